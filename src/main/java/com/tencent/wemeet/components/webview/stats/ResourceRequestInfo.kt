/*
 * Immutable record of one web resource request with value equality over all seven fields, so equal
 * requests collapse as map keys or set elements.
 */
package com.tencent.wemeet.components.webview.stats

class ResourceRequestInfo(
    private val url: String,
    private val refer: String,
    private val webview: Int,
    private val resourceType: String,
    private val requestTime: Long,
    private val method: String,
    private val isMainFrame: Boolean
) {

    /**
     * The output includes every field except url.
     */
    override fun toString(): String {
        return "refer: $refer, webview: $webview, resourceType: $resourceType, requestTime: $requestTime, method: $method, isMainFrame: $isMainFrame"
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceRequestInfo) return false

        if (url != other.url) return false
        if (refer != other.refer) return false
        if (webview != other.webview) return false
        if (resourceType != other.resourceType) return false
        if (requestTime != other.requestTime) return false
        if (method != other.method) return false
        if (isMainFrame != other.isMainFrame) return false

        return true
    }

    /**
     * A 31-multiplier fold over the same fields that equals checks. The webview Int is added as is
     * and the Boolean as 1 or 0, so a true isMainFrame adds 1 at the last step.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + refer.hashCode()
        result = 31 * result + webview
        result = 31 * result + resourceType.hashCode()
        result = 31 * result + requestTime.hashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + (if (isMainFrame) 1 else 0)
        return result
    }

}
