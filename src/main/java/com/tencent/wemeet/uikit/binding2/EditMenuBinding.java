/*
 * Plain holder implementing ViewBinding: getRoot hands back the private rootView field, while the
 * image, content and frame views sit in public, non-final fields that callers assign and read
 * directly.
 */
package com.tencent.wemeet.uikit.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class EditMenuBinding implements ViewBinding {
    private View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public ImageView imageView;
    public LinearLayout contentLayout;
    public FrameLayout frameLayout;
}
