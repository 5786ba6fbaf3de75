/*
 * Shows the user's avatar and name, an optional money panel with a withdraw button, and the shared
 * settings list beneath them. The panel appears only when ServiceManager reports the SDK
 * initialised. In that case showMoney is subscribed to user updates, and onDestroy removes that
 * observer. The withdraw button opens a web page whose URL comes from the fragment arguments or,
 * when that is absent, from the web service base URL.
 */
package app.pub.main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.pub.main.R;

import app.stringfog.StringFogDecryptor;

import user.UserInfo;
import user.UserData;

import app.debug.info.DeviceInfoActivity;

import ads.core.ServiceManager;

import user.UserCenterViewModel;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import pay.PayRecordBody;

public class MoneyFragment extends BaseSettingFragment {

    /**
     * Stores url under a decrypted argument key only when it is non-empty, so null or "" leaves
     * the arguments empty and openWithdraw falls back to its default URL.
     */
    public static MoneyFragment newInstance(String url) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(url)) {
            args.putString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
        }
        MoneyFragment fragment = new MoneyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static MoneyFragment newEmptyInstance() {
        return newInstance(null);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    /**
     * The header views are filled before setupRecycler, and all three steps look up views in the
     * inflated content layout.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        /* 加载用户信息 */
        loadUserInfo();

        //显示钱的模块
        setupMoneyView();

        setupRecycler();
    }


    @Override
    public void onDestroy() {
        ServiceManager.getUserService().removeObserver(this);
        super.onDestroy();
    }

    public void setupMoneyView() {
        View ll_money = findViewById(R.id.ll_money);
        // Returns early when the layout has no money panel, so nothing is requested or observed.
        if (ll_money == null) return;

        // When the SDK is initialised, the panel is shown, extra user info is requested, showMoney
        // is registered as an observer tied to this fragment, and the withdraw button is labelled
        // and wired to openWithdraw.
        if (ServiceManager.getSdkInfo().isInitialized()) {
            ll_money.setVisibility(View.VISIBLE);

            //查询用户信息
            UserCenterViewModel.getInstance().loadExtInfo();

            //展示用户现金信息
            ServiceManager.getUserService().observeUser(this, this::showMoney);

            //现金提现
            setTextView(R.id.btn_withdraw, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));

            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::openWithdraw);
        } else {
            // Without an initialised SDK the panel stays hidden, and no observer or click handler
            // is set.
            ll_money.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }


    public void loadUserInfo() {
        UserInfo userInfo = ServiceManager.getUserService().getUserInfo();

        ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
        // Falls back to the default head image both when there is no user info and when the icon
        // URL is empty. The same image is passed as both the placeholder and the error image for
        // the remote load.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.icon)) {
            QfqImageUtil.load(iv_logo,
                    userInfo.icon, 0, 0,
                    R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            iv_logo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }

        // Seven taps on the avatar, each within 800 ms of the one before, open DeviceInfoActivity;
        // earlier taps do nothing.
        iv_logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {
            }

            @Override
            public void onTriggerClick(View view) {
                DeviceInfoActivity.start(getActivity());
            }
        });

        // A null user gives an empty name instead of null text.
        String name = userInfo == null ? "" : userInfo.nickname;
        setTextView(R.id.tv_name, name);
    }


    /**
     * 跳转到提现页面
     */
    private void openWithdraw() {
        // The URL is chosen in this order: the argument URL first, then the base URL plus a
        // decrypted path when the argument is missing or empty.
        String url = null;
        if (getArguments() != null) {
            url = getArguments().getString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (TextUtils.isEmpty(url)) {
            url = ServiceManager.getWebService().getBaseUrl() + StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        ServiceManager.getWebService().initWebView(getActivity(), new PayRecordBody().setUrl(url).setEnabled(false));
    }


    /**
     * 显示赚到的钱
     */
    private void showMoney(UserData userInfo) {
        try {
            // Null updates are ignored, so the money text keeps its last value.
            if (userInfo != null) {
                String moneyTotal = String.valueOf(userInfo.total);


                String time = String.format(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), userInfo.amount);
                // The text is the total followed by the formatted amount at 15 dp (the true flag
                // means dip units). Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. For example, a
                // total of 12.5 shows "12.5" at the view's own size, followed by the amount text
                // at 15 dp.
                SpannableStringBuilder money = new SpannableStringBuilder(moneyTotal);
                money.append(time, new AbsoluteSizeSpan(15, true), 18);
                setTextView(R.id.tv_money, money);
            }
        } catch (Exception e) {
            // Any formatting or view error is only logged, and the money text keeps its previous
            // value.
            e.printStackTrace();
        }
    }

}
