package com.tencent.wemeet.module.invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.invite.R;

import java.util.Objects;

/**
 * A view binding class for the layout {@code wm_phone_soft_keyboard_view.xml}.
 */
public final class PhoneSoftKeyboardBinding implements ViewBinding {
  /**
   * No child views are looked up, so bind accepts any non-null view and never reports a missing
   * id.
   */
  private final View rootView;

  private PhoneSoftKeyboardBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code parent} and binds {@code parent} as the root.
   */
  public static PhoneSoftKeyboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Since parent is non-null, the inflated views are attached to it, and the binding's root is
    // parent itself.
    inflater.inflate(R.layout.wm_phone_soft_keyboard_view, parent);
    return bind(parent);
  }

  /**
   * Binds the <var>rootView</var> tree and returns a new {@link PhoneSoftKeyboardBinding}.
   *
   * @param rootView root view of the inflated layout, must not be <code>null</code>
   * @return a new view binding instance
   * @throws NullPointerException if {@code rootView} is null
   */
  public static PhoneSoftKeyboardBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new PhoneSoftKeyboardBinding(rootView);
  }
}
