/*
 * Registration data for a view model: an integer type plus its module, which is SELF unless the
 * instance is built through ofApp.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

/**
 * ViewModel注册数据
 */
class ViewModelMetadata(
    val type: Int,
    val module: Module = Module.SELF,
) {
    companion object {
        fun of(type: Int): ViewModelMetadata {
            return ViewModelMetadata(type)
        }

        fun ofApp(type: Int): ViewModelMetadata {
            return ViewModelMetadata(type, Module.APP)
        }
    }
}
