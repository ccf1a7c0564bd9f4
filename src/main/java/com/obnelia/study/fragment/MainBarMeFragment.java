/*
 * Builds the profile tab. When signed in it shows the user's avatar, names and school, and when
 * not it shows a logged-out placeholder, along with a message indicator and entries that open
 * settings, course, collection, membership and support screens. setUpView binds the listeners and
 * pull-to-refresh. setUpData observes the view model's user info and registers for events.
 * onResume re-reads the stored login state on each visit: it fetches user info when logged in, and
 * otherwise clears the stored login and the displayed profile. Fetched user info is rendered by
 * initLogin, which falls back to the logged-out view on any exception. A login-success event
 * relaunches a main activity and finishes the current one.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.MainActivity;
import com.obnelia.study.R;
import com.obnelia.study.activity.AnnualSummaryActivityNew;
import com.obnelia.study.activity.CollectionActivity;
import com.obnelia.study.activity.JoinCourseActivity;
import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.activity.MessageActivity;
import com.obnelia.study.activity.MyDigitalActivity;
import com.obnelia.study.activity.MySelfCreatorCourseActivityT;
import com.obnelia.study.activity.MyVipActivity;
import com.obnelia.study.activity.PersonalCenterActivity;
import com.obnelia.study.activity.UserSettingActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.UserInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.DialogCancelAccountBinding;
import com.obnelia.study.databinding.FragmentMainBarNewMeBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.model.MainBarMeFragmentModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainBarMeFragment extends BaseFragment<FragmentMainBarNewMeBinding, MainBarMeFragmentModel> {

    @Override
    protected MainBarMeFragmentModel setViewModel(ViewModelProvider provider) {
        return provider.get(MainBarMeFragmentModel.class);
    }

    @Override
    protected FragmentMainBarNewMeBinding setViewBinding() {
        return FragmentMainBarNewMeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        UiUtils.setPhotoRadius(mBinding.ivHeadSculpture, 100);
        // The cancel-account dialog is built once here and kept in mCancelDialog.
        initDialog();
        // Any unread count above zero shows the active icon, and zero or less shows the idle icon.
        mViewModel.unRead.observe(this, i -> {
            if (i > 0)
                mBinding.ivMessageNotification.setImageResource(R.mipmap.icon_message_on);
            else
                mBinding.ivMessageNotification.setImageResource(R.mipmap.icon_no_message);

        });
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (is2pLogin()) {
                    mViewModel.getUserInfo();
                } else {
                    ToastUtils.show("未登录");
                    // Passing false ends the refresh animation as failed, because no fetch will
                    // follow.
                    refreshLayout.finishRefresh(false);
                }
            }
        });
        mBinding.setting.setOnClickListener(view -> startActivity(UserSettingActivity.class));
        // The same button logs in or logs out depending on the current state.
        mBinding.login.setOnClickListener(v -> {
            if (!is2pLogin()) {
                startActivity(LoginActivity.class);
            } else {
                UiUtils.showAckDialog(mActivity, "确定要退出登录吗", (v1, dialog) -> {
                    // Logging out clears both the view model's session and the stored login, then
                    // restarts MainActivity and finishes this activity so back navigation cannot
                    // return to the stale tab.
                    mViewModel.logOut();
                    SpUtils.SpUser.loginOut();
                    ToastUtils.show("退出登录成功");
                    startActivity(MainActivity.class);
                    requireActivity().finish();
                });
            }
        });
        initListener();

        mBinding.kefu.setOnClickListener(view -> {
            WebTools.goWebView("联系客服", "https://support.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID", true);
        });
        // onResume repeats this call with fewer views, and there its boolean result decides
        // whether initListener runs again.
        UiUtils.setNoLoginClick(mActivity,
                mBinding.personalCenter,
                mBinding.ivMessageNotification,
                mBinding.collection,
                mBinding.viewJoinCourse,
                mBinding.viewSelfCreat,
                mBinding.viewJoinSZJC,
                mBinding.viewVip
        );
    }

    /**
     * This can run more than once, from setUpView and from onResume. Each run replaces the
     * previous click listeners, because setOnClickListener keeps only one listener per view.
     */
    private void initListener() {
        mBinding.personalCenter.setOnClickListener(view -> {
            // This entry checks isSsoLogin, while the other gated entries check is2pLogin.
            if (isSsoLogin()) {
                startActivity(PersonalCenterActivity.class);
            } else {
                startActivity(LoginActivity.class);
            }
        });

        mBinding.ivMessageNotification.setOnClickListener(view -> {
            startActivity(MessageActivity.class);
        });

        mBinding.collection.setOnClickListener(view -> {
            if (is2pLogin())
                startActivity(CollectionActivity.class);
            else
                startActivity(LoginActivity.class);
        });

        mBinding.viewJoinCourse.setOnClickListener(view -> {
            startActivity(JoinCourseActivity.class);
        });

        mBinding.viewSelfCreat.setOnClickListener(view -> {
            startActivity(MySelfCreatorCourseActivityT.class);
        });
        mBinding.annualReport.setOnClickListener(view -> {
            //学年总结
            if (is2pLogin()) {
                startActivity(AnnualSummaryActivityNew.class);
            } else {
                startActivity(LoginActivity.class);
            }
        });

        // These two entries are made visible unconditionally, whatever the login state.
        mBinding.viewJoinSZJC.setVisibility(View.VISIBLE);
        mBinding.viewVip.setVisibility(View.VISIBLE);

        mBinding.viewJoinSZJC.setOnClickListener(view -> {
            startActivity(MyDigitalActivity.class);
        });
        mBinding.viewVip.setOnClickListener(view -> {
            startActivity(MyVipActivity.class);
        });
    }

    private BaseDialog mCancelDialog;

    private void initDialog() {
        DialogCancelAccountBinding rootBinding = DialogCancelAccountBinding.inflate(getLayoutInflater());
        mCancelDialog = BaseDialog.newInstance(requireActivity(), rootBinding.getRoot());
        // Tapping the view with id close dismisses the dialog.
        mCancelDialog.setCancelBtn(R.id.close);
        rootBinding.tvGoCustomerService.setOnClickListener(view -> {
            UiUtils.goWriteOff(mActivity);
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Because onResume is also reached from here, its body can run more than once per visit
        // and must stay repeatable. Each run fetches the user info again. A pager can mark it
        // visible before the view and model exist; the fragment's own onResume comes later.
        if (isVisibleToUser && mViewModel != null) {//相当于Fragment的onResume,要首先判断此Fragment是否是对于用户可见的
            onResume();
        }
    }



    @Override
    public void onResume() {
        if (is2pLogin()) {
            // Once the current time passes the fixed cutoff, ll04 is hidden. Before the cutoff it
            // is shown only for user types "2" and "5", and other types leave its visibility
            // unchanged.
            if (System.currentTimeMillis() > DateUtils.getDateInMilliseconds("2025-02-05 00:00:00"))
                mBinding.ll04.setVisibility(View.GONE);
            else if (Objects.equals(SpUtils.SpUser.getUserInfo().getUserType(), "2") || Objects.equals(SpUtils.SpUser.getUserInfo().getUserType(), "5")) {
                mBinding.ll04.setVisibility(View.VISIBLE);
            }
            // User info is fetched on every resume while logged in, and the result reaches the
            // screen through the userInfoBean observer and initLogin.
            mViewModel.getUserInfo();
        } else {
            mBinding.ll04.setVisibility(View.GONE);
            // initUnLogin also clears the stored login through SpUtils, not just the views.
            initUnLogin();
        }
        // Re-evaluated on each resume, so the self-created course entry follows the current
        // teacher flag.
        if (SpUtils.SpUser.isTeacher()) {
            mBinding.viewSelfCreat.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewSelfCreat.setVisibility(View.GONE);
        }
        // This list omits viewJoinSZJC and viewVip compared with setUpView. A false return rebinds
        // every listener through initListener.
        if (!UiUtils.setNoLoginClick(mActivity,
                mBinding.personalCenter,
                mBinding.ivMessageNotification,
                mBinding.collection,
                mBinding.viewJoinCourse,
                mBinding.viewSelfCreat
        )) {
            initListener();
        }

        // super.onResume runs only after the visibility and login updates above.
        super.onResume();
    }

    @Override
    protected void setUpData() {
        // The observer is tied to this fragment's lifecycle, so it stops delivering once the
        // fragment is destroyed.
        mViewModel.userInfoBean.observe(this, this::initLogin);
        registerEventBus();
    }

    private void initLogin(UserInfoBean bean) {
        // Any exception here, such as from a null bean, drops to initUnLogin. That also clears the
        // stored login, so a render failure logs the user out.
        try {
            GlideTools.loadPhoto(bean.getAvatar(), mBinding.ivHeadSculpture);
            mBinding.login.setText("退出登录");
            mBinding.tvUserName.setText(bean.getNickName());
            mBinding.tvSort.setText(bean.getUserName());
            mBinding.tvSort2.setVisibility(View.VISIBLE);
            mBinding.tvSchool2.setVisibility(View.VISIBLE);
            mBinding.tvSchool3.setVisibility(View.VISIBLE);
            mBinding.tvSchool.setText(bean.getSchoolName());
            mBinding.tvUnLogin.setVisibility(View.GONE);
        } catch (Exception e) {
            initUnLogin();
        }
    }

    private void initUnLogin() {
        mBinding.tvUnLogin.setVisibility(View.VISIBLE);
        SpUtils.SpUser.loginOut();
        mBinding.tvUserName.setText("");
        mBinding.tvSort.setText("");
        mBinding.tvSchool.setText("");
        mBinding.tvSort2.setVisibility(View.GONE);
        mBinding.tvSchool2.setVisibility(View.GONE);
        mBinding.tvSchool3.setVisibility(View.GONE);
        mBinding.ivHeadSculpture.setImageResource(R.mipmap.default_photo_my);
        mBinding.login.setText("登录");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Only the login-success flag is handled, and any other event is ignored.
        if (event.flag == EventContract.LOGIN_SUCCESS) {
            // When no2p is true, MainActivity is opened. Otherwise teachers get the teacher
            // MainActivity and everyone else gets MainActivity.
            if (SpUtils.SpUser.no2p()) {
                startActivity(MainActivity.class);
            } else {
                startActivity(SpUtils.SpUser.isTeacher() ? com.obnelia.study.teacher.MainActivity.class : MainActivity.class);
            }
            // The current activity is finished so that only the freshly opened main activity
            // remains.
            requireActivity().finish();
        }
    }

}
