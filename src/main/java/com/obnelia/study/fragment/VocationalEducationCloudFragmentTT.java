/*
 * Builds the teacher home screen: two tabs (course and class fragments) in a ViewPager2, a
 * horizontal digital-textbook list, a classroom list and shortcut buttons that open other
 * activities. The screen reads its data from CourseModel LiveData, and observers show or hide
 * sections when the lists change. setUpData asks the model for the school type, saves it into the
 * stored user info, and then requests the unaudited-student count, today's classes and the
 * textbook list. Several click handlers read that stored type to pick between two activities.
 * Pull-to-refresh, a 1010 result from the new-classroom screens and EventBus refresh events each
 * re-request parts of the data.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayoutMediator;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.obnelia.study.R;
import com.obnelia.study.activity.AddNewClassRoomTActivity;
import com.obnelia.study.activity.AddNewRapidCourseClassRoomTActivity;
import com.obnelia.study.activity.ClassRoomAllActivityT;
import com.obnelia.study.activity.ClassroomActivityT;
import com.obnelia.study.activity.JobToBeApprovedActivity;
import com.obnelia.study.activity.MyDigitalActivity;
import com.obnelia.study.activity.MyQuestionBankActivity;
import com.obnelia.study.activity.MySelfCreatorSpocCourseActivityT;
import com.obnelia.study.activity.PendingExaminationActivity;
import com.obnelia.study.activity.RapidCourseClassroomTeachingActivityT;
import com.obnelia.study.activity.ResourcesActivity;
import com.obnelia.study.activity.ScreenProjectionActivity;
import com.obnelia.study.activity.StudentReviewTActivity;
import com.obnelia.study.adapter.CommonlyUsedTextbooksAdapterT;
import com.obnelia.study.adapter.VocationalEducationCloudClassRoomAdapterT;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.UserInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentVocationalEducationCloudTTBinding;
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VocationalEducationCloudFragmentTT extends BaseFragment<FragmentVocationalEducationCloudTTBinding, CourseModel> {

    private ActivityResultLauncher<ScanOptions> launcher;

    /**
     * Only used to draw the label once in setUpView, where it is still 0, so the label reads
     * "您有0位学生未审核" until unauditStudentsCount emits.
     */
    private int auditStudentsCount = 0;  //  未审核数量
    /**
     * Created in initTab and refreshed by pull-to-refresh and by the 1010 activity result, so
     * initTab must run before either can fire.
     */
    private MainBarHomeSpocFragmentT mCourseFragment;
    private HomeClassFragmentT mClassFragment;
    private ArrayList<Fragment> fragments;

    //  新增课堂跳转回调
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected CourseModel setViewModel(ViewModelProvider provider) {
        return provider.get(CourseModel.class);
    }

    @Override
    protected FragmentVocationalEducationCloudTTBinding setViewBinding() {
        return FragmentVocationalEducationCloudTTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        UiUtils.setPhotoRadius(mBinding.ivNewClass);

        initTab();

        //  新增课堂
        mBinding.ivNewClass.setOnClickListener(v -> {
            // Objects.equals keeps a null school type from throwing; null or any value other than
            // "1" takes the else branch.
            if (Objects.equals(SpUtils.SpUser.getUserInfo().getOpenSchoolType(), "1")) {
                Intent intent = new Intent(mActivity, AddNewRapidCourseClassRoomTActivity.class);
                // The target screen gets eventType 1010, and the launcher's callback in setUpData
                // refreshes only when the result code is 1010.
                intent.putExtras(new BundleTool("eventType", 1010).build());
                intentActivityResultLauncher.launch(intent);
            } else {
                Intent intent = new Intent(mActivity, AddNewClassRoomTActivity.class);
                intent.putExtras(new BundleTool("eventType", 1010).build());
                intentActivityResultLauncher.launch(intent);
            }
        });

        //  查看更多（ 课程、班级云列表）
        mBinding.tvAll.setOnClickListener(v -> {
            // Position 0 is the course tab, because initTab adds the course fragment first.
            if (mBinding.tab.getSelectedTabPosition() == 0) {
                startActivity(MySelfCreatorSpocCourseActivityT.class);
            } else {
                startActivity(ClassRoomAllActivityT.class, new BundleTool(SpUtils.SpUser.getUserInfo().getOpenSchoolType()).build());
            }
        });

        SpannableString ss2 = new SpannableString("您有" + auditStudentsCount + "位学生未审核");
        // Start index 2 skips the two characters "您有", and the end adds the digit count, so a
        // count of 12 colours the range [2, 4), which is "12".
        ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.res_app_main)), 2, 2 + (String.valueOf(auditStudentsCount).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvMsgLabel2.setText(ss2);
        mBinding.tvMsgLabel2.setOnClickListener(v -> startActivity(StudentReviewTActivity.class, new BundleTool("审核学生").put("data2", SpUtils.SpUser.getUserInfo().getOpenSchoolType()).build()));
        mBinding.tvQuestionsBank.setOnClickListener(v -> startActivity(MyQuestionBankActivity.class));

        //  投屏
        mBinding.tvRtsp.setOnClickListener(v -> startActivity(ScreenProjectionActivity.class));

        //  数字教材
        mBinding.rvSZJCSection.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with the model's current textbook value; later lists reach it through
        // setList in the observer below.
        CommonlyUsedTextbooksAdapterT commonlyUsedAdapter = new CommonlyUsedTextbooksAdapterT(mViewModel.commonlyUsedTextBook.value());
        mBinding.rvSZJCSection.setAdapter(commonlyUsedAdapter);

        //  班级云
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.list.rvList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        VocationalEducationCloudClassRoomAdapterT adapter = new VocationalEducationCloudClassRoomAdapterT(mViewModel);
        mBinding.list.rvList.setAdapter(adapter);
        mViewModel.classRoomBeans.observe(this, classRoomBeans -> {
            // An empty list shows the no-data image and hides the RecyclerView; a non-empty list
            // does the reverse.
            mBinding.list.ivNoData.setVisibility(classRoomBeans.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.list.rvList.setVisibility(classRoomBeans.size() == 0 ? View.GONE : View.VISIBLE);
        });

        // 数字教材普及使用
        mViewModel.commonlyUsedTextBook.observe(this, list -> {
            // A null or empty list hides the whole textbook section; setList is still called so
            // the adapter matches the model.
            if (list == null || list.size() == 0) {
                mBinding.clSZJCSectionView.setVisibility(View.GONE);
            } else {
                mBinding.clSZJCSectionView.setVisibility(View.VISIBLE);
            }
            commonlyUsedAdapter.setList(list);
        });

        //  刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Repeats the startup requests and also reloads both tab fragments, so all sections
            // refresh together.
            mViewModel.requestToday();
            mViewModel.requestDigitalTextbookList();
            mCourseFragment.refresh();
            mClassFragment.refresh();
            mViewModel.requestUnauditedStudentsCount();
        });

        //  待审批
        mBinding.tvJobToBeApproved.setOnClickListener(v -> startActivity(JobToBeApprovedActivity.class));

        //  待考试
        mBinding.tvPendingExamination.setOnClickListener(v -> {
            startActivity(PendingExaminationActivity.class);
        });

        mBinding.tvMyResources.setOnClickListener(v -> {
            startActivity(ResourcesActivity.class);
        });


        mViewModel.unauditStudentsCount.observe(this, s -> {
            // Same span rule as the initial label; String.valueOf makes the end index work for
            // whatever type the LiveData holds, e.g. 5 colours [2, 3).
            SpannableString text = new SpannableString("您有" + s + "位学生未审核");
            text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.res_app_main)), 2, 2 + (String.valueOf(s).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvMsgLabel2.setText(text);
        });

        //  查看全部今日课堂
        mBinding.tvTodayLabelAll.setOnClickListener(v -> {
            if (Objects.equals(SpUtils.SpUser.getUserInfo().getOpenSchoolType(), "1")) {
                startActivity(RapidCourseClassroomTeachingActivityT.class);
            } else {
                startActivity(ClassroomActivityT.class);
            }
        });

        //  查看全部数字教材
        mBinding.tvSZJCSectionAll.setOnClickListener(v -> startActivity(MyDigitalActivity.class));

        mViewModel.initActionType();
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化两个tab
     */
    private void initTab() {
        // List order sets the page order: index 0 is course and index 1 is class, matching
        // tabTitles and the position check in the "view all" handler.
        fragments = new ArrayList<>();
        mCourseFragment = new MainBarHomeSpocFragmentT();
        fragments.add(mCourseFragment);
        // The school type is read once, when initTab runs, so a later change saved by
        // requestCheckType does not update this fragment's bundle.
        mClassFragment = (HomeClassFragmentT) new BundleTool(SpUtils.SpUser.getUserInfo().getOpenSchoolType()).bindBundle(new HomeClassFragmentT());
        fragments.add(mClassFragment);

        String[] tabTitles = new String[]{"课程", "班级"};

        mBinding.tab.setSelectedTabIndicatorColor(mActivity.getColor(R.color.res_app_main));
        // TabLayout takes this height in pixels.
        mBinding.tab.setSelectedTabIndicatorHeight(3);

        // Swiping is turned off, so pages change only when a tab is tapped.
        mBinding.vp2.setUserInputEnabled(false);

        BaseVp2Adapter vp2Adapter = new BaseVp2Adapter(mActivity, fragments);
        mBinding.vp2.setAdapter(vp2Adapter);
        // tabTitles has two entries, one for each fragment, so position is always 0 or 1 here.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, false, (tab, position) -> tab.setText(tabTitles[position]));
        tabLayoutMediator.attach();
    }

    @Override
    protected void setUpData() {

        mBinding.setModel(mViewModel);
        // Lets the layout's data-binding expressions observe the model's LiveData and update with
        // this fragment's lifecycle.
        mBinding.setLifecycleOwner(this);
        launcher = registerForActivityResult(new ScanContract(), result -> {

        });
        // The callback stores the type as a string, writes the user info back as JSON, and only
        // then starts the three requests, so the requests and the later click handlers see the new
        // type.
        mViewModel.requestCheckType(type -> {
            UserInfoBean info = SpUtils.SpUser.getUserInfo();
            info.setOpenSchoolType(type + "");
            SpUtils.SpUser.setUserInfo(JSONObject.toJSONString(info));
            mViewModel.requestUnauditedStudentsCount();
            mViewModel.requestToday();
            mViewModel.requestDigitalTextbookList();
        });
        // Without this, onMessageEvent receives no events.
        registerEventBus();

        //  新增课堂跳转
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // 1010 is a custom result code set by the new-classroom screens; any other result,
            // including a cancelled one, refreshes nothing.
            if (result.getResultCode() == 1010) {
                mViewModel.requestToday();
                mViewModel.requestDigitalTextbookList();
                mCourseFragment.refresh();
                mClassFragment.refresh();
            }
        });

    }

    /**
     * MAIN mode delivers the event on the UI thread. Only REFRESH_SZJC_DATA triggers work here,
     * and it reloads just the textbook list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        if (baseEvent.flag == EventContract.REFRESH_SZJC_DATA) {
            mViewModel.requestDigitalTextbookList();
        }
    }
}
