/*
 * Lets the user import members into a class, switching between teacher, school-library,
 * teaching-class and enterprise-user fragments. The choice depends on the class type and on the
 * dropdown. setUpData reads the class bean and two counts from the intent into the view model.
 * setUpView relies on that class bean being set already: it picks the title, the dropdown
 * behaviour and the first fragment from getClassType(). Every fragment goes through
 * fragmentSwitch. That method rebuilds the fragment's arguments from the current view model state,
 * places the fragment in the R.id.fl container, and points the search button at it.
 */
package com.obnelia.study.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ActivityImportMemberTBinding;
import com.obnelia.study.fragment.ImportEnterpriseUsersFragment;
import com.obnelia.study.fragment.ImportStudentsFromSchoolLibraryFragment;
import com.obnelia.study.fragment.ImportStudentsFromTeachClassFragment;
import com.obnelia.study.fragment.ImportTeachersFragment;
import com.obnelia.study.model.ImportMemberModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

public class ImportMemberActivityT extends BaseActivity<ActivityImportMemberTBinding, ImportMemberModelT> {
    /**
     * These are reassigned on every fragmentSwitch call and only hold the most recent transaction.
     */
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private String title;
    /**
     * Nothing in this class changes this value, so every fragment receives isOpen = true.
     */
    private boolean isOpen = true;

    @Override
    protected ImportMemberModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ImportMemberModelT.class);
    }

    @Override
    protected ActivityImportMemberTBinding setViewBinding() {
        return ActivityImportMemberTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle bundle) {
        // Class type "2" is titled "导入老师" ("import teachers") and hides the source dropdown. Every
        // other type is titled "导入学生" ("import students"), shows the dropdown and calls initData
        // on the view model.
        if (mViewModel.spocClassBeanT.getClassType().equals("2")) {
            title = "导入老师";
            mBinding.tvDropDown.setVisibility(View.GONE);
        } else {
            title = "导入学生";
            mBinding.tvDropDown.setVisibility(View.VISIBLE);
            mViewModel.initData();
        }
        setTitle(mBinding.title, title, true);

        // The title bar's right view becomes a white "导入记录" ("import records") link. It opens
        // ImportMemberRecordActivityT with the class bean.
        TextView textView = mBinding.title.getRightView();
        textView.setText("导入记录");
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setOnClickListener(v -> {
            startActivity(ImportMemberRecordActivityT.class, new BundleTool(mViewModel.spocClassBeanT).build());
        });
        //设置页面主题色
        setStatusBar(R.color.res_app_main);
        //设置状态栏字体颜色
        setStatusBarFontColor(false);

        // The first fragment is chosen here. Type "2" gets ImportTeachersFragment, and the
        // dropdown is never wired for it.
        if (mViewModel.spocClassBeanT.getClassType().equals("2")) {
            ImportTeachersFragment importTeachersFragment = new ImportTeachersFragment();
            fragmentSwitch(new BundleTool(mViewModel.spocClassBeanT).put("isOpen", isOpen).bindBundle(importTeachersFragment));
        } else {
            // Type "4" relabels the dropdown as enterprise-user import and changes the search hint
            // to ask for a name.
            if (mViewModel.spocClassBeanT.getClassType().equals("4")) {
                mBinding.tvDropDown.setText("导入企业用户");
                mBinding.etSearch.setHint("请输入姓名");
            }
            // The dropdown lists statuesList. The chosen item's id is stored in importMemberFrom
            // and selects the fragment: "1" is the school library, "2" the teaching class and "3"
            // enterprise users. Any other id only changes the label.
            mBinding.tvDropDown.setOnClickListener(v -> {
                UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statuesList.getValue(),
                        mBinding.tvDropDown.getText().toString(), bean -> {
                            mViewModel.importMemberFrom = bean.getId();
                            mBinding.tvDropDown.setText(bean.getName());
                            if (mViewModel.importMemberFrom.equals("1")) {
                                ImportStudentsFromSchoolLibraryFragment importStudentsFromSchoolLibraryFragment = new ImportStudentsFromSchoolLibraryFragment();
                                fragmentSwitch(new BundleTool(mViewModel.spocClassBeanT).put("data2", mViewModel.importMemberFrom).bindBundle(importStudentsFromSchoolLibraryFragment));
                            } else if (mViewModel.importMemberFrom.equals("2")) {
                                ImportStudentsFromTeachClassFragment importStudentsFromTeachClassFragment = new ImportStudentsFromTeachClassFragment();
                                fragmentSwitch(new BundleTool(mViewModel.spocClassBeanT).put("data2", mViewModel.importMemberFrom).bindBundle(importStudentsFromTeachClassFragment));
                            } else if (mViewModel.importMemberFrom.equals("3")) {
                                ImportEnterpriseUsersFragment importEnterpriseUsersFragment = new ImportEnterpriseUsersFragment();
                                fragmentSwitch(new BundleTool(mViewModel.spocClassBeanT).put("data2", mViewModel.importMemberFrom).bindBundle(importEnterpriseUsersFragment));
                            }
                        });
            });

            // The starting fragment is enterprise users for type "4" and the school library for
            // every other student type. data2 then carries whatever importMemberFrom the view
            // model already holds.
            if (mViewModel.spocClassBeanT.getClassType().equals("4")) {
                ImportEnterpriseUsersFragment importEnterpriseUsersFragment = new ImportEnterpriseUsersFragment();
                fragmentSwitch(new BundleTool(mViewModel.spocClassBeanT).bindBundle(importEnterpriseUsersFragment));
            } else {
                ImportStudentsFromSchoolLibraryFragment importStudentsFromSchoolLibraryFragment = new ImportStudentsFromSchoolLibraryFragment();
                fragmentSwitch(new BundleTool(mViewModel.spocClassBeanT).bindBundle(importStudentsFromSchoolLibraryFragment));
            }
        }
    }

    private void fragmentSwitch(Fragment fragment) {
        // setArguments here replaces any bundle the caller attached, so data2, isOpen and the two
        // counts always reflect the view model at switch time. "currentGradeCount" is filled from
        // totalCount, which setUpData read from the intent extra with that same key, so the value
        // passes through unchanged.
        fragment.setArguments(new BundleTool(mViewModel.spocClassBeanT)
                .put("data2", mViewModel.importMemberFrom)
                .put("isOpen", isOpen)
                .put("currentGradeTotalCount", mViewModel.currentGradeTotalCount)
                .put("currentGradeCount", mViewModel.totalCount)
                .build());
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        transaction.replace(R.id.fl, fragment);
        transaction.commit();

        // The search listener is set again on each switch and captures this fragment, so a search
        // refreshes only the fragment now shown. The keyword comes from mKeyword. A fragment of
        // any other type ignores the click.
        mBinding.search.setOnClickListener(v -> {
            if (fragment instanceof ImportTeachersFragment) {
                ((ImportTeachersFragment) fragment).refreshData(mViewModel.mKeyword.value());
            } else if (fragment instanceof ImportStudentsFromSchoolLibraryFragment) {
                ((ImportStudentsFromSchoolLibraryFragment) fragment).refreshData(mViewModel.mKeyword.value());
            } else if (fragment instanceof ImportStudentsFromTeachClassFragment) {
                ((ImportStudentsFromTeachClassFragment) fragment).refreshData(mViewModel.mKeyword.value());
            } else if (fragment instanceof ImportEnterpriseUsersFragment) {
                ((ImportEnterpriseUsersFragment) fragment).refreshData(mViewModel.mKeyword.value());
            }
        });
    }

    @Override
    protected void setUpData() {
        // The layout is bound to the view model with this activity as lifecycle owner, so LiveData
        // used in the layout stays observed.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // The class bean comes from the "data" extra. Both counts default to 0 when their extras
        // are absent.
        mViewModel.spocClassBeanT = (SpocClassBeanT) getIntent().getSerializableExtra("data");
        mViewModel.totalCount = getIntent().getIntExtra("currentGradeCount", 0);
        mViewModel.currentGradeTotalCount = getIntent().getIntExtra("currentGradeTotalCount", 0);
    }

    @Override
    protected void onResume() {
        // Only delegates to the superclass and adds no behaviour.
        super.onResume();
    }
}
