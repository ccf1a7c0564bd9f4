/*
 * Plain FrameLayout container tagged for the video module, with no behaviour beyond an empty
 * companion object.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

/**
 * 大视频视图
 */
@WemeetModule(name = "video")
class BigVideoView(ctx: Context, attrs: AttributeSet?) :
    FrameLayout(ctx, attrs) {

    companion object
}
