/*
 * Drives the account tab. Login state comes from isSsoLogin and stored user data.
 * mViewModel.getSSOUserInfo hands a UserInfoBean to initLogin, which fills the avatar, names and
 * school; initUnLogin clears those views and the stored login. onResume reruns the fetch when
 * logged in and resets which sections show, and setUserVisibleHint forwards to onResume once the
 * view model exists. Click handlers open other screens or the login screen, and a login-success
 * event on the EventBus starts a main activity and finishes the host.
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

/**
 * <p>Description : 个人中心</p>
 */
public class MainBarMeFragmentNo2p extends BaseFragment<FragmentMainBarNewMeBinding, MainBarMeFragmentModel> {

    /**
     * Built once by initDialog during setUpView from the cancel-account layout.
     */
    private BaseDialog mCancelDialog;

    @Override
    protected MainBarMeFragmentModel setViewModel(@NonNull ViewModelProvider modelProvider) {
        return modelProvider.get(MainBarMeFragmentModel.class);
    }

    @Override
    protected FragmentMainBarNewMeBinding setViewBinding() {
        return FragmentMainBarNewMeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        UiUtils.setPhotoRadius(mBinding.ivHeadSculpture, 100);
        initDialog();
        // Observed with the fragment as owner: a count of 3 shows icon_message_on, while 0 or a
        // negative count shows icon_no_message.
        mViewModel.unRead.observe(this, integer -> {
            // 有未读消息，显示有消息的图标
            if (integer > 0) {
                mBinding.ivMessageNotification.setImageResource(R.mipmap.icon_message_on);
            } else {
                mBinding.ivMessageNotification.setImageResource(R.mipmap.icon_no_message);
            }
        });
        // Hidden at start; onResume decides whether ll04 becomes visible.
        mBinding.ll04.setVisibility(View.GONE);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // When not logged in, finishRefresh(false) stops the spinner and a toast is shown;
                // otherwise the user info is reloaded with initLogin as the callback.
                if (!isSsoLogin()) {
                    layout.finishRefresh(false);
                    ToastUtils.show("未登录");
                    return;
                }
                mViewModel.getSSOUserInfo(MainBarMeFragmentNo2p.this::initLogin);
            }
        });
        mBinding.setting.setOnClickListener(view -> startActivity(UserSettingActivity.class));
        // The same button logs in or logs out, depending on the current login check.
        mBinding.login.setOnClickListener(view -> {
            if (!isSsoLogin()) {
                startActivity(LoginActivity.class);
            } else {
                UiUtils.showAckDialog(mActivity, "确定要退出登录吗", (view1, dialog) -> {
                    // After confirmation, the view model logs out and stored user data is cleared
                    // before MainActivity is started and this activity is finished.
                    mViewModel.logOut();
                    SpUtils.SpUser.loginOut();
                    ToastUtils.show("退出登录成功");
                    startActivity(MainActivity.class);
                    requireActivity().finish();
                });
            }
        });
        initListener();
        mBinding.kefu.setOnClickListener(view -> WebTools.goWebView("联系客服", "https://support.example/im_client/?web_plugin_id=YOUR_PLUGIN_ID", true));
        // Runs after initListener, so any click handlers it installs on these views replace the
        // ones just set.
        UiUtils.setNoLoginClick(mActivity, mBinding.personalCenter, mBinding.ivMessageNotification, mBinding.collection, mBinding.viewJoinCourse, mBinding.viewSelfCreat, mBinding.viewJoinSZJC);
    }

    private void initListener() {
        // Only personalCenter and collection check login here and redirect to LoginActivity; the
        // other views open their screens directly.
        mBinding.personalCenter.setOnClickListener(view -> {
            if (isSsoLogin()) {
                startActivity(PersonalCenterActivity.class);
            } else {
                startActivity(LoginActivity.class);
            }
        });
        mBinding.ivMessageNotification.setOnClickListener(view -> startActivity(MessageActivity.class));
        mBinding.collection.setOnClickListener(view -> {
            if (isSsoLogin()) {
                startActivity(CollectionActivity.class);
            } else {
                startActivity(LoginActivity.class);
            }
        });
        mBinding.viewJoinCourse.setOnClickListener(view -> startActivity(JoinCourseActivity.class));
        mBinding.viewSelfCreat.setOnClickListener(view -> startActivity(MySelfCreatorCourseActivityT.class));

        mBinding.annualReport.setOnClickListener(view -> startActivity(AnnualSummaryActivityNew.class));
        mBinding.viewJoinSZJC.setOnClickListener(view -> startActivity(MyDigitalActivity.class));
    }

    /**
     * Needs requireActivity, so it must run only once the fragment is attached; the close id is
     * registered through setCancelBtn.
     */
    private void initDialog() {
        DialogCancelAccountBinding binding = DialogCancelAccountBinding.inflate(getLayoutInflater());
        mCancelDialog = BaseDialog.newInstance(requireActivity(), binding.getRoot());
        mCancelDialog.setCancelBtn(R.id.close);
        binding.tvGoCustomerService.setOnClickListener(view -> UiUtils.goWriteOff(mActivity));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Skips calls made before setViewModel has run, and does not call the superclass.
        if (isVisibleToUser && mViewModel != null) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        if (isSsoLogin()) {
            mViewModel.getSSOUserInfo(this::initLogin);
            // Only after a successful login check: past the fixed cutoff ll04 is always hidden;
            // before it, ll04 is shown for user type "2" or "5". Any other type leaves ll04 as it
            // was, for example still GONE from setUpView.
            if (System.currentTimeMillis() > DateUtils.getDateInMilliseconds("2025-02-05 00:00:00")) {
                mBinding.ll04.setVisibility(View.GONE);
            } else {
                if (Objects.equals(SpUtils.SpUser.getUserInfo().getUserType(), "2") || Objects.equals(SpUtils.SpUser.getUserInfo().getUserType(), "5")) {
                    mBinding.ll04.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // When logged out, ll04 is hidden and the header is reset.
            mBinding.ll04.setVisibility(View.GONE);
            initUnLogin();
        }
        // viewSelfCreat is shown only when stored data marks the user as a teacher.
        if (SpUtils.SpUser.isTeacher()) {
            mBinding.viewSelfCreat.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewSelfCreat.setVisibility(View.GONE);
        }
        // Set on every resume whatever the login state: collection, viewJoinSZJC and the message
        // icon stay hidden, and ll01 stays shown.
        mBinding.collection.setVisibility(View.GONE);
        mBinding.viewJoinSZJC.setVisibility(View.GONE);
        mBinding.ivMessageNotification.setVisibility(View.GONE);
        mBinding.ll01.setVisibility(View.VISIBLE);
        // When this returns false, initListener rebinds the normal handlers; unlike the call in
        // setUpView, viewJoinSZJC is not passed.
        if (!UiUtils.setNoLoginClick(mActivity, mBinding.personalCenter, mBinding.ivMessageNotification, mBinding.collection, mBinding.viewJoinCourse, mBinding.viewSelfCreat)) {
            initListener();
        }
        super.onResume();
    }

    @Override
    protected void setUpData() {
        // Fetches once whatever the login state, and registers for the EventBus so that event
        // receives LOGIN_SUCCESS.
        mViewModel.getSSOUserInfo(this::initLogin);
        registerEventBus();
    }

    /**
     * If filling any view throws, initUnLogin runs instead, which also clears the stored login.
     */
    private void initLogin(@NonNull UserInfoBean bean) {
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

    /**
     * Calls loginOut even when reached from onResume's logged-out branch. It restores the default
     * photo and the login label.
     */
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
        // Runs on the main thread, and only the LOGIN_SUCCESS flag is handled; other flags do
        // nothing.
        if (event.flag == EventContract.LOGIN_SUCCESS) {
            // When no2p is true, the shared MainActivity opens; otherwise teachers get the teacher
            // MainActivity and others the shared one.
            if (SpUtils.SpUser.no2p()) {
                // 打开正常版
                startActivity(MainActivity.class);
            } else {
                // 打开新2p版
                startActivity(SpUtils.SpUser.isTeacher() ? com.obnelia.study.teacher.MainActivity.class : MainActivity.class);
            }
            // Finishes the host in both branches, so the new main activity replaces it.
            requireActivity().finish();
        }
    }
}
