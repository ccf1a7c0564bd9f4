/*
 * Shows and edits one class's settings (QR code, joining method, review switch and name) and
 * shares its invitation code. setUpData reads the course and class from the data and data2 extras
 * and asks the view model for the class info. The classInfoBean observer then draws the QR code
 * and wires its save button. Save copies the checked radio buttons' tags into that bean before
 * requesting the edit, and renaming is allowed only after a permission check passes. Sharing sends
 * the invitation code as plain text to one of two fixed messaging apps.
 */
package com.obnelia.study.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ActivityClassInfoBinding;
import com.obnelia.study.dialog.ShareDialog;
import com.obnelia.study.model.ClassInfoActivityModel;
import com.obnelia.study.tools.QRCodeSaver;
import com.obnelia.study.tools.UiUtils;

/**班级设置页面*/
public class ClassInfoActivity extends BaseActivity<ActivityClassInfoBinding,ClassInfoActivityModel> {

    @Override
    protected ClassInfoActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassInfoActivityModel.class);
    }

    @Override
    protected ActivityClassInfoBinding setViewBinding() {
        return ActivityClassInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title,"班级信息",true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mViewModel.classInfoBean.observe(this,value -> {
            // The QR image is generated locally from the code string each time classInfoBean
            // emits. The save handler is rebound at the same time, so it always saves the latest
            // code.
            Glide.with(this)
                    .load(UiUtils.generateTwoDimensionalCode(value.getQrCode()))
                    .into(mBinding.ivQrCode);
            mBinding.tvDownLoadQRCode.setOnClickListener(v->{
                Uri uri = QRCodeSaver.saveImageToGallery(this, UiUtils.generateTwoDimensionalCode(value.getQrCode()), "qrcode_image");
                // The scan broadcast makes the saved file visible in the gallery.
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(uri);
                sendBroadcast(scanIntent);
                ToastUtils.show("二维码保存成功,在相册中查看");
            });
        });

        mBinding.tvCancel.setOnClickListener(v->{
            finish();
        });

        mBinding.tvSave.setOnClickListener(v -> {

            // With no button checked the id is -1, findViewById returns null, and the bean's value
            // is left as it was. Otherwise the button's tag string becomes the stored joining
            // method.
            View rbChecked = (View)findViewById(mBinding.rg.getCheckedRadioButtonId());
            if(rbChecked != null){
                String tag = (String)rbChecked.getTag();
                mViewModel.classInfoBean.value().setJoiningMethod(tag);
            }
            // The review setting follows the same rule, using the second radio group.
            View rbIsOpenChecked = (View)findViewById(mBinding.rgIsOpen.getCheckedRadioButtonId());
            if(rbIsOpenChecked != null){
                String tag = (String)rbIsOpenChecked.getTag();
                mViewModel.classInfoBean.value().setIsExamine(tag);
            }
            mViewModel.requestEditCLassInfo();
        });

        mBinding.ivEdit.setOnClickListener(v->{
            // The name becomes editable only when the check's getClassX is true; otherwise a toast
            // says the school administrator has disallowed teacher changes.
            mViewModel.requestCanAddCourse(value -> {
                if(!value.getClassX()){
                    ToastUtils.show("学校管理员对班级权限进行了设置，不允许教师自主修改！");
                }else{
                    mBinding.ivEdit.setVisibility(View.INVISIBLE);
                    mBinding.etClassName.setEnabled(true);
                    mBinding.etClassName.setVisibility(View.VISIBLE);
                    UiUtils.showInput(mBinding.etClassName);
                    // Places the cursor at the end of the current name.
                    mBinding.etClassName.setSelection(mBinding.etClassName.getText().length());
                    mBinding.tvClassnameOk.setVisibility(View.VISIBLE);
                }
            });
        });
        mBinding.tvShare.setOnClickListener(view -> {
            new ShareDialog(this,new ShareDialog.OnClickListener() {
                @Override
                public void QQClick() {
                    shareQQ(mBinding.tvInvitationCode.getText().toString());
                }
                @Override
                public void WxClick() {
                    shareWechatFriend(mBinding.tvInvitationCode.getText().toString());
                }
            }).show();
        });

        mBinding.tvClassnameOk.setOnClickListener(v->inputOk());
        // Losing focus commits the edit just like the OK button, so leaving the field by any route
        // ends edit mode.
        mBinding.etClassName.setOnFocusChangeListener((v,hasFocus)->{
            if(!hasFocus){
                inputOk();
            }
        });

        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Choosing the prohibit-joining option hides the review choice and its label; any
                // other choice shows them again.
                if(i == mBinding.rbProhibitJoining.getId()){
                    mBinding.rgIsOpen.setVisibility(View.GONE);
                    mBinding.tvIsOpenFlag.setVisibility(View.GONE);
                }else{
                    mBinding.rgIsOpen.setVisibility(View.VISIBLE);
                    mBinding.tvIsOpenFlag.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void inputOk(){
        mBinding.ivEdit.setVisibility(View.VISIBLE);
        mBinding.etClassName.setEnabled(false);
        UiUtils.hideInput(mBinding.etClassName);
        mBinding.etClassName.setVisibility(View.INVISIBLE);
        mBinding.tvClassnameOk.setVisibility(View.INVISIBLE);
        String name = mBinding.etClassName.getText().toString();
        // Names must have 1 to 60 characters. For example, a 61-character name is rejected with a
        // toast, and the edit field is restored from etCla2ssName2, which is updated only when a
        // name is accepted.
        if(name.isEmpty() || name.length() > 60){
            ToastUtils.show("长度应在0-60之间");
            mBinding.etClassName.setText(mBinding.etCla2ssName2.getText());
            return;
        }
        mBinding.etCla2ssName2.setText(mBinding.etClassName.getText());
    }


    @Override
    protected void setUpData() {
        mViewModel.courseBean= (CourseBean) getIntent().getSerializableExtra("data");
        mViewModel.spocClassBeanT= (SpocClassBeanT)getIntent().getSerializableExtra("data2");
        mViewModel.requestClassInfo();
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }

    /**
     * 分享QQ
     *
     * @param url 分享内容
     */
    public void shareQQ(String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An explicit component targets the app's share screen. If that app is missing,
        // startActivity throws and the catch shows an install prompt instead.
        ComponentName cp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        intent.setComponent(cp);
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(mContext, "您需要安装QQ客户端", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 分享微信好友
     *
     * @param url 分享内容
     */
    public void shareWechatFriend(String url) {
        Intent intent = new Intent();
        //微信好友页面启动
        ComponentName cp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(cp);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // A null or empty url is sent as an empty string under this extra.
        intent.putExtra("Kdescription", TextUtils.isEmpty(url)?"":url);
        // NEW_TASK starts the other app's screen in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(mContext, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

}
