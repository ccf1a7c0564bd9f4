/*
 * Shows a chat file's download state inside a bottom sheet, driven by a stateful view model.
 * setVariantExtra passes incoming data to the view model and reads the title and path from it. The
 * view model then pushes state back through the VMProperty methods, which update the icon,
 * buttons, progress bar and status text. Button clicks return to the view model as action codes.
 * Completion or revocation ends with the Callback being told. Portrait and landscape layouts come
 * from re-wiring the top constraints of the same children whenever the orientation changes.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.binding.ChatDownloadViewBinding
import com.tencent.wemeet.module.chat.modules.navigateToChatPage
import com.tencent.wemeet.module.chat.view.util.ChatFileIconHelper
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetContent
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "chat")
class ChatDownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    MVVMView<StatefulViewModel>, BottomSheetContent,
    View.OnClickListener {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout; rootLayout is reached through the binding.
     */
    private val binding = ChatDownloadViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setCallback is called, and every notification uses a safe call, so with no
     * callback set the end of a download is simply not reported.
     */
    private var callback: Callback? = null
    /**
     * Last writer wins: bindFilePath and onFileUIData both overwrite this, and openFilePreview
     * sends whatever it holds at that moment.
     */
    private var filePath = ""

    private var fileTitle = ""

    override val viewModelType: Int = 526786622

    // Layout constraints
    private var orientation = resources.configuration.orientation
    /**
     * Each set is refilled by clone from the current root layout before it is edited, so the edits
     * are layered over the inflated XML constraints rather than replacing them.
     */
    private var landscapeConstraints: ConstraintSet? = ConstraintSet()
    private var portraitConstraints: ConstraintSet? = ConstraintSet()

    /**
     * onDownloadEnded fires both after a finished download and after the file message is revoked,
     * so the receiver cannot tell the two apart from this call.
     */
    interface Callback {
        fun onDownloadEnded()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * The view model is told first, then title and path are read from the nested "file_info" map;
     * a path pushed later through onFileUIData replaces the one set here.
     */
    fun setVariantExtra(data: Variant.Map) {
        viewModel.handle(791389, data)
        bindFileTitle(data)
        bindFilePath(data)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Initialize the orientation, to check whether the orientation is changed later
        orientation = context.resources.configuration.orientation

        binding.btnMain.setOnThrottleClickListener(this)
        binding.btnCancel.setOnThrottleClickListener(this)

        // Applies the layout once at start, so the first frame already matches the current
        // orientation instead of waiting for a configuration change.
        updateLayoutForOrientation()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only modify when the orientation is changed
        val newOrientation = newConfig.orientation
        // Other configuration changes also arrive here; this guard keeps them from re-cloning and
        // re-applying the constraint sets.
        if (newOrientation == orientation) return
        orientation = newOrientation

        updateLayoutForOrientation()
    }

    private fun updateLayoutForOrientation() {
        val currentOrientation = orientation
        // Only portrait and landscape are handled; any other orientation value leaves visibility
        // and constraints untouched.
        when (currentOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.tvChattingFileSize.setVisible(true)
                portraitConstraints?.clone(binding.rootLayout)
                applyPortraitConstraints()
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                // In landscape several views still hang below tvChattingFileSize while it is GONE.
                binding.tvChattingFileSize.setVisible(false)
                landscapeConstraints?.clone(binding.rootLayout)
                applyLandscapeConstraints()
            }
        }
    }

    /**
     * Supplies the back and close controls so the bottom sheet host can attach its own handling to
     * them.
     */
    override fun getPanelBackButton(): View {
        return binding.ivBack
    }

    override fun getPanelCloseButton(): View {
        return binding.ivClose
    }

    override fun onClick(view: View) {
        // Both branches log and then send a bare action code to the view model; clicks on any
        // other view are ignored.
        when (view.id) {
            R.id.btnMain -> {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "chat_download click btnMain", null, "unknown_file", "unknown_method", 0)
                viewModel.handle(709171)
            }
            R.id.btnCancel -> {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "chat_download click btnCancel", null, "unknown_file", "unknown_method", 0)
                viewModel.handle(739004)
            }
        }
    }

    /**
     * Each optional element's visibility comes from a boolean flag, and its text is set only when
     * it is shown. A hidden element therefore keeps its old text until a later update shows it
     * again.
     */
    @Suppress("UNUSED")
    @VMProperty(name = 602664)
    fun onFileUIData(data: Variant.Map) {
        binding.tvChattingFileName.text = data.getString("FilePreviewUIDataFields_kStringFileTitle")
        fileTitle = data.getString("FilePreviewUIDataFields_kStringFileTitle")
        binding.tvChattingFileSize.text = data.getString("FilePreviewUIDataFields_kStringFileSize")
        // 判断主按钮是否展示
        binding.btnMain.visibility =
            if (data.getBoolean("FilePreviewUIDataFields_kBooleanMainButtonVisible")) VISIBLE else GONE
        // Reading back the visibility just set ties the text update to the same flag, so the
        // button text key is read only when the button is visible.
        if (binding.btnMain.visibility == VISIBLE) {
            binding.btnMain.text = data.getString("FilePreviewUIDataFields_kStringMainButtonText")
        }

        //文件logo
        if (data.has("FilePreviewUIDataFields_kIntegerFileIconType")) {
            // The icon is looked up by its integer type and set as the background. When the key is
            // absent the icon is hidden rather than left showing an earlier file's icon.
            binding.ivChattingFile.visibility = VISIBLE
            binding.ivChattingFile.background =
                ChatFileIconHelper.getFileIcon(context, data.getInt("FilePreviewUIDataFields_kIntegerFileIconType"))
        } else {
            binding.ivChattingFile.visibility = GONE
        }

        // Unlike the other fields, a missing path key leaves filePath as it was, so the value from
        // setVariantExtra survives updates that omit it.
        if (data.has("FilePreviewUIDataFields_kStringFilePath")) {
            // 拿到filePath
            filePath = data.getString("FilePreviewUIDataFields_kStringFilePath")
        }

        //是否显示取消按钮
        binding.btnCancel.visibility =
            if (data.getBoolean("FilePreviewUIDataFields_kBooleanCancelButtonVisible")) VISIBLE else GONE
        if (binding.btnCancel.visibility == VISIBLE) {
            binding.btnCancel.text = data.getString("FilePreviewUIDataFields_kStringCancelButtonText")
        }

        //进度条
        binding.chattingProgress.visibility =
            if (data.getBoolean("FilePreviewUIDataFields_kBooleanFileProcessVisible")) VISIBLE else GONE
        // The value is treated as a fraction and scaled to a percent with truncation, e.g. 0.427
        // becomes 42.7 and then 42; the process title is shown and hidden together with the bar.
        if (binding.chattingProgress.visibility == VISIBLE) {
            binding.chattingProgress.progress =
                (data.getDouble("FilePreviewUIDataFields_kDoubleFileProcessValue") * 100).toInt()
            binding.tvFileProcessTitle.visibility = VISIBLE
            binding.tvFileProcessTitle.text = data.getString("FilePreviewUIDataFields_kStringFileProcessText")
        } else {
            binding.tvFileProcessTitle.visibility = GONE
        }

        //文件状态文字
        binding.tvChattingDownloadFileTips.visibility =
            if (data.getBoolean("FilePreviewUIDataFields_kBooleanStateTextVisible")) VISIBLE else GONE
        if (binding.tvChattingDownloadFileTips.visibility == VISIBLE) {
            binding.tvChattingDownloadFileTips.text = data.getString("FilePreviewUIDataFields_kStringStateText")
        }

    }

    /**
     * Passes the current filePath under the "file_path" key to the chat file preview page,
     * together with the new-task flag.
     */
    private fun openFilePreview() {
        val data = Bundle().apply {
            putString("file_path", filePath)
        }
        context.navigateToChatPage("wemeet://page/chat_file_preview", data, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @VMProperty(name = 1064773)
    fun openWithOtherApp() {
        // This action and a completed download both end in the same preview navigation.
        openFilePreview()
    }

    @VMProperty(name = 609413)
    fun updateDownloadCompleteUI() {
        // Only the progress elements and cancel are hidden; the main button and status text stay
        // as the last onFileUIData left them.
        binding.tvFileProcessTitle.visibility = GONE
        binding.chattingProgress.visibility = GONE
        binding.btnCancel.visibility = GONE
        //下载完成,直接跳转预览界面
        openFilePreview()
        // Runs after the preview navigation has been started, so a receiver that dismisses this
        // panel does so afterwards.
        callback?.onDownloadEnded()
    }

    @VMProperty(name = 558477)
    fun onFileMessageRevoke() {
        // Revocation only notifies the callback; widgets and filePath are not changed here.
        callback?.onDownloadEnded()
    }

    /**
     * Portrait stacks vertically. The main button, process title, progress bar and status text
     * each hang below the file size, and cancel sits under the progress bar.
     */
    private fun applyPortraitConstraints() {
        portraitConstraints?.let { constraints ->
            constraints.connect(
                R.id.ivChattingFile, ConstraintSet.TOP, R.id.titleHeader, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_chatting_file)
            )
            constraints.connect(
                R.id.tvChattingFileName, ConstraintSet.TOP, R.id.ivChattingFile, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_tv_chatting_file_name)
            )
            constraints.connect(
                R.id.tvChattingFileSize, ConstraintSet.TOP, R.id.tvChattingFileName, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_tv_chatting_file_size)
            )
            constraints.connect(
                R.id.btnMain, ConstraintSet.TOP, R.id.tvChattingFileSize, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_btn_main)
            )
            constraints.connect(
                R.id.tvFileProcessTitle, ConstraintSet.TOP, R.id.tvChattingFileSize, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_tv_file_process_title)
            )
            constraints.connect(
                R.id.chattingProgress, ConstraintSet.TOP, R.id.tvChattingFileSize, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_chatting_progress)
            )
            constraints.connect(
                R.id.btnCancel, ConstraintSet.TOP, R.id.chattingProgress, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_btn_cancel)
            )
            constraints.connect(
                R.id.tvChattingDownloadFileTips, ConstraintSet.TOP, R.id.tvChattingFileSize, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_portrait_margin_file_tips)
            )
            // applyTo writes the edited set back to rootLayout; without it the connect calls would
            // change only the ConstraintSet object.
            constraints.applyTo(binding.rootLayout)
        }
    }

    /**
     * Differs from portrait in two links: the progress bar hangs under the process title instead
     * of the file size, and cancel hangs under the file size instead of the progress bar.
     */
    private fun applyLandscapeConstraints() {
        landscapeConstraints?.let { constraints ->
            constraints.connect(
                R.id.ivChattingFile, ConstraintSet.TOP, R.id.titleHeader, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_chatting_file)
            )
            constraints.connect(
                R.id.tvChattingFileName, ConstraintSet.TOP, R.id.ivChattingFile, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_tv_chatting_file_name)
            )
            constraints.connect(
                R.id.tvChattingFileSize, ConstraintSet.TOP, R.id.tvChattingFileName, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_tv_chatting_file_size)
            )
            constraints.connect(
                R.id.btnMain, ConstraintSet.TOP, R.id.tvChattingFileSize, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_btn_main)
            )
            constraints.connect(
                R.id.tvFileProcessTitle, ConstraintSet.TOP, R.id.tvChattingFileSize, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_tv_file_process_title)
            )
            constraints.connect(
                R.id.chattingProgress, ConstraintSet.TOP, R.id.tvFileProcessTitle, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_chatting_progress)
            )
            constraints.connect(
                R.id.btnCancel, ConstraintSet.TOP, R.id.tvChattingFileSize, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_btn_cancel)
            )
            constraints.connect(
                R.id.tvChattingDownloadFileTips, ConstraintSet.TOP, R.id.tvChattingFileSize, ConstraintSet.BOTTOM,
                DensityUtil.dp2px(R.dimen.wm_chatting_download_landscape_margin_file_tips)
            )
            constraints.applyTo(binding.rootLayout)
        }
    }

    private fun bindFileTitle(variant: Variant.Map) {
        // takeIf turns a missing "title" key into null, so the let block is skipped and the header
        // keeps its current text.
        variant["file_info"].asMap()
            .takeIf { it.has("title") }
            ?.let {
                binding.tvTitle.text = it.getString("title")
            }
    }

    private fun bindFilePath(variant: Variant.Map) {
        variant["file_info"].asMap()
            .takeIf { it.has("path") }
            ?.let {
                // Same pattern for "path": a missing key leaves filePath unchanged.
                filePath = it.getString("path")
            }
    }

    fun setHeaderVisibility(visibility: Int) {
        // The header is the top anchor for ivChattingFile in both layouts, so setting it to GONE
        // moves the icon and everything stacked below it.
        binding.titleHeader.visibility = visibility
    }
}
