/*
 * Binds each group of a group PK activity as a card showing its name, a horizontal list of
 * students or a no-data label, and controls for deleting, rating, adding people and renaming.
 * Every action goes through the shared GroupPKModelT; delete and rename call requestGroupDetaile
 * on success to reload the groups. Whether the rating can be changed depends on classBodyBean's
 * state, where "0" means the PK has not started.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.AddPeopleTActivity;
import com.obnelia.study.activity.PersonnelManagementTActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.GroupDetaileInfoTBean;
import com.obnelia.study.databinding.ItemGroupPkInfoBinding;
import com.obnelia.study.model.GroupPKModelT;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.MyRatingBar;

import java.util.List;

public class GroupItemInfoAdapter extends BaseRecyclerViewAdapter<ItemGroupPkInfoBinding, List<GroupDetaileInfoTBean>> {
    private GroupPKModelT mViewModel;
    private String groupPKName;

    /**
     * groupPKName is only forwarded to the activities opened from the add buttons.
     */
    public GroupItemInfoAdapter(List<GroupDetaileInfoTBean> data, GroupPKModelT mViewModel, String groupPKName) {
        super(data);
        this.mViewModel = mViewModel;
        this.groupPKName = groupPKName;
    }

    @Override
    protected ViewHolder<ItemGroupPkInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemGroupPkInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemGroupPkInfoBinding> holder, int position) {


            // The data-binding model is set before the null check below, so a null item is still
            // handed to the layout binding.
            holder.mBinding.setModel(mList.get(position));


        GroupDetaileInfoTBean item = mList.get(position);
        // A null item skips all remaining setup, including listeners.
        if (item == null) {
            return;
        }
        holder.mBinding.tvGroupName.setText(item.getGroupName());
        // An empty student list shows the no-data label and hides the horizontal list.
        if (mList.get(position).getGroupStudentList().size() == 0) {

            holder.mBinding.tvNoData.setVisibility(View.VISIBLE);
            holder.mBinding.horizontallistview.setVisibility(View.GONE);
        } else {

            holder.mBinding.tvNoData.setVisibility(View.GONE);
            holder.mBinding.horizontallistview.setVisibility(View.VISIBLE);
            // A new layout manager and HorizontalStudentAdapter are created on every bind, holding
            // this group's student list.
            holder.mBinding.horizontallistview.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL,false));
            HorizontalStudentAdapter adapter = new HorizontalStudentAdapter(mList.get(position).getGroupStudentList());
            holder.mBinding.horizontallistview.setAdapter(adapter);

        }

        //删除分组
        holder.mBinding.ivDelete.setOnClickListener(v -> UiUtils.showAckDialog(activity, "确定要删除此小组吗?", (v1, dialog) -> {
            // Deletion runs only after the confirm dialog, and the groups are reloaded when the
            // delete request reports success.
            mViewModel.requestDeleteGgroup(item.getGroupId(), () -> {
                mViewModel.requestGroupDetaile();
            });
        }));

        //pk未开始时，禁止修改分组的评分
        if (!mViewModel.classBodyBean.getState().equals("0")) {
            // When the PK state is anything other than "0", the bar is editable and any earlier
            // toast listener is removed.
            holder.mBinding.mrbTop.setIsIndicator(false);
            holder.mBinding.mrbTop.setOnTouchListener(null);
        } else {
            holder.mBinding.mrbTop.setIsIndicator(true);
            // In state "0" each touch shows a toast; returning false leaves the event unconsumed,
            // so it still reaches the view's own handling.
            holder.mBinding.mrbTop.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ToastUtils.show("pk未开始");

                    return false;
                }
            });
        }
        //监听星级
        holder.mBinding.mrbTop.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MyRatingBar MyRatingBar, float currentRating) {
                // Changes reported while the bar is pressed are ignored; only a change reported
                // when it is not pressed goes on to request a new score.
                if (MyRatingBar.isPressed()) {
                    return;
                }
                // The cast applies to the product before the integer division, which truncates to
                // whole stars; for example 3.5 becomes 350, then 3.
                int score = (int) (currentRating * 100) / 100;
                // An unchanged whole-star score sends no request.
                if (item.getGroupScore() == score) return;

                // The activity's loading dialog is shown before the request; it is not dismissed
                // here.
                activity.mDialog.show();
                mViewModel.requestClearScore(item, score);
            }
        });

        //小组添加人
        holder.mBinding.addStudent.setOnClickListener(v -> {
            // Passes the full group list wrapped in BigBundle, plus this row's position, so the
            // next screen knows the selected group.
            List<GroupDetaileInfoTBean> list = mViewModel.groupDetaileInfoList.value();

            Intent intent = new Intent(activity, PersonnelManagementTActivity.class);
            Bundle bundle = new BundleTool(mViewModel.classBodyBean)
                    .put("data2", mViewModel.classRoomBean)
                    .put("data3", new BigBundle(list))
                    .put("position", position)//当前选择的小组
                    .put("grouppkName", groupPKName)
                    .build();
            intent.putExtra("bundle", bundle);
            activity.startActivity(intent);
        });
        //添加人员
        holder.mBinding.ivAdd.setOnClickListener(v -> {
            // Unlike the button above, this one passes only this group's id.
            Bundle bundle = new BundleTool(mViewModel.classBodyBean)
                    .put("data2", mViewModel.classRoomBean)
                    .put("groupId", item.getGroupId())
                    .put("grouppkName", groupPKName)
                    .build();
            activity.startActivity(AddPeopleTActivity.class, bundle);
        });
        // Each bind resets the card to display mode with an empty name field, so a recycled card
        // never opens half-edited.
        holder.mBinding.clSetGroupName.setVisibility(View.VISIBLE);
        holder.mBinding.clEditorGroupName.setVisibility(View.GONE);
        holder.mBinding.etSearch.setText("");
        holder.mBinding.tvEditorGroupName.setOnClickListener(v -> {
            // INVISIBLE keeps the display row's space in the layout while the editor is shown.
            holder.mBinding.clSetGroupName.setVisibility(View.INVISIBLE);
            holder.mBinding.clEditorGroupName.setVisibility(View.VISIBLE);
        });
        holder.mBinding.tvSure.setOnClickListener(v -> {
            // A blank name is rejected before any request is sent.
            if (TextUtils.isEmpty(holder.mBinding.etSearch.getText().toString())) {
                ToastUtils.show("小组名称不能为空");
                return;
            }
            // On success the new name is shown locally at once, the card returns to display mode,
            // and the groups are reloaded.
            mViewModel.requestUpdateGroup(holder.mBinding.etSearch.getText().toString(), mViewModel.classBodyBean.getActivityId(), item.getGroupId(), () -> {
                ToastUtils.show("操作成功");
                holder.mBinding.tvGroupName.setText(holder.mBinding.etSearch.getText().toString());
                holder.mBinding.clSetGroupName.setVisibility(View.VISIBLE);
                holder.mBinding.clEditorGroupName.setVisibility(View.GONE);
                mViewModel.requestGroupDetaile();
            });
        });
        // Cancel leaves the typed text in place; it is cleared on the next bind.
        holder.mBinding.tvCancel.setOnClickListener(v -> {
            holder.mBinding.clSetGroupName.setVisibility(View.VISIBLE);
            holder.mBinding.clEditorGroupName.setVisibility(View.GONE);
        });
    }
}
