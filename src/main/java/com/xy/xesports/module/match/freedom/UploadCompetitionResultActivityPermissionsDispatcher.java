/*
 * Gates the activity's image picking behind the camera and external storage permissions.
 * needsPermissionWithPermissionCheck calls needsPermission at once when all three are already
 * held, and otherwise requests them with code 8. The activity forwards its permission results to
 * onRequestPermissionsResult, which calls needsPermission if every grant succeeded. It calls
 * onNeverAskAgain if the system will no longer show an explanation, and onPermissionDenied
 * otherwise.
 */
package com.xy.xesports.module.match.freedom;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("ALL")
final class UploadCompetitionResultActivityPermissionsDispatcher {
    private static final int REQUEST_NEEDSPERMISSION = 8;

    private static final String[] PERMISSION_NEEDSPERMISSION = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private UploadCompetitionResultActivityPermissionsDispatcher() {
    }

    static void needsPermissionWithPermissionCheck(UploadCompetitionResultActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }
    }

    static void onRequestPermissionsResult(UploadCompetitionResultActivity target, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored.
        switch (requestCode) {
            case REQUEST_NEEDSPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.needsPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_NEEDSPERMISSION)) {
                    target.onNeverAskAgain();
                } else {
                    target.onPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
