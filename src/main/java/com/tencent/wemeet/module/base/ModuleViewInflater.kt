/*
 * Inflates a ViewStub with the layout id registered under a view name in ModuleViewRegistry. An
 * unknown name throws IllegalArgumentException from require before the stub is changed.
 */
package com.tencent.wemeet.module.base

import android.content.Context
import android.view.View
import android.view.ViewStub

object ModuleViewInflater {
    /**
     * 延迟加载布局文件
     */
    fun inflateView(context: Context, viewStub: ViewStub, viewName: String): View {
        val layoutRes = ModuleViewRegistry.getViewLayoutRes(viewName)
        require(layoutRes != null) { "ModuleView#$viewName not found" }
        viewStub.layoutResource = layoutRes
        return viewStub.inflate()
    }
}
