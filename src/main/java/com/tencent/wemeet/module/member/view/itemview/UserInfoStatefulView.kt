/*
 * A shared contract for row views bound to a StatefulViewModel. The default setters check that a
 * view model is attached, then forward either an index value or a whole user map under the same
 * code. The default property handlers store a copy of incoming user info in userInfo and call
 * updateUserInfo, and they pass action lists to updateActions. Implementers provide only those two
 * methods and the userInfo storage.
 */
package com.tencent.wemeet.module.member.view.itemview

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

interface UserInfoStatefulView : MVVMView<StatefulViewModel> {

    /**
     *  Sync user index value
     * */
    fun setUserIndexValue(value: Variant.Primitive) {
        // Without an attached view model the call is logged at assert level and returns, and
        // nothing is retried.
        if (!isViewModelAttached()) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid viewModel", null, "unknown_file", "unknown_method", 0)
            return
        }
        getViewModel().handle(1028610554, value)
    }

    /**
     *  Sync full map of unit variant
     * */
    fun setUserInfoMap(map: Variant.Map) {
        if (!isViewModelAttached()) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid viewModel", null, "unknown_file", "unknown_method", 0)
            return
        }
        // This uses the same code as setUserIndexValue, and only the Variant type of the argument
        // differs.
        getViewModel().handle(1028610554, map)
    }

    /**
     *  Keep a copy of the user info and update the view
     * */
    @VMProperty(name = 524405160)
    fun onUserInfoChanged(item: Variant.Map) {
        // The copy is stored before the view updates, so updateUserInfo implementations can
        // already read userInfo.
        userInfo = item.copy()
        updateUserInfo(item)
    }

    /**
     *  update action items
     * */
    @VMProperty(name = 1048536060)
    fun onUserActionChanged(items: Variant.List) {
        updateActions(items)
    }

    /**
     * 更新参会人信息
     */
    fun updateUserInfo(item: Variant.Map)

    /**
     * 更新操作项
     */
    fun updateActions(items: Variant.List)

    /**
     * Being an interface property, each implementing view backs it with its own field.
     */
    var userInfo: Variant.Map?
}
