package app.ads.captcha;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.security.SecureRandom;
import java.util.Locale;

import app.ads.Storage;
import app.ads.sdk.R;
import app.util.KeyCodec;

/**
 * The human check that a web task page asks for (WebJsBridge.openCaptchaDialog) and that the
 * verification dialog ad opens (VerificationHelper, through adview.AdViewLauncher): the user types
 * the digits shown. The result goes to the caller's callback, and, when the page was opened for a
 * token, to the store under the token's digest, where the verification dialog reads it.
 */
public class CaptchaActivity extends Activity {
    public interface Callback {
        void onResult(boolean success, String message);
    }

    public static final String EXTRA_TOKEN = "captcha_token";
    public static final String RESULT_PASSED = "passed";
    public static final String RESULT_CANCELLED = "cancelled";
    private static final int CODE_LENGTH = 4;

    private static Callback pendingCallback;

    private final SecureRandom random = new SecureRandom();
    private String code;
    private String token;
    private TextView codeView;
    private EditText inputView;
    private TextView errorView;
    private boolean answered;

    public static void start(Activity activity, Callback callback) {
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, CaptchaActivity.class));
    }

    /** Opens the check for a token; the result is stored under the token's digest. */
    public static void startForToken(Activity activity, String token) {
        pendingCallback = null;
        activity.startActivity(new Intent(activity, CaptchaActivity.class).putExtra(EXTRA_TOKEN, token));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.captcha_activity);
        token = getIntent().getStringExtra(EXTRA_TOKEN);
        codeView = findViewById(R.id.captcha_code);
        inputView = findViewById(R.id.captcha_input);
        errorView = findViewById(R.id.captcha_error);
        findViewById(R.id.captcha_confirm).setOnClickListener(v -> check());
        findViewById(R.id.captcha_close).setOnClickListener(v -> finishWith(false, RESULT_CANCELLED));
        newCode();
    }

    private void newCode() {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            digits.append(random.nextInt(10));
        }
        code = digits.toString();
        codeView.setText(code);
        inputView.setText("");
    }

    private void check() {
        String typed = inputView.getText().toString().trim();
        if (TextUtils.equals(typed, code)) {
            finishWith(true, RESULT_PASSED);
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(String.format(Locale.getDefault(), getString(R.string.captcha_wrong), typed));
            newCode();
        }
    }

    @Override
    public void onBackPressed() {
        finishWith(false, RESULT_CANCELLED);
    }

    private void finishWith(boolean success, String message) {
        if (answered) {
            return;
        }
        answered = true;
        if (token != null) {
            Storage.getInstance().put(KeyCodec.digestHex(token), message);
        }
        Callback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onResult(success, message);
        }
        finish();
    }
}
