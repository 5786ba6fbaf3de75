/*
 * Module that shows the URL from its config in a CommonWebFragment. init turns preloading on when
 * the config leaves it at -1. createFragment builds the fragment and passes the URL and the
 * config's extension map, as JSON, through buildArguments. When the module is selected with action
 * 1 from an Activity, it opens the URL outside the navigation fragment instead. trace returns an
 * empty string and has no effect.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.codec.StringDecoder;

import app.util6.ActivityHelper;
import app.util6.SupportLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

import app.web.CommonWebFragment;

public class WebFragmentModule extends QfqFragmentModule {
    /**
     * Returns null, so onModuleSelected takes the SupportLauncher branch unless a subclass
     * overrides this.
     */
    public Class getFragmentClass() {
        return null;
    }

    @Override
    public Fragment createFragment() {
        String url = this.config.getUrl();
        trace(false);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new CommonWebFragment();
        trace(true);
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig qfqModuleConfig) {
        super.init(context, qfqModuleConfig);
        trace(true);
        if (qfqModuleConfig.getSupportPreloading() == -1) {
            qfqModuleConfig.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean activityResumed, boolean overlayReady) {
        super.onModuleSelected(context, activityResumed, overlayReady);
        trace(true);
        if (this.config.getAction() == 1 && (context instanceof Activity)) {
            String json = QfqStringUtil.toJson(this.config.getExt());
            if (getFragmentClass() != null) {
                trace(true);
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.config.getUrl());
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
                Intent intent = new Intent(context, getFragmentClass());
                intent.putExtras(bundle);
                trace(true);
                ActivityHelper.startActivity(context, intent);
            } else {
                SupportLauncher.openTarget((Activity) context, 0, this.config.getUrl(), json);
            }
        }
        trace(true);
    }

    /**
     * Puts the URL under one key. A dark-theme flag is added to the extension map only when the
     * map is non-empty and lacks that key, so an empty map gets no flag. The map's JSON is added
     * only when it is not empty.
     */
    public Bundle buildArguments(String str) {
        Bundle bundle = new Bundle();
        trace(true);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        Map<String, Object> ext = this.config.getExt();
        if (ext != null && ext.size() > 0 && !ext.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trace(false);
            ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(this.config.isDarkTheme()));
        }
        String json = QfqStringUtil.toJson(this.config.getExt());
        trace(false);
        if (!TextUtils.isEmpty(json)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        }
        return bundle;
    }

    public static String trace(boolean b) {
        return "";
    }
}
