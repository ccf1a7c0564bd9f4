/*
 * When an animator ends, posts a smooth scroll to the bullet list's last item instead of scrolling
 * inside the callback.
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class BulletScrollAnimatorListener(private val recyclerView: BulletRecyclerView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        recyclerView.post {
            // 动画结束后滚动到底部.
            recyclerView.smoothScrollToLast()
        }
    }
}
