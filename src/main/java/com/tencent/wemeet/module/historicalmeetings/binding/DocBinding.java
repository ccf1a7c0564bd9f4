/*
 * Gives typed access to a document cell under a ConstraintLayout root: a nested header binding, an
 * icon, a title, a description and a second text for the empty case. bind finds them in a fixed
 * order and builds the object only when every one is present, so all public fields are non-null
 * afterwards. A miss leaves its id in the shared local, and the code after the labeled block turns
 * that id into the NullPointerException message.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;

public final class DocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final HeaderBinding cellHeader;

  @NonNull
  public final TextView docDesc;

  @NonNull
  public final ImageView docIcon;

  @NonNull
  public final TextView docTitle;

  /**
   * A separate TextView from docDesc; bind requires both to exist.
   */
  @NonNull
  public final TextView emptyDocDesc;

  private DocBinding(@NonNull ConstraintLayout root, @NonNull HeaderBinding cellHeader,
      @NonNull TextView docDesc, @NonNull ImageView docIcon, @NonNull TextView docTitle,
      @NonNull TextView emptyDocDesc) {
    this.root = root;
    this.cellHeader = cellHeader;
    this.docDesc = docDesc;
    this.docIcon = docIcon;
    this.docTitle = docTitle;
    this.emptyDocDesc = emptyDocDesc;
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
  public static DocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cellHeader;
      View cellHeader = ViewBindings.findChildViewById(rootView, id);
      if (cellHeader == null) {
        break missingId;
      }
      // The header is bound before the other lookups, so a child missing inside it throws from
      // HeaderBinding.bind even when later views of this cell are also absent.
      HeaderBinding binding_cellHeader = HeaderBinding.bind(cellHeader);

      id = R.id.docDesc;
      TextView docDesc = ViewBindings.findChildViewById(rootView, id);
      if (docDesc == null) {
        break missingId;
      }

      id = R.id.docIcon;
      ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
      if (docIcon == null) {
        break missingId;
      }

      id = R.id.docTitle;
      TextView docTitle = ViewBindings.findChildViewById(rootView, id);
      if (docTitle == null) {
        break missingId;
      }

      id = R.id.emptyDocDesc;
      TextView emptyDocDesc = ViewBindings.findChildViewById(rootView, id);
      if (emptyDocDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the cell's root is not a ConstraintLayout.
      return new DocBinding((ConstraintLayout) rootView, binding_cellHeader, docDesc, docIcon,
          docTitle, emptyDocDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
