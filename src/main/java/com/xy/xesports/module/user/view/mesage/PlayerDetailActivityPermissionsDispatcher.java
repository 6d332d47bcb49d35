/*
 * Gates the activity's QR save on the read and write external storage permissions.
 * needsPermissionWithPermissionCheck calls needsPermission at once when both are held, and
 * otherwise requests them with code 2. The activity forwards the result to
 * onRequestPermissionsResult. That method runs needsPermission when every permission is granted,
 * calls onNeverAskAgain when no rationale should be shown, and calls onPermissionDenied otherwise.
 */
package com.xy.xesports.module.user.view.mesage;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PlayerDetailActivityPermissionsDispatcher {
    /**
     * Must match the code checked in onRequestPermissionsResult; other request codes are ignored.
     */
    private static final int REQUEST_NEEDSPERMISSION = 2;

    private static final String[] PERMISSION_NEEDSPERMISSION = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private PlayerDetailActivityPermissionsDispatcher() {
    }

    static void needsPermissionWithPermissionCheck( PlayerDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }
    }

    static void onRequestPermissionsResult( PlayerDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_NEEDSPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needsPermission();
                } else {
                    // After a denial, a false rationale flag means the user chose not to be asked
                    // again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
                        target.onNeverAskAgain();
                    } else {
                        target.onPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }
}
