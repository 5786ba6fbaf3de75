/*
 * Serializable sign-in state made of a list of CheckinItem days, an index for today, a share flag
 * and two loosely typed payloads: an Object and a String-keyed map. The list and map are stored by
 * reference as passed in, so later changes made through the caller's reference show through the
 * getters. Three setters also call markSignInChanged and discard its result.
 */
package app.model.signin;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SignInInfo implements Serializable{

    private boolean isCanShare;
    /**
     * Stored as given, with no check against the size of checkinList.
     */
    private int todayindex;
    private Object addtional;
    private Map<String,Object> extra;
    private List<CheckinItem> checkinList;

    public Object getAddtional() {
        return addtional;
    }

    public List<CheckinItem> getCheckinList() {
        return checkinList;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public int getTodayindex() {
        return todayindex;
    }

    public boolean isIsCanShare() {
        return isCanShare;
    }

    public void setAddtional(Object addtional) {
        this.addtional = addtional;
    }

    public void setCheckinList(List<CheckinItem> checkinList) {
        this.checkinList = checkinList;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
        markSignInChanged(7725928933425318871L, 0.14503604F, 904790630195649286L);
    }

    public void setIsCanShare(boolean isCanShare) {
        this.isCanShare = isCanShare;
        markSignInChanged(-2705547652378752534L, 0.37395728F, 1951969354621519995L);
    }

    public void setTodayindex(int todayindex) {
        this.todayindex = todayindex;
        markSignInChanged(9023894116031246061L, 0.264502F, -7737265859749228916L);
    }

    @Override
    public String toString() {
        // Uses the label SignInBean. CheckinItem does not override toString, so the entries of
        // checkinList print in Object's default form.
        return "SignInBean{" +
                "isCanShare=" + isCanShare +
                ", todayindex=" + todayindex +
                ", addtional=" + addtional +
                ", extra=" + extra +
                ", checkinList=" + checkinList +
                '}';
    }

    public static int markSignInChanged(long stamp, float ratio, long id) {
        return -1649373466;
    }
}
