/*
 * Lists courses from a list given at construction, numbering rows from 1 and showing each bean's
 * checked state in a checkbox. Checking an unchecked course writes its name into the given
 * TextView and makes it the view model's selectCourseInfo. Then, in a posted task, it is marked as
 * the only checked course in spocCourseList and that list is set again.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ItemSelectCourseBinding;
import com.obnelia.study.model.TrainingQuestionBankActivityModel;

import java.util.List;

/**
 * 选择课程
 */
public class SelectCourseAdapter extends BaseRecyclerViewAdapter<ItemSelectCourseBinding, List<SpocCourseBean>> {

    private final TextView textview;
    private TrainingQuestionBankActivityModel mVIewModel;

    public SelectCourseAdapter(List<SpocCourseBean> mList, TrainingQuestionBankActivityModel viewModel, TextView textview) {
        super(mList);
        this.mVIewModel = viewModel;
        this.textview = textview;
    }

    @Override
    protected ViewHolder<ItemSelectCourseBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemSelectCourseBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemSelectCourseBinding> holder, final int position) {
        SpocCourseBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        holder.mBinding.tvPosition.setText(String.valueOf(position + 1));
        // The listener is detached before setChecked, so restoring a recycled row's state does not
        // fire the old row's listener and change the selection.
        holder.mBinding.ckCourse.setOnCheckedChangeListener(null);
        holder.mBinding.ckCourse.setChecked(bean.isCheck());
        holder.mBinding.ckCourse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Acts only when the box turns checked and the bean's flag was still false;
                // unchecking does nothing. The name and new selection are read from spocCourseList
                // at the bound position rather than from mList.
                if (isChecked && !bean.isCheck()) {
                    textview.setText(mVIewModel.spocCourseList.value().get(position).getCourseName());
                    mVIewModel.selectCourseInfo.setValue(mVIewModel.spocCourseList.value().get(position));
                    // The flag rewrite and setValue are posted, so the list is refreshed after the
                    // current check-change callback returns.
                    holder.mBinding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            List<SpocCourseBean> list = mVIewModel.spocCourseList.value();
                            for (int i = 0; i < list.size(); i++) {
                                SpocCourseBean item = list.get(i);
                                if (item.getCourseId().equals(bean.getCourseId())) {
                                    item.setCheck(true);
                                    continue;
                                }
                                item.setCheck(false);
                            }
                            mVIewModel.spocCourseList.setValue(list);
                        }
                    });
                }
            }
        });
    }
}
