/*
 * Wraps an untyped lambda of state and event and casts its result to Transition2, so any other
 * result type throws ClassCastException.
 */
package com.tencent.wemeet.module.warmupmedia.statemachine

import com.tencent.wemeet.module.warmupmedia.statemachine.StateMachine.Graph.State.Transition2

internal class StateDefinitionOn(private val bl: (Any, Any) -> Any) : Function2<Any, Any, Any> {
    override operator fun invoke(state: Any, event: Any): Transition2 = this.bl(state, event) as Transition2
}
