/*
 * Holds typed references to the brush bubble's root and its three required children. inflate
 * builds the layout and hands the new root to bind. bind is the only path to the private
 * constructor, so an instance exists only when every listed id was found. The first absent id ends
 * the lookup and is reported by its resource name.
 */
package com.tencent.wemeet.module.screenshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.screenshare.R;

/**
 * Binding for wm_white_board_brush_bubble. Its top view is a ConstraintLayout; attributeLayout is
 * a direct child of it holding the thickness and color grids.
 */
public final class BrushBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout attributeLayout;

  @NonNull
  public final GridView thicknessGrid;

  @NonNull
  public final GridView colorGrid;

  private BrushBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attributeLayout, @NonNull GridView thicknessGrid,
      @NonNull GridView colorGrid) {
    this.rootView = rootView;
    this.attributeLayout = attributeLayout;
    this.thicknessGrid = thicknessGrid;
    this.colorGrid = colorGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrushBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent, while
    // attaching is left to the next step. With attachToParent true, parent must be non-null to be
    // added to.
    View root = inflater.inflate(R.layout.wm_white_board_brush_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrushBubbleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects the views in order, and any break leaves id holding the one that
    // was missing. For example, a layout lacking colorGrid breaks at the third check with id equal
    // to R.id.colorGrid.
    missingId: {
      id = R.id.attributeLayout;
      LinearLayout attributeLayout = ViewBindings.findChildViewById(rootView, id);
      if (attributeLayout == null) {
        break missingId;
      }

      id = R.id.thicknessGrid;
      GridView thicknessGrid = ViewBindings.findChildViewById(rootView, id);
      if (thicknessGrid == null) {
        break missingId;
      }

      id = R.id.colorGrid;
      GridView colorGrid = ViewBindings.findChildViewById(rootView, id);
      if (colorGrid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BrushBubbleBinding((ConstraintLayout) rootView, attributeLayout, thicknessGrid,
          colorGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
