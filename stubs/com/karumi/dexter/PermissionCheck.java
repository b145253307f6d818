// Stand-in for a runtime-permission library's entry point: checks permissions with the framework,
// asks for the missing ones with requestPermissions, and reports the answer that the activity
// hands on from onRequestPermissionsResult.
package afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH.NxiqDBuVKwtjZhF.gijPKpUMbQqBAMRlzlHLe.qzIzELNtgEyk;
import afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH.NxiqDBuVKwtjZhF.pqRegONLzxokQlvll;

public final class PermissionCheck {
    static final int REQUEST_CODE = 4201;
    static qzIzELNtgEyk pending;

    private PermissionCheck() {
    }

    public static void check(Activity activity, qzIzELNtgEyk listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        List<pqRegONLzxokQlvll> rationale = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    rationale.add(new pqRegONLzxokQlvll(permission));
                }
            }
        }
        if (missing.isEmpty()) {
            listener.qHfjrHnUiHRWJTA(new YqFWsChDZeXIOwLBkKKEAVr(true));
            return;
        }
        QTPOHUofJIYZVUVbfQHArIBYJ token =
                new QTPOHUofJIYZVUVbfQHArIBYJ(activity, missing.toArray(new String[0]), listener);
        if (rationale.isEmpty()) {
            token.xkqDQJsNgbxLgvjYWjy();
        } else {
            listener.xkqDQJsNgbxLgvjYWjy(rationale, token);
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
        qzIzELNtgEyk listener = pending;
        pending = null;
        listener.qHfjrHnUiHRWJTA(new YqFWsChDZeXIOwLBkKKEAVr(allGranted));
    }
}
