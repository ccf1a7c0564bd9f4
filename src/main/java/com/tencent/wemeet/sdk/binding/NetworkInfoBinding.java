/*
 * Binds the network-information view: a ConstraintLayout Barrier plus eight text views for network
 * detection, ping delay, router delay and the pktLossPro up and down values with their titles.
 * bind looks up all nine ids in a fixed order and throws a NullPointerException naming the first
 * absent one. Otherwise it wraps the nine children with the root exactly as passed, and getRoot
 * returns that same root.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class NetworkInfoBinding implements ViewBinding {
  private final View rootView;

  /**
   * A Barrier is a ConstraintLayout helper view, yet bind still requires one under
   * R.id.buttonBarrier and fails if it is absent.
   */
  public final Barrier buttonBarrier;

  /**
   * Found under R.id.networkDetect, an id that does not match this field's name.
   */
  public final TextView networkDetectText;

  public final TextView pingDelayText;

  public final TextView pingDelayTitle;

  public final TextView pktLossProTextDown;

  public final TextView pktLossProTextUp;

  public final TextView pktLossProTitle;

  public final TextView routerDelayText;

  public final TextView routerDelayTitle;

  private NetworkInfoBinding(View rootView, Barrier buttonBarrier, TextView networkDetectText,
      TextView pingDelayText, TextView pingDelayTitle, TextView pktLossProTextDown,
      TextView pktLossProTextUp, TextView pktLossProTitle, TextView routerDelayText,
      TextView routerDelayTitle) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.networkDetectText = networkDetectText;
    this.pingDelayText = pingDelayText;
    this.pingDelayTitle = pingDelayTitle;
    this.pktLossProTextDown = pktLossProTextDown;
    this.pktLossProTextUp = pktLossProTextUp;
    this.pktLossProTitle = pktLossProTitle;
    this.routerDelayText = routerDelayText;
    this.routerDelayTitle = routerDelayTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView is stored without a cast, so any View type is accepted as root and only the nine
   * children are checked. Order decides the report: with pingDelayTitle and routerDelayText both
   * absent, the exception names pingDelayTitle.
   */
  public static NetworkInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }
      id = R.id.networkDetect;
      TextView networkDetectText = ViewBindings.findChildViewById(rootView, id);
      if (networkDetectText == null) {
        break missingId;
      }
      id = R.id.pingDelayText;
      TextView pingDelayText = ViewBindings.findChildViewById(rootView, id);
      if (pingDelayText == null) {
        break missingId;
      }
      id = R.id.pingDelayTitle;
      TextView pingDelayTitle = ViewBindings.findChildViewById(rootView, id);
      if (pingDelayTitle == null) {
        break missingId;
      }
      id = R.id.pktLossProTextDown;
      TextView pktLossProTextDown = ViewBindings.findChildViewById(rootView, id);
      if (pktLossProTextDown == null) {
        break missingId;
      }
      id = R.id.pktLossProTextUp;
      TextView pktLossProTextUp = ViewBindings.findChildViewById(rootView, id);
      if (pktLossProTextUp == null) {
        break missingId;
      }
      id = R.id.pktLossProTitle;
      TextView pktLossProTitle = ViewBindings.findChildViewById(rootView, id);
      if (pktLossProTitle == null) {
        break missingId;
      }
      id = R.id.routerDelayText;
      TextView routerDelayText = ViewBindings.findChildViewById(rootView, id);
      if (routerDelayText == null) {
        break missingId;
      }
      id = R.id.routerDelayTitle;
      TextView routerDelayTitle = ViewBindings.findChildViewById(rootView, id);
      if (routerDelayTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so no field of the new binding is null.
      return new NetworkInfoBinding(rootView, buttonBarrier, networkDetectText, pingDelayText,
          pingDelayTitle, pktLossProTextDown, pktLossProTextUp, pktLossProTitle, routerDelayText,
          routerDelayTitle);
    }
    // id still holds the failing lookup's id, because each assignment comes before its check;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
