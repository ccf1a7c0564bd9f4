/*
 * Downloads a network image through an attached view model and reports the local file path through
 * ImageLoadCallback. A URL given before the view model attaches is held in url and sent from
 * onViewModelAttached. Only the last such URL is kept, since each call overwrites it.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached

/**
 * 拉取网络图片的容器
 */
class WebImageViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMStatefulView {

    /**
     * Set by ImagePreviewActivity; while it is null, a finished download is dropped.
     */
    var callback: ImageLoadCallback? = null

    // view model 未 attach 时暂存的图片地址
    private var url: String? = null

    /**
     * 开始请求网络图片
     */
    fun loadUrl(url: String) {
        // 此时可能view model 还没有attach，先记住，后面attach的时候会通知
        if (isViewModelAttached()) {
            doLoadUrl(url)
        } else {
            this.url = url
        }
    }

    /**
     * 向模块发问题，下载该图片
     */
    private fun doLoadUrl(url: String) {
        // The result arrives later through onStateChange, not as a return value.
        getViewModel().handle(1, Variant.newMap().apply {
            set("url", url)
        })
    }

    override val viewModelMetadata = ViewModelMetadata(52)

    override fun onStateChange(value: StatefulData) {
        super.onStateChange(value)
        // 网络图片下载结束，通知结果
        if (value.state == 1) {
            callback?.let {
                // Only code 0 counts as ready; for example code 0 with path "a.jpg" yields
                // onImageLoaded(true, "a.jpg"), and any other code yields false. States other than
                // 1 are ignored.
                val map = value.data.asMap()
                it.onImageLoaded(
                    map.getInt("code") == 0,
                    map.getString("path")
                )
            }
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        url?.run {
            doLoadUrl(this)
        }
        // Cleared after sending so that a later attach does not request the same image again.
        url = null
    }

    // 通知下载网络图片的结果
    interface ImageLoadCallback {
        fun onImageLoaded(imageReady: Boolean, localPath: String)
    }
}
