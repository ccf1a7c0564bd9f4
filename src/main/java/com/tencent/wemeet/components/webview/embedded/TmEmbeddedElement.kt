/*
 * Binds a Kotlin element to a native element pointer passed in through the load params, forwards
 * invoke calls to native code, and routes native events back to public methods tagged with
 * EmbeddedCommand. On load, the dispatcher scans the class hierarchy for those methods and hands
 * their event keys to native code as the events to listen for. Load must come before invoke or
 * unload. Unload and main-thread destroy both clear the pointer and notify registered listeners. A
 * flag guards the native destroy call, so a repeated destroy only logs an error.
 */
package com.tencent.wemeet.components.webview.embedded

import android.os.Build
import android.util.LongSparseArray
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 内嵌的 C++ element
 */
abstract class TmEmbeddedElement : MainThreadEmbeddedElement {

    /**
     * element 的 id
     */
    val id: String

    /**
     * native element 指针，上层不可以修改
     */
    private var nativePtr: Long = 0L

    /**
     * Per-instance dispatcher whose event table is filled on first load and reused on any later
     * load.
     */
    private val nativeEventBinding = EventDispatcher()

    /**
     * Copy-on-write, so listeners can add or remove themselves while callbacks are being iterated.
     */
    private val lifecycleCallbacks = CopyOnWriteArrayList<EmbeddedElement.EmbeddedElementListener>()

    private val isDestroyed = AtomicBoolean(false)

    protected constructor(attributes: ElementAttributes? = null) {
        // A null attribute set or an absent attribute yields an empty id.
        id = attributes?.getAttribute("tm-embedded-id").orEmpty()
    }

    protected constructor() : this(attributes = ElementAttributes.of(emptyMap()))

    override fun load(params: Map<String, Any?>) {
        loadInternal(params)
    }

    /**
     * Element load成功
     */
    protected open fun onLoaded() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "($this)", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * Element 是否已与 native element 关联
     */
    protected var loaded = false
        private set

    override fun unload() {
        // Throws IllegalStateException when no pointer is held, unlike unloadIfNeeded, which just
        // returns.
        check(nativePtr != 0L) {
            "element is already unloaded: $this"
        }
        unloadIfNeeded()
    }

    /**
     * Element unload完成
     */
    protected open fun onUnLoaded() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "($this)", null, "unknown_file", "unknown_method", 0)
    }

    override suspend fun onMainThreadDestroy() {
        super.onMainThreadDestroy()

        lifecycleCallbacks.forEach {
            it.onDestroy()
        }

        // If the element is already unloaded, native destroy is skipped. Otherwise the pointer is
        // captured in it before unloadIfNeeded zeroes the field, and that saved value is what
        // reaches native destroy.
        nativePtr.takeIf { it != 0L }
            ?.let {
                unloadIfNeeded()
                callNativeDestroyEmbedded(it)
            }
    }

    open fun addLifecycleCallback(callback: EmbeddedElement.EmbeddedElementListener) {
        lifecycleCallbacks.add(callback)
    }

    open fun removeLifecycleCallback(callback: EmbeddedElement.EmbeddedElementListener) {
        lifecycleCallbacks.remove(callback)
    }

    fun invoke(action: Int, args: Map<String, Any?> = emptyMap()) {
        check(nativePtr != 0L) {
            "element is not loaded: $this"
        }
        // The args map is wrapped in a Variant, and only that Variant's native pointer crosses to
        // native code.
        nativeInvoke(nativePtr, action, Variant.ofMap(args).nativePtr())
    }

    // native 事件入口，分发到带 EmbeddedCommand 注解的方法
    private fun onNativeEvent(event: Long, args: Long) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$event, $args", null, "unknown_file", "unknown_method", 0)
        // Events with no matching annotated method are dropped silently by dispatch.
        nativeEventBinding.dispatch(this, event, Variant.fromNative(args, false))
    }

    private fun loadInternal(params: Map<String, Any?>) {
        check(nativePtr == 0L) {
            "element is already loaded: $this"
        }

        // The cast throws when the "element" entry is absent or not a Long, and that happens
        // before any state changes.
        nativePtr = params["element"] as Long
        val rawListeningEvents = nativeEventBinding.getListeningEvents(this)
        nativeLoad(nativePtr, rawListeningEvents)
        // Set before onLoaded and the listeners run, so hooks observe loaded as true.
        loaded = true

        onLoaded()
        lifecycleCallbacks.forEach {
            it.onLoaded()
        }
    }

    private fun unloadIfNeeded() {
        if (nativePtr == 0L) {
            return
        }

        nativeUnLoad(nativePtr)
        // Cleared only after native unload, so a second call returns early at the zero check.
        nativePtr = 0L
        loaded = false
        onUnLoaded()
        lifecycleCallbacks.forEach {
            it.onUnLoaded()
        }
    }

    protected fun callNativeDestroyEmbedded(nativePtr: Long) {
        if (!isDestroyed.get()) {
            nativeDestroy(nativePtr)
            isDestroyed.set(true)
        } else {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "is destroyed already!", null, "unknown_file", "unknown_method", 0)
        }
    }

    private external fun nativeDestroy(elementPtr: Long)

    private external fun nativeInvoke(elementPtr: Long, action: Int, argsVariantPtr: Long)

    private external fun nativeLoad(elementPtr: Long, listeningEvents: LongArray)

    private external fun nativeUnLoad(elementPtr: Long)


    private class EventDispatcher {

        companion object {
            /**
             * Shared by all instances and keyed by concrete class, so a class scanned once is
             * reused by later elements of that class.
             */
            private val methodCache = ConcurrentHashMap<Class<*>, LongSparseArray<Method>>()
        }

        private var methods = LongSparseArray<Method>()
        private var collected = false

        fun getListeningEvents(element: TmEmbeddedElement): LongArray {
            if (collected) {
                return methods.keys
            }
            val c = element.javaClass
            methods = methodCache.getOrPut(c) { collectMethods(c) }
            collected = true
            return methods.keys
        }

        private fun collectMethods(c: Class<*>): LongSparseArray<Method> {
            val r = LongSparseArray<Method>()
            var p: Class<*>? = c
            // Walks from the concrete class up to Object. Existing keys are skipped, so the lowest
            // class wins: if both a subclass and its base annotate event 5, the subclass method is
            // kept.
            while (p != null) {
                val methods = p.declaredMethods
                    .filter {
                        (it.modifiers and Modifier.PUBLIC) != 0
                    }
                methods.forEach {
                    it.getAnnotation(EmbeddedCommand::class.java)?.let { annotation ->
                        if (r[annotation.name] != null) {
                            return@let
                        }
                        r.put(annotation.name, it)
                    }
                }

                p = p.superclass
            }
            return r
        }

        fun dispatch(element: TmEmbeddedElement, event: Long, args: Variant) {
            val method = methods[event] ?: return
            // Zero-parameter handlers are called without the payload.
            if (method.argumentCount == 0) {
                method.invoke(element)
                return
            }
            val parameterType = method.parameterTypes[0]
            // Picks a Variant accessor from the first parameter's type. Int::class.java is the
            // primitive int, so a boxed Integer parameter falls to the else branch. A Long
            // parameter is read through asInteger.
            val arg = when {
                parameterType == Int::class.java -> args.asInt()
                parameterType == Boolean::class.java -> args.asBoolean()
                parameterType == Long::class.java -> args.asInteger()
                parameterType == Double::class.java -> args.asDouble()
                parameterType == String::class.java -> args.asString()
                parameterType == Variant.List::class.java -> args.asList()
                parameterType == Variant.Map::class.java -> args.asMap()
                parameterType == Variant::class.java -> args
                else -> throw IllegalArgumentException("unsupported type $parameterType for method $method")
            }
            method.invoke(element, arg)
        }

        // getParameterCount 仅在 API 26 及以上可用
        private val Method.argumentCount: Int
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) parameterCount else parameterTypes.size

        // Keys come out in ascending order, since LongSparseArray keeps its keys sorted.
        private val LongSparseArray<*>.keys: LongArray
            get() = LongArray(size()) {
                keyAt(it)
            }
    }
}
