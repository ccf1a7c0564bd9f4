/*
 * Shows or hides a red-dot background for one path string, driven by a view model. The path and
 * starting state come from XML attributes in init or from setRedDotPath. Once a view model is
 * attached, the path is registered with command 0 and unregistered with command 1, and clicks are
 * reported with command 2. pathStates records which paths are registered so each is sent once per
 * attachment, and detaching drops the current entry so the next attachment registers it again.
 */
package com.tencent.wemeet.components.reddot

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.launch

class RedDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    override val viewModelType: Int
        get() = 157

    /**
     * Millis of the last reported click; starting at 0 lets the first click pass the 500 ms check.
     */
    private var lastClickTime = 0L
    private var redDotPath: String = ""
    /**
     * True means the path was sent to the view model; false means it was stored before attachment
     * and still waits to be registered.
     */
    private val pathStates = mutableMapOf<String, Boolean>()

    /**
     * 当前是否在展示红点
     */
    private var showRedDot = false

    /**
     * 红点的显示模式
     */
    private var redDotMode = 0
    /**
     * Used for mode 0 and any unknown mode, while darkDotBackgroundRes is used for mode 1; a
     * change here only shows on the next call to updateBackgroundResource.
     */
    var redDotBackgroundResource = R.drawable.wm_home_avatar_red_dot
    var darkDotBackgroundRes = R.drawable.wm_dark_mode_red_dot

    /**
     * 数据框架下发的事件处理
     */
    @VMProperty(name = 90000)
    fun updateRedDotUiData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "red dot view update data:$data", null, "unknown_file", "unknown_method", 0)
        // Data for another path is dropped, so a view only reacts to its own path.
        val path = data["path"].asString()
        // 只处理与当前view路径一致的数据
        if (path != redDotPath) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, " view path($redDotPath) and vm path ($path) is mismatch ", null, "unknown_file", "unknown_method", 0)
            return
        }
        showRedDot = data["is_show"].asBoolean()
        if (showRedDot){
            updateBackgroundResource()
        } else {
            // Hiding clears the background instead of changing visibility, so the view keeps its
            // layout size.
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    init {
        attrs?.let {
            // recycle must run after reading so the TypedArray is released.
            context.obtainStyledAttributes(attrs, R.styleable.WMCommonRedDotView).run {
                redDotPath = getString(R.styleable.WMCommonRedDotView_redDotPath) ?: ""
                showRedDot = getBoolean(R.styleable.WMCommonRedDotView_redDotShow, false)
                redDotMode = getInt(R.styleable.WMCommonRedDotView_redDotMode, 0)
                recycle()
            }
        }
        // Gives the XML redDotShow value as the starting state before any view model data arrives.
        if (showRedDot) {
            updateBackgroundResource()
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun updateBackgroundResource() {
        setBackgroundResource(
            when (redDotMode) {
                0 -> redDotBackgroundResource
                1 -> darkDotBackgroundRes
                else -> redDotBackgroundResource
            }
        )
    }

    fun setRedDotPath(path: String) {
        // With no view model nothing can be sent, so the path is stored as false and
        // onViewModelAttached registers it later.
        if (!isViewModelAttached()) {
            redDotPath = path
            pathStates[path] = false
            return
        }

        //如果上一个path有效，但新path无效，则移除上一个path
        if (path.isBlank() && redDotPath.isNotBlank()) {
            // The path is copied because redDotPath is cleared before the launched coroutine reads
            // it.
            val lastPath = redDotPath
            pathStates.remove(lastPath)
            viewModelScope.launch {
                this@RedDotView.getViewModel().handle(
                    1,
                    Variant.ofMap(
                        "path" to lastPath
                    )
                )
            }
            redDotPath = ""
        } else {
            // A path already marked true is skipped, so calling with "a" twice sends command 0
            // only once.
            if (!pathStates.containsKey(path) || pathStates[path] == false) {
                redDotPath = path
                pathStates[path] = true
                viewModelScope.launch {
                    this@RedDotView.getViewModel().handle(
                        0,
                        Variant.ofMap(
                            "path" to path
                        )
                    )
                }
            }
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        if (redDotPath.isBlank()) {
            return
        }
        val path = redDotPath
        // Unlike setRedDotPath, this registration also asks for lifecycle and exposure binding.
        if (!pathStates.containsKey(path) || pathStates[path] == false) {
            pathStates[path] = true
            viewModelScope.launch {
                this@RedDotView.getViewModel().handle(
                    0,
                    Variant.ofMap(
                        "path" to path,
                        "is_bind_lifecycle" to true,
                        "need_bind_exposure" to true
                    )
                )
            }
        }
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        if (redDotPath.isBlank()) {
            return
        }
        // Removing the entry makes the next attachment send the registration again.
        pathStates.remove(redDotPath)
    }

    override fun performClick(): Boolean {
        // 500ms 内的重复点击不再通知
        if (redDotPath.isNotBlank() && System.currentTimeMillis() - lastClickTime > 500) {
            viewModelScope.launch {
                this@RedDotView.getViewModel().handle(
                    2,
                    Variant.ofMap(
                        "path" to redDotPath
                    )
                )
            }
            // The time updates only for reported clicks, so ignored clicks don't extend the 500 ms
            // window.
            lastClickTime = System.currentTimeMillis()
        }
        // Runs whether or not the view model was told, so normal click listeners still fire.
        return super.performClick()
    }
}
