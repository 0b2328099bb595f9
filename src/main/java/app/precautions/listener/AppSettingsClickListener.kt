/*
 * Dialog button handler whose primary button opens the system app-details settings page for the
 * hosting activity's own package; the secondary button does nothing.
 */
package app.precautions.listener

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.calsalix.sjjkmfzs.ui.precautions.OberserActivity
import dialog.CommonDialog

class AppSettingsClickListener(private val activity: OberserActivity) : CommonDialog.DialogButtonListener {
    override fun onPrimary() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: scheme URI decides which app's details page the settings screen shows.
        val uri = Uri.parse("package:${activity.packageName}")
        intent.data = uri
        activity.startActivity(intent)
    }

    override fun onSecondary() {
        // ignore
    }
}
