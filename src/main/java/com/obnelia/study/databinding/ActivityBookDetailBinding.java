/*
 * Declares typed handles for a detail screen's views, among them a cover image, paired label and
 * value texts, tabs with a pager and a refresh container, plus a DigitalModel variable, with
 * factory methods that inflate or bind the layout. An instance comes only from inflate or bind,
 * and the generated subclass assigns every field once through the constructor and implements
 * setModel. Callers then reach views through these fields.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.DigitalModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_book_detail: the views ActivityBookDetailBindingImpl passes in this order,
 * and the model variable.
 */
public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  /**
   * View handles are public and final, so each keeps the view found at inflation; replacing a view
   * in the tree at run time does not update its field.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * tab and vp2 are separate handles, and nothing here links the tabs to the pager's pages, so the
   * caller connects them.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAudioCount;

  @NonNull
  public final TextView tvAudioCountValue;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthor2;

  @NonNull
  public final TextView tvAuthorValue;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvISBN;

  @NonNull
  public final TextView tvISBNValue;

  @NonNull
  public final TextView tvPictureCount;

  @NonNull
  public final TextView tvPictureCountValue;

  @NonNull
  public final TextView tvPricing;

  @NonNull
  public final TextView tvPricingValue;

  @NonNull
  public final TextView tvTimeOfPublication;

  @NonNull
  public final TextView tvTimeOfPublicationValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryReading;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvVideoCountValue;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWordCountValue;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Holds the last value given to setModel; getModel returns it, and it is null until then.
   */
  @Bindable
  protected DigitalModel mModel;

  /**
   * Each parameter goes to the field of the same name; the subclass must pass views in this
   * alphabetical order, so adding an id to the layout changes this signature and its call
   * together.
   */
  protected ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInfo, ImageView ivCover, ConstraintLayout main, SmartRefreshLayout refresh,
      TabLayout tab, TitleBar title, TextView tvAudioCount, TextView tvAudioCountValue,
      TextView tvAuthor, TextView tvAuthor2, TextView tvAuthorValue, TextView tvChoose,
      TextView tvDetail, TextView tvISBN, TextView tvISBNValue, TextView tvPictureCount,
      TextView tvPictureCountValue, TextView tvPricing, TextView tvPricingValue,
      TextView tvTimeOfPublication, TextView tvTimeOfPublicationValue, TextView tvTitle,
      TextView tvTryReading, TextView tvVideoCount, TextView tvVideoCountValue,
      TextView tvWordCount, TextView tvWordCountValue, Space viewLoad, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.ivCover = ivCover;
    this.main = main;
    this.refresh = refresh;
    this.tab = tab;
    this.title = title;
    this.tvAudioCount = tvAudioCount;
    this.tvAudioCountValue = tvAudioCountValue;
    this.tvAuthor = tvAuthor;
    this.tvAuthor2 = tvAuthor2;
    this.tvAuthorValue = tvAuthorValue;
    this.tvChoose = tvChoose;
    this.tvDetail = tvDetail;
    this.tvISBN = tvISBN;
    this.tvISBNValue = tvISBNValue;
    this.tvPictureCount = tvPictureCount;
    this.tvPictureCountValue = tvPictureCountValue;
    this.tvPricing = tvPricing;
    this.tvPricingValue = tvPricingValue;
    this.tvTimeOfPublication = tvTimeOfPublication;
    this.tvTimeOfPublicationValue = tvTimeOfPublicationValue;
    this.tvTitle = tvTitle;
    this.tvTryReading = tvTryReading;
    this.tvVideoCount = tvVideoCount;
    this.tvVideoCountValue = tvVideoCountValue;
    this.tvWordCount = tvWordCount;
    this.tvWordCountValue = tvWordCountValue;
    this.viewLoad = viewLoad;
    this.vp2 = vp2;
  }

  /**
   * Abstract; the subclass decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable DigitalModel model);

  @Nullable
  public DigitalModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the inflated root is added to
   * root, and when it is false root only supplies layout params.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_book_detail by resource id and returns its binding typed as this class,
    // passing the component argument through.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the root view is returned unattached and its XML
   * layout params are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_book_detail, using the default
   * component.
   */
  public static ActivityBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id tells the library which layout's binding to build, and the result is cast
    // back to this class.
    return (ActivityBookDetailBinding)bind(component, view, R.layout.activity_book_detail);
  }
}
