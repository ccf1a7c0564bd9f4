/*
 * Hosts a native drawing board in a custom View: it allocates a bitmap sized to the view, hands it
 * to the native library through JniUtil and draws that bitmap in onDraw. Touch events go to native
 * code as pointer down, move and up calls, filtered to pointer id 0 unless multi-finger mode is
 * on, and then to an optional user listener and a gesture detector. Single and double taps drive a
 * text tool that adds a transparent EditText to the parent, mirrors its text into a native canvas
 * layer and removes it when editing ends. Two handler tasks repeat on fixed delays once the board
 * bitmap exists, and board tabs can be saved as images on background threads.
 */
package com.tencent.tmboard.sdk.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.view.GestureDetectorCompat
import com.tencent.tmboard.sdk.model.TextItem
import com.tencent.tmboard.sdk.util.JniUtil
import com.tencent.tmboard.sdk.util.LibraryLoaderHolder
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * The view is its own touch listener, registered in init; any other listener is kept aside and
 * called after this one.
 */
class WhiteBoardView(context: Context, attrs: AttributeSet) : View(context, attrs),
    View.OnTouchListener {
    private val mPaint = Paint()

    /**
     * The handler holds the view only weakly; both repeating tasks post through it, so
     * recycleBitmap can cancel them with removeCallbacks.
     */
    private val mHandler = ViewHandler(WeakReference(this))
    /**
     * Posted once when the board bitmap is first created in syncBitmapWithView; each run reposts
     * itself, so the loop lasts until recycleBitmap removes it.
     */
    private val dataSendTask = DataSendTask(mHandler)
    private val cooperationTask = CooperationTask(mHandler)

    /**
     * Pixel buffer shared with native code and sized to the measured view; null before the first
     * non-zero measure and after recycleBitmap.
     */
    private var boardBitmap: Bitmap? = null
    /**
     * Reaches native code only when the board bitmap is created, so a value set later takes effect
     * only after recycleBitmap clears the board and a new measure rebuilds it.
     */
    private var backgroundBitmap: Bitmap? = null
    private var backgroundBitmapWidth = 0
    private var backgroundBitmapHeight = 0

    /**
     * When true every pointer is forwarded to native code; when false only the pointer with id 0
     * is.
     */
    private var multiFingersState = false
    /**
     * Set on any down and cleared on the final up; move and up events are forwarded only while it
     * is set.
     */
    private var multiTouchActive = false
    /**
     * While true, syncBitmapWithView returns at once, so the board bitmap is not reallocated or
     * reconfigured during scaling or moving.
     */
    private var scalingOrMoving = false
    @Suppress("PrivatePropertyName")
    private var firstPointerId = 0

    /**
     * Receives every touch event after native forwarding; its return value is ignored.
     */
    private var userTouchListener: OnTouchListener? = null
    private val _TAG = "tmboardKP:"

    /**
     * Compared with JniUtil.getToolType(): in mode 7 a tap places a new text box, and in mode 5 a
     * double tap edits existing text.
     */
    private val TOOL_TYPE_TEXT = 7
    private val TOOL_TYPE_TEXT_EDIT = 5

    //文本输入控制变量
    private var editTextInfo: TextItem? = null
    private val minEditTextWidth = 10
    private val editTextPadding = 10

    var startX = 0f
    var startY = 0f
    var curEditText: EditText? = null
    /**
     * Font size of the item being edited, or 0 for new text; a value above 0 fixes the edit box
     * width and makes the watcher send wrapped lines.
     */
    private var textWidth = 0
    private var textFontStyleFlags = Typeface.NORMAL
    private var textFontColor = Color.BLACK
    private var textFontSize = 28f
    private var needsRelayout = false
    private var isUsingText = false
    private var textBitmap: Bitmap? = null
    private var customTypeface: Typeface? = null
    private var toolType = 0
    /**
     * True from a double tap that opens an existing item until a tap elsewhere closes it; while it
     * is set, updateToolType keeps the edit box open.
     */
    private var editTextPending = false

    private var tapListener = TapListener(WeakReference(this))
    private var gestureDetector: GestureDetectorCompat? = GestureDetectorCompat(getContext(), tapListener)
    private val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            as InputMethodManager
    private val textWatcher = TextChangeWatcher(WeakReference(this))
    // 原样放行输入内容
    private val inputFilter = InputFilter { source, _, _, _, _, _ -> source }
    // 字号变化后重新定位编辑框
    private val relayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // The listener runs on every global layout of the edit box's tree; the flag limits the
        // reposition to one pass after each font size change, when the box height reflects the new
        // size.
        if (needsRelayout) {
            layoutEditText()
            needsRelayout = false
        }
    }

    /**
     * setOnTouchListener(this) passes the identity check in the override and so really registers
     * the view; the native library must be loaded before the first JniUtil call, which comes later
     * from onMeasure.
     */
    init {
        setOnTouchListener(this)
        if (LibraryLoaderHolder.getLoader() != null) {
            LibraryLoaderHolder.getLoader()?.loadLibrary("tmboard")
        } else {
            System.loadLibrary("tmboard")
        }
    }

    companion object WhiteBoardCompanion

     //外部增加白板重新布局的接口
    fun onConfigChangeUpdate(action: Int) {
        Log.d("WhiteBoardView", "onConfigChangeUpdate: action = $action")
        when (action) {
            0 -> updateFontColor()
            1 -> updateFontSize()
            2 -> updateFontStyle()
            3 -> updateToolType()
        }
    }

    /**
     * After the reset and recycle, the next measure recreates the bitmap and restarts both tasks.
     */
    fun clearAll() {
        Log.i(_TAG, "clearAll")
        JniUtil.instance.resetBoard()
        recycleBitmap()
    }

    /**
     * The repeating tasks are cancelled only when a board bitmap existed, matching the point where
     * they were posted; a null bitmap makes the next onMeasure re-init the native view.
     */
    fun recycleBitmap() {
        JniUtil.instance.recycleBitmap()
        if (boardBitmap != null) {
            Log.i(_TAG, "recycleBitmap")
            boardBitmap?.recycle()
            boardBitmap = null
            mHandler.removeCallbacks(dataSendTask)
            mHandler.removeCallbacks(cooperationTask)
        }
        if (textBitmap != null) {
            Log.i(_TAG, "recycleBitmap text")
            textBitmap?.recycle()
            textBitmap = null
        }
    }

    fun setMultiFingersState(multiFingersState: Boolean) {
        if (this@WhiteBoardView.multiFingersState != multiFingersState) {
            this@WhiteBoardView.multiFingersState = multiFingersState
        }
    }

    fun setHightLighterMfEnabled(enabled: Boolean) {
        JniUtil.instance.setHightLighterMfEnabled(enabled)
    }

    fun setPartialEraseEnabled(enabled: Boolean) {
        JniUtil.instance.setPartialEraseEnabled(enabled)
    }

    /**
     * Does nothing, and never calls the callback, when no board bitmap exists; the current tab is
     * copied into a new bitmap of the board's size and written on a new thread.
     */
    fun saveCurrentTab(relativePath: String, callback: ResultCallback) {
        val boardBitmap = boardBitmap
        if (boardBitmap != null) {
            val index: Int = JniUtil.instance.getCurrentBoardTab()
            val wBitmap = Bitmap.createBitmap(
                boardBitmap.width,
                boardBitmap.height,
                Bitmap.Config.ARGB_8888
            )
            JniUtil.instance.getBitmapByPosition(wBitmap, index)
            // 在子线程中保存当前白板的截图
            Thread(SaveRunnable(wBitmap, this, callback, relativePath)).start()
        }
    }

    /**
     * Starts one copy bitmap and one thread per written tab; with an empty index array no thread
     * starts and the callback is never called.
     */
    fun saveAllWrittenTabs(relativePath: String, callback: ResultCallback) {
        val boardBitmap = boardBitmap
        if (boardBitmap != null) {
            val indexes: IntArray =
                JniUtil.instance.getWrittenBoardTabArray()
            // lastSaveThread callback 回调控制扫尾工作
            val resultCallback = Ref.ObjectRef<ResultCallback>()
            for( index in indexes) {
                val wBitmap = Bitmap.createBitmap(
                    boardBitmap.width,
                    boardBitmap.height,
                    Bitmap.Config.ARGB_8888
                )
                JniUtil.instance.getBitmapByPosition(wBitmap, index)
                // The shared Ref gets the callback only on the last index; for indexes [0, 2, 5]
                // it is filled just before the thread for tab 5 starts.
                if (index == indexes.last()) {
                    resultCallback.element = callback
                }
                // 每张白板在各自的子线程中保存
                Thread(SaveIndexedRunnable(wBitmap, resultCallback, index, this, callback, relativePath)).start()
            }
        }
    }

    ////////////////////////////Override func//////////////////////////
    override fun setOnTouchListener(onTouchListener: OnTouchListener) {
        // Any listener other than this view is stored, not installed, so the view's own forwarding
        // is never replaced.
        if (onTouchListener != this) {
            userTouchListener = onTouchListener
            return
        }
        super.setOnTouchListener(onTouchListener)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Log.i(
            _TAG,
            "onMeasure width:" + measuredWidth + ",height:" + measuredHeight + ",density:" + resources.displayMetrics.density
        )
        // Every measure pass re-syncs the native board with the view size and density.
        syncBitmapWithView()
    }

    /**
     * The first valid measure creates the bitmap, initializes the native view, passes any
     * background and starts both tasks. Every call then sends size and density; if the bitmap no
     * longer matches, for example 1080x1920 against a view now 1920x1080, it is recycled,
     * reallocated and passed through updateBitmap.
     */
    private fun syncBitmapWithView() {
        if (scalingOrMoving) {
            Log.d(_TAG, "changeViewMeasure pause, IsScalingOrMoving")
            return
        }
        // Zero sizes occur before layout; a zero-sized bitmap can't be created, so nothing is
        // done.
        if (measuredWidth <= 0 || measuredHeight <= 0) {
            return
        }
        if (boardBitmap == null) {
            boardBitmap = Bitmap.createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            JniUtil.instance.initWhiteBoardView(
                this@WhiteBoardView,
                measuredWidth,
                measuredHeight,
                boardBitmap!!
            )
            if (backgroundBitmap != null) {
                JniUtil.instance.setBackgroundBitmap(
                    backgroundBitmap!!,
                    backgroundBitmapWidth,
                    backgroundBitmapHeight
                )
            }
            mHandler.post(dataSendTask)
            mHandler.post(cooperationTask)
        }
        JniUtil.instance.initConfiguration(
            measuredWidth,
            measuredHeight,
            resources.displayMetrics.density
        )
        // Right after first creation the bitmap matches the measured size, so this block runs only
        // on later size changes or a recycled bitmap.
        if (boardBitmap == null || boardBitmap!!.isRecycled || boardBitmap!!.width != measuredWidth || boardBitmap!!.height != measuredHeight) {
            if (boardBitmap != null) {
                boardBitmap!!.recycle()
            }
            boardBitmap = null
            boardBitmap =
                Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            Log.i(
                _TAG,
                "configuration size change: view width:" + width + ",view height:" + height + ',' +
                        "bitmap width:" + boardBitmap!!.width + ",bitmap height:" + boardBitmap!!.height
            )
            JniUtil.instance.updateBitmap(measuredWidth, measuredHeight, boardBitmap!!)
        }
    }

    /**
     * Always returns true, so the view consumes every event, whatever the user listener or gesture
     * detector return.
     */
    override fun onTouch(view: View, motionEvent : MotionEvent): Boolean {
        val actionIndex = motionEvent.actionIndex
        val pointerId = motionEvent.getPointerId(actionIndex)
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_DOWN -> {
                // In single-finger mode a second finger going down while a gesture is active is
                // not forwarded.
                if (multiFingersState || !multiTouchActive) {
                    JniUtil.instance.tapMultiFingersDown(
                        motionEvent.getX(actionIndex), motionEvent.getY(actionIndex), pointerId
                    )
                }
                multiTouchActive = true
                Log.d("WhiteBoardView", "onTouchWhenMultiFingersDown: $motionEvent")
            }

            MotionEvent.ACTION_MOVE -> {
                val x = FloatArray(motionEvent.pointerCount) //x坐标
                val y = FloatArray(motionEvent.pointerCount) //y坐标
                val pointerIds = IntArray(motionEvent.pointerCount) //触摸点唯一标识，用于区分不同触点
                for (i in 0 until motionEvent.pointerCount) {
                    // findPointerIndex(getPointerId(i)) yields i again, so the arrays stay in
                    // event index order.
                    val pointerIndex = motionEvent.findPointerIndex(motionEvent.getPointerId(i))
                    pointerIds[i] = motionEvent.getPointerId(i)
                    x[i] = motionEvent.getX(pointerIndex)
                    y[i] = motionEvent.getY(pointerIndex)
                    Log.d("WhiteBoardView", "onTouchWhenMultiFingersMove: pointerId = $pointerIndex")
                }
                firstPointerId = pointerIds[0]
                val pointId = firstPointerId
                // Single-finger example: with pointers 0 and 1 down, only index 0 is sent, through
                // copyOf(1); if finger 0 lifts and finger 1 stays, index 0 now has id 1 and moves
                // are dropped.
                if (multiTouchActive) {
                    if (multiFingersState) {
                        JniUtil.instance.tapMultiFingersMoved(x, y, pointerIds)
                    } else {
                        // 判断第一手指
                        if (pointId == 0) {
                            JniUtil.instance.tapMultiFingersMoved(
                                x.copyOf(1),
                                y.copyOf(1),
                                pointerIds.copyOf(1)
                            )
                        }
                    }
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                if (multiTouchActive) {
                    if (multiFingersState || pointerId == 0) {
                        JniUtil.instance.tapMultiFingersUp(
                            motionEvent.getX(actionIndex), motionEvent.getY(actionIndex), pointerId
                        )
                    }
                }
                // In single-finger mode, lifting pointer 0 ends the gesture; remaining fingers are
                // ignored until another finger goes down and starts a new one.
                if (motionEvent.pointerCount == 0 || !multiFingersState && pointerId == 0) {
                    multiTouchActive = false
                }
                Log.d("WhiteBoardView", "onTouchWhenMultiFingersUp: $motionEvent")
            }
            MotionEvent.ACTION_UP -> {
                if (multiTouchActive) {
                    if (multiFingersState || pointerId == 0) {
                        JniUtil.instance.tapMultiFingersUp(
                            motionEvent.getX(actionIndex), motionEvent.getY(actionIndex), pointerId
                        )
                    }
                }
                // The last finger up always ends the gesture, whatever the mode.
                multiTouchActive = false
                Log.d("WhiteBoardView", "onTouchUp: $motionEvent")
            }

        }
        userTouchListener?.onTouch(view, motionEvent)
        // The gesture detector sees events after native forwarding; its taps drive the text tool
        // through TapListener.
        gestureDetector?.onTouchEvent(motionEvent)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Before the first valid measure there is no bitmap and nothing is drawn; otherwise the
        // bitmap is drawn unscaled at the origin.
        val bitmap  = boardBitmap ?: return
        canvas.drawBitmap(bitmap, 0f, 0f, mPaint)
    }

    override fun setBackgroundColor(color: Int) {
        // super is not called, so the View's own background stays unchanged and only the native
        // board gets the color.
        JniUtil.instance.setBackgroundColor(color)
    }

    fun setScalingMovingState(state: Boolean) {
        this.scalingOrMoving = state
    }

    /**
     * Only stores the values; see backgroundBitmap for when native code receives them.
     */
    fun setBackgroundBitmap(bitmap: Bitmap, bitmap_width: Int, bitmap_height: Int) {
        Log.i("tmboard", "bitmap_width: $bitmap_width height: $bitmap_height, bitmap: $bitmap")
        backgroundBitmap = bitmap
        backgroundBitmapWidth = bitmap_width
        backgroundBitmapHeight = bitmap_height
    }

    /**
     * 接口映射，FontStyle
     */
    class FontStyle {

        /**
         * Native style codes matched in updateFontStyle; the setters are private, so other code
         * can read but not change them. Underline, 4, has no Typeface flag and is applied through
         * the paint.
         */
        companion object {
            var normalStyle = 0
                private set
            var boldStyle = 1
                private set
            var italicStyle = 2
                private set
            var underlineStyle = 4
                private set
        }
    }

    //////////////////////////Private func//////////////////////////
    /**
     * 进入编辑文本
     */
    private fun enterEditText(eventX: MotionEvent){
        // 仅在文本编辑工具下生效
        if (toolType != TOOL_TYPE_TEXT_EDIT) {
            return
        }
        // 进入文本编辑
        editTextInfo = JniUtil.instance.enterEditText(eventX.x, eventX.y)
        // 判断是否可以编辑
        if (editTextInfo != null) {
            // JniUtil.enterEditText returns the text item at the tap point or null; a miss or
            // empty text leaves the state unchanged.
            val textStr = editTextInfo!!.text
            if (textStr == null || textStr.isEmpty()) {
                // 空文本不进入编辑
                return
            }
            // The font size becomes the box width base: a size of 28 gives textWidth 28 and a box
            // width of 28 + 10 = 38 px in createEditText.
            val fontSize = editTextInfo!!.fontSize
            // 更新文本宽度
            textWidth = fontSize.toInt()
            editTextPending = true
            startX = editTextInfo!!.startX
            startY = editTextInfo!!.startY
            createEditText(startX, startY)  // 进入编辑文本状态
        }
    }

    /**
     * 单击事件
     */
    private fun handleTouchEvent(event: MotionEvent) {
        // item双击后准备状态时, 需要进一步确认item操作状态
        if (toolType == TOOL_TYPE_TEXT) {
            // 结束文本编辑并前往文本输入状态
            if (curEditText != null) {
                // With a box open, a tap at its exact start point keeps it open; any other tap
                // only closes it, and a later tap opens a new box.
                if (startX == event.x && startY == event.y) {
                    return
                }
                removeEditText()
                return
            }
            // In text mode editTextInfo was cleared by updateToolType, so the new box starts empty
            // at the tap point.
            startX = event.x
            startY = event.y
            createEditText(event.x, event.y)
        } else if (toolType == TOOL_TYPE_TEXT_EDIT) {
            // In edit mode a tap away from the start point ends editing; a tap at the start point
            // keeps it.
            if (editTextPending) {
                // 如果编辑框不为空，证明已经进入编辑文本状态
                if (curEditText != null) {
                    // 单点后使文本失焦，并移出监听，进入双击后准备状态
                    if (startX != event.x || startY != event.y) {
                        removeEditText()
                        editTextPending = false
                    }
                }
            }
        }
    }

    private fun updateToolType() {
        // Switching to the text tool clears editTextInfo, the edit tool keeps a box only while an
        // existing item is being edited, and any other tool closes it.
        toolType = JniUtil.instance.getToolType()
        when (toolType) {
            TOOL_TYPE_TEXT -> {
                editTextInfo = null
                setUseText(true)
            }
            TOOL_TYPE_TEXT_EDIT -> {
                setUseText(false)
                // 正在编辑已有文本时保留编辑框
                if (curEditText != null && !editTextPending) {
                    removeEditText()
                }
            }
            else -> {
                setUseText(false)
                if (curEditText != null) {
                    removeEditText()
                }
            }
        }
    }

    private fun updateFontStyle() {
        var isUnderLineStyle = false
        // Only the single codes 0, 1, 2 and 4 are recognized; any other value, such as 3, falls to
        // Typeface.NORMAL.
        val fontStyle = JniUtil.instance.getTextFontStyle()
        val normalStyle = FontStyle.normalStyle
        val boldStyle = FontStyle.boldStyle
        val italicStyle = FontStyle.italicStyle
        val underlineStyle = FontStyle.underlineStyle

        val curStyleFlags = when (fontStyle) {
            boldStyle -> {
                Typeface.BOLD
            }
            italicStyle -> {
                Typeface.ITALIC
            }
            underlineStyle -> {
                isUnderLineStyle = true
                Typeface.NORMAL
            }
            normalStyle -> {
                Typeface.NORMAL
            }
            else -> {
                Typeface.NORMAL
            }
        }
        // Without an edit box the right side reads false, so only a change of flags or a switch to
        // underline triggers an update.
        if (curStyleFlags != textFontStyleFlags || isUnderLineStyle != (curEditText?.paint?.isUnderlineText == true)) {
            textFontStyleFlags = curStyleFlags
            if (isUnderLineStyle) {
                curEditText?.run {
                    this.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
                }
            } else {
                curEditText?.paint?.isUnderlineText = false
            }
            curEditText?.let {
                val tf = Typeface.create(Typeface.DEFAULT, textFontStyleFlags)
                it.typeface = tf
            }
        }
    }
    /**
     * The stored color also applies to boxes created later by createEditText.
     */
    private fun updateFontColor() {
        val fontColor = JniUtil.instance.getTextFontColor()
        if (fontColor != textFontColor) {
            curEditText?.setTextColor(fontColor)
            textFontColor = fontColor
        }
    }
    /**
     * Sizes are in pixels; a change sets needsRelayout, because the box height changes and its top
     * must be recomputed once layout is done.
     */
    private fun updateFontSize() {
        val fontSize = JniUtil.instance.getTextFontSize()
        if (textFontSize != fontSize) {
            curEditText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            textFontSize = fontSize
            needsRelayout = true
        }
    }

    /**
     * Puts the box's bottom, less the font descent, at startY: with startY 500, height 40 and
     * descent 8, topMargin is 500 - (40 - 8) = 468; the left margin is unchanged.
     */
    private fun layoutEditText() {
        curEditText ?: return
        val layoutParams = curEditText!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = startY.toInt() - (curEditText!!.height - curEditText!!.paint.fontMetrics.descent.toInt())
        curEditText!!.layoutParams = layoutParams
    }

    /**
     * The box starts invisible at the tap point and is shown in a posted runnable after it is
     * attached. The text watcher is added before that runnable's setText, so loading existing text
     * at once sends it to native code.
     */
    private fun createEditText(x: Float, y: Float) {
        curEditText = EditText(context)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.leftMargin = x.toInt()
        layoutParams.topMargin = y.toInt()
        // Only an existing item has textWidth above 0; its box gets a fixed width and the filter,
        // which passes input unchanged.
        if (textWidth > 0) {
            layoutParams.width = textWidth + editTextPadding
            curEditText!!.filters = arrayOf(inputFilter)
        }
        curEditText!!.layoutParams = layoutParams
        curEditText!!.setTextColor(textFontColor)
        curEditText!!.minWidth = minEditTextWidth
        curEditText!!.visibility = INVISIBLE
        //字体信息
        if (customTypeface != null) {
            curEditText!!.typeface = customTypeface
        } else {
            val typeface = Typeface.create(Typeface.DEFAULT, textFontStyleFlags)
            curEditText!!.typeface = typeface
        }
        curEditText!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textFontSize)
        (parent as ViewGroup).addView(curEditText)
        // 显示编辑框，填入正在编辑的文本并弹出输入法
        curEditText!!.post {
            // Runs after the box is attached: it loads the item's text, shows the box, focuses it,
            // opens the soft keyboard and positions it through layoutEditText.
            curEditText?.let { editText ->
                editTextInfo?.let { editText.setText(it.text) }
                editText.visibility = VISIBLE
                editText.requestFocus()
                inputMethodManager.showSoftInput(editText, 0)
            }
            layoutEditText()
        }
        curEditText!!.setPadding(0, 0, 0, 0)
        curEditText!!.addTextChangedListener(textWatcher)
        curEditText!!.setBackgroundColor(Color.TRANSPARENT)
        curEditText!!.includeFontPadding = false
        curEditText!!.setLineSpacing(0f, 1f)

        // 字号变化后重新定位编辑框
        curEditText!!.viewTreeObserver.addOnGlobalLayoutListener(relayoutListener)
        // The text layer is created at the view's current size on first use and reused until
        // recycleBitmap clears it; it is handed to native code as a canvas layer.
        if (textBitmap == null) {
            textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        JniUtil.instance.addCanvasLayer(textBitmap!!)
    }

    private fun removeEditText() {
        // Does nothing without a box; listeners are removed before the view is detached, and
        // textWidth resets to 0 so the next box is treated as new text.
        curEditText?.run {
            this.removeTextChangedListener(textWatcher)
            this.setOnKeyListener(null)
            this.viewTreeObserver.removeOnGlobalLayoutListener(relayoutListener)
            (this@WhiteBoardView.parent as ViewGroup).removeView(curEditText)
            curEditText = null
            textWidth = 0
            JniUtil.instance.deleteCanvasLayer()
            endEditText()
        }
    }

    /**
     * Splits the text by the box's laid-out lines, wrapping included; "ab\ncd" gives "ab\n" and
     * "cd", and zero-length lines are dropped.
     */
    private fun getTextArray(): Array<String> {
        val list = ArrayList<String>()
        curEditText ?: return list.toTypedArray()
        val textLayout = curEditText!!.layout
        val lineCount = textLayout.lineCount
        val str = curEditText!!.text.toString()
        for (i in 0 until lineCount) {
            val lineStart = textLayout.getLineStart(i)
            val lineEnd = textLayout.getLineEnd(i)
            val substring = str.substring(lineStart, lineEnd)
            if (!substring.isEmpty()) {
                list.add(substring)
            }
        }
        return list.toTypedArray()
    }

    private fun drawText(text: String, x: Float, y: Float) {
        JniUtil.instance.drawText(text, x, y)
    }

    private fun editingText(texts: Array<String>, x: Float, y: Float) {
        JniUtil.instance.editingText(texts, x, y)
    }

    private fun endEditText() {
        JniUtil.instance.endEditText()
    }

    private fun setUseText(useText: Boolean) {
        isUsingText = useText
    }

    //////////////////////////Private Class//////////////////////////
    private class ViewHandler(private val viewRef: WeakReference<WhiteBoardView>): Handler()

    // 同步bitmap数据
    private class DataSendTask(private val handler: ViewHandler) : Runnable {
        /**
         * Repeats every 66 ms, about 15 times a second, until recycleBitmap removes it.
         */
        override fun run() {
            JniUtil.instance.dynamicSendViewData()
            handler.postDelayed(this, 66)
        }
    }

    // 同步用户同步编辑
    private class CooperationTask(private val handler: ViewHandler) : Runnable {
        /**
         * Repeats every 100 ms, ten times a second, until recycleBitmap removes it.
         */
        override fun run() {
            JniUtil.instance.UpdateCooperationData()
            handler.postDelayed(this, 100)
        }
    }

    //////////////////////////Content Class//////////////////////////
    private class TextChangeWatcher(private val viewRef: WeakReference<WhiteBoardView>) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * 编辑框文本改变回调，刷新canvas layer
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // When editing an existing item, the wrapped lines are sent; for new text the whole
            // string goes as one piece; both are anchored at startX and startY.
            val viewRef = viewRef.get()
            if (viewRef != null) {
                if (viewRef.textWidth > 0) {
                    viewRef.editingText(viewRef.getTextArray(), viewRef.startX, viewRef.startY)
                } else {
                    viewRef.drawText(s.toString(), viewRef.startX, viewRef.startY)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Holds the view weakly; taps come from the gesture detector that onTouch feeds.
     */
    private class TapListener(private val viewRef: WeakReference<WhiteBoardView>) : GestureDetector.SimpleOnGestureListener() {
        /**
         * A double tap opens the item at the tap point when the tool is in edit mode.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            val viewRef = viewRef.get()
            e ?:return super.onDoubleTap(e)
            viewRef ?: return super.onDoubleTap(e)
            viewRef.enterEditText(e)
            return super.onDoubleTap(e)
        }

        /**
         * onSingleTapUp also fires on the first tap of a double tap, so handleTouchEvent runs
         * before enterEditText for that gesture.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val viewRef = viewRef.get()
            e ?:return super.onSingleTapUp(e)
            viewRef ?: return super.onDoubleTap(e)
            viewRef.handleTouchEvent(e)
            return super.onSingleTapUp(e)
        }
    }
}
