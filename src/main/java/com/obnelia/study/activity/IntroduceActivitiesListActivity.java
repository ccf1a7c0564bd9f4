/*
 * Shows the activities of the single IntroduceActivitiesInfoBean passed in as "data" and lets the
 * user tick some of them. The ticked activities and that one item go to
 * EditorIntroduceActivitiesListActivity under the same bundle keys the multi-item screen uses. The
 * activity list is fetched again in each onResume. An INTRODUCE_ACTIVITIES_COMPLETE event closes
 * the screen.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.IntroduceActivitiesListTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.IntroduceActivitiesInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityIntroduceActivitiesListBinding;
import com.obnelia.study.model.AddIntroduceActivitiesActivityModel;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntroduceActivitiesListActivity extends BaseActivity<ActivityIntroduceActivitiesListBinding, AddIntroduceActivitiesActivityModel> {


    @Override
    protected AddIntroduceActivitiesActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AddIntroduceActivitiesActivityModel.class);
    }

    @Override
    protected ActivityIntroduceActivitiesListBinding setViewBinding() {
        return ActivityIntroduceActivitiesListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "引入活动", true);
        mBinding.tvTheNameOfTheClass.setText(mViewModel.introduceActivitiesInfoBean.getTitle());
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.activitiesLiveData);
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(this));
        IntroduceActivitiesListTAdapter adapter = new IntroduceActivitiesListTAdapter(mViewModel);
        mBinding.rvListCourse.setAdapter(adapter);
        // Updates the "活动 N" count label and switches the empty-state image whenever the activity
        // list changes.
        mViewModel.activitiesLiveData.observe(this, datas -> {
            mBinding.tvNumberOfClasses.setText("活动 " + datas.size());
            mBinding.ivNoData.setVisibility(datas == null || datas.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mBinding.tvNext.setOnClickListener(v -> {
            // The checked flags are read from the item's own activity list, not from
            // activitiesLiveData, so only ticks set on those objects count here. If none are
            // ticked, a toast appears and nothing is sent.
            List<IntroduceActivitiesInfoBean.ActivityListVoDTO> dtos = new ArrayList<>();
            dtos.addAll(mViewModel.introduceActivitiesInfoBean.getActivityListVo());

            List<IntroduceActivitiesInfoBean.ActivityListVoDTO> activitiesInfoBeans = new ArrayList<>();
            for (int i = 0; i < dtos.size(); i++) {
                IntroduceActivitiesInfoBean.ActivityListVoDTO bean = dtos.get(i);
                if (bean.isCheckedView) {
                    activitiesInfoBeans.add(bean);
                }
            }
            if (activitiesInfoBeans.size() == 0) {
                ToastUtils.show("请先选择要引入的活动");
                return;
            }
            // "data3" carries a one-element list holding just this item, so the editor receives
            // the same shape as from the multi-item screen.
            List<IntroduceActivitiesInfoBean> beans = new ArrayList<>();
            beans.add(mViewModel.introduceActivitiesInfoBean);

            Intent intent = new Intent(this, EditorIntroduceActivitiesListActivity.class);
            // Same keys as the multi-item screen: "requireType", "data3" for the item and "data2"
            // for the ticked activities, all packed under "bundle".
            BundleTool bundleTool = new BundleTool(mViewModel.classRoomBean);
            bundleTool.put("requireType", mViewModel.curType)
                    .put("data3", new BigBundle(beans))
                    .put("data2", new BigBundle(activitiesInfoBeans));
            intent.putExtra("bundle", bundleTool.build());
            startActivity(intent);
        });
    }


    /**
     * Fetches the list on every resume, including after returning from the editor, so the data is
     * reloaded each time the screen becomes visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.getActivitiesList();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // This screen reads the classroom bean from "data2" and the item from "data", which
        // differs from IntroduceActivitiesActivity, where "data" holds the classroom. Callers must
        // match these keys.
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        mViewModel.introduceActivitiesInfoBean = (IntroduceActivitiesInfoBean) getIntent().getSerializableExtra("data");
        registerEventBus();
    }

    /**
     * Runs on the main thread and finishes this screen once introducing is complete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(BaseEvent event) {
        if (event.flag == EventContract.INTRODUCE_ACTIVITIES_COMPLETE) {
            finish();
        }
    }
}
