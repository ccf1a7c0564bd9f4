/*
 * Manages one module's per-runtime services, bound to a native runtime handle. initFromNative
 * creates the router, navigator and extension-view services from the subclass's ModuleConfig and
 * wraps native handles into providers and Service objects. It then registers the runtime by name
 * and starts each service's native subscriptions. unInitFromNative unsubscribes, clears every
 * field and unregisters. The nullable fields are the shared state: each public getter throws
 * ModuleNotInitException while its field is null, meaning before init or after uninit. The first
 * runtime to initialize becomes the global app and must be named "app".
 */
package com.tencent.wemeet.sdk.appcommon.modularization

import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.modularization.internal.ModuleRuntimeRegistry
import com.tencent.wemeet.sdk.module.LocaleHolder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.json.JSONObject

abstract class ModuleRuntime protected constructor(private val moduleConfig: ModuleConfig) {

    /**
     * moduleName must equal the name passed to initFromNative and unInitFromNative; both check
     * this.
     */
    interface ModuleConfig {
        val moduleName: String
        val routerMapping: RouterMapping
        val viewMapping: ViewMapping
    }

    companion object {
        const val MODULE_NAME_APP = "app"
        const val MODULE_ASSETS_DIR = "modules"

        /**
         * Assigned once, by the first initFromNative, and never cleared.
         */
        lateinit var app: ModuleRuntime
            @JvmName("app") get
            private set

        fun getApp(): ModuleRuntime = app

        internal val isAppModuleRuntimeSet: Boolean get() = ::app.isInitialized

        /**
         * Each of these maps the native runtime handle to another native handle, which is then
         * wrapped on the Kotlin side.
         */
        @JvmStatic
        protected external fun nativeGetServiceProvider(nativeRuntime: Long): Long

        @JvmStatic
        protected external fun nativeGetRouterService(nativeRuntime: Long): Long

        @JvmStatic
        protected external fun nativeGetExtensionViewService(nativeRuntime: Long): Long

        @JvmStatic
        protected external fun nativeGetViewModelProvider(nativeRuntime: Long): Long

        @JvmStatic
        protected external fun nativeGetNavigatorService(nativeRuntime: Long): Long
    }

    /**
     * Guards against double init and makes an uninit before init a logged no-op.
     */
    private var initialized = false

    private var mServiceProvider: ServiceProvider? = null
    private var mViewModelProvider: ViewModelProvider? = null
    private var mRouterService: RouterService? = null
    private var mExtensionViewService: ExtensionViewService? = null
    private var mNavigatorService: NavigatorService? = null

    /**
     * Turns a cleared or unset field into ModuleNotInitException carrying this module's name.
     */
    private fun <T : Any> T?.getOrThrow(): T {
        return this ?: throw ModuleRuntimeRegistry.ModuleNotInitException(moduleConfig.moduleName)
    }

    internal val serviceProvider: ServiceProvider
        get() = mServiceProvider.getOrThrow()

    internal val viewModelProvider: ViewModelProvider
        get() = mViewModelProvider.getOrThrow()

    val routerService: RouterService
        get() = mRouterService.getOrThrow()

    val navigatorService: NavigatorService
        get() = mNavigatorService.getOrThrow()

    internal val extensionViewService: ExtensionViewService
        get() = mExtensionViewService.getOrThrow()

    private fun getModuleAssetDir(moduleName: String) = "$MODULE_ASSETS_DIR/$moduleName"

    protected open fun onInitialized() {}

    /**
     * Example: locale "en-us" with module "app" gives language "en" and asset_dir "modules/app".
     * "zh-cn" maps to an empty language and "zh-tc" to "tc"; any other locale passes through
     * unchanged.
     */
    fun getModuleConfig(): String {
        val language = when (val locale = LogTag.DEFAULT.let { LocaleHolder.queryCurrentLocale() }) {
            "en-us" -> "en"
            "zh-cn" -> ""
            "zh-tc" -> "tc"
            else -> locale
        }
        return JSONObject().apply {
            put("name", moduleName)
            put("version", "1.0")
            put("language", language)
            put("asset_dir", getModuleAssetDir(moduleName))
        }.toString()
    }

    /**
     * All fields are set before register, so the getters do not throw once the runtime can be
     * found by name.
     */
    private fun initFromNative(name: String, nativeRuntime: Long) {
        check(!initialized) { "module $name already initialized" }

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "module $name init, $this, nativeRuntime: $nativeRuntime", null, "unknown_file", "unknown_method", 0)

        mRouterService = RouterService(moduleConfig.routerMapping, name)
        mNavigatorService = NavigatorService(moduleConfig.routerMapping, name)
        mExtensionViewService = ExtensionViewService(moduleConfig.viewMapping, name);

        // The providers hold raw native handles obtained from this runtime.
        mServiceProvider = ServiceProvider(nativeGetServiceProvider(nativeRuntime))
        mViewModelProvider = ViewModelProvider(nativeGetViewModelProvider(nativeRuntime))

        check(moduleConfig.moduleName == name)

        ModuleRuntimeRegistry.register(name, this)

        // These getters are safe to call only because the fields were set above.
        routerService.initNativeRouter(Service(nativeGetRouterService(nativeRuntime)))
        navigatorService.initNativeNavigator(Service(nativeGetNavigatorService(nativeRuntime)))
        extensionViewService.initNativeExtensionView(Service(nativeGetExtensionViewService(nativeRuntime)))

        SchemeManager.addAll(moduleConfig.routerMapping.SCHEME_MAP)

        // Whichever module initializes first becomes app, so a non-"app" module arriving first
        // fails the check.
        if (!isAppModuleRuntimeSet) {
            app = this
            check(name == MODULE_NAME_APP)
        }

        // Set before onInitialized, so a subclass hook sees a fully initialized runtime.
        initialized = true
        onInitialized()
    }

    private fun unInitFromNative(name: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "module $name uninit, $this", null, "unknown_file", "unknown_method", 0)

        // An uninit without a matching init only logs.
        if (!initialized) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "module $name has not init", null, "unknown_file", "unknown_method", 0)
            return
        }

        // Services unsubscribe from native before their references are dropped.
        mRouterService?.unInitRouterService()
        mNavigatorService?.unInitNavigatorService()
        mExtensionViewService?.unInitNativeExtensionView()

        mRouterService = null
        mNavigatorService = null
        mExtensionViewService = null

        // mServiceProvider is cleared here, so serviceProvider throws after uninit.
        mServiceProvider = null
        mViewModelProvider = null

        check(moduleConfig.moduleName == name)

        // Passes this instance along with the name when unregistering.
        ModuleRuntimeRegistry.unregister(name, this)

        initialized = false
    }

    /**
     * Type -1 is routed to the provider's router service; any other type goes to getService. Both
     * throw ModuleNotInitException when the runtime is not initialized.
     */
    fun getService(type: Int): Service {
        if (type == -1) {
            return getRouterServiceFromProvider()
        }
        return serviceProvider.getService(type)
    }

    fun getRouterServiceFromProvider(): Service {
        return serviceProvider.getRouterService()
    }

    internal val moduleName: String
        get() = moduleConfig.moduleName
}
