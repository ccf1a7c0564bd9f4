/*
 * Shows the pre-class preview for one classroom: a refreshable list of class items, the preview
 * requirement with its attachment list, and a pre-class target entry gated by the user's role
 * grade. ClassBodyModel holds the shared state. setUpData stores the classroom from the arguments
 * and binds the model into the layout, while setUpView wires the adapter, observers and click
 * handlers. Data reloads through the view model on each resume and on pull-to-refresh, and the
 * observers update the empty-state image and attachment list as the LiveData values change.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.PreClassDiagnosisAndCorrectionGuideActivity;
import com.obnelia.study.activity.PreClassRequirementActivity;
import com.obnelia.study.activity.PreClassTargetActivity;
import com.obnelia.study.adapter.ClassBodyAdapter;
import com.obnelia.study.adapter.SpocAnnexAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.databinding.FragmentBeforeClassBinding;
import com.obnelia.study.model.ClassBodyModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

/**
 * 课前预习
 */
public class BeforeClassFragment extends BaseFragment<FragmentBeforeClassBinding, ClassBodyModel> {

    /**
     * Launcher for screens started from list items; setUpView hands it to the adapter and
     * setUpData registers it.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected ClassBodyModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassBodyModel.class);
    }

    @Override
    protected FragmentBeforeClassBinding setViewBinding() {
        return FragmentBeforeClassBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView() {
        // 课堂列表
        mBinding.rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is stored on the view model and is built with the model itself, so items
        // work on the same shared state.
        mViewModel.classBodyAdapter = new ClassBodyAdapter(mViewModel);
        mViewModel.classBodyAdapter.setIntentLauncher(intentActivityResultLauncher);
        mBinding.rvClass.setAdapter(mViewModel.classBodyAdapter);
        // The observer is tied to the view's lifecycle and is removed when the view is destroyed.
        mViewModel.classBodyBeans.observe(getViewLifecycleOwner(), classBodyBeans -> {
            // An empty list shows the no-data image, and any rows hide it.
            mBinding.ivNoData.setVisibility(classBodyBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
        // 预习要求
        mBinding.tvDetail.setOnClickListener((v) -> {
            // Blank requirement content only shows a toast; otherwise the requirement bean, plus
            // curType as "data2", goes to the requirement screen.
            if (StringUtils.isEmpty(mViewModel.preClassRequirementBean.getValue().getContent())) {
                ToastUtils.show("暂无要求");
            } else {
                startActivity(PreClassRequirementActivity.class,
                        new BundleTool(mViewModel.preClassRequirementBean.getValue())
                                .put("data2", mViewModel.curType)
                                .build());
            }
        });
        // 刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());

        // VIP权限
        setVipLimit();

        mViewModel.preClassRequirementBean.observe(this, requirementBean->{
           // The annex list is shown only when fileUrl is non-empty, and hidden otherwise.
           if(StringUtils.isNotEmpty(requirementBean.getFileUrl())) {
               mBinding.rvAnnex.setVisibility(View.VISIBLE);
               mBinding.rvAnnex.setLayoutManager(new LinearLayoutManager(mActivity));
               // fileUrl holds a JSON array that fastjson parses into FileUrlBean items, and a new
               // adapter is built on each change.
               mBinding.rvAnnex.setAdapter(new SpocAnnexAdapter(JSONObject.parseArray(mViewModel.preClassRequirementBean.getValue().getFileUrl(), FileUrlBean.class)));
           } else {
               mBinding.rvAnnex.setVisibility(View.GONE);
           }
        });

    }

    /**
     * Chooses between the open target button and the VIP tip by role grade: grade 0 gives the
     * limited view, and any other grade gives the target. A cached grade is used directly, while
     * an empty one is fetched once through the view model.
     */
    private void setVipLimit() {
        String roleGrade = SpUtils.SpUser.getRoleGrade();
        // 为空时请求一次角色等级
        if (TextUtils.isEmpty(roleGrade)) {
            mViewModel.getRoleGrade(new CallbackByT() {
                @Override
                public void success(Object o) {
                    if (o != null) {
                        // The result is unboxed as an Integer, so another type would throw; a null
                        // result leaves the view unchanged.
                        if (((int) o) == 0) {
                            intoVipLimitGuide();
                        } else {
                            intoPreClassTarget();
                        }
                    }
                }

                @Override
                public void fail() {
                    // A failed lookup falls back to the open target view.
                    intoPreClassTarget();
                }
            });
        } else {
            // Example: a cached "0" leads to the VIP guide, while "3" opens the target button.
            if (roleGrade.equals(String.valueOf(0))) {
                intoVipLimitGuide();
            } else {
                intoPreClassTarget();
            }
        }
    }

    private void intoPreClassTarget() {
        // 课前目标
        mBinding.tvView.setTextColor(getResources().getColor(R.color.res_app_main, null));
        mBinding.tvView.setBackground(getResources().getDrawable(R.drawable.bor_blue_15px, null));
        mBinding.llVipTip.setVisibility(View.GONE);
        // A click opens the target screen with the classroom bean stored in setUpData.
        mBinding.tvView.setOnClickListener(v -> {
            startActivity(PreClassTargetActivity.class, new BundleTool(mViewModel.classRoomBean).build());
        });
    }

    private void intoVipLimitGuide() {
        // 课前目标
        mBinding.tvView.setClickable(false);
        mBinding.tvView.setTextColor(Color.parseColor("#999999"));
        mBinding.tvView.setBackground(getResources().getDrawable(R.drawable.bor_et_search4_ededed, null));
        mBinding.llVipTip.setVisibility(View.VISIBLE);
        mBinding.llVipTip.setOnClickListener(v -> {
            startActivity(PreClassDiagnosisAndCorrectionGuideActivity.class, new BundleTool("roleType", 1).build());
        });
    }

    @Override
    protected void setUpData() {
        // The fragment must be created with arguments holding a ClassRoomBean under "data";
        // without a bundle this line throws.
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
        mViewModel.curType = "1";
        mBinding.setModel(mViewModel);
        // With a lifecycle owner set, LiveData bound in the layout updates the views.
        mBinding.setLifecycleOwner(this);
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() != 11) {
                        result.getResultCode();
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a started screen shows fresh data.
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Supplies the loading skeleton built over the viewLoad view.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
