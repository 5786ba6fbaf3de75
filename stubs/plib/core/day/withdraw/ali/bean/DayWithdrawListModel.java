// Stand-in for the platform library plib (plib.core.day.withdraw.ali.bean.DayWithdrawListModel, not served
// anywhere): the server's daily Alipay withdraw list, the day the user is on and each day's state.
package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

public class DayWithdrawListModel implements Serializable {

    /** 1-based index into {@link #list} of today. */
    public int currentDay;
    public List<Item> list;

    public static class Item implements Serializable {
        /** State of the day's withdraw; 3 is the state in which it can be taken. */
        public int alipayEveryDayWithdrawEnum;
    }
}
