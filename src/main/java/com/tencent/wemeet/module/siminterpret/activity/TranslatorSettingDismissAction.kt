/*
 * Dismisses the given translator setting fragment when invoked.
 */
package com.tencent.wemeet.module.siminterpret.activity

internal class TranslatorSettingDismissAction(
    private val fragment: TranslatorSettingFragment
) : () -> Unit {

    override fun invoke() {
        fragment.dismiss()
    }
}
