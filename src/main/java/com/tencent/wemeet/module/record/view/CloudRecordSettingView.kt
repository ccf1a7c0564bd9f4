/*
 * Displays the cloud recording settings screen and relays its changes to a view model: an audio
 * switch, a transcript switch with a linked description, and a radio list of lock options. The
 * view model pushes state in through the VMProperty-annotated bind methods, which update the
 * widgets and cache the checked states, the selected index and a copy of the lock data. User
 * actions go back out through viewModel.handle as Variant maps. onFinishInflate reads the "from"
 * extra and wires the listeners. The radio listener can only send events after
 * onBindHostLockSwitch has stored mCloudSettingData.
 */
package com.tencent.wemeet.module.record.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.module.record.databinding.CloudRecordSettingBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.uikit.util.TextSpanHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.uikit.widget.WMRadioButton

/**
 * JvmOverloads gives the constructor overloads that XML inflation needs, taking a context and
 * attributes with the rest defaulted.
 */
@WemeetModule(name = "record")
class CloudRecordSettingView @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMStatefulView {

    /**
     * The getter builds a new ViewModelMetadata on each read, always with the same numeric id.
     */
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(1162348880)

    /**
     * The binding is inflated with this view as parent at construction, so its children exist
     * before onFinishInflate runs.
     */
    val binding = CloudRecordSettingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the checked value last pushed by onBindAudioSwitch.
     */
    var mAudioSwitchChecked = false

    var mTranscriptSwitchChecked = false

    /**
     * Filled from the activity's "from" extra and sent with every switch click; it stays empty
     * when there are no extras.
     */
    var mFrom = ""

    /**
     * Index of the selected lock option, written on bind and on user selection, and logged on item
     * clicks.
     */
    var mCloudRecordIndex = 0

    var mIsHidden = true

    /**
     * Copy of the last lock data, kept so the radio listener can map a chosen index back to its
     * entry.
     */
    var mCloudSettingData: Variant.Map? = null

    /**
     * Finishes the hosting activity directly rather than going through handleBack.
     */
    private fun onBackClick(view: View) {
        activity.finish()
    }

    private fun handleBack() {
    }

    fun onBackPressed() {
        handleBack()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.headerView.setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
        binding.headerView.setLeftClickListener(::onBackClick)

        // A null intent or null extras makes the whole chain null, so mFrom keeps its previous
        // value.
        val bundle = activity.intent?.extras
        val params = bundle?.toVariant()
        params?.let {
            mFrom = it.getString("from")
        }

        binding.cloudRecordAudioSwitch.setOnClickListener(::onAudioSwitchClick)
        binding.cloudRecordTranscriptSwitch.setOnClickListener(::onTranscriptSwitchClick)
        binding.cloudRecordViewButton.radioItemCheckedChangedListener = CloudRecordSettingRadioListener()
        binding.cloudRecordViewButton.radioItemClickListener = CloudRecordIndexClickListener()
        // LinkMovementMethod lets the clickable span set in onBindTranscriptSwitch receive taps.
        binding.cloudRecordTranscriptDescTv.movementMethod = LinkMovementMethod()
    }

    /**
     * isChecked is read after the click, so both events carry the switch's new state: first a
     * generic event tagged "record-audio", then one tagged with the source.
     */
    private fun onAudioSwitchClick(view: View) {
        viewModel.handle(
            820524345,
            Variant.ofMap(
                "checked" to binding.cloudRecordAudioSwitch.isChecked,
                "type" to "record-audio"
            )
        )
        viewModel.handle(
            438459879,
            Variant.ofMap(
                "checked" to binding.cloudRecordAudioSwitch.isChecked,
                "from" to mFrom
            )
        )
    }

    /**
     * Same two-event pattern as the audio switch, with the type "transcript".
     */
    private fun onTranscriptSwitchClick(view: View) {
        viewModel.handle(
            820524345,
            Variant.ofMap(
                "checked" to binding.cloudRecordTranscriptSwitch.isChecked,
                "type" to "transcript"
            )
        )
        viewModel.handle(
            554644623,
            Variant.ofMap(
                "checked" to binding.cloudRecordTranscriptSwitch.isChecked,
                "from" to mFrom
            )
        )
    }

    @VMProperty(name = 996225911)
    fun onBindTitle(title: String) {
        binding.headerView.setMiddleText(title)
    }

    @VMProperty(name = 182243123)
    fun onBindAudioSwitch(data: Variant.Map) {
        val name = data.getString("name")
        val checked = data.getBoolean("checked")
        val enable = data.getBoolean("enable")
        binding.cloudRecordAudioTxt.text = name
        binding.cloudRecordAudioSwitch.setChecked(checked)
        binding.cloudRecordAudioSwitch.isEnabled = enable
        mAudioSwitchChecked = checked
    }

    @VMProperty(name = 621564902)
    fun onBindTranscriptSwitch(data: Variant.Map) {
        val name = data.getString("name")
        val checked = data.getBoolean("checked")
        val enable = data.getBoolean("enable")
        // "hidden", "desc" and "learn_more_desc" are optional; missing keys fall back to false or
        // an empty string, so by default the switch shows and the text is empty.
        val hidden = if (data.has("hidden")) {
            data.getBoolean("hidden")
        } else {
            false
        }
        val redDotPath = data.getString("red_dot_path")
        val showDesc = data.getBoolean("show_desc")
        val desc = if (data.has("desc")) {
            data.getString("desc")
        } else {
            ""
        }
        val learnMoreDesc = if (data.has("learn_more_desc")) {
            data.getString("learn_more_desc")
        } else {
            ""
        }

        val id = data.getInt("id")
        binding.cloudRecordTranscriptTxt.text = name
        binding.cloudRecordRedDotLimitFreeTv.setRedDotPath(redDotPath)
        binding.cloudRecordTranscriptSwitch.setChecked(checked)
        binding.cloudRecordTranscriptSwitch.isEnabled = enable
        binding.cloudRecordTranscriptSwitch.setVisible(!hidden)
        mTranscriptSwitchChecked = checked

        // The two strings are joined, and desc.length marks where learnMoreDesc starts. With a
        // 10-character desc, the learn-more part begins at offset 10. The callback sends the entry
        // id to the view model.
        val span = TextSpanHelper.createSpannable(
            context,
            "$desc$learnMoreDesc", desc.length
        ) {
            viewModel.handle(
                557092233,
                Variant.ofMap("id" to id)
            )
        }
        binding.cloudRecordTranscriptDescTv.text = span
        binding.cloudRecordTranscriptDescTv.setVisible(showDesc)
    }

    @VMProperty(name = 591720254)
    fun onBindHostLockSwitch(data: Variant.Map) {
        // The copy is stored before the hidden check, so the radio listener sees the newest data
        // even when the row is hidden.
        mCloudSettingData = data.copy()

        mIsHidden = data.getBoolean("hidden")

        if (mIsHidden) {
            binding.cloudRecordViewButton.setVisibility(GONE)
            binding.cloudRecordViewTitle.setVisibility(GONE)
            return
        }

        // The radio list is only rebuilt when the lock row is shown; a hidden update returns early
        // but mCloudSettingData already holds the new copy.
        val currIndex = data.getInt("value")
        // selectIndex defaults to 0 and the last matching entry wins. A value of 2 against entry
        // values [1, 2, 3] gives index 1, while a value matching no entry selects the first item.
        var selectIndex = 0
        val list = data.get("title_to_ability").asList()
        val showList: MutableList<String> = mutableListOf()
        for (i in list.indices) {
            val item = list.get(i).asMap()
            showList.add(item.getString("title"))
            if (currIndex == item.getInt("value")) {
                selectIndex = i
            }
        }

        // Since selectIndex is either a matched index or 0, this branch is taken only when the
        // list is empty. For example, size 0 with index 0 hides the row.
        if (selectIndex < 0 || selectIndex >= showList.size) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR,
                LogTag.DEFAULT.name,
                "params error, index : $selectIndex , list size : ${showList.size}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            binding.cloudRecordViewButton.setVisibility(GONE)
            binding.cloudRecordViewTitle.setVisibility(GONE)
        } else {
            val title = data.getString("name")
            // The radio items follow list order, which the checked listener relies on to map an
            // index back to its entry.
            binding.cloudRecordViewButton.setRadioItemList(showList, selectIndex)
            mCloudRecordIndex = selectIndex

            binding.cloudRecordViewTitle.text = title

            mIsHidden = data.getBoolean("hidden")
            binding.cloudRecordViewButton.setVisibility(VISIBLE)
            binding.cloudRecordViewTitle.setVisibility(VISIBLE)
        }
    }

    private inner class CloudRecordSettingRadioListener : WMRadioButton.RadioItemCheckedChangedListener {
        override fun onCheckedChanged(radioItemIndex: Int, title: String) {
            // Returns without sending anything if no lock data has been bound yet or the list key
            // is absent.
            val list = mCloudSettingData?.get("title_to_ability")?.asList() ?: return
            val data = list.get(radioItemIndex).asMap()
            data.let {
                // Sends the chosen entry's "type" and its "param" value under the key "id", then
                // records the index.
                viewModel.handle(
                    820524345,
                    Variant.ofMap(
                        "checked" to true,
                        "type" to it.getString("type"),
                        "id" to it.getString("param")
                    )
                )
                mCloudRecordIndex = radioItemIndex
            }
        }
    }

    internal inner class CloudRecordIndexClickListener : WMRadioButton.RadioItemClickListener {
        /**
         * Only logs the stored index next to the clicked one; selection itself is handled by the
         * checked listener.
         */
        override fun onItemClicked(radioItemIndex: Int, itemView: View) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR,
                LogTag.DEFAULT.name,
                "cloudRecordIndex : $mCloudRecordIndex , radioItemIndex : $radioItemIndex",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
        }
    }

}
