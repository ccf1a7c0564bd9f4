/*
 * Binds the language selection layout, whose root is a ConstraintLayout, to a header view and a
 * language list. The inflate overloads inflate the layout and pass its root to bind. bind finds
 * the two children by id and fails with a NullPointerException naming the first one missing; the
 * root itself serves as the container.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.LanguageSelectRecyclerView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

/**
 * 绑定语言选择列表布局的 ViewBinding 类。
 */
public final class LanguageSelectListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HeaderView detailInfoHeader;

    /**
     * Not looked up by id: bind obtains it by casting the root, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final LanguageSelectRecyclerView languageList;

    private LanguageSelectListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull HeaderView detailInfoHeader,
        @NonNull ConstraintLayout rootContainer,
        @NonNull LanguageSelectRecyclerView languageList) {
        this.rootView = rootView;
        this.detailInfoHeader = detailInfoHeader;
        this.rootContainer = rootContainer;
        this.languageList = languageList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageSelectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageSelectListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attachToRoot false applies the parent's layout params but still
        // returns the layout root, which bind needs; if attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.wm_settings_activity_language_select_list, parent,
            false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageSelectListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.detailInfoHeaderView;
            HeaderView detailInfoHeader = ViewBindings.findChildViewById(rootView, id);
            if (detailInfoHeader == null) {
                break missingId;
            }

            // The cast happens between the two lookups, so a root that is not a ConstraintLayout
            // raises ClassCastException after the header is found and before the list is checked.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.rlLanguage;
            LanguageSelectRecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
            if (languageList == null) {
                break missingId;
            }

            return new LanguageSelectListBinding((ConstraintLayout) rootView, detailInfoHeader,
                rootContainer, languageList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
