/*
 * Toolbar button that stacks an icon above a text label in a vertical LinearLayout, configured
 * from XML attributes and the current theme. The constructor inflates the layout, reads text,
 * image name and view state, then calls onRefreshTheme. When an image name is set, onRefreshTheme
 * loads the 36dp icon, styles the label from that icon's data and loads a 52dp background. With no
 * name it hides the button. Every refresh ends by mapping the view state onto isEnabled, where the
 * loading state is rejected with an exception.
 */
package com.tencent.wemeet.uikit.widget.button

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding2.ToolbarImageButtonBinding
import com.tencent.wemeet.uikit.binding.ImageButtonTextDelegate
import com.tencent.wemeet.uikit.binding.TextProperty
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.binding.ViewStateDelegate
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.button.ImageButtonLoader
import com.tencent.wemeet.uikit.widget.WMViewState

class WMToolbarImageButton : LinearLayout, ToolbarButton {
  
  override var viewState by ViewStateDelegate { this }
  
  override fun onViewStateChanged(state: WMViewState) {
    when (state) {
      WMViewState.STATE_NORMAL -> isEnabled = true
      // Because onRefreshTheme re-applies the state, a loading state from XML makes the
      // constructor throw.
      WMViewState.STATE_LOADING -> throw IllegalArgumentException("WMToolbarImageButton does not support loading state")
      WMViewState.STATE_DISABLED -> isEnabled = false
    }
  }
  
  /**
   * Captured once, from the theme that is current when the view is built.
   */
  override var currentTheme: Theme = ThemeManager.currentTheme
  
  override var imageResId by ImageButtonTextDelegate { this }
  
  var text by TextProperty { findViewById<TextView>(R.id.tvText) }
  
  private val binding : ToolbarImageButtonBinding
  
  constructor(context: Context) : this(context, null)
  
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  
  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : this(context, attrs, defStyleAttr, 0)

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) : super(context, attrs, defStyleAttr, defStyleRes) {
    // initTheme runs before binding is assigned, so it must not touch binding.
    initTheme()
    // Inflates with this as parent, so the icon and label become children; readAttributes needs
    // them to exist.
    binding = ToolbarImageButtonBinding.inflate(LayoutInflater.from(context), this)
    this.orientation = VERTICAL
    readAttributes(context, attrs)
    // A LinearLayout is not clickable or focusable by default, so both are switched on here.
    isClickable = true
    isFocusable = true
    // Runs last, so the image name and view state read from the attributes are already set.
    onRefreshTheme()
  }

  private fun readAttributes(context: Context, attrs: AttributeSet?) {
    context.obtainStyledAttributes(attrs, R.styleable.WMToolbarImageButton).run {
      text = getString(R.styleable.WMToolbarImageButton_toolbar_image_button_text) ?: ""
      // A missing attribute becomes an empty name, which onRefreshTheme treats as no icon and hides
      // the button.
      imageResId = getString(R.styleable.WMToolbarImageButton_toolbar_image_button_res_id) ?: ""
      // A missing attribute falls back to the normal state, which leaves the button enabled.
      viewState = WMViewState.fromOrdinal(getInt(R.styleable.WMToolbarImageButton_toolbar_image_button_state, WMViewState.STATE_NORMAL.ordinal))
      // Must follow every get call, since the TypedArray cannot be read after it is recycled.
      recycle()
    }
  }

  override fun onRefreshTheme() {
    super.onRefreshTheme()
    if (!TextUtils.isEmpty(imageResId)) {
      visibility = View.VISIBLE
      val iconLoader = ImageButtonLoader
      
      iconLoader.loadToolbarImageFromRes(
        context = context,
        imageView = binding.ivImage,
        resId = imageResId,
        width = DimensionLoader.dpToPx(36F),
        height = DimensionLoader.dpToPx(36F)
      )

      // Text size, color, style and line spacing come from the same image name used to load the
      // icon.
      val iconData = iconLoader.getToolbarIconData(imageResId)
      TextViewUtil.applyTextStyle(
        textView = binding.tvText,
        textSize = iconData.textSizeSp,
        color = iconData.textColor,
        colorList = null,
        style = iconData.textStyle,
        lineSpacing = iconData.textLineSpacingMulti
      )

      iconLoader.loadToolbarBg(
        context = context,
        iconView = this,
        width = DimensionLoader.dpToPx(52F),
        height = DimensionLoader.dpToPx(52F)
      )
    } else {
      // INVISIBLE rather than GONE, so the empty button still takes up its layout space.
      visibility = View.INVISIBLE
    }

    // Runs for both branches, so a hidden button still gets its enabled state applied.
    onViewStateChanged(viewState)
  }

  
}
