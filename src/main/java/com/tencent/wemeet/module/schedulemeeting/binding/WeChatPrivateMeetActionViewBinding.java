/*
 * Binds one action item made of a container, an icon and a label. inflate adds
 * wm_pre_meeting_wechat_private_meet_action_view to the given parent and binds that parent, so the
 * parent is the root. bind requires mFlMeeting, mIvAction and mTvAction, checked in that order,
 * and throws a NullPointerException with the resource name of the first missing id.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;

import java.util.Objects;

public final class WeChatPrivateMeetActionViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout flMeeting;

    @NonNull
    public final AppCompatImageView ivAction;

    @NonNull
    public final TextView tvAction;
    
    private WeChatPrivateMeetActionViewBinding(@NonNull View rootView,
                                               @NonNull ConstraintLayout flMeeting,
                                               @NonNull AppCompatImageView ivAction,
                                               @NonNull TextView tvAction) {
        // Holds the view bind searched; no cast is applied, so it may be any View.
        this.rootView = rootView;
        this.flMeeting = flMeeting;
        this.ivAction = ivAction;
        this.tvAction = tvAction;
    }
    
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
    
    @NonNull
    public static WeChatPrivateMeetActionViewBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Attaches the inflated views to parent because parent is non-null, and bind then searches
        // parent for them.
        inflater.inflate(
                R.layout.wm_pre_meeting_wechat_private_meet_action_view, parent);
        return bind(parent);
    }
    @NonNull
    public static WeChatPrivateMeetActionViewBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // A break jumps past the return with id set to the lookup that failed.
        missingId:
        {
            // Field names drop the m prefix of the layout ids: mFlMeeting feeds flMeeting,
            // mIvAction feeds ivAction and mTvAction feeds tvAction.
            id = R.id.mFlMeeting;
            ConstraintLayout flMeeting = ViewBindings.findChildViewById(rootView, id);
            if (flMeeting == null) {
                break missingId;
            }
            
            id = R.id.mIvAction;
            AppCompatImageView ivAction = ViewBindings.findChildViewById(rootView, id);
            if (ivAction == null) {
                break missingId;
            }
            
            id = R.id.mTvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }
            
            return new WeChatPrivateMeetActionViewBinding(rootView, flMeeting, ivAction, tvAction);
        }
        // Builds the message from the resource name of the failing id, so a layout lacking the
        // label would name mTvAction.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
