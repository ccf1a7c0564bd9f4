/*
 * Configures the player state machine. It sets Idle as the initial state, registers for each of
 * nine states the events that state accepts, and installs a listener that runs side effects. Each
 * handler calls b with the current state, the next state and a MachineEffect. The listener then
 * passes that effect to machine.handleSideEffect. Some player work runs directly in handlers
 * through context.player or BaseStateMachine.releasePlayer, and the rest is left to the effect.
 * Every state except Ended accepts Reset, which releases the player and moves to Ended, and Ended
 * accepts only Finish, which returns to Idle.
 */
package com.tencent.wemeet.module.warmupmedia.statemachine

import android.util.Log

/**
 * 播放器状态机配置
 *
 * 这是状态机的核心，定义了初始状态、所有状态和转换规则，
 * 以及转换完成后的副作用处理。
 *
 * 【重要设计说明】
 * 事件处理定义在各个状态内部，而不是全局订阅。
 * 不同状态可以响应相同事件类型，但行为不同。
 */
internal class StateMachineSetup(
    private val machine: BaseStateMachine
) : (c.c_2<MachineState, BinderFactory, MachineEffect>) -> Unit {
    
    /**
     * Runs in three steps within one call: it sets the initial state with d, registers one block
     * per state class, and registers the result listener last.
     */
    override fun invoke(sm: c.c_2<MachineState, BinderFactory, MachineEffect>) {
        // 初始状态
        sm.d(MachineState.Idle())
        
        // 定义各个状态
        setupIdleState(sm)
        // An event that a state's block does not register, such as Stop while Idle, gets no
        // handler from this configuration.
        setupStartingState(sm)
        setupPlayingState(sm)
        setupBufferingState(sm)
        setupPausedState(sm)
        setupResumingState(sm)
        setupStoppedState(sm)
        setupFailedState(sm)
        setupEndedState(sm)
        
        // 【重要】设置转换监听器来处理转换返回的副作用
        // 只处理有效转换（c.e.b），并在其带有 effect 时执行副作用
        sm.b { stepResult ->
            when (stepResult) {
                is c.e.b -> {
                    // 提取 effect 并执行副作用
                    val effect = stepResult.K()
                    // Results that match c.e.b but carry no effect are skipped, so
                    // handleSideEffect is only called with a non-null effect.
                    if (effect != null) {
                        machine.handleSideEffect(effect)
                    }
                }
                else -> {
                    // 其他结果不需要处理副作用
                }
            }
        }
    }
    
    /**
     * Idle 状态（空闲状态）
     * 只响应：Load, Reset
     */
    private fun setupIdleState(sm: c.c_2<MachineState, BinderFactory, MachineEffect>) {
        // Load builds a new context from the event's url, a player created with the event's
        // autoPlay flag, and a new config. The player exists before the machine enters Starting,
        // which the Start handler relies on when it reads context.player.
        sm.a(c.d.bow.d(MachineState.Idle::class.java)) {
            // 在 Idle 状态下监听的事件
            a(c.d.bow.d(BinderFactory.Load::class.java)) { ev ->
                // 【链式调用】创建新的上下文（包含 player 和 config）
                val newContext = context.prepare(
                    url = ev.url,
                    player = machine.createPlayer(ev.autoPlay),
                    config = machine.createConfig()
                )
                // 转换到 Starting 状态
                b(this, MachineState.Starting(newContext), MachineEffect.LoadSource)
            }

            // Every Reset handler follows the same order: release first, then snapshot. The Ended
            // state therefore holds a snapshot taken after the player was released.
            a(c.d.bow.d(BinderFactory.Reset::class.java)) {
                BaseStateMachine.releasePlayer(machine, this)
                b(this, MachineState.Ended(BaseStateMachine.snapshot(machine, this)), MachineEffect.ResetPlayer)
            }
        }
    }
    
    /**
     * Starting 状态（启动中）
     * 只响应：Start, Reset
     */
    private fun setupStartingState(sm: c.c_2<MachineState, BinderFactory, MachineEffect>) {
        sm.a(c.d.bow.d(MachineState.Starting::class.java)) {
            a(c.d.bow.d(BinderFactory.Start::class.java)) {
                // If context.player is null, the safe call skips startPlay and result is null. The
                // transition to Playing still happens, so a failed or missing start is only
                // visible in the log line below.
                val result = context.player?.startPlay(context.url)
                Log.e("Event.Start","result:$result")
                // The machine moves to Playing regardless of the result value returned by
                // startPlay.
                b(this, MachineState.Playing(context), MachineEffect.StartPlayer)
            }

            a(c.d.bow.d(BinderFactory.Reset::class.java)) {
                BaseStateMachine.releasePlayer(machine, this)
                b(this, MachineState.Ended(BaseStateMachine.snapshot(machine, this)), MachineEffect.ResetPlayer)
            }
        }
    }
    
    /**
     * Playing 状态（播放中）
     * 只响应：Ready, Stop, Reset
     */
    private fun setupPlayingState(sm: c.c_2<MachineState, BinderFactory, MachineEffect>) {
        sm.a(c.d.bow.d(MachineState.Playing::class.java)) {
            a(c.d.bow.d(BinderFactory.Ready::class.java)) {
                // A Ready event moves Playing to Buffering, and the effect paired with it is
                // ShowReady.
                b(this, MachineState.Buffering(context), MachineEffect.ShowReady)
            }

            // Stop does not release the player at this point. The release only happens on a later
            // Reset, which is the only event Stopped accepts.
            a(c.d.bow.d(BinderFactory.Stop::class.java)) {
                b(this, MachineState.Stopped(context), MachineEffect.StopPlayer)
            }

            a(c.d.bow.d(BinderFactory.Reset::class.java)) {
                BaseStateMachine.releasePlayer(machine, this)
                b(this, MachineState.Ended(BaseStateMachine.snapshot(machine, this)), MachineEffect.ResetPlayer)
            }
        }
    }
    
    /**
     * Buffering 状态（缓冲中）
     * 只响应：BufferReady, Stop, Reset
     */
    private fun setupBufferingState(sm: c.c_2<MachineState, BinderFactory, MachineEffect>) {
        sm.a(c.d.bow.d(MachineState.Buffering::class.java)) {
            a(c.d.bow.d(BinderFactory.BufferReady::class.java)) {
                // BufferReady moves Buffering to Paused with the BufferPlayer effect, which is the
                // only way to reach Paused from the Load path.
                b(this, MachineState.Paused(context), MachineEffect.BufferPlayer)
            }

            a(c.d.bow.d(BinderFactory.Stop::class.java)) {
                b(this, MachineState.Stopped(context), MachineEffect.StopPlayer)
            }

            a(c.d.bow.d(BinderFactory.Reset::class.java)) {
                BaseStateMachine.releasePlayer(machine, this)
                b(this, MachineState.Ended(BaseStateMachine.snapshot(machine, this)), MachineEffect.ResetPlayer)
            }
        }
    }
    
    /**
     * Paused 状态（已暂停）
     * 只响应：LongClickMenu, DelayLoadingResolver, Stop, Reset
     */
    private fun setupPausedState(sm: c.c_2<MachineState, BinderFactory, MachineEffect>) {
        sm.a(c.d.bow.d(MachineState.Paused::class.java)) {
            // The player is paused directly before the transition, and the machine then goes to
            // Resuming. From there, Resume leads back to Paused, so Paused and Resuming can
            // alternate indefinitely until Stop or Reset.
            a(c.d.bow.d(BinderFactory.LongClickMenu::class.java)) {
                // 【链式调用】直接从 context 获取 player 并调用
                context.player?.pause()
                b(this, MachineState.Resuming(context), MachineEffect.PausePlayer)
            }

            // The player is released here, so Failed carries a context whose player has already
            // been released. Failed then accepts only Reset.
            a(c.d.bow.d(BinderFactory.DelayLoadingResolver::class.java)) {
                // 播放异常：进入失败态，并释放播放器
                BaseStateMachine.releasePlayer(machine, this)
                b(this, MachineState.Failed(context), MachineEffect.ReportError)
            }

            a(c.d.bow.d(BinderFactory.Stop::class.java)) {
                b(this, MachineState.Stopped(context), MachineEffect.StopPlayer)
            }

            a(c.d.bow.d(BinderFactory.Reset::class.java)) {
                BaseStateMachine.releasePlayer(machine, this)
                b(this, MachineState.Ended(BaseStateMachine.snapshot(machine, this)), MachineEffect.ResetPlayer)
            }
        }
    }
    
    /**
     * Resuming 状态（回流中）
     * 只响应：Resume, Reset
     */
    private fun setupResumingState(sm: c.c_2<MachineState, BinderFactory, MachineEffect>) {
        sm.a(c.d.bow.d(MachineState.Resuming::class.java)) {
            // The player is resumed before the transition, and context.player being null skips the
            // call without blocking the move to Paused.
            a(c.d.bow.d(BinderFactory.Resume::class.java)) {
                // 【链式调用】直接从 context 获取 player 并调用
                context.player?.resume()
                b(this, MachineState.Paused(context), MachineEffect.ResumePlayer)
            }

            a(c.d.bow.d(BinderFactory.Reset::class.java)) {
                BaseStateMachine.releasePlayer(machine, this)
                b(this, MachineState.Ended(BaseStateMachine.snapshot(machine, this)), MachineEffect.ResetPlayer)
            }
        }
    }
    
    /**
     * Stopped 状态（已停止）
     * 只响应：Reset
     */
    private fun setupStoppedState(sm: c.c_2<MachineState, BinderFactory, MachineEffect>) {
        sm.a(c.d.bow.d(MachineState.Stopped::class.java)) {
            a(c.d.bow.d(BinderFactory.Reset::class.java)) {
                BaseStateMachine.releasePlayer(machine, this)
                b(this, MachineState.Ended(BaseStateMachine.snapshot(machine, this)), MachineEffect.ResetPlayer)
            }
        }
    }
    
    /**
     * Failed 状态（失败）
     * 只响应：Reset
     */
    private fun setupFailedState(sm: c.c_2<MachineState, BinderFactory, MachineEffect>) {
        sm.a(c.d.bow.d(MachineState.Failed::class.java)) {
            a(c.d.bow.d(BinderFactory.Reset::class.java)) {
                // 理论上失败时已释放；这里再做一次保证
                BaseStateMachine.releasePlayer(machine, this)
                b(this, MachineState.Ended(BaseStateMachine.snapshot(machine, this)), MachineEffect.ResetPlayer)
            }
        }
    }
    
    /**
     * Ended 状态（已结束）
     * 只响应：Finish，之后回到 Idle
     */
    private fun setupEndedState(sm: c.c_2<MachineState, BinderFactory, MachineEffect>) {
        sm.a(c.d.bow.d(MachineState.Ended::class.java)) {
            a(c.d.bow.d(BinderFactory.Finish::class.java)) {
                // Idle is entered with a new Idle() rather than a copy of the current context, so
                // the next Load builds its context and player from scratch.
                b(this, MachineState.Idle(), MachineEffect.ShowIdle)
            }
        }
    }
}
