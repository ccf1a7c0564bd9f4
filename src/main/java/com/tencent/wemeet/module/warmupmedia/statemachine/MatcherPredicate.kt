/*
 * Checks whether a value is an instance of the class that Matcher.classOf returns for the wrapped
 * Matcher.
 */
package com.tencent.wemeet.module.warmupmedia.statemachine

import com.tencent.wemeet.module.warmupmedia.statemachine.StateMachine.Matcher

internal class MatcherPredicate(private val box: Matcher) : Function1<Any, Boolean> {
    override operator fun invoke(it: Any): Boolean = Matcher.classOf(box).isInstance(it)
}
