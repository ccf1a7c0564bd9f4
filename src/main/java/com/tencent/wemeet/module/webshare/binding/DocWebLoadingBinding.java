/*
 * Holds typed references to a progress bar and a text view found under a root view, so callers
 * skip repeated lookups. inflate attaches the layout's views to the given parent and then binds
 * with that parent as root. bind looks up each required child by id and throws, naming the first
 * id that is absent.
 */
package com.tencent.wemeet.module.webshare.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.webshare.R;

import java.util.Objects;

public final class DocWebLoadingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvContent;

    private DocWebLoadingBinding(
            @NonNull View rootView,
            @NonNull ProgressBar progressBar,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DocWebLoadingBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // inflate(int, ViewGroup) attaches the views to the parent and returns it, which is why
        // the next line binds the parent itself rather than a separate inflated view.
        inflater.inflate(R.layout.wm_web_share_doc_web_loading, parent);
        return bind(parent);
    }

    @NonNull
    public static DocWebLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block leaves id holding the lookup that failed. For
        // example, if progressBar is found but tvContent is not, the message names tvContent's
        // full resource name.
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new DocWebLoadingBinding(rootView, progressBar, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
