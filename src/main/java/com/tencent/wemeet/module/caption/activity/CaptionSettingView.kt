/*
 * Renders the caption translation settings screen: a header with a back button, source and target
 * language radio lists, a two-language display switch and a tip banner. The view model pushes
 * state into the methods marked @VMProperty, and user actions go back through viewModel.handle
 * with numeric event ids. For language picks, the event also carries the chosen item's key.
 * onBindTitle only caches the section titles, and the next list bind applies them. Each bound list
 * is copied so that the two checked listeners can map a radio index back to its item.
 */
package com.tencent.wemeet.module.caption.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.OnThrottleClickListener
import com.tencent.wemeet.module.caption.R
import com.tencent.wemeet.module.caption.binding.CaptionSettingBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag

@WemeetModule(name="caption")
class CaptionSettingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * Created once when the view is constructed, with this view passed as parent; every UI update
     * below goes through it.
     */
    private val binding = CaptionSettingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Fixed value reported through the MVVMView contract.
     */
    override val viewModelType: Int
        get() = 469187421

    // 源语言列表原始数据
    internal lateinit var mSourceLanguageList: Variant.List

    // 目标语言列表原始数据
    internal lateinit var mTargetLanguageList: Variant.List

    /**
     * Cached by onBindTitle and applied only when the matching list is bound, so the title stays
     * empty if titles arrive after the last list update.
     */
    private var mSourceLanguageTitle: String = ""
    private var mTargetLanguageTitle: String = ""

    /**
     * Listeners are attached here so the inflated children exist; both radio listeners keep this
     * view to read the copied language lists later.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.headerView.setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
        binding.headerView.setLeftClickListener(this::onBackClick)
        binding.sourceLangRadio.radioItemCheckedChangedListener = SourceLanguageCheckedListener(this)
        binding.targetTransLangRadio.radioItemCheckedChangedListener = TargetLanguageCheckedListener(this)
        // Both a click on the row and a click on its checkbox send the same event, 1034323, with
        // no payload.
        binding.twoLangShowSwitch.setOnClickListener(this::onTwoLanguageClick)
        binding.twoLangShowSwitch.setCheckBoxClickListener(this::onTwoLanguageCheckboxClick)
    }

    /**
     * Back in the header closes the hosting activity.
     */
    private fun onBackClick(v: View) {
        activity.finish()
    }

    private fun onTwoLanguageClick(v: View) {
        viewModel.handle(1034323)
    }

    private fun onTwoLanguageCheckboxClick(v: View) {
        viewModel.handle(1034323)
    }

    /**
     * An invalid map hides the switch entirely; otherwise the single enable flag drives both the
     * row and its checkbox, and the title and checked state come from the same map.
     */
    @VMProperty(name = 1000717)
    fun onUpdateTwoLanguageUi(newValue: Variant.Map) {
        if (!newValue.isValid()) {
            binding.twoLangShowSwitch.visibility = View.GONE
            return
        }
        binding.twoLangShowSwitch.visibility = View.VISIBLE
        val enable = newValue.getBoolean("TranslationSettingsForMobileTwoLangShowSettingsFields_kBooleanLangSettingItemEnable")
        binding.twoLangShowSwitch.setEnabled(enable)
        binding.twoLangShowSwitch.withTitle(newValue.getString("TranslationSettingsForMobileTwoLangShowSettingsFields_kStringLangSettingItemDescription"))
            .setChecked(newValue.getBoolean("TranslationSettingsForMobileTwoLangShowSettingsFields_kBooleanLangSettingItemIsSelected"))
            .setCheckBoxEnabled(enable)
    }

    /**
     * Sets the header text right away, but the two section titles are only stored, because the
     * section title views are written in bindSourceLanguages and bindTargetLanguages.
     */
    @VMProperty(name = 547382)
    fun onBindTitle(data: Variant.Map) {
        binding.headerView.setMiddleText(
            data.get("TranslationSettingsForMobileTranslationSettingsTitlesFields_kStringSettingsTitle").asString()
        )
        mSourceLanguageTitle = data.get("TranslationSettingsForMobileTranslationSettingsTitlesFields_kStringSourceLangSettingsTitle").asString()
        mTargetLanguageTitle = data.get("TranslationSettingsForMobileTranslationSettingsTitlesFields_kStringTargetLangSettingsTitle").asString()
    }

    /**
     * An empty list hides the source title and radio group and leaves them unbound; any other list
     * is rebuilt in full by bindSourceLanguages.
     */
    @VMProperty(name = 356769)
    fun onUpdateSourceLanguageUi(newValue: Variant.List) {
        // Only the default log tag is read here; no message is written
        LogTag.DEFAULT
        if (newValue.isEmpty()) {
            binding.sourceLangTitle.visibility = View.GONE
            binding.sourceLangRadio.visibility = View.GONE
            return
        }
        bindSourceLanguages(newValue)
    }

    /**
     * Same handling as the source list: an empty list hides the target section, and anything else
     * goes to bindTargetLanguages.
     */
    @VMProperty(name = 902400)
    fun onUpdateTargetLanguageUi(newValue: Variant.List) {
        // Only the default log tag is read here; no message is written
        LogTag.DEFAULT
        if (newValue.isEmpty()) {
            binding.targetLangTitle.visibility = View.GONE
            binding.targetTransLangRadio.visibility = View.GONE
            return
        }
        bindTargetLanguages(newValue)
    }

    /**
     * When the show flag is false the banner is hidden and nothing else is set; otherwise the
     * text, both icons, the action label and both click handlers are refreshed on every update.
     */
    @VMProperty(name = 396331)
    fun onUpdateTipUi(data: Variant.Map) {
        // Only the default log tag is read here; no message is written
        LogTag.DEFAULT
        val isShow = data.getBoolean("TranslationSettingsForMobilePayGuideInfoFields_kBooleanIsShow")
        if (!isShow) {
            binding.captionTip.visibility = View.GONE
            return
        }
        binding.captionTip.visibility = View.VISIBLE
        binding.captionTip.messageText = data.getString("TranslationSettingsForMobilePayGuideInfoFields_kStringContent")
        binding.captionTip.showCloseIcon = true
        binding.captionTip.showInfoIcon = true
        binding.captionTip.actionText = data.getString("TranslationSettingsForMobilePayGuideInfoFields_kStringBtText")
        // The action label is switched on only for non-empty text; an empty string leaves
        // showActionText at its current value.
        if (binding.captionTip.actionText.isNotEmpty()) {
            binding.captionTip.showActionText = true
        }
        // The action tap sends event 734087 without a payload.
        binding.captionTip.actionTextClickListener = {
            viewModel.handle(734087)
        }

        // Close taps go through OnThrottleClickListener with an interval argument of 300 instead
        // of being passed straight to onCloseTipClick.
        val listener = OnThrottleClickListener(
            {
                // 关闭提示
                onCloseTipClick(it)
            },
            300)
        binding.captionTip.closeBtnClickListener = listener
    }

    /**
     * Sends event 796421 without a payload.
     */
    private fun onCloseTipClick(v: View) {
        viewModel.handle(796421)
    }

    /**
     * One pass puts every index in exactly one of the selected or unselected lists, and also puts
     * it in the disabled list when the enable flag is false. Example: A (selected, enabled), B
     * (unselected, disabled) and C (unselected, enabled) give labels [A,B,C], selected [0],
     * unselected [1,2] and disabled [1].
     */
    private fun bindSourceLanguages(list: Variant.List) {
        val langData = ArrayList<String>()
        val mSetDisableIndexList = ArrayList<Int>()
        val mSelectIndexList = ArrayList<Int>()
        val mUnselectIndexList = ArrayList<Int>()
        for (i in list.indices) {
            val item = list[i].asMap()
            langData.add(item.getString("TranslationSettingsForMobileSourceLangSettingsFields_kStringLangSettingItemDescription"))
            if (item.getBoolean("TranslationSettingsForMobileSourceLangSettingsFields_kBooleanLangSettingItemIsSelected")) {
                mSelectIndexList.add(i)
            } else {
                mUnselectIndexList.add(i)
            }
            if (!item.getBoolean("TranslationSettingsForMobileSourceLangSettingsFields_kBooleanLangSettingItemEnable")) {
                mSetDisableIndexList.add(i)
            }
        }
        // Radio positions follow list order, so keeping this copy lets
        // SourceLanguageCheckedListener turn a checked index into the same item's key.
        mSourceLanguageList = list.copy()
        binding.sourceLangTitle.visibility = View.VISIBLE
        binding.sourceLangRadio.visibility = View.VISIBLE
        binding.sourceLangRadio.setRadioItemList(langData)
        binding.sourceLangRadio.setSelectIndexList(mSelectIndexList)
        binding.sourceLangRadio.setUnselectIndexList(mUnselectIndexList)
        binding.sourceLangTitle.text = mSourceLanguageTitle
        // setRadioItemDisable is called only when at least one item is disabled, and it greys
        // those indexes with wm_color_bcc1cc.
        if (mSetDisableIndexList.isNotEmpty()) {
            binding.sourceLangRadio.setRadioItemDisable(mSetDisableIndexList, ContextCompat.getColor(context, R.color.wm_color_bcc1cc))
        }
    }

    /**
     * Mirrors bindSourceLanguages with the target field names; the same three-item example gives
     * selected [0], unselected [1,2] and disabled [1].
     */
    private fun bindTargetLanguages(list: Variant.List) {
        val langData = ArrayList<String>()
        val mSetDisableIndexList = ArrayList<Int>()
        val mSelectIndexList = ArrayList<Int>()
        val mUnselectIndexList = ArrayList<Int>()
        for (i in list.indices) {
            val item = list[i].asMap()
            langData.add(item.getString("TranslationSettingsForMobileTargetLangSettingsFields_kStringLangSettingItemDescription"))
            if (item.getBoolean("TranslationSettingsForMobileTargetLangSettingsFields_kBooleanLangSettingItemIsSelected")) {
                mSelectIndexList.add(i)
            } else {
                mUnselectIndexList.add(i)
            }
            if (!item.getBoolean("TranslationSettingsForMobileTargetLangSettingsFields_kBooleanLangSettingItemEnable")) {
                mSetDisableIndexList.add(i)
            }
        }
        // Read by TargetLanguageCheckedListener to map a checked radio index to its item key.
        mTargetLanguageList = list.copy()
        binding.targetLangTitle.visibility = View.VISIBLE
        binding.targetLangTitle.text = mTargetLanguageTitle
        binding.targetTransLangRadio.visibility = View.VISIBLE
        binding.targetTransLangRadio.setRadioItemList(langData)
        binding.targetTransLangRadio.setSelectIndexList(mSelectIndexList)
        binding.targetTransLangRadio.setUnselectIndexList(mUnselectIndexList)
        if (mSetDisableIndexList.isNotEmpty()) {
            binding.targetTransLangRadio.setRadioItemDisable(mSetDisableIndexList, ContextCompat.getColor(context, R.color.wm_color_bcc1cc))
        }
    }
}
