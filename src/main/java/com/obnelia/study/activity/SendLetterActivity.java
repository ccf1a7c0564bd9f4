/*
 * Composes a letter. The user picks a recipient from a paged, searchable popup list, and save asks
 * the model to send the message, passing finish as the callback. The popup's list, paging and
 * no-more state are driven by observable values in SendLetterActivityModel. A tapped item's
 * position indexes back into the model's user list to fill in the message's recipient id and name.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.UserBean;
import com.obnelia.study.databinding.ActivitySendLetterBinding;
import com.obnelia.study.databinding.DialogFacultyBinding;
import com.obnelia.study.model.SendLetterActivityModel;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.Objects;

public class SendLetterActivity extends BaseActivity<ActivitySendLetterBinding, SendLetterActivityModel> {
    /**
     * The recipient popup is created in initUserPop before the recipient label's listener, which
     * shows it, is set.
     */
    private PopupWindow userPop;

    @Override
    protected SendLetterActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(SendLetterActivityModel.class);
    }

    @Override
    protected ActivitySendLetterBinding setViewBinding() {
        return ActivitySendLetterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "发信", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initUserPop();
        mBinding.tvRecipient.setOnClickListener(v -> {
            UiUtils.showPopByBottom(userPop, mBinding.getRoot(), mBinding.cl);
            // Opening the popup requests the page currently held in dialogPageNum rather than
            // resetting to page 1.
            mViewModel.requestTos(mViewModel.dialogPageNum);
        });

        mBinding.tvSave.setOnClickListener(v -> {
            // finish is passed as the callback, so the screen closes only when the model calls it.
            mViewModel.requestSend(this::finish);
        });

        mBinding.tvCancel.setOnClickListener(v -> finish());
    }

    private void initUserPop() {
        DialogFacultyBinding binding = DialogFacultyBinding.inflate(getLayoutInflater());
        binding.setModel(mViewModel);
        binding.setLifecycleOwner(this);

        userPop = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        binding.tvTitle.setText("请选择收信人");
        // load and refreshLayout are not declared in this class. They receive the popup's loader
        // view and refresh layout.
        load = binding.getRoot().findViewById(R.id.load);
        refreshLayout = binding.refresh;
        binding.close.setOnClickListener(v -> userPop.dismiss());
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        ItemCommonAdapter adapter = new ItemCommonAdapter(new ArrayList<>());
        binding.rvList.setAdapter(adapter);

        // Each emission ends any running refresh or load-more. An empty list also disables
        // load-more and shows the empty image.
        mViewModel.userBeans.observe(this, beans -> {
            binding.refresh.finishRefresh();
            binding.refresh.finishLoadMore();
            binding.refresh.setNoMoreData(beans.size() == 0);
            binding.ivNoData.setVisibility(beans.size() == 0 ? View.VISIBLE : View.GONE);
            // Names are added in the same order as beans, so an adapter position equals an index
            // into userBeans, which the item click relies on.
            ArrayList<String> strings = new ArrayList<>();
            for (UserBean.ListBean listBean : beans) {
                strings.add(listBean.getDisplayName());
            }
            adapter.setList(strings);
        });

        binding.search.setOnClickListener(v -> {
            // Search keeps the typed keyword but restarts from page 1.
            mViewModel.dialogPageNum = 1;
            mViewModel.requestTos(mViewModel.dialogPageNum);
        });

        binding.refresh.setOnRefreshListener(refreshLayout1 -> {
            // Pull-to-refresh also clears the keyword, then reloads page 1.
            mViewModel.mKeyWord.setValue(null);
            mViewModel.dialogPageNum = 1;
            mViewModel.requestTos(mViewModel.dialogPageNum);
        });


        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多回调
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // Requests the page after dialogPageNum. dialogPageNum itself is not advanced in
                // this listener.
                mViewModel.requestTos(mViewModel.dialogPageNum + 1);
            }
        });



        mViewModel.noMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emitted value, true or false, turns load-more off.
                binding.refresh.setNoMoreData(true);
            }
        });

        userPop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.cl));
        adapter.setOnItemClickListener((view, position) -> {
            userPop.dismiss();
            // requireNonNull throws if the user list or the message has not been set. Otherwise
            // the chosen user's id and display name go into the message.
            UserBean.ListBean listBean = Objects.requireNonNull(mViewModel.userBeans.getValue()).get(position);
            mBinding.tvRecipient.setText(listBean.getDisplayName());
            Objects.requireNonNull(mViewModel.msgBean.getValue()).setToId(listBean.getId());
            mViewModel.msgBean.getValue().setToName(listBean.getDisplayName());
        });
    }

    @Override
    protected void setUpData() {
        // Only the main layout's model is bound here. The popup binding received its model and
        // lifecycle owner in initUserPop.
        mBinding.setModel(mViewModel);
    }
}
