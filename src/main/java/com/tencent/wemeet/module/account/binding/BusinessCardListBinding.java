/*
 * Binds the business card list screen, which combines a RecyclerView, a header view, a
 * NestedScrollView and three included sub-layouts, each wrapped in its own binding. inflate
 * inflates the layout straight into the given parent and then binds the parent, so the parent
 * becomes the root and the layout's views become its children. bind finds each plain view by id.
 * For each included layout it finds the container view and passes it to that sub-binding's own
 * bind before moving on. Any id not found ends the search and raises a NullPointerException
 * carrying that id's resource name.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

/**
 * 名片列表界面
 *
 */
public final class BusinessCardListBinding implements ViewBinding {
  /**
   * Typed as plain View, not a layout class, because after inflate the root is the caller's
   * parent, whose concrete type this class does not fix.
   */
  @NonNull
  private final View rootView;

  /**
   * 名片列表
   */
  @NonNull
  public final RecyclerView businessCardList;

  /**
   * 名片列表头部
   */
  @NonNull
  public final HeaderView businessCardListHeaderView;

  /**
   * 新增名片
   */
  @NonNull
  public final BusinessCardCreateBinding layoutBusinessCardCreate;

  /**
   * 名片列表为空
   */
  @NonNull
  public final BusinessCardListEmptyBinding layoutBusinessCardListEmpty;

  /**
   * 名片开关入口
   */
  @NonNull
  public final MeetingShowBusinessCardSwitchBinding layoutBusinessCardSwitch;

  /**
   * 列表滚动
   */
  @NonNull
  public final NestedScrollView layoutListScrollView;

  private BusinessCardListBinding(@NonNull View rootView, @NonNull RecyclerView businessCardList,
      @NonNull HeaderView businessCardListHeaderView,
      @NonNull BusinessCardCreateBinding layoutBusinessCardCreate,
      @NonNull BusinessCardListEmptyBinding layoutBusinessCardListEmpty,
      @NonNull MeetingShowBusinessCardSwitchBinding layoutBusinessCardSwitch,
      @NonNull NestedScrollView layoutListScrollView) {
    this.rootView = rootView;
    this.businessCardList = businessCardList;
    this.businessCardListHeaderView = businessCardListHeaderView;
    this.layoutBusinessCardCreate = layoutBusinessCardCreate;
    this.layoutBusinessCardListEmpty = layoutBusinessCardListEmpty;
    this.layoutBusinessCardSwitch = layoutBusinessCardSwitch;
    this.layoutListScrollView = layoutListScrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the parent is required because the inflated views are
   * added to it and it becomes the root.
   */
  @NonNull
  public static BusinessCardListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent; its return value is discarded
    // because bind works on parent instead.
    inflater.inflate(R.layout.wm_business_card_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BusinessCardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.businessCardList;
      RecyclerView businessCardList = ViewBindings.findChildViewById(rootView, id);
      if (businessCardList == null) {
        break missingId;
      }

      id = R.id.businessCardListHeaderView;
      HeaderView businessCardListHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (businessCardListHeaderView == null) {
        break missingId;
      }

      id = R.id.layoutBusinessCardCreate;
      // Only the container is looked up as a plain View; its inner views are resolved by
      // BusinessCardCreateBinding.bind on the next line. Anything that call throws propagates out
      // before the remaining lookups run.
      View layoutBusinessCardCreate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessCardCreate == null) {
        break missingId;
      }
      BusinessCardCreateBinding binding_layoutBusinessCardCreate = BusinessCardCreateBinding.bind(layoutBusinessCardCreate);

      id = R.id.layoutBusinessCardListEmpty;
      View layoutBusinessCardListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessCardListEmpty == null) {
        break missingId;
      }
      BusinessCardListEmptyBinding binding_layoutBusinessCardListEmpty = BusinessCardListEmptyBinding.bind(layoutBusinessCardListEmpty);

      id = R.id.layoutBusinessCardSwitch;
      View layoutBusinessCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessCardSwitch == null) {
        break missingId;
      }
      MeetingShowBusinessCardSwitchBinding binding_layoutBusinessCardSwitch = MeetingShowBusinessCardSwitchBinding.bind(layoutBusinessCardSwitch);

      id = R.id.layoutListScrollView;
      NestedScrollView layoutListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutListScrollView == null) {
        break missingId;
      }

      // Unlike the other bindings here, rootView is stored without a cast, so no
      // ClassCastException can arise at this point.
      return new BusinessCardListBinding(rootView, businessCardList, businessCardListHeaderView,
          binding_layoutBusinessCardCreate, binding_layoutBusinessCardListEmpty, binding_layoutBusinessCardSwitch,
          layoutListScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
