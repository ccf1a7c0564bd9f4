/*
 * Binds inserted note time points from ClassingOfficeFragmentModel.insertNoteInfoLiveData to rows
 * with a checkbox and a delete button. Every list the LiveData emits while observed through
 * observeWhileAttached is passed to initDiff, and onBindViewHolder and getItemCount both read the
 * LiveData's current value. A delete removes the note by id and then asks the view model for the
 * history by the courseware's course design id, and the result comes back through the same
 * observer.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.InsertNoteInfoBean;
import com.obnelia.study.databinding.ItemInsertNoteTimeTBinding;
import com.obnelia.study.model.ClassingOfficeFragmentModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.List;
import java.util.Objects;

public class InsertNoteHistoryAdapterTwoT2 extends BaseRecyclerViewAdapter2<ClassingOfficeFragmentModel> {
    public InsertNoteHistoryAdapterTwoT2(ClassingOfficeFragmentModel mModel) {
        super(mModel);
    }

    @Override
    protected void setDataListener() {
        observeWhileAttached(mViewModel.insertNoteInfoLiveData, (List<InsertNoteInfoBean> list) -> {
            initDiff(list);
        });
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldData, T newData) {
        InsertNoteInfoBean oldBean = (InsertNoteInfoBean) oldData;
        InsertNoteInfoBean newBean = (InsertNoteInfoBean) newData;
        // Items are the same when their ids match; null ids compare equal.
        return Objects.equals(oldBean.getId(), newBean.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ClassingOfficeFragmentModel> activity, int viewType) {
        return ItemInsertNoteTimeTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder vHolder) {
        // The bean is fixed at bind time for the delete listener, whereas the checkbox re-reads
        // the position when toggled.
        InsertNoteInfoBean getBean = mViewModel.insertNoteInfoLiveData.getValue().get(vHolder.getLayoutPosition());
        ItemInsertNoteTimeTBinding mBinding = (ItemInsertNoteTimeTBinding) vHolder.mBinding;
        mBinding.ivDeleteNote.setOnClickListener(v -> {
            mViewModel.deleteNoteTime(getBean.getId(), new Callback() {
                @Override
                public void success() {
                    // The reload keys on getCourseDesignId of coursewareBean, so coursewareBean
                    // must be set when a delete succeeds.
                    mViewModel.getNoteHistory(mViewModel.coursewareBean.getCourseDesignId(),null);
                }
            });
        });
        mBinding.setModel(getBean);
        mBinding.ckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mViewModel.insertNoteInfoLiveData.getBean(vHolder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff data) {
                    // SelectAllUtils receives the toggled button, the LiveData and the looked-up
                    // item.
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.insertNoteInfoLiveData, data);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        // Depends on the LiveData holding a non-null list.
        return mViewModel.insertNoteInfoLiveData.getValue().size();
    }

}
