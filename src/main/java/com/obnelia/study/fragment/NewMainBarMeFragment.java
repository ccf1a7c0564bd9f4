package com.obnelia.study.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.activity.CourseActivityT;
import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.activity.MessageActivity;
import com.obnelia.study.activity.MoocActivityT;
import com.obnelia.study.activity.PersonalCenterActivity;
import com.obnelia.study.activity.ResourcePoolActivityT;
import com.obnelia.study.activity.StudentCourseSpocActivity;
import com.obnelia.study.activity.UserSettingActivity;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.UserInfoBean;
import com.obnelia.study.databinding.FragmentMainBarMeNewBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.interfaces.RefreshListener;
import com.obnelia.study.model.MainBarMeFragmentModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.MyGlideUrl;

import java.util.ArrayList;

/**
 * 首页 tab-个人
 */
@Deprecated
public class NewMainBarMeFragment extends BaseFragment<FragmentMainBarMeNewBinding, MainBarMeFragmentModel> {
    private BaseDialog mCancelDialog;
    private ArrayList<Fragment> fragments, fragments2;
    private MainBarHomeSpocFragmentT mCreatCourseFragment;
    private MainBarHomeSpocFragment mCourseFragment2;
    private ResourcePoolFragmentT mResourcePoolFragment;
    private MoocCourseFragmentT mMoocCourseFragmentT;

    @Override
    protected MainBarMeFragmentModel setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(MainBarMeFragmentModel.class);
    }

    @Override
    protected FragmentMainBarMeNewBinding setViewBinding() {
        return FragmentMainBarMeNewBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView() {
        // The refresh reaches only the fixed top fragment and the page currently shown in vp3; the
        // other vp3 page is not refreshed.
        mInflater.refresh.setOnRefreshListener(refreshLayout -> {
            mCreatCourseFragment.refresh();
            ((RefreshListener) fragments2.get(mInflater.vp3.getCurrentItem())).refresh();
            mInflater.refresh.finishRefresh();
        });
        //把控件设置成圆角
        UiUtils.setPhotoRadius(mInflater.ivHeadSculpture, 100);
        initTab();
        initTabTwo();

        // Any positive unread count shows the "on" icon; zero or a negative count shows the empty
        // icon.
        mViewModel.unRead.observe(this, integer -> {
            if (integer > 0) mInflater.ivMessageNotification.setImageResource(R.mipmap.icon_message_on);
            else mInflater.ivMessageNotification.setImageResource(R.mipmap.icon_no_message);
        });
        mInflater.tvUserInfoSetting.setOnClickListener(v -> {
            if (isLogin()) startActivity(UserSettingActivity.class);
            else startActivity(LoginActivity.class);
        });

        mInflater.ivMessageNotification.setOnClickListener(v -> startActivity(MessageActivity.class));
        mInflater.tvModifyInfo.setOnClickListener(v -> {
            if (isLogin()) startActivity(PersonalCenterActivity.class);
            else startActivity(LoginActivity.class);
        });

        mInflater.tvAll.setOnClickListener(v -> startActivity(CourseActivityT.class));
        mInflater.tvAll2.setOnClickListener(v -> {
            // The string compared here is the tab label stored by onTabSelected, so these literals
            // must stay equal to the titles in initTabTwo. Until a tab is selected, the value is
            // whatever the view model starts with.
            if (mViewModel.selfJoinCourse.equals("SPOC"))
                startActivity(StudentCourseSpocActivity.class);
            else if (mViewModel.selfJoinCourse.equals("资源库"))
                startActivity(ResourcePoolActivityT.class);
            else if (mViewModel.selfJoinCourse.equals("MOOC"))
                startActivity(MoocActivityT.class);
        });
    }

    private void initTabTwo() {
        fragments2 = new ArrayList<>();
        mCourseFragment2 = new MainBarHomeSpocFragment();
        fragments2.add(mCourseFragment2);
        mResourcePoolFragment = new ResourcePoolFragmentT();
        fragments2.add(mResourcePoolFragment);
        String[] titles = new String[]{"SPOC", "资源库"};
        mInflater.tab2.setSelectedTabIndicatorColor(mActivity.getColor(R.color.res_app_main));
        // Swipe is turned off, so pages change only when a tab is tapped.
        mInflater.tab2.setSelectedTabIndicatorHeight((int) 3);
        mInflater.vp3.setUserInputEnabled(false);
        mInflater.vp3.setAdapter(new BaseVp2Adapter(mActivity, fragments2));
        // With the two false flags, a page is changed by jumping straight to it instead of
        // scrolling through it.
        new TabLayoutMediator(mInflater.tab2, mInflater.vp3, false, false, (tab, i) -> tab.setText(titles[i])).attach();
        mInflater.tab2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This stores the tab label text, which becomes the key that tvAll2 reads.
                mViewModel.selfJoinCourse = (String) tab.getText();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initTab() {
        fragments = new ArrayList<>();
        mCreatCourseFragment = new MainBarHomeSpocFragmentT();
        fragments.add(mCreatCourseFragment);
        String[] titles = new String[]{"SPOC"};
        mInflater.tab.setSelectedTabIndicatorColor(mActivity.getColor(R.color.res_app_main));
        mInflater.tab.setSelectedTabIndicatorHeight((int) 3);
        mInflater.vp2.setUserInputEnabled(false);
        mInflater.vp2.setAdapter(new BaseVp2Adapter(mActivity, fragments));
        new TabLayoutMediator(mInflater.tab, mInflater.vp2, false, false, (tab, i) -> tab.setText(titles[i])).attach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) onResume();
    }

    @Override
    public void onResume() {

        // A logged-out user gets the cleared view. initUnLogin also calls loginOut, which clears
        // the stored session.
        if (isLogin()) mViewModel.getUserInfo();
        if (!isLogin()) initUnLogin();
        if (SpUtils.SpUser.isTeacher()) {
            mInflater.clFunctionList.setVisibility(View.VISIBLE);
            mInflater.tvSelfCreatCourse.setVisibility(View.VISIBLE);
        } else {
            mInflater.clFunctionList.setVisibility(View.GONE);
            mInflater.tvSelfCreatCourse.setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    protected void setUpData() {
        mViewModel.userInfoBean.observe(this, this::initLogin);
    }

    /**
     * Any exception while filling the views, such as a null bean, falls back to the logged-out
     * state and logs the user out.
     */
    private void initLogin(UserInfoBean userInfoBean) {
        try {
            if (!StringUtils.isEmpty(userInfoBean.getAvatar()))
                Glide.with(mInflater.ivHeadSculpture).load(new MyGlideUrl(userInfoBean.getAvatar())).into(mInflater.ivHeadSculpture);
            else
                mInflater.ivHeadSculpture.setImageResource(R.mipmap.default_photo_my);
            mInflater.tvUserName.setText(userInfoBean.getNickName());
            mInflater.tvSort.setText(userInfoBean.getUserName());
            mInflater.tvSort2.setVisibility(View.VISIBLE);
            mInflater.tvSchool2.setVisibility(View.VISIBLE);
            mInflater.tvSchool3.setVisibility(View.VISIBLE);
            mInflater.tvSchool.setText(userInfoBean.getSchoolName());
            mInflater.tvUnLogin.setVisibility(View.GONE);
        } catch (Exception e) {
            initUnLogin();
        }
    }

    private void initUnLogin() {
        mInflater.tvUnLogin.setVisibility(View.VISIBLE);
        SpUtils.SpUser.loginOut();
        mInflater.tvUserName.setText("");
        mInflater.tvSort.setText("");
        mInflater.tvSchool.setText("");
        mInflater.tvSort2.setVisibility(View.GONE);
        mInflater.tvSchool2.setVisibility(View.GONE);
        mInflater.tvSchool3.setVisibility(View.GONE);
        mInflater.ivHeadSculpture.setImageResource(R.mipmap.default_photo_my);
    }

}
