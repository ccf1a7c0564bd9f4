/*
 * Shows a course's discussions and lets the user post one. setUpData hands the course to the model
 * and asks for the types. setUpView wires the list, pull-to-refresh, paging, search, the type
 * filter and the post button, and onResume refreshes on every return. The model's discussionBeans
 * LiveData feeds the list: each emission toggles the empty image and replaces the adapter's data.
 * The post dialog edits the model's discussionPostBean through data binding, starts from the
 * model's cleared images list and leaves submission to the model's requestPost.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.DiscussionAdapter;
import com.obnelia.study.adapter.PopImageAddAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogPostingBinding;
import com.obnelia.study.databinding.FragmentDiscussionBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.model.DiscussionFragmentModel;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 课程讨论 tab of a course ("data" = the CourseBean): the course's discussions, paged, filtered
 * by type (评价/问答/纠错) and title, with likes, and a dialog to post a new one (type, star rating
 * for evaluations, title, content and up to nine images).
 */
public class DiscussionFragment extends BaseFragment<FragmentDiscussionBinding, DiscussionFragmentModel> {
    /**
     * Built once in setUpView, then refilled by the discussionBeans observer.
     */
    private DiscussionAdapter adapter;
    /**
     * Kept so a second tap on the post button opens nothing while the dialog is already up.
     */
    private BaseDialog postDialog;

    @Override
    protected DiscussionFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(DiscussionFragmentModel.class);
    }

    @Override
    protected FragmentDiscussionBinding setViewBinding() {
        return FragmentDiscussionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // Without a lifecycle owner, LiveData bound in the layout, such as the search keyword,
        // would not update the views.
        mBinding.setLifecycleOwner(this);
        // Needs arguments carrying the CourseBean under "data"; without a Bundle, getArguments()
        // returns null and this line throws.
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        mViewModel.requestType(true);
    }

    @Override
    protected void setUpView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts from the LiveData's current value and also receives the model; the
        // observer below replaces the data on each change.
        adapter = new DiscussionAdapter(mViewModel.discussionBeans.getValue(), mViewModel);
        mBinding.rvList.setAdapter(adapter);
        mViewModel.discussionBeans.observe(this, beans -> {
            // An empty list shows the no-data image; beans must not be null, since size() is
            // called on it.
            mBinding.ivNoData.setVisibility(beans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(beans);
        });
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh resets the dropdown label to 全部 before the model refreshes.
            mBinding.tvDropDown.setText("全部");
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        // The keyword is two-way bound to the search field; searching starts again at page 1.
        mBinding.search.setOnClickListener(v -> mViewModel.requestList(1));
        // The dropdown lists the model's statusBeans and gets the current label as the selected
        // text; picking one stores its id in typeId, shows its name and reloads from page 1.
        mBinding.tvDropDown.setOnClickListener(v -> UiUtils.showShape(v, getLayoutInflater(), mViewModel.statusBeans.getValue(),
                mBinding.tvDropDown.getText().toString(), bean -> {
                    mViewModel.typeId = bean.getId();
                    mBinding.tvDropDown.setText(bean.getName());
                    mViewModel.requestList(1);
                }));
        mBinding.tvPosting.setOnClickListener(v -> showPostDialog());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list is reloaded each time the
        // fragment comes back into view.
        mViewModel.refresh();
    }

    private void showPostDialog() {
        if (postDialog != null && postDialog.isShowing()) {
            return;
        }
        DialogPostingBinding binding = DialogPostingBinding.inflate(getLayoutInflater());
        binding.setModel(mViewModel.discussionPostBean);
        binding.setLifecycleOwner(this);
        postDialog = BaseDialog.newInstance(mActivity, binding.getRoot());
        // -1 is MATCH_PARENT, so the window spans the screen's width; it must be set before
        // show(), which is where BaseDialog applies the size.
        postDialog.width = -1;
        // Tapping the close icon dismisses the dialog.
        postDialog.setCancelBtn(binding.close.getId());

        // Types without "全部": 评价 / 问答 / 纠错.
        List<TypeBean> types = new ArrayList<>(Arrays.asList(
                new TypeBean("1", "评价"), new TypeBean("2", "问答"), new TypeBean("3", "纠错")));
        // The type picker gets the post's current type text as the selection and writes both the
        // chosen id and name into the post bean.
        binding.etTypeValue.setOnClickListener(v -> UiUtils.showShape(v, getLayoutInflater(), types,
                mViewModel.discussionPostBean.getDiscussTypeView(), bean -> {
                    mViewModel.discussionPostBean.setDiscussType(bean.getId());
                    mViewModel.discussionPostBean.setDiscussTypeName(bean.getName());
                }));

        // Cleared each time the dialog is built, so a new post starts with no images; the adapter
        // is handed the model's list itself.
        mViewModel.images.clear();
        PopImageAddAdapter imageAdapter = new PopImageAddAdapter(mViewModel.images);
        // Three images per row.
        binding.rvPictureList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        binding.rvPictureList.setAdapter(imageAdapter);
        imageAdapter.setList(mViewModel.images);

        // Submission is left to the model, which is handed the dialog along with the post bean it
        // already holds.
        binding.tvSubmissionDiscussion.setOnClickListener(v -> mViewModel.requestPost(postDialog));
        // show() also sets the window to the width chosen above.
        postDialog.show();
    }
}
