/*
 * Shows a student's inserted note time points as a list backed by the view model's
 * studentActiveInsertNoteInfoLiveData, and rebuilds rows through initDiff whenever that LiveData
 * emits. Each bound row reads its bean from the LiveData's current value by layout position.
 * Deleting calls the view model's batch delete and then reloads the list for the current
 * courseware, and the reloaded list reaches the observer. Edit and review both fetch the note's
 * detail, load it into the view model, and open the same popup dialog with a different action
 * string.
 */
package com.obnelia.study.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ActiveInsertNoteDetailInfo;
import com.obnelia.study.bean.ActiveInsertNoteInfoBean;
import com.obnelia.study.databinding.ItemInsertNoteTimeActiveTBinding;
import com.obnelia.study.dialog.ReViewNotePopUpBoxDialogStudent;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InsertNoteHistoryAdapterStudent extends BaseRecyclerViewAdapter2<CoursewareDetailSpocActivityModel> {
    public InsertNoteHistoryAdapterStudent(CoursewareDetailSpocActivityModel mModel) {
        super(mModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever ties this observer to no lifecycle owner, so it stays registered until
        // removeObserver is called on it; every emission, including the reload after a delete,
        // goes to initDiff.
        mViewModel.studentActiveInsertNoteInfoLiveData.observeForever((List<ActiveInsertNoteInfoBean> list) -> {
            initDiff(list);
        });
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldData, T newData) {
        ActiveInsertNoteInfoBean oldBean = (ActiveInsertNoteInfoBean) oldData;
        ActiveInsertNoteInfoBean newBean = (ActiveInsertNoteInfoBean) newData;
        // Rows count as the same item when their ids are equal; Objects.equals also treats two
        // null ids as equal.
        return Objects.equals(oldBean.getId(), newBean.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, CoursewareDetailSpocActivityModel> activity, int viewType) {
        return ItemInsertNoteTimeActiveTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder vHolder) {
        // The bean is captured once here; the delete, edit and review listeners below use this
        // captured bean, while the checkbox listener re-reads the position when it fires.
        ActiveInsertNoteInfoBean getBean = mViewModel.studentActiveInsertNoteInfoLiveData.getValue().get(vHolder.getLayoutPosition());
        ItemInsertNoteTimeActiveTBinding mBinding = (ItemInsertNoteTimeActiveTBinding) vHolder.mBinding;
        // Numbering is one-based: the row at position 0 shows 1.
        mBinding.tvPosition.setText(vHolder.getLayoutPosition() + 1 + "");
        mBinding.ivDeleteNote.setOnClickListener(v -> {
            // The batch delete takes a list, so the single id is wrapped; on success the list is
            // requested again by courseware id, and that emission reaches the observer above.
            List<String> idList = new ArrayList<>();
            idList.add(getBean.getId());
            mViewModel.batchDeleteNoteTime(idList, new Callback() {
                @Override
                public void success() {
                    mViewModel.getStudentActiveInsertNote(mViewModel.coursewareBean.getId(),null);
                }
            });
        });
        SpannableString spanStr = new SpannableString("插入时间点："+getBean.getNoteTimeString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        // The span starts at 6, the length of the six-character prefix including its full-width
        // colon, so only the time string is red; for a time of 00:01:30 the text is 14 characters
        // and the span covers 6 to 14.
        spanStr.setSpan(colorSpan, 6, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvTime.setText(spanStr);
        mBinding.setModel(getBean);
        mBinding.ckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Uses the position at toggle time rather than the bound bean, and hands the looked-up
            // item to SelectAllUtils together with the LiveData.
            mViewModel.studentActiveInsertNoteInfoLiveData.getBean(vHolder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff data) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.studentActiveInsertNoteInfoLiveData, data);
                }
            });
        });
        //编辑
        mBinding.ivEditor.setOnClickListener(v -> {
            mViewModel.getStudentActiveInsertNoteDetail(getBean.getNoteId(), new CustomCallBack<ActiveInsertNoteDetailInfo>() {
                @Override
                public void success(ActiveInsertNoteDetailInfo data) {
                    // Reset runs before the fetched detail is loaded, so the dialog, which is
                    // given the view model, opens after this note's detail has been loaded into a
                    // reset state.
                    mViewModel.resetInsertNoteInfo();
                    mViewModel.reViewInsertNoteInfo(data, getBean.getNoteId());
                    ReViewNotePopUpBoxDialogStudent.show(mActivity, getBean.getTime(), "editorAction", mViewModel, returnData -> {

                    });
                }
            });
        });
        //查看
        mBinding.ivReview.setOnClickListener(v -> {
            mViewModel.getStudentActiveInsertNoteDetail(getBean.getNoteId(), new CustomCallBack<ActiveInsertNoteDetailInfo>() {
                @Override
                public void success(ActiveInsertNoteDetailInfo data) {
                    mViewModel.resetInsertNoteInfo();
                    mViewModel.reViewInsertNoteInfo(data, getBean.getNoteId());
                    // Same sequence as editing; only the action string passed to the dialog
                    // differs, and the dialog's result callback does nothing.
                    ReViewNotePopUpBoxDialogStudent.show(mActivity, getBean.getTime(), "reviewAction", mViewModel, returnData -> {

                    });
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the LiveData's current value, so that value must be non-null whenever
        // the adapter is queried.
        return mViewModel.studentActiveInsertNoteInfoLiveData.getValue().size();
    }

}
