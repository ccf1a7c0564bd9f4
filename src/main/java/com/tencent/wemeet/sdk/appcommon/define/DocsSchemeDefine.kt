/*
 * Holds the URI of the shared documents page as one constant.
 */
package com.tencent.wemeet.sdk.appcommon.define

object DocsSchemeDefine {
    /**
     * 共享文档
     */
    const val SCHEME_DOCS = "wemeet://page/docs"
}
