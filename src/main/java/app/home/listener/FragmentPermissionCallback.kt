/*
 * Handles the buttons of a HomeFragment dialog: the primary button opens this app's page in the
 * system app-details settings, and the secondary does nothing.
 */
package app.home.listener

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.calsalix.sjjkmfzs.ui.home.HomeFragment
import dialog.CommonDialog

class FragmentPermissionCallback(private val fragment: HomeFragment) : CommonDialog.DialogButtonListener {

    override fun onPrimary() {
        val appIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // requireContext throws if the fragment is no longer attached when the button is pressed.
        val uri = Uri.parse("package:${fragment.requireContext().packageName}")
        appIntent.data = uri
        fragment.startActivity(appIntent)
    }

    override fun onSecondary() {
    }
}
