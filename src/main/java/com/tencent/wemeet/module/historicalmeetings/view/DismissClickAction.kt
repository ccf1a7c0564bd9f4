/*
 * Click handler that dismisses the given more-action dialog, whichever view was clicked.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View

internal class DismissClickAction(private val dialog: HistoricalMeetingsListMoreActionDialog) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        onDismissClick(p1)
    }

    private fun onDismissClick(view: View) {
        dialog.dismiss()
    }
}
