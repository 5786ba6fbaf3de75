package app.risk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scan.omnimeasure.R;

/**
 * The account risk warning that the main screen shows once when the ad SDK reports the user's
 * state as at risk. It can only be closed with its button.
 */
public class RiskWarningActivity extends Activity {

    public static void showForcedWarning(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, RiskWarningActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(this);
        message.setText(R.string.start_risk_warning);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        layout.addView(message);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> finish());
        layout.addView(ok);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        // forced: only the button closes it
    }
}
