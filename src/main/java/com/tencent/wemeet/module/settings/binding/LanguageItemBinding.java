/*
 * Holds typed references to a list row's views: the ConstraintLayout root and one required
 * TextView child. bind casts the root, finds the child by id and throws naming the id if it is
 * absent.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final TextView languageText;

  private LanguageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout languageLayout, @NonNull TextView languageText) {
    this.rootView = rootView;
    this.languageLayout = languageLayout;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as languageLayout, so it needs no lookup. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before any id is checked.
      ConstraintLayout languageLayout = (ConstraintLayout) rootView;

      id = R.id.tvLanguage;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      return new LanguageItemBinding((ConstraintLayout) rootView, languageLayout, languageText);
    }
    // id still holds the id whose lookup failed, so the message names that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
