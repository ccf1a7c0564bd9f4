/*
 * A web view container for the video module. It forwards a grid user's web app fields to the view
 * model, then loads that user's URL.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.components.webview.main.WebViewMainContainer
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

@WemeetModule(name = "video")
open class BaseVideoCustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebViewMainContainer(context, attrs) {

    /**
     * 根据用户信息设置路由参数并加载页面
     */
    fun applyRouterParams(info: Variant.Map) {
        // Fields are read by their GridVideoUserListFields keys. The url serves both as a router
        // parameter and as the page to load.
        val url = info.getString("GridVideoUserListFields_kStringUserInfoWebUrl")
        val openAppId = info.getString("GridVideoUserListFields_kStringUserInfoOpenAppId")
        val extensionId = info.getString("GridVideoUserListFields_kStringUserInfoExtensionId")
        val appType = info.getInt("GridVideoUserListFields_kIntegerUserInfoOpenAppType")
        // The view model receives an outer map whose only entry, "router_params", holds the four
        // renamed fields.
        val map = Variant.CREATOR.ofMap()
        val params = Variant.CREATOR.ofMap().also {
            it.set("url", url)
            it.set("open_app_id", openAppId)
            it.set("app_type", appType)
            it.set("extension_id", extensionId)
        }
        map.set("router_params", params)
        // 将参数传递给视图模型
        getViewModel().setUpdateRouterParams(map.variant)
        // The page loads only after the view model has received the router parameters.
        loadUrl(url)

    }
}
