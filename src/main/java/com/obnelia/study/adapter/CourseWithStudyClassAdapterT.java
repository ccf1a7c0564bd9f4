/*
 * Binds each class of a course to a list row that offers a selection checkbox, a detail button and
 * an edit menu, while all requests and shared state go through the ClassAllModelT passed in. An
 * active class (state "0") opens one of two class screens from the detail button; any other state
 * starts a verify-code flow that sends an unarchive request. The edit menu starts the same flow
 * for archiving, opens the class editor after two permission checks, or deletes the class after
 * confirmation. Edit-icon visibility is decided per row from the model's authority data, and rows
 * bound before that data exists fall back to the host-teacher flag.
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
import com.obnelia.study.databinding.ItemStudyClassTBinding;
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

public class CourseWithStudyClassAdapterT extends BaseRecyclerViewAdapter<ItemStudyClassTBinding, List<SpocClassBeanT>> {

    /**
     * Shared with the screen: it holds the selection set, pigeonholeType, the captcha uuid, the
     * course and the authority values read while binding, and it runs every request this adapter
     * makes.
     */
    private final ClassAllModelT classAllModelT;
    /**
     * Read only in myOnBindViewHolder; true by default, so rows show the checkbox until
     * setBatchFile(false) is called.
     */
    private boolean isBatchFile = true;

    public CourseWithStudyClassAdapterT(List<SpocClassBeanT> list, ClassAllModelT classAllModelT) {
        super(list);
        this.classAllModelT = classAllModelT;
    }

    /**
     * Only stores the flag; rows already on screen keep their checkbox visibility until they are
     * bound again.
     */
    public void setBatchFile(boolean isBatchFile) {
        this.isBatchFile = isBatchFile;
    }

    @Override
    protected ViewHolder<ItemStudyClassTBinding> getItemView(Activity context, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStudyClassTBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudyClassTBinding> holder, int position) {
        SpocClassBeanT model = mList.get(position);
        final ItemStudyClassTBinding binding = holder.mBinding;
        binding.setModel(model);
        if (isBatchFile) {
            binding.checkbox.setVisibility(View.VISIBLE);
        } else {
            binding.checkbox.setVisibility(View.GONE);
        }
        // Set on every bind, replacing the listener left by the row's previous item; the position
        // is read with getLayoutPosition() at check time, so the change goes to the item the row
        // shows now.
        binding.checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            classAllModelT.classBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff bean) {
                    SelectAllUtils.changeSelect(compoundButton, classAllModelT.classBeans, bean);
                }
            });
        });
        binding.tvDetail.setVisibility(View.VISIBLE);
        // State "0" is treated as active and labelled "进入班级"; every other state takes the archived
        // branch below.
        if ("0".equals(model.getState())) {
            binding.tvDetail.setOnClickListener(v -> {
                // Quick classes keep the label but the click does nothing.
                if (model.isQuick) {
                    return;
                }
                // IsCriteria "0" sends the class to the rapid-lesson detail screen via BundleTool;
                // any other value passes it as a Serializable under "data" to class management.
                if ("0".equals(model.getIsCriteria())) {
                    activity.startActivity(RapidLessonBuildingClassSpocDetailsActivityT.class, new BundleTool(model).build());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", model);
                    activity.startActivity(ClassManagementActivity.class, bundle);
                }
            });
            binding.tvDetail.setText("进入班级");
        } else {
            // For archived classes the button shows only when the current user id equals the
            // class's main teacher id.
            if (Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), model.getMainTeacherId())) {
                binding.tvDetail.setText("取消归档");
            } else {
                binding.tvDetail.setVisibility(View.GONE);
            }
            binding.tvDetail.setOnClickListener(v -> {
                // "0" is written to the shared model before the flow starts; the archive menu item
                // writes "1", so one verify-code flow serves both directions.
                classAllModelT.pigeonholeType = "0";
                showVerifyCodeDialog(model);
            });
        }

        binding.ivEdit.setOnClickListener(v -> {
            // The popup lists the model's statusBeansEdit; the chosen id picks the action: "0"
            // archive, "1" edit, "2" delete. Any other id does nothing.
            UiUtils.showShapeLeft2(activity, v, activity.getLayoutInflater(), classAllModelT.statusBeansEdit.getValue(), new ShapeSelectListener() {
                @Override
                public void select(TypeBean bean) {
                    switch (bean.getId()) {
                        case "0":
                            classAllModelT.pigeonholeType = "1";
                            showVerifyCodeDialog(model);
                            break;
                        case "1":
                            // Editing needs two checks in order: the user must own the course,
                            // then the authority reply must allow class edits (getClassX); either
                            // failure ends in a toast.
                            if (Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), classAllModelT.spocCourseBean.getUserId())) {
                                classAllModelT.requestCanAddCourse(getAuthorityInfoBean -> {
                                    if (!getAuthorityInfoBean.getClassX()) {
                                        ToastUtils.show("学校管理员对课程权限进行了设置，不允许教师自主对此班级进行编辑！");
                                        return;
                                    }
                                    // The editor receives eventType 183, the course under "data3"
                                    // and this class under "data2".
                                    activity.startActivity(AddNewGradesTActivity.class, new BundleTool("eventType", 183)
                                            .put("data3", classAllModelT.spocCourseBean)
                                            .put("data2", model)
                                            .build());
                                });
                            } else {
                                ToastUtils.show("您没有权限编辑班级");
                            }
                            break;
                        case "2":
                            // Deletion runs only after the user confirms; on success the course
                            // list is requested again so the list reloads.
                            UiUtils.showAckDialog(activity, "确定删除该班级吗", new LDialog.DialogOnClickListener() {
                                @Override
                                public void onClick(View view, LDialog dialog) {
                                    classAllModelT.requestClassGradesDelete(model.getId(), new Callback() {
                                        @Override
                                        public void success() {
                                            ToastUtils.show("删除成功");
                                            //刷新班级列表
                                            classAllModelT.requestCourseList();
                                        }
                                    });
                                }
                            });
                            break;
                    }
                }
            });
        });
        // With privilege info loaded and an authority list that is neither null nor "[]", a user
        // holding TEACHER_PRIVILEGES sees the icon only on active classes they created, and a user
        // without it never sees it; otherwise isHostTeacher decides. For example, a privileged
        // creator gets VISIBLE for state "0" and GONE for state "1".
        if (classAllModelT.teacherPrivilegesInfoList.value() != null) {
            GetAuthorityInfoBean bean = classAllModelT.getAuthorityInfoBeanMyLiveData.value();
            if (bean != null && !"[]".equals(bean.getAuthorityType())) {
                //如果权限中包含教师权限
                if (!TextUtils.isEmpty(bean.getAuthorityType()) &&
                        bean.getAuthorityType().contains(ConstantPool.TEACHER_PRIVILEGES)) {
                    //判断当前班级是否为我创建的
                    if (!Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), model.getCreateBy())) {
                        binding.ivEdit.setVisibility(View.GONE);
                    } else {
                        //判断当前班级状态
                        if (!"0".equals(model.getState())) {
                            binding.ivEdit.setVisibility(View.GONE);
                        } else {
                            binding.ivEdit.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    binding.ivEdit.setVisibility(View.GONE);
                }
            } else {
                isHostTeacher(model, classAllModelT.isHostTeacher(), binding, View.VISIBLE, View.GONE);
            }
        } else {
            //没有教师权限信息时，按是否为主讲教师决定是否显示编辑按钮
            isHostTeacher(model, classAllModelT.isHostTeacher(), binding, View.VISIBLE, View.GONE);
        }
    }

    /**
     * Host teachers see the edit icon only on state "0" classes; non-hosts get the gone argument,
     * which both callers pass as View.GONE.
     */
    private void isHostTeacher(SpocClassBeanT model, boolean isHostTeacher, ItemStudyClassTBinding binding, int visible, int gone) {
        if (isHostTeacher) {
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
     * Fetches a captcha, shows it with the shared model, then sends the typed code with this class
     * id in a pigeonhole request.
     */
    private void showVerifyCodeDialog(SpocClassBeanT model) {
        classAllModelT.requestClassGradesCode(new CustomCallBack() {
            @Override
            public void success(Object o) {
                getVerifyCode(o);
            }

            private void getVerifyCode(Object o) {
                // A reply that is not a RapidClassVerifyCodeBean, or whose code is not 200, ends
                // the flow with no dialog.
                if (o instanceof RapidClassVerifyCodeBean) {
                    RapidClassVerifyCodeBean verifyCodeBean = (RapidClassVerifyCodeBean) o;
                    if (verifyCodeBean.getCode() == 200) {
                        String img = verifyCodeBean.getImg();
                        // Stored on the model before the dialog opens; the dialog receives the
                        // same model.
                        classAllModelT.uuid = verifyCodeBean.getUuid();
                        CommonClassVerifyCodeDialog.show(activity, img, classAllModelT, new CallbackByT<String>() {
                            @Override
                            public void success(String code) {
                                classAllModelT.requestClassGradesPigeonhole(model.getId(), code, new Callback() {
                                    @Override
                                    public void success() {
                                        // Closing happens only after the server accepts the code.
                                        CommonClassVerifyCodeDialog.cancelDialog();
                                    }

                                    @Override
                                    public void fail() {
                                        // The default fail handling runs first, then a new captcha
                                        // is loaded while the dialog stays open, so the user can
                                        // try again.
                                        Callback.super.fail();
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
