/*
 * Binds a layout whose root must be a LinearLayoutCompat. It holds four child views plus a nested
 * title binding built from an included view. There is no inflate method, so the caller supplies an
 * already inflated root to bind. bind looks up the IDs in order, casts the root itself, and
 * delegates the included view to its own binding's bind. A missing ID ends in a
 * NullPointerException naming it. The root field and rootLayout always refer to the same object.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class FeedbackQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etQuestion;

  @NonNull
  public final Button ibSubmit;

  /**
   * The same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Built by delegating the view found under R.id.vLayoutFeedbackMeetingExperienceTitleView to
   * FeedbackMeetingExperienceTitleBinding.bind.
   */
  @NonNull
  public final FeedbackMeetingExperienceTitleBinding feedbackTitleBinding;

  /**
   * Returns the root through getRootLayout, so both give the same LinearLayoutCompat.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private FeedbackQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etQuestion, @NonNull Button ibSubmit,
      @NonNull LinearLayoutCompat rootLayout, @NonNull RecyclerView rvTagList,
      @NonNull AppCompatTextView tvQuestion,
      @NonNull FeedbackMeetingExperienceTitleBinding feedbackTitleBinding) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.ibSubmit = ibSubmit;
    this.rootLayout = rootLayout;
    this.rvTagList = rvTagList;
    this.tvQuestion = tvQuestion;
    this.feedbackTitleBinding = feedbackTitleBinding;
  }

  @NonNull
  public LinearLayoutCompat getRootLayout() {
    return rootView;
  }

  /**
   * id is set before each lookup, so a break leaves the missing ID in it.
   */
  @NonNull
  public static FeedbackQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etQuestion;
      AppCompatEditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.ibSubmit;
      Button ibSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ibSubmit == null) {
        break missingId;
      }

      // Casts the root instead of looking it up. A root of another type throws ClassCastException
      // here, but only after etQuestion and ibSubmit were found, since those lookups come first.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.rvTagList;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.vLayoutFeedbackMeetingExperienceTitleView;
      // Found as a plain View, because its typed children are resolved by the nested binding.
      View vLayoutFeedbackMeetingExperienceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutFeedbackMeetingExperienceTitleView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out, instead of going through
      // the missingId path below.
      FeedbackMeetingExperienceTitleBinding feedbackTitleBinding = FeedbackMeetingExperienceTitleBinding.bind(vLayoutFeedbackMeetingExperienceTitleView);

      // rootLayout is passed twice, once as the root and once as the rootLayout field.
      return new FeedbackQuestionBinding(rootLayout, etQuestion, ibSubmit, rootLayout, rvTagList,
          tvQuestion, feedbackTitleBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
