/*
 * Exception that signals a view already holds an MVVMViewContext; the message names the view's
 * class.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

class MVVMContextExistsException(val view: MVVMView<*>) :
    IllegalStateException("view already has a MVVMViewContext: ${view::class.java}")
