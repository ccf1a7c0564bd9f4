/*
 * Binds a host-key scheduling panel, rooted at a HostKeyScheduleSettingView, to its setting row,
 * key input, clear button, input container and warning text. bind looks up all five children first
 * and casts the root only once every lookup has succeeded. It either returns a binding with every
 * field non-null or throws naming the first id it could not find. Callers pass in a view that has
 * already been inflated.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.HostKeyScheduleSettingView;
import com.tencent.wemeet.uikit.widget.table.WMSettingItem;

public final class HostKeyScheduleSettingBinding implements ViewBinding {
  @NonNull
  private final HostKeyScheduleSettingView rootView;

  /**
   * A WMSettingItem from the uikit table widget package, found by id clHostKeySetting.
   */
  @NonNull
  public final WMSettingItem hostKeySetting;

  @NonNull
  public final EditText hostKeyInput;

  @NonNull
  public final ImageButton imageClearHostKey;

  /**
   * Looked up on its own under the root, like hostKeyInput and imageClearHostKey, so bind does not
   * check whether those two sit inside this container.
   */
  @NonNull
  public final ConstraintLayout inputHostKeyLayout;

  @NonNull
  public final TextView inputWarning;

  private HostKeyScheduleSettingBinding(@NonNull HostKeyScheduleSettingView rootView,
      @NonNull WMSettingItem hostKeySetting, @NonNull EditText hostKeyInput,
      @NonNull ImageButton imageClearHostKey,
      @NonNull ConstraintLayout inputHostKeyLayout, @NonNull TextView inputWarning) {
    this.rootView = rootView;
    this.hostKeySetting = hostKeySetting;
    this.hostKeyInput = hostKeyInput;
    this.imageClearHostKey = imageClearHostKey;
    this.inputHostKeyLayout = inputHostKeyLayout;
    this.inputWarning = inputWarning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootSettingView();
  }

  @NonNull
  public HostKeyScheduleSettingView getRootSettingView() {
    return rootView;
  }

  @NonNull
  public static HostKeyScheduleSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Ids and fields differ: clHostKeySetting, etScheduleHostKey, imageClearHostKey and
      // tvHostKeyInputWarning map to hostKeySetting, hostKeyInput, imageClearHostKey and
      // inputWarning.
      id = R.id.clHostKeySetting;
      WMSettingItem hostKeySetting = ViewBindings.findChildViewById(rootView, id);
      if (hostKeySetting == null) {
        break missingId;
      }

      id = R.id.etScheduleHostKey;
      EditText hostKeyInput = ViewBindings.findChildViewById(rootView, id);
      if (hostKeyInput == null) {
        break missingId;
      }

      id = R.id.imageClearHostKey;
      ImageButton imageClearHostKey = ViewBindings.findChildViewById(rootView, id);
      if (imageClearHostKey == null) {
        break missingId;
      }

      id = R.id.inputHostKeyLayout;
      ConstraintLayout inputHostKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputHostKeyLayout == null) {
        break missingId;
      }

      id = R.id.tvHostKeyInputWarning;
      TextView inputWarning = ViewBindings.findChildViewById(rootView, id);
      if (inputWarning == null) {
        break missingId;
      }

      // The root cast happens last. For a root of the wrong type that also lacks a child, the
      // missing-id exception is thrown before any ClassCastException.
      return new HostKeyScheduleSettingBinding((HostKeyScheduleSettingView) rootView,
          hostKeySetting, hostKeyInput, imageClearHostKey,
          inputHostKeyLayout, inputWarning);
    }
    // getResourceName gives the full package:type/entry name, so a missing warning text is
    // reported as something ending in id/tvHostKeyInputWarning rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
