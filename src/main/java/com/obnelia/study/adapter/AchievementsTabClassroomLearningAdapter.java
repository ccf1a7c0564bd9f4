/*
 * Fills one row per student courseware-learning record and tracks which rows are selected. Binding
 * writes the student fields, two progress percentages, four activity counts and a formatted score.
 * A row click flips the checkbox, the bean's isCheckedView flag and the view model's
 * selectedItems, then sets selectedAll. selectAll applies one state to every row and rebuilds
 * selectedItems to match.
 */
package com.obnelia.study.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AchievementCoursewareLearningBean;
import com.obnelia.study.databinding.ItemAchievementsTabClassroomLearningBinding;
import com.obnelia.study.model.AchievementTabClassroomLearningFragmentModel;
import com.obnelia.study.tools.DateUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AchievementsTabClassroomLearningAdapter extends BaseRecyclerViewAdapter<ItemAchievementsTabClassroomLearningBinding, List<AchievementCoursewareLearningBean>> {

    /**
     * The click handler and selectAll both read this field, so it must be non-null before any
     * interaction.
     */
    public AchievementTabClassroomLearningFragmentModel mViewModel;

    public AchievementsTabClassroomLearningAdapter(List<AchievementCoursewareLearningBean> list, AchievementTabClassroomLearningFragmentModel viewModel) {
        super(list);
        mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemAchievementsTabClassroomLearningBinding> getItemView(@NonNull Activity activity, ViewGroup parent, int viewType) {
        return new AchievementsTabClassroomLearningAdapter.ViewHolder<>(ItemAchievementsTabClassroomLearningBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAchievementsTabClassroomLearningBinding> holder, int position) {

        AchievementCoursewareLearningBean bean = mList.get(position);
        holder.mBinding.setModel(bean);


        holder.itemView.setBackgroundColor(activity.getColor(R.color.white));

        holder.mBinding.tvSerialNumber.setText(String.format(Locale.CHINA, "%d", (position + 1)));
        // A null student number or name shows "__".
        holder.mBinding.tvStudentNumber.setText(bean.getStudentNo() == null ? "__" : bean.getStudentNo());
        holder.mBinding.tvStudentName.setText(bean.getStudentName() == null ? "__" : bean.getStudentName());
        // DecimalFormat "0%" multiplies by 100 and shows a whole number, so each speed is divided
        // by 100 first. A speed of 75 becomes 0.75F and shows "75%".
        DecimalFormat df = new DecimalFormat("0%");
        holder.mBinding.tvLearningProgress.setText(df.format(bean.getCommonSpeed() / 100.0F));
        holder.mBinding.tvDigitalProgress.setText(df.format(bean.getDigitalSpeed() / 100.0F));
        holder.mBinding.tvEvaluation.setText(String.valueOf(bean.getEvaluateNumber()));
        holder.mBinding.tvQA.setText(String.valueOf(bean.getQuestionsAnswersNumber()));
        holder.mBinding.tvNote.setText(String.valueOf(bean.getNoteNumber()));
        holder.mBinding.tvErrorCorrection.setText(String.valueOf(bean.getErrorCorrectionNumber()));
        // The score is formatted with the pattern "#0.00" by DateUtils.decimalFormat instead of
        // String.valueOf.
        String keyValue = DateUtils.decimalFormat("#0.00", bean.getCoursewareActualScore());
        holder.mBinding.tvAchievements.setText(keyValue);

        holder.mBinding.getRoot().setOnClickListener(v -> {

            // The new state comes from the checkbox on screen, and the bean flag and selection
            // list are then set to match it.
            boolean newCheckState = !holder.mBinding.cbSelect.isChecked();

            holder.mBinding.cbSelect.setChecked(newCheckState);

            bean.isCheckedView = newCheckState;

            if (newCheckState) {
                mViewModel.selectedItems.add(bean);
            } else {
                mViewModel.selectedItems.remove(bean);
            }


            // With 4 rows, selectedAll becomes true only when the fourth row is checked and turns
            // false when any row is unchecked.
            mViewModel.selectedAll.setValue(mViewModel.selectedItems.size() == mList.size());

        });
    }

    /**
     * An empty or null list only shows the no-data toast and sets selectedAll to false. Otherwise
     * selectedItems becomes a new list of all rows or none, and every flag is set before setList
     * is called with the same list.
     */
    public void selectAll(boolean isSelect) {
        if (mList == null || mList.size() == 0) {
            ToastUtils.show("暂无数据");
            mViewModel.selectedAll.setValue(false);
            return;
        }
        mViewModel.selectedItems = new ArrayList<AchievementCoursewareLearningBean>();
        if (isSelect) {
            mViewModel.selectedItems.addAll(mList);
        }
        for (AchievementCoursewareLearningBean it : mList) {
            it.isCheckedView = isSelect;
        }
        setList(mList);
    }

}
