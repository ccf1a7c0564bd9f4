/*
 * Hook that receives the parent and the background view just before Delegate adds it.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet2

import android.view.View
import android.view.ViewGroup

interface ContainerAttachListener {
    fun attachView(parent: ViewGroup, view: View)
}
