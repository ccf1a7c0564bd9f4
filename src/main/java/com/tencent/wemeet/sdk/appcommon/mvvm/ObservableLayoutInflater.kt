/*
 * Wraps a platform LayoutInflater so that each single view creation and each inflated view tree is
 * reported to registered InflateListener objects. Every inflate and createView call is forwarded
 * to a base inflater that is not itself a wrapper. Factories on that base inflater are replaced
 * with wrappers holding a back-reference to this instance, so views with dotted class names are
 * created through dispatchViewCreation and reported. onViewInflation keeps a stack of inflate
 * roots, and a creatingView flag separates top-level inflations from trees inflated while a view
 * is being created. wrapContext gives a ContextWrapper whose layout inflater service is one
 * instance of this class.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.tencent.wemeet.ktextensions.viewTreeChildren
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.Stack
import java.util.concurrent.CopyOnWriteArrayList
import org.xmlpull.v1.XmlPullParser

/**
 * 将系统的LayoutInflater包装了一下，增加了一个事件监听，用来监听View被创建，以及view tree的填充情况。
 */
class ObservableLayoutInflater : LayoutInflater {
    /**
     * The inflater that does the real work; every inflate and createView call on this wrapper is
     * forwarded to it.
     */
    internal val baseInflater: LayoutInflater
    /**
     * A copy-on-write list lets a listener add or remove listeners while a notification loop is
     * iterating, because iteration runs over a snapshot.
     */
    private val listeners = CopyOnWriteArrayList<InflateListener>()
    /**
     * True while dispatchViewCreation runs a view creator; inflations started in that window do
     * not push a root and are reported with inflateOnViewCreating set.
     */
    private var creatingView = false

    /**
     * Any factory already on the base inflater is cast to ObservableFactory. It is cloned so its
     * back-reference points to this instance, and written by reflection because the platform
     * setters refuse to replace an existing factory.
     */
    constructor(systemInflater: LayoutInflater, context: Context?) : super(context) {
        baseInflater = getBaseInflater(systemInflater)
        if (baseInflater.factory != null) {
            val factory = baseInflater.factory as ObservableFactory<*>
            forceSetFactory(baseInflater, factory.clone(this) as LayoutInflater.Factory)
        }
        if (baseInflater.factory2 != null) {
            val factory2 = baseInflater.factory2 as ObservableFactory<*>
            forceSetFactory2(baseInflater, factory2.clone(this) as LayoutInflater.Factory2)
        }
    }

    /**
     * Used only by cloneInContext. It takes a snapshot of the original's listeners, so listeners
     * added to the original later are not seen here. Factories carried by the cloned base inflater
     * are re-cloned so they report to this wrapper.
     */
    private constructor(
        systemInflater: LayoutInflater,
        original: ObservableLayoutInflater,
        newContext: Context?
    ) : super(original, newContext) {
        baseInflater = systemInflater
        listeners.addAll(original.listeners)
        if (systemInflater.factory != null) {
            val factory = systemInflater.factory as ObservableFactory<*>
            forceSetFactory(systemInflater, factory.clone(this) as LayoutInflater.Factory)
        }
        if (systemInflater.factory2 != null) {
            val factory2 = systemInflater.factory2 as ObservableFactory<*>
            forceSetFactory2(systemInflater, factory2.clone(this) as LayoutInflater.Factory2)
        }
    }

    /**
     * Roots of the top-level inflate calls in progress, innermost on top; null entries stand for
     * inflations without a root.
     */
    private val inflationRootViews = Stack<ViewGroup?>()

    /**
     * Gives null when no top-level inflation is running, otherwise the root of the innermost one.
     */
    private fun getCurrentRootView(): ViewGroup? = inflationRootViews.run {
        if (empty()) null
        else peek()
    }

    /**
     * The base inflater is cloned first, so the new wrapper forwards to an inflater bound to
     * newContext.
     */
    override fun cloneInContext(newContext: Context?): LayoutInflater {
        val inflater = baseInflater.cloneInContext(newContext)
        return ObservableLayoutInflater(inflater, this, newContext)
    }

    /***
     * 添加观察者。
     */
    fun addListener(listener: InflateListener) {
        listeners.add(listener)
    }

    /***
     * 移除观察者。
     */
    fun removeListener(listener: InflateListener) {
        listeners.remove(listener)
    }

    override fun inflate(parser: XmlPullParser?, root: ViewGroup?): View {
        return onViewInflation(root) {
            baseInflater.inflate(parser, root)
        }
    }

    override fun inflate(resource: Int, root: ViewGroup?): View {
        return onViewInflation(root) { baseInflater.inflate(resource, root) }
    }

    override fun inflate(resource: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        return onViewInflation(root) { baseInflater.inflate(resource, root, attachToRoot) }
    }

    override fun inflate(parser: XmlPullParser?, root: ViewGroup?, attachToRoot: Boolean): View {
        return onViewInflation(root) { baseInflater.inflate(parser, root, attachToRoot) }
    }

    /**
     * With no factory yet, the new one is simply wrapped. Otherwise mFactory is cleared by
     * reflection so the platform setter accepts a FactoryMerger that tries the new factory first
     * and the previous factory and factory2 as fallbacks.
     */
    override fun setFactory(factory: LayoutInflater.Factory) {
        if (baseInflater.factory == null) {
            baseInflater.factory = FactoryWrapper(this, factory)
        } else {
            val f1 = baseInflater.factory
            val f2 = baseInflater.factory2
            forceSetFactory(baseInflater, null)
            baseInflater.factory = FactoryMerger(this, factory, null, f1, f2)
        }
        super.setFactory(factory)
    }

    /**
     * Returning early on an unchanged filter avoids writing it to both inflaters again; otherwise
     * it is set on the base inflater and on this wrapper.
     */
    override fun setFilter(filter: LayoutInflater.Filter?) {
        if (filter == this.filter) {
            return
        }
        baseInflater.filter = filter
        super.setFilter(filter)
    }

    /**
     * Same scheme as setFactory, but the merger is given the new factory as both its Factory and
     * Factory2 form, so the parent-aware callback is used when available.
     */
    override fun setFactory2(factory: LayoutInflater.Factory2) {
        val f1 = baseInflater.factory
        if (f1 == null) {
            baseInflater.factory2 = FactoryWrapper2(this, factory)
        } else {
            forceSetFactory(baseInflater, null)
            val f2 = baseInflater.factory2
            baseInflater.factory2 = FactoryMerger(this, factory, factory, f1, f2)
        }
        super.setFactory2(factory)
    }

    override fun onCreateView(name: String, attrs: AttributeSet?): View? {
        return dispatchViewCreation { onCreateViewInner(name, attrs) }
    }

    /**
     * The parent is ignored; both overloads resolve the name through the same prefix search.
     */
    override fun onCreateView(parent: View?, name: String, attrs: AttributeSet?): View? {
        return dispatchViewCreation { onCreateViewInner(name, attrs) }
    }

    private fun onViewInflation(root: ViewGroup?, action: () -> View): View {
        // The field is copied because dispatchViewCreation may change it during action; the copy
        // decides both the push and the pop, keeping them paired.
        val creatingView = creatingView
        if (!creatingView) {
            inflationRootViews.push(root)
        }
        // Counted before inflating so the newly attached child can be located afterwards; e.g.
        // root with 3 children gives index 3.
        val oldChildCount = root?.childCount ?: 0
        val inflated = action()
        if (!creatingView) {
            inflationRootViews.pop()
        }
        // When inflated equals root the base inflater attached the tree to root and returned root
        // itself, so the newly inflated tree is taken as the first child added after root's
        // previous children; if nothing was added, root itself is used.
        val view: View = if (inflated == root && !creatingView) {
            (inflated as ViewGroup).getChildAt(oldChildCount) ?: inflated
        } else {
            inflated
        }
        // 判断ViewStub
        view.viewTreeChildren.forEach { view ->
            (view as? ViewStub)?.layoutInflater = this
        }
        // The ViewStubs above were pointed at this wrapper, so their deferred inflation also comes
        // through here. Listeners get the located subtree, while the caller still receives exactly
        // what the base inflater returned.
        listeners.forEach { it.onViewTreeInflated(view, root, creatingView) }
        return inflated
    }

    private inline fun dispatchViewCreation(viewCreator: () -> View?): View? {
        // creatingView is saved and restored, so a nested creation leaves it set for the outer
        // creation.
        val wasCreatingView = creatingView
        creatingView = true
        // The measured time includes any nested creations and inflations run inside viewCreator.
        var startTime = SystemClock.elapsedRealtime()
        val view = try {
            viewCreator()
        } finally {
            // Restored in finally so a thrown creation does not leave the flag set for later
            // inflations.
            creatingView = wasCreatingView
        }
        val end = SystemClock.elapsedRealtime()
        val costTime = end - startTime
        // Only creations taking 10 ms or more are logged, at LEVEL_INFO.
        if (costTime >= 10) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "viewCreator end, view:${view?.javaClass?.canonicalName}, " +
                        " cost time: ${costTime}ms",
                null, "unknown_file", "unknown_method", 0
            )
        }
        // Listeners are told only about non-null views, after creatingView is restored, with the
        // root currently on top of the stack.
        return view?.also { view ->
            listeners.forEach { it.onViewCreated(view, getCurrentRootView()) }
        }
    }

    /**
     * Bare tag names are tried with each prefix in order; a ClassNotFoundException or a null
     * result moves to the next prefix. For example "Button" resolves to "android.widget.Button" on
     * the first try. If none match, the platform onCreateView is used.
     */
    private fun onCreateViewInner(name: String, attrs: AttributeSet?): View? {
        for (prefix in sClassPrefixList) {
            try {
                createViewByBaseInflater(name, prefix, attrs)?.also {
                    return it
                }
            } catch (e: ClassNotFoundException) {
            }
        }
        return super.onCreateView(name, attrs)
    }

    /**
     * Uses the base inflater's createView, so its context and constructor handling apply.
     */
    private fun createViewByBaseInflater(name: String, prefix: String?, attrs: AttributeSet?): View? =
        baseInflater.createView(name, prefix, attrs)

    /**
     * A factory bound to one wrapper; clone rebinds it so an inflater made by cloneInContext
     * reports to its own listeners.
     */
    private interface ObservableFactory<T> {
        var inflater: ObservableLayoutInflater
        fun clone(inflater: ObservableLayoutInflater): T
    }

    private open class FactoryWrapper(
        override var inflater: ObservableLayoutInflater,
        val baseFactory: LayoutInflater.Factory
    ) : LayoutInflater.Factory, ObservableFactory<FactoryWrapper> {
        override fun onCreateView(
            name: String,
            context: Context,
            attrs: AttributeSet
        ): View? {
            // A name containing a dot is taken as a full class name and created directly by the
            // base inflater, timed and reported. A bare name such as "TextView" goes to the
            // wrapped factory, so dotted names never reach that factory.
            return if (name.indexOf('.') >= 0) {
                inflater.dispatchViewCreation {
                    inflater.createViewByBaseInflater(name, null, attrs)
                }
            } else {
                baseFactory.onCreateView(name, context, attrs)
            }
        }

        override fun clone(inflater: ObservableLayoutInflater): FactoryWrapper {
            return FactoryWrapper(inflater, baseFactory)
        }
    }

    /**
     * Same routing as FactoryWrapper, but bare names go to the Factory2 callback so the parent is
     * passed along.
     */
    private class FactoryWrapper2(inflater: ObservableLayoutInflater, val baseFactory2: LayoutInflater.Factory2) :
        FactoryWrapper(inflater, baseFactory2), LayoutInflater.Factory2 {
        override fun onCreateView(
            parent: View?,
            name: String,
            context: Context,
            attrs: AttributeSet
        ): View? {
            return if (name.indexOf('.') >= 0) {
                inflater.dispatchViewCreation {
                    inflater.createViewByBaseInflater(name, null, attrs)
                }
            } else {
                baseFactory2.onCreateView(parent, name, context, attrs)
            }
        }

        override fun clone(inflater: ObservableLayoutInflater): FactoryWrapper2 {
            return FactoryWrapper2(inflater, baseFactory2)
        }
    }

    /**
     * mF1/mF12 hold the newly set factory and mF2/mF22 the ones installed before it; the first
     * non-null view wins.
     */
    private class FactoryMerger(
        override var inflater: ObservableLayoutInflater,
        private val mF1: LayoutInflater.Factory,
        private val mF12: LayoutInflater.Factory2?,
        private val mF2: LayoutInflater.Factory,
        private val mF22: LayoutInflater.Factory2?
    ) : LayoutInflater.Factory2, ObservableFactory<FactoryMerger> {
        override fun onCreateView(
            name: String,
            context: Context,
            attrs: AttributeSet
        ): View? {
            return if (name.indexOf('.') >= 0) {
                inflater.dispatchViewCreation {
                    inflater.createViewByBaseInflater(name, null, attrs)
                }
            } else {
                mF1.onCreateView(name, context, attrs)
                    ?: mF2.onCreateView(name, context, attrs)
            }
        }

        override fun onCreateView(
            parent: View?,
            name: String,
            context: Context,
            attrs: AttributeSet
        ): View? {
            // For each side the Factory2 form is preferred when present, otherwise the parentless
            // Factory form is used.
            return if (name.indexOf('.') >= 0) {
                inflater.dispatchViewCreation {
                    inflater.createViewByBaseInflater(name, null, attrs)
                }
            } else {
                (if (mF12 != null) mF12.onCreateView(parent, name, context, attrs)
                else mF1.onCreateView(name, context, attrs))
                    ?: (if (mF22 != null) mF22.onCreateView(parent, name, context, attrs)
                    else mF2.onCreateView(name, context, attrs))
            }
        }

        override fun clone(inflater: ObservableLayoutInflater): FactoryMerger {
            return FactoryMerger(inflater, mF1, mF12, mF2, mF22)
        }
    }

    companion object {
        /**
         * Packages tried in this order for tag names without a dot.
         */
        private val sClassPrefixList = arrayOf("android.widget.", "android.webkit.", "android.app.")

        /**
         * Reflection handles to the private factory fields, looked up once on first use.
         */
        private val fieldFactory by lazy {
            LayoutInflater::class.java.getDeclaredField("mFactory").apply { isAccessible = true }
        }
        private val fieldFactory2 by lazy {
            LayoutInflater::class.java.getDeclaredField("mFactory2").apply { isAccessible = true }
        }

        /**
         * Strips any number of nested wrappers; e.g. a wrapper around a wrapper around a system
         * inflater gives the system inflater.
         */
        internal tailrec fun getBaseInflater(inflater: LayoutInflater): LayoutInflater =
            if (inflater !is ObservableLayoutInflater) inflater
            else getBaseInflater(inflater.baseInflater)

        // 通过反射直接写入LayoutInflater的mFactory字段
        private fun forceSetFactory(inflater: LayoutInflater, factory: LayoutInflater.Factory?) {
            // Any reflection failure is rethrown unchecked, so construction or setFactory fails
            // instead of continuing without the wrapper factory.
            try {
                fieldFactory.set(inflater, factory)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        // 通过反射直接写入LayoutInflater的mFactory2字段
        private fun forceSetFactory2(inflater: LayoutInflater, factory2: LayoutInflater.Factory2?) {
            try {
                fieldFactory2.set(inflater, factory2)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        /**
         * The inflater is created lazily, once per returned wrapper. It is built from the base
         * context's inflater, unwrapped and cloned into the wrapper itself, so views it creates
         * receive the wrapper as their context. All other services pass through unchanged.
         */
        fun wrapContext(context: Context?): ContextWrapper {
            return object : ContextWrapper(context) {
                private val layoutInflater: ObservableLayoutInflater by lazy {
                    ObservableLayoutInflater(
                        (baseContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
                            getBaseInflater(this)
                        }.cloneInContext(this),
                        this
                    )
                }

                /**
                 * The same instance is returned on each request, so listeners added to it apply to
                 * every inflation started through this context's inflater service.
                 */
                override fun getSystemService(name: String): Any? {
                    return when (name) {
                        LAYOUT_INFLATER_SERVICE -> layoutInflater
                        else -> super.getSystemService(name)
                    }
                }
            }
        }
    }

    /***
     * 在[ObservableLayoutInflater]填充View时会有回调。
     */
    interface InflateListener {
        /***
         * 新View被创建出来。
         * @param child 一个新的View。
         * @param root 这个[child]被填充进入到对应的Root上。
         * @note 这个方法在[onViewTreeInflated]之前回调，这里创建的View可能会被剔除掉。
         */
        fun onViewCreated(
            child: View,
            root: ViewGroup?
        )

        /***
         * 整个View Tree被创建出来。
         * @param view 一个全新创建的View Tree。
         * @param root [view]对应的root view，可能会为null。
         * @param inflateOnViewCreating true，表示[view]是被动通过[View]中的factory或者factory2创建出来的，意味着它可能还没被包含进[root]中。
         * @note 这里创建的View一定会加入到View Tree中，但需要理解，这些View不一定真的会在界面上显示的出来，
         * 因为其可能被写在了xml的`<merge/>`中。
         */
        fun onViewTreeInflated(
            view: View,
            root: ViewGroup?,
            inflateOnViewCreating: Boolean
        )
    }
}
