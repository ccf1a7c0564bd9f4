/*
 * Shows five pre-class target tiles: knowledge, capability, literacy, teaching focus and teaching
 * difficulty. The view model loads the target info and publishes it through LiveData, and the
 * observer restyles each tile from its save flag, where 2 means the teacher has set that target.
 * Tapping a tile that is set loads its target list into the view model and drops down one shared
 * popup. Tapping a tile that is not set shows a toast instead. Pull-to-refresh requests the data
 * again, and the observer restyles the tiles whenever it arrives.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.PreClassTargetContentBean;
import com.obnelia.study.bean.PreClassTargetInfoBean;
import com.obnelia.study.databinding.ActivityPreClassTargetBinding;
import com.obnelia.study.dialog.PreClassTargetPop;
import com.obnelia.study.model.PreClassTargetModel;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课前目标
 */
public class PreClassTargetActivity extends BaseActivity<ActivityPreClassTargetBinding, PreClassTargetModel> {
    /**
     * A single popup instance serves all five tiles, and each click resets its type and content
     * before showing it.
     */
    private com.obnelia.study.dialog.PreClassTargetPop preClassTargetPop;

    @Override
    protected PreClassTargetModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PreClassTargetModel.class);
    }

    @Override
    protected ActivityPreClassTargetBinding setViewBinding() {
        return ActivityPreClassTargetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "课前目标", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        preClassTargetPop = PreClassTargetPop.init(this, 0, 1, mViewModel);

        initListener();
        initData();
    }

    private void initData() {
        // The observer runs on every new target info, so tiles restyle after the first load and
        // after each refresh.
        mViewModel.preClassTargetInfoBeanMyLiveData.observe(this, preClassTargetInfoBean -> {
            setStates(preClassTargetInfoBean);
        });
    }

    /**
     * A save flag of 2 picks the highlighted background and icon, and any other value picks the
     * plain ones. For example, knowledgeSave 2 gives bg_target_cur with icon_target_cur, while 0
     * gives bg_target with icon_target.
     */
    private void setStates(PreClassTargetInfoBean preClassTargetInfoBean) {
        mBinding.ivKnowledgeObjectives.setBackgroundResource(preClassTargetInfoBean.getKnowledgeSave() == 2 ? R.mipmap.bg_target_cur : R.mipmap.bg_target);
        mBinding.ivKnowledgeObjectives.setImageResource(preClassTargetInfoBean.getKnowledgeSave() == 2 ? R.mipmap.icon_target_cur : R.mipmap.icon_target);

        mBinding.ivCapabilityObjectives.setBackgroundResource(preClassTargetInfoBean.getCompetencySave() == 2 ? R.mipmap.bg_target_cur : R.mipmap.bg_target);
        mBinding.ivCapabilityObjectives.setImageResource(preClassTargetInfoBean.getCompetencySave() == 2 ? R.mipmap.icon_target_cur_capability : R.mipmap.icon_target_capability);

        mBinding.ivLiteracyGoals.setBackgroundResource(preClassTargetInfoBean.getLiteracySave() == 2 ? R.mipmap.bg_target_cur : R.mipmap.bg_target);
        mBinding.ivLiteracyGoals.setImageResource(preClassTargetInfoBean.getLiteracySave() == 2 ? R.mipmap.icon_target_cur_literacy : R.mipmap.icon_target_literacy);


        mBinding.ivMainContent.setBackgroundResource(preClassTargetInfoBean.getTeachFocusSave() == 2 ? R.mipmap.bg_target_cur : R.mipmap.bg_target);
        mBinding.ivMainContent.setImageResource(preClassTargetInfoBean.getTeachFocusSave() == 2 ? R.mipmap.icon_target_cur_main_content : R.mipmap.icon_target_main_content);

        // The comparison is written as != 2 with the branches swapped, which gives the same
        // mapping as the other tiles.
        mBinding.ivDifficultyContent.setBackgroundResource(preClassTargetInfoBean.getTeachDifficultSave() != 2 ? R.mipmap.bg_target : R.mipmap.bg_target_cur);
        mBinding.ivDifficultyContent.setImageResource(preClassTargetInfoBean.getTeachDifficultSave() == 2 ? R.mipmap.icon_target_cur_difficult : R.mipmap.icon_target_difficult_content);
    }

    private void initListener() {
        // 刷新监听
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.requestPreClassTargetData();
            }
        });

        mBinding.ivKnowledgeObjectives.setOnClickListener(v -> {
            // The popup opens only for a target the teacher has set. Its type and content list are
            // both set before showAsDropDown, so the popup shows data for the tapped tile.
            if(mViewModel.preClassTargetInfoBeanMyLiveData.value().getKnowledgeSave() == 2){
                preClassTargetPop.setType(0);
                getTargetData(mBinding.ivKnowledgeObjectives);
                preClassTargetPop.showAsDropDown(v);
            }else{
                ToastUtils.show("老师暂未设置知识目标");
            }
        });
        mBinding.ivCapabilityObjectives.setOnClickListener(v -> {
            if(mViewModel.preClassTargetInfoBeanMyLiveData.value().getCompetencySave() == 2){
                preClassTargetPop.setType(1);
                getTargetData(mBinding.ivCapabilityObjectives);
                preClassTargetPop.showAsDropDown(v);
            }else{
                ToastUtils.show("老师暂未设置能力目标");
            }
        });
        mBinding.ivLiteracyGoals.setOnClickListener(v -> {
            if(mViewModel.preClassTargetInfoBeanMyLiveData.value().getLiteracySave() == 2){
                getTargetData(mBinding.ivLiteracyGoals);
                preClassTargetPop.setType(2);
                preClassTargetPop.showAsDropDown(v);
            }else{
                ToastUtils.show("老师暂未设置素养目标");
            }
        });
        mBinding.ivMainContent.setOnClickListener(v -> {
            if(mViewModel.preClassTargetInfoBeanMyLiveData.value().getTeachFocusSave() == 2){
                getTargetData(mBinding.ivMainContent);
                preClassTargetPop.setType(3);
                preClassTargetPop.showAsDropDown(v);
            }else{
                ToastUtils.show("老师暂未设置教学重点目标");
            }
        });
        mBinding.ivDifficultyContent.setOnClickListener(v -> {
            if(mViewModel.preClassTargetInfoBeanMyLiveData.value().getTeachDifficultSave() == 2){
                getTargetData(mBinding.ivDifficultyContent);
                preClassTargetPop.setType(4);
                preClassTargetPop.showAsDropDown(v);
            }else{
                ToastUtils.show("老师暂未设置教学难点内容目标");
            }
        });
    }

    //获取目标数据
    private void getTargetData(ImageView imageView) {
        try {
            // The tile's view tag is the key into targetMap. String.valueOf turns a null tag into
            // the key "null".
            String tag = (String) imageView.getTag();
            String targetJson = mViewModel.targetMap.get(String.valueOf(tag));
            if (!TextUtils.isEmpty(targetJson)){
                List<PreClassTargetContentBean> preClassTargetContentBeans = JSONObject.parseArray(targetJson, PreClassTargetContentBean.class);
                mViewModel.preClassTargetContentList.setValue(preClassTargetContentBeans);
            }else{
                // A missing or empty JSON entry still sets an empty list, so the popup never keeps
                // showing the previous tile's targets.
                mViewModel.preClassTargetContentList.setValue(new ArrayList<>());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void setUpData() {
        // Setting the model and the lifecycle owner lets the layout's data-binding expressions
        // follow the view model's LiveData.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.classRoomBean = ((ClassRoomBean) getIntent().getSerializableExtra("data"));
        // This is the first load of the target info, and pull-to-refresh repeats the same request.
        mViewModel.requestPreClassTargetData();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
