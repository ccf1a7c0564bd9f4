/*
 * Fills a performance table from a plain list held by the base adapter and keeps the view model's
 * selection state in step with it. Each row shows a one-based serial number, sign-ins as count
 * over total, participation, the test average to two decimals and the score, with any teacher
 * score appended in brackets. Tapping a row toggles its box and adds the bean to selectedItems or
 * removes it, then recomputes selectedAll. selectAll replaces selectedItems, sets every bean's
 * isCheckedView flag and hands the list back through setList.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.StudentPerformanceDetaileInfoBean;
import com.obnelia.study.databinding.ItemStudentPerformanceDetaileInfoBinding;
import com.obnelia.study.model.StudentPerformanceTModel;
import com.obnelia.study.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StudentPerformancrTableAdapter extends BaseRecyclerViewAdapter<ItemStudentPerformanceDetaileInfoBinding, List<StudentPerformanceDetaileInfoBean>> {

    /**
     * Holds the selectedItems list and the selectedAll value that row taps and selectAll both
     * update.
     */
    public StudentPerformanceTModel mViewModel;

    public StudentPerformancrTableAdapter(List<StudentPerformanceDetaileInfoBean> list, StudentPerformanceTModel viewModel) {
        super(list);
        if (mViewModel == null) {
            mViewModel = viewModel;
        }
    }

    @Override
    protected ViewHolder<ItemStudentPerformanceDetaileInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStudentPerformanceDetaileInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudentPerformanceDetaileInfoBinding> holder, int position) {
        StudentPerformanceDetaileInfoBean bean = mList.get(position);
        holder.mBinding.setModel(bean);

        // Serial numbers are position plus one, so the first row shows 1.
        holder.mBinding.tvSerialNumber.setText(String.format(Locale.CHINA, "%d", position+1));
        holder.mBinding.tvStudentNumber.setText(String.valueOf(bean.getStudentNo()));
        holder.mBinding.tvStudentName.setText(bean.getStudentName());
        holder.mBinding.tvStudentSignIn.setText(bean.getSignCount() + "/" + bean.getTotalSignCount());
        holder.mBinding.tvParticipationIn.setText(String.valueOf(bean.getPartakeCount()));

        String testAverageStr = DateUtils.decimalFormat("#0.00", bean.getTestAverageScore());
        holder.mBinding.tvTestAverageScore.setText(testAverageStr);

        // Both scores are formatted with no decimals before the check, so the teacher part is
        // judged on its text: score 85 with teacher score 5 shows "85+(5)", while a teacher score
        // that formats as "0" shows the score alone.
        String scoreStr = DateUtils.decimalFormat("#0", bean.getScore().floatValue());
        String teacherStr = DateUtils.decimalFormat("#0", bean.getTeacherScore().floatValue());

        if (!teacherStr.equals("0")) {
            StringBuffer sb = new StringBuffer();
            sb.append(scoreStr).append("+").append("(").append(teacherStr).append(")");

            holder.mBinding.tvScore.setText(sb.toString());
        } else {
            holder.mBinding.tvScore.setText(scoreStr);
        }

        holder.mBinding.getRoot().setOnClickListener(view -> {
            // The new state is the opposite of the box's current state, and the bean's
            // isCheckedView flag records it too.
            boolean selected = !holder.mBinding.cbSelect.isChecked();
            holder.mBinding.cbSelect.setChecked(selected);
            bean.isCheckedView = selected;

            if (selected) {
                mViewModel.selectedItems.add(bean);
            } else {
                mViewModel.selectedItems.remove(bean);
            }

            // selectedAll turns true only when every row is in selectedItems, for example 3 of 3;
            // unchecking one row drops it back to false.
            mViewModel.selectedAll.setValue(mViewModel.selectedItems.size() == mList.size());
        });
    }

    public void selectAll(boolean selectAll) {
        // With no rows, a toast is shown and selectedAll is forced to false, so a select-all
        // switch does not stay on.
        if (mList == null || mList.size() == 0) {
            ToastUtils.show("暂无数据");
            mViewModel.selectedAll.setValue(false);
            return;
        }

        // A fresh list replaces the old one, so deselecting needs no removals and selecting adds
        // each bean exactly once, even after earlier taps.
        mViewModel.selectedItems = new ArrayList<>();

        if (selectAll) {
            mViewModel.selectedItems.addAll(mList);
        }

        for (StudentPerformanceDetaileInfoBean item : mList) {
            item.isCheckedView = selectAll;
        }

        setList(mList);
    }
}
