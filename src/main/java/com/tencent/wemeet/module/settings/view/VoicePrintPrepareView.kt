/*
 * Screen section that prepares the user for voice-print recording. It binds texts, a trailer video
 * with a cover image and a grid of earphone names pushed from its view model, and sends the user's
 * taps back. Inflation creates the binding, click listeners and grid adapter, and registers the
 * view as a lifecycle observer of its activity. The player exists only after video data arrives,
 * so until then the pause, resume and detach hooks do nothing.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.EarphoneItemBinding
import com.tencent.wemeet.module.settings.binding.VoicePrintPrepareBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "settings")
class VoicePrintPrepareView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    View.OnClickListener, MVVMView<StatefulViewModel>, LifecycleObserver {

    override val viewModelType: Int get() = 241213974

    /**
     * Set in onFinishInflate; every property handler reads it, so they rely on inflation having
     * finished first.
     */
    private lateinit var binding: VoicePrintPrepareBinding
    /**
     * Null until onBindVideo with a map runs; each such call replaces it with a new player.
     */
    private var videoPlayer: TrailerPlayerView? = null
    private var mAdapter: ListAdapter2<Variant>? = null

    private val spanCount = 2
    /**
     * Two columns by three rows, so the earphone grid shows at most 6 entries.
     */
    private val maxItems = spanCount * 3

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = VoicePrintPrepareBinding.bind(this)
        binding.tvSeeMore.setOnThrottleClickListener(this)
        binding.ivBack.setOnThrottleClickListener(this)
        binding.tvReady.setOnThrottleClickListener(this)

        binding.earphoneList.apply {
            layoutManager = GridLayoutManager(context, spanCount)
            // The adapter starts with an empty list and makes one EarphoneItemHolder per row from
            // the earphone item layout.
            mAdapter = ListAdapter2(
                { EarphoneItemHolder(it) }, R.layout.wm_item_voice_print_earphone_list, Variant.newList()
            )
            adapter = mAdapter
        }

        (context as? AppCompatActivity)?.lifecycle?.addObserver(this)

    }

    /**
     * Removes the observer registered in onFinishInflate so the activity's lifecycle stops calling
     * this view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        (context as? AppCompatActivity)?.lifecycle?.removeObserver(this)

    }

    /**
     * Pause and resume are forwarded so the trailer follows the activity's foreground state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        videoPlayer?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        videoPlayer?.onResume()
    }

    private fun setupPlayer() {
        // Wires the player to the views of the included player layout and to the hosting activity;
        // any earlier player reference is overwritten.
        videoPlayer = TrailerPlayerView().also { player ->
            player.setLoadingView(binding.player.trailerLoading)
            player.setVideoView(binding.player.playerView)
            player.setPlayButton(binding.player.trailerButton)
            player.setCoverView(binding.player.playerBackground)
            player.setContainer(binding.player.rootLayout)
            player.setControlLayout(binding.player.controlLayout)
            player.setContext(activity)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Hands the activity to the player again each time the view is attached.
        videoPlayer?.setContext(activity)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Lets the player react to the view leaving the window; nothing happens if no video was
        // bound.
        videoPlayer?.onDetachedFromWindow()
    }

    @VMProperty(name = 406775)
    fun onBindUIData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enhance_voice_trace , data=$data", null, "unknown_file", "unknown_method", 0)
        // Fills the five labels from the map, each from its own key.
        binding.tvTitle.text = data.getString("VoicePrintPrepareUpdatePrepareUIFields_kStringTitle")
        binding.tvContent.text = data.getString("VoicePrintPrepareUpdatePrepareUIFields_kStringContent")
        binding.tvReady.text = data.getString("VoicePrintPrepareUpdatePrepareUIFields_kStringReady")
        binding.tvSeeMore.text = data.getString("VoicePrintPrepareUpdatePrepareUIFields_kStringEarphoneMore")
        binding.tvEarphoneTitle.text = data.getString("VoicePrintPrepareUpdatePrepareUIFields_kStringEarphoneTitle")
    }

    @VMProperty(name = 998918)
    fun onBindVideo(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enhance_voice_trace , data=$data", null, "unknown_file", "unknown_method", 0)
        // The player is built here, on the first video data, and then given the video address; the
        // cover image loads separately into the player background.
        setupPlayer()
        videoPlayer?.prepare(data.getString("VoicePrintPrepareVideoFields_kStringUrl"))
        ImageLoader.requestManagerForView(this)
            .load(data.getString("VoicePrintPrepareVideoFields_kStringImageUrl"))
            .into(binding.player.playerBackground)

    }

    @VMProperty(name = 727099)
    fun onBindVideo(data: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enhance_voice_trace , data=$data", null, "unknown_file", "unknown_method", 0)
        if (data.isEmpty()) return
        // Longer lists are cut down to maxItems entries
        if (data.sizeDeprecated() > maxItems) {
            // Taking indices 0 until maxItems fills all six slots, e.g. a list of 9
            // shows entries 0 to 5. If subListOrNull returns null, the adapter keeps its previous
            // items.
            data.subListOrNull(0, maxItems)?.let {
                mAdapter?.replaceItems(it)
            }
        } else {
            mAdapter?.replaceItems(data)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both buttons only raise an event; what follows is decided by the view model.
            R.id.tvSeeMore -> viewModel.handle(140338)
            R.id.tvReady -> viewModel.handle(1009274)
            R.id.ivBack -> {
                activity.finish()
            }
        }
    }


    /**
     * Each grid cell shows one earphone name, read from its Variant as a string.
     */
    class EarphoneItemHolder(itemView: View) : ListViewHolder<Variant>(itemView) {
        private val binding: EarphoneItemBinding = EarphoneItemBinding.bind(itemView)


        override fun onBind(i: Int, item: Variant) {
            binding.earphoneName.text = item.asString()
        }
    }


}
