/*
 * Function object that builds a new ArgbEvaluator each time it is invoked.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.animation.ArgbEvaluator

internal object EvaluatorFactory : () -> ArgbEvaluator {

    override fun invoke(): ArgbEvaluator {
        return ArgbEvaluator()
    }
}
