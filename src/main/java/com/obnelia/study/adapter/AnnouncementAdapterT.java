/*
 * Shows announcements from a list passed in, with detail, edit and delete actions and
 * tap-to-select, which keeps the view model's selectedItems and selectedAll in step. Detail opens
 * the details screen with the bean, the title "公告详情" and the current course bean, then raises the
 * local view count. Edit starts AddNoticeActivity through the supplied launcher, so the result
 * goes to whoever registered it. Delete asks for confirmation and then sends a single entry
 * holding the class id and announcement id. selectAll sets every item's flag and the selection
 * list at once.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.AddNoticeActivity;
import com.obnelia.study.activity.NewAnnouncementDetailsActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.DeleteAnnouncementBean;
import com.obnelia.study.databinding.ItemAnnouncementTBinding;
import com.obnelia.study.model.AnnouncementFragmentModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementAdapterT extends BaseRecyclerViewAdapter<ItemAnnouncementTBinding, List<AnnouncementBean>> {

    private final AnnouncementFragmentModelT mViewModel;
    /**
     * Launcher owned by the caller; editing is started through it so the caller receives the
     * result of AddNoticeActivity.
     */
    private final ActivityResultLauncher<Intent> launcher;

    public AnnouncementAdapterT(List<AnnouncementBean> list, AnnouncementFragmentModelT viewModel, ActivityResultLauncher<Intent> launcher) {
        super(list);
        mViewModel = viewModel;
        this.launcher = launcher;
    }

    @Override
    protected ViewHolder<ItemAnnouncementTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemAnnouncementTBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAnnouncementTBinding> holder, int position) {
        AnnouncementBean model = mList.get(position);
        holder.mBinding.setModel(model);
        // Gives the binding a lifecycle owner so LiveData used in the layout expressions can
        // update the row.
        holder.mBinding.setLifecycleOwner( activity);
        holder.mBinding.tvJobRequirementsValue.setText(model.getCreateName());

        holder.mBinding.tvDetail.setOnClickListener(v -> {
            activity.startActivity(NewAnnouncementDetailsActivity.class, new BundleTool(model)
                    .put("data2", "公告详情")
                    .put("data3", mViewModel.mCourseBean.getValue())
                    .build());
            // Only the in-memory bean is changed, after the detail screen is started; nothing here
            // rebinds the row.
            model.setViewCount(model.getViewCount() + 1);
        });
        holder.mBinding.tvEdit.setOnClickListener(v -> {
            Intent intent = new Intent(activity, AddNoticeActivity.class);
            intent.putExtras(new BundleTool(model)
                    .put("data2", mViewModel.spocClassBean)
                    .build());
            launcher.launch(intent);
        });

        holder.mBinding.tvDelete.setOnClickListener(v -> {
            UiUtils.showAckDialog(activity, "此操作将永久删除该公告, 是否继续?", (view1, dialog) -> {
                // requestDelete takes a list, so one announcement is wrapped as a single-element
                // list with the course's class id.
                List<DeleteAnnouncementBean> deleteAnnouncementBeans = new ArrayList<>();
                DeleteAnnouncementBean deleteAnnouncementBean = new DeleteAnnouncementBean();
                deleteAnnouncementBean.setClassId(mViewModel.mCourseBean.getValue().getClassId());
                deleteAnnouncementBean.setAnnouncementId(model.getId());
                deleteAnnouncementBeans.add(deleteAnnouncementBean);
                mViewModel.requestDelete(deleteAnnouncementBeans);
            });
        });

        //点击条目切换选中状态
        holder.mBinding.getRoot().setOnClickListener(view -> {
            // The new state is the inverse of what the checkbox shows, not of model.isCheckedView,
            // so the two must agree after binding.
            boolean checked = holder.mBinding.cbSelect.isChecked();
            boolean checkShow = !checked;
            holder.mBinding.cbSelect.setChecked(checkShow);
            model.isCheckedView = checkShow;
            if (checkShow) {
                mViewModel.selectedItems.add(model);
            } else {
                mViewModel.selectedItems.remove(model);
            }
            //判断当前选择的数据集合是否与总数据一致，相同则表示全选
            mViewModel.selectedAll.setValue(mViewModel.selectedItems.size() == mList.size());
        });
    }

    /**
     * @param checkShow 是否是选择全部
     *                  只更新isCheckedView属性
     *                  最后调用setList更新数据
     */
    public void selectAll(boolean checkShow) {
        // With no data it shows "暂无数据", forces selectedAll to false and leaves the existing
        // selection untouched.
        if (mList == null || mList.size() == 0) {
            ToastUtils.show("暂无数据");
            mViewModel.selectedAll.setValue(false);
            return;
        }
        // A fresh list replaces the old selection, so deselecting leaves it empty. Selecting all 3
        // of 3 items gives size 3, matching the size check the row taps use.
        mViewModel.selectedItems = new ArrayList<>();
        if (checkShow) {
            mViewModel.selectedItems.addAll(mList);
        }
        for (AnnouncementBean model : mList) {
            model.isCheckedView = checkShow;
        }
        // The same list is passed back to setList so the rows redraw with the new flags.
        setList(mList);
    }

}
