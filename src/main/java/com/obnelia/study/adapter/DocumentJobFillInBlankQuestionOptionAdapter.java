/*
 * Binds the blanks of one fill-in-the-blank question, and the model's eventType picks the mode for
 * each row. 1022 is editable student input, 1023 and 1021 show read-only text, 102 does nothing
 * extra, and any other value sets up no mode at all. In student mode each edit writes into the
 * option bean and reserializes the whole option list as JSON into the answer sheet's hisAnswer. It
 * then posts a REFRESH_ANSWER_CARD event. When the input loses focus, the model's
 * requestHomeworkRecord is called with the sheet and the list.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.PropertyNamingStrategy;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DocumentJobsDetailBean;
import com.obnelia.study.bean.DocumentJobsOptionInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ItemDocumentJobFillInBlankBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.DocumentJobsActivityModel;
import com.obnelia.study.tools.StringUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 文档作业 --> 填空题 adapter
 */
public class DocumentJobFillInBlankQuestionOptionAdapter extends BaseRecyclerViewAdapter<ItemDocumentJobFillInBlankBinding, List<DocumentJobsOptionInfoBean>> {
    /**
     * Supplies eventType for mode selection and requestHomeworkRecord for saving on blur.
     */
    private final DocumentJobsActivityModel mViewModel;
    /**
     * Answer sheet whose hisAnswer is overwritten with the full serialized list on every keystroke
     * in student mode.
     */
    private DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO;

    public DocumentJobFillInBlankQuestionOptionAdapter(List<DocumentJobsOptionInfoBean> mList, DocumentJobsActivityModel model, DocumentJobsDetailBean.AnswerSheetsDTO answerSheetsDTO) {
        super(mList);
        this.mViewModel = model;
        this.answerSheetsDTO = answerSheetsDTO;
    }

    @Override
    protected ViewHolder<ItemDocumentJobFillInBlankBinding> getItemView(Activity activity, ViewGroup viewGroup, int i) {
        return new ViewHolder<>(ItemDocumentJobFillInBlankBinding.inflate(activity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDocumentJobFillInBlankBinding> holder, int position) {

        DocumentJobsOptionInfoBean documentJobsOptionInfoBean = mList.get(position);

        // Lets the data-bound item layout observe LiveData with the activity's lifecycle.
        holder.mBinding.setLifecycleOwner(activity);

        // There is no default case, so an unlisted eventType leaves the row as the recycled holder
        // last had it, apart from the title.
        switch (mViewModel.eventType) {
            case 1022:
                initStu(holder, documentJobsOptionInfoBean);
                break;
            case 1023:
                initRecord(holder, documentJobsOptionInfoBean);
                break;
            case 1021:
                initReview(holder, documentJobsOptionInfoBean);
                break;
            case 102:
                initPreView(holder, documentJobsOptionInfoBean);
                break;
        }

        if (documentJobsOptionInfoBean != null) {
            // sortOrder is zero-based, so sortOrder 0 gives the title "填空1".
            holder.mBinding.tvTitle.setText(String.format(Locale.getDefault(), "填空%d", documentJobsOptionInfoBean.getSortOrder() + 1));
        }
    }

    private void initPreView(ViewHolder<ItemDocumentJobFillInBlankBinding> holder, DocumentJobsOptionInfoBean documentJobsOptionInfoBean) {
    }

    private void initReview(ViewHolder<ItemDocumentJobFillInBlankBinding> holder, DocumentJobsOptionInfoBean documentJobsOptionInfoBean) {
        // Review mode hides the input and its counter and shows the saved text, or "暂无" when it is
        // empty.
        holder.mBinding.etContent.setVisibility(View.GONE);
        holder.mBinding.tvNum.setVisibility(View.GONE);
        holder.mBinding.tvContent.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(documentJobsOptionInfoBean.getContent())) {
            holder.mBinding.tvContent.setText(documentJobsOptionInfoBean.getContent());
        } else {
            holder.mBinding.tvContent.setText("暂无");
        }
    }

    private void initRecord(ViewHolder<ItemDocumentJobFillInBlankBinding> holder, DocumentJobsOptionInfoBean documentJobsOptionInfoBean) {
        // Record mode has the same read-only layout as review mode.
        holder.mBinding.etContent.setVisibility(View.GONE);
        holder.mBinding.tvNum.setVisibility(View.GONE);
        holder.mBinding.tvContent.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(documentJobsOptionInfoBean.getContent())) {
            holder.mBinding.tvContent.setText(documentJobsOptionInfoBean.getContent());
        } else {
            holder.mBinding.tvContent.setText("暂无");
        }
    }

    /**
     * The student answer mode is the only editable one. When content is empty, the input is
     * cleared and the counter shows 0.
     */
    private void initStu(ViewHolder<ItemDocumentJobFillInBlankBinding> holder, DocumentJobsOptionInfoBean documentJobsOptionInfoBean) {
        holder.mBinding.etContent.setEnabled(true);

        // The watcher is stored in the view's tag so a recycled EditText can remove the watcher of
        // its previous item first. Otherwise the setText below would fire that old watcher and
        // write this row's text into the previous bean and answer sheet.
        Object oldWatcher = holder.mBinding.etContent.getTag();
        if (oldWatcher instanceof EasyTextWatcher) {
            holder.mBinding.etContent.removeTextChangedListener((EasyTextWatcher) oldWatcher);
        }

        if (StringUtils.isNotEmpty(documentJobsOptionInfoBean.getContent())) {
            holder.mBinding.etContent.setText(documentJobsOptionInfoBean.getContent());
            // The counter shows the current length over a fixed 5000, for example 12 characters
            // gives "12/5000". It is display only, since nothing here caps input.
            holder.mBinding.tvNum.setText(String.format(Locale.getDefault(), "%d/%d", documentJobsOptionInfoBean.getContent().length(), 5000));
        } else {
            holder.mBinding.etContent.setText("");
            holder.mBinding.tvNum.setText(String.format(Locale.getDefault(), "%d/%d", 0, 5000));
        }

        // This replaces any earlier focus listener on the recycled view, so only the current sheet
        // and list are saved on blur.
        holder.mBinding.etContent.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) mViewModel.requestHomeworkRecord(answerSheetsDTO, mList);
        });

        EasyTextWatcher watcher = new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

                holder.mBinding.tvNum.setText(String.format(Locale.getDefault(), "%d/%d", editable.length(), 5000));

                // Updates the bound bean in place, which mList holds, so the serialization below
                // includes this edit.
                documentJobsOptionInfoBean.setContent(holder.mBinding.etContent.getText().toString());

                SerializeConfig config = new SerializeConfig();
                config.propertyNamingStrategy = PropertyNamingStrategy.PascalCase;
                // Keys are serialized in PascalCase, then every "OptionSelectContent" in the
                // string is turned back into "optionSelectContent".
                String jsonString = JSONObject.toJSONString(mList, config).replaceAll("OptionSelectContent", "optionSelectContent");

                answerSheetsDTO.setHisAnswer(jsonString);
                // Notifies EventBus subscribers through an anonymous BaseEvent whose flag is
                // REFRESH_ANSWER_CARD.
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.REFRESH_ANSWER_CARD;
                    }
                });
            }
        };
        // The tag is stored before the watcher is added so the next bind of this view can find and
        // remove it.
        holder.mBinding.etContent.setTag(watcher);
        holder.mBinding.etContent.addTextChangedListener(watcher);
    }
}
