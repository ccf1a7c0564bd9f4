/*
 * Edit screen that lists activities to import into a course and applies batch titles before
 * importing. setUpData unpacks two lists passed as BigBundle binders inside the intent's "bundle"
 * extra, along with the require type and classroom bean, into the view model. setUpView wires
 * select-all, the list adapter and the buttons, all reading editorActivitiesLiveData and
 * selectedNumber from that view model. Batch titling is allowed only when every item is selected,
 * and Next passes finish as the callback of the import request.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.EditorIntroduceActivitiesListTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.IntroduceActivitiesInfoBean;
import com.obnelia.study.databinding.ActivityEditorIntroduceActivitiesListBinding;
import com.obnelia.study.model.AddIntroduceActivitiesActivityModel;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SelectAllUtils;

import java.util.List;
import java.util.Objects;

/**
 * Description: 编辑页面 课程列表
 */
public class EditorIntroduceActivitiesListActivity extends BaseActivity<ActivityEditorIntroduceActivitiesListBinding, AddIntroduceActivitiesActivityModel> {
    @Override
    protected AddIntroduceActivitiesActivityModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(AddIntroduceActivitiesActivityModel.class);
    }

    @Override
    protected ActivityEditorIntroduceActivitiesListBinding setViewBinding() {
        return ActivityEditorIntroduceActivitiesListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {

        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "引入活动", true);


        //多选
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.editorActivitiesLiveData);


        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(this));
        EditorIntroduceActivitiesListTAdapter editorIntroduceActivitiesListTAdapter = new EditorIntroduceActivitiesListTAdapter(mViewModel);
        mBinding.rvListCourse.setAdapter(editorIntroduceActivitiesListTAdapter);


        // Each list change updates both the empty-state image and the count of items shown.
        mViewModel.editorActivitiesLiveData.observe(this, new Observer<List<IntroduceActivitiesInfoBean.ActivityListVoDTO>>() {
            @Override
            public void onChanged(List<IntroduceActivitiesInfoBean.ActivityListVoDTO> activityListVoDTOS) {
                // A null or empty list shows the no-data image.
                mBinding.ivNoData.setVisibility(activityListVoDTOS == null || activityListVoDTOS.size() == 0 ? View.VISIBLE : View.GONE);
                mBinding.tvNumberOfClasses.setText(activityListVoDTOS.size() + "");
            }
        });

        // Loads the list into editorActivitiesLiveData from the data setUpData placed in the view
        // model.
        mViewModel.getEditorActivitiesList();


        // Sets the count right after loading, without waiting for the observer, from the list's
        // current value.
        mBinding.tvNumberOfClasses.setText(mViewModel.editorActivitiesLiveData.value().size() + "");

        mBinding.tvPrevious.setOnClickListener(v -> {
            finish();
        });

        mBinding.tvBatchSetTitle.setOnClickListener(v -> {
            // Every item must be selected: with 4 items and 3 selected, the toast shows and no
            // title changes.
            if (mViewModel.selectedNumber.value().intValue() != mViewModel.editorActivitiesLiveData.value().size()) {
                ToastUtils.show("请先勾选全选按钮");
                return;
            }
            List<IntroduceActivitiesInfoBean.ActivityListVoDTO> activityListVoDTOS = mViewModel.editorActivitiesLiveData.value();
            // Edits the items in place inside the list held by the LiveData.
            for (int i = 0; i < activityListVoDTOS.size(); i++) {
                IntroduceActivitiesInfoBean.ActivityListVoDTO aListVo = activityListVoDTOS.get(i);
                // 活动类型 1、5、6 不设置标题
                if (Objects.equals(aListVo.getActivityTypeId(), "1") || Objects.equals(aListVo.getActivityTypeId(), "5") || Objects.equals(aListVo.getActivityTypeId(), "6")) {
                    continue;
                }
                // The time is formatted inside the loop, so each item takes the time at which its
                // own title was built.
                String currentDateFormat = DateUtils.getCurrentDateFormat("yyyy-MM-dd HH:mm:ss");
                // The temp title is the formatted time, then "的", then the activity type name.
                aListVo.setTempTitle(currentDateFormat + "的" + aListVo.getActivityTypeName());
            }
            // Sets the edited list back so the LiveData's observers receive the new temp titles.
            mViewModel.editorActivitiesLiveData.setValue(activityListVoDTOS);
        });

        mBinding.tvNext.setOnClickListener(v -> {
            // At least one selected item is required before the import request is made.
            if (mViewModel.selectedNumber.value().intValue() == 0) {
                ToastUtils.show("请先选择要引入的活动");
                return;
            }
            // finish is handed to the view model as the callback of the import request.
            mViewModel.requestImportActivities(this::finish);
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // The intent must hold a Bundle under "bundle" with binders "data2" and "data3" and the
        // "requireType" and "data" entries.
        Bundle bundle = getIntent().getBundleExtra("bundle");

        // The lists travel as BigBundle binders rather than serialized extras; their data is cast
        // without a type check.
        BigBundle bigBundle = (BigBundle) bundle.getBinder("data2");
        BigBundle bigBundle2 = (BigBundle) bundle.getBinder("data3");


        // data2 supplies the activity items and data3 the introduce-activity info beans.
        mViewModel.editorActivityListVoDTOList = (List<IntroduceActivitiesInfoBean.ActivityListVoDTO>) bigBundle.data;
        mViewModel.editorIntroduceActivityListVoDTOList = (List<IntroduceActivitiesInfoBean>) bigBundle2.data;


        // requireType and the classroom bean are stored for the view model's later requests.
        mViewModel.curType = bundle.getString("requireType");
        mViewModel.classRoomBean = (ClassRoomBean) bundle.getSerializable("data");
    }
}
