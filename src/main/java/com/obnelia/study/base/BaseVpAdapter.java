/*
 * A ViewPager adapter whose page count is the size of the given list. Subclasses build each page
 * in setView.
 */
package com.obnelia.study.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class BaseVpAdapter extends PagerAdapter {
    private final List list;
    private final Activity activity;

    public BaseVpAdapter(Activity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, because its size is read on every count query.
        return list.size();
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        // Whatever setView returns becomes the page key, so it must be the page View itself.
        return setView(container, position);
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        // The key is cast back to View here, which is why setView must return a View.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        // Pages are matched by identity: the key and the view are the same object.
        return view == object;
    }

    public abstract View setView(ViewGroup container, int position);
}
