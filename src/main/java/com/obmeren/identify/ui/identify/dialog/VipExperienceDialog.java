package com.obmeren.identify.ui.identify.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obmeren.identify.R;
import com.obnevia.scanner.module.scanner.ui.member.MemberActivity;

import app.core2.VipStatusManager;

/**
 * Offers a VIP-only function: "open VIP" (confirm; passes whether the user is VIP now, and opens the
 * member center when not), "try once" (experience: the caller plays a rewarded ad) or close.
 */
public class VipExperienceDialog extends DialogFragment {

    public interface Callback2 {
        void onConfirm(boolean checked);

        void onExperience();

        void close();
    }

    private static final String KEY_ICON_TYPE = "iconType";

    private Callback2 listener;

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    /** Shows the dialog with the function's icon (its level in the icon drawable). */
    public void showWithIconType(FragmentManager manager, int iconType) {
        Bundle args = new Bundle();
        args.putInt(KEY_ICON_TYPE, iconType);
        setArguments(args);
        show(manager, "VipExperienceDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_dialog_vip_experience, container, false);
        ImageView icon = view.findViewById(R.id.iv_icon);
        icon.setImageLevel(getArguments() == null ? 0 : getArguments().getInt(KEY_ICON_TYPE));
        view.findViewById(R.id.tv_open_vip).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            boolean vip = VipStatusManager.getInstance().isVipNow();
            if (!vip) {
                MemberActivity.launch(v.getContext());
            }
            if (listener != null) {
                listener.onConfirm(vip);
            }
        });
        view.findViewById(R.id.tv_experience).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onExperience();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.close();
            }
        });
        return view;
    }
}
