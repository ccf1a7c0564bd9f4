/*
 * Binds the notification-setting layout to typed fields by looking up each required child view by
 * id under a root that is itself a NotificationSettingView. bind resolves the views in a fixed
 * order inside a labeled block. The first lookup that returns null breaks out, and the id held at
 * that moment becomes a resource name in the exception message. The immutable binding is built
 * only when every lookup succeeds.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.module.schedulemeeting.activity.NotificationSettingView;

public final class NotificationSettingBinding implements ViewBinding {
    @NonNull
    private final NotificationSettingView rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnCloseType2;

    @NonNull
    public final ImageView btnCloseType3;

    @NonNull
    public final Guideline horizontalLine;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final NotificationSettingView settingView;

    @NonNull
    public final TextView tvCountDownTime;

    @NonNull
    public final TextView tvCountDownTimeType2;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private NotificationSettingBinding(@NonNull NotificationSettingView rootView, @NonNull ImageView btnClose,
                                       @NonNull ImageView btnCloseType2, @NonNull ImageView btnCloseType3,
                                       @NonNull Guideline horizontalLine, @NonNull ImageView ivBackground,
                                       @NonNull NotificationSettingView settingView,
                                       @NonNull TextView tvCountDownTime,
                                       @NonNull TextView tvCountDownTimeType2) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCloseType2 = btnCloseType2;
        this.btnCloseType3 = btnCloseType3;
        this.horizontalLine = horizontalLine;
        this.ivBackground = ivBackground;
        this.settingView = settingView;
        this.tvCountDownTime = tvCountDownTime;
        this.tvCountDownTimeType2 = tvCountDownTimeType2;
    }

    @Override
    @NonNull
    public NotificationSettingView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSettingBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        // Breaking this label skips the constructor call and falls through to the error path
        // below. When several views are missing, only the first in lookup order is reported: with
        // both btnCloseType2 and tvCountDownTime absent, the message names btnCloseType2.
        missingId:
        {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnCloseType2;
            ImageView btnCloseType2 = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseType2 == null) {
                break missingId;
            }

            id = R.id.btnCloseType3;
            ImageView btnCloseType3 = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseType3 == null) {
                break missingId;
            }

            id = R.id.horizontalLine;
            Guideline horizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLine == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            // settingView is the root itself, so it needs no lookup and cannot reach the
            // missing-id path. The cast throws ClassCastException if the root is of another type.
            NotificationSettingView settingView = (NotificationSettingView) rootView;

            id = R.id.tvCountDownTime;
            TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownTime == null) {
                break missingId;
            }

            id = R.id.tvCountDownTimeType2;
            TextView tvCountDownTimeType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownTimeType2 == null) {
                break missingId;
            }

            return new NotificationSettingBinding((NotificationSettingView) rootView, btnClose, btnCloseType2,
                                                  btnCloseType3, horizontalLine, ivBackground, settingView,
                                                  tvCountDownTime, tvCountDownTimeType2
            );
        }
        // getResourceName gives the full package:type/entry name of the id, which makes the
        // message readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing NullPointerException, never by returning a null
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
