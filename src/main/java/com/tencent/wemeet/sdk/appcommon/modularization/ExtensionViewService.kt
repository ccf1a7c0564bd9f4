/*
 * Turns a native service's view-creation events into inflated Android views for one module.
 * initNativeExtensionView binds the native service once and subscribes to two events. On event 0,
 * createView maps the view type to a layout resource and inflates it against a parent MVVM view
 * group taken from GlobalViewRefTable. It then stores a copy of the params in the parent's
 * lifecycle under this module's name, registers the child in the parent's childrenRefTable, and
 * sends the resulting ref back through the native service. unInitNativeExtensionView drops every
 * subscription.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.GlobalViewRefTable
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm._MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.context
import com.tencent.wemeet.sdk.appcommon.mvvm.mvvmContext
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ExtensionViewService(private val viewMapping: ViewMapping, private val currentModuleName: String) {

    companion object {
        /**
         * Key in the event params naming the view type, which is wrapped in LayoutIdImpl for the
         * viewMapping lookup.
         */
        private const val VIEW_TYPE = "view_type"
        /**
         * Key whose string becomes the inflated view's extensionId when that view is an MVVMView.
         */
        private const val EXTENSION_ID = "extension_id"
    }

    /**
     * Set only by initNativeExtensionView; reading it before that, including from
     * unInitNativeExtensionView, throws UninitializedPropertyAccessException.
     */
    private lateinit var nativeExtensionViewService: Service

    /**
     * 扩展View 初始化
     */
    fun initNativeExtensionView(nativeExtensionViewService: Service) {
        // A second init on the same instance fails here with IllegalStateException, so
        // subscriptions are never doubled.
        check(!this::nativeExtensionViewService.isInitialized)
        this.nativeExtensionViewService = nativeExtensionViewService

        /** 创建View*/
        nativeExtensionViewService.subscribe(
            eventId = 0,
            callback = { params ->
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$params, currentModule: $currentModuleName", null, "unknown_file", "unknown_method", 0)
                createView(params)
            })

        // Event 1 is only logged; nothing else reacts to it.
        nativeExtensionViewService.subscribe(
            eventId = 1,
            callback = { params ->
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$params, currentModule: $currentModuleName", null, "unknown_file", "unknown_method", 0)
            })
    }

    /**
     * 扩展View 注销
     */
    fun unInitNativeExtensionView() {
        nativeExtensionViewService.unsubscribeAll()
    }

    private fun createView(params: Variant.Map) {
        // The same view_type string always maps to the same layout, because LayoutIdImpl compares
        // by value.
        val viewType: String = params.getString(VIEW_TYPE)
        val layoutId = LayoutIdImpl(viewType)

        val layoutResId = viewMapping.getTargetLayout(layoutId)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "layoutResId = $layoutResId, module = $currentModuleName, layoutId = $layoutId", null, "unknown_file", "unknown_method", 0)

        // parent_view holds an integer ref into GlobalViewRefTable, not a view object.
        val parentView = params["parent_view"].asInteger()
        val view = GlobalViewRefTable.get(parentView)
        // Throws IllegalStateException unless the parent is an _MVVMViewGroup; the smart cast is
        // what allows the mvvmContext and lifecycle access below.
        check(view is _MVVMViewGroup<*, *>)

        // 绑定生命周期
        view.mvvmContext.lifecycle.requireExtensionViewLifecycle().viewCreatedContexts[currentModuleName] =
            params.copy()

        // The parent supplies layout params, but the child is not attached here; only its ref is
        // handed back to the native side.
        val childView = inflate(view.context, layoutResId, view as ViewGroup)

        // Non-MVVM layouts are still inflated and registered, just without an extensionId.
        if (childView is MVVMView<*>) {
            childView.mvvmContext.extensionId = params.getString(EXTENSION_ID)
        }

        // childrenRefTable.add returns the Long ref that identifies the child within the parent's
        // context.
        onViewCreated(params, view.mvvmContext.childrenRefTable.add(childView))
    }

    private fun inflate(context: Context, layoutId: Int, parent: ViewGroup): View {
        // attachToRoot is false, so inflate returns the new child rather than the parent.
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    private fun onViewCreated(params: Variant.Map, viewRef: Long) {
        // This writes into the original params map received from the event, after the copy for the
        // lifecycle was taken.
        params["view"] = viewRef
        // 通知framework 有新的View创建 将viewRef传递给Framework
        nativeExtensionViewService.call(1, params)
    }
}
