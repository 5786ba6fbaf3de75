/*
 * Builds a user-center screen with a menu list in a RecyclerView, a panel of up to two
 * server-supplied tasks, a banner ad and an interstitial ad. onCreateView inflates the subclass
 * layout, reads timing and ad ids from saved state or arguments, wires the adapter, lets the
 * subclass init its views, then requests ads and the task list. Menu items come from
 * loadCachedItems() when it returns a non-empty list, otherwise from the shared
 * UserCenterViewModel's LiveData. Ad timing lives in two flags that delayed Handler callbacks set
 * again after refreshIntervalMs and delayMs. onDestroy drops any callbacks still pending.
 */
package app.reward;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.StringDecoder;

import app.util6.StateQuery;
import app.util6.SupportLauncher;

import user.UserMenuItem;
import user.UserCenterViewModel;
import user.AccountTextHelper;

import app.ad.AdUtils;

import ads.InterstitialAd;

import update.UpdateManager;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.R;
import app.net.HttpRequestBuilder;
import app.ads.launch.AdLauncher;
import app.model3.ActionSetting;
import app.model3.TaskItem;
import app.pub.main.ui.setting.SettingActivity;
import app.ui.settings.PermissionActivity;
import ad.holder.InfoViewHolder;

/**
 * Subclasses supply the content layout, initViews and loadCachedItems, and may override the item
 * layout and the two hooks. The layout needs recyclerView, and taskPnl once the task list loads;
 * advertIv is optional because showAd skips without it.
 */
public abstract class UserCenterTaskFragment extends QfqBaseFragment {
    /**
     * Keys shared by fragment arguments and saved state. Argument values for interval and delay
     * are in seconds, while saved values are already in milliseconds.
     */
    public static final String STATE_REFRESH_INTERVAL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STATE_DELAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STATE_AD_POSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STATE_AD_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created in setupRecyclerView, and updateItems relies on it, so neither may run before
     * onCreateView.
     */
    private RecyclerView.Adapter<InfoViewHolder> adapter;

    private View contentView;
    /**
     * lastClickTime and clickCount track the rapid-click sequence on the menu entry mapped to
     * index 6.
     */
    private long lastClickTime  = 0;
    private long clickCount = 0;

    /**
     * Starts empty, so getItemCount returns 0 until cached or ViewModel data arrives. It is
     * replaced by reference, not copied.
     */
    private List<UserMenuItem> items = new ArrayList<>();

    /**
     * Banner cooldown in ms; while it runs, showAd does not reload the banner.
     */
    private int refreshIntervalMs = 0;
    // 延迟刷新时间, 为 -1 表示不开启
    private int delayMs = 0;
    /**
     * adCanShow gates the banner and canRequestAd gates the interstitial. Each is cleared when its
     * ad is requested and set again by a delayed Handler callback.
     */
    private boolean adCanShow = true;
    private boolean canRequestAd = true;

    /**
     * Built with the no-argument constructor, so callbacks run on the looper of the thread that
     * constructs the fragment.
     */
    private Handler handler = new Handler();

    public abstract int getContentLayoutId();
    /**
     * Example: an argument interval of 30 gives max(30,60)*1000 = 60000 ms and 120 gives 120000
     * ms. A missing interval key reads 0 and also becomes 60000. A missing delay key yields -1,
     * which turns the interstitial off.
     */
    public void onCreateView(Bundle saved){
        if (saved != null){
            // These values were written by onSaveInstanceState in ms, so they are restored without
            // rescaling.
            refreshIntervalMs = saved.getInt(STATE_REFRESH_INTERVAL);
            delayMs = saved.getInt(STATE_DELAY);
            posId = saved.getString(STATE_AD_POSITION);
            adId = saved.getString(STATE_AD_ID);
        }else {
            Bundle bundle = getArguments();
            if (bundle != null){
                refreshIntervalMs = Math.max(bundle.getInt(STATE_REFRESH_INTERVAL), 60) * 1000;
                delayMs = bundle.getInt(STATE_DELAY, -1);
                posId = bundle.getString(STATE_AD_POSITION);
                adId = bundle.getString(STATE_AD_ID);
                // Same clamp as the interval, e.g. a delay of 10 becomes 60000 ms.
                if (delayMs != -1){
                    delayMs = Math.max(delayMs, 60) * 1000;
                }else {
                    // With canRequestAd false and delayMs at -1, scheduleAdRefresh never sets the
                    // flag again, so no interstitial is requested.
                    canRequestAd = false;
                }
            }else {
                // With no arguments both timers default to one minute.
                refreshIntervalMs = 60 * 1000;
                delayMs = 60 * 1000;
                posId = StringDecoder.decode(new byte[]{}, new byte[]{});
                adId = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    // item布局id, 大部分情况需要复写
    @LayoutRes
    public int getItemLayoutId(){
        // Any replacement layout must contain moreIv and moreTv, since onBindViewHolder calls
        // setVisibility on moreIv without a null check.
        return R.layout.layout_usercenter_setting_item;
    }
    abstract public void initViews();

    /**
     * Called after each banner request, so the banner can load again only once refreshIntervalMs
     * has elapsed.
     */
    private void startAdCooldown(){
        adCanShow = false;
        handler.postDelayed(this::endAdCooldown, refreshIntervalMs);
    }

    private void endAdCooldown(){
        adCanShow = true;
    }

    /**
     * Runs after the interstitial errors or is dismissed. With delayMs at -1 it returns and leaves
     * canRequestAd unchanged.
     */
    private void scheduleAdRefresh(){
        if (delayMs < 0){
            return;
        }
        canRequestAd = false;
        handler.postDelayed(this::enableAdRequest, delayMs);
    }

    private void enableAdRequest(){
        canRequestAd = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated first because findViewById and every later step read contentView.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Must come before showAd so posId, adId and both timers are set.
        onCreateView(savedInstanceState);
        setupRecyclerView();
        // initViews runs after the adapter exists.
        initViews();
        // The view is not attached yet, so isVisible() is false and only the banner branch can run
        // here; onFragmentVisible calls showAd again for the interstitial.
        showAd();
        loadTaskList();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null){
            // Drops pending cooldown and enable callbacks so they cannot touch the fragment after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean isFirstOpen) {
        super.onFragmentVisible(isFirstOpen);
        // On this second call adCanShow is normally still false from the first call's cooldown, so
        // the banner is not reloaded and only the interstitial is requested.
        if (isFirstOpen)
            showAd();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores ms values, which the restore branch reads back unscaled.
        outState.putInt(STATE_REFRESH_INTERVAL, refreshIntervalMs);
        outState.putInt(STATE_DELAY, delayMs);
        outState.putString(STATE_AD_POSITION, posId);
        outState.putString(STATE_AD_ID, adId);
        super.onSaveInstanceState(outState);
    }

    private void loadTaskList(){
        // When the state is not ready no request is sent and the panel keeps whatever its layout
        // holds.
        if (!StateQuery.isReady()){
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestBuilder.createGet(AccountTextHelper.getVersionText(), StringDecoder.decode(new byte[]{}, new byte[]{})).setParams(obj).execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // A null body or a missing list key leaves the panel untouched.
                if (object == null){
                    return;
                }
                JSONObject result = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (result != null && result.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    List<TaskItem> taskList = QfqStringUtil.fromJson(result.opt(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), new TypeToken<ArrayList<TaskItem>>() {
                    }.getType());
                    // An empty or unparsable list also leaves the existing panel as it is.
                    if (taskList == null || taskList.isEmpty()){
                        return;
                    }
                    LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                    // Cleared before filling so repeated loads do not stack rows.
                    taskPnl.removeAllViews();
                    for (int i = 0; i < taskList.size(); i++) {
                        // At most two rows are added, and skipped installed apps do not count. For
                        // example, with four tasks where the first is an installed app, tasks two
                        // and three are shown.
                        if (taskPnl.getChildCount() >= 2){
                            break;
                        }
                        TaskItem item = taskList.get(i);
                        int action = item.action;
                        // 应用安装, 已安装则不显示
                        if (action == 4 && item.actionSetting != null){
                            if (AdUtils.isPackageInstalled(getActivity(), item.actionSetting.packageName, StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                continue;
                            }
                        }
                        // Inflated with a null parent, so the root's layout params from XML are
                        // not applied.
                        View taskItem = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                        TextView titleTv = taskItem.findViewById(R.id.titleTv);
                        titleTv.setText(item.title);
                        TextView descTv = taskItem.findViewById(R.id.descTv);
                        descTv.setText(item.desc);
                        TextView moreTv = taskItem.findViewById(R.id.moreTv);
                        // The label depends only on whether the action is 4.
                        moreTv.setText(action == 4 ? StringDecoder.decode(new byte[]{100, -100, 11, -52, 61, -103, 105, -122, 6, -63, 15, -78}, new byte[]{}) : StringDecoder.decode(new byte[]{71, -120, 43, -58, 45, -112, 70, -68, 5, -60, 60, -88}, new byte[]{}));
                        ImageView logoIv = taskItem.findViewById(R.id.imageIv);
                        QfqImageUtil.load(logoIv, item.icon);
                        taskItem.setOnClickListener(v -> {
                            ActionSetting setting = item.actionSetting;
                            // Without an action setting the click does nothing and sends no
                            // report.
                            if (setting == null){
                                return;
                            }
                            switch (action){
                                case 4:
                                    AdUtils.openWebPage(getActivity(), item.actionSetting.url, item.actionSetting.name, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    break;
                                case 6:
                                    SupportLauncher.openWithParam(getActivity(),item.actionSetting.url,item.title);
                                    break;
                                case 7:
                                    AdUtils.openPageByType(1, setting.url, null, getActivity());
                                    break;
                                // Other actions open nothing but still reach the report below.
                                default:
                                    break;
                            }
                            // The report key is a fixed prefix plus the task id, with an empty
                            // value.
                            sendReport( StringDecoder.decode(new byte[]{}, new byte[]{}) + item.id, "");
                        });
                        taskPnl.addView(taskItem);
                    }
                }
            }
        });
    }

    /**
     * Called by the LiveData observer. A null emission is ignored; otherwise the whole list is
     * redrawn.
     */
    private void updateItems(List<UserMenuItem> items){
        if (items == null){
            return;
        }
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        // The shared instance provides both the menu data and an optional click interceptor.
        UserCenterViewModel viewModel = UserCenterViewModel.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 初始化适配器
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public @NonNull
            InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayoutId(), parent, false);
                return new InfoViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                UserMenuItem item = items.get(position);
                holder.setInfoWithDesc(item.title, item.icon, item.desc);
                // moreIv shows only when moreText is empty, and moreTv then gets an empty string,
                // so at most one of the arrow and the text carries content.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);
                holder.itemView.setOnClickListener(v -> {
                    // The interceptor is read at click time, not bind time, so one set later still
                    // applies.
                    UserCenterViewModel.ItemInterceptor itemInterceptor = viewModel.getInterceptor();
                    if (itemInterceptor != null){
                        // Returning true consumes the click and skips the built-in dispatch.
                        if (itemInterceptor.intercept(position, item)){
                            return;
                        }
                    }
                    // 菜单 key 与加密字符串比较, 映射为分支序号
                    String key = item.key;
                    // item.key must be non-null because hashCode is called on it. The hash only
                    // picks a candidate and equals confirms it, so a key that merely shares a hash
                    // keeps index -1.
                    int index = -1;
                    switch (key.hashCode()){
                        case -1809083359:
                            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                index = 0;
                            }
                            break;
                        case -991716523:
                            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                index = 5;
                            }
                            break;
                        case -940242166:
                            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                index = 1;
                            }
                            break;
                        case -580510168:
                            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                index = 10;
                            }
                            break;
                        case -517618225:
                            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                index = 8;
                            }
                            break;
                        case -314498168:
                            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                index = 3;
                            }
                            break;
                        case -191501435:
                            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                index = 2;
                            }
                            break;
                        case 351608024:
                            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                index = 6;
                            }
                            break;
                        case 975786506:
                            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                index = 4;
                            }
                            break;
                        case 1434631203:
                            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                index = 7;
                            }
                            break;
                        case 1824496039:
                            if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                index = 9;
                            }
                            break;
                        default:
                            break;
                    }
                    // Indexes 0 and 1 share one action.
                    switch (index){
                        case 0:
                        case 1:
                            SupportLauncher.reportClick(getActivity());
                            break;
                        case 2:
                            SupportLauncher.shareText(getActivity());
                            break;
                        case 3:
                            SupportLauncher.openWithSuffix(getActivity());
                            break;
                        case 4:
                            SupportLauncher.openAndRefresh(getActivity());
                            break;
                        case 5:
                            SupportLauncher.reportCrash(getActivity());
                            break;
                        case 6:
                            // 800ms 内连续点击 7 次触发
                            if ((System.currentTimeMillis() - lastClickTime) > 800){
                                clickCount = 1;
                                UpdateManager.getInstance().checkUpdate(getActivity(), true);
                            }else{
                                clickCount ++;
                                if (clickCount == 7){
                                    clickCount = 0;
                                    SupportLauncher.sendDiagnostics(getActivity());
                                }
                            }
                            // Updated on every click so each gap is measured from the previous
                            // click.
                            lastClickTime = System.currentTimeMillis();
                            break;
                        case 7:
                            startActivity(new Intent(getContext(), SettingActivity.class));
                            break;
                        case 8:
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        case 9:
                            SupportLauncher.openAndTrack(getActivity());
                            break;
                        case 10:
                            SupportLauncher.openPlain(getActivity());
                            break;
                        default:
                            // Any key without a match, including one that only matched a hash,
                            // goes to the subclass hook.
                            onUnknownAction(item.key);
                            break;
                    }
                });
                // Runs after the default binding and click listener, so overrides can change or
                // replace them.
                bindItemExtra(holder, item);
            }
        };

        recyclerView.setAdapter(adapter);

        // A non-empty cache wins, and the ViewModel is then neither built nor observed. An empty
        // or null cache falls back to the ViewModel.
        ArrayList<UserMenuItem> cachedItems = loadCachedItems();
        if (cachedItems != null && !cachedItems.isEmpty()){
            this.items = cachedItems;
            adapter.notifyDataSetChanged();
        }else {
            // 观察 ViewModel 中的数据
            viewModel.buildMenu(getActivity());
            // Observed with the view lifecycle owner so the observer is removed when the view is
            // destroyed.
            viewModel.getMenuItems().observe(getViewLifecycleOwner(), this::updateItems);
        }
    }

    abstract public ArrayList<UserMenuItem> loadCachedItems();

    public void bindItemExtra(@NonNull InfoViewHolder holder, UserMenuItem item){

    }

    public void onUnknownAction(String action) {

    }

    /**
     * Returns null before onCreateView inflates contentView. The cast to T is unchecked, so a
     * wrong type fails at the caller's assignment.
     */
    public <T extends View> T findViewById(int id){
        if (contentView != null){
            return contentView.findViewById(id);
        }
        return null;
    }

    /**
     * Ad ids read in onCreateView and saved with the instance state.
     */
    private String posId;
    private String adId;

    private void showAd() {
        try {
            // If any precondition is missing, both the banner and the interstitial are skipped.
            if (!isAdded() || contentView == null || findViewById(R.id.advertIv) == null || !StateQuery.isReady()){
                return;
            }
            if (adCanShow) {
                FrameLayout container = (FrameLayout) findViewById(R.id.advertIv);
                container.setVisibility(View.VISIBLE);
                AdLauncher.loadBannerWithBuilder(getActivity(), container, posId, null);
                // The cooldown starts right after the load call, whatever the load's outcome.
                startAdCooldown();
            }
            if (isVisible() && canRequestAd){
                // Cleared before the request so repeated calls cannot stack interstitials. Only
                // onError or onDismiss start setting it again.
                canRequestAd = false;
                AdLauncher.dispatchInteractionAd(getActivity(), 2, adId,true, new InterstitialAd.InterstitialAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        scheduleAdRefresh();
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onDismiss() {
                        scheduleAdRefresh();
                    }
                });
            }
        }catch (Exception e){
            // An exception is printed and the rest of showAd is skipped.
            e.printStackTrace();
        }
    }

    private void sendReport(String key, String value){
        // An empty key sends nothing.
        if (TextUtils.isEmpty(key)){
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The response is ignored because the callback adds no handling.
        HttpRequestBuilder.createGet(AccountTextHelper.getVersionText(), StringDecoder.decode(new byte[]{}, new byte[]{})).setParams(data).execute(new HttpRequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
        });
    }
}
