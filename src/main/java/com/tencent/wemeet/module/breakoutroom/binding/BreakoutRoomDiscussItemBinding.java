/*
 * Binds a breakout room discussion item whose views are inflated directly into a caller's parent,
 * so the binding's root is that parent rather than a view of its own. inflate attaches the layout
 * content to parent and then calls bind on parent. bind finds the join text, item text and icons
 * list by ID under the given view and stores them with that view as root.
 */
package com.tencent.wemeet.module.breakoutroom.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.breakoutroom.R;

import java.util.Objects;

public final class BreakoutRoomDiscussItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView breakOutRoomItemJoin;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final RecyclerView icons;

  private BreakoutRoomDiscussItemBinding(@NonNull View rootView, @NonNull TextView breakOutRoomItemJoin,
      @NonNull TextView itemText, @NonNull RecyclerView icons) {
    this.rootView = rootView;
    this.breakOutRoomItemJoin = breakOutRoomItemJoin;
    this.itemText = itemText;
    this.icons = icons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakoutRoomDiscussItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", since the content must
    // be inflated into, and searched under, a real parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, and its return value is ignored;
    // the children are found by searching parent itself.
    inflater.inflate(R.layout.wm_break_out_room_discuss_item, parent);
    return bind(parent);
  }

  @NonNull
  public static BreakoutRoomDiscussItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view in the order
    // breakOutRoomItemJoin, breakOutRoomItemTv, icons.
    missingId: {
      id = R.id.breakOutRoomItemJoin;
      TextView breakOutRoomItemJoin = ViewBindings.findChildViewById(rootView, id);
      if (breakOutRoomItemJoin == null) {
        break missingId;
      }

      id = R.id.breakOutRoomItemTv;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.icons;
      RecyclerView icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      return new BreakoutRoomDiscussItemBinding(rootView, breakOutRoomItemJoin, itemText, icons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
