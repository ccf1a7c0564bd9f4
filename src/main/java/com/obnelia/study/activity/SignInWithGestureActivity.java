/*
 * Gesture check-in screen: it shows the user's avatar, loads the check-in detail for the class
 * passed in the intent and, unless the error-count check trips, arms the pattern lock. A completed
 * pattern is sent as its index list. Success shows a toast and closes the screen. Failure marks
 * the pattern as wrong and records the error, which sets the detail again so the same check runs
 * once more.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivitySignInWithGestureBinding;
import com.obnelia.study.model.SignInWithGestureModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.List;

// 手势签到
public class SignInWithGestureActivity extends BaseActivity<ActivitySignInWithGestureBinding, SignInWithGestureModel> {

    @Override
    protected SignInWithGestureModel setViewModel(ViewModelProvider provider) {
        return provider.get(SignInWithGestureModel.class);
    }

    @Override
    protected ActivitySignInWithGestureBinding setViewBinding() {
        return ActivitySignInWithGestureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "手势签到", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // The avatar URL comes from the stored user info, and Glide crops it to a circle before
        // showing it.
        String avatar = SpUtils.SpUser.getUserInfo().getAvatar();
        Glide.with(this).load(avatar).circleCrop().into(mBinding.ivPhoto);

        // Runs on every detail emission: the first load from requestDetail and each re-emission
        // after a wrong pattern; the lock is armed only when the check below does not stop it.
        mViewModel.signInDetailBean.observe(this, signInDetailBean -> {
            // Compares the detail's errorNumber with classBodyBean's signErrorCount; when the
            // comparison holds, a tips dialog opens, the lock is never armed, and closing the
            // dialog ends the screen.
            if (signInDetailBean.getErrorNumber() <= mViewModel.classBodyBean.getSignErrorCount()) {
                // 错误次数已达上限
                UiUtils.showTipsDialog(SignInWithGestureActivity.this, "错误次数已达上限！", (dialogView, dialog) -> finish());
                return;
            }

            initLock();
        });
    }

    private void initLock() {
        mBinding.lock.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {

            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitIndexList) {

            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {
                // The hit indexes become a compact string: for example, [0, 3, 6] turns into
                // "[0,3,6]" because replaceAll strips the spaces that List.toString puts in.
                mViewModel.requestSignIn(hitIndexList.toString().replaceAll(" ", ""), new Callback() {
                    @Override
                    public void success() {
                        ToastUtils.show("签到成功!");
                        finish();
                    }

                    @Override
                    public void fail() {
                        // Passing true shows the drawn pattern in the locker's error state before
                        // the error is recorded.
                        mBinding.lock.updateStatus(true);

                        // The wrong attempt is logged through recordError, which counts it on the
                        // shared classBodyBean and sets the detail again, so the observer applies
                        // the same limit rule as on load.
                        mViewModel.recordError(() -> {
                        });
                    }
                });
            }

            @Override
            public void onClear(PatternLockerView view) {

            }
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        // The "data" and "data2" extras are stored before requestDetail, because the observer's
        // limit check reads classBodyBean from the view model.
        mViewModel.classBodyBean = (ClassBodyBean) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        mViewModel.requestDetail();
    }
}
