/*
 * Lists each student's summary for a teacher, with the name, number, avatar, score, a star rating,
 * the summary text and a checkbox for selecting rows. Rows are diffed by student id whenever the
 * model publishes a new list. Tapping the score opens a score dialog and sends the chosen value
 * for this one summary to the model, passing refresh as the callback. Tapping the text opens a
 * detail dialog. The checkbox hands the row to SelectAllUtils together with the whole list.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.SelectStudentInfoBean;
import com.obnelia.study.bean.StudentSummarizeDetaileInfoBean;
import com.obnelia.study.databinding.ItemStudentsSummarizeTInfolBinding;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.model.ActivityStudentsSummarizeTModel;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StudentSummarizeTAdapter extends BaseRecyclerViewAdapter2<ActivityStudentsSummarizeTModel> {
    public StudentSummarizeTAdapter(ActivityStudentsSummarizeTModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.studentSummarizeDetaileInfoBeanList.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        return Objects.equals(((StudentSummarizeDetaileInfoBean) oldItem).getStudentId(), ((StudentSummarizeDetaileInfoBean) newItem).getStudentId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ActivityStudentsSummarizeTModel> activity, int viewType) {
        return ItemStudentsSummarizeTInfolBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemStudentsSummarizeTInfolBinding mBinding = (ItemStudentsSummarizeTInfolBinding) holder.mBinding;
        StudentSummarizeDetaileInfoBean bean = mViewModel.studentSummarizeDetaileInfoBeanList.value().get(holder.getLayoutPosition());
        mBinding.setModel(bean);
        // String.valueOf turns the score into text whatever its numeric type; a bare int passed to
        // setText would be read as a resource id.
        mBinding.tvScoreValue.setText(String.valueOf(bean.getScore()));
        // Both branches set the text, so a recycled row never shows a previous student's summary.
        if (!StringUtils.isEmpty(bean.getContent())){
            mBinding.tvContent.setText(bean.getContent());
        }else {
            mBinding.tvContent.setText(R.string.no_summarize);
        }

        // The bar only displays the stored star value; as an indicator it does not take touches.
        mBinding.mrbTop.setIsIndicator(true);
        mBinding.mrbTop.setRating(bean.getStar());

        if (!StringUtils.isEmpty(bean.getStudentName())){
            mBinding.tvStudentName.setText(bean.getStudentName());
        }
        if (!StringUtils.isEmpty(bean.getStudentNo())){
            mBinding.tvStudentNumValue.setText(bean.getStudentNo());
        }
        GlideTools.loadPhoto(bean.getStudentAvatar(),mBinding.ivType);

        mBinding.tvScore.setOnClickListener(v -> {
            // A star value of 0 is read as "not summarized yet", so scoring is refused with a
            // toast and no dialog opens.
            if (bean.getStar() == 0) {
                ToastUtils.show("此学生暂未总结，不需评分");
                return;
            }
            ScoreDialog.show(mActivity, null, scoreInfoBean -> {
                // The chosen dialog item carries the score in its id string, which is parsed as a
                // float: "85" becomes 85.0, and a non-numeric id throws NumberFormatException.
                String value = scoreInfoBean.getId();
                List<SelectStudentInfoBean> selectStudentInfoBeans = new ArrayList<>();
                // The request uses the summary bean's own id, not the student id used for diffing,
                // and wraps it in a one-element list.
                SelectStudentInfoBean selectStudentInfoBean = new SelectStudentInfoBean().setId(bean.getId()).setScore(Float.parseFloat(value));
                selectStudentInfoBeans.add(selectStudentInfoBean);
                //提交评分，成功后刷新列表
                mViewModel.requestTeacherScoreForStudents(selectStudentInfoBeans,()-> mViewModel.refresh());
            });

        });

        mBinding.tvContent.setOnClickListener(v -> {
            // This is the same empty check used for the row text; with no summary a toast is shown
            // instead of the dialog.
            if (StringUtils.isEmpty(bean.getContent())){
                ToastUtils.show("暂无总结");
                return;
            }
            UiUtils.showLookStudentSummarizeDetaileDialog(mActivity,bean,(view1, dialog) -> {},true);
        });

        // The bean is looked up by the row's position when the box changes, and it is passed on
        // with the full list.
        mBinding.cbSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> mViewModel.studentSummarizeDetaileInfoBeanList.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff diff) {
                SelectAllUtils.changeSelect(compoundButton, mViewModel.studentSummarizeDetaileInfoBeanList, diff);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return mViewModel.studentSummarizeDetaileInfoBeanList.value().size();
    }
}
