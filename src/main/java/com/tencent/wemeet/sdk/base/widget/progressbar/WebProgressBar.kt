/*
 * Wraps an inflated layout holding a progress bar; setProgress forwards values in 0..100 to that
 * bar and logs each accepted update alongside the value the bar reports afterwards.
 */
package com.tencent.wemeet.sdk.base.widget.progressbar

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tencent.wemeet.module.base.binding.WebProgressBarBinding

class WebProgressBar(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    private val binding: WebProgressBarBinding =
        WebProgressBarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    fun setProgress(curProgress: Int) {
        // Out-of-range values are dropped, not clamped, so 101 or -1 leaves the bar at its
        // previous value.
        if (curProgress > 100 || curProgress < 0) return
        binding.progressBar.progress = curProgress
        Log.i(
            "WebProgressBar",
            "onProgressChanged:" + curProgress + ",currentP:" + binding.progressBar.progress
        )
    }

}
