/*
 * Holds typed references to the views of the activity_edit_image layout, plus a bindable
 * ClipViewModel for that layout's expressions. The static inflate methods create the view tree
 * from the layout resource, while the bind methods attach to a tree that is already inflated. Each
 * of these returns an instance of this abstract type, and the concrete setClipViewModel decides
 * how a new model reaches the views.
 */
package com.caltedor.libEdImage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltedor.libEdImage.EditImageView;
import com.caltedor.libEdImage.R;
import com.caltedor.libEdImage.model.ClipViewModel;

public abstract class ActivityEditImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnEdClose;

  @NonNull
  public final ImageView btnEdOk;

  @NonNull
  public final RelativeLayout buttonView;

  @NonNull
  public final RelativeLayout clipView;

  @NonNull
  public final ImageView edImageMirrorLeft;

  @NonNull
  public final ImageView edImageMirrorUp;

  @NonNull
  public final ImageView edImageRotateLeft;

  @NonNull
  public final ImageView edImageRotateRight;

  @NonNull
  public final RelativeLayout edTools;

  @NonNull
  public final TextView edTvRestore;

  @NonNull
  public final ImageView editImageLastStep;

  @NonNull
  public final RecyclerView editImageParamList;

  @NonNull
  public final RecyclerView editImageToolsList;

  @NonNull
  public final EditImageView mIMGView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Assigned only through the abstract setClipViewModel, so the getter returns null until a model
   * has been supplied.
   */
  @Bindable
  protected ClipViewModel mClipViewModel;

  /**
   * Each view reference is stored once and never reassigned; _localFieldCount is passed to
   * ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEdClose, ImageView btnEdOk, RelativeLayout buttonView, RelativeLayout clipView,
      ImageView edImageMirrorLeft, ImageView edImageMirrorUp, ImageView edImageRotateLeft,
      ImageView edImageRotateRight, RelativeLayout edTools, TextView edTvRestore,
      ImageView editImageLastStep, RecyclerView editImageParamList,
      RecyclerView editImageToolsList, EditImageView mIMGView, View statusBar,
      RelativeLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdClose = btnEdClose;
    this.btnEdOk = btnEdOk;
    this.buttonView = buttonView;
    this.clipView = clipView;
    this.edImageMirrorLeft = edImageMirrorLeft;
    this.edImageMirrorUp = edImageMirrorUp;
    this.edImageRotateLeft = edImageRotateLeft;
    this.edImageRotateRight = edImageRotateRight;
    this.edTools = edTools;
    this.edTvRestore = edTvRestore;
    this.editImageLastStep = editImageLastStep;
    this.editImageParamList = editImageParamList;
    this.editImageToolsList = editImageToolsList;
    this.mIMGView = mIMGView;
    this.statusBar = statusBar;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model into mClipViewModel and refresh the bound views; passing null
   * is allowed.
   */
  public abstract void setClipViewModel(@Nullable ClipViewModel clipViewModel);

  @Nullable
  public ClipViewModel getClipViewModel() {
    return mClipViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so callers
   * do not need to pass one.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the returned root view.
    return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, R.layout.activity_edit_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view has no layout parameters taken from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for root with attachToRoot false leaves the new tree detached, for the caller
    // to place.
    return ViewDataBinding.<ActivityEditImageBinding>inflateInternal(inflater, R.layout.activity_edit_image, null, false, component);
  }

  public static ActivityEditImageBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from activity_edit_image, such as an activity's
    // content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so it builds a binding for this layout, and the
    // result is cast to this type.
    return (ActivityEditImageBinding)bind(component, view, R.layout.activity_edit_image);
  }
}
