/*
 * Binds the classes of a course, read live from the view model's classBeans, to rows with a
 * selection checkbox, a detail button and an edit menu. setDataListener routes every classBeans
 * change to initDiff, and areItemsTheSame matches old and new entries by class id, so updates
 * arrive as a diff. getItemCount and onBindViewHolder both read classBeans' current value, so that
 * value must be non-null whenever the list asks for rows. Active classes (state "0") open a detail
 * screen, other states run a verify-code flow to unarchive, and the edit menu archives, edits or
 * deletes. Checkbox and edit-icon visibility come from the host-teacher flag, setIsPigeonhole and
 * the model's authority data.
 */
package com.obnelia.study.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.activity.AddNewGradesTActivity;
import com.obnelia.study.activity.ClassManagementActivity;
import com.obnelia.study.activity.RapidLessonBuildingClassSpocDetailsActivityT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.GetAuthorityInfoBean;
import com.obnelia.study.bean.RapidClassVerifyCodeBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.ConstantPool;
import com.obnelia.study.databinding.ItemStudyClassStandardTBinding;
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

import java.util.Objects;

public class CourseWithStudyClassAdapterT2 extends BaseRecyclerViewAdapter2<ClassAllModelT> {

    /**
     * The view model is the only data source; no list is passed in, so every row read goes through
     * classBeans.
     */
    public CourseWithStudyClassAdapterT2(ClassAllModelT mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever has no lifecycle owner, so every change to classBeans reruns initDiff for
        // as long as this observer stays registered: until the list view leaves its window.
        observeWhileAttached(mViewModel.classBeans, this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldBean, T newBean) {
        // Both casts require every entry in classBeans to be a SpocClassBeanT.
        SpocClassBeanT oldClassBean = (SpocClassBeanT) oldBean;
        SpocClassBeanT newClassBean = (SpocClassBeanT) newBean;
        // Two entries with equal ids count as one row even if other fields changed; two null ids
        // also match under Objects.equals.
        return Objects.equals(oldClassBean.getId(), newClassBean.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder (ViewGroup parent, BaseActivity<ViewBinding,ClassAllModelT> context, int viewType) {
        return ItemStudyClassStandardTBinding.inflate(context.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // Indexes the live classBeans value at bind time with getLayoutPosition(), not a copy held
        // by the adapter.
        SpocClassBeanT model = mViewModel.classBeans.getValue().get(holder.getLayoutPosition());
        ItemStudyClassStandardTBinding mBinding = (ItemStudyClassStandardTBinding) holder.mBinding;
        mBinding.setModel(model);
        // Reset to hidden first; the branch below shows it only for a host teacher while
        // setIsPigeonhole is false, e.g. host with setIsPigeonhole true gives GONE.
        mBinding.checkbox.setVisibility(View.GONE);

        if (mViewModel.isHostTeacher()) {
            if (setIsPigeonhole) {
                mBinding.checkbox.setVisibility(View.GONE);
            } else {
                mBinding.checkbox.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.checkbox.setVisibility(View.GONE);
        }
        // Replaced on every bind so a reused row does not keep the previous item's listener; the
        // position is read again when the box changes.
        mBinding.checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mViewModel.classBeans.getBean(holder.getLayoutPosition(), new CallbackByT<Diff>() {
                @Override
                public void success(Diff bean) {
                    SelectAllUtils.changeSelect(compoundButton, mViewModel.classBeans, bean);
                }
            });
        });
        mBinding.tvDetail.setVisibility(View.VISIBLE);
        // State "0" is treated as active and labelled "进入班级"; any other state is treated as
        // archived.
        if ("0".equals(model.getState())) {
            mBinding.tvDetail.setOnClickListener(v -> {
                // Quick classes show the label but clicking does nothing.
                if (model.isQuick) {
                    return;
                }
                // IsCriteria "0" opens the rapid-lesson detail screen via BundleTool; other values
                // send the class as a Serializable under "data" to class management.
                if ("0".equals(model.getIsCriteria())) {
                    mActivity.startActivity(RapidLessonBuildingClassSpocDetailsActivityT.class, new BundleTool(model).build());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", model);
                    mActivity.startActivity(ClassManagementActivity.class, bundle);
                }
            });
            mBinding.tvDetail.setText("进入班级");
        } else {
            // Only the class's main teacher sees the "取消归档" button on an archived class.
            if (Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), model.getMainTeacherId())) {
                mBinding.tvDetail.setText("取消归档");
            } else {
                mBinding.tvDetail.setVisibility(View.GONE);
            }
            mBinding.tvDetail.setOnClickListener(v -> {
                // "0" is written before the flow starts and the archive menu item writes "1", so
                // the same verify-code flow handles both directions.
                mViewModel.pigeonholeType = "0";
                showVerifyCodeDialog(model);
            });
        }

        mBinding.ivEdit.setOnClickListener(v -> {
            // Ids from the popup: "0" archive, "1" edit, "2" delete; any other id is ignored.
            UiUtils.showShapeLeft2(mActivity, v, mActivity.getLayoutInflater(), mViewModel.statusBeansEdit.getValue(), new ShapeSelectListener() {
                @Override
                public void select(TypeBean bean) {
                    switch (bean.getId()) {
                        case "0":
                            mViewModel.pigeonholeType = "1";
                            showVerifyCodeDialog(model);
                            break;
                        case "1":
                            // The user must own the course before the authority request is sent,
                            // and the reply must allow class edits (getClassX) before the editor
                            // opens.
                            if (Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), mViewModel.spocCourseBean.getUserId())) {
                                mViewModel.requestCanAddCourse(getAuthorityInfoBean -> {
                                    if (!getAuthorityInfoBean.getClassX()) {
                                        ToastUtils.show("学校管理员对课程权限进行了设置，不允许教师自主对此班级进行编辑！");
                                        return;
                                    }
                                    // eventType 183, the course as "data3" and this class as
                                    // "data2" are what the editor receives.
                                    mActivity.startActivity(AddNewGradesTActivity.class, new BundleTool("eventType", 183)
                                            .put("data3", mViewModel.spocCourseBean)
                                            .put("data2", model)
                                            .build());
                                });
                            } else {
                                ToastUtils.show("您没有权限编辑班级");
                            }
                            break;
                        case "2":
                            // Nothing is deleted until the user confirms; a successful delete
                            // requests the course list again so the rows reload.
                            UiUtils.showAckDialog(mActivity, "确定删除该班级吗", new LDialog.DialogOnClickListener() {
                                @Override
                                public void onClick(View view, LDialog dialog) {
                                    mViewModel.requestClassGradesDelete(model.getId(), new Callback() {
                                        @Override
                                        public void success() {
                                            ToastUtils.show("删除成功");
                                            //刷新班级列表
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
        // A TEACHER_PRIVILEGES holder sees the icon only on state "0" classes they created, and a
        // user without that privilege never sees it; a null or "[]" authority, or no privilege
        // info at all, falls through to isHostTeacher. For example, a privileged user on a class
        // created by someone else gets GONE.
        if (mViewModel.teacherPrivilegesInfoList.value() != null) {
            GetAuthorityInfoBean bean = mViewModel.getAuthorityInfoBeanMyLiveData.value();
            if (bean != null && !"[]".equals(bean.getAuthorityType())) {
                //如果权限中包含教师权限
                if (!TextUtils.isEmpty(bean.getAuthorityType()) &&
                        bean.getAuthorityType().contains(ConstantPool.TEACHER_PRIVILEGES)) {
                    //判断当前班级是否为我创建的
                    if (!Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), model.getCreateBy())) {
                        mBinding.ivEdit.setVisibility(View.GONE);
                    } else {
                        //判断当前班级状态
                        if (!"0".equals(model.getState())) {
                            mBinding.ivEdit.setVisibility(View.GONE);
                        } else {
                            mBinding.ivEdit.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    mBinding.ivEdit.setVisibility(View.GONE);
                }
            } else {
               isHostTeacher(model,mViewModel.isHostTeacher(),mBinding,View.VISIBLE,View.GONE);
            }
        } else {
            //没有教师权限信息时，按是否为主讲教师决定是否显示编辑按钮
            isHostTeacher(model,mViewModel.isHostTeacher(),mBinding,View.VISIBLE,View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the same live list as onBindViewHolder, so the count and the bound rows stay in
        // step; a null value makes this call throw.
        return mViewModel.classBeans.getValue().size();
    }


    /**
     * A host teacher sees the edit icon only when state is "0"; a non-host gets the gone argument,
     * which every caller passes as View.GONE.
     */
    private void isHostTeacher(SpocClassBeanT model,boolean isHostTeacher,ItemStudyClassStandardTBinding mBinding,int visible,int gone) {
        if (isHostTeacher) {
            if (!"0".equals(model.getState())) {
                mBinding.ivEdit.setVisibility(View.GONE);
            } else {
                mBinding.ivEdit.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.ivEdit.setVisibility(gone);
        }
    }


    /**
     * Public and read on each bind: true hides the checkbox even for host teachers, and rows
     * change only when rebound.
     */
    public boolean setIsPigeonhole = false;

    /**
     * Asks the model for a captcha, shows it, then submits the typed code with this class id as a
     * pigeonhole request.
     */
    private void showVerifyCodeDialog(SpocClassBeanT model) {
        mViewModel.requestClassGradesCode(new CustomCallBack() {
            @Override
            public void success(Object o) {
                getVerifyCode(o);
            }

            private void getVerifyCode(Object o) {
                // A reply of another type, or with a code other than 200, ends the flow without a
                // dialog.
                if (o instanceof RapidClassVerifyCodeBean) {
                    RapidClassVerifyCodeBean verifyCodeBean = (RapidClassVerifyCodeBean) o;
                    if (verifyCodeBean.getCode() == 200) {
                        String img = verifyCodeBean.getImg();
                        // Kept on the model before the dialog opens; the dialog is handed the same
                        // model.
                        mViewModel.uuid = verifyCodeBean.getUuid();
                        CommonClassVerifyCodeDialog.show(mActivity, img, mViewModel, new CallbackByT<String>() {
                            @Override
                            public void success(String code) {
                                mViewModel.requestClassGradesPigeonhole(model.getId(), code, new Callback() {
                                    @Override
                                    public void success() {
                                        // The dialog is closed only after the server accepts the
                                        // code.
                                        CommonClassVerifyCodeDialog.cancelDialog();
                                    }

                                    @Override
                                    public void fail() {
                                        // After the default fail handling, a new captcha is
                                        // fetched into the open dialog so the user can retry.
                                        Callback.super.fail();
                                        CommonClassVerifyCodeDialog.getVerifyCode(mViewModel);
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
