/*
 * Shows a course's class groups in a pull-to-refresh, pageable list, and lets the user add a
 * group, set a custom grouping rule, run one-click grouping, or open the students who are in no
 * group. The course and a type code come from the intent extras "data" and "data2" and are stored
 * on the shared view model, which the adapter, the observers and every dialog callback read. Each
 * dialog returns its input as an Object whose toString() becomes the request argument, and each
 * request's success callback reloads the data it changed. Group info, the ungrouped students and
 * the selected rule are requested again on every resume.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GroupingForQuickLessonBuildingAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CreateClassGroupBean;
import com.obnelia.study.databinding.ActivityCommonCoursesGroupingForClassroomSpocTBinding;
import com.obnelia.study.dialog.AddRapidCourseGroupDialog;
import com.obnelia.study.dialog.RapidCourseDefineGroupDialog;
import com.obnelia.study.dialog.RapidCourseOneClickGroupDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.GroupingQuickBuildingCoursesFragmentSpocModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;

public class GroupingForClassRoomActivity extends BaseActivity<ActivityCommonCoursesGroupingForClassroomSpocTBinding, GroupingQuickBuildingCoursesFragmentSpocModelT>{



    @Override
    protected GroupingQuickBuildingCoursesFragmentSpocModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(GroupingQuickBuildingCoursesFragmentSpocModelT.class);
    }

    @Override
    protected ActivityCommonCoursesGroupingForClassroomSpocTBinding setViewBinding() {
        return ActivityCommonCoursesGroupingForClassroomSpocTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title,"班级分组",true);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the view model plus whatever value type holds when this line runs; type
        // is only assigned from the intent in setUpData.
        GroupingForQuickLessonBuildingAdapterT adapter = new GroupingForQuickLessonBuildingAdapterT(mViewModel,mViewModel.type);
        mBinding.rvList.setAdapter(adapter);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        SelectAllUtils.init(null,mViewModel,mViewModel.groupQuickLessonBeans);
        // The no-data image is visible only for an empty list and hidden for any non-empty one.
        mViewModel.groupQuickLessonBeans.observe(this, groupQuickLessonBeans -> mBinding.ivNoData.setVisibility(groupQuickLessonBeans.size() == 0 ? View.VISIBLE : View.GONE));
        mViewModel.notGroupStudentsCount.observe(this, count -> mBinding.tvGroupNumber.setText(count));
        mBinding.btnGroupStudents.setOnClickListener(v -> {
            startActivity(StudentsNotInSmallGroupActivityT.class,new BundleTool(mViewModel.courseBean).build());
        });
        // Any new value of the personal-info LiveData reloads the group list, so changes made
        // through it appear here.
        mViewModel.groupQuickLessonPersonalInfoBean.observe(this, groupQuickLessonPersonalInfoBeans -> mViewModel.refresh());
        // The dialog opens with the currently selected rule. On confirm the new rule is saved, and
        // only after that succeeds is the rule requested again, so the shown rule matches what was
        // stored.
        mBinding.tvDefineGroup.setOnClickListener(v -> RapidCourseDefineGroupDialog.show(this, mViewModel.selectGroupRule.value(), new CustomCallBack() {
            @Override
            public void success(Object o) {
                mViewModel.requestSetCustomGroupRule(o.toString(),new Callback() {
                    @Override
                    public void success() {
                        mViewModel.requestSelectGroupRule();
                    }
                });
            }
        }));
        // A confirmation comes first because one-click grouping replaces the existing groups. The
        // options dialog opens only after it is acknowledged. On success the activity-level
        // refresh runs, not just the list refresh, because group info and the ungrouped students
        // change as well.
        mBinding.tvOneClickGrouping.setOnClickListener(v -> UiUtils.showAckDialog(GroupingForClassRoomActivity.this, "此操作一键分组将会替换原来已分小组，确定一键分组吗？", new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View view, LDialog lDialog) {
                RapidCourseOneClickGroupDialog.show(GroupingForClassRoomActivity.this, new CustomCallBack() {
                    @Override
                    public void success(Object o) {
                        mViewModel.requestOneKeyGroup(o.toString(),new Callback() {
                            @Override
                            public void success() {
                                GroupingForClassRoomActivity.this.refresh();
                            }

                        });
                    }
                });
            }
        }));
        // The dialog opens with an empty initial name and a false flag. The request takes a list,
        // so the single new group is wrapped in a one-item list. Its class, course and course-info
        // ids come from courseBean, so a null courseBean would throw here.
        mBinding.cvAdd.setOnClickListener(v -> AddRapidCourseGroupDialog.show(this,"", false, new CustomCallBack() {
            @Override
            public void success(Object o) {
                List<CreateClassGroupBean> lists = new ArrayList<>();
                CreateClassGroupBean bean = new CreateClassGroupBean();
                bean.setGroupName(o.toString());
                bean.setClassId(mViewModel.courseBean.getClassId());
                bean.setCourseId(mViewModel.courseBean.getCourseId());
                bean.setCourseInfoId(mViewModel.courseBean.getCourseInfoId());
                lists.add(bean);
                mViewModel.requestCreateClassGroup(lists, new Callback() {
                    @Override
                    public void success() {
                        // Only the list is reloaded here; group info and the ungrouped list are
                        // left to the next resume.
                        mViewModel.refresh();
                    }
                });
            }
        }));
    }

    /**
     * Used by pull-to-refresh and by one-click grouping: it reloads the list, the group info and
     * the ungrouped students together.
     */
    private void refresh() {
        mViewModel.refresh();
        mViewModel.requestGroupInfo();
        mViewModel.requestNotGroupList();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mViewModel.courseBean = (CourseBean) getIntent().getSerializableExtra("data");
        // If "data2" is absent, type is -1.
        mViewModel.type = getIntent().getIntExtra("data2",-1);
    }

    @Override
    public void onResume() {
        // Because these requests run on every resume, returning from the ungrouped-students screen
        // shows current counts and the current rule.
        super.onResume();
        mViewModel.requestGroupInfo();
        mViewModel.requestNotGroupList();
        mViewModel.requestSelectGroupRule();
    }
}
