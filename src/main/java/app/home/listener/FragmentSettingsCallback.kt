/*
 * Handles the buttons of a HomeFragment dialog: the primary button opens this app's system
 * app-details settings screen, and the secondary does nothing.
 */
package app.home.listener

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.calsalix.sjjkmfzs.ui.home.HomeFragment
import dialog.CommonDialog

class FragmentSettingsCallback(private val fragment: HomeFragment) : CommonDialog.DialogButtonListener {

    override fun onPrimary() {
        val appIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // requireActivity throws if the fragment is detached when the button is tapped.
        val uri = Uri.parse("package:${fragment.requireActivity().packageName}")
        appIntent.data = uri
        fragment.startActivity(appIntent)
    }

    override fun onSecondary() {
    }
}
