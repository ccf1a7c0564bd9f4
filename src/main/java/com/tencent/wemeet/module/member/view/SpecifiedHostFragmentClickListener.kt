/*
 * Gives views a click handler that dismisses SpecifiedHostFragment, allowing state loss.
 */
package com.tencent.wemeet.module.member.view

import android.view.View

internal class SpecifiedHostFragmentClickListener(private val fragment: SpecifiedHostFragment) {
    fun dismissFragment(it: View) {
        fragment.dismissAllowingStateLoss()
    }
}
