/*
 * Lets a teacher pick a digital textbook, then pick tasks from it to add as homework or an exam,
 * depending on the type passed in the intent. setUpData copies the intent extras into the view
 * model and loads the textbook list, which feeds the dropdown popup. Choosing a book closes the
 * popup and requests that book's tasks. Pull-to-refresh and load-more work only once a book with
 * an id is selected. Confirming asks for an acknowledgement, sends the selected tasks to the view
 * model's create request and returns result code 203.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.DigitalTextBooksAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.DigitalTextBooksInfoBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.ActivityAddDigitalTextBooksBinding;
import com.obnelia.study.dialog.DigitalTextBooksListPop;
import com.obnelia.study.model.AddDigitalTextbooksActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

/**
 * 新增数字教材作业
 **/
public class AddDigitalTextBooksActivity extends BaseActivity<ActivityAddDigitalTextBooksBinding, AddDigitalTextbooksActivityModel> {
    /**
     * setDataObserve runs before this is assigned in setUpView, which is why the observers check
     * it for null.
     */
    private DigitalTextBooksListPop digitalTextBooksListPop;

    @Override
    protected AddDigitalTextbooksActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AddDigitalTextbooksActivityModel.class);
    }

    @Override
    protected ActivityAddDigitalTextBooksBinding setViewBinding() {
        return ActivityAddDigitalTextBooksBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        // A type of 1 titles the screen for homework; any other value, including the -1 default
        // from setUpData, titles it for an exam.
        setTitle(mBinding.title, mViewModel.type == 1 ? "新增数字教材作业" : "新增数字教材考试", true);
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        DigitalTextBooksAdapter mAdapter = new DigitalTextBooksAdapter(mViewModel);
        mBinding.list.setAdapter(mAdapter);
        setDataObserve();
        // SelectAllUtils ties the select-all checkbox to the task list held in the view model.
        SelectAllUtils.init(mBinding.ckAll, mViewModel, mViewModel.digitalTextBooks);
        digitalTextBooksListPop = DigitalTextBooksListPop.init(this, mViewModel);
        initListener();
    }

    //设置数据监听
    private void setDataObserve() {
        mViewModel.digitalTextBooks.observe(this, mSpocClassApplies -> {
            // The empty-state image shows whenever the task list has zero items.
            mBinding.ivNoData.setVisibility(mSpocClassApplies.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mViewModel.digitalTextBooksInfo.observe(this, digitalTextBooksInfoBeans -> {
            if (digitalTextBooksListPop != null)
                digitalTextBooksListPop.upData(digitalTextBooksInfoBeans);
        });
        mViewModel.selectDigitalTextBookInfo.observe(this, new Observer<DigitalTextBooksInfoBean>() {
            @Override
            public void onChanged(DigitalTextBooksInfoBean digitalTextBooksInfoBean) {
                //选择数字教材
                if (digitalTextBooksInfoBean == null || TextUtils.isEmpty(digitalTextBooksInfoBean.getBookName())) {
                    mBinding.tvDropDown.setText("请选择数字教材");
                } else {
                    mBinding.tvDropDown.setText(digitalTextBooksInfoBean.getBookName());
                    if (digitalTextBooksListPop != null && digitalTextBooksListPop.isShowing())
                        digitalTextBooksListPop.dismiss();
                    mViewModel.requestDigitalTextBooks(1, true);
                }
            }
        });
    }

    //类监听
    private void initListener() {
        mBinding.tvDropDown.setOnClickListener(v -> {
            // With no textbooks loaded, a toast is shown instead of an empty popup. Otherwise the
            // content behind the popup is dimmed to 0.2 alpha until the dismiss listener clears
            // it.
            if (mViewModel.digitalTextBooksInfo.value().size() == 0) {
                ToastUtils.show("暂无数字教材");
            } else {
                digitalTextBooksListPop.showAsDropDown(v);
                UiUtils.setBlackAlpha(mBinding.refresh, 0.2f);
            }
        });
        digitalTextBooksListPop.setOnDismissListener(()  -> {
            UiUtils.clearBlackAlpha(mBinding.refresh);
        });
        //下拉刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout ->
                {
                    // Refresh needs a selected book with a non-empty id; without one, the spinner
                    // is stopped here because no request will stop it.
                    if (mViewModel.selectDigitalTextBookInfo.value() == null || TextUtils.isEmpty(mViewModel.selectDigitalTextBookInfo.value().getBookId())) {
                        ToastUtils.show("请选择数字教材");
                        mBinding.refresh.finishRefresh();
                    } else {
                        mViewModel.refresh();
                    }
                }
        );
        //加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Same guard as refresh, ending the load-more spinner when no book is chosen.
            if (mViewModel.selectDigitalTextBookInfo.value() == null || TextUtils.isEmpty(mViewModel.selectDigitalTextBookInfo.value().getBookId())) {
                ToastUtils.show("请选择数字教材");
                mBinding.refresh.finishLoadMore();
            } else {
                mViewModel.loadMore();
            }

        });
        mBinding.tvSure.setOnClickListener(v -> {
            // Nothing is sent when zero tasks are selected; the toast names homework or exam
            // according to the type.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("暂未选择" + (mViewModel.type == 1 ? "作业" : "考试"));
                return;
            }
            UiUtils.showAckDialog(this, "您所教授的班级若有学生没有数字教材的使用权限则不能进行答题，请谨慎添加。", "", false, new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View v, LDialog dialog) {
                    // The view model builds the selected task info, and result 203 is set inside
                    // the callback given to the create request.
                    mViewModel.requestCreateDigitalTextBooks(mViewModel.getSelectDigitalTextBookTTaskInfo(), ()  -> {
                        Intent intent = new Intent();
                        setResult(203, intent);
                        finish();
                    });
                }
            });
        });
        // Search re-requests tasks with the same arguments used when a book is picked.
        mBinding.search.setOnClickListener(v -> mViewModel.requestDigitalTextBooks(1, true));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.mSpocCourseBeanT = (SpocCourseBeanT) getIntent().getSerializableExtra("data");
        // Missing extras fall back to type -1 and isQuick false.
        mViewModel.type = getIntent().getIntExtra("data2", -1);
        mViewModel.isQuick = getIntent().getBooleanExtra("isQuick", false);
        mViewModel.requestDigitalTextBooksInfo();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
