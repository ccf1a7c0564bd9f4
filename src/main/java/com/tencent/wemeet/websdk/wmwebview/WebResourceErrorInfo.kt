/*
 * Holds a resource error's code and description in an engine-independent form.
 */
package com.tencent.wemeet.websdk.wmwebview

class WebResourceErrorInfo(errorCode: Int, description: CharSequence) {
    val errorCode: Int
    val description: CharSequence
    init {
        this.errorCode = errorCode
        this.description = description
    }
}
