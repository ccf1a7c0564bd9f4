/*
 * Time zone picker screen: start() packs a Variant list of zones and a preselected value into the
 * intent, onCreateComplete feeds them to a TimeZoneRecyclerView and scrolls to the selection, and
 * the header's cancel text closes the screen. inflateContent must run before onCreateComplete,
 * because initHeader reads the binding it creates.
 */
package com.tencent.wemeet.module.schedulemeeting.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.TimeZoneListBinding
import com.tencent.wemeet.module.schedulemeeting.view.TimeZoneRecyclerView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.module.base.R as BaseR

/**
 * Because the only parameter has a default, Kotlin also emits a no-argument constructor, which is
 * the one the platform uses to create an activity, so the default layout applies.
 */
class TimeZoneListActivity(layout: Int = R.layout.wm_activity_timezone_list) : BaseActivity() {

    companion object {

        fun start(context: Context, customContent: Int, data: Variant) {
            Intent(context, TimeZoneListActivity::class.java).run {
                putExtra("custom_content", customContent)
                putExtra("timezone_list", data)

                // NEW_TASK lets a non-activity context start the screen, and CLEAR_TOP clears any
                // activities above an existing instance of it in the task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(this)
            }
        }

    }

    private lateinit var binding: TimeZoneListBinding

    override fun getLayoutId(): Int {
        return layoutId
    }


    private val layoutId: Int = layout
    private var showHeader = true


    /**
     * showHeader starts true and nothing in this class changes it, so this reports true.
     */
    override fun isInitialized(): Boolean {
        return showHeader
    }

    override fun inflateContent() {
        super.inflateContent()
        binding = TimeZoneListBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)

        window.statusBarColor = Color.WHITE

        val customContent = intent.getIntExtra("custom_content", 0)
        val timezoneList: TimeZoneRecyclerView = findViewById(R.id.rlTimeZone)
        // If the list extra is missing, no zones are set, but the selection step below still runs.
        intent.getParcelableExtra<Variant>("timezone_list")?.asList()?.let { timezoneList.setTimeZones(it) }
        timezoneList.selectAndScrollTo(customContent)

        initHeader()
    }


    private fun initHeader() {
        binding.headerView.run {
            val textSize = DensityUtil.dp2px(BaseR.dimen.wm_schedule_common_text_size).toFloat()
            val padding = DensityUtil.dp2px(BaseR.dimen.wm_schedule_common_space)
            setMiddleText(BaseR.string.wm_time_zone_select)
            setMiddleTextSize(textSize)
            setLeftOnlyText(context.getString(BaseR.string.wm_cancel))
            setLeftOnlyTextSize(textSize)
            setLeftOnlyTextXOffset(padding)
            setLeftClickListener{
                onCloseClicked(it)
            }
        }

    }


    private fun onCloseClicked(view:View ) {
        finish()
    }
}
