/*
 * Binds the voice-print preparation screen under a VoicePrintPrepareView root. It holds a back
 * image, a background image, title and content texts, an earphone list with its title, ready and
 * see-more texts, and a player region. The player region is found as a plain View and handed to
 * FinishPlayerBinding.bind, so its inner views are reached through the nested binding in the
 * player field. The remaining lookups run in declaration order and stop at the first missing id.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.VoicePrintPrepareView;

public final class VoicePrintPrepareBinding implements ViewBinding {
  private final VoicePrintPrepareView rootView;

  /**
   * Nothing here sets an adapter or items; callers populate the list.
   */
  public final RecyclerView earphoneList;

  public final ImageView ivBack;

  public final ImageView ivPrepareBg;

  /**
   * A nested binding built from the R.id.player view; its inner views are reached through this
   * object.
   */
  public final FinishPlayerBinding player;

  public final TextView tvContent;

  public final TextView tvEarphoneTitle;

  public final TextView tvReady;

  public final TextView tvSeeMore;

  public final TextView tvTitle;

  private VoicePrintPrepareBinding(VoicePrintPrepareView rootView, RecyclerView earphoneList,
      ImageView ivBack, ImageView ivPrepareBg, FinishPlayerBinding player, TextView tvContent,
      TextView tvEarphoneTitle, TextView tvReady, TextView tvSeeMore, TextView tvTitle) {
    this.rootView = rootView;
    this.earphoneList = earphoneList;
    this.ivBack = ivBack;
    this.ivPrepareBg = ivPrepareBg;
    this.player = player;
    this.tvContent = tvContent;
    this.tvEarphoneTitle = tvEarphoneTitle;
    this.tvReady = tvReady;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public VoicePrintPrepareView getRootView() {
    return rootView;
  }

  public static VoicePrintPrepareBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path, and id keeps the identifier that failed.
    missingId: {
      id = R.id.earphoneList;
      RecyclerView earphoneList = ViewBindings.findChildViewById(rootView, id);
      if (earphoneList == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPrepareBg;
      ImageView ivPrepareBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepareBg == null) {
        break missingId;
      }

      id = R.id.player;
      // Found as an untyped View because it only feeds the nested FinishPlayerBinding.
      View player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }
      // The nested bind runs before tvContent and the later views are searched, so anything it
      // throws surfaces before those checks happen.
      FinishPlayerBinding player_binding = FinishPlayerBinding.bind(player);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEarphoneTitle;
      TextView tvEarphoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarphoneTitle == null) {
        break missingId;
      }

      id = R.id.tvReady;
      TextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to VoicePrintPrepareView only after every lookup succeeds, so a wrong
      // root type throws ClassCastException here.
      return new VoicePrintPrepareBinding((VoicePrintPrepareView) rootView, earphoneList, ivBack,
          ivPrepareBg, player_binding, tvContent, tvEarphoneTitle, tvReady, tvSeeMore, tvTitle);
    }
    // Example: if tvSeeMore is missing, id holds R.id.tvSeeMore and the message ends with its
    // resource name; tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
