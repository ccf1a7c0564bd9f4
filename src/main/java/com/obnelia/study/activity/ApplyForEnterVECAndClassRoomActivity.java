/*
 * Decides whether the signed-in user may apply to join, using their role and the school's audit
 * switches, then fetches their current application record through the view model and branches on
 * its isPass status. Approved and pending records post an EventBus event that names the state and
 * close the activity. Refused and never-applied records show a dialog whose confirm button adds
 * the application fragment to the container. One FragmentTransaction is created in setUpView and
 * handed down through requestApplyRecord, permissionProcessing and showApplyDialog to
 * jumpFragment, the only place it is committed.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityApplyforEnterVecBinding;
import com.obnelia.study.fragment.ApplyForEnterVocationalEducationCloudFragment;
import com.obnelia.study.interfaces.DefineCallback;
import com.obnelia.study.model.ApplyForEnterVECAndClassRoomActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请进入职教云和进班级
 */
public class ApplyForEnterVECAndClassRoomActivity extends BaseActivity<ActivityApplyforEnterVecBinding, ApplyForEnterVECAndClassRoomActivityModel> {

    /**
     * Obtains the view model from the provider, so the same instance is returned for this
     * activity's scope.
     */
    @Override
    protected ApplyForEnterVECAndClassRoomActivityModel setViewModel(@NonNull ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(ApplyForEnterVECAndClassRoomActivityModel.class);
    }

    /**
     * Intentionally empty: all loading starts from setUpView via requestApplyRecord.
     */
    @Override
    protected void setUpData() {

    }

    @Override
    protected ActivityApplyforEnterVecBinding setViewBinding() {
        return ActivityApplyforEnterVecBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        //改状态栏背景色和字体颜色
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        //标题
        setTitle(mBinding.title, getResources().getString(R.string.apply_title), true);

        // The transaction is only committed in jumpFragment, after the user confirms a dialog; on
        // every other path the activity finishes and the transaction is never used.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A teacher passes only when getOpenTeacherAudit() is exactly 1; any other value falls to
        // the else branch below.
        if (SpUtils.SpUser.isTeacher() && SpUtils.SpUser.getUserInfo().getOpenTeacherAudit() == 1) {//是教师,并且老师开启了申请进班级

            requestApplyRecord(fragmentTransaction);

        } else {//学生账号,或者老师关闭了申请进班级功能

            // Teachers whose audit switch is off also land here; they continue only if userType is
            // "1" and the student audit switch is 1, otherwise the toast is shown and the screen
            // closes.
            if ("1".equals(SpUtils.SpUser.getUserInfo().getUserType()) && SpUtils.SpUser.getUserInfo().getOpenStudentAudit() == 1) {

                requestApplyRecord(fragmentTransaction);

            } else {
                ToastUtils.show("您所在院校已关闭在线注册，请联系校管理员!");
                finish();
            }

        }

    }

    private void requestApplyRecord(FragmentTransaction fragmentTransaction) {
        //查询当前老师学校申请记录
        mViewModel.requestCurrentLoginApplyRecord(new Callback() {
            //申请记录结果
            @Override
            public void success() {
                // The callback can arrive after the activity is gone, so a destroyed activity or
                // an empty result stops here without showing any dialog or fragment.
                if (mViewModel.value == null || isDestroyed()) {
                    return;
                }
                // A missing "data" object or isPass field raises an exception; the screen then
                // closes with a toast.
                try {
                    // Expects the body to carry a "data" object holding isPass, reason and
                    // schoolStatus; schoolStatus is passed on as echelon.
                    JSONObject o = JSONObject.parseObject(mViewModel.value.toString());
                    JSONObject jsonObject = o.getJSONObject("data");
                    String isPass = jsonObject.getString("isPass");
                    String reason = jsonObject.getString("reason");
                    String echelon = jsonObject.getString("schoolStatus");
                    jsonObject.getString("schoolAdmins");
                    // userType comes from the stored user info, not from the response.
                    permissionProcessing(isPass, reason, echelon, SpUtils.SpUser.getUserInfo().getUserType(), fragmentTransaction);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("获取申请记录失败，请稍后重试");
                    finish();
                }

            }
        });
    }

    /**
     * @param isPass          -1拒绝申请  0申请审核中(已提交审核)     1已经允许  2 从未申请
     * @param reason          拒绝原因
     * @param echelon         学校审核状态
     * @param userType        用户类型
     * @param fragmentManager fragment事务
     */
    private void permissionProcessing(String isPass, String reason, String echelon, String userType, FragmentTransaction fragmentManager) {

        // Only the strings "-1", "0", "1" and "2" are handled; any other value matches no branch,
        // so neither an event nor a dialog follows.
        if (isPass.equals("-1")) {//拒绝申请
            // For a refusal, echelon is replaced by the register switch of the user's role as a
            // string, e.g. getOpenTeacherRegister() == 0 gives "0", rather than the server's
            // schoolStatus.
            showApplyDialog(-1, userType, reason, SpUtils.SpUser.isTeacher() ? "" + SpUtils.SpUser.getUserInfo().getOpenTeacherRegister() : "" + SpUtils.SpUser.getUserInfo().getOpenStudentRegister(), fragmentManager);
        } else if (isPass.equals("0")) {//申请审核中(已提交审核)

            Intent intent = new Intent();
            // schoolStatus "0" posts WAIT_AUDIT and "1" posts WAIT_AUDIT_KF; any other value, null
            // included, posts an event chosen by whether the user is a teacher.
            if ("0".equals(echelon)) {
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    public EventContract getFlag() {
                        return EventContract.WAIT_AUDIT;
                    }
                });
            } else if ("1".equals(echelon)) {
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    public EventContract getFlag() {
                        return EventContract.WAIT_AUDIT_KF;
                    }
                });
            } else {
                if (SpUtils.SpUser.isTeacher()) {
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        public EventContract getFlag() {
                            return EventContract.ALREADY_SUBMIT_AUDIT;
                        }
                    });
                } else {
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        public EventContract getFlag() {
                            return EventContract.ALREADY_SUBMIT_CLASSROOM_AUDIT;
                        }
                    });
                }
            }


            // Every pending case closes the screen after its event is posted, leaving the event's
            // subscribers to react.
            finish();

        } else if (isPass.equals("1")) {//已经允许

            // Approval is announced with APPROVED_FLAG before the activity finishes.
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.APPROVED_FLAG;
                }
            });
            finish();

        } else if (isPass.equals("2")) {//从未申请
            // The register switch is used only when the server sent no schoolStatus; e.g. a
            // student with getOpenStudentRegister() == 1 and a null status ends up with echelon
            // "1".
            if (SpUtils.SpUser.isTeacher()) {
                if (echelon == null) {//这个字段在从未申请进入院校的时候使用到,因为需要知道进入院校的状态(到底是有审批权限还是没有)
                    echelon = "" + SpUtils.SpUser.getUserInfo().getOpenTeacherRegister();
                }
            } else {
                if (echelon == null) {
                    echelon = "" + SpUtils.SpUser.getUserInfo().getOpenStudentRegister();
                }
            }

            showApplyDialog(2, userType, reason, echelon, fragmentManager);
        }
    }

    /**
     * 申请dialog
     *
     * @param applyType       申请类型(-1拒绝了申请,2从未申请)
     * @param userType        申请人
     * @param notice          提示信息
     * @param echelon         校级 事务
     * @param fragmentManager
     */
    private void showApplyDialog(int applyType, String userType, String notice, String echelon, FragmentTransaction fragmentManager) {
        // -1 builds a refusal message; every other applyType gets the first-time apply dialog.
        if (applyType == -1) {//拒绝了申请

            StringBuffer buffer = new StringBuffer();
            // An empty reason falls back to the stock refusal text; otherwise the reason is
            // embedded in the sentence.
            if (StringUtils.isEmpty(notice)) {
                buffer.append(getResources().getString(R.string.apply_refuse));
            } else {
                buffer.append("您的申请因为");
                buffer.append(notice);
                buffer.append("原因，审核未通过，请去个人中心修改您的个人信息，再重新提交申请!");
            }

            UiUtils.showRefuseApplySchoolAdministratorDialog(this, buffer.toString(), new DefineCallback() {
                @Override
                public void cancellationClick(View view, LDialog dialog) {//去个人中心(拒绝了申请)
                    // Leaving for the personal center also finishes this screen, so coming back
                    // does not restore the dialog.
                    startActivity(PersonalCenterActivity.class);
                    finish();
                }

                @Override
                public void closeClick(View view, LDialog dialog) {//关闭
                    finish();
                }

                @Override
                public void determineClick(View view, LDialog dialog) {//确认(拒绝了申请)
                    // Even after a refusal, confirming goes straight to the application form with
                    // the echelon passed in.
                    jumpFragment(echelon, fragmentManager);
                }
            }, false);

        } else {//从未申请

            boolean isOpenApply;
            // Role is decided here by userType codes "2" and "5" rather than by isTeacher(); a
            // register switch other than 1 selects the message saying the school administrator
            // reviews the application.
            if ("2".equals(userType) || "5".equals(userType)) {//老师
                isOpenApply = SpUtils.SpUser.getUserInfo().getOpenTeacherRegister() != 1;//是否需要审批
            } else {//学生
                isOpenApply = SpUtils.SpUser.getUserInfo().getOpenStudentRegister() != 1;
            }
            UiUtils.showApplySchoolAdministratorDialog(this, isOpenApply ? "您需要提交注册申请进入职教云，当前学校注册申请审核状态由校管理员进行审核，提交申请后耐心等待校管理员审核！" : "您需要提交注册申请进入职教云，审核通过后方可进入", new DefineCallback() {
                @Override
                public void cancellationClick(View view, LDialog dialog) {//关闭
                    finish();
                }

                @Override
                public void closeClick(View view, LDialog dialog) {//关闭
                    finish();
                }

                @Override
                public void determineClick(View view, LDialog dialog) {//确认
                    jumpFragment(echelon, fragmentManager);
                }
            }, false);

        }
    }

    /**
     * Retitles the screen, wraps echelon in the fragment's arguments through BundleTool, and adds
     * the fragment to flContainer.
     */
    private void jumpFragment(String echelon, FragmentTransaction fragmentManager) {
        setTitle(mBinding.title, getResources().getString(R.string.apply_enter_zhjy), true);

        Fragment mFragment = new BundleTool(echelon).bindBundle(new ApplyForEnterVocationalEducationCloudFragment());
        // add, not replace, so the fragment is placed on top of whatever flContainer already
        // holds.
        fragmentManager.add(R.id.flContainer, mFragment);
        // commit() schedules the transaction, so the fragment is attached on a later main-thread
        // pass rather than immediately.
        fragmentManager.commit();
    }

    /**
     * Only delegates to the base class; nothing here releases the pending callback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
