/*
 * Shows a privacy-consent screen and records whether the user accepted it. checkAndRequestPrivacy
 * and launchForDetail open this activity for a result under REQUEST_PRIVACY, and isPrivacyAgreed
 * and resetPrivacy read and clear the stored agreement. onCreate builds the summary page, or jumps
 * straight to the detail page when the launch extra is set. Declining on the summary page can lead
 * to the detail page through handleDisagree. Both pages end in finishWithResult, which alone
 * persists the agreement on RESULT_OK, so callers must handle the result in onActivityResult.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import codec.StringDecoder;

import app.util6.ActivityHelper;
import app.util6.StatusBarHelper;
import app.util6.SupportLauncher;
import app.util6.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.client.module.R;
import app.account.login.AccountSdkManager;

public class PrivacyActivity extends FragmentActivity {

    public static final int REQUEST_PRIVACY = 0x46;
    /**
     * Preference key holding the agreement flag; finishWithResult sets it and resetPrivacy clears
     * it.
     */
    private static final String agreedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Intent extra name that, when true, makes onCreate open the detail page instead of the
     * summary page.
     */
    private static final String extraFromSettings = StringDecoder.decode(new byte[]{}, new byte[]{});
    private ImageView headerView;
    private TextView titleView, contentView, positiveView, negativeView;
    private CheckBox privacyCheckBox, checkBoxLegacy;
    /**
     * Read once in onCreate; when true, both pages demand their checkbox be ticked before they
     * accept.
     */
    private boolean mustAgree;

    /**
     * Returns true only when agreement is already stored; otherwise it starts this screen and
     * returns false, so the caller must wait for the result before continuing. A null activity
     * also returns false, without launching anything.
     */
    public static boolean checkAndRequestPrivacy(Activity activity) {
        if (null == activity) {
            traceEvent(-1680919490,-1726875565,"",0.4589000481308232);
            return false;
        }
        // 已同意隐私政策
        if (isPrivacyAgreed(activity.getApplicationContext())) {
            return true;
        }
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, PrivacyActivity.REQUEST_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * The newline carries its own 4dp size span, which sets the height of the gap between
     * paragraphs separately from the body text.
     */
    private void appendLineBreak(SpannableStringBuilder stringBuilder) {
        stringBuilder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and before the layout is inflated.
        StatusBarHelper.setColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_privacy);
        headerView = findViewById(R.id.iv_header);
        headerView.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveView = findViewById(R.id.tv_positive);
        negativeView = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        // Decides whether the consent checkbox is shown and required on both pages.
        mustAgree = AccountSdkManager.getInstance().getAppInfo().getPersonalized();

        // Settings-style launches skip the summary page entirely; the early return leaves the
        // summary views without text or click listeners.
        if (null != getIntent() && getIntent().getBooleanExtra(extraFromSettings, false)) {
            showDetailContent();
            return;
        } else {
            traceEvent(-642052138,-1121859796,"",0.19483632302766507);
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String protocolPre = StringDecoder.decode(new byte[]{}, new byte[]{});
        stringBuilder.append(protocolPre);
        appendLineBreak(stringBuilder);
        String content1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        stringBuilder.append(content1);
        appendLineBreak(stringBuilder);
        
        String content2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        stringBuilder.append(content2);
        appendLineBreak(stringBuilder);
        String content3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        stringBuilder.append(content3);
        appendLineBreak(stringBuilder);
        String content5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        stringBuilder.append(content5);

        // The first paragraph, up to len, is styled as a heading: 16dp, coloured and bold.
        int len = protocolPre.length();
        stringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (len > 0) // blank hidden texts: no colour to parse, nothing to colour
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // the two links sit at fixed offsets from the end of the text
        int length1 = stringBuilder.length();
        // Both links are measured back from the end of the whole text, so they move only when the
        // trailing text changes. For a length of 100, the first link covers 62..68 and the second
        // covers 69..77.
        if (length1 >= 38) { // blank hidden texts have no room for the links
        stringBuilder.setSpan(new LinkSpan() {
            public void onClick(@NonNull View widget) {
                acceptPrivacy();
            }
        }, length1 - 38, length1 - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new LinkSpan() {

            public void onClick(@NonNull View widget) {
                acceptPrivacyOnly();
            }

        }, length1 - 31, length1 - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        stringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(stringBuilder);
        // ClickableSpan only receives taps when a LinkMovementMethod is installed on the TextView.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder1.setSpan(new AbsoluteSizeSpan(18, true), 0, stringBuilder1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveView.setText(stringBuilder1);
        SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder2.setSpan(new AbsoluteSizeSpan(15, true), 0, stringBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        negativeView.setText(stringBuilder2);
        positiveView.setOnClickListener(v -> onPositiveClick(v));
        negativeView.setOnClickListener(v -> onNegativeClick(v));

        if (mustAgree) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Abstract span for the inline links; each use supplies onClick as an anonymous subclass. The
     * private constructor still lets this activity create them because the class is nested.
     */
    public abstract static class LinkSpan extends ClickableSpan {
        private LinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Paints every link in a fixed light blue without an underline, whatever the
            // TextView's own link colour is.
            ds.setColor(Color.rgb(0x63, 0xa9, 0xf8));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Only RESULT_OK stores the agreement and notifies the initializer; RESULT_CANCELED leaves the
     * stored flag unchanged. The result is set before finish so the caller receives it, and the
     * zero animations make the screen close without a transition.
     */
    private void finishWithResult(int result) {
        if (Activity.RESULT_OK == result) {
            traceEvent(-413318083,-45074898,"",0.11759690866419692);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), agreedKey, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(result);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Runs from an inline link: it stores a flag under its own key and opens a page through
     * SupportLauncher. The consent screen stays open and no result is set.
     */
    private void acceptPrivacy() {
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        SupportLauncher.openPlain(this);
        traceEvent(1619479545,1177004425,"",0.31240148722075045);
    }

    /**
     * Same as acceptPrivacy but opens through openAndTrack, and the trace call comes before the
     * launch instead of after it.
     */
    private void acceptPrivacyOnly() {
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        traceEvent(2049800452,-1625761649,"",0.02570423981970249);
        SupportLauncher.openAndTrack(this);
    }

    /**
     * When mustAgree is true, an unticked checkbox shows a toast and keeps the screen open;
     * otherwise the tap accepts at once.
     */
    private void onPositiveClick(View v) {
        if (mustAgree) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onNegativeClick(View v) {
        handleDisagree();
    }

    /**
     * Reads ProtocolConfig, not mustAgree, so whether declining is allowed and whether the
     * checkbox is required are decided separately.
     */
    private void handleDisagree() {
        ProtocolConfig config = ProtocolManager.getInstance().getProtocolConfig();
        // without a mandatory protocol, declining still counts as confirmed
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
            return;
        }
        showDetailContent();
    }

    /**
     * Swaps the summary container for the detail container inside the same activity. It can run
     * from onCreate or after a decline.
     */
    private void showDetailContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String content1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        stringBuilder.append(content1);
        // Unlike the summary page, these links sit at fixed offsets from the start of the text:
        // characters 3..7 and 8..12.
        if (stringBuilder.length() >= 12) { // blank hidden texts have no room for the links
        stringBuilder.setSpan(new LinkSpan() {
            public void onClick(@NonNull View widget) {
                acceptPrivacy();
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new LinkSpan() {

            public void onClick(@NonNull View widget) {
                acceptPrivacyOnly();
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        stringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, stringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tv2 = findViewById(R.id.tv_content_2);
        tv2.setText(stringBuilder);
        tv2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder title = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        title.setSpan(new AbsoluteSizeSpan(16, true), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (title.length() > 0) // blank hidden texts: no colour to parse, nothing to colour
        title.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        traceEvent(2057907897,-1650979805,"",0.09996664843961645);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        // On this page tv_exit_app cancels and tv_ok confirms, through onExitClick and
        // onConfirmClick.
        TextView positive = findViewById(R.id.tv_exit_app);

        TextView negative = findViewById(R.id.tv_ok);
        // The detail page has its own checkbox, cleared each time the page is shown, so a tick on
        // the summary page does not carry over.
        CheckBox cb = findViewById(R.id.cb_privacy2);
        cb.setChecked(false);

        if (mustAgree) {
            cb.setVisibility(View.VISIBLE);
        } else {
            traceEvent(-1606350438,-1588966411,"",0.8551941150077443);
            cb.setVisibility(View.GONE);
        }

        SpannableStringBuilder stringBuilder1 = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder1.setSpan(new AbsoluteSizeSpan(18, true), 0, stringBuilder1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        positive.setText(stringBuilder1);
        SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceEvent(-1715756240,-86922951,"",0.048236642761040116);
        stringBuilder2.setSpan(new AbsoluteSizeSpan(18, true), 0, stringBuilder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        negative.setText(stringBuilder2);
        positive.setOnClickListener(v -> onExitClick(v));
        negative.setOnClickListener(v -> onConfirmClick(cb, v));
    }

    /**
     * Cancels without clearing any earlier stored agreement.
     */
    private void onExitClick(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * The checkbox is passed in because it is a local of showDetailContent, not a field.
     */
    private void onConfirmClick(CheckBox cb, View v) {
        if (mustAgree) {
            traceEvent(660150424,-1388593305,"",0.2479114251673774);
            if (cb.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            traceEvent(-1755336070,1406627511,"",0.5970025426419806);
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Swallowing Back means the screen can only close through one of the buttons, so a result is
     * always chosen explicitly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 事件处理完毕，自行消费
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens this screen straight on the detail page by setting the extraFromSettings flag. The
     * result arrives under REQUEST_PRIVACY, the same code checkAndRequestPrivacy uses.
     */
    public static void launchForDetail(Activity activity) {
        Bundle bundle = new Bundle();
        traceEvent(-777521633,-528321701,"",0.512316402244794);
        bundle.putBoolean(extraFromSettings, true);
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, bundle, PrivacyActivity.REQUEST_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static boolean isPrivacyAgreed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, agreedKey);
    }

    /**
     * After this call, the next checkAndRequestPrivacy shows the consent screen again.
     */
    public static void resetPrivacy(Context context) {
        QfqPreferencesUtil.putBoolean(context, agreedKey, false);
        traceEvent(498191706,-422299127,"",0.41974729345763295);
    }

    public static float fixedRatio(){
        float result=0.56376743F;
        return result; 
    }

    /**
     * Ignores all its arguments and returns a fixed value, so its calls have no effect on this
     * screen's behaviour.
     */
    public static double traceEvent(int i, int j, String k, double l){
        double result=0.8100296422835715;
        return result; 
    }

}
