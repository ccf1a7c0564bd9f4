/*
 * Lets the user complete a profile held in the view model's userInfoBean. It offers a three-level
 * major picker (category, then sub-category, then a multi-select popup of majors), a paged,
 * searchable school popup, and a chip list of courses edited through an input dialog. Choosing a
 * higher level clears every field below it and the pending major selection, then requests the next
 * level's list, so choices are made top-down. Lists arrive as view-model LiveData that is observed
 * here and fed to adapters. Saving delegates to the view model and finishes, and an
 * UPDATE_PERSONAL_INFORMATION event also closes the screen.
 */
package com.obnelia.study.zhjys.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityCompletePersonalInformationBinding;
import com.obnelia.study.databinding.DialogAckInputClassBinding;
import com.obnelia.study.databinding.DialogSchoolUnitBinding;
import com.obnelia.study.databinding.DialogSpecialtyBinding;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.zhjys.bean.ChooseSchoolBean;
import com.obnelia.study.zhjys.bean.ProfessionalCategoryBean;
import com.obnelia.study.zhjys.bean.ProfessionalCategoryChildAndChildBean;
import com.obnelia.study.zhjys.bean.ProfessionalCategoryChildBean;
import com.obnelia.study.zhjys.model.CompletePersonalInformationActivityModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善个人信息
 */
public class CompletePersonalInformationActivity extends BaseActivity<ActivityCompletePersonalInformationBinding, CompletePersonalInformationActivityModel> {

    /**
     * Both popups are built once during setUpView and reused; their dismiss listeners clear the
     * dimming overlay on clView.
     */
    private PopupWindow mSchoolPopupWindow, mSpecialtyPopupWindow;
    private SelectSchoolAdapter mSelectSchoolAdapter;
    private SelectSpecialtyAdapter mSelectSpecialtyAdapter;
    /**
     * Holds the same list object as the bean's course list and is re-fed that list after every add
     * or remove.
     */
    private GenericStringListAdapter revealAdapter;

    @Override
    protected CompletePersonalInformationActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CompletePersonalInformationActivityModel.class);
    }

    @Override
    protected ActivityCompletePersonalInformationBinding setViewBinding() {
        return ActivityCompletePersonalInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBar(R.color.white);
        setZHJYSTitle(mBinding.title, "完善个人信息",true);
        setStatusBarFontColor(true);

        // The popups and their adapters are created up front, so later LiveData updates always
        // have an adapter to fill.
        initPopup();

        initPopupByMultipleChoiceMajors();

        // These four fields cannot be edited here; tapping them only shows a toast saying where
        // they can be changed.
        mBinding.tvPhone.setOnClickListener(v -> ToastUtils.show("手机号请前往个人中心修改"));
        mBinding.tvEmail.setOnClickListener(v -> ToastUtils.show("邮箱请前往个人中心修改"));
        mBinding.tvSchoolUnitValue.setOnClickListener(v -> ToastUtils.show("所属院校无法修改"));
        mBinding.tvSexValue.setOnClickListener(v -> ToastUtils.show("性别请前往个人中心修改"));

        mBinding.tvProfessionalCategory.setOnClickListener(v -> {
            UiUtils.showChooseDialog(this,"请选择专业大类",(pos, item) -> {
                // The dialog was given the category beans, so the picked item is cast back to
                // ProfessionalCategoryBean.
                ProfessionalCategoryBean mProfessionalCategoryBean = (ProfessionalCategoryBean) item;
                mViewModel.userInfoBean.value().setClassificationGroupClassIdname(mProfessionalCategoryBean.getName());
                mViewModel.userInfoBean.value().setClassificationGroupClassId(mProfessionalCategoryBean.getId());
                // A new category makes everything below it invalid. The sub-category name and id,
                // the chosen major ids and their code and value strings, and the pending
                // multi-select list are all reset before the sub-category list is requested again.
                mViewModel.userInfoBean.value().setClassificationGroupIdJsonname(null);
                mViewModel.userInfoBean.value().setClassificationGroupIdJson(null);
                mViewModel.userInfoBean.value().setClassificationIdJson(null);
                mViewModel.userInfoBean.value().setHouseutilizationCode(null);
                mViewModel.userInfoBean.value().setHouseutilizationValue(null);
                mViewModel.professionalCategoryChildAndChildBeanEd.setValue(new ArrayList<>());
                // All setters edit the bean in place, and update() is called once at the end.
                mViewModel.userInfoBean.update();
                mViewModel.requestProfessionalCategoryChildList();
            },(List) mViewModel.getProfessionalCategoryBeans().getValue());
        });

        mBinding.tvProfessionalCategoryChild.setOnClickListener(v -> {
            // The sub-category list depends on the category id, so the dialog is refused until a
            // category is chosen.
            if(StringUtils.isEmpty(mViewModel.userInfoBean.value().getClassificationGroupClassId())){
                ToastUtils.show("请先选择专业大类");
                return;
            }
            UiUtils.showChooseDialog(this,"请选择专业类",(pos, item) -> {
                ProfessionalCategoryChildBean mProfessionalCategoryBean = (ProfessionalCategoryChildBean) item;
                // This is the same reset one level down: majors and their strings are cleared,
                // then majors for the new sub-category are requested.
                mViewModel.userInfoBean.value().setClassificationGroupIdJsonname(mProfessionalCategoryBean.getName());
                mViewModel.userInfoBean.value().setClassificationGroupIdJson(mProfessionalCategoryBean.getId());
                mViewModel.userInfoBean.value().setClassificationIdJson(null);
                mViewModel.userInfoBean.value().setHouseutilizationCode(null);
                mViewModel.userInfoBean.value().setHouseutilizationValue(null);
                mViewModel.professionalCategoryChildAndChildBeanEd.setValue(new ArrayList<>());
                mViewModel.userInfoBean.update();
                mViewModel.requestProfessionalCategoryChildAndChildList();
            },(List) mViewModel.getProfessionalCategoryChildBean().getValue());
        });

        mBinding.tvPleaseChoose.setOnClickListener(v -> {
            // Majors depend on the sub-category id, so the popup opens only once a sub-category is
            // set.
            if(StringUtils.isEmpty(mViewModel.userInfoBean.value().getClassificationGroupIdJson())){
                ToastUtils.show("请先选择专业类别");
                return;
            }
            // Dims the page behind the popup; the popup's dismiss listener clears this overlay
            // again.
            UiUtils.setBlackAlpha(mBinding.clView, 0.2f);
            mSpecialtyPopupWindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        });

        mBinding.tvAdd.setOnClickListener(v -> showInputClassDialog(CompletePersonalInformationActivity.this,
                obj -> {
                    // The course is appended to the bean's own list, so it goes out with the bean
                    // on save; the adapter is then given the same list.
                    List<String> coursesTaughtEd = mViewModel.userInfoBean.value().getCourseJson();
                    coursesTaughtEd.add(obj);
                    revealAdapter.setList(coursesTaughtEd);
                }));

        // Whenever a new bean is published, the chip list switches to that bean's course list.
        mViewModel.getUserInfoBean().observe(this, completePersonalInformationBean ->
                revealAdapter.setList(completePersonalInformationBean.getCourseJson()));

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // ROW_REVERSE with WRAP lays chips out from right to left and starts a new row when the
        // width runs out.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.rvCoursesTaught.setLayoutManager(flexboxLayoutManager);
        // The bean's course list is read here, so userInfoBean must already hold a value when the
        // view is set up.
        revealAdapter = new GenericStringListAdapter(mViewModel.userInfoBean.value().getCourseJson());
        mBinding.rvCoursesTaught.setAdapter(revealAdapter);
        revealAdapter.setOnItemClickListener((View view, int position) -> {
            List<String> coursesTaughtEd = mViewModel.userInfoBean.value().getCourseJson();
            // Removal is by position, so tapping the second chip removes index 1 from the bean's
            // list.
            coursesTaughtEd.remove(position);
            revealAdapter.setList(coursesTaughtEd);
        });

        mBinding.tvSave.setOnClickListener(v -> {
            // finish is passed as the callback, so the screen closes only if the view model calls
            // it.
            mViewModel.requestCompletePersonalInformation(this::finish);
        });
    }

    /**
     * 选择专业
     */
    private void initPopupByMultipleChoiceMajors() {
        DialogSpecialtyBinding mDialogSpecialtyBinding = DialogSpecialtyBinding.inflate(getLayoutInflater());
        // The major popup spans the width and wraps its height, so it sits at the bottom as a
        // sheet.
        mSpecialtyPopupWindow = UiUtils.createPopupWindow(mDialogSpecialtyBinding.getRoot(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        mDialogSpecialtyBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mSelectSpecialtyAdapter = new SelectSpecialtyAdapter((List) mViewModel.getProfessionalCategoryChildAndChildBean().getValue());
        mDialogSpecialtyBinding.rvList.setAdapter(mSelectSpecialtyAdapter);

        mDialogSpecialtyBinding.close.setOnClickListener(v -> mSpecialtyPopupWindow.dismiss());

        mSpecialtyPopupWindow.setOnDismissListener(() -> mBinding.clView.getOverlay().clear());

        mViewModel.getProfessionalCategoryChildAndChildBean().observe(this,
                professionalCategoryChildAndChildBeans -> mSelectSpecialtyAdapter.setList(professionalCategoryChildAndChildBeans));

        mSelectSpecialtyAdapter.setOnItemClickHasBeanListener((view1, pos, item)->{
            ProfessionalCategoryChildAndChildBean professionalCategoryChildAndChildBean = (ProfessionalCategoryChildAndChildBean) item;
            // Toggles the tapped major in the pending selection; contains and remove rely on the
            // bean's equals, so a second tap deselects it. The list is edited in place without
            // setValue.
            List<ProfessionalCategoryChildAndChildBean> mProfessionalCategoryChildAndChildBeans = mViewModel.professionalCategoryChildAndChildBeanEd.getValue();
            if(mProfessionalCategoryChildAndChildBeans.contains(professionalCategoryChildAndChildBean)){
                mProfessionalCategoryChildAndChildBeans.remove(professionalCategoryChildAndChildBean);
            }else{
                mProfessionalCategoryChildAndChildBeans.add(professionalCategoryChildAndChildBean);
            }
        });

        mDialogSpecialtyBinding.tvOk.setOnClickListener(v->{
            // For majors A (id 3) and B (id 7), this loop builds the code "3,7,", the value "A,B,"
            // and the id list [3, 7].
            StringBuilder houseutilizationCode = new StringBuilder();
            StringBuilder houseutilizationValue = new StringBuilder();
            List<String> classificationIdJson = new ArrayList<>();
            for (ProfessionalCategoryChildAndChildBean value:mViewModel.professionalCategoryChildAndChildBeanEd.getValue()) {
                String id = value.getId();
                classificationIdJson.add(id);
                houseutilizationValue.append(value.getName());
                houseutilizationValue.append(",");
                houseutilizationCode.append(id);
                houseutilizationCode.append(",");
            }
            mViewModel.userInfoBean.value().setHouseutilizationCode(houseutilizationCode.toString());
            if(mViewModel.professionalCategoryChildAndChildBeanEd.getValue().size() != 0){
                // Only the display value loses its trailing comma ("A,B"), and the code keeps it.
                // With nothing selected, both strings are empty and substring is skipped, so it
                // can't get a negative length.
                mViewModel.userInfoBean.value().setHouseutilizationValue(houseutilizationValue.substring(0,houseutilizationValue.length()-1));
            }else{
                mViewModel.userInfoBean.value().setHouseutilizationValue(houseutilizationValue.toString());
            }
            // The same ids are stored as a list and as a comma string; update() then publishes all
            // three fields together.
            mViewModel.userInfoBean.value().setClassificationIdJson(classificationIdJson);
            mViewModel.userInfoBean.update();
            mSpecialtyPopupWindow.dismiss();
        });
    }

    /**
     * 选择学校
     */
    private void initPopup() {
        DialogSchoolUnitBinding mDialogSchoolUnitBinding = DialogSchoolUnitBinding.inflate(getLayoutInflater());
        // Unlike the major popup, the school popup fills the whole screen.
        mSchoolPopupWindow = UiUtils.createPopupWindow(mDialogSchoolUnitBinding.getRoot(),
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        mDialogSchoolUnitBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mSelectSchoolAdapter = new SelectSchoolAdapter((List) mViewModel.getChooseSchoolBeans().getValue());
        mDialogSchoolUnitBinding.rvList.setAdapter(mSelectSchoolAdapter);

        // Pull-to-refresh is turned off and only load-more paging is used; each load-more asks the
        // view model for the next page.
        refreshLayout = mDialogSchoolUnitBinding.refresh;
        mDialogSchoolUnitBinding.refresh.setEnableRefresh(false);
        mDialogSchoolUnitBinding.refresh.setEnableAutoLoadMore(true);
        mDialogSchoolUnitBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        mDialogSchoolUnitBinding.close.setOnClickListener(v -> mSchoolPopupWindow.dismiss());

        mSchoolPopupWindow.setOnDismissListener(() -> mBinding.clView.getOverlay().clear());

        mViewModel.getChooseSchoolBeans().observe(this, chooseSchoolBeans -> mSelectSchoolAdapter.setList(chooseSchoolBeans));

        mSelectSchoolAdapter.setOnItemClickHasBeanListener((view1, pos, item)->{
            ChooseSchoolBean chooseSchoolBean = (ChooseSchoolBean) item;
            // Picking a school writes its name and id straight into the bean, without calling
            // update(), and closes the popup.
            mViewModel.getUserInfoBean().getValue().setDeptName(chooseSchoolBean.getName());
            mViewModel.getUserInfoBean().getValue().setDeptId(chooseSchoolBean.getDeptId());
            mSchoolPopupWindow.dismiss();
        });

        mDialogSchoolUnitBinding.search.setOnClickListener(v -> {
            // A search saves the typed keyword, hides the keyboard and resets paging to page 1
            // before requesting, so results start again from the first page.
            mViewModel.mKeyWord = mDialogSchoolUnitBinding.etSearch.getText().toString();
            UiUtils.hideInput(mDialogSchoolUnitBinding.etSearch);
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestSchoolList();
        });
    }

    @Override
    protected void setUpData() {
        // All four lists are requested at once, so the lower major levels are fetched even before
        // any choice is made on this screen.
        mViewModel.requestSchoolList();
        mViewModel.requestProfessionalCategoryList();
        mViewModel.requestProfessionalCategoryChildList();
        mViewModel.requestProfessionalCategoryChildAndChildList();
        // The layout binds to the whole view model, not just the bean.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // event() receives BaseEvent posts only after this registration.
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        if (event.flag == EventContract.UPDATE_PERSONAL_INFORMATION) {
            finish();
        }
    }

    /**
     * Shows a modal dialog for typing one course name. Empty text gives a toast and leaves the
     * dialog open; otherwise the text goes to the callback and the dialog closes.
     */
    public static void showInputClassDialog(Activity activity, QueryBoxCallback queryBoxCallback){
        LDialog dialog = LDialog.newInstance(activity);
        // The inflated binding is not kept, so the views below are looked up through the dialog by
        // id.
        dialog.setContentView(DialogAckInputClassBinding.inflate(activity.getLayoutInflater()).getRoot());
        // 输入框
        EditText mEditText = (EditText)dialog.findViewById(R.id.etBody);


        dialog.findViewById(R.id.btOk).setOnClickListener(v -> {
            String content = mEditText.getText().toString();
            if(StringUtils.isEmpty(content)){
                ToastUtils.show("请输入内容");
                return;
            }
            queryBoxCallback.onClick(content);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.btCancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

}
