/*
 * Hosts a two-page course list (standard and rapid courses) with tab toggles, a search hook and
 * two ways to join a class: scanning a QR code or typing an invite code. Tabs and pager stay in
 * sync through changeStyle, which moves the highlight from mCurSelectedView to the chosen tab.
 * Enterprise users go straight to scan or code entry; others first pass is2P, a B-token request
 * and an apply-record check. Class info from either path lands in spocClassBean, whose observer
 * fills and shows the detail dialog; confirming it joins the class and refreshes the visible page.
 */
package com.obnelia.study.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ActivityNewCourseIngBinding;
import com.obnelia.study.databinding.DialogInputClassCodeBinding;
import com.obnelia.study.databinding.DialogSpocClassDetailsBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.dialog.NewAccountOccupancyDialog;
import com.obnelia.study.fragment.RapidCourseSetUpFragment;
import com.obnelia.study.fragment.StandardCourseFragment;
import com.obnelia.study.model.ClassAllModel;
import com.obnelia.study.model.LoginActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewClassRoomAllFragment extends BaseFragment<ActivityNewCourseIngBinding, ClassAllModel> {

    /**
     * The tab currently highlighted; it must be non-null before the first changeStyle call because
     * its style is reset before the switch.
     */
    private TextView mCurSelectedView;

    /**
     * Shows the class found by invite code or QR scan; built once in initJoinDialog and shown by
     * the spocClassBean observer.
     */
    private BaseDialog mClassDetailDialog;
    /**
     * Registered in setUpData; the scan menu entries call launch on it, so registration has to
     * happen before any click.
     */
    private ActivityResultLauncher<ScanOptions> launcher;

    private BaseDialog mInputClassCodeDialog;


    @Override
    protected ClassAllModel setViewModel(ViewModelProvider provider) {
        return provider.get(ClassAllModel.class);
    }

    @Override
    protected ActivityNewCourseIngBinding setViewBinding() {
        return ActivityNewCourseIngBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Dialogs are built before any listener that may show them is attached.
        initJoinDialog();
        setVipFunction();
        // Page order here (0 standard, 1 rapid) matches the tab order in tvReference and the
        // position check in onPageSelected.
        List<Fragment> bundleToolList = new ArrayList<>();
        bundleToolList.add(new BundleTool("标准课程").bindBundle(new StandardCourseFragment()));
        bundleToolList.add(new BundleTool("快速课程").bindBundle(new RapidCourseSetUpFragment()));
        mBinding.vpCourses.setAdapter(new BaseVp2Adapter(mActivity, bundleToolList));


        mCurSelectedView = mBinding.tvInRepair;
        TextView[] tvReference = new TextView[]{mBinding.tvInRepair, mBinding.tvToday};

        for (int i = 0; i < tvReference.length; i++) {
            // Copies the loop index into an effectively final local for the lambda.
            int index = i;
            tvReference[i].setOnClickListener(view -> {
                changeStyle((TextView) view);
                // A jump of exactly two pages switches without animation; any other jump scrolls
                // smoothly.
                if (Math.abs(mBinding.vpCourses.getCurrentItem() - index) == 2) {
                    mBinding.vpCourses.setCurrentItem(index, false);
                } else {
                    mBinding.vpCourses.setCurrentItem(index);
                }
            });
        }

        mBinding.vpCourses.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                // The teaching calendar button is shown only on the first page.
                if (position == 0) {
                    mBinding.tvTeaching.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvTeaching.setVisibility(View.GONE);
                }
                // Syncs the tab highlight when the page is swiped, then re-applies the search text
                // to the newly shown page.
                changeStyle(tvReference[position]);
                changeSearch();
            }
        });

        mBinding.ivScan2.setOnClickListener((v) -> changeSearch());
        mBinding.ivScan.setOnClickListener((v) -> {
            List<TypeBean> typeBeans = new ArrayList<>();


            typeBeans.add(new TypeBean("scan", "扫码加入"));
            typeBeans.add(new TypeBean("code", "邀请码"));

            UiUtils.showShape(mBinding.ivScan, getLayoutInflater(), typeBeans, bean -> {
                // Enterprise users skip the account checks and go straight to the chosen join
                // method.
                if (SpUtils.SpUser.isEnterpriseUsers()) {
                    if ("scan".equals(bean.id)) {
                        launcher.launch(UiUtils.getScanOptions());
                    } else if ("code".equals(bean.id)) {

                        mInputClassCodeDialog.show();
                    }
                } else {
                    // For other users the loading dialog stays up across the chained requests, and
                    // each branch dismisses it.
                    mDialog.show();
                    mViewModel.loginActivityModel = new ViewModelProvider(mActivity).get(LoginActivityModel.class);
                    // When is2P reports false, the account is flagged and a B-token is fetched
                    // before the apply record is checked; when true, the chosen join method opens
                    // at once.
                    mViewModel.loginActivityModel.is2P(SpUtils.SpUser.getUserInfo().getUserId(), (boo) -> {
                        if (!boo) {
                            SpUtils.SpUser.no2p(true);
                            mViewModel.loginActivityModel.getBToken(SpUtils.SpUser.getSSOToken(), new Callback() {
                                @Override
                                public void success() {
                                    mDialog.dismiss();
                                    // Once the token arrives, the apply record decides: isPass -1
                                    // shows the rejection reason, 2 means not submitted, 0 means
                                    // under review, and only 1 opens scan or invite code entry.
                                    mViewModel.requestCurrentLoginApplyRecord(new Callback() {
                                        @Override
                                        public void success() {
                                            mDialog.dismiss();
                                            // A null value ends the flow with no message, since
                                            // the loading dialog was already dismissed.
                                            if (mViewModel.value != null) {
                                                try {
                                                    // A parse failure or a missing data object lands in
                                                    // the catch and shows a generic retry toast.
                                                    JSONObject jsonObject = JSONObject.parseObject(mViewModel.value.toString()).getJSONObject("data");
                                                    String isPass = jsonObject.getString("isPass");
                                                    String reason = jsonObject.getString("reason");

                                                    if ("-1".equals(isPass)) {
                                                        ToastUtils.show("您的账号申请未通过，原因：" + reason);
                                                    } else if ("2".equals(isPass)) {
                                                        ToastUtils.show("还未提交审核");
                                                    } else if ("0".equals(isPass)) {
                                                        ToastUtils.show("审核中，请耐心等待管理员审核");
                                                    } else if ("1".equals(isPass)) {
                                                        if ("scan".equals(bean.id)) {
                                                            launcher.launch(UiUtils.getScanOptions());
                                                        } else if ("code".equals(bean.id)) {

                                                            mInputClassCodeDialog.show();
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    ToastUtils.show("获取申请记录失败，请稍后重试");
                                                }
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void fail() {
                                    mDialog.dismiss();
                                    // A failed token request opens the account-occupancy dialog
                                    // with the stored B-token.
                                    NewAccountOccupancyDialog.show(mActivity, SpUtils.SpUser.getBToken());
                                }

                                @Override
                                public void complete() {
                                    mDialog.dismiss();
                                }
                            });

                        } else {
                            mDialog.dismiss();
                            if ("scan".equals(bean.id)) {
                                launcher.launch(UiUtils.getScanOptions());
                            } else if ("code".equals(bean.id)) {

                                mInputClassCodeDialog.show();
                            }
                        }
                    });
                }
            });
        });


        // Passes the course bean read from the arguments in setUpData to the calendar screen.
        mBinding.tvTeaching.setOnClickListener(view -> startActivity(TeachingCalendarActivity.class, new BundleTool(mViewModel.courseBean).build()));


    }

    private void changeSearch() {
        // Posting to the root view's queue runs setSearchWord after the current callback returns,
        // so the pager's current item is read after the page change has been applied.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                setSearchWord();
            }
        });
    }

    /**
     * Resets the previous tab to the light background and black text, highlights the given one,
     * then records it; passing the already-selected view leaves it highlighted.
     */
    private void changeStyle(TextView tvReference) {
        mCurSelectedView.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_e0ecfb));
        mCurSelectedView.setTextColor(getResources().getColor(R.color.black));
        tvReference.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_app_main));
        tvReference.setTextColor(getResources().getColor(R.color.white));
        mCurSelectedView = tvReference;
    }

    /**
     * 搜索内容变化后刷新
     */
    private void setSearchWord() {
        // Only the fragment at the pager's current position receives the search text; the other
        // page gets it when it is shown and changeSearch runs again.
        BaseVp2Adapter adapter = (BaseVp2Adapter) Objects.requireNonNull(mBinding.vpCourses.getAdapter());
        Fragment fragment = adapter.getFragment(mBinding.vpCourses.getCurrentItem());
        if (fragment instanceof StandardCourseFragment) {
            ((StandardCourseFragment) fragment).setSearchWord(mBinding.etSearch.getText().toString(), new UpdateListener() {
                @Override
                public void update() {
                    // When the fragment calls back, the keyword in the view model is cleared.
                    mViewModel.mKeyWord.setValue(null);

                }
            });
        } else if (fragment instanceof RapidCourseSetUpFragment) {
            ((RapidCourseSetUpFragment) fragment).setSearchWord(mBinding.etSearch.getText().toString(), new UpdateListener() {
                @Override
                public void update() {
                    mViewModel.mKeyWord.setValue(null);
                }
            });
        }
    }

    /**
     * Callback the course fragments invoke to report back to this fragment after a search.
     */
    public interface UpdateListener {
        void update();
    }


    /**
     * Chooses between the question bank and the VIP guide from the role grade: a cached value from
     * SpUtils is used when present, otherwise it is fetched; grade 0 leads to the guide, any other
     * grade or a failed fetch to the question bank.
     */
    private void setVipFunction() {
        mBinding.ivTrainingQuestionBank.setVisibility(View.VISIBLE);
        String roleGrade = SpUtils.SpUser.getRoleGrade();
        if (TextUtils.isEmpty(roleGrade)) {
            mViewModel.getRoleGrade(new CallbackByT() {
                @Override
                public void success(Object o) {
                    // A null result leaves the bank button visible with no click listener.
                    if (o != null) {
                        // The result is cast to Integer, so the callback has to deliver an Integer
                        // grade.
                        if ((Integer) o == 0) {
                            intoVipGuide();
                        } else {
                            intoQuestionTrain();
                        }
                    }
                }

                @Override
                public void fail() {
                    intoQuestionTrain();
                }
            });
        } else {
            if (roleGrade.equals(String.valueOf(0))) {
                intoVipGuide();
            } else {
                intoQuestionTrain();
            }
        }
    }

    /**
     * Hides the guide entries and makes the bank button open the training bank directly.
     */
    private void intoQuestionTrain() {
        mBinding.tvUnderstandFunction.setVisibility(View.GONE);
        mBinding.ivUnderstandFunction.setVisibility(View.GONE);
        mBinding.ivTrainingQuestionBank.setImageResource(R.mipmap.btn_lianquestion);
        mBinding.ivTrainingQuestionBank.setOnClickListener(v ->
                startActivity(TrainingQuestionBankActivity.class));
    }

    /**
     * All three views, including the greyed-out bank button, open the guide instead of the bank.
     */
    private void intoVipGuide() {
        mBinding.tvUnderstandFunction.setVisibility(View.VISIBLE);
        mBinding.ivUnderstandFunction.setVisibility(View.VISIBLE);
        mBinding.ivTrainingQuestionBank.setImageResource(R.mipmap.btn_lianquestion_gray);
        mBinding.tvUnderstandFunction.setOnClickListener(v ->
                startActivity(TrainQuestionBankGuideActivity.class));
        mBinding.ivUnderstandFunction.setOnClickListener(v ->
                startActivity(TrainQuestionBankGuideActivity.class));
        mBinding.ivTrainingQuestionBank.setOnClickListener(v ->
                startActivity(TrainQuestionBankGuideActivity.class));
    }


    private void initJoinDialog() {
        DialogSpocClassDetailsBinding dialogCollectionBinding = DialogSpocClassDetailsBinding.inflate(getLayoutInflater());
        // Binds the current value first; the observer below rebinds each later non-null bean.
        dialogCollectionBinding.setModel(mViewModel.spocClassBean.getValue());
        dialogCollectionBinding.setLifecycleOwner(this);
        mClassDetailDialog = BaseDialog.newInstance(mActivity, dialogCollectionBinding.getRoot());
        mClassDetailDialog.setCancelBtn(new int[]{dialogCollectionBinding.close.getId(), dialogCollectionBinding.btCancel.getId()});
        dialogCollectionBinding.btOk.setOnClickListener(view -> {

            // Refreshes whichever course page is visible once the join request succeeds; the
            // dialog itself closes right away without waiting for the request.
            mViewModel.requestJoinClass(() -> {

                BaseVp2Adapter adapter = (BaseVp2Adapter) Objects.requireNonNull(mBinding.vpCourses.getAdapter());
                Fragment fragment = adapter.getFragment(mBinding.vpCourses.getCurrentItem());
                if (fragment instanceof StandardCourseFragment) {
                    ((StandardCourseFragment) fragment).update();
                } else if (fragment instanceof RapidCourseSetUpFragment) {
                    ((RapidCourseSetUpFragment) fragment).update();
                }

            });
            mClassDetailDialog.dismiss();
        });

        // Every non-null class info posted by either lookup path shows the detail dialog.
        mViewModel.spocClassBean.observe(this, (model) -> {
            if (model != null) {
                dialogCollectionBinding.setModel(model);
                mClassDetailDialog.show();
            }
        });

        //邀请码的对话框
        DialogInputClassCodeBinding inviteCodeBinding = DialogInputClassCodeBinding.inflate(getLayoutInflater());
        mInputClassCodeDialog = BaseDialog.newInstance(mActivity, inviteCodeBinding.getRoot());
        inviteCodeBinding.btOk.setOnClickListener(view -> {
            String value = inviteCodeBinding.etValue.getText().toString();
            // Empty input keeps the dialog open and shows a toast.
            if (StringUtils.isEmpty(value)) {
                ToastUtils.show("请输入班级邀请码");
                return;
            }
            mDialog.show();
            // The result arrives through spocClassBean, which opens the detail dialog; the field
            // is cleared so the next open starts empty.
            mViewModel.requestClassInfoByCodeNew(value);
            inviteCodeBinding.etValue.setText("");
            mInputClassCodeDialog.dismiss();
        });
        mInputClassCodeDialog.setCancelBtn(new int[]{dialogCollectionBinding.close.getId(), dialogCollectionBinding.btCancel.getId()});


    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Requires arguments carrying a CourseBean under the key data; without arguments this line
        // throws.
        mViewModel.courseBean = ((CourseBean) getArguments().getSerializable("data"));
        // The scan result must be JSON with type "1" and an inviteCode; unparsable text or any
        // other type is reported as an invalid QR code, and an empty result such as a cancelled
        // scan does nothing.
        launcher = registerForActivityResult(new ScanContract(),
                result -> {
                    UiUtils.log(result.getContents());
                    if (StringUtils.isNotEmpty(result.getContents())) {
                        mDialog.show();
                        try {
                            JSONObject object = JSONObject.parseObject(result.getContents(), JSONObject.class);
                            if ("1".equals(object.getString("type"))) {
                                mViewModel.requestClassInfoByCode(object.getString("inviteCode"));
                            } else {
                                // Throwing sends any other type to the same error toast as a parse
                                // failure.
                                throw new RuntimeException();
                            }
                        } catch (Exception e) {
                            mDialog.dismiss();
                            ToastUtils.show("二维码不正确");
                        }
                    }
                });
    }


}
