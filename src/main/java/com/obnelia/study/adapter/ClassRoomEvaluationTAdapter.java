/*
 * Binds student evaluation beans from the evaluation view model's list into rows and sends each
 * row's actions back to that model. initDiff is registered on the list, and each row is bound from
 * the list's current value at the holder's layout position. The item count reads the same list.
 * Scoring a row sends a one-bean request to the model, with the model's refresh passed as its
 * callback. Checkbox changes go to SelectAllUtils together with the whole list.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.StudentEvaluationDetaileInfoBean;
import com.obnelia.study.databinding.ItemClassroomEvaluationTInfolBinding;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.model.ClassroomEvaluationActivityTModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClassRoomEvaluationTAdapter extends BaseRecyclerViewAdapter2<ClassroomEvaluationActivityTModel> {
    public ClassRoomEvaluationTAdapter(ClassroomEvaluationActivityTModel model) {
        super(model);
    }

    @Override
    protected void setDataListener() {
        ((ClassroomEvaluationActivityTModel) mViewModel).studentEvaluationDetaileInfoBeanList.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Rows match by id only, so a bean whose other fields changed keeps its row;
        // Objects.equals also counts two null ids as the same item.
        return Objects.equals(((StudentEvaluationDetaileInfoBean) oldItem).getId(), ((StudentEvaluationDetaileInfoBean) newItem).getId());
    }

    @NonNull
    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, BaseActivity<ViewBinding, ClassroomEvaluationActivityTModel> activity, int i) {
        return ItemClassroomEvaluationTInfolBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        ItemClassroomEvaluationTInfolBinding mBinding = (ItemClassroomEvaluationTInfolBinding) holder.mBinding;
        // The bean comes from the list's current value, so that value must already hold this
        // layout position when the row is bound.
        StudentEvaluationDetaileInfoBean bean = mViewModel.studentEvaluationDetaileInfoBeanList.value().get(holder.getLayoutPosition());
        mBinding.setModel(bean);
        mBinding.tvScoreValue.setText(String.valueOf(bean.getScore()));

        mBinding.tvContent.setText(bean.getContent());

        mBinding.tvScore.setOnClickListener(v -> {
            // A star of 0 means the student has not evaluated yet, so only a toast saying no score
            // is needed is shown and no dialog opens.
            if (bean.getStar() == 0) {
                ToastUtils.show("暂未评价，无需评分");
            } else {
                ScoreDialog.show(mActivity, null, scoringBean -> {
                    // The scoring request takes a list, so this one bean is wrapped in a
                    // single-element list and sent with the chosen scoring id.
                    List<StudentEvaluationDetaileInfoBean> temp = new ArrayList<>();
                    temp.add(bean);
                    mViewModel.requestTeacherScoreForStudents(temp, scoringBean.getId(), true, () -> mViewModel.refresh());
                });
            }
        });

        mBinding.tvContent.setOnClickListener(v -> UiUtils.showLookEvaluationDetaileDialog(mActivity, bean.getStar(), bean.getContent(), (dialogView, dialog) -> {
        }, true));

        // The bean is looked up again by the layout position at the moment the check state
        // changes, rather than using the bean captured when the row was bound.
        mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> mViewModel.studentEvaluationDetaileInfoBeanList.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
            @Override
            public void success(Diff bean) {
                SelectAllUtils.changeSelect(buttonView, mViewModel.studentEvaluationDetaileInfoBeanList, bean);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return mViewModel.studentEvaluationDetaileInfoBeanList.value().size();
    }
}
