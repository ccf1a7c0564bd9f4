/*
 * A list row that animates its loading icon: each bind loads the wm_period_list_loading animation
 * and starts it on ivLoading.
 */
package com.tencent.wemeet.module.schedulemeeting.view.listitem

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

class PeriodLoadingHolder(private val context: Context?, itemView: View) : ListViewHolder<Variant.Map>(itemView) {
    private val loadingIcon: ImageView = itemView.findViewById(R.id.ivLoading)
    override fun onBind(position: Int, item: Variant.Map) {
        startLoadingAnimation(position, item)
    }

    protected fun startLoadingAnimation(position: Int, item: Variant.Map) {
        // Without a context nothing is loaded and the icon stays still. The LinearInterpolator set
        // below replaces whatever easing the animation resource defines, so the animation runs at
        // a constant rate.
        context?.let {
            val circleAnim: Animation = AnimationUtils.loadAnimation(it, R.anim.wm_period_list_loading)
            circleAnim.interpolator = LinearInterpolator()
            loadingIcon.startAnimation(circleAnim)
        }
    }
}
