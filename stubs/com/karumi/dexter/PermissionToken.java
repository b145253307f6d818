// Stand-in for a runtime-permission library: the token handed on with a rationale; going on asks
// the system for the permissions.
package afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH;

import android.app.Activity;

import afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH.NxiqDBuVKwtjZhF.gijPKpUMbQqBAMRlzlHLe.qzIzELNtgEyk;

public class QTPOHUofJIYZVUVbfQHArIBYJ {
    private final Activity activity;
    private final String[] permissions;
    private final qzIzELNtgEyk listener;

    QTPOHUofJIYZVUVbfQHArIBYJ(Activity activity, String[] permissions, qzIzELNtgEyk listener) {
        this.activity = activity;
        this.permissions = permissions;
        this.listener = listener;
    }

    /** Goes on: asks the system, and the answer reaches the listener as a report. */
    public void xkqDQJsNgbxLgvjYWjy() {
        PermissionCheck.pending = listener;
        activity.requestPermissions(permissions, PermissionCheck.REQUEST_CODE);
    }
}
