/*
 * Binds the lite beauty settings panel, whose root is a RelativeLayout. It exposes a reset button,
 * a seek bar with its text, and the seek bar's container. bind checks the four children by id,
 * casts the root only after all of them are found, and throws naming the first id that is missing.
 * ActivityBinding uses it as the nested binding for its lite include.
 */
package com.tencent.wemeet.module.mediaprocess.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.mediaprocess.R;

public final class BeautyLiteSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout layoutRoot;

  @NonNull
  public final Button beautyLiteReset;

  @NonNull
  public final LinearLayout seekbarLayout;

  @NonNull
  public final SeekBar seekBeautyLevelSimple;

  @NonNull
  public final TextView seekTextSimple;

  /**
   * This holds the same RelativeLayout as layoutRoot; both come from the one rootView passed to
   * bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private BeautyLiteSettingBinding(@NonNull RelativeLayout layoutRoot, @NonNull Button beautyLiteReset,
      @NonNull LinearLayout seekbarLayout, @NonNull SeekBar seekBeautyLevelSimple, @NonNull TextView seekTextSimple,
      @NonNull RelativeLayout rootLayout) {
    this.layoutRoot = layoutRoot;
    this.beautyLiteReset = beautyLiteReset;
    this.seekbarLayout = seekbarLayout;
    this.seekBeautyLevelSimple = seekBeautyLevelSimple;
    this.seekTextSimple = seekTextSimple;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return layoutRoot;
  }

  @NonNull
  public static BeautyLiteSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.beautyLiteReset;
      Button beautyLiteReset = ViewBindings.findChildViewById(rootView, id);
      if (beautyLiteReset == null) {
        break missingId;
      }

      id = R.id.llSeekbarSimple;
      LinearLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.seekBeautyLevelSimple;
      SeekBar seekBeautyLevelSimple = ViewBindings.findChildViewById(rootView, id);
      if (seekBeautyLevelSimple == null) {
        break missingId;
      }

      id = R.id.seekTextSimple;
      TextView seekTextSimple = ViewBindings.findChildViewById(rootView, id);
      if (seekTextSimple == null) {
        break missingId;
      }

      // The cast comes after the lookups. So a missing child is reported before a root of the
      // wrong class would fail with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new BeautyLiteSettingBinding((RelativeLayout) rootView, beautyLiteReset, seekbarLayout,
          seekBeautyLevelSimple, seekTextSimple, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
