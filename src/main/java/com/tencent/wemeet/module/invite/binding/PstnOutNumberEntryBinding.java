/*
 * Binds the out-number entry's two texts, the number and its title, from the layout that inflate
 * attaches under a caller's parent. bind runs on that parent, so it is the root. bind checks
 * tvOutNumber then tvOutNumberTitle and throws an exception naming the first one it cannot find.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;

import java.util.Objects;

public final class PstnOutNumberEntryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvOutNumber;

  @NonNull
  public final TextView tvOutNumberTitle;

  private PstnOutNumberEntryBinding(@NonNull View rootView, @NonNull TextView tvOutNumber,
      @NonNull TextView tvOutNumberTitle) {
    this.rootView = rootView;
    this.tvOutNumber = tvOutNumber;
    this.tvOutNumberTitle = tvOutNumberTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PstnOutNumberEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected first, since the inflated views are attached to it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_invite_out_number_entry, parent);
    // Searches the parent because the layout's views were added straight into it.
    return bind(parent);
  }

  @NonNull
  public static PstnOutNumberEntryBinding bind(@NonNull View rootView) {
    // Remembers the id being resolved, so the error path can report it.
    int id;
    missingId: {
      id = R.id.tvOutNumber;
      TextView tvOutNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOutNumber == null) {
        break missingId;
      }

      id = R.id.tvOutNumberTitle;
      TextView tvOutNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutNumberTitle == null) {
        break missingId;
      }

      return new PstnOutNumberEntryBinding(rootView, tvOutNumber, tvOutNumberTitle);
    }
    // Only reached after a break, for example when tvOutNumberTitle is absent; the message gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
