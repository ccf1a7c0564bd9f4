/*
 * Lists students' exam situations from a fixed list and binds each bean to its row. Tapping
 * details opens TestAnswerRecordWebActivity for that student, with a bundle built from the view
 * model's classBodyBean exam id and the student's bean. A student with no task id gets a toast
 * instead.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.TestAnswerRecordWebActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TestStudentSituationInfoBean;
import com.obnelia.study.databinding.ItemStudentSituationInfoTBinding;
import com.obnelia.study.model.TestStudentSituationModel;
import com.obnelia.study.tools.BundleTool;

import java.util.List;

public class TestStudentsSituationAdapter extends BaseRecyclerViewAdapter<ItemStudentSituationInfoTBinding, List<TestStudentSituationInfoBean>> {

    /**
     * Supplies classBodyBean, whose exam id seeds the bundle on each details tap.
     */
    private TestStudentSituationModel mViewModel;

    public TestStudentsSituationAdapter(List<TestStudentSituationInfoBean> mList, TestStudentSituationModel mViewModel) {
        super(mList);
        this.mViewModel = mViewModel;
    }

    @Override
    protected ViewHolder<ItemStudentSituationInfoTBinding> getItemView(final Activity mContext, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStudentSituationInfoTBinding.inflate(mContext.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudentSituationInfoTBinding> holder, final int position) {
        ItemStudentSituationInfoTBinding binding = holder.mBinding;
        TestStudentSituationInfoBean bean = mList.get(position);
        binding.setModel(bean);

        // The lambda captures the bean from bind time, and the holder is rebound when it is
        // reused, so each tap uses the row's current student.
        binding.tvDetails.setOnClickListener(view -> {
            // An empty or null task id means there is no answer record to open, so a toast is
            // shown instead.
            if (!TextUtils.isEmpty(bean.getTaskId())){
                // The bundle starts from the exam id and adds the student bean under the key
                // "data2".
                activity.startActivity(
                        TestAnswerRecordWebActivity.class,
                        new BundleTool(mViewModel.classBodyBean.getExamId()).put("data2",bean).build()
                );
            }else{
                ToastUtils.show("该学生未作答");
            }
        });
    }
}
