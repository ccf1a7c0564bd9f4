/*
 * Shows a dialog built from the progress bar layout, which is inflated once. Both properties read
 * and write the tvContent view through the binding: one sets its text and the other its
 * visibility. Init installs the layout and clears the window background.
 */
package com.tencent.wemeet.sdk.uikit.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.VisibilityBinding
import com.tencent.wemeet.sdk.uikit.util.toDelegate
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.databinding.WmLayoutProgressBarBinding

class WmProgressDialog(context: Context, width: Int = ViewGroup.LayoutParams.WRAP_CONTENT) : WmDialog(context, width) {
    private val view = View.inflate(context, R.layout.wm_layout_progress_bar, null)
    /**
     * Binds the same view given to setContentView, so property changes show in the dialog.
     */
    private val binding = WmLayoutProgressBarBinding.bind(view)

    var content: CharSequence by TextBinding {
        binding.tvContent
    }.toDelegate()

    var showTextContent: Boolean by VisibilityBinding {
        binding.tvContent
    }.toDelegate()

    init {
        setContentView(view)
        // If window is null, the transparent background step is skipped.
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
