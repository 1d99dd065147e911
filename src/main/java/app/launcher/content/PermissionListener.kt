/*
 * Dexter multi-permission listener for MinecraftLauncherFragment that starts content installation
 * once every requested permission is granted.
 */
package app.launcher.content

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

@Suppress("unused")
class PermissionListener(private val owner: MinecraftLauncherFragment) :
        MultiplePermissionsListener {

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // Continues the request at once instead of showing a rationale.
        token.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            val flag = MinecraftLauncherFragment.DEFAULT_FLAG
            // Runs only when all permissions are granted; any denial does nothing.
            owner.installContent()
        }
    }
}
