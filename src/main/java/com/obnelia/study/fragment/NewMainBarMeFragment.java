/*
 * Shows the signed-in user's profile on a home tab: the avatar, names and school, an
 * unread-message icon and two tabbed course lists, with links to settings, profile, messages and
 * course screens. setUpView builds both pagers and all listeners. onResume asks the view model for
 * user info when the user is logged in, and the userInfoBean observer registered in setUpData
 * passes the reply to initLogin. initLogin and initUnLogin toggle the same views in opposite
 * directions, so a view added to one must also be handled in the other. The second tab row writes
 * its selected title into mViewModel.selfJoinCourse, and the tvAll2 click reads that value to
 * choose a destination.
 */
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
    /**
     * fragments backs the single-page vp2 pager and fragments2 backs vp3. The order of fragments2
     * must match the titles array in initTabTwo, because TabLayoutMediator labels tabs by
     * position.
     */
    private ArrayList<Fragment> fragments, fragments2;
    private MainBarHomeSpocFragmentT mCreatCourseFragment;
    private MainBarHomeSpocFragment mCourseFragment;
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
        // Pull-to-refresh reloads the created-course page and whichever vp3 page is showing, so
        // every page in fragments2 must implement RefreshListener for the cast to succeed.
        // finishRefresh runs at once, so the spinner stops without waiting for either reload.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mCreatCourseFragment.refresh();
            ((RefreshListener) fragments2.get(mBinding.vp3.getCurrentItem())).refresh();
            mBinding.refresh.finishRefresh();
        });
        //把控件设置成圆角
        UiUtils.setPhotoRadius(mBinding.ivHeadSculpture, 100);
        initTab();
        initTabTwo();

        // Any positive unread count shows the active message icon; zero or less shows the empty
        // one.
        mViewModel.unRead.observe(this, integer -> {
            if (integer > 0) mBinding.ivMessageNotification.setImageResource(R.mipmap.icon_message_on);
            else mBinding.ivMessageNotification.setImageResource(R.mipmap.icon_no_message);
        });
        mBinding.tvUserInfoSetting.setOnClickListener(v -> {
            if (isLogin()) startActivity(UserSettingActivity.class);
            else startActivity(LoginActivity.class);
        });

        mBinding.ivMessageNotification.setOnClickListener(v -> startActivity(MessageActivity.class));
        mBinding.tvModifyInfo.setOnClickListener(v -> {
            if (isLogin()) startActivity(PersonalCenterActivity.class);
            else startActivity(LoginActivity.class);
        });

        mBinding.tvAll.setOnClickListener(v -> startActivity(CourseActivityT.class));
        // The destination depends on the exact text of the selected vp3 tab, which onTabSelected
        // copies into selfJoinCourse. These literals must equal the titles in initTabTwo, and a
        // value that matches none of them makes the click do nothing.
        mBinding.tvAll2.setOnClickListener(v -> {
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
        mCourseFragment = new MainBarHomeSpocFragment();
        fragments2.add(mCourseFragment);
        mResourcePoolFragment = new ResourcePoolFragmentT();
        fragments2.add(mResourcePoolFragment);
        String[] titles = new String[]{"SPOC", "资源库"};
        mBinding.tab2.setSelectedTabIndicatorColor(mActivity.getColor(R.color.res_app_main));
        mBinding.tab2.setSelectedTabIndicatorHeight(3);
        // Swiping is disabled, so pages change only through the tab row.
        mBinding.vp3.setUserInputEnabled(false);
        mBinding.vp3.setAdapter(new BaseVp2Adapter(mActivity, fragments2));
        // The two false flags turn off automatic tab refresh and smooth scrolling on tab click.
        // Labels come from titles by position: position 1 gets the second title.
        new TabLayoutMediator(mBinding.tab2, mBinding.vp3, false, false, (tab, i) -> tab.setText(titles[i])).attach();
        mBinding.tab2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores the tab label rather than its index. The unselected and reselected
                // callbacks do nothing, so reselecting a tab keeps the stored value.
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
        mBinding.tab.setSelectedTabIndicatorColor(mActivity.getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(3);
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(mActivity, fragments));
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, false, (tab, i) -> tab.setText(titles[i])).attach();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Treats becoming visible as a resume, so login state and user info reload whenever the
        // tab is shown; the null check skips this until the view model has been assigned.
        if (isVisibleToUser && mViewModel != null) onResume();
    }

    @Override
    public void onResume() {

        // The reply arrives later through the userInfoBean observer from setUpData, which calls
        // initLogin. A logged-out user gets the empty profile right away instead.
        if (isLogin()) mViewModel.getUserInfo();
        if (!isLogin()) initUnLogin();
        // Teacher accounts see the function list and the self-created course heading. For all
        // others both are set to GONE, so they take no layout space.
        if (SpUtils.SpUser.isTeacher()) {
            mBinding.clFunctionList.setVisibility(View.VISIBLE);
            mBinding.tvSelfCreatCourse.setVisibility(View.VISIBLE);
        } else {
            mBinding.clFunctionList.setVisibility(View.GONE);
            mBinding.tvSelfCreatCourse.setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    protected void setUpData() {
        mViewModel.userInfoBean.observe(this, this::initLogin);
    }

    private void initLogin(UserInfoBean userInfoBean) {
        // Any exception while filling the views, including one caused by a null bean, falls
        // through to initUnLogin, which also calls loginOut.
        try {
            // An empty avatar string shows the default photo instead of starting a Glide load.
            if (!StringUtils.isEmpty(userInfoBean.getAvatar()))
                Glide.with(mBinding.ivHeadSculpture).load(new MyGlideUrl(userInfoBean.getAvatar())).into(mBinding.ivHeadSculpture);
            else
                mBinding.ivHeadSculpture.setImageResource(R.mipmap.default_photo_my);
            mBinding.tvUserName.setText(userInfoBean.getNickName());
            mBinding.tvSort.setText(userInfoBean.getUserName());
            mBinding.tvSort2.setVisibility(View.VISIBLE);
            mBinding.tvSchool2.setVisibility(View.VISIBLE);
            mBinding.tvSchool3.setVisibility(View.VISIBLE);
            mBinding.tvSchool.setText(userInfoBean.getSchoolName());
            mBinding.tvUnLogin.setVisibility(View.GONE);
        } catch (Exception e) {
            initUnLogin();
        }
    }

    private void initUnLogin() {
        mBinding.tvUnLogin.setVisibility(View.VISIBLE);
        // Calls SpUtils.SpUser.loginOut before clearing the text and hiding the labels that
        // initLogin makes visible.
        SpUtils.SpUser.loginOut();
        mBinding.tvUserName.setText("");
        mBinding.tvSort.setText("");
        mBinding.tvSchool.setText("");
        mBinding.tvSort2.setVisibility(View.GONE);
        mBinding.tvSchool2.setVisibility(View.GONE);
        mBinding.tvSchool3.setVisibility(View.GONE);
        mBinding.ivHeadSculpture.setImageResource(R.mipmap.default_photo_my);
    }

}
