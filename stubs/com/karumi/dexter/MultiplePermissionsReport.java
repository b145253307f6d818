// Stand-in for a runtime-permission library: the report of a finished permission check.
package afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH;

public class YqFWsChDZeXIOwLBkKKEAVr {
    private final boolean allGranted;

    YqFWsChDZeXIOwLBkKKEAVr(boolean allGranted) {
        this.allGranted = allGranted;
    }

    /** True when every permission asked for is granted. */
    public boolean xkqDQJsNgbxLgvjYWjy() {
        return allGranted;
    }
}
