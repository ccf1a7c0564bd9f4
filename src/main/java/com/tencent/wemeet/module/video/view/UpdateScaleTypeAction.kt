package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.meeting.inmeeting.view.video.ScaleTypeMapper
import com.tencent.xcast.GLSingleVideoView

internal class UpdateScaleTypeAction(private val listener: AutoScaleListener) : () -> Unit {
    override fun invoke() {
        // 根据当前视频区域的尺寸计算缩放类型
        val ratio = VideoScaleTypeResolver.instance.resolve(listener.width, listener.height)
        // Only pushes the scale to the view when the type changes, so unchanged sizes cost
        // nothing; nothing is set if the view reference is cleared or null.
        if (listener.scaleType != ratio) {
            (listener.viewRef.get() as GLSingleVideoView?)?.setVideoViewScale(ScaleTypeMapper.toXCScaleType(ratio))
        }
        // Stored even when the view is gone, so the next call compares against the latest result.
        listener.scaleType = ratio
    }
}
