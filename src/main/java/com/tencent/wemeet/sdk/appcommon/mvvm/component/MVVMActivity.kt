/*
 * Base activity that, unless enableMVVMLifecycle is false, builds an MVVMLifecycle in onCreate
 * whose view model callback calls the overridable initViewModel. Navigator parameters are read
 * from the intent extras on create and on each new intent. Any router_params map inside them is
 * copied into the intent extras, and the navigator context is updated. Layout inflater requests
 * are answered with a lazily built ObservableLayoutInflater. Registered post-destroy listeners are
 * notified after destruction.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.NavigatorContexts
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycle
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycleOwner
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ObservableLayoutInflater
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelLifecycle
import com.tencent.wemeet.sdk.util.LazyValueHolder

import java.util.concurrent.CopyOnWriteArrayList

abstract class MVVMActivity : AppCompatActivity(), MVVMLifecycleOwner {

    private var activityLifecycle: ActivityLifecycle<MVVMActivity>? = null

    /**
     * Calling super avoids recursing into the getSystemService override below, which itself
     * returns this value.
     */
    private val lazyLayoutInflater by lazy { ObservableLayoutInflater(super.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this) }

    private lateinit var mMvvmLifecycle: MVVMLifecycle

    open val enableMVVMLifecycle: Boolean get() = true

    private var mNavigatorParams: Variant? = null

    override val decorView: ViewGroup get() = window.decorView as ViewGroup

    override val contentView: ViewGroup get() = decorView.findViewById(android.R.id.content)

    override val mvvmLifecycle: MVVMLifecycle get() = mMvvmLifecycle

    override val observableLayoutInflater: ObservableLayoutInflater get() = lazyLayoutInflater

    /**
     * Built on first read from the params parsed so far, or from an empty map if there are none.
     */
    private val mNavigatorContext = LazyValueHolder { mNavigatorParams ?: Variant.newMap().variant }

    override val navigatorContext: Variant get() = mNavigatorContext.getOrCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!enableMVVMLifecycle) {
            return
        }
        // Running first means that if lifecycle creation reads navigatorContext, the lazy holder
        // builds it from this intent's params.
        updateIntentExtras() // pre update before lifecycle create
        mMvvmLifecycle = createMVVMLifecycle()
        activityLifecycle = ActivityLifecycle(this)
    }

    protected open fun createMVVMLifecycle() = MVVMLifecycle(this, ViewModelLifecycle { view, vm ->
        initViewModel(view, vm)
    })

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        updateIntentExtras()
        // Extras are re-read first so updateRouterParams sees the new intent's values.
        mMvvmLifecycle.viewModelLifecycle.updateRouterParams()
    }

    private fun updateIntentExtras() {
        // Null when there are no extras or no navigator context in them, and then the block below
        // is skipped.
        mNavigatorParams = intent.extras?.let { intentExtras -> NavigatorContexts.getFromBundle(intentExtras) }
        mNavigatorParams?.let {

            // Entries of router_params become ordinary intent extras, readable through
            // getIntent().extras like any other extra.
            if (it.isValid && it.asMap().has("router_params")) {
                val params = it.asMap()["router_params"]
                if (params.isValid) {
                    val intentExtra = params.asMap().toBundle()
                    intent.putExtras(intentExtra)
                }
            }

            // get() rather than getOrCreate(): if nothing has read the context yet, the lazy
            // holder will later build it from mNavigatorParams anyway; otherwise the held Variant
            // is assigned rather than replaced.
            mNavigatorContext.get()?.assign(it)
        }
    }

    override fun getSystemService(name: String): Any? {
        if (name == Context.LAYOUT_INFLATER_SERVICE) {
            return lazyLayoutInflater
        }
        return super.getSystemService(name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. The copy-on-write list lets a listener remove itself during
        // this loop.
        postDestroyListeners.forEach { it.onActivityPostDestroy(this) }
    }

    protected open fun initViewModel(
        view: MVVMView<*>,
        viewModel: StatefulViewModel
    ) {
        // the default implementation is empty
    }

    interface ActivityPostDestroyListener {
        fun onActivityPostDestroy(activity: MVVMActivity)
    }

    private val postDestroyListeners = CopyOnWriteArrayList<ActivityPostDestroyListener>()

    internal fun addPostDestroyListener(listener: ActivityPostDestroyListener) {
        postDestroyListeners.add(listener)
    }

    internal fun removePostDestroyListener(listener: ActivityPostDestroyListener): Boolean {
        return postDestroyListeners.remove(listener)
    }
}
