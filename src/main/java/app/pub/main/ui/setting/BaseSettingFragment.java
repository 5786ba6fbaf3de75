/*
 * Builds a settings list shown in a RecyclerView and routes taps on its rows to actions.
 * setupRecycler first fills items through loadItems, then attaches an adapter that reads that same
 * list for both the row count and the row content, so the list must be loaded before the adapter
 * is set. Subclasses supply the content layout and may override getItemLayoutId, isDividerHidden,
 * onItemBound and handleMenuClick to change row layout, dividers, per-row extras and click
 * handling. Every row but one sends its taps to handleMenuClick; the row with one particular key
 * gets a multi-tap listener instead.
 */
package app.pub.main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.core.ui.base.fragment.BaseFragment;
import app.pub.main.R;

import app.stringfog.StringFogDecryptor;

import app.util6.SupportLauncher;

import app.ui.settings.PermissionActivity;
import app.debug.info.DeviceInfoActivity;
import ad.holder.InfoViewHolder;

import ads.core.ServiceManager;

import update.UpdateManager;

import user.UserMenuItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSettingFragment extends BaseFragment {
    /**
     * Menu rows in display order, read by position in the adapter; each loadItems call replaces it
     * with a new list.
     */
    public ArrayList<UserMenuItem> items;


    /**
     * Builds seven fixed entries, and only the first depends on runtime state: its fifth argument
     * carries decrypted text when ServiceManager reports the SDK initialised, and an empty string
     * otherwise.
     */
    public void loadItems() {
        items = new ArrayList<UserMenuItem>();

        items.add(new UserMenuItem(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_feedback,
                "", ServiceManager.getSdkInfo().isInitialized() ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) : ""));

        // The version entry appends the version name, read through the hosting activity, to a
        // decrypted prefix, so this should run while the fragment is attached.
        items.add(new UserMenuItem(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_version,
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));

        items.add(new UserMenuItem(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_permission,
                ""));

        items.add(new UserMenuItem(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_privacy,
                ""));

        items.add(new UserMenuItem(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_agreement,
                ""));

        items.add(new UserMenuItem(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_person_info,
                ""));


        items.add(new UserMenuItem(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_sdk,
                ""));


    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Compares the key against each known decrypted key in turn and launches the matching action.
     * True means the key was handled; false means no key matched, so a caller or an override can
     * deal with it.
     */
    public boolean handleMenuClick(String key) {
        if (key.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            SupportLauncher.reportEvent(getActivity());
            return true;
        } else if (key.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            SupportLauncher.openPlain(getActivity());
            return true;
        } else if (key.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            //系统权限应用
            startActivity(new Intent(getActivity(), PermissionActivity.class));
            return true;
        } else if (key.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            SupportLauncher.openAndTrack(getActivity());
            return true;
        } else if (key.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            SupportLauncher.openWithSuffix(getActivity());
            return true;
        } else if (key.equals(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            SupportLauncher.openAndRefresh(getActivity());
            return true;
        }
        // Reached only when none of the branches above matched.
        return false;
    }

    /**
     * Hook: returning true hides each row's divider view while it is bound.
     */
    public boolean isDividerHidden() {
        return false;
    }

    /**
     * Hook called last in onBindViewHolder, after the default text, icons and listeners are set,
     * so an override can adjust or replace them.
     */
    public void onItemBound(InfoViewHolder holder, UserMenuItem item) {
    }

    /**
     * Must run after the content view exists, because it looks up R.id.recyclerView. Calling it
     * again reloads the items and attaches a fresh adapter.
     */
    public void setupRecycler() {
        loadItems();

        RecyclerView recycler = (RecyclerView) findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        recycler.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                final UserMenuItem item = items.get(position);
                holder.setInfoWithDesc(item.title, item.icon, item.desc);
                View moreIv = holder.itemView.findViewById(R.id.moreIv);
                // The arrow and the text are exclusive. With moreText "", the arrow is visible and
                // the text is blank; with any non-empty moreText, the arrow is gone and the text
                // is shown instead.
                moreIv.setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);

                // Listeners are set on every bind because row views are recycled; without the else
                // branch, a reused view would keep the previous row's listener.
                if (StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(item.key)) {
                    // With ClickUtils.OnMultiClickListener(7, 800), taps that follow each other
                    // within 800 ms are counted. The first tap of a run checks for an update, and
                    // the seventh opens DeviceInfoActivity.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View view, int triggerCount) {
                            if (triggerCount == 1) {
                                UpdateManager.getInstance().checkUpdate(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View view) {
                            DeviceInfoActivity.start(getActivity());
                        }
                    });
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
                }

                // The divider is looked up by id and skipped when the row layout has none, so
                // layouts without R.id.view_divider still work.
                if (isDividerHidden()) {
                    View viewById = holder.itemView.findViewById(R.id.view_divider);
                    if (viewById != null) {
                        viewById.setVisibility(View.GONE);
                    }
                }
                // Runs after all default binding, so the subclass sees a fully prepared row.
                onItemBound(holder, item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            // 处理item点击的逻辑
            private void onItemClicked(UserMenuItem item) {
                handleMenuClick(item.key);
            }
        });
    }
}
