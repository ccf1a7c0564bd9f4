/*
 * Shows a single warm-up image and manages its full-screen state, switching between two saved
 * layout params and toggling immersive mode on the hosting activity. Clicking the full-screen
 * button (or onBackPressed) either rotates the activity or toggles in place. A rotation then
 * arrives in onConfigurationChanged, which applies the params and icon by orientation and informs
 * fullScreenListener. setUrl loads the image through Glide, and the lifecycle callbacks capture
 * and later release the observer registration.
 */
package com.tencent.wemeet.module.warmupmedia.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bumptech.glide.Glide
import com.tencent.wemeet.ktextensions.expandTouchArea
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.warmupmedia.R
import com.tencent.wemeet.module.warmupmedia.binding.WarmUpImageBinding
import com.tencent.wemeet.module.warmupmedia.util.DataReportListener
import com.tencent.wemeet.module.warmupmedia.util.FullScreenListener
import com.tencent.wemeet.module.warmupmedia.util.isLandscape
import com.tencent.wemeet.module.warmupmedia.util.setImmersiveMode
import com.tencent.wemeet.module.warmupmedia.util.setOrientation
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.gone

@WemeetModule(name = "warmup_media")
class WarmUpImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, LifecycleObserver {
    // Inflated with this view as parent in init, so it is ready before onFinishInflate and every
    // other method.
    private lateinit var binding: WarmUpImageBinding

    private var dataReportingListener: DataReportListener? = null

    private var fullScreenListener: FullScreenListener? = null

    // In-place full-screen flag, flipped only by the third branch of onClick; orientation is
    // tracked separately through isLandscape().
    var mFullScreen = false

    // Built in onCreate as a MATCH_PARENT × MATCH_PARENT instance of the parent's own params
    // class; null until then or if construction fails.
    private var fullScreenLayoutParams: ViewGroup.LayoutParams? = null
    // The params the view had at ON_CREATE (or first switch), restored on leaving full screen;
    // reused unchanged afterwards because onCreate is only re-run while this is null.
    private var originalLayoutParams: ViewGroup.LayoutParams? = null

    private var clickDisabled = false
    private var fullScreenEnabled = false

    // Registers only when the context is an AppCompatActivity; any other context gets no
    // ON_CREATE/ON_DESTROY callbacks and the layout params are captured on the first switch.
    init {
        binding = WarmUpImageBinding.inflate(LayoutInflater.from(context), this)
        (context as? AppCompatActivity)?.lifecycle?.addObserver(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Enlarges the tappable area around the small icon; the 1000 passed next is the throttle
        // window, so repeated taps inside it are ignored.
        binding.ivFullScreen.expandTouchArea(48)
        binding.ivFullScreen.setOnThrottleClickListener(this, 1000)
        if (fullScreenEnabled) binding.ivFullScreen.gone()
    }

    fun onBackPressed() {
        // Routes back presses through onClick, so leaving landscape or in-place full screen
        // follows the same path as a tap.
        binding.ivFullScreen.performClick()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        originalLayoutParams = layoutParams
        // If the params class has no public (Int, Int) constructor the exception is only printed
        // and fullScreenLayoutParams stays null, so switches to full screen keep the current params.
        try {
            // Full-screen params of the same type as the current ones
            fullScreenLayoutParams = layoutParams::class.java.getDeclaredConstructor(
                Int::class.java,
                Int::class.java
            ).newInstance(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) as ViewGroup.LayoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setFullScreenListener(listener: FullScreenListener) {
        fullScreenListener = listener
    }

    fun setOnDataReportingListener(listener: DataReportListener) {
        dataReportingListener = listener
    }

    // Orientation decides the layout here, not mFullScreen; the system bars are hidden in
    // landscape or while mFullScreen is set.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isLandscape = isLandscape()
        // ON_CREATE may have run before the view had layout params; take them now.
        if (originalLayoutParams == null) onCreate()
        if (isLandscape) {
            fullScreenLayoutParams?.let { layoutParams = it }
            binding.ivFullScreen.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_fullscreen_quit)
        } else {
            originalLayoutParams?.let { layoutParams = it }
            binding.ivFullScreen.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_fullscreen)
        }

        (context as? AppCompatActivity)?.run {
            this.setImmersiveMode(mFullScreen || isLandscape)
        }
        // Listener receives the orientation, not mFullScreen, so rotating back to portrait reports
        // false even if mFullScreen is still set.
        fullScreenListener?.onFullScreenChanged(isLandscape)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivFullScreen -> {
                // Three cases: landscape always goes back to portrait; with clicks disabled or
                // fullScreenEnabled false (its initial value) portrait rotates to landscape;
                // otherwise full screen is toggled without rotating.
                if (isLandscape()) {
                    (context as? AppCompatActivity)?.run {
                        this.setImmersiveMode(false)
                    }
                    // Only the orientation is requested here; the layout params and icon change
                    // later in onConfigurationChanged.
                    context.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
                    dataReportingListener?.onVisibilityChanged(false)
                } else if (clickDisabled || !fullScreenEnabled) {
                    (context as? AppCompatActivity)?.run {
                        this.setImmersiveMode(true)
                    }
                    context.setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    dataReportingListener?.onVisibilityChanged(true)
                } else {
                    // E.g. false → true applies fullScreenLayoutParams and the quit icon; a second
                    // tap restores originalLayoutParams and the enter icon.
                    mFullScreen = !mFullScreen
                    (context as? AppCompatActivity)?.run {
                        this.setImmersiveMode(mFullScreen)
                    }
                    if (originalLayoutParams == null) onCreate()
                    if (mFullScreen) {
                        fullScreenLayoutParams?.let { layoutParams = it }
                        binding.ivFullScreen.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_fullscreen_quit)
                    } else {
                        originalLayoutParams?.let { layoutParams = it }
                        binding.ivFullScreen.setBackgroundResource(R.drawable.wm_superplayer_ic_icon_vod_fullscreen)
                    }
                    dataReportingListener?.onVisibilityChanged(mFullScreen)
                    fullScreenListener?.onFullScreenChanged(mFullScreen)
                }
            }
            else -> {
            }
        }
    }

    fun setUrl(path: String) {
        // Black backdrop stays behind the image, so fitCenter letterboxing shows black bars.
        this.setBackgroundResource(android.R.color.black)
        // An empty path loads nothing: it shows the default drawable and reports onDismiss
        // instead.
        if (path.isEmpty()) {
            binding.ivImage.setImageResource(R.drawable.wm_warm_up_model_bg)
            dataReportingListener?.onDismiss()
            return
        }

        // The placeholder colour shows while loading, and the same default drawable as the empty
        // case appears if the load fails.
        val requestBuilder = Glide.with(context)
            .asBitmap()
            .fitCenter()
            .placeholder(R.color.wm_warmup_media_materials_bg)
            .error(R.drawable.wm_warm_up_model_bg)
            .load(path)
        requestBuilder.into(WarmUpImageTarget(this, binding.ivImage))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "LifecycleWindow :onDestroy", null, "unknown_file", "unknown_method", 0)
        (context as? AppCompatActivity)?.lifecycle?.removeObserver(this)
    }

    // Static accessors that let code outside the instance change clickDisabled and read the
    // private binding, listener and fullScreenEnabled.
    companion object {
        fun setClickDisabled(view: WarmUpImageView, clickDisabled: Boolean) {
            view.clickDisabled = clickDisabled
        }

        fun isFullScreenEnabled(view: WarmUpImageView): Boolean {
            return view.fullScreenEnabled
        }

        fun getBinding(view: WarmUpImageView): WarmUpImageBinding {
            return view.binding
        }

        fun getDataReportingListener(view: WarmUpImageView): DataReportListener? {
            return view.dataReportingListener
        }
    }
}
