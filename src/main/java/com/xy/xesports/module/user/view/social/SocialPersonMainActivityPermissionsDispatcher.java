/*
 * Runs SocialPersonMainActivity's needsPermission only after the camera, audio and storage
 * permissions are granted. The check method calls it at once if all four are held, and otherwise
 * requests them under request code 6. The activity must pass its permission results to
 * onRequestPermissionsResult, which calls needsPermission on a full grant. Otherwise it calls
 * onNeverAskAgain when no rationale should be shown and onPermissionDenied in the remaining case.
 */
package com.xy.xesports.module.user.view.social;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SocialPersonMainActivityPermissionsDispatcher {
  private static final int REQUEST_NEEDSPERMISSION = 6;

  private static final String[] PERMISSION_NEEDSPERMISSION = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private SocialPersonMainActivityPermissionsDispatcher() {
  }

  static void needsPermissionWithPermissionCheck(SocialPersonMainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
      target.needsPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
    }
  }

  static void onRequestPermissionsResult(SocialPersonMainActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDSPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.needsPermission();
      } else {
        // A denial with no rationale to show is treated as a permanent refusal.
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
