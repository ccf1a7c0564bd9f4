/*
 * Builds alert dialogs for a StatefulViewModel by handing the parameters and action listener to
 * the activity's createAlertDialog.
 */
package com.tencent.wemeet.sdk.base

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * implementation of StatefulViewModel.UIAlertHandler
 */
internal class ViewModelAlertHandler(private val ctx: BaseActivity) : StatefulViewModel.UIAlertHandler {

    override fun onBuild(param: Variant.Map, listener: StatefulViewModel.UIActionListener): StatefulViewModel.IAlertDialog {
        return ctx.createAlertDialog(listener, param)
    }
    companion object {
    }
}
