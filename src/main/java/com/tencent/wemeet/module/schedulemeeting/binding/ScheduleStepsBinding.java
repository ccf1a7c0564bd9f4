/*
 * Binds a two-step layout with a ConstraintLayout root: a text icon and a description for each of
 * the two steps, plus one ImageView. inflate builds the layout detached, adds it to the parent
 * only on request, then binds the inflated root. bind resolves the five children in order and
 * throws on the first one absent.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;

public final class ScheduleStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descStepOne;

  @NonNull
  public final TextView descStepTwo;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView iconStepOne;

  @NonNull
  public final TextView iconStepTwo;

  /**
   * Private and reached only through bind, so no field is ever null.
   */
  private ScheduleStepsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descStepOne,
      @NonNull TextView descStepTwo, @NonNull ImageView nextIcon, @NonNull TextView iconStepOne,
      @NonNull TextView iconStepTwo) {
    this.rootView = rootView;
    this.descStepOne = descStepOne;
    this.descStepTwo = descStepTwo;
    this.nextIcon = nextIcon;
    this.iconStepOne = iconStepOne;
    this.iconStepTwo = iconStepTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates so that getRoot and getRootLayout always return the same ConstraintLayout.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ScheduleStepsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and the inflated layout's own
    // root is returned unattached.
    View root = inflater.inflate(R.layout.wm_schedule_steps_view, parent, false);
    if (attachToParent) {
      // Attaches only when asked. With attachToParent false, parent is left unchanged and the
      // caller must add the view itself.
      parent.addView(root);
    }
    // Binds the inflated root, not parent, so only views inside this layout are searched.
    return bind(root);
  }

  @NonNull
  public static ScheduleStepsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup exits to the throw with id set to it. For example, if descStepTwo and
    // iconStepOne are both missing, only descStepTwo is named.
    missingId: {
      id = R.id.descStepOne;
      TextView descStepOne = ViewBindings.findChildViewById(rootView, id);
      if (descStepOne == null) {
        break missingId;
      }

      id = R.id.descStepTwo;
      TextView descStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (descStepTwo == null) {
        break missingId;
      }

      // nextIcon reads id iconNext and must be an ImageView, unlike the two TextView step icons
      // around it.
      id = R.id.iconNext;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.iconStepOne;
      TextView iconStepOne = ViewBindings.findChildViewById(rootView, id);
      if (iconStepOne == null) {
        break missingId;
      }

      id = R.id.iconStepTwo;
      TextView iconStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconStepTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, and this is checked only
      // after all five lookups succeed.
      return new ScheduleStepsBinding((ConstraintLayout) rootView, descStepOne, descStepTwo,
          nextIcon, iconStepOne, iconStepTwo);
    }
    // Builds the error from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
