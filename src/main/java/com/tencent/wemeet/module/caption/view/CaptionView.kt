/*
 * Shows live meeting captions, original and translated, in two short scrolling lists, and hides
 * the parent layout unless captions, the start tip or the trial view need it. A view model pushes
 * state through the annotated property methods. A new caption goes through onCaptionReceived,
 * which builds an item, and then applyCaptionState, which picks the visible boxes. The update
 * methods then merge the item into a two-row list by sentence id and set speaker avatars, and the
 * scroll methods move to the newest row. Three flags, childVisible, captionShown and
 * startTipsShown, are shared by the handlers and combined in updateParentVisibility, so each
 * handler sets its flag before calling it.
 */
package com.tencent.wemeet.module.caption.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.caption.binding.CaptionLayoutBinding
import com.tencent.wemeet.module.caption.modules.navigateToCaption
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingController
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.getVisible
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "caption")
class CaptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * Inflates the caption layout with this view as its parent, so the bound children exist from
     * construction, before any view model arrives.
     */
    private val binding = CaptionLayoutBinding.inflate(LayoutInflater.from(context), this)

    private var childVisible = false // trialView 的显示标识
    /**
     * True while the view model reports captions on; one of the three inputs to the parent's
     * visibility.
     */
    private var captionShown = false
    /**
     * True while the caption-open tip is up; it also keeps bgView hidden in
     * captionShowStatusUpdate.
     */
    private var startTipsShown = false

    /**
     * The listeners call getViewModel, so they are installed here rather than at construction; the
     * background and the tip both send the same action.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        binding.bgView.setOnThrottleClickListener {
            getViewModel().handle(205589)
        }
        binding.captionTipView.setOnThrottleClickListener {
            getViewModel().handle(205589)
        }
        // trialView 显隐变化时更新父布局的显隐
        binding.trialView.setVisibleChangeListener { isCountDownEnded, trialViewVisible ->
            childVisible = isCountDownEnded && trialViewVisible
            updateParentVisibility()
        }
    }

    /**
     * Toggles the parent rather than this view, so the whole caption area hides only when all
     * three flags are false.
     */
    private fun updateParentVisibility() {
        // 三个状态任一为true时显示父布局
        (parent as View).setVisible(childVisible || captionShown || startTipsShown)
    }

    /**
     * 1.仅展示原文
     * 2.仅展示翻译
     * 3.翻译和原文双语显示
     *
     * [origSentenceVisible] 原文框是否展示
     * [targetSentence] 翻译内容
     * [targetSentenceVisible] 翻译框是否展示
     * [captionItemData] 原文字幕数据
     */
    private fun applyCaptionState(
        origSentenceVisible: Boolean, targetSentence: String,
        targetSentenceVisible: Boolean, captionItemData: CaptionItemData,
    ) {
        // Maps the two flags to a mode; for example, original true and target false gives 1. Both
        // false gives 0, and the method then returns without touching any layout or list, so
        // earlier captions stay as they were.
        val type = if (origSentenceVisible && !targetSentenceVisible) {
            1 // 仅展示原文
        } else if (!origSentenceVisible && targetSentenceVisible) {
            2 // 仅展示翻译
        } else if (origSentenceVisible && targetSentenceVisible) {
            3 // 翻译和原文都展示
        } else {
            0
        }
        when (type) {
            0 -> return // 原文和翻译都不展示
            1 -> {
                binding.originalLayout.visibility = VISIBLE
                binding.targetLayout.visibility = GONE
                updateOriginalList(captionItemData)
                scrollOriginalToEnd()
            }

            2 -> {
                binding.originalLayout.visibility = GONE
                binding.targetLayout.visibility = VISIBLE
                // In translation-only mode the incoming item is reused: its text becomes the
                // translation and it is marked as target language, so the original text is not
                // kept.
                captionItemData.msg = targetSentence
                captionItemData.isTargetLang = true
                updateTranslationList(captionItemData)
                scrollTranslationToEnd()
            }

            3 -> {
                binding.originalLayout.visibility = VISIBLE
                binding.targetLayout.visibility = VISIBLE
                // Bilingual mode builds a second item with the same seqId and user info, so each
                // list can update its own row by id without sharing one object.
                val targetCaptionItemData = CaptionItemData(
                    captionItemData.seqId, targetSentence, isAvatarVisible = true,
                    isTargetLang = true, captionItemData.userInfo
                )
                updateBothLists(captionItemData, targetCaptionItemData)
                scrollAllToEnd()
            }
        }
    }

    /**
     * 更新原文框，双语时也走这条
     * caption: [CaptionItemData]
     */
    private fun updateOriginalList(caption: CaptionItemData) {
        // Blank text is dropped before the list changes, so an empty sentence never adds a row.
        if (caption.msg.isBlank()) {
            return
        }
        val originalAdapter = binding.originalView.getAdapterCasted()
        val originalItems = originalAdapter.items // 获取原文框适配器的老数据
        // Rows are matched by seqId. A repeated id updates that row's text and speaker in place,
        // and a new id appends a row.
        val existItem: CaptionItemData? = originalItems.find {
            it.seqId == caption.seqId
        }
        existItem?.run {
            msg = caption.msg
            userInfo = caption.userInfo.copy()
        } ?: originalItems.run {
            add(caption)
            // Keeps at most two rows: adding a third removes the oldest, so rows A and B plus C
            // leave B and C.
            if (originalItems.size >= 3) originalItems.removeAt(0)
        }
        if (originalItems.size <= 0) return
        binding.originalView.visibility = VISIBLE
        binding.originalFirstAvatar.visibility = VISIBLE
        // The first avatar shows the speaker of the older row; the second avatar is only set when
        // two rows exist.
        binding.originalFirstAvatar.setUser(originalItems[0].userInfo)
        if (originalItems.size == 1) { // 第一次是size=1
            binding.originalSecondAvatar.visibility = GONE
        }
        if (originalItems.size == 2) { // 第二次是size=2
            // When both rows come from one speaker, the second avatar is INVISIBLE rather than
            // GONE, so it keeps its space in the layout.
            if (isSameSpeaker(originalItems[0], originalItems[1])) {
                binding.originalFirstAvatar.visibility = VISIBLE
                binding.originalSecondAvatar.visibility = INVISIBLE
            } else {
                binding.originalSecondAvatar.visibility = VISIBLE
                binding.originalSecondAvatar.setUser(originalItems[1].userInfo)
            }
        }
        binding.originalView.refreshItems()
    }

    /**
     * Applies the same merge, two-row limit and avatar rules as updateOriginalList to the
     * translation list and its avatars.
     */
    private fun updateTranslationList(caption: CaptionItemData) {
        if (caption.msg.isBlank()) {
            return
        }
        val translationAdapter = binding.targetView.getAdapterCasted()
        val translationItems = translationAdapter.items
        val existItem: CaptionItemData? = translationItems.find {
            it.seqId == caption.seqId
        }
        existItem?.run {
            msg = caption.msg
            userInfo = caption.userInfo.copy()
        } ?: translationItems.run {
            add(caption)
            if (translationItems.size >= 3) translationItems.removeAt(0)
        }
        if (translationItems.size <= 0) return
        binding.targetFirstAvatar.visibility = VISIBLE
        binding.targetView.visibility = VISIBLE
        binding.targetFirstAvatar.setUser(translationItems[0].userInfo)
        if (translationItems.size == 1) { // 第一次是size=1
            binding.targetSecondAvatar.visibility = GONE
        }
        if (translationItems.size == 2) { // 第二次是size=2
            if (isSameSpeaker(translationItems[0], translationItems[1])) {
                binding.targetFirstAvatar.visibility = VISIBLE
                binding.targetSecondAvatar.visibility = INVISIBLE
            } else {
                binding.targetSecondAvatar.visibility = VISIBLE
                binding.targetSecondAvatar.setUser(translationItems[1].userInfo)
            }
        }
        binding.targetView.refreshItems()
    }

    /**
     * Compares speakers by both user_id and app_id. An invalid map or key on either side logs an
     * error and returns false, so the second avatar is shown.
     */
    private fun isSameSpeaker(
        captionFirst: CaptionItemData,
        captionSecond: CaptionItemData
    ): Boolean {
        if (captionFirst.userInfo.isValid() &&
            captionFirst.userInfo.get("user_id").isValid &&
            captionFirst.userInfo.get("app_id").isValid
        ) {
            if (captionSecond.userInfo.isValid() &&
                captionSecond.userInfo.get("user_id").isValid &&
                captionSecond.userInfo.get("app_id").isValid
            ) {
                val firstId = captionFirst.userInfo.get("user_id").asString()
                val firstAppId = captionFirst.userInfo.get("app_id").asString()
                val secondId = captionSecond.userInfo.get("user_id").asString()
                val secondAppId = captionSecond.userInfo.get("app_id").asString()
                return firstId == secondId && firstAppId == secondAppId
            } else {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "second user invalid", null, "unknown_file", "unknown_method", 0)
                return false
            }
        } else {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "first user invalid!", null, "unknown_file", "unknown_method", 0)
            return false
        }
    }

    private fun scrollOriginalToEnd() {
        val originalItems = binding.originalView.getAdapterCasted().items
        // Scrolls to the newest row. With two rows, if the newest text overflows the view, the
        // first avatar switches to the newest row's speaker.
        binding.originalView.scrollToPosition(originalItems.size - 1)
        if (originalItems.size == 2 && binding.originalView.isOverflow(originalItems[1].msg)) {
            binding.originalFirstAvatar.setUser(originalItems[1].userInfo)
        }
    }

    private fun scrollTranslationToEnd() {
        val translationItems = binding.targetView.getAdapterCasted().items
        // Mirrors scrollOriginalToEnd for the translation list and its first avatar.
        binding.targetView.scrollToPosition(translationItems.size - 1)
        if (translationItems.size == 2 && binding.targetView.isOverflow(translationItems[1].msg)) {
            binding.targetFirstAvatar.setUser(translationItems[1].userInfo)
        }
    }

    private fun updateBothLists(
        caption: CaptionItemData,
        targetCaption: CaptionItemData
    ) {
        // Each list receives its own item object, so updating one list never rewrites the other
        // list's text.
        updateOriginalList(caption)
        updateTranslationList(targetCaption)
    }

    private fun scrollAllToEnd() {
        scrollOriginalToEnd()
        scrollTranslationToEnd()
    }

    /**
     * 字幕关闭时清空原文框和翻译框
     */
    private fun clearLists(isCaptionShow: Boolean) {
        // Only closing the captions clears the lists; opening them keeps any existing rows.
        if (!isCaptionShow) {
            if (binding.originalView.getAdapterCasted() != null) {
                binding.originalView.clear()
            }
            if (binding.targetView.getAdapterCasted() != null) {
                binding.targetView.clear()
            }
        }
    }

    /**
     * 字幕展示状态变化，即字幕展示和关闭
     * - is_show bool # 为true时显示，为false时关闭
     */
    @VMProperty(name = 671185)
    fun captionShowStatusUpdate(isShow: Boolean) {
        // When the start tip is up, the background stays hidden; for example, isShow true with the
        // tip shown leaves bgView hidden.
        captionShown = isShow
        updateParentVisibility()
        binding.bgView.setVisible(!startTipsShown && isShow)
        val activity = context.asActivity() ?: return
        val inMeetingController = ProviderRegistry.ProviderBuilder(
            InMeetingController::class.java
        ).get(ActivityHelper.ownerOf(this))
        val captionView = activity.findViewById<CaptionView>(R.id.inMeetingCaption)
        if (isShow && captionView == null) {
            inMeetingController.bottomBarView
        }
        // Clearing runs after the visibility update, so turning captions off empties both lists as
        // well as hiding them.
        clearLists(isShow)
    }

    /**
     * 字幕开启提示展示
     * - is_caption_open bool # 字幕是否已开启
     * - self_only_text string # 可见性设置文案
     * - show_tip_text string # 字幕开启提示文案
     */
    @VMProperty(name = 853828)
    fun captionShowStartTips(tips: Variant.Map) {
        // The tip counts as shown only when the map reports captions already open; that value also
        // feeds the parent's visibility.
        startTipsShown = tips.getBoolean("is_caption_open")
        updateParentVisibility()
        binding.captionTipView.setVisible(startTipsShown)
        if (startTipsShown) { // 提示显示时要控制父布局
            binding.captionTipView.show(
                tips.getString("self_only_text"),
                tips.getString("show_tip_text")
            )
            // On dismissal, the tip's open state replaces startTipsShown, the parent visibility is
            // recomputed and the view model is notified. All of this is skipped once the view
            // model is detached.
            binding.captionTipView.setTipsDismissCallback { isOpen ->
                if (this.isViewModelAttached()) {
                    startTipsShown = isOpen
                    // 若开启状态，更新Visible
                    if (captionShown) {
                        binding.bgView.setVisible(getVisible())
                    }
                    updateParentVisibility()
                    getViewModel().handle(788275)
                }
            }
        } else {
            // When the map reports captions not open, the tip view is stopped instead of shown.
            binding.captionTipView.stop()
        }
    }

    /**
     * 新字幕到达
     * - seId string # 字幕句子Id
     * - sentence string # 原始字幕内容
     * - orignal_sentence_visible bool # 原文框是否可显示
     * - translation_sentence string # 翻译内容
     * - translation_sentence_visible bool # 翻译框是否可显示
     * - user_info Map
     */
    @VMProperty(name = 616960)
    fun onCaptionReceived(data: Variant.Map) {
        // Each new caption starts as an original-language item with its avatar visible; the user
        // info map is stored through copy().
        val captionItemData = CaptionItemData(
            data.getString("seId"),
            data.getString("sentence"), true,
            false, data.get("user_info").asMap().copy()
        )
        applyCaptionState(
            data.getBoolean("orignal_sentence_visible"),
            data.getString("translation_sentence"),
            data.getBoolean("translation_sentence_visible"), captionItemData
        )
    }

    /**
     * 字幕设置页显示状态变化，为true时打开设置页
     */
    @VMProperty(name = 981240)
    fun onCaptionSettingShowStatusUpdate(show: Boolean) {
        // Only true opens the settings page; false does nothing here.
        if (show) context.navigateToCaption(
            "wemeet://page/caption/caption_setting"
        )
    }

    /**
     * 更新翻译体验视图的跳转路径
     * - path string
     */
    @VMProperty(name = 870614)
    fun trialViewPathUpdate(path: Variant.Map) {
        // Passes the path string from the map straight to the trial view.
        binding.trialView.setPath(path.getString("path"))
    }

    override val viewModelType = 927781834
}
