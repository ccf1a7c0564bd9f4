package com.tencent.wemeet.ktextensions

import android.os.DeadObjectException
import android.os.IBinder

/**
 * Safely runs a block of code on a [IBinder] object.
 *
 * @param block The block of code to run on the [IBinder] object.
 */
inline fun IBinder?.runSafely(block: (IBinder) -> Unit) {
    // Check if the binder is not dead and is alive.
    if (this?.isBinderAlive == true && this.pingBinder()) {
        // The binder can still die between the ping and the call, so DeadObjectException is caught
        // here; other exceptions from block propagate.
        try {
            // Run the block of code on the binder.
            block(this)
        } catch (e: DeadObjectException) {
            // Print the exception stack trace.
            e.printStackTrace()
        }
    }
}
