/*
 * A ViewGroup that overlays a red dot badge on an optional wrapped child and syncs its state with
 * a view model keyed by a path string. The path and display settings come from XML attributes or
 * setRedDotPath. When the view model is attached, or a new path is set while attached, an INIT
 * event with the path is launched on viewModelScope, and the view model pushes show, style and
 * content back through property 90000 into updateRedDotUiData. boundPaths keeps this instance from
 * resending INIT for a path it has already requested. Layout pins the wrapped child at the origin
 * and places the tagged dot view by gravity bits and margins, and touch-downs send a throttled
 * touch event.
 */
package com.tencent.wemeet.components.reddot

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.components.reddot.binding.RedDotBinding
import com.tencent.wemeet.components.reddot.thumbnail.ThumbnailLoader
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

class CommonRedDotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * An empty path means none is set: attach and detach then do nothing, and updateRedDotUiData
     * accepts data for any path.
     */
    private var redDotPath: String = ""
    /**
     * Bit flags from the companion; the default RIGHT or TOP is 8 or 2 = 10.
     */
    private var gravity: Int = GRAVITY_RIGHT or GRAVITY_TOP
    private var isBindLifeCycle: Boolean = true
    private var needBindExposure: Boolean = true
    /**
     * A value of false means the path is stored but INIT has not been sent yet; true means INIT
     * was sent. Keys are only ever non-blank paths, and a key is removed on detach or when the
     * path changes.
     */
    private val boundPaths: MutableMap<String, Boolean> = mutableMapOf()      // path -> boolean  保证reddot的唯一性
    private var darkModeRedDotRes: Int = R.drawable.wm_dark_mode_red_dot
    private var defaultRedDotRes: Int = R.drawable.wm_home_avatar_red_dot

    /**
     * Overwritten by the "style" value whenever the view model reports the dot as shown.
     */
    private var style: Int = STYLE_DEFAULT
    private var redDotShow: Boolean = false
    /**
     * When true, this whole view, wrapped child included, goes GONE when the dot hides and VISIBLE
     * when it shows.
     */
    private var syncParentVisible: Boolean = false

    private var marginLeft = 0
    private var marginRight = 0
    private var marginTop = 0
    private var marginBottom = 0
    /**
     * Zero means unset; the image style needs both width and height to be non-zero, and only then
     * does onMeasure size the inner image explicitly.
     */
    private var imageWidth = 0
    private var imageHeight = 0
    /**
     * Chooses the default-style drawable in getRedDotBackgroundRes.
     */
    private var redDotMode = MODE_DEFAULT

    private var redDotView: View
    private val binding: RedDotBinding
    /**
     * Shared by updateViewTouchState and dispatchTouchEvent, so both draw from one 500 ms throttle
     * window.
     */
    private var lastTouchTime:Long = 0

    init {
        if (attrs != null) {
            // Attributes are read only when the view is inflated from XML; a view built in code
            // keeps the field defaults.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WMCommonRedDotView)
            style = typedArray.getInt(R.styleable.WMCommonRedDotView_redDotStyle, STYLE_DEFAULT)
            val path = typedArray.getString(R.styleable.WMCommonRedDotView_redDotPath) ?: ""
            if (path.isNotBlank()) {
                redDotPath = path
                // Stored as false so that onViewModelAttached will send INIT for this path.
                boundPaths[redDotPath] = false
            }
            redDotShow = typedArray.getBoolean(R.styleable.WMCommonRedDotView_redDotShow, false)
            needBindExposure = typedArray.getBoolean(R.styleable.WMCommonRedDotView_needBindExposure, true)
            isBindLifeCycle = typedArray.getBoolean(R.styleable.WMCommonRedDotView_isBindLifeCycle, true)
            syncParentVisible = typedArray.getBoolean(R.styleable.WMCommonRedDotView_syncParentVisible, false)
            gravity = typedArray.getInt(R.styleable.WMCommonRedDotView_redDotGravity, GRAVITY_RIGHT or GRAVITY_TOP)
            marginLeft = typedArray.getDimensionPixelSize(R.styleable.WMCommonRedDotView_redDotMarginLeft, 0)
            marginRight = typedArray.getDimensionPixelSize(R.styleable.WMCommonRedDotView_redDotMarginRight, 0)
            marginTop = typedArray.getDimensionPixelSize(R.styleable.WMCommonRedDotView_redDotMarginTop, 0)
            marginBottom = typedArray.getDimensionPixelSize(R.styleable.WMCommonRedDotView_redDotMarginBottom, 0)
            imageWidth = typedArray.getDimensionPixelSize(R.styleable.WMCommonRedDotView_imageWidth, 0)
            imageHeight = typedArray.getDimensionPixelSize(R.styleable.WMCommonRedDotView_imageHeight, 0)
            redDotMode = typedArray.getInt(R.styleable.WMCommonRedDotView_redDotMode, MODE_DEFAULT)
            typedArray.recycle()
        }

        // The dot view is added in the constructor, before any XML children the inflater adds, and
        // it is told apart from them later by its tag rather than by its index.
        redDotView = View.inflate(context, R.layout.wm_common_reddot_view, null)
        redDotView.tag = REDDOT_VIEW_TAG     // 设置标记，reddot view跟普通的区别
        this.addView(redDotView)    // 添加reddot view 到viewGroup
        binding = RedDotBinding.bind(redDotView)    // 绑定
        // INVISIBLE rather than GONE, so before any data arrives the dot still counts in
        // getMaxChildWidth and getMaxChildHeight.
        binding.redDotImgView.visibility = View.INVISIBLE
        // layout的大小为child view的大小
    }

    /**
     * [VMProperty]
     * ViewModel属性 对应[StatefulViewModel].handle 通过 90000将数据交换给view
     * @param data viewModel层传递的数据
     * 当redDot path 不为空时 而且与data[path]不匹配时
     * 预期外的状态，可能已经重新绑定了其他ViewModel了
     * 当异常时  不更新UI
     * 当正常时
     *  1、设置layout的z轴 使reddot view处于正常显示未知
     *  2、更新图片和根布局的显示状态
     */
    @VMProperty(name = 90000)
    fun updateRedDotUiData(data: Variant.Map) {
        LogTag.DEFAULT.v("update reddot ui data")
        val pathNew = data["path"].asString()
        // The mismatch check runs only when this view has a path; with a blank path, data for any
        // path is applied.
        if (redDotPath.isNotBlank()) {
            if (pathNew != redDotPath) {
                LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "view path:${redDotPath} and vm path:${pathNew} is mismatch ",
                    null, "unknown_file", "unknown_method", 0)
                return
            }
        }
        redDotShow = data["is_show"].asBoolean()
        if (redDotShow) {
            // Moves the dot to the last child index so it draws above the wrapped child; onLayout
            // finds it by tag, so the index change does not matter there.
            redDotView.bringToFront()    // 确保reddot在最前端显示
            style = data["style"].asInt()
            // An unknown style only logs an error and leaves the current visibility as it is.
            when (style) {
                STYLE_DEFAULT -> {
                    showDefaultRedDot()
                }
                STYLE_IMAGE -> {
                    // The image location comes from the nested "content" map under "local_path".
                    showImageRedDot(data["content"].asMap()["local_path"].asString())
                }
                else -> {
                    LogTag.DEFAULT.e("red dot style is invalid")
                }
            }
        } else {
            // GONE, not INVISIBLE, so the dot drops out of the max-child size used by onMeasure.
            binding.redDotImgView.visibility = View.GONE
            binding.rootLayout.visibility = View.GONE
            if (syncParentVisible) {
                this.visibility = View.GONE
            }
        }
    }

    /**
     * 当view已经绑定vm了，需要通知vm去更新当前的path
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        if (redDotPath.isBlank()) {
            return
        }
        // 多个ui view进行绑定时，只有一个在展示中 同步数据
        val showing = boundPaths[redDotPath] ?: false
        // Returns when INIT was already sent for this path, so a repeated attach does not send it
        // again.
        if (boundPaths.containsKey(redDotPath) && showing) {      // 已经绑定过了
            return
        }
        LogTag.DEFAULT.v("bind to rd start")
        boundPaths[redDotPath] = true
        // Only this INIT carries the lifecycle and exposure flags; the INIT sent from
        // setRedDotPath carries the path alone.
        viewModelScope.launch {
            getViewModel().handle(
                INIT_REDDOT_VIEW, Variant.ofMap(
                    "path" to redDotPath,
                    "is_bind_lifecycle" to isBindLifeCycle,
                    "need_bind_exposure" to needBindExposure
                )
            )
        }
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        if (redDotPath.isBlank()) {
            return
        }
        // Clearing the entry lets the next attach send INIT again; no UNBIND event is sent here.
        boundPaths.remove(redDotPath)
    }

    /**
     * 设置RedDot path
     */
    fun setRedDotPath(path: String) {
        // 再次绑定path
        LogTag.DEFAULT.v("setRedDotPath:$path")
        val bounded: Boolean = isViewModelAttached()
        // Before attach, a non-blank path is only stored and a blank one is ignored, keeping any
        // earlier path; onViewModelAttached sends INIT later.
        if (!bounded) {     // 还未进行绑定操作
            if (path.isNotBlank()) {  // 存储path, 等待viewmodel回调
                redDotPath = path
                boundPaths[redDotPath] = false
            }
            return
        }
        // 如果没有path, 则置空rd view, 判断原来是否有绑定过path
        if (path.isBlank() && redDotPath.isNotBlank()) {
            boundPaths.remove(redDotPath)
            // The old path is kept for the UNBIND event before the field is cleared.
            val oldPath = redDotPath
            redDotPath = ""
            viewModelScope.launch {
                getViewModel().handle(
                    UNBIND_REDDOT_VIEW, Variant.ofMap(
                        "path" to oldPath
                    )
                )
            }
        } else if (path.isNotBlank()) {   // 给新的path并去请求数据 判断是否已经请求过了
            val showing = boundPaths[path] ?: false
            // Setting the same path again after its INIT was sent returns with no event.
            if (boundPaths.containsKey(path) && showing) {  // 已经绑定过 两个ui不能同时显示一个path 不需要更新数据
                return
            }
            LogTag.DEFAULT.v("bind to rd start")
            // Switching paths removes the old key from boundPaths.
            boundPaths.remove(redDotPath)
            redDotPath = path
            boundPaths[path] = true
            viewModelScope.launch {
                getViewModel().handle(
                    INIT_REDDOT_VIEW, Variant.ofMap(
                        "path" to path
                    )
                )
            }
        }
    }

    /**
     * 显示图片reddot
     */
    private fun showImageRedDot(localPath: String) {
        LogTag.DEFAULT.v("show image reddot:$localPath")
        // A blank path or unset size returns early, and so does a dead context, leaving the
        // previous visibility in place.
        if (localPath.isBlank()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "local path is blank", null, "unknown_file", "unknown_method", 0)
            return
        }
        if (imageWidth == 0 || imageHeight == 0) {
            LogTag.DEFAULT.e("image red dot must be set width and height")
            return
        }
        // Returns only when the context is an Activity that is finishing or destroyed; other
        // contexts always pass.
        if (!isContextAlive(context)) return
        if (syncParentVisible) {
            this.visibility = VISIBLE
        }
        binding.redDotImgView.visibility = VISIBLE
        binding.rootLayout.visibility = View.VISIBLE
        LogTag.DEFAULT.v("loadThumbnail")
        ThumbnailLoader.loadThumbnail(context, binding.redDotImgView, localPath, 0, 0)
    }

    private fun showDefaultRedDot() {
        LogTag.DEFAULT.v("show default reddot")
        // The drawable is set on every show, so a redDotMode change shows up on the next update.
        binding.redDotImgView.setImageResource(getRedDotBackgroundRes())
        binding.redDotImgView.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.VISIBLE
        if (syncParentVisible) {
            this.visibility = VISIBLE
        }
    }

    private fun getRedDotBackgroundRes(): Int {
        // Any mode value other than MODE_DARK falls back to the default drawable.
        return when (redDotMode) {
            MODE_DEFAULT -> {
                defaultRedDotRes
            }
            MODE_DARK -> {
                darkModeRedDotRes
            }
            else -> {
                defaultRedDotRes
            }
        }
    }

    /**
     * ViewGroup的layout方法
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // With two children, the untagged one is placed at the top-left at its measured size and
        // the tagged one by gravity; with any other count except one, nothing is laid out.
        if (childCount == 2) {
            val count = childCount
            if (count <= 0) return
            for (i in 0 until count) {
                val child = getChildAt(i)
                // 获取child 宽高
                val h = child.measuredHeight
                val w = child.measuredWidth
                var l: Int
                var t: Int
                var r: Int
                var b: Int
                when (child.tag) {
                    REDDOT_VIEW_TAG -> {
                        layoutRedDotView(child)
                    }
                    else -> {
                        l = 0
                        t = 0
                        r = l + w
                        b = t + h
                        child.layout(l, t, r, b)
                    }
                }
            }
        } else if (childCount == 1) {
            LogTag.DEFAULT.v("common red dot one view")
            val child = getChildAt(0)
            // A single child is laid out only if it is the dot view.
            if (child.tag == REDDOT_VIEW_TAG) {
                layoutRedDotView(child)
            }
        } else {
            LogTag.DEFAULT.e("common red dot view only can include a child view, $childCount")
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // When both image dimensions are set, the image inside the dot view gets those sizes in
        // its layout params and is measured before the dot view that contains it.
        if (imageWidth != 0 && imageHeight!= 0) {
            val childCount = childCount
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                if (view.tag == REDDOT_VIEW_TAG){
                    val params = binding.redDotImgView.layoutParams
                    var originWidthMeasureSpec = widthMeasureSpec
                    var originHeightMeasureSpec = heightMeasureSpec
                    if(imageWidth!=0){
                        params.width = imageWidth
                        originWidthMeasureSpec = MeasureSpec.EXACTLY
                    }
                    if(imageHeight!=0){
                        params.height = imageHeight
                        originHeightMeasureSpec = MeasureSpec.EXACTLY
                    }
                    measureChild(binding.redDotImgView, originWidthMeasureSpec, originHeightMeasureSpec)
                    measureChild(view, widthMeasureSpec, heightMeasureSpec)
                } else {
                    measureChild(view, widthMeasureSpec, heightMeasureSpec)
                }
            }
        }else{
            // measureChildren skips GONE children, so a hidden dot keeps its previous measured
            // size, which getMaxChild ignores anyway.
            measureChildren(widthMeasureSpec, heightMeasureSpec)
        }
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Parent size follows the mode of each axis: an AT_MOST axis, or an UNSPECIFIED height,
        // shrinks to the largest visible child; any other mode takes the spec size. Example: width AT_MOST 300 with
        // children 40 and 120 wide gives 120, while height EXACTLY 80 stays 80 whatever the
        // children measure.
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // 尺寸取决于所包含child的MAX(child)
        if (childCount == 0) {
            setMeasuredDimension(0, 0)
        } else {
            // 测量的尺寸可能会大于其空间
            val measureHeight = getMaxChildHeight()
            val measureWidth = getMaxChildWidth()
            if (widthMode == MeasureSpec.AT_MOST && heightMode != MeasureSpec.EXACTLY) {
                setMeasuredDimension(measureWidth, measureHeight)
            } else if (heightMode != MeasureSpec.EXACTLY) {
                setMeasuredDimension(widthSize, measureHeight)
            } else if (widthMode == MeasureSpec.AT_MOST) {
                setMeasuredDimension(measureWidth, heightSize)
            } else {
                setMeasuredDimension(widthSize, heightSize)
            }
        }
    }

    /**
     * Returns 0 when every child is GONE.
     */
    private fun getMaxChildWidth(): Int {
        var maxWidth = 0
        val count = childCount
        if (count > 0) {
            for (i in 0 until count) {
                val child = getChildAt(i)
                // 隐藏的view（GONE） 不需要计算
                if (child.visibility != View.GONE && child.measuredWidth > maxWidth) {
                    maxWidth = child.measuredWidth
                }
            }
        }
        return maxWidth
    }

    /**
     * Same rule as getMaxChildWidth, applied to height.
     */
    private fun getMaxChildHeight(): Int {
        var maxHeight = 0
        val count = childCount
        if (count > 0) {
            for (i in 0 until count) {
                val child: View = getChildAt(i)
                if (child.visibility != View.GONE && child.measuredHeight > maxHeight) {
                    maxHeight = child.measuredHeight
                }
            }
        }
        return maxHeight
    }

    /**
     * Places the dot inside this view's measured bounds. Example: gravity 10 (RIGHT|TOP),
     * measuredWidth 100, childW 16, marginRight 4, marginTop 2 gives left 80, right 96, top 2 and
     * bottom 2 plus childH.
     */
    private fun layoutRedDotView(child: View) {
        var left: Int
        var top: Int
        var right: Int
        var bottom: Int
        val childH = child.measuredHeight
        val childW = child.measuredWidth
        // 水平方向：左右同时设置或都未设置时居中
        if ((gravity and GRAVITY_LEFT) == GRAVITY_LEFT && (gravity and GRAVITY_RIGHT) == GRAVITY_RIGHT
            || (gravity and GRAVITY_LEFT) == 0 && (gravity and GRAVITY_RIGHT) == 0
        ) {
            // Centering ignores both horizontal margins; with measuredWidth 100 and childW 16,
            // left is 42 and right is 58.
            left = (measuredWidth - childW) / 2
            right = (measuredWidth + childW) / 2
        } else if ((gravity and GRAVITY_RIGHT) == GRAVITY_RIGHT) { // 右侧布局
            right = measuredWidth - marginRight
            left = right - childW
        } else if ((gravity and GRAVITY_LEFT) == GRAVITY_LEFT) { // 左侧布局
            left = marginLeft
            right = left + childW
        } else {
            left = 0
            right = childW
        }
        // 垂直方向：上下同时设置或都未设置时居中
        if ((gravity and GRAVITY_TOP) == GRAVITY_TOP && (gravity and GRAVITY_BOTTOM) == GRAVITY_BOTTOM
            || (gravity and GRAVITY_TOP) == 0 && (gravity and GRAVITY_BOTTOM) == 0
        ) {
            // Centering ignores both vertical margins, in the same way as the horizontal case.
            top = (measuredHeight - childH) / 2
            bottom = (measuredHeight + childH) / 2
        } else if ((gravity and GRAVITY_TOP) == GRAVITY_TOP) { // 顶部布局
            top = marginTop
            bottom = top + childH
        } else if ((gravity and GRAVITY_BOTTOM) == GRAVITY_BOTTOM) { // 底部布局
            // Bottom gravity measures the margin up from the bottom edge, so marginBottom 3 with
            // measuredHeight 50 gives bottom 47.
            bottom = measuredHeight - marginBottom
            top = bottom - childH
        } else {
            top = 0
            bottom = childH
        }
        LogTag.DEFAULT.v("child layout:[left:$left,top:$top,right:$right,bottom:$bottom]")
        child.layout(left, top, right, bottom)
    }

    /**
     * 提供中心区域触达的功能
     * 不真正控制按钮事件
     */
    fun updateViewTouchState(){
        // At most one touch event per 500 ms: a call 300 ms after the last one sends nothing and
        // does not reset the timer.
        if(System.currentTimeMillis() - lastTouchTime > 500){
            viewModelScope.launch {
                getViewModel().handle(
                    REDDOT_TOUCH_EVENT, Variant.ofMap(
                        "path" to redDotPath
                    )
                )
            }
            // The timestamp is taken after the launch is scheduled, not when the view model
            // handles the event.
            lastTouchTime = System.currentTimeMillis()
        }
    }

    /**
     * 获取事件分发
     * 提供中心区域触达的功能
     * 不真正控制按钮事件
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        LogTag.DEFAULT.v("reddot start dispatch")
        // Only ACTION_DOWN is counted, using the same throttle as updateViewTouchState; other
        // actions and null events pass straight through.
        if (event?.action == MotionEvent.ACTION_DOWN){
            if(System.currentTimeMillis() - lastTouchTime > 500){
                viewModelScope.launch {
                    getViewModel().handle(
                        REDDOT_TOUCH_EVENT, Variant.ofMap(
                            "path" to redDotPath
                        )
                    )
                }
                lastTouchTime = System.currentTimeMillis()
            }
        }
        // Delegates to the normal dispatch, so children still receive the event and its result
        // decides whether the gesture is consumed.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Returns the last "is_show" value, or the XML redDotShow value if no update has arrived, even
     * when an update returned early without showing anything.
     */
    fun isRedDotShow(): Boolean {
        return redDotShow
    }

    /**
     * Used only by showImageRedDot before starting a thumbnail load.
     */
    private fun isContextAlive(context: Context): Boolean {
        if(context is Activity){
            if(context.isFinishing || context.isDestroyed){
                return false
            }
        }
        return true
    }

    // 红点对应的ViewModel类型
    override val viewModelType: Int
        get() = 157

    companion object {
        /**
         * Compared with equality against child tags in onLayout and onMeasure, so no wrapped child
         * should carry this tag.
         */
        private const val REDDOT_VIEW_TAG = 1060886

        // 红点样式
        private const val STYLE_DEFAULT = 0
        /**
         * Values that the view model's "style" field is matched against in updateRedDotUiData.
         */
        private const val STYLE_IMAGE = 1

        // 红点资源模式
        private const val MODE_DEFAULT = 0
        private const val MODE_DARK = 1

        // 红点位置，按位组合
        private const val GRAVITY_LEFT = 1
        private const val GRAVITY_TOP = 2
        private const val GRAVITY_BOTTOM = 4
        private const val GRAVITY_RIGHT = 8

        // 发送给ViewModel的事件
        private const val INIT_REDDOT_VIEW = 0
        private const val UNBIND_REDDOT_VIEW = 1
        private const val REDDOT_TOUCH_EVENT = 2
    }
}
