/*
 * Drives a screen for setting up a sign-in. setUpData copies the requireType, workId and data
 * extras into the view model and builds a new CreateSignInParamBean from the classroom bean.
 * setUpView sets the title and wires the form, whose radio groups write string flags (signInType,
 * autoEnd, isSetErrorNumber, isSetUpdateQrCode) into the view model and show or hide the related
 * rows. Save passes the pattern view lpv to the model's request and closes the screen only from
 * the success callback.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CreateSignInParamBean;
import com.obnelia.study.databinding.ActivitySignInCreatBinding;
import com.obnelia.study.model.CreateSignInActivityModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;

public class CreateSignInActivity extends BaseActivity<ActivitySignInCreatBinding, CreateSignInActivityModel> {

    @Override
    protected CreateSignInActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(CreateSignInActivityModel.class);
    }

    @Override
    protected ActivitySignInCreatBinding setViewBinding() {
        return ActivitySignInCreatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        if (StringUtils.isEmpty(mViewModel.workId)) {
            setTitle(mBinding.title, "新建签到", true);
        } else {
            // The edit title reads classRoomBean, so the data extra must already be stored in the
            // view model when this runs.
            setTitle(mBinding.title, "编辑" + mViewModel.classRoomBean.getTitle() + "签到", true);
        }


        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        setListener();

        setLockView();


    }

    private void setListener() {
        // The model receives lpv together with the callback; the activity closes only when success
        // is called.
        mBinding.tvSave.setOnClickListener(v -> {

            mViewModel.requestCreateGroupPK(new Callback() {
                @Override
                public void success() {
                    finish();
                }
            }, mBinding.lpv);
        });
        mBinding.tvCancle.setOnClickListener(v -> {
            finish();
        });
        mBinding.tvReduce.setOnClickListener(v -> {
            // The step is computed from defaultCount, which must parse as an int; for example "3"
            // writes "2", and "1" only shows the toast.
            if (Integer.parseInt(mViewModel.defaultCount) > 1) {
                mBinding.etInputNum.setText(String.valueOf(Integer.parseInt(mViewModel.defaultCount) - 1));
            } else {
                ToastUtils.show("错误次数不能少于1");
            }
        });
        mBinding.tvAdd.setOnClickListener(v -> {
            mBinding.etInputNum.setText(String.valueOf(Integer.parseInt(mViewModel.defaultCount) + 1));
        });


        mBinding.rgSignInType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The QR-code row is hidden first and shown again only in the fallback branch. Any
                // id other than the first three, including -1 from a cleared group, maps to type
                // "3".
                mBinding.llSetUpdateQrCode.setVisibility(View.GONE);
                if (checkedId == R.id.rbFirstType) {
                    mViewModel.signInType = "1";
                } else if (checkedId == R.id.rbTwoType) {
                    mViewModel.signInType = "2";
                } else if (checkedId == R.id.rbFourType) {
                    mViewModel.signInType = "4";
                } else {
                    mBinding.llSetUpdateQrCode.setVisibility(View.VISIBLE);
                    mViewModel.signInType = "3";
                }
                // Only type 2 shows the error-count controls and the pattern view. The count row
                // follows rbSetNo, so it stays hidden while "no" is selected.
                if (checkedId == R.id.rbTwoType) {
                    mBinding.tvSignInCountFlag.setVisibility(View.VISIBLE);
                    mBinding.rgSetNumberOfErrors.setVisibility(View.VISIBLE);
                    mBinding.clSetSignInCount.setVisibility(mBinding.rbSetNo.isChecked() ? View.GONE : View.VISIBLE);
                    mBinding.lpv.setVisibility(View.VISIBLE);

                    // Posting delays the scroll until the rows just made visible have been laid
                    // out, so fullScroll reaches the real bottom of the content.
                    mBinding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.nsl.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    mBinding.tvSignInCountFlag.setVisibility(View.GONE);
                    mBinding.rgSetNumberOfErrors.setVisibility(View.GONE);
                    mBinding.clSetSignInCount.setVisibility(View.GONE);
                    mBinding.lpv.setVisibility(View.GONE);
                }
            }
        });
        mBinding.rgSignInAutoOnOrOff.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only rbSignInAutoOn gives "1"; every other id, including -1, gives "0".
                if (checkedId == R.id.rbSignInAutoOn) {
                    mViewModel.autoEnd = "1";
                } else {
                    mViewModel.autoEnd = "0";
                }
            }
        });

        mBinding.rgSetNumberOfErrors.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rbSetYes gives "1" and shows the count row; any other id, including -1 from
                // clearCheck, gives "0" and hides it.
                if (checkedId == R.id.rbSetYes) {
                    mViewModel.isSetErrorNumber = "1";
                    mBinding.clSetSignInCount.setVisibility(View.VISIBLE);
                } else {
                    mBinding.clSetSignInCount.setVisibility(View.GONE);
                    mViewModel.isSetErrorNumber = "0";
                }
            }
        });
        mBinding.rgSetUpdateQrCode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbUpdateQrCode) {
                    mViewModel.isSetUpdateQrCode = "1";
                } else {
                    mViewModel.isSetUpdateQrCode = "0";
                }
            }
        });
        // The listeners are attached before these calls, so the defaults pass through them and
        // reach the view model. clearCheck and rbSetNo leave isSetErrorNumber at "0", then autoEnd
        // becomes "1", signInType becomes "1" and the type-2 rows are hidden, and
        // isSetUpdateQrCode becomes "1".
        mBinding.rgSetNumberOfErrors.clearCheck();
        mBinding.rbSetNo.setChecked(true);
        mBinding.rbSignInAutoOn.setChecked(true);
        mBinding.rbFirstType.setChecked(true);
        mBinding.rbUpdateQrCode.setChecked(true);

        mBinding.lpv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean fl = mBinding.lpv.canScrollVertically(1);
                boolean fl2 = mBinding.lpv.canScrollVertically(-1);
                // keep the scroll parent from stealing touches while drawing on the pattern view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event unconsumed, so lpv still handles the touch
                // itself.
                return false;
            }
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.workId = getIntent().getStringExtra("workId");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        // A new bean is created on every call, even when workId is set. It starts with state "0"
        // and teachStatess "1", and the data extra must be non-null because its fields are read
        // right away.
        mViewModel.signInParamBean = new CreateSignInParamBean();
        mViewModel.signInParamBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
        mViewModel.signInParamBean.setCourseId(mViewModel.classRoomBean.getCourseId());
        mViewModel.signInParamBean.setClassId(mViewModel.classRoomBean.getClassId());
        mViewModel.signInParamBean.setTeachId(mViewModel.classRoomBean.getId());
        mViewModel.signInParamBean.setRequireType(mViewModel.curType);
        mViewModel.signInParamBean.setState("0");
        mViewModel.signInParamBean.setTeachStatess("1");
    }

    private void setLockView() {
    }

}
