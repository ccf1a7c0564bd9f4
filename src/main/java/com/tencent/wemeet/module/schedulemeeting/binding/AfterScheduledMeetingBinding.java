/*
 * Holds typed references to the child views of an AfterScheduledMeetingView so callers can reach
 * the close buttons, advertisement list, page indicator, countdown texts and guidelines without
 * doing their own lookups. The only way to build one is bind. It casts the given root, finds each
 * required child by resource id in a fixed order and passes them all to the private constructor.
 * The first child that cannot be found ends the lookup and becomes a NullPointerException naming
 * that id, so a returned binding never holds a null view.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.module.schedulemeeting.activity.AfterScheduledMeetingRecycleView;
import com.tencent.wemeet.module.schedulemeeting.activity.AfterScheduledMeetingView;
import com.tencent.wemeet.sdk.base.widget.PageIndicatorDotView;

public final class AfterScheduledMeetingBinding implements ViewBinding {
    @NonNull
    private final AfterScheduledMeetingView rootView;

    @NonNull
    public final AfterScheduledMeetingView meetingView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView btnCloseType2;

    @NonNull
    public final ImageView btnCloseType3;

    @NonNull
    public final LinearLayout advertisementLayout;

    @NonNull
    public final PageIndicatorDotView pageIndicator;

    @NonNull
    public final AfterScheduledMeetingRecycleView advertisementList;

    @NonNull
    public final TextView countDownTime;

    @NonNull
    public final TextView countDownTimeType2;

    @NonNull
    public final Guideline verLineLeft;

    @NonNull
    public final Guideline verLineRight;

    @NonNull
    public final Guideline verLineTop;

    /**
     * Called only from bind once every lookup has succeeded, so each argument is non-null, and
     * rootView and meetingView arrive as the same instance.
     */
    private AfterScheduledMeetingBinding(@NonNull AfterScheduledMeetingView rootView,
                                         @NonNull AfterScheduledMeetingView meetingView,
                                         @NonNull ImageView btnClose, @NonNull ImageView btnCloseType2,
                                         @NonNull ImageView btnCloseType3, @NonNull LinearLayout advertisementLayout,
                                         @NonNull PageIndicatorDotView pageIndicator,
                                         @NonNull AfterScheduledMeetingRecycleView advertisementList,
                                         @NonNull TextView countDownTime, @NonNull TextView countDownTimeType2,
                                         @NonNull Guideline verLineLeft, @NonNull Guideline verLineRight,
                                         @NonNull Guideline verLineTop) {
        this.rootView = rootView;
        this.meetingView = meetingView;
        this.btnClose = btnClose;
        this.btnCloseType2 = btnCloseType2;
        this.btnCloseType3 = btnCloseType3;
        this.advertisementLayout = advertisementLayout;
        this.pageIndicator = pageIndicator;
        this.advertisementList = advertisementList;
        this.countDownTime = countDownTime;
        this.countDownTimeType2 = countDownTimeType2;
        this.verLineLeft = verLineLeft;
        this.verLineRight = verLineRight;
        this.verLineTop = verLineTop;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Routes through getMeetingView so the ViewBinding root and the typed accessor always
        // return the same AfterScheduledMeetingView.
        return getMeetingView();
    }

    @NonNull
    public AfterScheduledMeetingView getMeetingView() {
        return rootView;
    }

    @NonNull
    public static AfterScheduledMeetingBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException rather than with the missing-view exception.
        AfterScheduledMeetingView meetingView = (AfterScheduledMeetingView) rootView;
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // Each break leaves this block with id still set to the lookup that failed, which skips
        // the return; the block can only be left by a break or by that return.
        missingId:
        {
            id = com.tencent.wemeet.module.schedulemeeting.R.id.btnClose;
            // ViewBindings.findChildViewById searches below rootView, not rootView itself, and
            // yields null when no descendant carries the id.
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = com.tencent.wemeet.module.schedulemeeting.R.id.btnCloseType2;
            ImageView btnCloseType2 = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseType2 == null) {
                break missingId;
            }

            id = com.tencent.wemeet.module.schedulemeeting.R.id.btnCloseType3;
            ImageView btnCloseType3 = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseType3 == null) {
                break missingId;
            }

            // Several layout ids differ from their field names (llAdvertisement feeds
            // advertisementLayout, pageDotView feeds pageIndicator, rvAdvertisementList feeds
            // advertisementList), so check a field's id here before renaming either side.
            id = com.tencent.wemeet.module.schedulemeeting.R.id.llAdvertisement;
            LinearLayout advertisementLayout = ViewBindings.findChildViewById(rootView, id);
            if (advertisementLayout == null) {
                break missingId;
            }

            id = com.tencent.wemeet.module.schedulemeeting.R.id.pageDotView;
            PageIndicatorDotView pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = com.tencent.wemeet.module.schedulemeeting.R.id.rvAdvertisementList;
            AfterScheduledMeetingRecycleView advertisementList = ViewBindings.findChildViewById(rootView, id);
            if (advertisementList == null) {
                break missingId;
            }

            id = com.tencent.wemeet.module.schedulemeeting.R.id.tvCountDownTime;
            TextView countDownTime = ViewBindings.findChildViewById(rootView, id);
            if (countDownTime == null) {
                break missingId;
            }

            id = com.tencent.wemeet.module.schedulemeeting.R.id.tvCountDownTimeType2;
            TextView countDownTimeType2 = ViewBindings.findChildViewById(rootView, id);
            if (countDownTimeType2 == null) {
                break missingId;
            }

            // The three guidelines are checked like any other view, so removing one from the
            // layout makes bind throw even though nothing in this class positions by them.
            id = com.tencent.wemeet.module.schedulemeeting.R.id.verLineLeft;
            Guideline verLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (verLineLeft == null) {
                break missingId;
            }

            id = com.tencent.wemeet.module.schedulemeeting.R.id.verLineRight;
            Guideline verLineRight = ViewBindings.findChildViewById(rootView, id);
            if (verLineRight == null) {
                break missingId;
            }

            id = com.tencent.wemeet.module.schedulemeeting.R.id.verLineTop;
            Guideline verLineTop = ViewBindings.findChildViewById(rootView, id);
            if (verLineTop == null) {
                break missingId;
            }

            // Reached only when all eleven child lookups returned non-null.
            return new AfterScheduledMeetingBinding(meetingView, meetingView, btnClose, btnCloseType2, btnCloseType3, advertisementLayout, pageIndicator, advertisementList, countDownTime, countDownTimeType2, verLineLeft, verLineRight, verLineTop);
        }
        // Converts the failing id to its full resource name, so the message shows which view the
        // layout lacks; for example, it names the btnClose id when the close button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
