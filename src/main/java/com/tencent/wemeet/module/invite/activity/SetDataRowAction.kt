/*
 * Binds a fixed row index to an index callback so it runs as a no-argument action.
 */
package com.tencent.wemeet.module.invite.activity

class SetDataRowAction(
    private val callback: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        callback(index)
    }
}
