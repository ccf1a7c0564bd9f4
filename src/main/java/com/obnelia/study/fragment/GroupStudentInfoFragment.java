/*
 * Manages the students of one group in a group PK activity, shown in a three-column grid with
 * select-all, removal and an add button. setUpData fills the view model from four arguments: the
 * class body ("data"), the classroom ("data2"), the PK name, and the group detail carried in a
 * BigBundle binder. The group is reloaded with the activity id and group id on resume, on
 * pull-to-refresh and after a removal. An empty student list shows the no-data image.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.activity.AddPeopleTActivity;
import com.obnelia.study.adapter.GroupStudentInfoTAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.GroupDetaileInfoTBean;
import com.obnelia.study.databinding.FragmentGroupStudentInfoBinding;
import com.obnelia.study.model.GroupPKModelT;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupStudentInfoFragment extends BaseFragment<FragmentGroupStudentInfoBinding, GroupPKModelT> {
    private GroupStudentInfoTAdapter groupStudentInfoTAdapter;
    /**
     * Read from the arguments and only passed on to AddPeopleTActivity.
     */
    private String groupPKName;

    @Override
    protected GroupPKModelT setViewModel(ViewModelProvider provider) {
        return provider.get(GroupPKModelT.class);
    }

    @Override
    protected FragmentGroupStudentInfoBinding setViewBinding() {
        return FragmentGroupStudentInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Needs both classBodyBean and groupDetaileInfoTBean, which setUpData assigns.
            mViewModel.requestGroupPKGroupingDetaile(mViewModel.classBodyBean.getActivityId(), mViewModel.groupDetaileInfoTBean.getGroupId());
        });
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The adapter receives the whole view model rather than a list.
        groupStudentInfoTAdapter = new GroupStudentInfoTAdapter(mViewModel);
        mBinding.rvList.setAdapter(groupStudentInfoTAdapter);
        // Ties the select-all checkbox to groupStudentInfoBeans through the view model.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.groupStudentInfoBeans);
        // Removal runs only after the user confirms the dialog. The lambda passed to
        // requestRemoveStudents reloads the group with the same ids used by refresh.
        mBinding.tvClearStudent.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, "是否确认移除", (view, dialog) -> mViewModel.requestRemoveStudents(() -> mViewModel.requestGroupPKGroupingDetaile(mViewModel.classBodyBean.getActivityId(), mViewModel.groupDetaileInfoTBean.getGroupId()))));
        // Sends the class body bean as the base bundle, plus the classroom, group id and PK name
        // under the keys this fragment reads back.
        mBinding.tvAddStudent.setOnClickListener(v -> startActivity(AddPeopleTActivity.class, new BundleTool(mViewModel.classBodyBean).put("data2",mViewModel.classRoomBean).put("groupId", mViewModel.groupDetaileInfoTBean.getGroupId()).put("grouppkName", groupPKName).build()));
        // An empty list shows the no-data image; any non-empty list hides it.
        mViewModel.groupStudentInfoBeans.observe(this, studentSelect -> mBinding.ivNoData.setVisibility(studentSelect.size() == 0 ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void setUpData() {
        registerEventBus();
        // Unlike the other arguments, which are Serializable, the group detail comes wrapped in a
        // BigBundle binder and is read back through its data field.
        BigBundle bigBundle = (BigBundle) getArguments().getBinder("groupInfo");
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        groupPKName = getArguments().getString("grouppkName");
        mViewModel.groupDetaileInfoTBean = (GroupDetaileInfoTBean) bigBundle.data;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from AddPeopleTActivity, so newly added
        // students show up.
        mViewModel.requestGroupPKGroupingDetaile(mViewModel.classBodyBean.getActivityId(), mViewModel.groupDetaileInfoTBean.getGroupId());
    }

    /**
     * Receives BaseEvent posts on the main thread while this fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent baseEvent) {
    }
}
