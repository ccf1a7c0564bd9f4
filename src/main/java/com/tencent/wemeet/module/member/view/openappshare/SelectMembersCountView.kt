/*
 * Text view bound to a view model of a fixed type that shows the count text the view model pushes,
 * so any formatting of the count is done there.
 */
package com.tencent.wemeet.module.member.view.openappshare

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty

/** 选择分享的人数信息 */
@WemeetModule(name = "member")
class SelectMembersCountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr),
    MVVMView<StatefulViewModel> {

    override val viewModelType = 525868290

    /**
     * The pushed string replaces the whole text; an empty string leaves the view blank.
     */
    @VMProperty(name = 323570953)
    fun handSelectedCountInfo(countInfo: String) {
        // 更新已选择的人数信息
        text = countInfo
    }
}
