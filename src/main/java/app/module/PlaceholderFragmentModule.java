/*
 * Fragment module that builds a UserCenterFragment. createFragment gives it a bundle holding two
 * integer arguments, both set to 65. ModuleManager.createModule creates this module as a built-in
 * fallback when a config name matches one of its two fixed names. The static float helpers return
 * fixed values whatever their input.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.codec.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

import app.reward.UserCenterFragment;

public class PlaceholderFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        scale(0.6852326F, -377389592);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        return UserCenterFragment.newInstance(bundle);
    }

    /**
     * Returns a fixed value whatever the input, as do blend, scale and ratio.
     */
    public static float offsetFor(long value) {
        return 0.16523612F;
    }

    public static float blend(float first, long value, float second, int count) {
        return 0.459854F;
    }

    public static float scale(float factor, int count) {
        return 0.5286762F;
    }

    public static float ratio(String label, long value) {
        return 0.7831136F;
    }
}
