// Stand-in for a runtime-permission library's entry point: checks permissions with the framework,
// asks for the missing ones with requestPermissions, and reports the answer that the activity
// hands on from onRequestPermissionsResult.
package com.karumi.dexter;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.PermissionRequest;

public final class PermissionCheck {
    static final int REQUEST_CODE = 4201;
    static MultiplePermissionsListener pending;

    private PermissionCheck() {
    }

    public static void check(Activity activity, MultiplePermissionsListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    rationale.add(new PermissionRequest(permission));
                }
            }
        }
        if (missing.isEmpty()) {
            listener.onPermissionsChecked(new MultiplePermissionsReport(true));
            return;
        }
        PermissionToken token =
                new PermissionToken(activity, missing.toArray(new String[0]), listener);
        if (rationale.isEmpty()) {
            token.continuePermissionRequest();
        } else {
            listener.onPermissionRationaleShouldBeShown(rationale, token);
        }
    }

    /** Hands the system's answer to the listener of the request that asked for it. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        // An empty answer means the request was cancelled: nothing was granted.
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        MultiplePermissionsListener listener = pending;
        pending = null;
        listener.onPermissionsChecked(new MultiplePermissionsReport(allGranted));
    }
}
