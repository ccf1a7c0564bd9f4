/*
 * Declares a ConstraintLayout subclass that adds no behavior; its overloaded constructors pass
 * context, attributes and style straight through.
 */
package com.tencent.wemeet.components.webview.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class CollaborationStateConstrainLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
