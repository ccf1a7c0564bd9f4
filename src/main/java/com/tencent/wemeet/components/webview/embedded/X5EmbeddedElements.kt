/*
 * Connects registered embedded element factories to the X5 web view and routes load requests to
 * the elements it creates. defineElements registers every registry name with the engine, whose
 * callback builds elements through createElement. loadElement then matches each request to a
 * TmEmbeddedElement by id, and parks unmatched requests in pendingElements until a matching
 * element is added. The element list and the pending map are shared under the instance lock. When
 * the engine extension is missing, loadElement starts a one-shot install check through a module
 * service, whose subscriptions drive a progress bar and an error toast until handleWebAppExit
 * removes them.
 */
package com.tencent.wemeet.components.webview.embedded

import android.content.Context
import android.widget.Toast
import com.tencent.smtt.sdk.WebView
import com.tencent.wemeet.app.x5.X5Manager
import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.components.webview.embedded.elements.SystemEmptyWebElement
import com.tencent.wemeet.components.webview.view.SnackProgressBar
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.DisplayUtil

class X5EmbeddedElements(private val webView: WebView) {
    companion object {
        /**
         * Writes the int 1 under MTT_CORE_EMBEDDED_WIDGET_ENABLE in the tbs_public_settings
         * preferences; apply() persists it asynchronously, and defineElements calls this just
         * before registering widgets.
         */
        private fun enableEmbeddedWidget() {
            val globalPreferences = AppGlobals.getApplication().getSharedPreferences("tbs_public_settings", Context.MODE_PRIVATE)
            globalPreferences.edit().apply {
                putInt("MTT_CORE_EMBEDDED_WIDGET_ENABLE", 1)
                apply()
            }
        }
    }

    enum class LoadElementResultCode {
        SUCCESS, PENDING, FAILURE
    }

    /**
     * Result handed back to loadElement's caller; errorMsg stays empty unless the FAILURE path
     * sets a reason.
     */
    class LoadElementResult(private val code: LoadElementResultCode, private val errorMsg: String = "") {
        fun getCode(): LoadElementResultCode {
            return code
        }

        fun getErrorMsg(): String {
            return errorMsg
        }
    }

    /**
     * Created lazily by onDownloadProgress and reused across updates; showErrorToast only
     * dismisses it, while handleWebAppExit drops it so the next download builds a new one.
     */
    private var updateDialog: SnackProgressBar? = null
    /**
     * Every element produced by createElement, guarded by the instance lock; loadElement searches
     * it by id.
     */
    private val elements = ArrayList<EmbeddedElement>()

    private class PendingElement(private val params: Map<String, Any?>) {
        fun getParams(): Map<String, Any?> {
            return params
        }
    }

    /**
     * Load params, keyed by element id, that arrived before their element existed. A later request
     * for the same id overwrites the earlier one, and an entry is removed once it is consumed.
     */
    private val pendingElements = HashMap<String, PendingElement>()

    fun defineElements() {
        // Without the extension nothing can be registered, so the method logs and returns before
        // touching preferences.
        val extension = webView.x5WebViewExtension ?: run {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "[wee] null x5WebViewExtension", null, "unknown_file", "unknown_method", 0)
            return
        }
        enableEmbeddedWidget()

        val names = EmbeddedElementRegistry.getElementNames()
        // The engine calls back once per element instance; returning null when no factory or
        // element exists leaves that tag without a widget client.
        var result = extension.registerEmbeddedWidget(names.toTypedArray()) { name, attributes, _ ->
            createElement(name, attributes)?.let { it.createWidgetClient() }
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[wee] DefineElements: names = $names, result = $result", null, "unknown_file", "unknown_method", 0)
    }

    private fun createElement(name: String, attributes: Map<String, String>?): EmbeddedElement? {
        // Registration forces keys to lower case, so the lookup lowercases the name while the
        // factory still gets it as given; for example, Video-Player is found under video-player.
        var factory = EmbeddedElementRegistry.find(name.lowercase())
        // A null attribute map becomes an empty one, so factories always receive a non-null
        // ElementAttributes.
        val element = factory?.createEmbeddedElement(name, ElementAttributes.ElementAttributesFactory.of(attributes ?: emptyMap()))
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[wee] CreateElement: name = $name, attrs = $attributes, element = $element", null, "unknown_file", "unknown_method", 0)
        if (element != null) {
            addElement(element)
        }
        return element
    }

    /**
     * Shares the instance lock with loadElement, so adding an element and checking pendingElements
     * cannot interleave with a request being parked and leave that request stranded.
     */
    @Synchronized
    private fun addElement(element: EmbeddedElement) {
        elements.add(element)
        scheduleLoadPendingElementIfNeededLocked(element)
    }

    @Synchronized
    fun loadElement(params: Map<String, Any?>): LoadElementResult {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "loadEmbeddedElement", null, "unknown_file", "unknown_method", 0)
        // Runs first so that a missing engine can start the install flow. If the extension is
        // still null afterwards, the native element behind the element pointer is released and
        // FAILURE is returned.
        checkX5OnLoad()
        if (webView.x5WebViewExtension == null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "no x5!", null, "unknown_file", "unknown_method", 0)
            destroyNativeElement(params["element"] as Long)
            return LoadElementResult(LoadElementResultCode.FAILURE, "web engine not ready")
        }
        val id = params["id"] as String
        // Only TmEmbeddedElement instances match, so other element kinds never satisfy a load
        // request here.
        val element = elements.firstOrNull { it is TmEmbeddedElement && it.id == id }
        if (element == null) {
            // element not found, mostly for tm element that might not loaded, add it to pending list
            pendingElements[id] = PendingElement(params)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[wee] add pending element: id = $id, elements = $elements", null, "unknown_file", "unknown_method", 0)
            return LoadElementResult(LoadElementResultCode.PENDING)
        }
        // Loads synchronously while still holding the lock, unlike the pending path, which posts
        // the load to the UI thread.
        element.load(params)
        return LoadElementResult(LoadElementResultCode.SUCCESS)
    }

    /**
     * A SystemEmptyWebElement built with null serves only as a handle to release the native
     * pointer.
     */
    private fun destroyNativeElement(nativePtr: Long) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "nativePtr = $nativePtr", null, "unknown_file", "unknown_method", 0)
        val element = SystemEmptyWebElement(null)
        element.destroyEmbedded(nativePtr)
    }

    /**
     * Called only from addElement, so the lock is already held. Removing the entry before posting
     * means each parked request is loaded at most once.
     */
    private fun scheduleLoadPendingElementIfNeededLocked(element: EmbeddedElement) {
        if (element !is TmEmbeddedElement) {
            // we only need to load pending tm element
            return
        }
        val id = element.id
        val pendingElement = pendingElements.remove(id) ?: return
        // Posted to the UI thread, so the load runs after addElement has released the lock.
        AppGlobals.runOnUiThread {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[wee] load pending element: id = $id, element = $element", null, "unknown_file", "unknown_method", 0)
            element.load(pendingElement.getParams())
        }
    }

    /**
     * Undoes checkX5OnLoad: it drops the three service subscriptions, dismisses and forgets the
     * progress bar, and re-arms needsX5Check so the next load checks the engine again.
     */
    fun handleWebAppExit() {
        LogHelper.logInfo("web app exit")
        updateDialog?.dismiss()
        ModuleRuntime.app.getService(12).run {
            unsubscribe(2)
            unsubscribe(3)
            unsubscribe(4)
        }
        needsX5Check = true
        updateDialog = null
    }

    /**
     * One-shot guard so the install check and its subscriptions run once per web app session;
     * checkX5OnLoad clears it and handleWebAppExit sets it again.
     */
    private var needsX5Check = true

    private fun checkX5OnLoad() {
        // Copied into a local so the log shows the value before it is cleared below.
        val needsX5Check = this@X5EmbeddedElements.needsX5Check
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "checkX5OnLoad $needsX5Check", null, "unknown_file", "unknown_method", 0)
        if (webView.x5WebViewExtension != null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "has x5 installed no need to check!", null, "unknown_file", "unknown_method", 0)
            return
        }

        // The extension check comes first, so an engine that is already present never uses up the
        // guard.
        if (!needsX5Check) {
            return
        }
        this@X5EmbeddedElements.needsX5Check = false
        // The service answers synchronously by filling output Variants; if installResult already
        // reports the engine installed, the engine is pre-initialised right away.
        val service = ModuleRuntime.app.getService(12)
        service.call(12, null)
        val installResult = Variant.ofMap().variant
        service.call(11, null, installResult)
        val x5Install = installResult.asMap()["x5_installed"].asBoolean()
        LogHelper.logInfo("x5 x5Install:$x5Install")
        if (x5Install) {
            preInitX5()
        }
        // Each subscribe is preceded by an unsubscribe of the same topic, so repeated checks
        // replace handlers rather than stack them.
        service.unsubscribe(2)

        // Install notifications either pre-initialise the engine or report failure with the toast.
        service.subscribe(2) {
            val installed = it["x5_installed"].asBoolean()
            LogHelper.logInfo("x5 x5Install $installed")
            if (installed) {
                preInitX5()
            } else {
                showErrorToast()
            }
        }

        service.unsubscribe(3)

        service.subscribe(3) {
            LogHelper.logInfo("download progress")
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "x5 download progress : $it", null, "unknown_file", "unknown_method", 0)
            val progressVariant = it["progress"]
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "progress= $progressVariant", null, "unknown_file", "unknown_method", 0)
            onDownloadProgress(progressVariant.asInt())
        }

        service.unsubscribe(4)
        service.subscribe(4) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "x5 state = : $it", null, "unknown_file", "unknown_method", 0)
            onX5State(it["x5_state"].asInt())
        }

        // The downloading flag is only logged and does not change control flow.
        val downloadingResult = Variant.ofMap().variant
        service.call(8, null, downloadingResult)
        LogHelper.logInfo("x5 downloading:${downloadingResult.asMap()["is_downloading"].asBoolean()}")
    }

    private fun preInitX5() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "forcePreInitQbSdk", null, "unknown_file", "unknown_method", 0)
        // Registers an X5ElementsHolder that wraps this instance with X5Manager, using the
        // application context.
        X5Manager.registerCallback(AppGlobals.getApplication(), true, X5ElementsHolder(this))
    }


    /**
     * Maps state codes to three UI outcomes: 2 fills the bar to 100, while 3, 5 and 7 show the
     * error toast. Codes 4 and 8 dismiss the bar, and any other code is only logged.
     */
    fun onX5State(state: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onState $state", null, "unknown_file", "unknown_method", 0)
        if (state == 2) {
            updateDialog?.setProgress(100)
        } else if (state == 3 || state == 5 || state == 7) {
            showErrorToast()
        } else if (state == 4 || state == 8) {
            updateDialog?.dismiss()
        }
    }


    /**
     * On the first progress event this builds the bar and shows it with 100dp converted to pixels.
     * A bar hidden by an earlier dismiss is shown again before the new value is set.
     */
    fun onDownloadProgress(progress: Int) {
        if (updateDialog == null) {
            updateDialog = SnackProgressBar.Builder(webView.context).setMessage(
                webView.context.getString(R.string.wm_webview_x5_updating_content)
            ).build()
            updateDialog?.show(DisplayUtil.dpToPx(100f))
        }
        if (updateDialog?.isShowing() != true) {
            updateDialog?.show(DisplayUtil.dpToPx(100f))
        }
        updateDialog?.setProgress(progress)
    }

    /**
     * Dismisses the bar and resets it to 0 but keeps the instance, so a later progress event
     * reuses and reshows it; the toast appears whether or not a bar exists.
     */
    fun showErrorToast() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showErrorToast", null, "unknown_file", "unknown_method", 0)
        updateDialog?.dismiss()
        updateDialog?.setProgress(0)
        WmToast.makeText(
            webView.context, webView.context.getString(R.string.wm_webview_update_failed_toast), Toast.LENGTH_LONG
        ).show()
    }
}
