// Stand-in for a runtime-permission library: the listener of one permission check.
package com.karumi.dexter.listener.multi;

import java.util.List;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.MultiplePermissionsReport;

public interface MultiplePermissionsListener {
    /** The check is done: the report tells what was granted. */
    void onPermissionsChecked(MultiplePermissionsReport report);

    /** A rationale should be shown for these requests; the token goes on and asks the system. */
    void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token);
}
