// Stand-in for a runtime-permission library: the token handed on with a rationale; going on asks
// the system for the permissions.
package com.karumi.dexter;

import android.app.Activity;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

public class PermissionToken {
    private final Activity activity;
    private final String[] permissions;
    private final MultiplePermissionsListener listener;

    PermissionToken(Activity activity, String[] permissions, MultiplePermissionsListener listener) {
        this.activity = activity;
        this.permissions = permissions;
        this.listener = listener;
    }

    /** Goes on: asks the system, and the answer reaches the listener as a report. */
    public void continuePermissionRequest() {
        PermissionCheck.pending = listener;
        activity.requestPermissions(permissions, PermissionCheck.REQUEST_CODE);
    }
}
