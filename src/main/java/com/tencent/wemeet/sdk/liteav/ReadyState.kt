/*
 * Gives Ready its one transition: Reset moves to a new Idle, without keeping the current holder.
 */
package com.tencent.wemeet.sdk.liteav

import com.tencent.statemachine.core.StateMachine

/**
 * 准备就绪状态配置类
 */
internal object ReadyState {
  fun configure(builder: StateMachine<PlayerState, VodPlayerAction, VodSideEffect>.StateBuilder<PlayerState.Ready>) {
    builder.on<VodPlayerAction.Reset> { state, _ ->
      builder.transition(state, PlayerState.Idle(), VodSideEffect.Playing)
    }
  }
}
