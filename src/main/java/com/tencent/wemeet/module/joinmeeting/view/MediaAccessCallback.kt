/*
 * Permission handler built from the waiting room view and its view-model params; when a permission
 * is granted it sends a parameterless event to that view's view model.
 */
package com.tencent.wemeet.module.joinmeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.permissionutils.PermissionHandler

class MediaAccessCallback internal constructor(private val waitingRoomView: WaitingRoomView, private val params: Variant.Map) :
    PermissionHandler(waitingRoomView, params, 1122547059, 1187276139) {

    override fun onPermissionGranted(permission: String) {
        waitingRoomView.getViewModel().handle(324885244)
    }
}
