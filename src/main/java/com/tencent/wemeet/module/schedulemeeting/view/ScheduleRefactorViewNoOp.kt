package com.tencent.wemeet.module.schedulemeeting.view

private object NoOp {

    fun onNoAction() {
        // Intentionally does nothing.
    }
}
