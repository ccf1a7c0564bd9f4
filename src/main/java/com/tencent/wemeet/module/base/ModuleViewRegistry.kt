/*
 * Maps view class names to layout resource ids so ModuleViewInflater can look them up by name.
 * Entries are keyed by Class.name, so lookups must pass that fully qualified name.
 */
package com.tencent.wemeet.module.base

import android.view.View
import androidx.annotation.LayoutRes
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object ModuleViewRegistry {

    private val layoutResByName = mutableMapOf<String, Int>()

    /**
     * 注册模块视图与对应的布局 id
     *
     * @param viewClass 模块视图类型
     * @param layoutRes 模块视图布局 id
     */
    fun <T : View> registerView(viewClass: Class<T>, @LayoutRes layoutRes: Int) {
        // A duplicate registration is only logged. The next line still overwrites the earlier id,
        // so the last registration wins.
        if (layoutResByName.containsKey(viewClass.name)) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "ModuleView[${viewClass.name}] already register.", null, "unknown_file", "unknown_method", 0)
        }
        layoutResByName[viewClass.name] = layoutRes
    }

    fun getViewLayoutRes(viewName: String): Int? {
        return layoutResByName[viewName]
    }
}
