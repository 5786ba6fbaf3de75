/*
 * Wraps the list of membership plans as a serializable bean. setOptions calls an empty static
 * method and then stores the given list reference as it is, without copying it.
 */
package app.model.bean;

import java.io.Serializable;
import java.util.List;

public class OptionList implements Serializable {
    private List<MemberInfo> options;

    public List<MemberInfo> getOptions() {
        return options;
    }

    public void setOptions(List<MemberInfo> options) {
        notifyOptionsChanged();
        this.options = options;
    }

    public static void notifyOptionsChanged() {
    }
}
