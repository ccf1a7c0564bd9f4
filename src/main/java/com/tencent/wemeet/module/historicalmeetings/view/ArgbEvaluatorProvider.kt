/*
 * Supplies a new ArgbEvaluator on each call, for use wherever a no-argument function returning an
 * evaluator is expected.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.animation.ArgbEvaluator

internal object ArgbEvaluatorProvider : () -> ArgbEvaluator {
    override fun invoke(): ArgbEvaluator {
        return createEvaluator()
    }

    fun createEvaluator(): ArgbEvaluator {
        return ArgbEvaluator()
    }
}
