/*
 * Holds typed references to four app rows and a header inside a ConstraintLayout root, all taken
 * from a view that is already inflated. bind looks up each child id in a fixed order. It passes
 * each include view it finds to AppListItem.bind or HeaderBinding.bind, and builds the object only
 * once all five are found. The shared local id always holds the id looked up most recently, so a
 * miss jumps out of the labeled block and the exception names exactly that id.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;

public final class AppGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppListItem appFirst;

  @NonNull
  public final AppListItem appFourth;

  @NonNull
  public final AppListItem appSecond;

  @NonNull
  public final AppListItem appThird;

  /**
   * Nested binding for the header include; HeaderBinding.bind checked its children before this
   * object was built.
   */
  @NonNull
  public final HeaderBinding cellHeader;

  private AppGridBinding(@NonNull ConstraintLayout root, @NonNull AppListItem appFirst,
      @NonNull AppListItem appFourth, @NonNull AppListItem appSecond, @NonNull AppListItem appThird,
      @NonNull HeaderBinding cellHeader) {
    this.root = root;
    this.appFirst = appFirst;
    this.appFourth = appFourth;
    this.appSecond = appSecond;
    this.appThird = appThird;
    this.cellHeader = cellHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static AppGridBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it names the view that was not found; e.g.
    // with appFirst found but appFourth missing, it holds R.id.appFourth.
    int id;
    missingId: {
      id = R.id.appFirst;
      View appFirst = ViewBindings.findChildViewById(rootView, id);
      if (appFirst == null) {
        break missingId;
      }
      // The row is bound at once, so a child missing inside appFirst throws from AppListItem.bind
      // before the later siblings are checked.
      AppListItem binding_appFirst = AppListItem.bind(appFirst);

      id = R.id.appFourth;
      View appFourth = ViewBindings.findChildViewById(rootView, id);
      if (appFourth == null) {
        break missingId;
      }
      AppListItem binding_appFourth = AppListItem.bind(appFourth);

      id = R.id.appSecond;
      View appSecond = ViewBindings.findChildViewById(rootView, id);
      if (appSecond == null) {
        break missingId;
      }
      AppListItem binding_appSecond = AppListItem.bind(appSecond);

      id = R.id.appThird;
      View appThird = ViewBindings.findChildViewById(rootView, id);
      if (appThird == null) {
        break missingId;
      }
      AppListItem binding_appThird = AppListItem.bind(appThird);

      id = R.id.cellHeader;
      View cellHeader = ViewBindings.findChildViewById(rootView, id);
      if (cellHeader == null) {
        break missingId;
      }
      HeaderBinding binding_cellHeader = HeaderBinding.bind(cellHeader);

      // The cast throws ClassCastException if the layout's root view is not a ConstraintLayout.
      return new AppGridBinding((ConstraintLayout) rootView, binding_appFirst, binding_appFourth,
          binding_appSecond, binding_appThird, binding_cellHeader);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
