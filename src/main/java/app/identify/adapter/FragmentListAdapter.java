/*
 * Backs a ViewPager2 with a list of fragments held by the adapter itself and built up through
 * addFragment. Add every page before attaching the adapter, because adding does not notify the
 * pager of a new item.
 */
package app.identify.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotations.NonNull2;

public class FragmentListAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentListAdapter(@NonNull @NonNull2 FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NonNull2
    @Override
    public Fragment createFragment(int position) {
        // A position outside the list is caught and logged, and null is returned instead.
        try {
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragment(Fragment fragment) {
        if (fragments != null)
            fragments.add(fragment);
    }
}
