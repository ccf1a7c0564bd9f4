/*
 * Lists the students of one PK group page by page and lets the user join that group. setUpData
 * unpacks the group bean, class room, class body and current group id from the intent's "bundle",
 * loads the first page and registers for EventBus. setUpView reads those fields to decide whether
 * the join button shows: it is hidden when the class body state is "2" or when this group is
 * already the joined one. A successful join returns joinGroupId to the caller. A STOP_TIME event
 * hides the button for the rest of the session.
 */
package com.obnelia.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.GroupPKGroupingInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityGroupPkStudentGroupingBinding;
import com.obnelia.study.databinding.ItemGroupPkGroupingInfoDetailBinding;
import com.obnelia.study.model.GroupPKStudentModel;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupPKGroupingDetaileActivity extends BaseActivity<ActivityGroupPkStudentGroupingBinding, GroupPKStudentModel> {

    /**
     * Kept as a field so the observer can swap in each new page list.
     */
    private BaseRecyclerViewAdapter<ItemGroupPkGroupingInfoDetailBinding, List<GroupPKGroupingInfoBean.GroupStudentListDTO>> groupPkGroupingDetaileAdapter;

    @Override
    protected GroupPKStudentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(GroupPKStudentModel.class);
    }

    @Override
    protected ActivityGroupPkStudentGroupingBinding setViewBinding() {
        return ActivityGroupPkStudentGroupingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "小组PK", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // State "2" hides the join button no matter which group is shown. This needs classBodyBean
        // already set by setUpData.
        if (mViewModel.classBodyBean.getState().equals("2")) {
            mBinding.tvJoinGroup.setVisibility(View.GONE);
        }else {
            // The button is hidden when this group's id equals joinGroupId, the group id passed
            // in, and shown for any other group.
            if (mViewModel.groupPKGroupingInfoBean.getGroupId().equals(mViewModel.joinGroupId)){
                mBinding.tvJoinGroup.setVisibility(View.GONE);
            }else {
                mBinding.tvJoinGroup.setVisibility(View.VISIBLE);
            }

        }

        // Pull-down and pull-up hand paging to the view model: refresh reloads and loadMore adds
        // the next page.
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.refresh();
            }
        });
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }
        });


        mBinding.rvGroupPk.setLayoutManager(new LinearLayoutManager(this));
        groupPkGroupingDetaileAdapter = new BaseRecyclerViewAdapter<ItemGroupPkGroupingInfoDetailBinding, List<GroupPKGroupingInfoBean.GroupStudentListDTO>>(mViewModel.groupStudentListDTOList.getValue()) {
            @Override
            protected ViewHolder<ItemGroupPkGroupingInfoDetailBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
                return new ViewHolder<>(ItemGroupPkGroupingInfoDetailBinding.inflate(getLayoutInflater(), parent, false));
            }

            @Override
            public void myOnBindViewHolder(ViewHolder<ItemGroupPkGroupingInfoDetailBinding> holder, int position) {
                holder.mBinding.setModel(mList.get(position));
                GroupPKGroupingInfoBean.GroupStudentListDTO model = mList.get(position);
                if (model==null){
                    return;
                }
                // An empty avatar string falls back to the bundled default photo instead of a
                // Glide load.
                if (!StringUtils.isEmpty(model.getStudentAvatar())) {
                    GlideTools.loadPhoto(model.getStudentAvatar(),holder.mBinding.ivPhoto);
                } else {
                    holder.mBinding.ivPhoto.setImageResource(R.mipmap.default_photo);
                }
                // An empty student number shows the placeholder "学号：__" instead of a blank after
                // the label.
                if (StringUtils.isEmpty(model.getStudentNo())) {
                    holder.mBinding.tvStudentId.setText("学号：__");
                } else {
                    holder.mBinding.tvStudentId.setText("学号：" + model.getStudentNo());
                }
            }
        };
        mBinding.rvGroupPk.setAdapter(groupPkGroupingDetaileAdapter);
        mBinding.tvJoinGroup.setOnClickListener(v -> {
           // Runs only after the join request succeeds. It returns result code 0 and adds
           // joinGroupId only when the view model's value is not empty at that moment.
           mViewModel.requestJoinGroup(() -> {
                   Intent  intent=new Intent();
                   if (!StringUtils.isEmpty(mViewModel.joinGroupId)) {
                       intent.putExtra("joinGroupId", mViewModel.joinGroupId);
                   }
                   setResult(0,intent);
                   finish();
           });
        });
        mViewModel.groupStudentListDTOList.observe(this, groupStudentListDTOList -> {
            mBinding.ivNoData.setVisibility(groupStudentListDTOList.size() > 0 ? View.GONE : View.VISIBLE);
            // The list is always pushed to the adapter; an empty result also shows the
            // no-data image.
            if (groupStudentListDTOList != null) {
                groupPkGroupingDetaileAdapter.setList(groupStudentListDTOList);
            }
        });
    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");

        // The group bean arrives inside a BigBundle stored as a binder and is read through its
        // data field. The other two beans come as Serializable extras.
        BigBundle data = (BigBundle) bundle.getBinder("data");
        mViewModel.groupPKGroupingInfoBean = (GroupPKGroupingInfoBean) data.data;
        mViewModel.classRoomBean = (ClassRoomBean) bundle.getSerializable("data2");
        mViewModel.classBodyBean = (ClassBodyBean) bundle.getSerializable("data3");
        mViewModel.joinGroupId = bundle.getString("groupId");
        // Loads the first page only after all the fields it may need have been set.
        mViewModel.refresh();
       registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMyEvent(BaseEvent event) {
        // STOP_TIME means the PK has ended, so the user gets a toast and the join button is
        // hidden.
        if (event.flag == EventContract.STOP_TIME) {
            ToastUtils.show("活动已结束");
            mBinding.tvJoinGroup.setVisibility(View.GONE);
        }
    }
}
