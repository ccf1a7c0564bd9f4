/*
 * A DialogFragment base for full pages: a subclass supplies its view through createContentView,
 * and each lifecycle override records a FragmentState step. That step later decides whether a
 * back-stack pop runs at once or waits until onResume. onCreate registers the instance with
 * FragmentStack and DialogManager, and onDestroy undoes both. On detach, a Host activity is told
 * first, then the topmost remaining holder is notified.
 */
package com.tencent.wemeet.sdk.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tencent.wemeet.ktextensions.visibleToUser
import com.tencent.wemeet.sdk.appcommon.mvvm.ObservableLayoutInflater
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMDialogFragment
import com.tencent.wemeet.sdk.base.router.FragmentNavigationHost
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.fragment.IBaseFragment
import com.tencent.wemeet.sdk.manager.DialogManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@Suppress("EXPERIMENTAL_API_USAGE")
abstract class ActivityHolder : MVVMDialogFragment(), IBaseFragment {
    companion object BaseActivityHolder {
        /**
         * The tag is looked up in the host activity's supportFragmentManager, and nothing happens
         * when no fragment has it or the fragment is not an ActivityHolder.
         * dismissAllowingStateLoss lets the dismiss go through even after the activity has saved
         * its state.
         */
        fun dismissByTag(tag: String, host: Host) {
            val fm = host.getBaseActivity().supportFragmentManager
            val target = fm.findFragmentByTag(tag) as? ActivityHolder
            target?.dismissAllowingStateLoss()
        }

    }

    override val hostActivity: FragmentActivity?
        get() = activity

    override fun refreshFragments() {

    }

    /**
     * onDetach calls prepareDetach and then uses getBaseActivity to search the activity's
     * fragments; initHost does nothing unless overridden.
     */
    interface Host {
        @SuppressWarnings("WeakerAccess")
        fun getBaseActivity(): BaseActivity
        fun prepareDetach()
        fun initHost() {}
    }

    private var fragmentListener: FragmentNavigationHost? = null

    // DialogFragment保存showsDialog状态所用的key
    private val savedShowsTag: String? by lazy {
        // The key is read by reflection from a static field; any failure, or a value that is not a
        // String, yields null, and onSaveInstanceState then adds nothing.
        try {
            val field = DialogFragment::class.java.getDeclaredField("SAVED_SHOWS_DIALOG")
            field.isAccessible = true
            field.get(null) as? String
        } catch (e: Exception) {
            null
        }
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
     * The numeric order matters: popBackStackWithTag treats 5 to 9 (PAUSED through DETACHED) as
     * "defer", while UNINIT (-1) through RESUMED (4) pop at once.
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
     * This is set only while paused or later; an empty string means pop the top entry, and null
     * means nothing is pending.
     */
    private var pendingPopTag: String? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This overwrites the value super just saved with false, so a recreated instance has
        // showsDialog restored as false from the bundle.
        savedShowsTag?.let {
            outState.putBoolean(it, false)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var realInflater = super.onGetLayoutInflater(savedInstanceState)
        // When super returns an ObservableLayoutInflater and a dialog exists, it is replaced by
        // the system inflater of the dialog's context; otherwise super's inflater is returned as
        // is.
        if (realInflater is ObservableLayoutInflater) {
            this@ActivityHolder.dialog?.let {
                realInflater = it.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            }
        }
        return realInflater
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
        // Leaving UNINIT here is what tells onDestroy that the FragmentStack and DialogManager
        // entries below exist and must be removed.
        fragmentState = FragmentState.CREATED
        FragmentStack.addFragment(this)
        DialogManager.instance.addDialogFragment(this)
    }

    @CallSuper
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        fragmentState = FragmentState.VIEW_CREATED
        // This uses the fragment's layoutInflater property, which comes from onGetLayoutInflater
        // above; the view super returns is discarded.
        return createContentView(layoutInflater, container)
    }

    protected abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The subclass hooks run in this fixed order, and the state becomes MOUNTED only after all
        // three return.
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
        // This replays a pop that popBackStackWithTag deferred. The state is now RESUMED (4),
        // below PAUSED, so the call pops immediately rather than deferring again, and the tag is
        // then cleared.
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
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // The state is still UNINIT only if onCreate never set it, so nothing was registered and
        // both removals are skipped.
        if (fragmentState == FragmentState.UNINIT) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "fragment state is uninit", null, "unknown_file", "unknown_method", 0)
            return
        }
        fragmentState = FragmentState.DESTROYED
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, javaClass.simpleName, null, "unknown_file", "unknown_method", 0)
        FragmentStack.removeFragment(this)
        DialogManager.instance.removeDialogFragment(this)
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any attaching context that does not implement FragmentNavigationHost fails with a
        // RuntimeException at attach time.
        if (context !is FragmentNavigationHost) {
            throw RuntimeException("$context must implement BaseFragmentListener")
        }
        fragmentListener = context
    }

    override fun onDetach() {
        super.onDetach()
        fragmentState = FragmentState.DETACHED
        val baseActivity = activity
        // prepareDetach runs first. Next, if the last ActivityHolder in the activity's fragment
        // list is a BottomSheetFragment with a dialog, that dialog is shown again. Last, the last
        // ActivityHolder in this fragment's own manager gets onChildDetached.
        if (baseActivity is Host) {
            baseActivity.prepareDetach()
            val baseFragment =
                baseActivity.getBaseActivity().supportFragmentManager.fragments.reversed().firstOrNull { fragment ->
                    fragment is ActivityHolder
                }

            (baseFragment as? BottomSheetFragment)?.dialog?.let {
                it.show()
            }
            (fragmentManager?.fragments?.reversed()?.firstOrNull { it is ActivityHolder } as? ActivityHolder)?.onChildDetached()
        }
    }

    open fun onChildDetached() {
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        fragmentState = FragmentState.VIEW_DESTROYED
    }

    open fun initViews() {}

    open fun bindEvents() {}

    open fun initData() {}


    override fun finish() {
        // An empty tag makes popBackStackWithTag pop only the top back-stack entry.
        popBackStackWithTag("")
    }

    private fun popBackStackWithTag(tag: String) {
        // The fragment must still be attached, because activity!! throws when it is null; the
        // background turns white before either branch runs.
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
                // POP_BACK_STACK_INCLUSIVE removes the entry named by tag along with every entry
                // above it; if fragmentManager is null, neither branch does anything.
                fragmentManager?.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }


}

/**
 * The host's activity, for hosts that do not declare castActivity themselves (a declared member wins).
 */
fun ActivityHolder.Host.castActivity(): BaseActivity = getBaseActivity()
