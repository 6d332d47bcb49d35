/*
 * Runs RechargeXCoinActivity's camera-dependent action only once camera permission is held. When
 * the permission is missing, it requests it and routes the result to one of three activity
 * callbacks.
 */
package com.xy.xesports.module.user.view.payment.recharge;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class RechargeXCoinActivityPermissionsDispatcher {

  /**
   * Tags this request so onRequestPermissionsResult can recognise it; results under any other code
   * are ignored.
   */
  private static final int REQUEST_NEEDSPERMISSION = 3;

  private static final String[] PERMISSION_NEEDSPERMISSION = new String[] { Manifest.permission.CAMERA };

  private RechargeXCoinActivityPermissionsDispatcher() {
  }

  static void needsPermissionWithPermissionCheck(@NonNull RechargeXCoinActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_NEEDSPERMISSION)) {
      target.needsPermission();
    } else {
      // The answer arrives later through the activity's permission result callback, not here.
      ActivityCompat.requestPermissions(target, PERMISSION_NEEDSPERMISSION, REQUEST_NEEDSPERMISSION);
    }
  }

  static void onRequestPermissionsResult(@NonNull RechargeXCoinActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_NEEDSPERMISSION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.needsPermission();
      } else {
        // A denial with no rationale to show is treated as never-ask-again; a denial with a
        // rationale to show goes to onPermissionDenied.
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
