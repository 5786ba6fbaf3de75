// Stand-in for the platform library plib (plib.core.day.withdraw.ali.ui.DayWithdrawDialog, not served anywhere):
// the daily withdraw page. It lists the days of the list model it is given and says that no withdraw is
// made here: nothing is bound and nothing is paid.
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.Serializable;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;

public class DayWithdrawDialog extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder("提现不可用：本机版本不绑定支付宝，也不付款。");
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Serializable extra = getIntent().getSerializableExtra(key);
                if (extra instanceof DayWithdrawListModel && ((DayWithdrawListModel) extra).list != null) {
                    DayWithdrawListModel model = (DayWithdrawListModel) extra;
                    for (int i = 0; i < model.list.size(); i++) {
                        text.append('\n').append("第").append(i + 1).append("天")
                                .append(i + 1 == model.currentDay ? "（今天）" : "")
                                .append("：状态 ").append(model.list.get(i).alipayEveryDayWithdrawEnum);
                    }
                }
            }
        }
        TextView view = new TextView(this);
        view.setPadding(48, 48, 48, 48);
        view.setText(text);
        view.setOnClickListener(v -> finish());
        setContentView(view);
    }
}
