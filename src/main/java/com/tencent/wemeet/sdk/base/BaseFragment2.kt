/*
 * A plain Fragment base for pages built from a layout resource: onCreateView inflates getLayoutId
 * into mRootView, and onActivityCreated then runs initViews, initData and bindEvents. The same
 * numeric FragmentState tracking lets finish defer a back-stack pop while the fragment is paused
 * or later, and onResume replays it. An intent given to updateIntent becomes the arguments and is
 * handed to onNewIntent inside onCreate. Instances join FragmentStack in onCreate and leave it in
 * onDestroy, and hide/show or visible-hint changes are forwarded to every visibility listener.
 */
package com.tencent.wemeet.sdk.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IntDef
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tencent.wemeet.ktextensions.visibleToUser
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.base.router.FragmentNavigationHost
import com.tencent.wemeet.sdk.fragment.FragmentVisibilityOwner
import com.tencent.wemeet.sdk.fragment.IBaseFragment
import com.tencent.wemeet.sdk.fragment.OnHiddenChangedListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseFragment2 : Fragment(), IBaseFragment, FragmentVisibilityOwner {

    companion object {
    }

    /**
     * A copy-on-write list lets listeners be added or removed while onHiddenChanged or
     * setUserVisibleHint is iterating it.
     */
    override val fragmentVisibilityChangedListeners: CopyOnWriteArrayList<OnHiddenChangedListener> = CopyOnWriteArrayList()

    override val hostActivity: FragmentActivity?
        get() = activity

    /*
           负责该Fragment的FragmentActivity的各种接口事件的回调
         */
    private var fragmentListener: FragmentNavigationHost? = null

    /**
     * The default pair is wm_slide_enter_left first and wm_slide_exit_left second; subclasses
     * override this to change the slide resources.
     */
    open fun getSlideAnimations(): Pair<Int, Int> {
        return Pair(R.anim.wm_slide_enter_left, R.anim.wm_slide_exit_left)
    }

    override fun refreshFragments() {

    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        FragmentState.UNINIT,
        FragmentState.MOUNTED,
        FragmentState.CREATED,
        FragmentState.VIEW_CREATED,
        FragmentState.STARTED,
        FragmentState.RESUMED,
        FragmentState.PAUSED,
        FragmentState.STOPPED,
        FragmentState.VIEW_DESTROYED,
        FragmentState.DESTROYED,
        FragmentState.DETACHED,
    )
    /**
     * The numeric order matters: popBackStackWithTag treats any value of 5 (PAUSED) or more as
     * "defer the pop".
     */
    annotation class FragmentState {
        companion object {
            const val UNINIT = -1  //未初始化
            const val CREATED = 0  //已创建
            const val VIEW_CREATED = 1  //视图已创建
            const val MOUNTED = 2 //已挂载
            const val STARTED = 3  //启动
            const val RESUMED = 4  //恢复
            const val PAUSED = 5  //暂停
            const val STOPPED = 6  //停止
            const val VIEW_DESTROYED = 7  //视图已销毁
            const val DESTROYED = 8  //销毁
            const val DETACHED = 9  //弹出
        }
    }

    @FragmentState
    private var fragmentState = FragmentState.UNINIT
    /**
     * This becomes true in onCreateView and stays true afterwards, since nothing else writes
     * mViewCreated.
     */
    protected val isViewCreated
        get() = mViewCreated
    /**
     * It is assigned only in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mRootView: View
    private var mViewCreated = false
    /**
     * It starts as an empty Intent, so onCreate calls onNewIntent even when updateIntent was never
     * used.
     */
    private var pendingIntent = Intent()
    private var pendingPopTag: String? = null

    open fun onNewIntent(newIntent: Intent) {
    }

    /**
     * This keeps the intent for onCreate and replaces the arguments with its extras, which are
     * null when the intent carries none. Fragment rejects setArguments once its state is saved, so
     * call this before then.
     */
    fun updateIntent(newIntent: Intent) {
        pendingIntent = newIntent
        arguments = newIntent.extras
    }


    /*
    fragment的显示与隐藏分为两种：1. 通过FragmentManager的show/hide进行更改. 2. 根据UI布局被遮挡，用户无法看见导致Fragment不可见
    其中使用FragmentManager的show/hide的时候，会触发onHiddenChanged, 而遮挡导致的隐藏不会触发onHiddenChanged。然而无论是show, hide, 布局被遮挡,
    还是重新显示，均会触发setUserVisibleHint()
    */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        fragmentVisibilityChangedListeners.forEach {
            it.onFragmentVisibilityChanged(this, this.visibleToUser)
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${javaClass.simpleName}: hidden = $hidden, userVisibleHint = $userVisibleHint", null, "unknown_file", "unknown_method", 0)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        fragmentVisibilityChangedListeners.forEach {
            it.onFragmentVisibilityChanged(this, this.visibleToUser)
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${javaClass.simpleName}: isVisibleToUser = $isVisibleToUser, hidden = $isHidden", null, "unknown_file", "unknown_method", 0)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentState = FragmentState.CREATED
        // onNewIntent runs before any view exists, so overrides must not read mRootView.
        onNewIntent(pendingIntent)
        FragmentStack.addFragment(this)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        fragmentState = FragmentState.VIEW_CREATED
        mViewCreated = true
        // attachToRoot is false because the fragment manager itself adds the returned view to
        // container.
        mRootView = inflater.inflate(getLayoutId(), container, false)
        return mRootView
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${this.javaClass.simpleName} mViewCreated $isViewCreated", null, "unknown_file", "unknown_method", 0)
        // The subclass hooks run in this fixed order, and MOUNTED is set only after all three
        // return.
        initViews()
        initData()
        bindEvents()
        fragmentState = FragmentState.MOUNTED
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        fragmentState = FragmentState.STARTED
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${javaClass.simpleName}: hidden = $isHidden, userVisibleHint = $userVisibleHint", null, "unknown_file", "unknown_method", 0)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        fragmentState = FragmentState.RESUMED
        // This replays a deferred pop; RESUMED (4) is below PAUSED, so it pops immediately, and
        // the tag is then cleared.
        pendingPopTag?.let {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${javaClass.name}: popBackStackOnResumed: tag = $it", null, "unknown_file", "unknown_method", 0)
            popBackStackWithTag(it)
            pendingPopTag = null
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        fragmentState = FragmentState.PAUSED
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        fragmentState = FragmentState.STOPPED
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, javaClass.simpleName, null, "unknown_file", "unknown_method", 0)

        // This only logs whether a current activity exists; no visibility state changes here.
        val current = AppGlobals.getCurrentActivity()
        if (current != null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${javaClass.simpleName}: set to invisible, current activity = $current", null, "unknown_file", "unknown_method", 0)
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${javaClass.simpleName}: retain visible/invisible state, current activity = null", null, "unknown_file", "unknown_method", 0)
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // UNINIT here means onCreate never set a state, so there is no FragmentStack entry to
        // remove.
        if (fragmentState == FragmentState.UNINIT) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "fragment state is uninit", null, "unknown_file", "unknown_method", 0)
            return
        }
        fragmentState = FragmentState.DESTROYED
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, javaClass.simpleName, null, "unknown_file", "unknown_method", 0)
        FragmentStack.removeFragment(this)
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement FragmentNavigationHost fails with a RuntimeException at
        // attach time.
        if (context !is FragmentNavigationHost) {
            throw RuntimeException("$context must implement BaseFragmentListener")
        }
        fragmentListener = context
    }

    override fun onDetach() {
        super.onDetach()
        fragmentState = FragmentState.DETACHED
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        fragmentState = FragmentState.VIEW_DESTROYED
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    open fun initViews() {
    }

    open fun bindEvents() {
    }

    open fun initData() {
    }

    override fun finish() {
        // An empty tag makes popBackStackWithTag pop only the top back-stack entry.
        popBackStackWithTag("")
    }

    private fun popBackStackWithTag(tag: String) {
        // The fragment must still be attached, because activity!! throws when it is null.
        view?.setBackgroundColor(ContextCompat.getColor(activity!!, android.R.color.white))
        // 已暂停时先记录tag，在onResume中再出栈
        if (fragmentState >= FragmentState.PAUSED) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "${javaClass.name}: popBackStackOnResumed: mFragmentState = $fragmentState, tag = $tag", null, "unknown_file", "unknown_method", 0)
            pendingPopTag = tag
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "popBackStack: mFragmentState = $fragmentState, tag = $tag", null, "unknown_file", "unknown_method", 0)
            if (tag.isEmpty()) {
                fragmentManager?.popBackStack()
            } else {
                // POP_BACK_STACK_INCLUSIVE removes the named entry and everything above it; if
                // fragmentManager is null, nothing happens.
                fragmentManager?.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }
}
