/*
 * Lists the members of one group and lets the user join it. setUpData takes the group bean from
 * the arguments, binds the view model to the layout and loads the tab data and the group rule.
 * setUpView wires refresh, load-more, search and join to the view model; a successful join reloads
 * the list. An observer pushes each new member list into the RecyclerView adapter, and the rule
 * value decides whether the join button is shown.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.ClassGroupingStudentInfoAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassGroupIngCountInfoBean;
import com.obnelia.study.databinding.FragmentClassgroupingStudentInfoBinding;
import com.obnelia.study.model.ClassGroupingStudentListModel;

import java.util.Objects;

/**
 * 课程详情界面  -- 分组 -- 组员详情
 */

public class ClassGroupingStudentInfoFragment extends BaseFragment<FragmentClassgroupingStudentInfoBinding, ClassGroupingStudentListModel> {

    /**
     * Created in initClassGroupingStudentListData; the list observer calls it, so it has to exist
     * before that observer is registered.
     */
    private ClassGroupingStudentInfoAdapter classmateStudentInfoAdapter;
    @Override
    protected ClassGroupingStudentListModel setViewModel(ViewModelProvider provider) {
        return provider.get(ClassGroupingStudentListModel.class);
    }

    @Override
    protected FragmentClassgroupingStudentInfoBinding setViewBinding() {
        return FragmentClassgroupingStudentInfoBinding.inflate(getLayoutInflater());

    }


    @Override
    protected void setUpView() {

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });

        // Runs before the observer below so the adapter is non-null on the first emission.
        initClassGroupingStudentListData();

        mViewModel.classGroupingStudentsListBeans.observe(this, list -> {
            if (list.size() == 0) {
                mBinding.ivNoData.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivNoData.setVisibility(View.GONE);

            }
            // The adapter receives every new list, empty or not; the image only toggles the empty
            // hint.
            classmateStudentInfoAdapter.setList(list);
        });

        // 加入本组
        mBinding.tvJoinCurrentGroup.setOnClickListener(v -> mViewModel.joinCurrentGroup(
                () -> mViewModel.refresh()

        ));
        // 查询
        mBinding.ivSearch.setOnClickListener(v -> {
            // Search always restarts from page 1.
            mViewModel.requestList(1);


        });

        //        规则观察者
        mViewModel.rule.observe(this, integer -> {
            // Objects.equals makes a null rule hide the button; only the value 1 shows it.
            if (Objects.equals(integer, 1)) {
                mBinding.tvJoinCurrentGroup.setVisibility(View.VISIBLE);
            }else {
                mBinding.tvJoinCurrentGroup.setVisibility(View.GONE);
            }
        });


    }


    /**
     * 组员详情信息列表
     */
    private void initClassGroupingStudentListData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mBinding.rvOne.setLayoutManager(linearLayoutManager);

        // The adapter starts with whatever list the LiveData holds now; later lists arrive through
        // setList in the observer.
        classmateStudentInfoAdapter = new ClassGroupingStudentInfoAdapter(mViewModel.classGroupingStudentsListBeans.getValue());
        mBinding.rvOne.setAdapter(classmateStudentInfoAdapter);
    }


    @Override
    protected void setUpData() {
        mViewModel.mCourseBean.setValue((ClassGroupIngCountInfoBean) getArguments().getSerializable("data"));
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout update
        // themselves.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        mViewModel.initTopTabData();
        mViewModel.getClassGroupingRule();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the member list.
        mViewModel.refresh();
    }
}
