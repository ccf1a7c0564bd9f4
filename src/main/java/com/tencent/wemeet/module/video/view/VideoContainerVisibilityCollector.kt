package com.tencent.wemeet.module.video.view

import com.tencent.wemeet.sdk.view.visible

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到 true 时，若 [InMeetingVideosCustomContainer] 可见，则隐藏它并记下 pending 标记；
 * 收到 false 时，若容器是由此处隐藏的，则恢复可见并清除标记。
 */
internal class VideoContainerVisibilityCollector(
    private val container: InMeetingVideosCustomContainer,
) : FlowCollector<Boolean?> {
    /**
     * Null values match neither branch and are ignored. Hiding is skipped on the big-view first
     * page.
     */
    override suspend fun emit(value: Boolean?) {
        when {
            // 隐藏容器并记下 pending 标记。
            container.visible && value == true && !container.isBigViewFirstPage() -> {
                container.bigViewPending = true
                container.visible = false
            }
            // 之前由此处隐藏过，恢复 visible 并解除 pending 标记。
            !container.visible && value == false && container.bigViewPending -> {
                // Restoring only when pending is set means a container hidden elsewhere is never
                // shown again from here.
                container.bigViewPending = false
                container.visible = true
            }
        }
    }
}
