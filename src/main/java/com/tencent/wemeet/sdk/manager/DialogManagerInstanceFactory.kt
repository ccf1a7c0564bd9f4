/*
 * Function object used by the DialogManager lazy delegate. Each invoke builds a new DialogManager.
 */
package com.tencent.wemeet.sdk.manager

internal object DialogManagerInstanceFactory : () -> DialogManager {
    override fun invoke() = createInstance()
    private fun createInstance() = DialogManager()
}
