/*
 * Lists announcements with pull-to-refresh, paging and select-all. The ids of the ticked
 * announcements are joined into a comma-separated string and sent through the view model. On
 * success the screen sets result code 1011 and closes. The SpocClassBeanT from the "data" extra is
 * stored on the view model before the first request.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.RapidCourseIntroduceAnnouncementsAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.IntroduceAnnouncementsInfoBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ActivityRapidCourseIntroduceAnnouncementsBinding;
import com.obnelia.study.model.IntroduceAnnouncementsActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;

public class IntroduceAnnouncementsActivity extends BaseActivity<ActivityRapidCourseIntroduceAnnouncementsBinding, IntroduceAnnouncementsActivityModel> {
    @Override
    protected IntroduceAnnouncementsActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(IntroduceAnnouncementsActivityModel.class);
    }

    @Override
    protected ActivityRapidCourseIntroduceAnnouncementsBinding setViewBinding() {
        return ActivityRapidCourseIntroduceAnnouncementsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "引入公告", true);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        RapidCourseIntroduceAnnouncementsAdapter adapter = new RapidCourseIntroduceAnnouncementsAdapter(mViewModel);
        mBinding.list.setAdapter(adapter);
        // Ties the select-all checkbox to the view model and the announcement list the adapter
        // displays.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel,mViewModel.announcementsLivaData);
        mViewModel.announcementsLivaData.observe(this, datas -> {
            // Shows the empty-state image only when the loaded list has no entries.
            mBinding.ivNoData.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mBinding.tvCancel.setOnClickListener(v -> finish());
        mBinding.tvSure.setOnClickListener(v -> {
            // Collects the ids of ticked announcements in list order. With no ticks, a toast
            // appears and no request is made.
            List<String> ids = new ArrayList<>();
            List<IntroduceAnnouncementsInfoBean> beans = mViewModel.announcementsLivaData.getValue();
            for (int i = 0; i < beans.size(); i++) {
                IntroduceAnnouncementsInfoBean bean = beans.get(i);
                if (bean.isCheckedView) {
                    ids.add(bean.getId());
                }
            }
            if (ids.size() == 0) {
                ToastUtils.show("请选择要引入的公告");
                return;
            }
            // For example, ticked ids "a" and "c" become "a,c".
            String announceIds = TextUtils.join(",", ids);
            // Only success() is overridden, so on any other outcome this screen stays open and
            // sets no result.
            mViewModel.requestIntroduceAnnouncements(announceIds, new Callback() {
                @Override
                public void success() {
                    // The caller can recognise a completed introduction by result code 1011.
                    setResult(1011);
                    finish();
                }
            });
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        // spocClassBeanT must be set before the call below, which takes no arguments, unlike the
        // two-argument submit call on tvSure.
        mViewModel.spocClassBeanT = (SpocClassBeanT) getIntent().getSerializableExtra("data");
        mViewModel.requestIntroduceAnnouncements();
    }
}
