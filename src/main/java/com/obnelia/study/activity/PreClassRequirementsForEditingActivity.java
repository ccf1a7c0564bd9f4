/*
 * Hosts a general editor fragment so the user can edit a classroom's pre-class requirement text
 * and its attachments. setUpData reads the classroom and requirement beans from the launching
 * intent into the view model and builds the editor bean from them. setUpView puts the fragment in
 * the layout, passing that editor bean through a bundle, so the editor bean must be filled before
 * setUpView runs. The fragment calls back into cancel and save, which close the screen or ask the
 * view model to save.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.databinding.ActivityPreClassRequirementsForEditingBinding;
import com.obnelia.study.fragment.GeneralEditorFragment;
import com.obnelia.study.model.PreClassRequirementsForEditingActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.Arrays;

public class PreClassRequirementsForEditingActivity extends BaseActivity<ActivityPreClassRequirementsForEditingBinding, PreClassRequirementsForEditingActivityModel> implements GeneralEditorFragment.GeneralEditorCallback {

    @Override
    protected PreClassRequirementsForEditingActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PreClassRequirementsForEditingActivityModel.class);
    }

    @Override
    protected ActivityPreClassRequirementsForEditingBinding setViewBinding() {
        return ActivityPreClassRequirementsForEditingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "课前要求", true);

        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The editor bean reaches the fragment as arguments through BundleTool, so the fragment
        // only sees what setUpData put into editorBean beforehand.
        transaction.add(R.id.fl,new BundleTool(mViewModel.editorBean).bindBundle(new GeneralEditorFragment()));
        transaction.commit();
    }

    @Override
    protected void setUpData() {
        //初始化数据信息
        mViewModel.classRoomBean = ((ClassRoomBean) getIntent().getSerializableExtra("data"));
        // The "data2" extra is required, because the lines below read its content and file URL
        // without a null check.
        mViewModel.preClassRequirementBean = ((PreClassRequirementBean) getIntent().getSerializableExtra("data2"));

        mViewModel.editorBean = new GeneralEditorFragment.GeneralEditorBean();
        mViewModel.editorBean.content = mViewModel.preClassRequirementBean.getContent();
        String fileUrl = mViewModel.preClassRequirementBean.getFileUrl();
        // The stored URLs are comma-separated, so "a.pdf,b.png" becomes [a.pdf, b.png] and a null
        // value becomes an empty ArrayList. An empty string still yields one empty entry, and the
        // Arrays.asList result cannot grow or shrink.
        mViewModel.editorBean.annexList = fileUrl == null ? new ArrayList<>() : Arrays.asList(fileUrl.split(","));
    }

    @Override
    public void cancel() {
        finish();
    }

    @Override
    public void save(GeneralEditorFragment.GeneralEditorBean generalEditorBean) {
        mViewModel.requestSave();
    }
}
