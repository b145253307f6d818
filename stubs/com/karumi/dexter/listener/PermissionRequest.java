// Stand-in for a runtime-permission library: one permission that is being asked for.
package afXDrHCnnDvUlSndgTAOzcrvyaO.qWHhCSkcJziDvazjDQ.EHgbapQWueUwGJJvaHZuLJH.NxiqDBuVKwtjZhF;

public class pqRegONLzxokQlvll {
    public final String name;

    public pqRegONLzxokQlvll(String name) {
        this.name = name;
    }
}
