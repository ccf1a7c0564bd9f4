/*
 * Holds per-view data: lifecycle, navigator context, extension id and a view-created map. The
 * companion attach and detach methods store it in the view's tag_view_context tag and clear it
 * again, and every context lookup reads that tag.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.internal.getTag
import com.tencent.wemeet.sdk.appcommon.mvvm.internal.setTag
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.wmp.R

/**
 * 存放[MVVMView]的附加信息
 */
open class MVVMViewContext protected constructor(
    val lifecycle: MVVMLifecycle,
    val navigatorContext: Variant,
) {

    companion object {

        /**
         * 为[view]绑定当前控制器上的ViewModel。
         *
         * 注：该方法的调用者需保证与各个控制器使用的是同一个[MVVMLifecycle]，否则可能存在问题。
         */
        fun attach(view: MVVMView<*>, lifecycle: MVVMLifecycle) = LogTag.DEFAULT.runWithSubTag {
            // A second attach without a detach throws rather than replacing the existing context.
            if (view.getTag(R.id.tag_view_context) != null) {
                throw MVVMContextExistsException(view)
            }
            view.setTag(
                R.id.tag_view_context,
                if (view is _MVVMViewGroup<*, *>) {
                    MVVMViewGroupContext(lifecycle, lifecycle.owner.navigatorContext)
                } else {
                    MVVMViewContext(lifecycle, lifecycle.owner.navigatorContext)
                }
            )
        }

        /**
         * 为[view]解除绑定当前控制器上的ViewModel。
         */
        fun detach(view: MVVMView<*>) {
            // check throws IllegalStateException if no context was attached.
            check(view.getTag(R.id.tag_view_context) != null)
            view.setTag(R.id.tag_view_context, null)
        }
    }

    /**
     * Starts empty until a caller assigns it, so the extensionId extension returns "" before then.
     */
    var extensionId: String = ""
    val viewCreatedContext: Variant.Map = Variant.newMap()

}
