/*
 * Lists the note times saved for the courseware being viewed, each with a number, a delete button
 * and a checkbox wired to the select-all helper. Rows come from the view model's
 * insertNoteInfoLiveData list and are matched by id when diffing. Deleting asks the view model to
 * remove the note by id and, on success, requests the note history again for the current
 * courseware.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.InsertNoteInfoBean;
import com.obnelia.study.databinding.ItemInsertNoteTimeTBinding;
import com.obnelia.study.model.ClassingViewCoursewareModelTQuick;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class InsertNoteHistoryAdapterFourT2 extends BaseRecyclerViewAdapter2<ClassingViewCoursewareModelTQuick> {

    public InsertNoteHistoryAdapterFourT2(ClassingViewCoursewareModelTQuick viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Observed while the list view is attached to its window. Each new list goes through
        // initDiff.
        observeWhileAttached(mViewModel.insertNoteInfoLiveData, this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff bean1, T bean2) {
        InsertNoteInfoBean b1 = (InsertNoteInfoBean) bean1;
        InsertNoteInfoBean b2 = (InsertNoteInfoBean) bean2;
        // Objects.equals treats two null ids as equal, so such rows count as the same item.
        return Objects.equals(b1.getId(), b2.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ClassingViewCoursewareModelTQuick> activity, int viewType) {
        return ItemInsertNoteTimeTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // The bean is looked up by layout position in the list's current value. The same position
        // gives the one-based number, so position 0 reads "1".
        InsertNoteInfoBean bean = mViewModel.insertNoteInfoLiveData.getValue().get(holder.getLayoutPosition());
        ItemInsertNoteTimeTBinding mBinding = (ItemInsertNoteTimeTBinding) holder.mBinding;
        mBinding.tvPosition.setText("" + (holder.getLayoutPosition() + 1));
        mBinding.ivDeleteNote.setOnClickListener(v -> {
            // The id comes from the bean captured at bind time, so the note deleted is the one
            // this row showed when it was bound.
            mViewModel.deleteNoteTime(bean.getId(), new Callback() {
                @Override
                public void success() {
                    // 删除后刷新笔记列表，优先使用课程设计id
                    if (mViewModel.coursewareBean == null) {
                        // curCoursewareBean is used only when coursewareBean is null, and in both
                        // branches a null or empty design id falls back to that bean's getId.
                        if (!TextUtils.isEmpty(mViewModel.curCoursewareBean.getCourseDesignId())) {
                            mViewModel.getNoteHistory(mViewModel.curCoursewareBean.getCourseDesignId(), null);
                        } else {
                            mViewModel.getNoteHistory(mViewModel.curCoursewareBean.getId(), null);
                        }
                    } else {
                        if (!TextUtils.isEmpty(mViewModel.coursewareBean.getCourseDesignId())) {
                            mViewModel.getNoteHistory(mViewModel.coursewareBean.getCourseDesignId(), null);
                        } else {
                            mViewModel.getNoteHistory(mViewModel.coursewareBean.getId(), null);
                        }
                    }
                }
            });
        });
        mBinding.setModel(bean);
        mBinding.ckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The position is resolved when the box changes, so getBean returns the bean at this
            // row at that moment and hands it with the box to SelectAllUtils.changeSelect.
            mViewModel.insertNoteInfoLiveData.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff diff) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.insertNoteInfoLiveData, diff);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the same current list that onBindViewHolder indexes.
        return mViewModel.insertNoteInfoLiveData.getValue().size();
    }
}
