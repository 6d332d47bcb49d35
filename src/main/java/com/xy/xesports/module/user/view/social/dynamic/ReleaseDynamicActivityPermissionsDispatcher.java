/*
 * Requests the camera and both external storage permissions before the add-image dialog opens. If
 * all three are already held, needsPermission runs at once; otherwise they are requested with code
 * 4, and the result comes back through onRequestPermissionsResult.
 */
package com.xy.xesports.module.user.view.social.dynamic;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ReleaseDynamicActivityPermissionsDispatcher {
    private static final int REQUEST_NEEDSPERMISSION = 4;

    private static final String[] PERMISSION_NEEDSPERMISSION = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private ReleaseDynamicActivityPermissionsDispatcher() {
    }

    static void needsPermissionWithPermissionCheck(ReleaseDynamicActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }
    }

    /**
     * Only request code 4 is handled. A full grant opens the dialog, and a denial counts as
     * never-ask-again when no rationale is offered.
     */
    static void onRequestPermissionsResult(ReleaseDynamicActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_NEEDSPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needsPermission();
                }
                // never ask again
                else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
                    target.onNeverAskAgain();
                }
                // permission denied
                else {
                    target.onPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
