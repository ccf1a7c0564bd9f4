/*
 * Loads an image chosen by a view model. setImageUrl sends the URL to the view model as action 1,
 * or stores it in pendingUrl until a view model is attached, and onViewModelAttached then sends
 * it. The view model answers through onStateChange: when state is 1 and data.path is non-blank,
 * the image is loaded from that local path. The shape and border options are read once from the
 * styled attributes in the constructor, and they fix how every later load is done.
 */
package com.tencent.wemeet.sdk.account.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.AvatarConfig
import com.tencent.wemeet.sdk.util.ImageLoaderManager
import com.tencent.wemeet.sdk.util.ImageTarget
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WebImageView : ImageView, MVVMView<StatefulViewModel> {
    companion object

    /**
     * Set only in the constructor. Defaults when an attribute is absent: isCircular false,
     * hasBorder true, autoDispose true.
     */
    private val isCircular: Boolean
    private val hasBorder: Boolean
    private val autoDispose: Boolean
    /**
     * Holds the newest URL set before a view model is attached. A later call overwrites an earlier
     * one, so only the last is ever sent. Blank means nothing is pending.
     */
    private var pendingUrl = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With null attrs (the one- and two-argument constructors) every getBoolean returns its
        // default. recycle runs after all three reads, because the TypedArray must not be used
        // after it.
        context.obtainStyledAttributes(attrs, R.styleable.WMwemeet_webImageView).run {
            isCircular = getBoolean(R.styleable.WMwemeet_webImageView_isCircular, false)
            hasBorder = getBoolean(R.styleable.WMwemeet_webImageView_hasBorder, true)
            autoDispose = getBoolean(R.styleable.WMwemeet_webImageView_autoDispose, true)
            recycle()
        }
    }

    override val viewModelType: Int
        get() {
            return 52
        }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // The URL is cleared after it is sent, so a second attach does not send it again. Because
        // the view model is now attached, setImageUrl sends it rather than storing it again.
        if (pendingUrl.isNotBlank()) {
            setImageUrl(pendingUrl)
            pendingUrl = ""
        }
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        // Only state 1 is acted on, and every other state is ignored. A missing data map or path
        // gives null and falls to the error log below.
        if (value.getInt("state") == 1) {
            val path = value.getMap("data")?.getString("path")
            if (path != null && path.isNotBlank()) {
                try {
                    // Circular images load with an avatar config and a zero-width border;
                    // square ones load the path directly as a file URI.
                    if (isCircular) {
                        ImageLoaderManager.engine.loadImage(
                            context,
                            path,
                            ImageTarget(this@WebImageView, 0),
                            true,
                            false,
                            AvatarConfig(
                                hasBorder = hasBorder,
                                borderWidth = 0.toFloat(),
                                borderColor = R.color.wm_circle_view_boarder,
                                autoDispose = autoDispose,
                                viewGroup = context.asActivity()?.findViewById(android.R.id.content)
                            )
                        )
                    } else {
                        ImageLoaderManager.engine.loadImage(
                            context,
                            "file://$path",
                            ImageTarget(this@WebImageView, 0)
                        )
                    }
                } catch (thr: Throwable) {
                    LoggerHolder.log(
                        LogTag.LEVEL_WARN,
                        LogTag.DEFAULT.name,
                        null,
                        RuntimeException("[${hashCode()}] $path is not a valid image file.", thr),
                        "unknown_file",
                        "unknown_method",
                        0
                    )
                }
            } else {
                // Reached for a null, empty or whitespace-only path, for example "  ".
                LoggerHolder.log(
                    LogTag.LEVEL_ERROR,
                    LogTag.DEFAULT.name,
                    "[${hashCode()}] get an invalid path [$path].",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
            }
        }
    }

    /**
     * Action 1 carries the URL. The loaded result arrives later in onStateChange as a local path,
     * not as the URL itself.
     */
    fun setImageUrl(url: String) {
        if (isViewModelAttached()) {
            viewModel.handle(1, Variant.ofMap("url" to url))
        } else {
            pendingUrl = url
        }
    }

    fun checkViewModelAttached() {
        // Only reads the attach state; the result is not used further.
        isViewModelAttached()
    }
}
