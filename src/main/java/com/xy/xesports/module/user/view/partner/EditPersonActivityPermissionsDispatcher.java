/*
 * Runtime permission gate for the picture picker in EditPersonActivity.
 * needsPermissionWithPermissionCheck opens the picker at once when camera and storage access are
 * all held, or requests them otherwise; onRequestPermissionsResult, forwarded from the activity,
 * makes the final decision.
 */
package com.xy.xesports.module.user.view.partner;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * This class supports runtime permissions for activities and support libraries.
 * @see EditPersonActivity
 */
final class EditPersonActivityPermissionsDispatcher {
    private static final int REQUEST_NEEDSPERMISSION = 0;

    /**
     * All three must be granted; a single denial counts as a denial of the whole set.
     */
    private static final String[] PERMISSION_NEEDSPERMISSION = new String[] {Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private EditPersonActivityPermissionsDispatcher() {
    }

    static void needsPermissionWithPermissionCheck(@NonNull EditPersonActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
            target.needsPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
        }
    }

    static void onRequestPermissionsResult(@NonNull EditPersonActivity target, int requestCode,
                                    @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_NEEDSPERMISSION:
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.needsPermission();
            } else {
                // After a denial, a false rationale flag is read as never ask again, a true one as
                // a plain denial; both lead to the same toast in the activity.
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
