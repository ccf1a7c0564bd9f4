/*
 * Shows one digital textbook with two tabs, a table of contents and an introduction, plus two
 * action buttons whose roles depend on the user and the book. setUpData takes the book id from the
 * intent and requests its details. Each detail value that the model posts then redraws the cover
 * and resets the buttons. The two tab fragments are created without arguments here.
 */
package com.obnelia.study.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.databinding.ActivityBookDetailBinding;
import com.obnelia.study.fragment.BookDirectoryFragment;
import com.obnelia.study.fragment.BookIntroductionFragment;
import com.obnelia.study.model.DigitalModel;
import com.obnelia.study.repository.SZJCRepository;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SZJCTools;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;

public class BookDetailActivity extends BaseActivity<ActivityBookDetailBinding, DigitalModel> {
    @Override
    protected DigitalModel setViewModel(ViewModelProvider provider) {
        return provider.get(DigitalModel.class);
    }

    @Override
    protected ActivityBookDetailBinding setViewBinding() {
        return ActivityBookDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "我的数字教材", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // The titles and the fragments are matched by position, so their order must stay in step.
        String[] titles = new String[]{"目录", "内容简介"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new BookDirectoryFragment());
        fragments.add(new BookIntroductionFragment());
        mBinding.tab.setSelectedTabIndicatorColor(getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(3);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        // Swiping is disabled, so the page changes only when a tab is tapped. The mediator's two
        // false flags turn off auto-refresh of tabs and smooth scrolling.
        mBinding.vp2.setUserInputEnabled(false);
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, false, (tab, position) -> {
            tab.setText(titles[position]);
        }).attach();

        // The button state is recomputed on every detail update. After a successful choose and
        // re-request, this handler runs again with the new status.
        mViewModel.book.observe(this, bookDetailBean -> {
            initChooseStatus();
            GlideTools.load(bookDetailBean.getCover(), mBinding.ivCover);
        });
    }

    /**
     * Teachers, and students whose chooseStatus is 1, get the same layout. The detail button is
     * active and opens the book, and the choose button is greyed out with no listener. Everyone
     * else sees the reverse layout. Setting a listener to null is what disables the inactive
     * button.
     */
    private void initChooseStatus() {
        if(SpUtils.SpUser.isTeacher()) {
            mBinding.tvChoose.setBackground(getDrawableNew(R.drawable.bor_et_search2));
            mBinding.tvChoose.setTextColor(Color.parseColor("#8C8C8C"));
            mBinding.tvDetail.setBackground(getDrawableNew(R.drawable.bor_blue_4px));
            mBinding.tvDetail.setTextColor(getColor(R.color.res_app_main));
            mBinding.tvChoose.setOnClickListener(null);
            mBinding.tvDetail.setOnClickListener(view -> {
                // The progress dialog is shown before goSZJC starts. This activity's finish is
                // passed as the callback to run afterwards.
                mDialog.show();

                SZJCTools.goSZJC(mViewModel.bookId,
                        mViewModel.book.value().getBookName(),
                        null,
                        new SZJCRepository(mViewModel),
                        this::finish);
            });
        } else if(mViewModel.book.value().getChooseStatus() == 1) {
            mBinding.tvChoose.setBackground(getDrawableNew(R.drawable.bor_et_search2));
            mBinding.tvChoose.setTextColor(Color.parseColor("#8C8C8C"));
            mBinding.tvDetail.setBackground(getDrawableNew(R.drawable.bor_blue_4px));
            mBinding.tvDetail.setTextColor(getColor(R.color.res_app_main));
            mBinding.tvChoose.setOnClickListener(null);
            mBinding.tvDetail.setOnClickListener(view -> {
                mDialog.show();

                SZJCTools.goSZJC(mViewModel.bookId,
                        mViewModel.book.value().getBookName(),
                        null,
                        new SZJCRepository(mViewModel),
                        this::finish);
            });
        } else{
            // For a book that has not been chosen yet, only the choose button responds.
            mBinding.tvChoose.setBackground(getDrawableNew(R.drawable.bor_blue_4px));
            mBinding.tvChoose.setTextColor(getColor(R.color.res_app_main));
            mBinding.tvDetail.setBackground(getDrawableNew(R.drawable.bor_et_search2));
            mBinding.tvDetail.setTextColor(Color.parseColor("#8C8C8C"));
            mBinding.tvDetail.setOnClickListener(null);
            mBinding.tvChoose.setOnClickListener(view -> {
                // On success the model re-requests the details, then a toast is shown. The screen
                // returns RESULT_OK and closes.
                mViewModel.requestChoose(() -> {
                    mViewModel.requestDetail();
                    ToastUtils.show("操作成功");
                    setResult(RESULT_OK);
                    finish();
                });
            });
        }
    }

    @Override
    protected void setUpData() {
        mViewModel.bookId = getIntent().getStringExtra("data");
        // Without a book id the screen shows a toast and closes right away, and no request is
        // made.
        if (StringUtils.isEmpty(mViewModel.bookId)) {
            ToastUtils.show("请刷新重试");
            finish();
            return;
        }

        mViewModel.requestDetail();
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
