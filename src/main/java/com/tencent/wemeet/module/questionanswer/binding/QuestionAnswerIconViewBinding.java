/*
 * Gives typed access to two image views and three text views of the question-answer icon layout.
 * inflate adds the layout into a caller's parent and then binds that parent, while bind alone
 * works on any view that already contains the five IDs. A missing ID raises a NullPointerException
 * that names it.
 */
package com.tencent.wemeet.module.questionanswer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.questionanswer.R;

import java.util.Objects;

public final class QuestionAnswerIconViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This field is looked up by R.id.iv, not by an ID matching the field name, so a missing view
   * here is reported as iv.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView limitFreeTv;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final TextView unReadCount;

  /**
   * The constructor is private, so instances come only from bind after all five lookups have
   * succeeded.
   */
  private QuestionAnswerIconViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView limitFreeTv, @NonNull TextView nameTV, @NonNull ImageView newIcon,
      @NonNull TextView unReadCount) {
    this.rootView = rootView;
    this.icon = icon;
    this.limitFreeTv = limitFreeTv;
    this.nameTV = nameTV;
    this.newIcon = newIcon;
    this.unReadCount = unReadCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Passing parent as the root attaches the inflated views to it, so the inflate result is not
    // kept and parent itself becomes the binding root returned by getRoot.
    inflater.inflate(R.layout.wm_question_answer_icon_view, parent);
    return QuestionAnswerIconViewBinding.bind(parent);
  }

  @NonNull
  public static QuestionAnswerIconViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so the error can name its ID.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.limitFreeTv;
      TextView limitFreeTv = ViewBindings.findChildViewById(rootView, id);
      if (limitFreeTv == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.newIcon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.unReadCount;
      TextView unReadCount = ViewBindings.findChildViewById(rootView, id);
      if (unReadCount == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new QuestionAnswerIconViewBinding(rootView, icon, limitFreeTv, nameTV, newIcon,
          unReadCount);
    }
    // id is reassigned before each lookup, so the message names the ID that failed, for example iv
    // when the first image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
