/*
 * Shows the classes that can be copied for a course passed in as the data extra, lets the user
 * tick one, and opens the configuration page with that course and class. The view model loads and
 * pages the class list, and its classBeans LiveData drives both the empty-state image and the
 * adapter. The page listens on the event bus and closes itself when a FINISH_BACK_PAGE_NEXT event
 * arrives, so a later step in the flow can close it.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ClassRoomDuplicationInfoAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityClassroomDuplicationBinding;
import com.obnelia.study.model.ClassRoomDuplicationActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**班级复制页面*/
public class ClassDuplicationActivity extends BaseActivity<ActivityClassroomDuplicationBinding, ClassRoomDuplicationActivityModel>{

    @Override
    protected ClassRoomDuplicationActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassRoomDuplicationActivityModel.class);
    }

    @Override
    protected ActivityClassroomDuplicationBinding setViewBinding() {
        return ActivityClassroomDuplicationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title,"班级复制",true);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from the current list value and also receives the view model. Later
        // list updates arrive through the observer below.
        ClassRoomDuplicationInfoAdapterT classRoomDuplicationInfoAdapterT = new ClassRoomDuplicationInfoAdapterT(mViewModel.classBeans.value(),mViewModel);
        mBinding.list.setAdapter(classRoomDuplicationInfoAdapterT);
        mViewModel.classBeans.observe(this, value -> {
            mBinding.ivNoData.setVisibility(value.size() == 0 ? View.VISIBLE : View.GONE);
            //放到列表的消息队列中再更新数据
            mBinding.list.post(new Runnable() {
                @Override
                public void run() {
                    classRoomDuplicationInfoAdapterT.setList(value);
                }
            });
        });
        mBinding.tvNext.setOnClickListener(v->{
            List<SpocClassBeanT> checkedBeans = new ArrayList<>();
            // The loop stops at the first checked class, so at most one class is collected and
            // that one is passed on.
            for (SpocClassBeanT spocClassBeanT : mViewModel.classBeans.value()) {
                if(spocClassBeanT.isCheckedView){
                    checkedBeans.add(spocClassBeanT);
                    break;
                }
            }
            if(checkedBeans.size() == 0){
                ToastUtils.show("请选择班级");
                return;
            }
            // The course bean goes in as the main bundle value and the chosen class goes in under
            // data2.
            Bundle bundle = new BundleTool(mViewModel.spocCourseBean).put("data2",checkedBeans.get(0)).build();
            startActivity(ConfigureClassReplicationContentActivity.class,bundle);
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        // The course is stored on the view model before the class request is made.
        mViewModel.spocCourseBean = (SpocCourseBeanT) getIntent().getSerializableExtra("data");
        mViewModel.requestClassRoomDuplication();
        // This registration pairs with the subscriber below; without it the page would not close
        // on the finish event.
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        if (event.flag == EventContract.FINISH_BACK_PAGE_NEXT) {
            finish();
        }
    }
}
