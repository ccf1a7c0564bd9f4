/*
 * A PermissionTask whose prompt texts come from a Variant map and whose two buttons forward
 * optional action ids to the view's view model. Its grant and deny callbacks do nothing and it
 * never forces a rationale, so subclasses override what they need.
 */
package com.tencent.wemeet.sdk.permissionutils

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

open class PermissionHandler(

    private val view: MVVMView<*>,

    params: Variant.Map,

    private val positiveAction: Int? = null,

    private val negativeAction: Int? = null
) : PermissionTask {

    private val permission: String = params.getString("permission")

    private val content: String? = params.getString("guide_text")

    private val title: String? = params.getString("guide_title")

    private val rationaleText: String? = params.getString("rationale_text")

    private val confirmButtonText: String? = params.getString("confirm_button_text")

    private val cancelButtonText: String? = params.getString("cancel_button_text")

    /**
     * Type 0 is the title, 1 and 2 the confirm and cancel labels, 3 the guide text, 4 the
     * rationale; any other type gives null.
     */
    override fun getText(type: Int): String? {
        return when (type) {
            0 -> title
            1 -> confirmButtonText
            2 -> cancelButtonText
            3 -> content
            4 -> rationaleText
            else -> null
        }
    }

    /**
     * Button 0 sends positiveAction and button 1 sends negativeAction to handle; a null action or
     * any other type does nothing.
     */
    override fun onButtonClick(type: Int) {
        val mvvmViewModel = view.getViewModel()
        when (type) {
            0 -> positiveAction?.let { mvvmViewModel.handle(it) }
            1 -> negativeAction?.let { mvvmViewModel.handle(it) }
        }
    }

    override fun getPermission() = permission

    override fun onPermissionGranted(permission: String) {}

    override fun onPermissionDenied(permission: String, shouldGuide: Boolean) {}

    override fun isForceShowRationale() = false
}
