/*
 * Holds typed references to a row's views: a LinearLayout root and five required children, an
 * expand icon, a result container and three text views. bind looks each child up by id below the
 * root and builds the binding only when all five are found. Otherwise it throws an exception
 * naming the first id it could not find. Callers then read the public fields directly, so they
 * never repeat the lookups.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;

public final class NetworkDetectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final RelativeLayout networkResult;

  @NonNull
  public final TextView connectedState;

  @NonNull
  public final TextView expandContent;

  @NonNull
  public final TextView nameNetwork;

  private NetworkDetectorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandIcon,
      @NonNull RelativeLayout networkResult, @NonNull TextView connectedState,
      @NonNull TextView expandContent, @NonNull TextView nameNetwork) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.networkResult = networkResult;
    this.connectedState = connectedState;
    this.expandContent = expandContent;
    this.nameNetwork = nameNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkDetectorItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. If rootView
      // is not a ViewGroup, every lookup returns null.
      id = R.id.ivExpandMedia;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.rlNetworkResult;
      // The result type comes from the local variable. If the layout declares a different view
      // class under this id, the lookup throws ClassCastException here rather than
      // NullPointerException.
      RelativeLayout networkResult = ViewBindings.findChildViewById(rootView, id);
      if (networkResult == null) {
        break missingId;
      }

      id = R.id.tvConnectedState;
      TextView connectedState = ViewBindings.findChildViewById(rootView, id);
      if (connectedState == null) {
        break missingId;
      }

      id = R.id.tvExpandContent;
      TextView expandContent = ViewBindings.findChildViewById(rootView, id);
      if (expandContent == null) {
        break missingId;
      }

      id = R.id.tvNameNetwork;
      TextView nameNetwork = ViewBindings.findChildViewById(rootView, id);
      if (nameNetwork == null) {
        break missingId;
      }

      // The root is cast only after all five children exist. A non-LinearLayout root therefore
      // surfaces as ClassCastException, not as a missing id.
      return new NetworkDetectorItemBinding((LinearLayout) rootView, expandIcon, networkResult,
          connectedState, expandContent, nameNetwork);
    }
    // For example, if tvConnectedState is absent, id equals R.id.tvConnectedState at the break,
    // and that resource's full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
