/*
 * Builds a home screen with a course page and a class page in a ViewPager2, an add menu, a
 * MOOC/SPOC dropdown and dialogs for joining a class by invitation code. The teacher flag comes
 * from the constructor; it hides the title and changes when the "all" link shows. Joining runs
 * from the code dialog to mViewModel.requestClassInfoByCode, then to the observed spocClassBean,
 * which opens the details dialog, whose OK button calls requestJoinClass with refresh as the
 * callback. A search key press and the ivScan2 button both call refresh on the current page with
 * the view model's mKeyword, so each page fragment must implement RefreshListener.
 */
package com.obnelia.study.fragment;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.ToastUtils;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;
import com.obnelia.study.MainActivity;
import com.obnelia.study.R;
import com.obnelia.study.activity.AddCoursesActivity;
import com.obnelia.study.activity.ClassRoomAllActivity;
import com.obnelia.study.activity.TodaySClassActivity;
import com.obnelia.study.adapter.ItemClassificationListAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.common.CourseEnum;
import com.obnelia.study.databinding.DialogInputClassCodeBinding;
import com.obnelia.study.databinding.DialogSpocClassDetailsBinding;
import com.obnelia.study.databinding.FragmentMainBarHomeBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.interfaces.RefreshListener;
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 目前已经不用了
 */
@Deprecated
public class MainBarHomeFragment extends BaseFragment<FragmentMainBarHomeBinding, CourseModel> {

    /**
     * Page order is fixed by initTab: index 0 is HomeCurriculumFragment and index 1 is
     * HomeClassFragment. The tab position and the pager item share these indexes, so the casts by
     * index elsewhere depend on this order.
     */
    private ArrayList<Fragment> fragments;
    private ActivityResultLauncher<ScanOptions> launcher;
    private BaseDialog mClassDetailDialog;
    /**
     * Stays false when the no-argument constructor is used, so the student layout is shown.
     */
    private boolean isTeacher;
    private BaseDialog mInputClassCodeDialog;


    public MainBarHomeFragment(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    public MainBarHomeFragment() {
    }

    @Override
    protected CourseModel setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(CourseModel.class);
    }

    @Override
    protected FragmentMainBarHomeBinding setViewBinding() {
        return FragmentMainBarHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        if (!isTeacher) {
            setTitle(mBinding.title, "智慧职教+", false);
        } else {
            //老师角色 没有标题
            mBinding.title.setVisibility(View.GONE);
        }
        UiUtils.setPhotoRadius(mBinding.goTodayClass);
        initTab();
        initPopView();
        initTypePop();
        initJoinDialog();
        // The list and its backdrop are hidden and shown together. INVISIBLE keeps their layout
        // space, unlike GONE.
        mBinding.tvDropDown.setOnClickListener(view -> {

            if (mBinding.clTypePop.getVisibility() == View.VISIBLE) {
                mBinding.clTypePop.setVisibility(View.INVISIBLE);
                mBinding.clTypeView.setVisibility(View.INVISIBLE);
            } else {
                mBinding.clTypePop.setVisibility(View.VISIBLE);
                mBinding.clTypeView.setVisibility(View.VISIBLE);
            }
        });
        // The page is chosen by the pager's current item, so on the class tab (item 1)
        // HomeClassFragment receives the keyword.
        mBinding.ivScan2.setOnClickListener(view -> {
            ((RefreshListener) fragments.get(mBinding.vp2.getCurrentItem())).refresh(mViewModel.mKeyword);
        });

        mBinding.goTodayClass.setOnClickListener(view -> startActivity(TodaySClassActivity.class));

        mBinding.ivScan.setOnClickListener(v -> {
            mBinding.clPop.setVisibility(mBinding.clPop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        mBinding.tvAll.setOnClickListener(v -> {
            // On the course tab (0) a student switches MainActivity to its tab 2, and a teacher
            // gets no action. Any other tab opens ClassRoomAllActivity.
            int position = mBinding.tab.getSelectedTabPosition();
            if (position == 0) {
                //非老师角色 切换主页标签
                if (!isTeacher) {
                    ((MainActivity) requireActivity()).selectTab(2);
                }
            } else
                startActivity(ClassRoomAllActivity.class);
        });
        // Only the keyboard's search action is handled; it reuses the ivScan2 click path and
        // returns true to consume the action. Other actions return false and go to the default
        // handling.
        mBinding.etSearch.setOnEditorActionListener((textView, action, keyEvent) -> {
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                mBinding.ivScan2.performClick();
                return true;
            }
            return false;
        });


    }

    /**
     * 课程 MOOC和SPOC分类
     */
    private void initTypePop() {
        mBinding.rvTypeList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Uses the enum constant names so that CourseEnum.valueOf in the click handler maps each
        // label back to its constant. The dropdown starts on MOOC.
        List<String> planList = Arrays.asList(new String[]{CourseEnum.MOOC.name(), CourseEnum.SPOC.name()});
        ItemClassificationListAdapter courseTypeListAdapter = new ItemClassificationListAdapter(planList);
        mBinding.tvDropDown.setText(planList.get(0));
        courseTypeListAdapter.setOnItemClickHasBeanListener((view, position, courseType) -> {
            mBinding.clTypePop.setVisibility(View.INVISIBLE);
            mBinding.clTypeView.setVisibility(View.INVISIBLE);
            //修改筛选文字
            mBinding.tvDropDown.setText(((String) courseType));
            mBinding.etSearch.setText("");
            //通知MOOC或者 SPOC的刷新列表
            String key = ((String) courseType);
            // valueOf accepts only exact constant names. Here the labels come from the two-item
            // list above, so they always match.
            switch (CourseEnum.valueOf(key)) {
                case MOOC:
                    //显示MOOC课程列表
                    ((HomeCurriculumFragment) fragments.get(0)).showMOOC();
                    break;
                case SPOC:
                    //显示SPOC课程列表
                    ((HomeCurriculumFragment) fragments.get(0)).showSPOC();
                    break;
                default:
                    ToastUtils.show("请联系管理员");
            }
        });
        // Tapping the backdrop closes the dropdown without changing the selection.
        mBinding.clTypeView.setOnClickListener(view -> {
            mBinding.clTypePop.setVisibility(View.INVISIBLE);
            mBinding.clTypeView.setVisibility(View.INVISIBLE);
        });
        mBinding.rvTypeList.setAdapter(courseTypeListAdapter);
    }

    private void initTab() {
        fragments = new ArrayList<>();
        fragments.add(new HomeCurriculumFragment());
        fragments.add(new HomeClassFragment());
        String[] tabTitle = {"课程", "班级"};
        mBinding.tab.setSelectedTabIndicatorColor(mActivity.getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(3);
        // Swiping is off, so pages change only through the tabs.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(mActivity, fragments));
        // The two false flags turn off auto-refresh on adapter changes and smooth scrolling, so a
        // tab tap jumps straight to its page.
        TabLayoutMediator mediator = new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, false, (tab, position) -> {
            tab.setText(tabTitle[position]);
        });
        mediator.attach();
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The "all" link is always visible on the class tab. On the course tab it is
                // INVISIBLE for teachers.
                if (tab.getPosition() == 1) {
                    mBinding.tvAll.setVisibility(View.VISIBLE);
                } else
                    mBinding.tvAll.setVisibility(
                            isTeacher ? View.INVISIBLE
                                    : View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initPopView() {
        mBinding.rvPlanList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Positions decide the action in the click handler: 0 adds a course, 1 scans, and any
        // later position opens the invitation-code dialog.
        List<String> planList = Arrays.asList(new String[]{"添加课程", "扫一扫", "邀请码"});
        ItemClassificationListAdapter itemClassificationListAdapter = new ItemClassificationListAdapter(planList);
        itemClassificationListAdapter.setOnItemClickHasBeanListener((view, position, item) -> {
            mBinding.clPop.setVisibility(View.GONE);
            if (position == 0) {
                startActivity(AddCoursesActivity.class);
            } else if (position == 1) {
                // Uses the launcher registered in setUpData, which must have run before this menu
                // is used.
                launcher.launch(UiUtils.getScanOptions());
            } else {
                showInputCourseCode();
            }
        });

        mBinding.rvPlanList.setAdapter(itemClassificationListAdapter);
    }

    /**
     * Passed to requestJoinClass as its callback; it clears the search text.
     */
    private void refresh() {
        mBinding.etSearch.setText("");
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The scan launcher is registered here, alongside the data binding setup.
        launcher = registerForActivityResult(new ScanContract(), new ActivityResultCallback<ScanIntentResult>() {
            @Override
            public void onActivityResult(ScanIntentResult result) {

            }
        });
    }

    /**
     * 输入班级的邀请码
     */
    private void showInputCourseCode() {
        mInputClassCodeDialog.show();
    }

    private void initJoinDialog() {
        DialogSpocClassDetailsBinding dialogSpocBinding = DialogSpocClassDetailsBinding.inflate(getLayoutInflater());
        // The LiveData may still be empty at this point. The observer below rebinds the dialog
        // with each later value.
        dialogSpocBinding.setModel(mViewModel.spocClassBean.getValue());
        dialogSpocBinding.setLifecycleOwner(this);
        mClassDetailDialog = BaseDialog.newInstance(mActivity, dialogSpocBinding.getRoot());
        mClassDetailDialog.setCancelBtn(dialogSpocBinding.close.getId(), dialogSpocBinding.btCancel.getId());
        dialogSpocBinding.btOk.setOnClickListener(v -> {
            // The dialog is dismissed right away, without waiting for the join request to finish.
            mViewModel.requestJoinClass(this::refresh);
            mClassDetailDialog.dismiss();
        });
        // Observed with the fragment as lifecycle owner. Null values are ignored, and each
        // non-null class rebinds the dialog and shows it.
        mViewModel.spocClassBean.observe(this, classBean -> {
            if (classBean != null) {
                dialogSpocBinding.setModel(classBean);
                mClassDetailDialog.show();
            }
        });
        //输入班级code请求班级id
        DialogInputClassCodeBinding dialogInputClassCode = DialogInputClassCodeBinding.inflate(getLayoutInflater());
        mInputClassCodeDialog = BaseDialog.newInstance(mActivity, dialogInputClassCode.getRoot());
        dialogInputClassCode.btOk.setOnClickListener(view -> {
            String value = dialogInputClassCode.etValue.getText().toString();
            // An empty code shows a toast and leaves the dialog open with its text.
            if (StringUtils.isEmpty(value)) {
                ToastUtils.show("请输入班级邀请码");
                return;
            }
            // The result arrives through the spocClassBean observer above. The field is cleared so
            // the next opening starts empty.
            mViewModel.requestClassInfoByCode(value);
            dialogInputClassCode.etValue.setText("");
            mInputClassCodeDialog.dismiss();
        });
        mInputClassCodeDialog.setCancelBtn(dialogSpocBinding.close.getId(), dialogSpocBinding.btCancel.getId());
    }
}
