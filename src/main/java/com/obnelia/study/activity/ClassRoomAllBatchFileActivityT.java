/*
 * Lets a teacher check several classes and archive them together, guarded by an image verification
 * code. onResume requests teacher privileges. When that list is non-empty, a host teacher
 * refreshes the class list at once; otherwise an authority request runs first, and its non-null
 * result triggers the refresh. Each classBeans emission goes to the checkbox adapter and toggles
 * the empty-state image. The right title button gathers the checked class ids, fetches a code
 * image, shows it in a dialog and sends the ids with the typed code to the archive request.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.CourseWithStudyClassBatchFileAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.RapidClassVerifyCodeBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ActivityClassRoomAllBatchFileTBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.dialog.CommonClassVerifyCodeDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.ClassAllModelT;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomAllBatchFileActivityT extends BaseActivity<ActivityClassRoomAllBatchFileTBinding, ClassAllModelT> {
    private BaseDialog mClassDetailDialog;
    private BaseDialog mInputClassCodeDialog;

    @Override
    protected ClassAllModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassAllModelT.class);
    }

    @Override
    protected ActivityClassRoomAllBatchFileTBinding setViewBinding() {
        return ActivityClassRoomAllBatchFileTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "批量归档班级", true);
        TextView rightView = mBinding.title.getRightView();
        rightView.setTextColor(getColor(R.color.white));
        rightView.setVisibility(View.VISIBLE);
        rightView.setText("批量归档");
        // Collects the id of every checked row in list order. size() is called on getValue()
        // directly, so classBeans must already hold a list when the button is tapped.
        rightView.setOnClickListener(v -> {
            List<SpocClassBeanT> response = mViewModel.classBeans.getValue();
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < response.size(); i++) {
                SpocClassBeanT pigeonBean = response.get(i);
                if (pigeonBean.getCheckedView()) {
                    strings.add(pigeonBean.getId());
                }
            }
            // With nothing checked, only a toast is shown and no request is made. For example,
            // three rows with the second checked give a one-element list, which goes on to the
            // dialog.
            if (strings.size() == 0) {
                ToastUtils.show("请选择要归档的班级");
            } else {
                showVerifyCodeDialog(strings);

            }
        });
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with whatever list the model holds at setup time. Later lists reach
        // it only through setList in the classBeans observer below.
        CourseWithStudyClassBatchFileAdapterT courseWithStudyClassAdapterT = new CourseWithStudyClassBatchFileAdapterT(mViewModel.classBeans.getValue(), mViewModel);
        mBinding.rvListCourse.setAdapter(courseWithStudyClassAdapterT);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mViewModel.classBeans.observe(this, classBeans -> {
            mBinding.ivNoData.setVisibility(classBeans.size() == 0 ? View.VISIBLE : View.GONE);
            courseWithStudyClassAdapterT.setList(classBeans);
        });

        mBinding.search.setOnClickListener(v -> {
            mViewModel.search();
        });
        // The initial label is set here, but the model's type changes only when an entry is
        // picked, to that TypeBean's id, with a reload from page 1.
        mBinding.tvDropDown.setText("进行中");
        mBinding.tvDropDown.setOnClickListener(v -> {
            UiUtils.showShape(v, getLayoutInflater(), mViewModel.statusBeans.getValue(), mBinding.tvDropDown.getText().toString(), new ShapeSelectListener() {
                @Override
                public void select(TypeBean senceBean) {
                    mBinding.tvDropDown.setText(senceBean.getName());
                    mViewModel.mCurrentPageNum = 1;
                    mViewModel.type = senceBean.getId();
                    mViewModel.refresh();
                }
            });
        });
        // Privileges arrive after requestTeacherPrivileges in onResume. A null or empty list runs
        // neither branch, so the class list stays unloaded.
        mViewModel.teacherPrivilegesInfoList.observe(this, teacherPrivilegesInfoBeans -> {
            //判断用户限权
            if (null != teacherPrivilegesInfoBeans && teacherPrivilegesInfoBeans.size() > 0) {
                // A non-host teacher needs authority info first. The list refresh then happens in
                // the getAuthorityInfoBeanMyLiveData observer.
                if (!mViewModel.isHostTeacher()) {
                    mViewModel.requestAuthorityUrl();
                } else {
                    mViewModel.refresh();
                }
            }
        });

        mViewModel.getAuthorityInfoBeanMyLiveData.observe(this, teacherPrivilegesResponse -> {
            if (null != teacherPrivilegesResponse) {
                String authorityType = teacherPrivilegesResponse.getAuthorityType();
                if (!TextUtils.isEmpty(authorityType)) {
                    boolean isAccountFreeze = authorityType.contains("132");
                }
                // Any non-null authority response refreshes the list, whatever its authority type.
                mViewModel.refresh();
            }
        });
    }

    private void refresh() {
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        // spocCourseBean is cast from the "data" extra and is null when the extra is absent.
        mViewModel.spocCourseBean = (SpocCourseBeanT) getIntent().getSerializableExtra("data");
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Privileges are requested on every resume, so the list reloads through the observer chain
        // each time the screen returns to the foreground.
        mViewModel.requestTeacherPrivileges();
    }

    private void showVerifyCodeDialog(List<String> stringList) {
        // The archive runs as three steps chained by callbacks: fetch a code image, show it in the
        // dialog, then submit the ids with the code the user typed.
        mViewModel.requestClassGradesCode(new CustomCallBack() {
            @Override
            public void success(Object data) {
                getVerifyCode(data, stringList);
            }

            private void getVerifyCode(Object data, List<String> stringList) {
                if (data instanceof RapidClassVerifyCodeBean) {
                    RapidClassVerifyCodeBean verifyCodeBean = (RapidClassVerifyCodeBean) data;
                    // Only a response code of 200 opens the dialog. Any other code, or data of
                    // another type, ends the flow with no message.
                    if (verifyCodeBean.getCode() == 200) {
                        String verifyCodeImgBase64 = verifyCodeBean.getImg();
                        // The image's uuid is saved on the model, and the same model is passed to
                        // the dialog and to the archive request.
                        mViewModel.uuid = verifyCodeBean.getUuid();
                        CommonClassVerifyCodeDialog.show(ClassRoomAllBatchFileActivityT.this, verifyCodeImgBase64, mViewModel, new CallbackByT<String>() {
                            @Override
                            public void success(String verifyCode) {
                                mViewModel.requestClassGradesPigeonhole(stringList, verifyCode, new Callback() {
                                    @Override
                                    public void success() {
                                        // A successful archive closes the verification dialog.
                                        CommonClassVerifyCodeDialog.cancelDialog();
                                    }

                                    @Override
                                    public void fail() {
                                        // On failure the default fail handling runs first. A new
                                        // code is then fetched into the open dialog so the user
                                        // can try again.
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
