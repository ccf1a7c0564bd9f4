/*
 * Lets the user tick several homework or exam tasks from a paged list and then move on to a screen
 * that sets their times in one batch. setUpData reads the category id and the course from the
 * intent and triggers the first load. setUpView builds the list, the search, the pull-to-refresh,
 * the type drop-down and the "next" button. The button collects the ticked tasks and validates
 * them. It then starts BatchSetTimeExamActivity and closes this screen with RESULT_OK once that
 * screen reports back. The task list lives on the model's taskInfoBean LiveData, which the
 * adapter, the select-all helper and this activity all share.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.BatchChooseExamAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TaskInfoBean;
import com.obnelia.study.databinding.ActivityCreateTaskActivityBinding;
import com.obnelia.study.dictionary.ExamHomeWorkType;
import com.obnelia.study.model.BatchChooseExamModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public class BatchChooseExamActivity extends BaseActivity<ActivityCreateTaskActivityBinding, BatchChooseExamModel> {
    private String evaluationType = "";

    @Override
    protected BatchChooseExamModel setViewModel(ViewModelProvider provider) {
        return provider.get(BatchChooseExamModel.class);
    }

    @Override
    protected ActivityCreateTaskActivityBinding setViewBinding() {
        return ActivityCreateTaskActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // The display name is derived from mViewModel.categoryId, which is assigned in setUpData.
        // That assignment has to happen before this line for the title and tips to name the right
        // type.
        mViewModel.curTypeString = ExamHomeWorkType.newInstance().value2name(mViewModel.categoryId);
        setTitle(mBinding.title, "批量设置" + mViewModel.curTypeString + "时间", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // A pull-down refresh goes through refresh(), which also clears the search box. Loading
        // more only asks the model for the next page.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(this));
        BatchChooseExamAdapter adapter = new BatchChooseExamAdapter(mViewModel);
        mBinding.rvListCourse.setAdapter(adapter);
        SelectAllUtils.init(null, mViewModel, mViewModel.taskInfoBean);
        mBinding.tvCancel.setOnClickListener(view -> finish());
        mBinding.tvTips.setVisibility(View.VISIBLE);
        mBinding.tvTips.setText("请先选择需要批量设置时间的" + ExamHomeWorkType.newInstance().value2name(mViewModel.categoryId) + "(支持同类型的" + ExamHomeWorkType.newInstance().value2name(mViewModel.categoryId) + "批量设置)");
        mBinding.tvSave.setText("下一步");
        // The selection is taken from the isCheckedView flag on each task in the model's current
        // list. An empty selection shows a toast and stops here.
        mBinding.tvSave.setOnClickListener(view -> {
            // 首先判断是否有选中，如果有则跳转过去
            List<TaskInfoBean> selectList = new ArrayList<>();
            for (TaskInfoBean item : mViewModel.taskInfoBean.value()) {
                if (item.isCheckedView) {
                    selectList.add(item);
                }
            }

            if (selectList.isEmpty()) {
                ToastUtils.show("请选择" + ExamHomeWorkType.newInstance().value2name(mViewModel.categoryId));
                return;
            }

            // The evaluation-mode check only applies when curType is "3_1" and categoryId is "1".
            // In every other case the selection goes straight to the next screen.
            if (Objects.equals(mViewModel.curType, "3_1") && Objects.equals(mViewModel.categoryId, "1")) {
                List<EvaluateInfoBean> evaluationList = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    TaskInfoBean result = selectList.get(i);
                    // A task with no evaluation JSON still adds a blank EvaluateInfoBean. Its type
                    // then takes part in the comparison, so it must match the parsed types of the
                    // other selected tasks.
                    if (!TextUtils.isEmpty(result.getEvaluation())) {
                        EvaluateInfoBean evaluateInfoBean = JSONObject.parseObject(result.getEvaluation(), EvaluateInfoBean.class);
                        evaluationList.add(evaluateInfoBean);
                    } else {
                        evaluationList.add(new EvaluateInfoBean());
                    }
                }

                if (!allFieldsEqual(evaluationList, EvaluateInfoBean::getEvaluationType)) {
                    ToastUtils.show("你选择得小组作业里存在互评模式不一致，请重新选择");
                    return;
                }
            }

            // The selected tasks are passed as a JSON string, along with the course under "data2"
            // and the category id. When the started screen's result is observed, this screen
            // returns RESULT_OK and closes.
            ResultManager.startActivity(BatchChooseExamActivity.this, BatchSetTimeExamActivity.class, new BundleTool(JSONTools.array2String(selectList))
                    .put("data2", mViewModel.courseBean)
                    .put("categoryId", mViewModel.categoryId)
                    .build()).observe(this, a -> {
                setResult(RESULT_OK);
                finish();
            });
        });

        // The no-data image follows the list size and appears only when the loaded list is empty.
        mViewModel.taskInfoBean.observe(this, beanList -> {
            mBinding.ivNoData.setVisibility(beanList.size() == 0 ? View.VISIBLE : View.GONE);
        });

        mBinding.search.setOnClickListener(view -> {
            // A search always restarts from page 1, so the results are not appended to pages that
            // were loaded earlier.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestTaskList();
        });

        mBinding.tvDropDown.setVisibility(View.VISIBLE);
        mBinding.tvDropDown.setText(String.format("题库%s", mViewModel.curTypeString));
        mBinding.tvDropDown.setOnClickListener(v -> {
            UiUtils.showShape(v, getLayoutInflater(), mViewModel.getTypeBeans(), data -> {
                // Picking a type only stores its id in curType and updates the label. curType is
                // later read by the check in the "next" handler, and the list is not reloaded
                // here.
                mViewModel.curType = data.getId();
                mBinding.tvDropDown.setText(data.getName());
            });
        });
    }

    /**
     * Returns true if every element yields an equal field value, comparing each one with the first
     * element's value using equals. An empty collection counts as all equal. For example, the
     * types "1","1","2" give false, and "1","1" give true.
     */
    public static <T, R> boolean allFieldsEqual(Collection<T> collection, Function<T, R> fieldExtractor) {
        if (collection.isEmpty()) {
            return true;
        }

        Optional<R> firstFieldValue = collection.stream()
                .map(fieldExtractor)
                .findFirst();

        // The collection is known to be non-empty at this point, so the first value is expected to
        // be present.
        if (!firstFieldValue.isPresent()) {
            throw new IllegalStateException("Stream should have at least one element");
        }

        R firstValue = firstFieldValue.get();
        return collection.stream()
                .allMatch(item -> fieldExtractor.apply(item).equals(firstValue));
    }


    /**
     * The search text is cleared before reloading, so the refreshed list matches the unfiltered
     * view.
     */
    private void refresh() {
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // categoryId and the course bean come from the intent extras "categoryId" and "data". The
        // first load is started only after they are set.
        mViewModel.categoryId = getIntent().getStringExtra("categoryId");
        mViewModel.courseBean = (SpocCourseBeanT) getIntent().getSerializableExtra("data");
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
