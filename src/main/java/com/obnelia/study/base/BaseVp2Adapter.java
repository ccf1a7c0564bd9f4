package com.obnelia.study.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of fragments; page i shows the list's fragment i.
 *
 * @param <T> type of the fragments
 */
public class BaseVp2Adapter<T extends Fragment> extends FragmentStateAdapter {
    private final List<T> fragments;

    public BaseVp2Adapter(@NonNull FragmentActivity activity, List<T> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * The fragment of the given page.
     */
    public T getFragment(int position) {
        return fragments.get(position);
    }
}
