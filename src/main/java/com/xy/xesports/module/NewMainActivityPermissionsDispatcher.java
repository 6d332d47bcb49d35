/*
 * Gates NewMainActivity.needsPermission behind five runtime permissions: storage read and write,
 * camera, and fine and coarse location. needsPermissionWithPermissionCheck calls it at once if all
 * of them are held, and otherwise requests them with code 1. The activity must forward its
 * permission result here.
 */
package com.xy.xesports.module;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class NewMainActivityPermissionsDispatcher {
  private static final int REQUEST_NEEDSPERMISSION = 1;

  private static final String[] PERMISSION_NEEDSPERMISSION = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private NewMainActivityPermissionsDispatcher() {
  }

  static void needsPermissionWithPermissionCheck(@NonNull NewMainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
      target.needsPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
    }
  }

  static void onRequestPermissionsResult(@NonNull NewMainActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDSPERMISSION:
      // verifyPermissions needs every grant to succeed, so a single denied permission takes the
      // denial path.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.needsPermission();
      } else {
        // After a denial, a false rationale flag means the system will no longer show the prompt,
        // so the activity is sent to onNeverAskAgain.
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
