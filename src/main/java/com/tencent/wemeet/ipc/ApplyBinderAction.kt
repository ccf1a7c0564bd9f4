/*
 * Function object that hands its stored, possibly null binder to a callback's createBinder when
 * invoked.
 */
package com.tencent.wemeet.ipc

import android.os.IBinder

private class ApplyBinderAction(
    private val binder: IBinder?
) : (ICreateBinderCallback) -> Unit {
    override fun invoke(action: ICreateBinderCallback) {
        action.createBinder(binder)
    }
}
