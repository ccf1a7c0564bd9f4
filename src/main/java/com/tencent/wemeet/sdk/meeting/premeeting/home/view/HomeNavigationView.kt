/*
 * Hosts the home navigation tabs in a LinearLayout that is bound to a view model. Every child
 * inflated from XML gets the same fixed tab width, full height and equal weight. An error message
 * pushed by the view model is shown as a toast.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.uikit.toast.WmToast

@WemeetModule(name = "app")
class HomeNavigationView : LinearLayout, MVVMViewGroup<HomeNavigationView>, View.OnClickListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Replaces the width, height and weight from the child's own XML attributes. Each child
     * therefore starts from the tab-width dimension and gets an equal share (weight 1) of any
     * space left over.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return super.generateLayoutParams(attrs).apply {
            this.width = resources.getDimensionPixelOffset(R.dimen.wm_home_navigation_tab_width)
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
            this.weight = 1f
        }
    }

    @VMProperty(name = 480603)
    fun handleActionError(newValue: Variant.Map) {
        (newValue.getMap("param")?.getString("error_msg") ?: return)
            .also {
                // The toast is shown on the application context, not on this view's context.
                WmToast.makeText(AppGlobals.getApplication(), it, 0).show()
            }
    }

    override fun onClick(view: View) {
    }

    override val viewModelMetadata: ViewModelMetadata get() {
        return ViewModelMetadata(13)
    }
}
