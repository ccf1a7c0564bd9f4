/*
 * Binds a hand-raise tips block made of an icon, a main text line, a query text and a bottom
 * separator. inflate adds the layout's views into the caller's parent and then binds that parent,
 * so the parent serves as the root. bind also works on any view already holding these four ids. It
 * returns an instance with all fields set, or throws naming the first absent id.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class WebinarHandsupTipsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A plain View, so any view type carrying this id is accepted by bind.
   */
  @NonNull
  public final View handupBottomSeparator;

  @NonNull
  public final ImageView webinarListHandupTipsImg;

  @NonNull
  public final TextView webinarListHandupTipsQuery;

  @NonNull
  public final TextView webinarListHandupTipsText;

  /**
   * Private so every instance is created by bind after all four children were found.
   */
  private WebinarHandsupTipsBinding(@NonNull View rootView,
      @NonNull View handupBottomSeparator, @NonNull ImageView webinarListHandupTipsImg,
      @NonNull TextView webinarListHandupTipsQuery, @NonNull TextView webinarListHandupTipsText) {
    this.rootView = rootView;
    this.handupBottomSeparator = handupBottomSeparator;
    this.webinarListHandupTipsImg = webinarListHandupTipsImg;
    this.webinarListHandupTipsQuery = webinarListHandupTipsQuery;
    this.webinarListHandupTipsText = webinarListHandupTipsText;
  }

  /**
   * Returns the view passed to bind, which after inflate is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified parent {@link android.view.ViewGroup}.
   */
  @NonNull
  public static WebinarHandsupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent" before inflation.
    Objects.requireNonNull(parent, "parent");
    // Each call attaches another copy of the layout to parent, so one parent should receive it
    // only once.
    inflater.inflate(R.layout.wm_webinar_handsup_tips_layout, parent);
    return bind(parent);
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   *
   * @param root Root view to bind.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static WebinarHandsupTipsBinding bind(@NonNull View root) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups follow field order and stop at the first missing id. A missing separator, for
    // instance, is reported even if the image and texts are also absent.
    missingId: {
      id = R.id.handupBottomSeparator;
      // Typed as View, so this lookup cannot fail with a ClassCastException. The later typed
      // lookups can, when a view with their id has another type.
      View handupBottomSeparator = ViewBindings.findChildViewById(root, id);
      if (handupBottomSeparator == null) {
        break missingId;
      }

      id = R.id.webinarListHandupTipsImg;
      ImageView webinarListHandupTipsImg = ViewBindings.findChildViewById(root, id);
      if (webinarListHandupTipsImg == null) {
        break missingId;
      }

      id = R.id.webinarListHandupTipsQuery;
      TextView webinarListHandupTipsQuery = ViewBindings.findChildViewById(root, id);
      if (webinarListHandupTipsQuery == null) {
        break missingId;
      }

      id = R.id.webinarListHandupTipsText;
      TextView webinarListHandupTipsText = ViewBindings.findChildViewById(root, id);
      if (webinarListHandupTipsText == null) {
        break missingId;
      }

      return new WebinarHandsupTipsBinding(root, handupBottomSeparator, webinarListHandupTipsImg,
          webinarListHandupTipsQuery, webinarListHandupTipsText);
    }
    // The id must exist in root's resources, or getResourceName throws Resources.NotFoundException
    // before the message is built.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
