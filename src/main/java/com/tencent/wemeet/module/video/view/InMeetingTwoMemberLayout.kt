/*
 * Hosts a speaker view in two-video mode and ties it to a view model picked by a numeric type.
 * onFinishInflate must run first: it creates the binding that every other member reads. When the
 * view model sets the big-view property, the layout keeps a copy of the map. It then binds that
 * map to the speaker view once that view's own view model is attached, waiting at most one post
 * for this. fillBigView lets callers collect the stored map.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.tencent.wemeet.module.video.binding.InMeetingTwoMemberBinding
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule("video")
class InMeetingTwoMemberLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), SpeakerViewHost, MVVMView<StatefulViewModel> {

    /**
     * Assigned in onFinishInflate; because it is lateinit, reading it earlier, for example in
     * getInMeetingSpeakerView, throws.
     */
    private lateinit var binding: InMeetingTwoMemberBinding

    /**
     * Null until the first setBigView call; while null, fillBigView adds nothing and the deferred
     * bind does nothing.
     */
    private var bigView: Variant.Map? = null

    override fun getInMeetingSpeakerView(): InMeetingVideosSpeakerView = binding.bigSmallView

    override val viewModelType
        get() = 636421199

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = InMeetingTwoMemberBinding.bind(this)
        binding.bigSmallView.setIsTwoVideoMode(true)
    }

    /**
     * send event to viewModel
     */
    @Suppress("unused")
    fun sendEventToViewModel() {
        viewModel.handle(67976258)
    }

    @Suppress("unused")
    @VMProperty(name = 773609135)
    fun setBigView(bigView: Variant.Map) {
        // The deferred block reads this field when it runs, not the argument. If another
        // setBigView call lands before a posted retry, the newest map is the one bound.
        this.bigView = bigView.copy()
        runOnAttach(binding.bigSmallView) {
            this.bigView?.let {
                binding.bigSmallView.bindUser(it)
            }
        }
    }

    // Runs the block once the view's view model is attached, retrying a single time after a post.
    private fun runOnAttach(view: MVVMView<*>, isPosted: Boolean = false, block: () -> Unit) {
        // There are three outcomes. If the view model is attached, the block runs now. If not, on
        // the first try the call is posted once more with isPosted true. If it is still detached
        // on that retry, an error is logged and the block is dropped, so it runs at most once per
        // call.
        if (view.isViewModelAttached()) {
            block()
        } else if (!isPosted) {
            AppGlobals.post {
                runOnAttach(view, true, block)
            }
        } else {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR,
                LogTag.DEFAULT.name,
                "$view is not attached even after post, abort",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
        }
    }

    /**
     * Appends the stored map to result, or leaves result unchanged when no big view has been set.
     */
    fun fillBigView(result: Variant.List) {
        bigView?.let { result.add(it) }
    }
}
