/*
 * Binds each row of a course's class list and routes every row action through the shared
 * ClassAllModelT. That model holds the selection list, the current course, permission data and the
 * archive mode and uuid used by the verification flow. A row shows a select checkbox, a detail
 * button and an edit icon. State "0" rows open the class; other rows offer unarchiving to the main
 * teacher. The edit popup archives, edits or deletes. Archiving and unarchiving both set
 * pigeonholeType, fetch an image code, show a dialog and submit the typed code with the class id.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.activity.AddNewGradesTActivity;
import com.obnelia.study.activity.ClassManagementActivity;
import com.obnelia.study.activity.RapidLessonBuildingClassSpocDetailsActivityT;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.GetAuthorityInfoBean;
import com.obnelia.study.bean.RapidClassVerifyCodeBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.ConstantPool;
import com.obnelia.study.databinding.ItemStudyClassBatchFileTBinding;
import com.obnelia.study.dialog.CommonClassVerifyCodeDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.ClassAllModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.List;
import java.util.Objects;

public class CourseWithStudyClassBatchFileAdapterT extends BaseRecyclerViewAdapter<ItemStudyClassBatchFileTBinding, List<SpocClassBeanT>> {
    /**
     * Shared with the hosting screen; listeners below read permissions from it and write archive
     * state into it.
     */
    private ClassAllModelT classAllModelT;

    public CourseWithStudyClassBatchFileAdapterT(List<SpocClassBeanT> data, ClassAllModelT classAllModelT) {
        super(data);
        this.classAllModelT = classAllModelT;
    }

    @Override
    protected ViewHolder<ItemStudyClassBatchFileTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStudyClassBatchFileTBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudyClassBatchFileTBinding> holder, int position) {
        SpocClassBeanT model = mList.get(position);
        ItemStudyClassBatchFileTBinding binding = holder.mBinding;
        binding.setModel(model);
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Uses holder.getLayoutPosition() at click time rather than the bound position, so a
            // recycled or shifted row resolves the item it currently shows.
            classAllModelT.classBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff obj) {
                    SelectAllUtils.changeSelect(buttonView, classAllModelT.classBeans, obj);
                }
            });
        });
        // Reset on every bind because holders are recycled and the archived branch may hide the
        // button.
        binding.tvDetail.setVisibility(View.VISIBLE);
        // State "0" rows get an enter-class button; any other state turns the same button into
        // unarchiving.
        if ("0".equals(model.getState())) {
            binding.tvDetail.setOnClickListener(v -> {
                // Quick-built rows ignore the tap entirely.
                if (model.isQuick) {
                    return;
                }
                // IsCriteria "0" opens the rapid-build details screen with the bean packed by
                // BundleTool; any other value opens ClassManagementActivity with the bean
                // serialized under "data".
                if ("0".equals(model.getIsCriteria())) {
                    activity.startActivity(RapidLessonBuildingClassSpocDetailsActivityT.class,
                        new BundleTool(model).build());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", model);
                    activity.startActivity(ClassManagementActivity.class, bundle);
                }
            });
            binding.tvDetail.setText("进入班级");
        } else {
            // Only the class's main teacher sees the unarchive label; for everyone else the button
            // is hidden, though the listener below is still attached.
            if (Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), model.getMainTeacherId())) {
                binding.tvDetail.setText("取消归档");
            } else {
                binding.tvDetail.setVisibility(View.GONE);
            }
            binding.tvDetail.setOnClickListener(v -> {
                // "0" marks unarchive and menu option "0" sets "1" for archive. The mode lives on
                // the model because the archive request below receives only the class id and the
                // code.
                classAllModelT.pigeonholeType = "0";
                // 请求验证码
                showVerifyCodeDialog(model);
            });
        }
        binding.ivEdit.setOnClickListener(v -> UiUtils.showShapeLeft2(activity, v,
            activity.getLayoutInflater(), classAllModelT.statusBeansEdit.getValue(), new ShapeSelectListener() {
                @Override
                public void select(TypeBean bean) {
                    switch (bean.getId()) {
                        case "0":
                            classAllModelT.pigeonholeType = "1";
                            // 请求验证码
                            showVerifyCodeDialog(model);
                            break;
                        case "1":
                            // 编辑
                            if (Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), classAllModelT.spocCourseBean.getUserId())) {
                                // 是创建者
                                classAllModelT.requestCanAddCourse(result -> {
                                    if (!result.getClassX()) {
                                        ToastUtils.show("学校管理员对课程权限进行了设置，不允许教师自主对此班级进行编辑！");
                                        return;
                                    }
                                    // eventType 183 tells the target screen this is an edit; the
                                    // course goes under "data3" and the class under "data2".
                                    activity.startActivity(AddNewGradesTActivity.class,
                                        new BundleTool("eventType", 183)
                                            .put("data3", classAllModelT.spocCourseBean)
                                            .put("data2", model).build());
                                });
                            } else {
                                // 不是创建者
                                ToastUtils.show("您没有权限编辑班级");
                            }
                            break;
                        case "2":
                            // 删除
                            UiUtils.showAckDialog(activity, "确定删除该班级吗", new LDialog.DialogOnClickListener() {
                                @Override
                                public void onClick(View view, LDialog dialog) {
                                    // Runs only after the confirm button; on success the whole
                                    // course list is re-requested instead of the row being removed
                                    // locally.
                                    classAllModelT.requestClassGradesDelete(model.getId(), new Callback() {
                                        @Override
                                        public void success() {
                                            ToastUtils.show("删除成功");
                                            classAllModelT.requestCourseList();
                                        }
                                    });
                                }
                            });
                            break;
                    }
                }
            }));
        // Decides edit icon visibility. With no privileges list, or with an empty or "[]"
        // authority type, the host-teacher rule applies. Otherwise TEACHER_PRIVILEGES must be
        // present.
        if (classAllModelT.teacherPrivilegesInfoList.value() != null) {
            GetAuthorityInfoBean bean = classAllModelT.getAuthorityInfoBeanMyLiveData.value();
            if (bean == null || "[]".equals(bean.getAuthorityType())) {
                isHostTeacher(model, classAllModelT.isHostTeacher(), binding, View.VISIBLE, View.GONE);
            } else {
                if (!TextUtils.isEmpty(bean.getAuthorityType()) &&
                    bean.getAuthorityType().contains(ConstantPool.TEACHER_PRIVILEGES)) {
                    // Under teacher privileges the row creator (createBy) decides, unlike the
                    // unarchive label, which compares against mainTeacherId.
                    if (!Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), model.getCreateBy())) {
                        // 不是创建者
                        binding.ivEdit.setVisibility(View.GONE);
                    } else {
                        // 是创建者
                        if (!"0".equals(model.getState())) {
                            binding.ivEdit.setVisibility(View.GONE);
                        } else {
                            binding.ivEdit.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    binding.ivEdit.setVisibility(View.GONE);
                }
            }
        } else {
            isHostTeacher(model, classAllModelT.isHostTeacher(), binding, View.VISIBLE, View.GONE);
        }
    }

    /**
     * A host teacher sees the edit icon only for state "0" classes; a non-host teacher always gets
     * the passed gone value.
     */
    private void isHostTeacher(SpocClassBeanT model, boolean isHostTeacher, ItemStudyClassBatchFileTBinding binding, int visible, int gone) {
        if (isHostTeacher) {
            // 是班主任
            if (!"0".equals(model.getState())) {
                binding.ivEdit.setVisibility(View.GONE);
            } else {
                binding.ivEdit.setVisibility(View.VISIBLE);
            }
        } else {
            binding.ivEdit.setVisibility(gone);
        }
    }

    /**
     * Request chain: fetch verification image, show dialog, then submit the typed code to archive
     * or unarchive according to pigeonholeType.
     */
    private void showVerifyCodeDialog(SpocClassBeanT model) {
        classAllModelT.requestClassGradesCode(new CustomCallBack() {
            @Override
            public void success(Object obj) {
                getVerifyCode(obj);
            }

            private void getVerifyCode(Object obj) {
                if (obj instanceof RapidClassVerifyCodeBean) {
                    RapidClassVerifyCodeBean verifyCodeBean = (RapidClassVerifyCodeBean) obj;
                    // Any result that is not a RapidClassVerifyCodeBean with code 200 is dropped
                    // here, so no dialog appears.
                    if (verifyCodeBean.getCode() == 200) {
                        String imageUrl = verifyCodeBean.getImg();
                        // The uuid is kept on the shared model so it stays paired with the image
                        // the user is answering.
                        classAllModelT.uuid = verifyCodeBean.getUuid();
                        CommonClassVerifyCodeDialog.show(activity, imageUrl, classAllModelT, new CallbackByT<String>() {
                            @Override
                            public void success(String code) {
                                // 班级归档
                                classAllModelT.requestClassGradesPigeonhole(model.getId(), code, new Callback() {
                                    @Override
                                    public void success() {
                                        CommonClassVerifyCodeDialog.cancelDialog();
                                    }

                                    @Override
                                    public void fail() {
                                        // After the default failure handling, a fresh image is
                                        // loaded into the open dialog so the user can retry
                                        // without reopening it.
                                        Callback.super.fail();
                                        // 重新获取验证码
                                        CommonClassVerifyCodeDialog.getVerifyCode(classAllModelT);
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
