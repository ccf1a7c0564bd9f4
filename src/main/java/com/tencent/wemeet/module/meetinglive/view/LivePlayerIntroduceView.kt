/*
 * Shows a live meeting's introduction or, when there is none, a placeholder message, switching
 * between two layouts. After inflation the view registers itself as ChatManager's hint view, and
 * text then arrives through setHint and setEmptyIntroduce. The placeholder text is cached so that
 * an empty hint can show it even if it arrived earlier.
 */
package com.tencent.wemeet.module.meetinglive.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.tencent.wemeet.module.meetinglive.R
import com.tencent.wemeet.module.meetinglive.binding.LivePlayerIntroduceBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.chat.ChatManager

@WemeetModule(name = "meeting_live")
class LivePlayerIntroduceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MVVMView<StatefulViewModel>, ChatManager.HintView {

    private lateinit var binding: LivePlayerIntroduceBinding
    /**
     * Placeholder text cached for setHint's empty branch; it stays empty until setEmptyIntroduce
     * runs.
     */
    private var emptyIntroduce = ""
    private var introduce = ""

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LivePlayerIntroduceBinding.bind(this)
        // The assignment replaces any previously registered instance, so the most recently
        // inflated view receives hints.
        ChatManager.hintView = this
    }

    override fun setHint(introduce: String) {
        // Each lookup may find nothing, so every update below uses a safe call and skips absent
        // views.
        val noIntroduceLayout: LinearLayout? = findViewById(R.id.noIntroduceLayout)
        val introduceLogo: ImageView? = findViewById(R.id.introduceLogo)
        val introduceLayout: ScrollView? = findViewById(R.id.introduceLayout)
        val noIntroduceTxt: TextView? = findViewById(R.id.noIntroduceTxt)
        // For example, setHint("") shows the placeholder layout with the cached text and hides the
        // logo and scroll area; any non-empty text does the reverse.
        if (introduce.isEmpty()) {
            noIntroduceLayout?.visibility = View.VISIBLE
            introduceLogo?.visibility = View.GONE
            introduceLayout?.visibility = View.GONE
            noIntroduceTxt?.text = emptyIntroduce
        } else {
            val introduceTxt: TextView? = findViewById(R.id.introduceContent)
            this.introduce = introduce
            noIntroduceLayout?.visibility = View.GONE
            introduceLayout?.visibility = View.VISIBLE
            introduceLogo?.visibility = View.VISIBLE
            introduceTxt?.text = introduce
        }
    }

    override fun setEmptyIntroduce(emptyIntroduce: String) {
        this.emptyIntroduce = emptyIntroduce
        val noIntroduceTxt: TextView? = findViewById(R.id.noIntroduceTxt)
        noIntroduceTxt?.text = emptyIntroduce
    }

    override val viewModelType = 537395051
}
