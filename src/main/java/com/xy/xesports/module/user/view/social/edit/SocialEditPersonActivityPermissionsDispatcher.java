/*
 * Checks the camera and storage permissions before the avatar dialog opens. If all are held it
 * calls needsPermission at once; otherwise it asks for them under request code 5 and sends the
 * answer to needsPermission, onNeverAskAgain or onPermissionDenied.
 */
package com.xy.xesports.module.user.view.social.edit;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SocialEditPersonActivityPermissionsDispatcher {
  private static final int REQUEST_NEEDSPERMISSION = 5;

  private static final String[] PERMISSION_NEEDSPERMISSION = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private SocialEditPersonActivityPermissionsDispatcher() {
  }

  static void needsPermissionWithPermissionCheck(SocialEditPersonActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
      target.needsPermission();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
    }
  }

  static void onRequestPermissionsResult(SocialEditPersonActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDSPERMISSION:
      // Proceeds only if every requested permission was granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.needsPermission();
      } else {
        // After a denial, a false rationale flag means the system will no longer prompt.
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
