/*
 * Shows a classroom's student performance table next to a narrow column of per-row "评分" (score)
 * buttons, and keeps the two lists scrolling together vertically. setUpData reads the class beans
 * from the launching Intent and calls the view model's refresh. The view model's observed list
 * then feeds both adapters and clears the select-all box. Tapping one of four sort icons updates
 * that icon's state in the view model, resets the other three, and requests a list sorted by a
 * column key. Scoring one student or a batch goes through ScoreDialog and then refreshes the list.
 */
package com.obnelia.study.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.StudentPerformancrTableAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.SelectStudentInfoBean;
import com.obnelia.study.bean.StudentPerformanceDetaileInfoBean;
import com.obnelia.study.databinding.ActivityStudentPerformanceTestTBinding;
import com.obnelia.study.databinding.ItemStudentPerformanceOperationBinding;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.model.StudentPerformanceTModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;

public class StudentPerformanceActivityT extends BaseActivity<ActivityStudentPerformanceTestTBinding, StudentPerformanceTModel> {
    @Override
    protected StudentPerformanceTModel setViewModel(ViewModelProvider provider) {
        return provider.get(StudentPerformanceTModel.class);
    }

    @Override
    protected ActivityStudentPerformanceTestTBinding setViewBinding() {
        return ActivityStudentPerformanceTestTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "学生表现", true);
        //状态栏处理
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        //处理刷新加载更多
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        //初始化所有排序按钮的状态记录
        mViewModel.initStates(
                mBinding.ivScore.getId(),
                mBinding.ivStudentSignInSort.getId(),
                mBinding.ivStudentParticipationInSort.getId(),
                mBinding.ivTestAverageScoreSort.getId());
        //数据列表绑定
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(StudentPerformanceActivityT.this));
        mBinding.rvOperationList.setLayoutManager(new LinearLayoutManager(StudentPerformanceActivityT.this));
        // Both adapters start from the same list taken from the view model, so row i of the table
        // lines up with row i of the operation column. The observer below replaces the list in
        // both at once to keep that pairing.
        StudentPerformancrTableAdapter studentPerformancrTableAdapter = new StudentPerformancrTableAdapter(mViewModel.studentPerformanceDetaileInfoList.value(), mViewModel);
        mBinding.rvList.setAdapter(studentPerformancrTableAdapter);
        // The adapter for the fixed right-hand column has one scoring button per student, in the
        // same order as the table rows.
        operationAdapter = new BaseRecyclerViewAdapter<ItemStudentPerformanceOperationBinding, List<StudentPerformanceDetaileInfoBean>>(mViewModel.studentPerformanceDetaileInfoList.value()) {
            @Override
            protected ViewHolder getItemView(Activity activity, ViewGroup parent, int viewType) {
                return new ViewHolder<>(ItemStudentPerformanceOperationBinding.inflate(getLayoutInflater(), parent, false));
            }

            @Override
            public void myOnBindViewHolder(ViewHolder<ItemStudentPerformanceOperationBinding> holder, int position) {
                // The click listener captures the bean for this position at bind time, so each
                // button scores the student shown on its own row.
                StudentPerformanceDetaileInfoBean bean = mList.get(position);
                holder.mBinding.tvEdit.setText("评分");
                // The background and text color are set on every bind, so a recycled holder always
                // shows the same look whatever row it held before.
                holder.itemView.setBackgroundColor(activity.getColor(R.color.white));
                holder.mBinding.tvEdit.setTextColor(Color.parseColor("#2840B3"));

                holder.mBinding.tvEdit.setOnClickListener(v -> {
                    //判断该学生是否参与过活动
                    if (bean.getPartakeCount() == 0) {
                        ToastUtils.show("此学生未参与过活动，暂不能打分");
                        return;
                    }
                    ScoreDialog.show(activity, null, scoreInfo -> {
                        // The chosen option's id is used as the score text, and requestScore
                        // parses it with Float.parseFloat. Text that is not a number would throw
                        // NumberFormatException there.
                        String score = scoreInfo.getId();
                        mDialog.show();
                        requestScore(score, bean);
                    });
                });
            }
        };
        mBinding.rvOperationList.setAdapter(operationAdapter);
        // Each list listens to its own scrolling and mirrors the vertical offset onto the other
        // list.
        mBinding.rvList.addOnScrollListener(rvListListener);
        mBinding.rvOperationList.addOnScrollListener(rvOperationListListener);
        // Unchecking select-all here is programmatic, so the isPressed guard in initSelectAll
        // keeps it from clearing the adapter's selection a second time.
        mViewModel.studentPerformanceDetaileInfoList.observe(this, value -> {
            studentPerformancrTableAdapter.setList(value);
            operationAdapter.setList(value);
            mBinding.cbSelectAll.setChecked(false);
        });
        //解决横向滚动和srl上下滚动的冲突
        UiUtils.setSlideConflictSolve(mBinding.rvList);
        initListener();
        initSelectAll();
    }

    private BaseRecyclerViewAdapter<ItemStudentPerformanceOperationBinding, List<StudentPerformanceDetaileInfoBean>> operationAdapter;

    /**
     * Wraps one student in a one-element list carrying the parsed score and the student id. For
     * example, "8.5" becomes 8.5f. The list is reloaded once the view model reports success.
     */
    private void requestScore(String score, StudentPerformanceDetaileInfoBean bean) {
        List<SelectStudentInfoBean> selectStudentInfoBeans = new ArrayList<>();
        selectStudentInfoBeans.add(new SelectStudentInfoBean().setScore(Float.parseFloat(score)).setId(bean.getId()));
        mViewModel.requestScore(selectStudentInfoBeans, () -> mViewModel.refresh());
    }

    private void initListener() {
        //点击排序图片
        mBinding.ivScore.setOnClickListener(view -> {
            mDialog.show();
            // The state must be read only after getStatesString has run, so it holds the icon's
            // new state. That state is then used both to reset the other icons and to choose the
            // sort direction.
            mViewModel.getStatesString(R.id.ivScore, mBinding.ivScore);
            String state = mViewModel.sortIvStatuesMap.get(R.id.ivScore);
            //除了点击的这个ui，其它的ui都恢复初始状态
            mViewModel.resetBtnStatues(R.id.ivScore,
                    R.id.ivStudentSignInSort, R.id.ivStudentParticipationInSort, R.id.ivTestAverageScoreSort,
                    mBinding.ivStudentSignInSort, mBinding.ivStudentParticipationInSort, mBinding.ivTestAverageScoreSort,
                    state
            );
            // "score" is the ordering key sent for this column; the other three icons send
            // sign_count, partake_count and test_average_score.
            setSortRequestParams(state, "score");
        });
        mBinding.ivStudentSignInSort.setOnClickListener(view -> {
            mDialog.show();
            mViewModel.getStatesString(R.id.ivStudentSignInSort, mBinding.ivStudentSignInSort);
            String state = mViewModel.sortIvStatuesMap.get(R.id.ivStudentSignInSort);
            //除了点击的这个ui，其它的ui都恢复初始状态
            mViewModel.resetBtnStatues(R.id.ivStudentSignInSort,
                    R.id.ivScore, R.id.ivStudentParticipationInSort, R.id.ivTestAverageScoreSort,
                    mBinding.ivScore, mBinding.ivStudentParticipationInSort, mBinding.ivTestAverageScoreSort,
                    state
            );
            // Same sequence as the score icon, with the sign-in icon as the clicked one and the
            // other three reset.
            setSortRequestParams(state, "sign_count");
        });
        mBinding.ivStudentParticipationInSort.setOnClickListener(view -> {
            mDialog.show();
            mViewModel.getStatesString(R.id.ivStudentParticipationInSort, mBinding.ivStudentParticipationInSort);
            String state = mViewModel.sortIvStatuesMap.get(R.id.ivStudentParticipationInSort);
            //除了点击的这个ui，其它的ui都恢复初始状态
            mViewModel.resetBtnStatues(R.id.ivStudentParticipationInSort,
                    R.id.ivStudentSignInSort, R.id.ivScore, R.id.ivTestAverageScoreSort,
                    mBinding.ivStudentSignInSort, mBinding.ivScore, mBinding.ivTestAverageScoreSort,
                    state
            );
            // Same sequence, with the participation icon as the clicked one.
            setSortRequestParams(state, "partake_count");
        });
        mBinding.ivTestAverageScoreSort.setOnClickListener(view -> {
            mDialog.show();
            mViewModel.getStatesString(R.id.ivTestAverageScoreSort, mBinding.ivTestAverageScoreSort);
            String state = mViewModel.sortIvStatuesMap.get(R.id.ivTestAverageScoreSort);
            //除了点击的这个ui，其它的ui都恢复初始状态
            mViewModel.resetBtnStatues(R.id.ivTestAverageScoreSort,
                    R.id.ivStudentSignInSort, R.id.ivScore, R.id.ivStudentParticipationInSort,
                    mBinding.ivStudentSignInSort, mBinding.ivScore, mBinding.ivStudentParticipationInSort,
                    state
            );
            // Same sequence, with the average test score icon as the clicked one.
            setSortRequestParams(state, "test_average_score");
        });

        //打分
        mBinding.tvBatch.setOnClickListener(view -> {
            // Batch scoring uses the view model overload that takes the raw score string and the
            // loading dialog, instead of a student list built here. On success the list is
            // reloaded.
            ScoreDialog.show(StudentPerformanceActivityT.this, null, scoreInfo -> {
                String score = scoreInfo.getId();
                mViewModel.requestScore(score, mDialog, new Callback() {
                    @Override
                    public void success() {
                        mViewModel.refresh();
                    }
                });
            });
        });
    }

    //设置排序请求参数
    private void setSortRequestParams(String state, String ordering) {
        // "UP" maps to ascending and "DOWN" to descending. Any other state leaves sort as an empty
        // string, which is still passed to requestSortList.
        String sort = "";
        if (state.equals("UP")) {
            sort = "ascending";
        } else if (state.equals("DOWN")) {
            sort = "descending";
        }
        mViewModel.requestSortList(ordering, sort);
    }

    private void initSelectAll() {
        mBinding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a real user tap reaches selectAll. Programmatic setChecked calls, from the list
            // observer and from the selectedAll observer below, have isPressed false and are
            // ignored, which avoids a loop between the checkbox and the adapter.
            if (buttonView.isPressed()) {
                ((StudentPerformancrTableAdapter) mBinding.rvList.getAdapter()).selectAll(isChecked);
            }
        });

        // Mirrors the view model's all-selected flag onto the checkbox, for example after the user
        // picks every row one by one.
        mViewModel.selectedAll.observe(this, selectedAll -> mBinding.cbSelectAll.setChecked(selectedAll));
    }


    //设置骨架屏加载
    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {

        // Setting the model and lifecycle owner lets data-binding expressions in the layout read
        // the view model and update with its LiveData.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Both beans come from the "data" and "data2" extras and are stored on the view model
        // before the first refresh call.
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data2");

        mViewModel.refresh();
    }

    //同步表格列表与操作列表的竖向滚动
    RecyclerView.OnScrollListener rvListListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The other list's listener is removed before scrollBy and re-added after it, so the
            // mirrored scroll does not fire back and move this list again. For example, a 30px
            // drag on the table scrolls the operation column 30px with no echo.
            mBinding.rvOperationList.removeOnScrollListener(rvOperationListListener);
            mBinding.rvOperationList.scrollBy(0, dy);
            mBinding.rvOperationList.addOnScrollListener(rvOperationListListener);
        }
    };
    //同步操作列表与表格列表的竖向滚动
    RecyclerView.OnScrollListener rvOperationListListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The reverse direction: scrolling the operation column moves the table by the same
            // dy, with the same remove-and-re-add guard.
            mBinding.rvList.removeOnScrollListener(rvListListener);
            mBinding.rvList.scrollBy(0, dy);
            mBinding.rvList.addOnScrollListener(rvListListener);
        }
    };
}
