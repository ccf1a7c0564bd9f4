/*
 * Function object that takes a main control and sends it the stored factory name, params and
 * callback through sendMessage.
 */
package com.tencent.wemeet.ipc

import android.os.Bundle

internal class MainBinderSafelyCallback(private val factoryClsName:String, private val params: Bundle, private val callback: MainBinderCallback) :
    (IMainCommunicateCtrl) -> Unit {

    override fun invoke(ctrl: IMainCommunicateCtrl) {
        ctrl.sendMessage(factoryClsName, params, callback)
    }

}
