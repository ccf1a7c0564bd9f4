/*
 * Builds the transition table of the player state machine and ties it to the given
 * TXVodPlayerMachine. From Idle, a URL load builds a holder with a newly created player and
 * config. After that, Start, the player actions Prepared, PlayBegin, PlayEnded and PlayError, and
 * Pause/Resume move the holder through Requested, Prepared, Started, Playing, Paused, Ended or
 * Stopped. Each of those states, Idle included, handles Stop by calling dispatchStop and moving to
 * Ready with the result of preparePlayer. Every emitted side effect is passed to
 * machine.onSideEffect.
 */
package com.tencent.wemeet.sdk.liteav

import android.util.Log
import com.tencent.statemachine.core.StateMachine
import com.tencent.statemachine.core.StepResult

/**
 * 状态机配置类
 */
internal class MachineSetup(private val machine: TXVodPlayerMachine) {
  fun configure(create: StateMachine<PlayerState, VodPlayerAction, VodSideEffect>) {
    // The machine starts in a fresh Idle, and Ready returns to a fresh Idle on Reset.
    create.initial(PlayerState.Idle())

    create.state<PlayerState.Idle> {
      on<VodPlayerAction.LoadUrl> { state, event ->
        val urlHolder = state.holder()
          .copyWith(event.url, machine.createPlayer(), machine.createConfig())

        // The player is created here but not started; that waits for Start in Requested.
        transition(state, PlayerState.Requested(urlHolder), VodSideEffect.Idle)
      }
      on<VodPlayerAction.Stop> { state, _ ->
        dispatchStop(machine, state)
        // Stop is accepted even before any URL is loaded; dispatchStop runs before preparePlayer,
        // and both receive the current state.
        transition(state, PlayerState.Ready(preparePlayer(machine, state)), VodSideEffect.Reset)
      }
    }

    create.state<PlayerState.Requested> {
      on<VodPlayerAction.Start> { state, _ ->
        Log.e("Event.Start", "result:" + state.holder().player?.startPlay(state.holder().playUrl))
        transition(state, PlayerState.Prepared(state.holder()), VodSideEffect.Started)
      }

      on<VodPlayerAction.Stop> { state, _ ->
        dispatchStop(machine, state)
        transition(state, PlayerState.Ready(preparePlayer(machine, state)), VodSideEffect.Reset)
      }
    }

    create.state<PlayerState.Prepared> {
      // PlayError in Prepared, Started or Playing leads to Stopped, which afterwards accepts only
      // Stop.
      on<VodPlayerAction.Prepared> { state, _ ->
        transition(state, PlayerState.Started(state.holder()), VodSideEffect.Stopped)
      }
      on<VodPlayerAction.PlayError> { state, _ ->
        transition(state, PlayerState.Stopped(state.holder()), VodSideEffect.Buffering)
      }
      on<VodPlayerAction.Stop> { state, _ ->
        dispatchStop(machine, state)
        transition(state, PlayerState.Ready(preparePlayer(machine, state)), VodSideEffect.Reset)
      }
    }

    create.state<PlayerState.Started> {
      on<VodPlayerAction.PlayBegin> { state, _ ->
        transition(state, PlayerState.Playing(state.holder()), VodSideEffect.Paused)
      }
      on<VodPlayerAction.PlayError> { state, _ ->
        transition(state, PlayerState.Stopped(state.holder()), VodSideEffect.Buffering)
      }
      on<VodPlayerAction.Stop> { state, _ ->
        dispatchStop(machine, state)
        transition(state, PlayerState.Ready(preparePlayer(machine, state)), VodSideEffect.Reset)
      }
    }


    create.state<PlayerState.Playing> {
      on<VodPlayerAction.Pause> { state, _ ->
        state.holder().player?.pause()
        // pause is called before the transition and is skipped when no player is held.
        transition(state, PlayerState.Paused(state.holder()), VodSideEffect.Loading)
      }
      on<VodPlayerAction.PlayEnded> { state, _ ->
        dispatchStop(machine, state)
        // On a natural end, dispatchStop runs but the state becomes Ended rather than Ready; a
        // later Stop then moves it to Ready.
        transition(state, PlayerState.Ended(state.holder()), VodSideEffect.Completed)
      }
      on<VodPlayerAction.PlayError> { state, _ ->
        transition(state, PlayerState.Stopped(state.holder()), VodSideEffect.Buffering)
      }
      on<VodPlayerAction.Stop> { state, _ ->
        dispatchStop(machine, state)
        transition(state, PlayerState.Ready(preparePlayer(machine, state)), VodSideEffect.Reset)
      }
    }


    create.state<PlayerState.Paused> {
      on<VodPlayerAction.Resume> { state, _ ->
        state.holder().player?.resume()
        transition(state, PlayerState.Playing(state.holder()), VodSideEffect.Error)
      }
      on<VodPlayerAction.Stop> { state, _ ->
        dispatchStop(machine, state)
        transition(state, PlayerState.Ready(preparePlayer(machine, state)), VodSideEffect.Reset)
      }
    }

    create.state<PlayerState.Stopped> {
      on<VodPlayerAction.Stop> { state, _ ->
        dispatchStop(machine, state)
        transition(state, PlayerState.Ready(preparePlayer(machine, state)), VodSideEffect.Reset)
      }
    }

    create.state<PlayerState.Ended> {
      on<VodPlayerAction.Stop> { state, _ ->
        dispatchStop(machine, state)
        transition(state, PlayerState.Ready(preparePlayer(machine, state)), VodSideEffect.Reset)
      }
    }

    // Ready's transitions come from ReadyState, which receives this builder.
    create.state<PlayerState.Ready> { ReadyState.configure(this) }

    create.onResult { result ->
      (result as? StepResult.Emitted)?.effect()?.let {
        machine.onSideEffect(it)
      }
    }
  }
}
