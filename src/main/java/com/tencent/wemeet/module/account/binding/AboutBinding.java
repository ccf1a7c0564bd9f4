/*
 * Holds direct references to the views of layout wm_app_abouts_view, so callers do not have to
 * look them up again. inflate attaches the layout's views to the given parent and then binds that
 * parent, so the parent becomes the binding's root. bind looks up each of the twelve required
 * views by id under the root, in a fixed order. It builds the binding only when every view is
 * found; otherwise the first missing id stops it with a NullPointerException that names that id's
 * resource.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderView aboutHeaderView;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvContact8000;

  @NonNull
  public final TextView tvCopyRightFirLine;

  @NonNull
  public final TextView tvCopyRightSecLine;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvOpenSource;

  @NonNull
  public final TextView tvPrivateProtocol;

  @NonNull
  public final TextView tvTermService;

  @NonNull
  public final TextView tvUploadLog;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null.
   */
  private AboutBinding(@NonNull View rootView, @NonNull HeaderView aboutHeaderView,
      @NonNull LinearLayout llProtocol, @NonNull TextView tvAnd, @NonNull TextView tvAppVersion,
      @NonNull TextView tvContact8000, @NonNull TextView tvCopyRightFirLine,
      @NonNull TextView tvCopyRightSecLine, @NonNull TextView tvFeedBack,
      @NonNull TextView tvOpenSource, @NonNull TextView tvPrivateProtocol,
      @NonNull TextView tvTermService, @NonNull TextView tvUploadLog) {
    this.rootView = rootView;
    this.aboutHeaderView = aboutHeaderView;
    this.llProtocol = llProtocol;
    this.tvAnd = tvAnd;
    this.tvAppVersion = tvAppVersion;
    this.tvContact8000 = tvContact8000;
    this.tvCopyRightFirLine = tvCopyRightFirLine;
    this.tvCopyRightSecLine = tvCopyRightSecLine;
    this.tvFeedBack = tvFeedBack;
    this.tvOpenSource = tvOpenSource;
    this.tvPrivateProtocol = tvPrivateProtocol;
    this.tvTermService = tvTermService;
    this.tvUploadLog = tvUploadLog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because the lookups below need a parent to search.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the inflated views to parent, so the
    // bind that follows searches parent's subtree. Inflating twice into the same parent adds a
    // second copy, and each lookup then returns the first match in child order.
    inflater.inflate(R.layout.wm_app_abouts_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labelled block it still holds the
    // id that failed, ready for the message below.
    int id;
    missingId: {
      id = R.id.aboutHeaderView;
      // findChildViewById searches beneath rootView. Its generic result is cast to the declared
      // type on assignment, so an id on a view of another class throws ClassCastException instead
      // of taking the break.
      HeaderView aboutHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (aboutHeaderView == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.tvAnd;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvContact8000;
      TextView tvContact8000 = ViewBindings.findChildViewById(rootView, id);
      if (tvContact8000 == null) {
        break missingId;
      }

      id = R.id.tvCopyRightFirLine;
      TextView tvCopyRightFirLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRightFirLine == null) {
        break missingId;
      }

      id = R.id.tvCopyRightSecLine;
      TextView tvCopyRightSecLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRightSecLine == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvOpenSource;
      TextView tvOpenSource = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSource == null) {
        break missingId;
      }

      id = R.id.tvPrivateProtocol;
      TextView tvPrivateProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateProtocol == null) {
        break missingId;
      }

      id = R.id.tvTermService;
      TextView tvTermService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermService == null) {
        break missingId;
      }

      id = R.id.tvUploadLog;
      TextView tvUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLog == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view.
      return new AboutBinding(rootView, aboutHeaderView, llProtocol, tvAnd, tvAppVersion,
          tvContact8000, tvCopyRightFirLine, tvCopyRightSecLine, tvFeedBack, tvOpenSource,
          tvPrivateProtocol, tvTermService, tvUploadLog);
    }
    // Only the first missing view is reported. For example, if both tvAnd and tvUploadLog were
    // absent, the message would name tvAnd, because the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
