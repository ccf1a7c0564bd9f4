package com.obnelia.study.interfaces;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a window's root view and reports when the soft keyboard opens or closes: the keyboard
 * counts as open while the visible part of the window is more than a quarter shorter than the
 * root view.
 */
public class KeyboardStateObserver {
    private final View rootView;
    private OnKeyboardVisibilityListener listener;
    private boolean keyboardShown;

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    public static KeyboardStateObserver getKeyboardStateObserver(View rootView) {
        return new KeyboardStateObserver(rootView);
    }

    private KeyboardStateObserver(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                check();
            }
        });
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    private void check() {
        View root = rootView.getRootView();
        int height = root.getHeight();
        if (height == 0) {
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        boolean shown = height - visible.bottom > height / 4;
        if (shown == keyboardShown) {
            return;
        }
        keyboardShown = shown;
        if (listener != null) {
            if (shown) {
                listener.onKeyboardShow();
            } else {
                listener.onKeyboardHide();
            }
        }
    }
}
