/*
 * Shows the signed-in user's nickname and user name for confirmation. On the continue button, it
 * opens HomeworkAnswerH5MoocActivity with the HomeworkBean from the intent and then closes itself.
 * setUpData stores the bean and binds the model to the layout, and setUpView reads the bean's type
 * to decide the button label and when the click handler is attached. check gates entry on the
 * finished flag, start time, submission status, attempt count and answer release time, and shows a
 * toast or tips dialog when it refuses.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivityInformationConfirmationBinding;
import com.obnelia.study.model.InformationConfirmationActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Deprecated
public class InformationConfirmationMoocActivity extends BaseActivity<ActivityInformationConfirmationBinding, InformationConfirmationActivityModel> {
    @Override
    protected InformationConfirmationActivityModel setViewModel(ViewModelProvider viewProvider) {
        return viewProvider.get(InformationConfirmationActivityModel.class);
    }

    @Override
    protected ActivityInformationConfirmationBinding setViewBinding() {
        return ActivityInformationConfirmationBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "信息确认", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.tvCandidateName.setText(SpUtils.SpUser.getUserInfo().getNickName());
        mBinding.tvAdmissionTicketNumber.setText(SpUtils.SpUser.getUserInfo().getUserName());
        // For type 1, the button is wired only once the attempt total arrives. When total reaches
        // frequency, say 3 of 3, the label switches to the view-records text. Each emission calls
        // setOnclick again, which only replaces the listener. For type 2, the label switches as
        // soon as a status is present.
        if (mViewModel.homeworkBean.getType() == 1) {
            mViewModel.total.observe(this, integer -> {
                if (mViewModel.total.getValue() >= mViewModel.homeworkBean.getFrequency()) {
                    mBinding.tvContinue.setText("查看记录");
                }
                setOnclick();
            });
        } else if (mViewModel.homeworkBean.getType() == 2) {
            if (mViewModel.homeworkBean.getStatus() != null) {
                mBinding.tvContinue.setText("查看记录");
            }
            setOnclick();
        } else {
            setOnclick();
        }

    }

    private void setOnclick() {
        mBinding.tvContinue.setOnClickListener(v -> {
            if (check()) {
                Bundle bundle = new BundleTool(mViewModel.homeworkBean).build();
                startActivity(HomeworkAnswerH5MoocActivity.class, bundle);
                finish();
            }
        });
    }

    private boolean check() {
        HomeworkBean homeworkBean = mViewModel.homeworkBean;
        if (homeworkBean.isFinished()) {
            ToastUtils.show("考试测验已结束");
            return false;
        }
        // Order matters here. The finished check applies to all types, and type 3 skips every time
        // rule. The start-time check runs before the per-type branches, so any type other than 3
        // is refused before its start time, and the toast says homework only for type 1.
        int type = homeworkBean.getType();
        if (type == 3) {
            return true;
        } else if (new Date().before(homeworkBean.getStartTime())) {
            ToastUtils.show((type == 1 ? "作业" : "考试") + " 还未开始，开始时间到了再来作答吧");
            return false;
        } else if (type == 2) {
            // A null status lets a type 2 entry through at once. With a status set, entry waits
            // for the answer release time.
            if (homeworkBean.getStatus() == null) {
                return true;
            }
            if (new Date().before(homeworkBean.getAnswerReleaseTime())) {
                UiUtils.showTipsDialog(this, "答案公布时间为" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(homeworkBean.getAnswerReleaseTime()), new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View v, LDialog lDialog) {

                    }
                });
                return false;
            } else {
                return true;
            }
        } else if (type == 1) {
            // Example: frequency 2 and total 2 means the attempts are used up. A set resit id then
            // refuses entry; otherwise entry waits for the answer release time. With total 1, the
            // method returns true.
            if (mViewModel.total.getValue() >= homeworkBean.getFrequency()) {
                if (mViewModel.homeworkBean.getResitId() != null) {
                    ToastUtils.show("该作业还未到结束时间,无法查看!");
                    return false;
                }
                if (new Date().before(homeworkBean.getAnswerReleaseTime())) {
                    UiUtils.showTipsDialog(this, "答案公布时间为" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(homeworkBean.getAnswerReleaseTime()), new LDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View v, LDialog lDialog) {

                        }
                    });
                    return false;
                }
            }
            return true;
        } else {
            ToastUtils.show("无法进入");
            return false;
        }
    }

    @Override
    protected void setUpData() {
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }
}
