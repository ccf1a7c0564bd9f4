/*
 * Binds a LinearLayoutCompat root that holds a nested title row, two icons and a line view. bind
 * first finds the title child and passes it to FeedbackMeetingExperienceTitleBinding.bind, then
 * looks up the remaining children, so one call checks the whole tree. The root is kept twice, as
 * the private root and as the public content field, and both refer to the same object.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class GreatStepViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FeedbackMeetingExperienceTitleBinding evaluationTitle;

  @NonNull
  public final AppCompatImageView evaluationGreatIcon;

  @NonNull
  public final AppCompatImageView evaluationStepOnIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat content;

  private GreatStepViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FeedbackMeetingExperienceTitleBinding evaluationTitle,
      @NonNull AppCompatImageView evaluationGreatIcon,
      @NonNull AppCompatImageView evaluationStepOnIcon, @NonNull View line,
      @NonNull LinearLayoutCompat content) {
    this.rootView = rootView;
    this.evaluationTitle = evaluationTitle;
    this.evaluationGreatIcon = evaluationGreatIcon;
    this.evaluationStepOnIcon = evaluationStepOnIcon;
    this.line = line;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayoutCompat getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GreatStepViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clTitle;
      View evaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (evaluationTitle == null) {
        break missingId;
      }
      // The nested bind runs outside this block's null checks: if a view inside the title row is
      // missing, its own NullPointerException naming that inner id propagates from here, and the
      // later lookups never run.
      FeedbackMeetingExperienceTitleBinding binding_evaluationTitle = FeedbackMeetingExperienceTitleBinding.bind(evaluationTitle);

      id = R.id.evaluationUiDataGreat;
      AppCompatImageView evaluationGreatIcon = ViewBindings.findChildViewById(rootView, id);
      if (evaluationGreatIcon == null) {
        break missingId;
      }

      id = R.id.evaluationUiDataStepOn;
      AppCompatImageView evaluationStepOnIcon = ViewBindings.findChildViewById(rootView, id);
      if (evaluationStepOnIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast comes after all lookups have passed, so a root that is not a LinearLayoutCompat
      // fails with ClassCastException only once every child was found.
      LinearLayoutCompat content = (LinearLayoutCompat) rootView;

      return new GreatStepViewBinding((LinearLayoutCompat) rootView, binding_evaluationTitle,
          evaluationGreatIcon, evaluationStepOnIcon, line, content);
    }
    // id holds the id of the lookup that returned null, for example R.id.line when only the line
    // view is absent, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
