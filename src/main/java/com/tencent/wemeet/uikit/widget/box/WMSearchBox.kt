/*
 * Builds a themed search field from an inflated binding: an input, a clear icon, a search icon and
 * an action label. Construction inflates the layout, reads the hint and action strings from XML
 * attributes, wires listeners and then applies the current theme. Text, hint, action label and its
 * click listener are exposed as delegated properties that find their views by id on each access,
 * so they work only after inflation. Focus changes show or hide the action label, and the clear
 * icon depends on both focus and whether the input holds text.
 */
package com.tencent.wemeet.uikit.widget.box

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding2.SearchBoxBinding
import com.tencent.wemeet.uikit.binding.ClickListenerDelegate
import com.tencent.wemeet.uikit.binding.HintDelegate
import com.tencent.wemeet.uikit.binding.TextProperty
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.loader.box.BoxUiDataLoader

/** Search box view.
 *  You can use some method, such as editText.addTextChangedListener, to add some observers to get notified when the content on it changes.
 */
class WMSearchBox(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr), ThemeAware {
    //region constructor

    override var currentTheme = ThemeManager.getCurrentTheme()

    /**
     * Both shorter constructors end in the primary one, passing null attributes and a default
     * style of 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    //endregion

    //region public properties
    /**
     * Hint text.
     */
    private val hintTextHolder = HintDelegate { findViewById<EditText>(R.id.etSearch) }
    /**
     * Setting this before inflation would find no view, which is why attribute reading runs after
     * the binding exists.
     */
    var hintText: CharSequence by hintTextHolder

    /**
     * Editable text.
     */
    private val textHolder = TextProperty { findViewById<TextView>(R.id.etSearch) }
    var text: CharSequence by textHolder


    /**
     * Action text.
     */
    private val actionTextHolder = TextProperty { findViewById<TextView>(R.id.tvAction) }
    var actionText: CharSequence by actionTextHolder


    /**
     * Action text click listener.
     */
    private val actionClickListenerHolder = ClickListenerDelegate { findViewById<View>(R.id.tvAction) }
    var actionClickListener: OnClickListener? by actionClickListenerHolder

    /**
     * EditText view, the host of inner editable part of this view.
     */
    val editText: EditText
        get() = binding.searchInput

    //endregion

    //region private properties

    private val binding: SearchBoxBinding

    //endregion

    init {
        initTheme()

        // Inflating into this view must come before readAttributes, because the hint and action
        // setters look their views up by id.
        binding = SearchBoxBinding.inflate(LayoutInflater.from(context), this)

        readAttributes(context, attrs)
        bindListeners()
        // Runs last so that theme colours and shapes land on the views already inflated and
        // filled.
        onRefreshTheme()
    }

    //region private methods

    private fun bindListeners() {
        // The watcher gets this box itself, so it can call back into it, for example through
        // updateCloseIcon.
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))
        binding.closeImage.setOnClickListener {
            clearSearchText(it)
        }
        binding.searchInput.setOnFocusChangeListener { v, hasFocus ->
            onSearchFocusChanged(v, hasFocus)
        }
    }

    private fun clearSearchText(v: View?) {
        // setText fires the text watchers, so clearing goes through the same path as typing.
        binding.searchInput.setText("")
    }

    /**
     * Focus change listener.
     *
     * @param v Whose focus is changed.
     * @param hasFocus If the [v] is currently focused.
     */
    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        binding.apply {
            // action text
            actionText.visibility = if (hasFocus) {
                VISIBLE
            } else {
                GONE
            }

            // close icon
            updateCloseIcon(hasFocus)
        }
    }

    /**
     * Internal so other code in the module can refresh the icon when the text changes. For
     * example, focused with "ab" shows it, focused and empty hides it, and unfocused always hides
     * it. INVISIBLE keeps its layout slot so the input does not shift.
     */
    internal fun updateCloseIcon(hasFocus: Boolean) {
        binding.closeImage.apply {
            visibility = if (hasFocus) {
                if (!TextUtils.isEmpty(binding.searchInput.text)) {
                    VISIBLE
                } else {
                    INVISIBLE
                }
            } else {
                INVISIBLE
            }
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.WMSearchBox)
        // A missing attribute falls back to an empty string, because the properties do not accept
        // null.
        hintText = arr.getString(R.styleable.WMSearchBox_search_box_hint_text) ?: ""
        actionText = arr.getString(R.styleable.WMSearchBox_search_box_action_text) ?: ""
        // Returns the TypedArray to the system; nothing may read from arr after this.
        arr.recycle()
    }
    //endregion

    override fun onRefreshTheme() {
        super.onRefreshTheme()

        // All sizes, colours and the corner radius come from this one loader result, so a theme
        // refresh restyles every part together.
        val uiData = BoxUiDataLoader.getSearchBoxUiData()

        // container
        binding.inputLayout.background =
            ShapeDrawableLoader.loadGradientDrawable(uiData.bgColor, uiData.radius)

        // editable part
        TextViewUtil.applyEditTextStyle(
            binding.searchInput,
            uiData.textSize,
            uiData.normalTextColor,
            uiData.textStyle,
            uiData.textLineSpacingMulti,
            uiData.hintTextColor
        )

        // close icon
        BoxUiDataLoader.loadClearImage(context, this, binding.closeImage)

        //search icon
        BoxUiDataLoader.loadSearchIcon(context, binding.searchImage)

        // action text
        TextViewUtil.applyTextStyle(
            binding.actionText,
            uiData.textSize,
            0,
            uiData.searchTextColorStateList,
            uiData.textStyle,
            uiData.textLineSpacingMulti
        )
    }
}
