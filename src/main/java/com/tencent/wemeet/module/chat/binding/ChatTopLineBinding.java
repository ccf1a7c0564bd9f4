/*
 * Wraps a single view with no child lookups. ChatMainPanelBinding uses it for its chatTopLine
 * view.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ChatTopLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ChatTopLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Only a null check is done: a null rootView throws a NullPointerException with the message
     * "rootView"; any other view is accepted as is.
     */
    @NonNull
    public static ChatTopLineBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ChatTopLineBinding(rootView);
    }
}
