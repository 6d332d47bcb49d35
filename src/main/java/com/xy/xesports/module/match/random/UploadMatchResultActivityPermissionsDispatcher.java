/*
 * Gates the camera/album flow behind the camera and storage permissions.
 * needsPermissionWithPermissionCheck calls target.needsPermission at once when all are held and
 * requests them otherwise. The activity forwards the answer to onRequestPermissionsResult, which
 * continues the flow on a full grant or reports a never-ask-again or a plain denial.
 */
package com.xy.xesports.module.match.random;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UploadMatchResultActivityPermissionsDispatcher {
    /**
     * Request code shared by both methods; results with any other code are ignored.
     */
    private static final int REQUEST_NEEDSPERMISSION = 9;

    private static final String[] PERMISSION_NEEDSPERMISSION = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private UploadMatchResultActivityPermissionsDispatcher() {
    }

    static void needsPermissionWithPermissionCheck(UploadMatchResultActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }
    }

    static void onRequestPermissionsResult(UploadMatchResultActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_NEEDSPERMISSION:
                // A single refused permission counts as a denial, because all three must be
                // granted.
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
