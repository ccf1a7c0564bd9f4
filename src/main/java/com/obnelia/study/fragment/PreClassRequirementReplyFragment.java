/*
 * Shows a pre-class requirement and a paged list of replies to it, with select-all, batch scoring
 * and a button to add a reply. setUpData copies the requirement and classroom from the arguments
 * into the PreClassPreViewModelT view model. The setUpView helpers read that requirement to fill
 * the header and the attachment list, so it must be set before they run. Replies arrive through
 * the preClassPreViewReplyItemBeanList LiveData, which drives the adapter, the empty placeholder
 * and the count. Scoring successfully or returning from the add-reply screen both call the view
 * model's refresh, which reloads the list.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.journeyapps.barcodescanner.ScanOptions;
import com.obnelia.study.activity.AddPreClassRequirementReplyActivity;
import com.obnelia.study.adapter.PreClassRequirementReplyTAdapter;
import com.obnelia.study.adapter.SpocAnnexAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.PreClassPreViewReplyItemBean;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.bean.PreClassRequirementReplyScoreParamBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentPreClassReplyBinding;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.model.PreClassPreViewModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.ArrayList;
import java.util.List;

public class PreClassRequirementReplyFragment extends BaseFragment<FragmentPreClassReplyBinding, PreClassPreViewModelT> {
    private ActivityResultLauncher<ScanOptions> launcher;
    /**
     * Registered in setUpData and launched by the add-reply button. Any result, including a
     * cancelled one, triggers a refresh.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected PreClassPreViewModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PreClassPreViewModelT.class);
    }


    @Override
    protected FragmentPreClassReplyBinding setViewBinding() {
        return FragmentPreClassReplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        setRefresh();
        initAdapter();
        dataObserve();
        initData();
        batchScore();
        addReply();
    }

    private void addReply() {
        mBinding.tvAddReply.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, AddPreClassRequirementReplyActivity.class);
            // The classroom goes into the bundle through the BundleTool constructor, and the
            // requirement goes under "data2".
            intent.putExtras(new BundleTool(mViewModel.classRoomBean)
                    .put("data2", mViewModel.preClassRequirementBean)
                    .build());
            intentActivityResultLauncher.launch(intent);
        });
    }

    private void batchScore() {
        mBinding.tvBatchScoring.setOnClickListener(view -> {
            // selectedNumber of zero shows a toast and no dialog opens.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择要批量打分的学生");
                return;
            }
            // The dialog opens with no preset value. Its chosen name is parsed with
            // Integer.parseInt, so a non-numeric name throws NumberFormatException.
            ScoreDialog.show(mActivity, null, new CallbackByT<TypeBean>() {
                @Override
                public void success(TypeBean typeBean) {
                    // One score entry is built per reply whose isCheckedView is set, each with the
                    // same score. With five replies, two checked and a score of 8, two entries
                    // with score 8 and those replies' ids and requireIds are sent.
                    List<PreClassRequirementReplyScoreParamBean> list = new ArrayList<>();
                    List<PreClassPreViewReplyItemBean> preClassPreViewReplyItems = mViewModel.preClassPreViewReplyItemBeanList.value();
                    for (int i = 0; i < preClassPreViewReplyItems.size(); i++) {
                        PreClassPreViewReplyItemBean preClassPreViewReplyItemBean = preClassPreViewReplyItems.get(i);
                        if (preClassPreViewReplyItemBean.isCheckedView) {
                            PreClassRequirementReplyScoreParamBean preClassRequirementReplyScoreParamBean = new PreClassRequirementReplyScoreParamBean();
                            preClassRequirementReplyScoreParamBean.setScore(Integer.parseInt(typeBean.name));
                            preClassRequirementReplyScoreParamBean.setRequireId(preClassPreViewReplyItemBean.getRequireId());
                            preClassRequirementReplyScoreParamBean.setId(preClassPreViewReplyItemBean.getId());
                            list.add(preClassRequirementReplyScoreParamBean);
                        }
                    }
                    // Even when selectedNumber was nonzero, nothing is sent if no item carries the
                    // checked flag.
                    if (list.size() == 0) {
                        ToastUtils.show("无可打分学生");
                        return;
                    }
                    // Only a successful scoring call reloads the list.
                    mViewModel.requestScore(list, new Callback() {
                        @Override
                        public void success() {
                            mViewModel.refresh();
                        }
                    });
                }
            });
        });
    }

    private void initData() {
        // Each header field is set only when its value is non-empty, so empty values leave the
        // layout's defaults. Note that the creation time is written into tvContent.
        if (!StringUtils.isEmpty(mViewModel.preClassRequirementBean.getUserAvatar())) {
            GlideTools.loadPhoto(mViewModel.preClassRequirementBean.getUserAvatar(), mBinding.ivType);
        }
        if (!StringUtils.isEmpty(mViewModel.preClassRequirementBean.getUserName())) {
            mBinding.tvStudentName.setText(mViewModel.preClassRequirementBean.getUserName());
        }
        if (!StringUtils.isEmpty(mViewModel.preClassRequirementBean.getCreateTime())) {
            mBinding.tvContent.setText(mViewModel.preClassRequirementBean.getCreateTime());
        }
        if (!StringUtils.isEmpty(mViewModel.preClassRequirementBean.getContent())) {
            mBinding.tvPreClassRequirements.setText(mViewModel.preClassRequirementBean.getContent());
        }
    }

    private void initAdapter() {
        // fileUrl is parsed with fastjson as a JSON array of FileUrlBean. The attachment list is
        // shown only when that string is non-empty, and malformed JSON throws during parsing.
        if (StringUtils.isNotEmpty(mViewModel.preClassRequirementBean.getFileUrl())) {
            mBinding.rvAnnex.setVisibility(View.VISIBLE);
            mBinding.rvAnnex.setLayoutManager(new LinearLayoutManager(mActivity));
            SpocAnnexAdapter spocAnnexAdapter1 = new SpocAnnexAdapter(JSONObject.parseArray(mViewModel.preClassRequirementBean.getFileUrl(), FileUrlBean.class));
            mBinding.rvAnnex.setAdapter(spocAnnexAdapter1);
        }


        mBinding.rvReplyList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The reply adapter is given the view model itself rather than a list.
        PreClassRequirementReplyTAdapter preClassRequirementReplyTAdapter = new PreClassRequirementReplyTAdapter(mViewModel);
        mBinding.rvReplyList.setAdapter(preClassRequirementReplyTAdapter);

        SelectAllUtils.init(mBinding.checkboxSelect, mViewModel, mViewModel.preClassPreViewReplyItemBeanList);
    }

    private void dataObserve() {
        mViewModel.preClassPreViewReplyItemBeanList.observe(this, preClassPreViewReplyItemBeans -> {
            // The count is the size of the list currently loaded followed by "条", so with paging
            // it counts only the pages fetched so far.
            mBinding.ivNoData.setVisibility(preClassPreViewReplyItemBeans.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.tvReplyCount.setText(String.valueOf(preClassPreViewReplyItemBeans.size()) + "条");
        });
    }


    private void setRefresh() {
        // Pull-to-refresh calls refresh and pulling past the end calls loadMore on the view model.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // "data" holds the serialized requirement and "data2" the classroom; both must be present
        // or later reads of them fail.
        mViewModel.preClassRequirementBean = (PreClassRequirementBean) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        mViewModel.refresh();
        // AndroidX requires this registration before the fragment is started, or
        // registerForActivityResult throws.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    mViewModel.refresh();
                });

    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton placeholder is built over the viewLoad view.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
