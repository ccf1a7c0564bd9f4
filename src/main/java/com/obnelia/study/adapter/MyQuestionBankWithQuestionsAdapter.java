/*
 * Shows the questions of a question bank from the list held by MyQuestionBankActivityModel rather
 * than a list of its own. setDataListener observes that list and hands each new value to initDiff,
 * and areItemsTheSame matches old and new items by id so only changed rows are redrawn. Each bound
 * row shows the title and offers three actions: a checkbox that feeds the shared selection, a
 * preview link that opens a web page, and a delete button. Delete asks for confirmation, removes
 * that one question through the model and then calls refresh on the model.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.liys.dialoglib.LDialog;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.databinding.ItemMyquestionBankWithQuestionsInfolBinding;
import com.obnelia.study.model.MyQuestionBankActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 题库与题目列表
 */
public class MyQuestionBankWithQuestionsAdapter extends BaseRecyclerViewAdapter2<MyQuestionBankActivityModel> {
    public MyQuestionBankWithQuestionsAdapter(MyQuestionBankActivityModel t) {
        super(t);
    }

    @Override
    protected void setDataListener() {
        // observeForever has no lifecycle owner, so this observer stays registered for as long as
        // the list exists.
        mViewModel.questionBankWithQuestionInfoBeanList.observeForever(questionBankWithQuestionInfoBeans -> initDiff(questionBankWithQuestionInfoBeans));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Both items are cast, so the list must hold only QuestionBankWithQuestionInfoBean;
        // Objects.equals counts two null ids as the same item.
        return Objects.equals(((QuestionBankWithQuestionInfoBean)oldItem).getId(), ((QuestionBankWithQuestionInfoBean)newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, MyQuestionBankActivityModel> activity, int viewType) {
        return ItemMyquestionBankWithQuestionsInfolBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder) {
        ItemMyquestionBankWithQuestionsInfolBinding mBinding = (ItemMyquestionBankWithQuestionsInfolBinding) viewHolder.mBinding;
        // The item is read from the model's current list at the holder's layout position, the same
        // list getItemCount measures.
        QuestionBankWithQuestionInfoBean questionBankWithQuestionInfoBean = mViewModel.questionBankWithQuestionInfoBeanList.getValue().get(viewHolder.getLayoutPosition());
        mBinding.setModel(questionBankWithQuestionInfoBean);
        // A lifecycle owner lets LiveData fields in the layout update the row while the activity
        // is active.
        mBinding.setLifecycleOwner(mActivity);
        // An empty or null title still sets "" so a recycled row does not show the previous item's
        // title.
        if (!TextUtils.isEmpty(questionBankWithQuestionInfoBean.getTitleText())){
            mBinding.tvTaskTitle.setText(questionBankWithQuestionInfoBean.getTitleText());
        }else {
            mBinding.tvTaskTitle.setText("");
        }

        //多选
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) ->
                mViewModel.questionBankWithQuestionInfoBeanList.getBean(viewHolder.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff diff) {
                // getBean looks up the item at the row's current position and hands it back
                // through the callback. changeSelect then records the checkbox state for that item
                // in the shared list, so the selection follows the item, not the view.
                SelectAllUtils.changeSelect(compoundButton,mViewModel.questionBankWithQuestionInfoBeanList, diff);
            }
        }));
        mBinding.tvPreView.setOnClickListener(view -> {
            HttpParams params = new HttpParams();
            params.put("id",questionBankWithQuestionInfoBean.getId());
            // courseInfoId is always sent, as an empty string when no course is selected, so the
            // preview URL always has both keys.
            if (!TextUtils.isEmpty(mViewModel.selectCourseInfo.getCourseInfoId())) {
                params.put("courseInfoId", mViewModel.selectCourseInfo.getCourseInfoId());
            }else {
                params.put("courseInfoId", "");
            }
            // The saved user token is added, and the parameters are appended to previewQuestionUrl
            // through params.toString().
            params.put("token",SpUtils.SpUser.getToken());
            WebTools.goWebView("我的题库",  BaseApi.previewQuestionUrl+params.toString(),true);
        });
        mBinding.tvDelete.setOnClickListener(view -> {
            // Nothing is deleted unless the user confirms in the dialog.
            UiUtils.showAckDialog(mActivity, "您确认删除吗？",new LDialog.DialogOnClickListener(){
                @Override
                public void onClick(View view, LDialog dialog) {
                    // The delete request takes a list of ids, so this single question is wrapped
                    // in a one-element list.
                    List<String> ids = new ArrayList<>();
                    ids.add(questionBankWithQuestionInfoBean.getId());
                    mViewModel.requestDeleteQuestion(ids, new Callback() {
                        @Override
                        public void success() {
                            //刷新页面
                            mViewModel.refresh();
                        }
                    });
                }
            });


        });

    }

    @Override
    public int getItemCount() {
        // Uses the same model list that binding indexes, so the count and positions stay in step
        // after each update.
        return mViewModel.questionBankWithQuestionInfoBeanList.getValue().size();
    }

}
