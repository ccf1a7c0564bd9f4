/*
 * Base activity whose view model comes from a service obtained asynchronously. Creation first
 * checks that the main process is alive, then requests the view-model service, then asks
 * RemoteViewModel.create for a model of viewModelType. Once the model arrives, it is stored,
 * onViewModelReady runs, and the model is resumed. Until then viewModel is uninitialised, so every
 * read is guarded by isViewModelInitialized. The activity is its own coroutine scope, backed by
 * MainImmediateScope and cancelled in onDestroy.
 */
package com.tencent.wemeet.sdk.base

import android.os.Bundle
import com.tencent.wemeet.sdk.activity.IntentSafeActivity
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.appcommon.modularization.NavigatorContexts
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.appcommon.remote.createVMService
import com.tencent.wemeet.sdk.os.isMainProcessAlive
import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Remote Activity 结合了 Remote 和 MVVM 的共同特点.
 * @viewModelType 远程的 ViewModel 的类型
 */
abstract class BaseRemoteActivity(private val dependsOnNativeLibraries: Boolean = false) : IntentSafeActivity(),
    CoroutineScope {
    /**
     * Assigned only inside the create callback; reading it earlier throws, so check
     * isViewModelInitialized first.
     */
    protected lateinit var viewModel: RemoteViewModel

    /**
     * Returns the constructor flag, which is false unless a subclass passes true.
     */
    override fun isAppCommonRequired(): Boolean = dependsOnNativeLibraries

    /**
     * Passed to RemoteViewModel.create to choose which remote model this activity receives.
     */
    abstract val viewModelType: Int

    protected val isViewModelInitialized: Boolean
        get() = ::viewModel.isInitialized

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Web: RemoteActivity onCreate time ${System.currentTimeMillis()}", null, "unknown_file", "unknown_method", 0)
        // 如果主进程已经死了，这个页面也不需要再显示了，且拿不到 ViewModelService，直接 finish 掉
        if (!isMainProcessAlive(this)) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "main process died,finish self", null, "unknown_file", "unknown_method", 0)
            finish()
            return
        }

        // A null service ends in ProcessKiller.killSelf rather than finish, so the whole process
        // goes, not just this page.
        createVMService { viewModelService ->
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "BaseRemoteActivity: new2 viewModelService is $viewModelService", null, "unknown_file", "unknown_method", 0)
            if (viewModelService == null) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getViewModelService fail", null, "unknown_file", "unknown_method", 0)
                ProcessKiller.killSelf()
                return@createVMService
            }

            // Fires when the viewModelService is ready
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "start create viewModelType:${viewModelType}", null, "unknown_file", "unknown_method", 0)

            // The activity is held weakly so a late callback neither keeps it alive nor touches it
            // after it is gone. Every use goes through reference.get().
            val reference = WeakReference(this@BaseRemoteActivity)
            RemoteViewModel.create(viewModelService, viewModelType) { viewModel ->
                if (viewModel == null) {
                    // StartUpViewModel 对应的 RemoteVeiwModel 没有完成，其他的也没法获取
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "should wait StartUpActivity launch over", null, "unknown_file", "unknown_method", 0)
                    reference.get()?.finish()
                    return@create
                }
                // resumeActivity is needed here because onResume may already have run before the
                // model existed, and that resume call was skipped.
                reference.get()?.let {
                    it.viewModel = viewModel
                    it.onViewModelReady(viewModel)
                    it.resumeActivity()
                }
            }
        }
    }

    /**
     * ViewModel 已经初始化完成，做跳页和绑定 UI
     */
    protected open fun onViewModelReady(viewModel: RemoteViewModel) {
    }

    /**
     * This is skipped while the model is still being fetched; resumeActivity sends the first
     * resume instead.
     */
    override fun onResume() {
        super.onResume()
        if (isViewModelInitialized) {
            viewModel.resume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isViewModelInitialized) {
            // Destroys the model with the navigator context id read from the launching intent's
            // extras.
            viewModel.destroy(NavigatorContexts.getNavigatorContextIdFromBundle(intent.extras))
        }
        // Cancels every coroutine launched in this activity's scope, even when no model was ever
        // created.
        cancel()
    }

    fun logInfo(content: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, content, null, "unknown_file", "unknown_method", 0)
    }

    /* 协程相关实现 */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext
    /**
     * Backs coroutineContext; the getter above reads it on each call.
     */
    private val mainScope: CoroutineScope = MainImmediateScope()

    private fun resumeActivity() {
        if (isViewModelInitialized) {
            viewModel.resume()
        }
    }

    companion object {}

    /**
     * Returns false. Resume and destroy of the remote model are sent explicitly by onResume,
     * resumeActivity and onDestroy.
     */
    override val enableMVVMLifecycle: Boolean get() = false
}
