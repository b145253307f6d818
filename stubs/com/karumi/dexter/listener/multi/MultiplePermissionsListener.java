// Stand-in for a runtime-permission library: the listener of one permission check.
package afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH.NxiqDBuVKwtjZhF.gijPKpUMbQqBAMRlzlHLe;

import java.util.List;

import afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH.NxiqDBuVKwtjZhF.pqRegONLzxokQlvll;
import afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH.QTPOHUofJIYZVUVbfQHArIBYJ;
import afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH.YqFWsChDZeXIOwLBkKKEAVr;

public interface qzIzELNtgEyk {
    /** The check is done: the report tells what was granted. */
    void qHfjrHnUiHRWJTA(YqFWsChDZeXIOwLBkKKEAVr report);

    /** A rationale should be shown for these requests; the token goes on and asks the system. */
    void xkqDQJsNgbxLgvjYWjy(List<pqRegONLzxokQlvll> requests, QTPOHUofJIYZVUVbfQHArIBYJ token);
}
