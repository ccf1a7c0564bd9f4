/*
 * Renders a calendar grid of teaching days, one TeachingDateNumBean per cell, showing its date as
 * month-day and its face-teach count. Each bind picks exactly one of three background images by
 * comparing the cell against a reference day and checking whether both fall in the shown month.
 * The reference day is the bound model's selectCurBean, or today when that is null. Cell taps go
 * to the item listener with the position and the bean.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.TeachingDateNumBean;
import com.obnelia.study.databinding.ItemTeachingDayBinding;
import com.obnelia.study.model.TeachingCalendarModel;
import com.obnelia.study.model.TeachingCalendarModelT;
import com.obnelia.study.tools.DateUtils;

import java.util.Date;
import java.util.List;

public class TeachingDateAdapter extends BaseRecyclerViewAdapter<ItemTeachingDayBinding, List<TeachingDateNumBean>> {

    private BaseViewModel baseViewModel;
    /**
     * The two-argument constructors set one of these two models. Bind code reads selectCurBean and
     * isSelect from mViewModel when it is non-null, and otherwise from mViewModelStudent.
     */
    private TeachingCalendarModel mViewModelStudent;
    private TeachingCalendarModelT mViewModel;

    public TeachingDateAdapter(List<TeachingDateNumBean> arrayList) {
        super(arrayList);
    }


    public TeachingDateAdapter(List<TeachingDateNumBean> arrayList, TeachingCalendarModelT viewModel) {
        super(arrayList);
        this.mViewModel = viewModel;
    }

    public TeachingDateAdapter(List<TeachingDateNumBean> arrayList, TeachingCalendarModel viewModel) {
        super(arrayList);
        this.mViewModelStudent = viewModel;
    }


    @Override
    protected ViewHolder<ItemTeachingDayBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // Looked up only when the first row view is created, then reused for later ones.
        if (baseViewModel == null) {
            baseViewModel = getViewModel(BaseViewModel.class);
        }
        return new ViewHolder<>(ItemTeachingDayBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemTeachingDayBinding> holder, int position) {
        TeachingDateNumBean classRoomBn = null;
        if (mList != null) {
            classRoomBn = mList.get(position);
        }
        // A null list or a null element leaves the row as inflated, with no text, backgrounds or
        // click listener applied.
        if (classRoomBn == null) return;

        holder.mBinding.setModel(classRoomBn);
        // Gives the layout's data bindings a lifecycle, so any lifecycle-aware values bound
        // through setModel can update the row.
        holder.mBinding.setLifecycleOwner(activity);
        // Start from the disabled background; every branch below then sets all three images, so
        // exactly one ends up visible.
        setVisibility(holder.mBinding.ivDisableBg, true);
        setVisibility(holder.mBinding.ivSelectBg, false);
        setVisibility(holder.mBinding.ivCurrentDayDisableBg, false);
        Date currentTime = classRoomBn.getCurrentTime();
        // The pattern keeps only the month and day, zero-padded, so the fifth day of March shows
        // as "03-05".
        String dateStr = DateUtils.parseDateToStr(currentTime, "MM-dd");
        holder.mBinding.tvDate.setText(dateStr);
        holder.mBinding.tvNum.setText(String.valueOf(classRoomBn.getFaceTeachCount()));
        // A selected bean on the model makes its day the reference day; without one, today is the
        // reference day (see the else branch).
        if (mViewModel == null ? mViewModelStudent.selectCurBean != null : mViewModel.selectCurBean != null) {
            if (DateUtils.isSameDay(currentTime, mViewModel == null ? mViewModelStudent.selectCurBean.getCurrentTime() : mViewModel.selectCurBean.getCurrentTime())) {
                // With the model's isSelect set, the reference cell is highlighted only when its
                // in-month flag matches the selected bean's, via checkSelectIsCurrentMonth.
                if (mViewModel == null ? mViewModelStudent.isSelect : mViewModel.isSelect) {
                    checkSelectIsCurrentMonth(classRoomBn, holder);
                } else {
                    if (classRoomBn.isMonth()) {//判断是否在本月内
                        setVisibility(holder.mBinding.ivSelectBg, true);
                        setVisibility(holder.mBinding.ivCurrentDayDisableBg, false);
                        setVisibility(holder.mBinding.ivDisableBg, false);
                    } else {
                        setVisibility(holder.mBinding.ivDisableBg, true);
                        setVisibility(holder.mBinding.ivSelectBg, false);
                        setVisibility(holder.mBinding.ivCurrentDayDisableBg, false);
                    }
                }
            } else {
                // For cells other than the reference day, in-month days get the disabled
                // background and days outside the month get the current-day-disabled background.
                if (classRoomBn.isMonth()) {//判断是否在本月内
                    setVisibility(holder.mBinding.ivDisableBg, true);
                    setVisibility(holder.mBinding.ivSelectBg, false);
                    setVisibility(holder.mBinding.ivCurrentDayDisableBg, false);
                } else {
                    setVisibility(holder.mBinding.ivDisableBg, false);
                    setVisibility(holder.mBinding.ivSelectBg, false);
                    setVisibility(holder.mBinding.ivCurrentDayDisableBg, true);
                }
            }
        } else {
            if (DateUtils.isSameDay(currentTime, new Date())) {
                if (mViewModel == null ? mViewModelStudent.isSelect : mViewModel.isSelect) {
                    checkSelectIsCurrentMonth(classRoomBn, holder);
                } else {
                    if (classRoomBn.isMonth()) {//判断是否在本月内
                        setVisibility(holder.mBinding.ivSelectBg, true);
                        setVisibility(holder.mBinding.ivCurrentDayDisableBg, false);
                        setVisibility(holder.mBinding.ivDisableBg, false);
                    } else {
                        setVisibility(holder.mBinding.ivDisableBg, true);
                        setVisibility(holder.mBinding.ivSelectBg, false);
                        setVisibility(holder.mBinding.ivCurrentDayDisableBg, false);
                    }
                }
            } else {
                if (classRoomBn.isMonth()) {//判断是否在本月内
                    setVisibility(holder.mBinding.ivCurrentDayDisableBg, false);
                    setVisibility(holder.mBinding.ivSelectBg, false);
                    setVisibility(holder.mBinding.ivDisableBg, true);
                } else {
                    setVisibility(holder.mBinding.ivCurrentDayDisableBg, true);
                    setVisibility(holder.mBinding.ivSelectBg, false);
                    setVisibility(holder.mBinding.ivDisableBg, false);
                }
            }
        }
        // classRoomBn is reassigned above, so it is not effectively final; the lambda needs this
        // final copy.
        TeachingDateNumBean clickBean = classRoomBn;
        holder.itemView.setOnClickListener(view -> {
            if (mListenerHasData != null)
                mListenerHasData.itemClick(view, position, clickBean);
        });
    }

    /**
     * Highlights the cell when its isMonth flag equals the selected bean's. For example, both
     * outside the month gives the select background, while the selected bean in the month and the
     * cell outside it gives the disabled one. It reads selectCurBean, so that bean must be
     * non-null for whichever model is in use.
     */
    private void checkSelectIsCurrentMonth(TeachingDateNumBean classRoomBn, ViewHolder<ItemTeachingDayBinding> holder) {
        if (mViewModel == null ? mViewModelStudent.selectCurBean.isMonth() : mViewModel.selectCurBean.isMonth()) {
            if (classRoomBn.isMonth()) {
                setVisibility(holder.mBinding.ivSelectBg, true);
                setVisibility(holder.mBinding.ivCurrentDayDisableBg, false);
                setVisibility(holder.mBinding.ivDisableBg, false);
            } else {
                setVisibility(holder.mBinding.ivDisableBg, true);
                setVisibility(holder.mBinding.ivSelectBg, false);
                setVisibility(holder.mBinding.ivCurrentDayDisableBg, false);
            }
        } else {
            if (!classRoomBn.isMonth()) {
                setVisibility(holder.mBinding.ivSelectBg, true);
                setVisibility(holder.mBinding.ivCurrentDayDisableBg, false);
                setVisibility(holder.mBinding.ivDisableBg, false);
            } else {
                setVisibility(holder.mBinding.ivDisableBg, true);
                setVisibility(holder.mBinding.ivSelectBg, false);
                setVisibility(holder.mBinding.ivCurrentDayDisableBg, false);
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so hidden backgrounds take no layout space.
     */
    private void setVisibility(View v, boolean ever) {
        v.setVisibility(ever ? View.VISIBLE : View.GONE);
    }
}
