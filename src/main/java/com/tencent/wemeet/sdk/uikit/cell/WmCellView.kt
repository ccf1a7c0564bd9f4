/*
 * Builds a vertical cell with a title row. Inflation attaches the title view, gives it a color and
 * background, then reads XML attributes so a bound title lands in its inner text view. Each later
 * description call appends one row below the title, in call order.
 */
package com.tencent.wemeet.sdk.uikit.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tencent.wemeet.sdk.uikit.readonly.WmDoubleTextView
import com.tencent.wemeet.sdk.uikit.util.StyleableBinder
import com.tencent.wemeet.sdk.uikit.util.StyleableBindingContext
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.StyleableType
import com.tencent.wemeet.sdk.uikit.util.applyStyleable
import com.tencent.wemeet.sdk.util.R

/**
 * Vertical cell layout with a title row; description text views can be appended below it.
 */
class WmCellView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), StyleableBindingContext by StyleableBindingContext.createContext() {
    /**
     * Set in init before applyStyleable runs, because the title binding reaches through it.
     */
    private lateinit var cellTitle: WmDoubleTextView

    /**
     * Reads and writes the tvTitle text inside cellTitle and is tied to the wm_title attribute
     * index, so it depends on cellTitle being set.
     */
    var title: CharSequence by StyleableBinder.bind(
        this,
        R.styleable.WMWmView_wm_title,
        TextBinding { cellTitle.findViewById<TextView>(R.id.tvTitle) },
        CharSequence::class.java,
        StyleableType.UNKNOWN
    )

    init {
        LayoutInflater.from(context).inflate(R.layout.wm_view_cell, this, true)


        // Must come before applyStyleable below, or a title from XML would touch an uninitialized
        // cellTitle.
        cellTitle = findViewById(R.id.cellTitle)
        cellTitle.setTitleColor(ContextCompat.getColor(context, R.color.wm_k6))
            .setBackgroundResource(R.drawable.wm_shape_cell_title)

        orientation = VERTICAL

        // Runs last so attribute values go to views that already exist.
        applyStyleable(attrs, defStyleAttr, R.styleable.WMWmView)

    }

    /**
     * Appends a description text view showing the given string resource.
     */
    fun setLastDesText(stringId: Int) {
        // With a null parent, the row root's layout_* attributes are not applied, and addView
        // gives it default LinearLayout params.
        val desTextView =
            LayoutInflater.from(context).inflate(R.layout.wm_cell_des_text_view, null, false) as TextView
        desTextView.setText(stringId)
        // Each call adds another row at the end and removes none, so repeated calls stack rows.
        addView(desTextView)
    }


    /**
     * Appends a description text view showing the given text.
     */
    fun setLastDesText(text: CharSequence) {
        val desTextView = LayoutInflater.from(context).inflate(R.layout.wm_cell_des_text_view, null, false) as TextView
        desTextView.text = text
        addView(desTextView)
    }

}
