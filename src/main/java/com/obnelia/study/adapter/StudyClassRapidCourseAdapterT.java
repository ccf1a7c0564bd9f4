/*
 * Shows the current course's classes as list rows, each with a QR code drawn from the class's QR
 * string, its student count, and actions that depend on the class state. Rows come from the view
 * model's classBeans list, which both binding and the item count read. The edit menu archives,
 * edits or deletes a class. Archiving and unarchiving both go through a captcha flow: the chosen
 * direction is stored in pigeonholeType on the shared view model, a captcha is fetched, the user
 * enters the code, and the class id and code are then submitted. The edit icon's final visibility
 * is decided at the end of binding from authority data and host-teacher status, overriding what
 * the state branch set earlier.
 */
package com.obnelia.study.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.activity.AddNewGradesTActivity;
import com.obnelia.study.activity.InClassQuickActivity;
import com.obnelia.study.activity.QuickCourseCommonClassRoomDetailActivityT;
import com.obnelia.study.activity.RapidLessonBuildingClassSpocDetailsActivityT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.GetAuthorityInfoBean;
import com.obnelia.study.bean.RapidClassVerifyCodeBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.ConstantPool;
import com.obnelia.study.databinding.ItemStudyClassRapidCourseTBinding;
import com.obnelia.study.dialog.PublishAnEventDialog;
import com.obnelia.study.dialog.RapidClassVerifyCodeDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.ClassAllModelTQuick;
import com.obnelia.study.model.CourseDetailSpocActivityModel;
import com.obnelia.study.model.NewQuickClassroomModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.QRCodeSaver;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class StudyClassRapidCourseAdapterT extends BaseRecyclerViewAdapter2<ClassAllModelTQuick> {
    public StudyClassRapidCourseAdapterT(ClassAllModelTQuick viewModel) {
        super(viewModel);
    }

    /**
     * observeForever registers without a lifecycle owner, so every new classBeans value is passed
     * to initDiff for as long as the observer stays registered.
     */
    @Override
    protected void setDataListener() {
        ((ClassAllModelTQuick) mViewModel).classBeans.observeForever(
                classBeans -> initDiff(classBeans)
        );
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        SpocClassBeanT oldClassBean = (SpocClassBeanT) (oldItem);
        SpocClassBeanT newClassBean = (SpocClassBeanT) (newItem);
        // Rows count as the same item when their class ids match. Objects.equals also treats two
        // null ids as equal.
        return Objects.equals(oldClassBean.getId(), newClassBean.getId());//判断item的唯一标识是否相同
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup viewGroup, BaseActivity<ViewBinding, ClassAllModelTQuick> activity, int i) {
        return ItemStudyClassRapidCourseTBinding.inflate(mActivity.getLayoutInflater(), viewGroup, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemStudyClassRapidCourseTBinding mBinding = (ItemStudyClassRapidCourseTBinding) holder.mBinding;
        // The row is read from the LiveData's current value at the layout position, so that value
        // must be non-null and contain this index. getItemCount reads the same list.
        final SpocClassBeanT model = mViewModel.classBeans.getValue().get(holder.getLayoutPosition());
        mBinding.setModel(model);

        // 创建一个二维码图片
        String url = model.getQrCode();

        // The QR bitmap is regenerated on every bind. The same instance is both shown by Glide and
        // saved by the save button below.
        Bitmap bitmap = UiUtils.generateTwoDimensionalCode(url);

        //点击保存图片到本地
        mBinding.tvSaveImage.setOnClickListener(view -> {
            // 保存 Bitmap 到相册
            Uri imageUri = QRCodeSaver.saveImageToGallery(mActivity, bitmap, "qrcode_image");
            // 通知系统媒体库扫描新图片
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The media scanner broadcast makes the system gallery index the newly saved file, so
            // it appears in the album named in the toast.
            mediaScanIntent.setData(imageUri);
            mActivity.sendBroadcast(mediaScanIntent);
            ToastUtils.show("二维码保存成功,在相册中查看");
        });

        Glide.with(mActivity)
                .load(bitmap)
                .into(mBinding.ivQrCode);
        //设置班级人数
        mBinding.tvStudentCount.setText(String.valueOf(model.getStudentCount()));

        //点击编辑按钮
        mBinding.ivEdit.setOnClickListener(v -> {
            // The popup lists the options from statusBeansClassGrades and dispatches on the chosen
            // TypeBean id: "0" archives, "1" edits, "2" deletes. Any other id does nothing.
            UiUtils.showShapeLeft2(mActivity, v, mActivity.getLayoutInflater(), mViewModel.statusBeansClassGrades.getValue(), new ShapeSelectListener() {
                @Override
                public void select(TypeBean status) {
                    switch (status.getId()) {
                        case "0":
                            //班级归档
                            mViewModel.pigeonholeType = "1";
                            // pigeonholeType "1" is set here before the captcha flow starts. The
                            // unarchive button sets "0" the same way, so the field holds the
                            // direction of whichever action was last started.
                            showVerifyCodeDialog(model);

                            break;
                        case "1":
                            // Only a user whose id equals the course owner's userId may try to
                            // edit. Even then, requestCanAddCourse must report classX true before
                            // the edit screen opens. Otherwise a toast says the school
                            // administrator has disallowed it.
                            if (Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), mViewModel.spocCourseBean.getUserId())) {
                                mViewModel.requestCanAddCourse(data -> {
                                    if (!data.getClassX()) {
                                        ToastUtils.show("学校管理员对课程权限进行了设置，不允许教师自主对此班级进行编辑！");
                                    } else {
                                        // The edit screen receives eventType 183, the course bean
                                        // as data3 and this class as data2.
                                        mActivity.startActivity(AddNewGradesTActivity.class, new BundleTool("eventType", 183).put("data3", mViewModel.spocCourseBean).put("data2", model).build());
                                    }
                                });
                            } else {
                                ToastUtils.show("您没有权限编辑班级");
                            }
                            break;
                        case "2":
                            // Deletion runs only after the confirm dialog. On success, the course
                            // list is re-requested so classBeans updates and the diff removes the
                            // row. No failure handler is overridden here.
                            UiUtils.showAckDialog(mActivity, "确定删除该班级吗", new LDialog.DialogOnClickListener() {
                                @Override
                                public void onClick(View v, LDialog dialog) {
                                    mViewModel.requestClassGradesDelete(model.getId(), new Callback() {
                                        @Override
                                        public void success() {
                                            ToastUtils.show("删除成功");
                                            mViewModel.requestCourseList();
                                        }
                                    });
                                }
                            });
                            break;
                    }
                }
            });
        });
        // State "0" is the normal state: enter, has-class and edit are shown. Any other state is
        // treated as archived, and the detail button becomes unarchive.
        if ("0".equals(model.getState())) {
            mBinding.tvDetail.setVisibility(View.VISIBLE);
            mBinding.tvDetail.setText("进入");
            mBinding.tvHasClass.setVisibility(View.VISIBLE);
            mBinding.ivEdit.setVisibility(View.VISIBLE);
            mBinding.tvDetail.setOnClickListener(v -> {
                mActivity.startActivity(RapidLessonBuildingClassSpocDetailsActivityT.class, new BundleTool(model).build());
            });
            mBinding.tvHasClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reply's JSON "data" field picks the route. An empty value opens the
                    // publish dialog, "0" opens InClassQuickActivity and "1" opens
                    // QuickCourseCommonClassRoomDetailActivityT. Any other value does nothing.
                    mViewModel.requestGetCurrentClassroomType(model.getId(), new CustomCallBack() {
                        @Override
                        public void success(Object data) {
                            String string = JSONObject.parseObject(data.toString()).getString("data");
                            if (TextUtils.isEmpty(string)) {
                                // A fresh model is built only to carry this class's course,
                                // course-info and class ids into the publish dialog. acModel is
                                // created when null so that courseBean can be set.
                                NewQuickClassroomModelT quickModel = new NewQuickClassroomModelT();
                                CourseBean bean = new CourseBean();
                                bean.setCourseId(model.getCourseId());
                                bean.setCourseInfoId(model.getCourseInfoId());
                                bean.setClassId(model.getId());
                                if (quickModel.acModel == null) {
                                    quickModel.acModel = new CourseDetailSpocActivityModel();
                                }
                                quickModel.acModel.courseBean.setValue(bean);

                                // 如果不是上课中的班级则显示布置课堂的dialog
                                PublishAnEventDialog.show(mActivity, quickModel, new CustomCallBack() {
                                    @Override
                                    public void success(Object data) {
                                        // The dialog's result "0" opens InClassQuickActivity and
                                        // anything else opens the common detail screen. Both
                                        // routes add data3 "add", which the direct routes below do
                                        // not pass.
                                        if ("0".equals(data)) {
                                            ClassRoomBean classRoomBean = new ClassRoomBean();
                                            classRoomBean.setCourseId(model.getCourseId());
                                            classRoomBean.setCourseInfoId(model.getCourseInfoId());
                                            classRoomBean.setClassId(model.getId());
                                            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(classRoomBean).put("data3", "add").build());
                                        } else {
                                            ClassRoomBean classRoomBean = new ClassRoomBean();
                                            classRoomBean.setCourseId(model.getCourseId());
                                            classRoomBean.setCourseInfoId(model.getCourseInfoId());
                                            classRoomBean.setClassId(model.getId());
                                            mActivity.startActivity(QuickCourseCommonClassRoomDetailActivityT.class, new BundleTool(classRoomBean).put("data3", "add").build());
                                        }
                                    }
                                });
                            } else {
                                if (Objects.equals(string, "0")) {
                                    ClassRoomBean classRoomBean = new ClassRoomBean();
                                    classRoomBean.setCourseId(model.getCourseId());
                                    classRoomBean.setCourseInfoId(model.getCourseInfoId());
                                    classRoomBean.setClassId(model.getId());
                                    mActivity.startActivity(InClassQuickActivity.class, new BundleTool(classRoomBean).build());
                                } else if (Objects.equals(string, "1")) {
                                    ClassRoomBean classRoomBean = new ClassRoomBean();
                                    classRoomBean.setCourseId(model.getCourseId());
                                    classRoomBean.setCourseInfoId(model.getCourseInfoId());
                                    classRoomBean.setClassId(model.getId());
                                    mActivity.startActivity(QuickCourseCommonClassRoomDetailActivityT.class, new BundleTool(classRoomBean).build());
                                }

                            }
                        }
                    });
                }
            });

        } else {
            // The unarchive button is shown only when the class's teacher name equals the
            // logged-in user's nickname. Other users see no button on archived rows.
            if (Objects.equals(model.getTeacherName(), SpUtils.SpUser.getUserInfo().getNickName())) {
                mBinding.tvDetail.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvDetail.setVisibility(View.GONE);

            }
            mBinding.tvDetail.setText("取消归档");
            mBinding.tvHasClass.setVisibility(View.GONE);
            mBinding.ivEdit.setVisibility(View.GONE);
            mBinding.tvDetail.setOnClickListener(v -> {
                        mViewModel.pigeonholeType = "0";
                        showVerifyCodeDialog(model);
                    }
            );

        }

        // This block decides the edit icon last, so it overrides the VISIBLE set in the state-"0"
        // branch. Example: the authority type contains TEACHER_PRIVILEGES, the user created the
        // class and the state is "0", so the icon is visible. If the creator differs, it is
        // hidden.
        if (mViewModel.teacherPrivilegesInfoList.value() != null) {
            GetAuthorityInfoBean authorityInfoBean = mViewModel.getAuthorityInfoBeanMyLiveData.value();
            // A null bean or an authority type of exactly "[]" means no authority setting, which
            // falls back to the host-teacher check. A non-empty type lacking TEACHER_PRIVILEGES
            // hides the icon.
            if (authorityInfoBean != null && !"[]".equals(authorityInfoBean.getAuthorityType())) {
                // 这是控制老师编辑权限的
                if (!TextUtils.isEmpty(authorityInfoBean.getAuthorityType()) && authorityInfoBean.getAuthorityType().contains(ConstantPool.TEACHER_PRIVILEGES)) {
                    // 判断当前老师是否是班级的创建人;如果是则能操作,如不是则不能操作
                    if (!Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), model.getCreateBy())) {
                        mBinding.ivEdit.setVisibility(View.GONE);
                    } else {
                        // 正常状态能进行编辑
                        if ("0".equals(model.getState())) {
                            mBinding.ivEdit.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.ivEdit.setVisibility(View.GONE);
                        }
                    }
                } else {
                    mBinding.ivEdit.setVisibility(View.GONE);
                }
            } else {
                // 判断当前老师是否是主讲老师
                if (mViewModel.isHostTeacher()) {
                    // 正常状态下才能进行编辑
                    if ("0".equals(model.getState())) {
                        mBinding.ivEdit.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivEdit.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.ivEdit.setVisibility(View.GONE);
                }
            }
        } else {
            // 判断当前老师是否是主讲老师
            if (mViewModel.isHostTeacher()) {
                // 正常状态下才能进行编辑
                if ("0".equals(model.getState())) {
                    mBinding.ivEdit.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivEdit.setVisibility(View.GONE);
                }
            } else {
                mBinding.ivEdit.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count comes from the same LiveData value that onBindViewHolder indexes, so the value
        // must be non-null whenever the list is measured.
        return mViewModel.classBeans.getValue().size();
    }


    /**
     * dialog 要显示验证码
     */
    private void showVerifyCodeDialog(SpocClassBeanT model) {
        // The captcha result is handled only when it is a RapidClassVerifyCodeBean with code 200.
        // Any other reply shows nothing. The returned uuid is stored on the view model, which is
        // also handed to the dialog, before the base64 image is shown.
        mViewModel.requestClassGradesCode(new CustomCallBack() {
            @Override
            public void success(Object data) {
                getVerifyCode(data);
            }

            /**
             * 获取验证码
             */
            private void getVerifyCode(Object data) {
                if (data instanceof RapidClassVerifyCodeBean) {
                    RapidClassVerifyCodeBean rapidClassVerifyCodeBean = (RapidClassVerifyCodeBean) data;
                    if (rapidClassVerifyCodeBean.getCode() == 200) {
                        String base64 = rapidClassVerifyCodeBean.getImg();
                        mViewModel.uuid = rapidClassVerifyCodeBean.getUuid();
                        // 显示验证码弹框
                        RapidClassVerifyCodeDialog.show(mActivity, base64, mViewModel, new CallbackByT<String>() {
                            @Override
                            public void success(String code) {
                                // 做归档取消归档操作
                                mViewModel.requestClassGradesPigeonhole(model.getId(), code, new Callback() {
                                    @Override
                                    public void success() {
                                        RapidClassVerifyCodeDialog.cancelDialog();
                                    }

                                    @Override
                                    public void fail() {
                                        Callback.super.fail();
                                        // After the default fail handling, a new captcha is
                                        // fetched so the still-open dialog can be retried without
                                        // reopening it.
                                        RapidClassVerifyCodeDialog.getVerifyCode(mViewModel);
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });

    }

}
