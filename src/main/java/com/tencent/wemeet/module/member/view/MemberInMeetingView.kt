/*
 * Hosts the in-meeting member tab: it inflates its generated binding into this ConstraintLayout at
 * construction and exposes it, so callers reach the child views through binding.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.member.binding.UserListInMeetingTabBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "member")
@Suppress("ViewConstructor")
class MemberInMeetingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0,
) : ConstraintLayout(context, attributeSet, style) {
    /**
     * Passing true attaches the inflated views to this layout right away.
     */
    val binding: UserListInMeetingTabBinding = UserListInMeetingTabBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
}
