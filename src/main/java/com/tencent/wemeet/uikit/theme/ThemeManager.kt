/*
 * Holds app-wide theme state and talks to a service taken from the module runtime.
 * initWithListener subscribes to that service and makes its first call. Its events, handled by
 * InitCallbackWrapper, make queryThemes rebuild the theme list and current theme, and every event
 * after the first successful one also triggers applyThemeChange. Views register through ThemeAware
 * and drawable loaders through registerImageLoaderListener, and both are refreshed on a switch.
 * Token resolution and component reports are synchronous service calls that fill a response
 * Variant.
 */
package com.tencent.wemeet.uikit.theme

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.loader.a.DrawableLoader
import com.tencent.wemeet.uikit.loader.a.NinePatchDrawableLoader

object ThemeManager {

    /**
     * Set by init or initWithListener; reading it before either runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: NinePatchDrawableLoader

    /**
     * Set true by the first successful service event, and decides whether later successes count as
     * theme switches.
     */
    internal var initialized = false

    lateinit var application: Application

    /**
     * Stays null until initWithListener runs; until then every service call here is skipped and
     * responses keep their initial values.
     */
    private var service: Service? = null

    /**
     * An ArrayList allows duplicates, so a view registered twice is notified twice and one
     * unregister removes only one entry.
     */
    private val themeViews = ArrayList<ThemeAware>()

    private val imageLoaderListeners = ArrayList<DrawableLoader>()

    private val themes = ArrayList<Theme>()

    /**
     * Starts as a placeholder and changes only when queryThemes finds an entry whose id matches
     * the reported current one.
     */
    var currentTheme: Theme = Theme("default", "default")
        /**
         * The JVM name avoids a clash with the explicit getCurrentTheme function, which would
         * otherwise share the default getter's signature.
         */
        @JvmName("currentTheme") get
        private set

    /**
     * 只设置application和imageLoader，不订阅主题服务
     */
    fun init(app: Application, loader: NinePatchDrawableLoader) {
        this.application = app
        imageLoader = loader
    }

    fun initWithListener(
        application: Application,
        imageLoader: NinePatchDrawableLoader,
        listener: InitCallback
    ) {
        this.application = application
        this.imageLoader = imageLoader
        // A later call only updates application and imageLoader, and its listener is never
        // subscribed.
        if (this.service != null) {
            return
        }
        this.service = ModuleRuntime.getApp().getService(19)
        this.service?.subscribe(0, InitCallbackWrapper(listener))
        this.service?.call(
            0, Variant.NULLPTR,
            Variant.NULLPTR
        )
    }

    fun getCurrentTheme(): Theme = currentTheme

    /**
     * Has the service fill a response Variant, then reads the current id and a themes list of id
     * and name maps.
     */
    internal fun queryThemes() {
        val paramsMap = Variant.newMap()
        val response = paramsMap.getVariant()
        this.service?.call(1, Variant.NULLPTR, response)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "query result:$response", null, "unknown_file", "unknown_method", 0)
        val result = response.asMap()
        val current = result.getString("current")
        // Clearing happens before parsing, so an empty themes result leaves no themes. If no entry
        // matches the current id, currentTheme keeps its old value.
        themes.clear()
        val themesVar = result["themes"].asList()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "themes:$themesVar", null, "unknown_file", "unknown_method", 0)
        if (themesVar.isNotEmpty()) {
            themesVar.forEach {
                val map = it.asMap()
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "map:$map", null, "unknown_file", "unknown_method", 0)
                val theme = Theme(map.getString("id"), map.getString("name"))
                if (current == theme.id) {
                    currentTheme = theme
                }
                themes.add(theme)
            }
        }
    }

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 请求参数：
     * component_id: component id
     * image_id: 图片id，为空时不传
     * component_type: 控件类型，int类型，为0时不传
     *
     */
    fun reportComponent(
        component: String,
        imageId: String = "",
        componentType: Int = 0
    ): Variant.Map {
        val response = Variant.newMap()
        val paramsMap = Variant.newMap()
        paramsMap["component_id"] = component
        // An empty imageId and a componentType of 0, which are the defaults, are left out of the
        // request.
        if (!TextUtils.isEmpty(imageId)) {
            paramsMap["image_id"] = imageId
        }
        if (componentType != 0) {
            paramsMap["component_type"] = componentType
        }
        // Without a service the call is skipped and the map comes back as it was created.
        this.service?.call(3, paramsMap, response)
        return response
    }

    interface InitCallback {

        fun onInitialized()
    }

    fun resolveColorToken(style: String): String {
        // The service overwrites this response; with no service, its initial value is returned
        // unchanged.
        val response = Variant.ofString("").getVariant()
        this.service?.call(2, Variant.ofString(style).getVariant(), response)
        return response.asString()
    }

    fun registerView(view: ThemeAware) {
        themeViews.add(view)
    }

    fun unregisterView(view: ThemeAware) {
        themeViews.remove(view)
    }

    fun registerImageLoaderListener(loader: DrawableLoader) {
        imageLoaderListeners.add(loader)
    }

    internal fun applyThemeChange() {
        // Loaders are all released before any view's onThemeChanged runs.
        imageLoaderListeners.forEach { it.release() }
        themeViews.forEach { it.onThemeChanged() }
    }
}
