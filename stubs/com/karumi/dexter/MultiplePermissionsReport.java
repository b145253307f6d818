// Stand-in for a runtime-permission library: the report of a finished permission check.
package com.karumi.dexter;

public class MultiplePermissionsReport {
    private final boolean allGranted;

    MultiplePermissionsReport(boolean allGranted) {
        this.allGranted = allGranted;
    }

    /** True when every permission asked for is granted. */
    public boolean areAllPermissionsGranted() {
        return allGranted;
    }
}
