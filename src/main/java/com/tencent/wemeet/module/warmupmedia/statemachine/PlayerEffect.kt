/*
 * Closed set of data-free singleton effects passed to BaseStateMachine.handleEffect, so a when
 * over them can be exhaustive without an else branch.
 */
package com.tencent.wemeet.module.warmupmedia.statemachine

/**
 * 输入状态机的事件效果
 */
sealed class PlayerEffect {
    object Start : PlayerEffect()
    object Prepare : PlayerEffect()
    object Reset : PlayerEffect()
    object Retry : PlayerEffect()
    object Mute : PlayerEffect()
    object Release : PlayerEffect()
    object Stop : PlayerEffect()
    object Orientation: PlayerEffect()
    object Resize: PlayerEffect()
    object Finish: PlayerEffect()
}
