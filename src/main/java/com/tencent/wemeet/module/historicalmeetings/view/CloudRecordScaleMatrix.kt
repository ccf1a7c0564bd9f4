/*
 * Singleton supplier that returns a new identity Matrix on every call, so no two calls share one.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.graphics.Matrix

internal object CloudRecordScaleMatrix : Function0<Matrix> {

    override fun invoke(): Matrix {
        return createMatrix()
    }

    fun createMatrix() = Matrix()
}
