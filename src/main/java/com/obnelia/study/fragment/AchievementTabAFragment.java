/*
 * Shows achievement rows in two vertically synced RecyclerViews, a main list and an operation
 * column, both fed from the view model's achievementsTabABeans. setUpData loads the course, the
 * status items and the quick flag from the fragment arguments, then requests the first page.
 * setUpView connects refresh, paging, search, filtering, select-all, batch score editing and
 * export to view model calls. isQuick picks the filter path. Either a requirements popup sets
 * model filter fields and reloads, or a status menu switches the inner ViewPager2 page of the
 * activity's current fragment.
 */
package com.obnelia.study.fragment;

import android.app.ProgressDialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AchievementsOperationAdapter;
import com.obnelia.study.adapter.AchievementsTabAAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentAchievementsTabABinding;
import com.obnelia.study.dialog.RequirementsCheckPop;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.interfaces.ScoreSelectCheckListener;
import com.obnelia.study.model.AchievementTabAFragmentModel;
import com.obnelia.study.tools.StringConvertUtil;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Objects;

public class AchievementTabAFragment extends BaseFragment<FragmentAchievementsTabABinding, AchievementTabAFragmentModel> {

    /**
     * Built only in quick mode; the drop-down click handler in that mode relies on it being
     * non-null.
     */
    private RequirementsCheckPop requirementsCheckPop;

    /**
     * setUpView reads this to choose the filter path, and setUpData assigns it from the "isQuick"
     * argument. setUpView sees the argument value only if it runs after setUpData.
     */
    private boolean isQuick = false;

    @Override
    protected AchievementTabAFragmentModel setViewModel(ViewModelProvider provider) {
        return provider.get(AchievementTabAFragmentModel.class);
    }

    @Override
    protected FragmentAchievementsTabABinding setViewBinding() {
        return FragmentAchievementsTabABinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        if (isQuick) {
            mViewModel.requestPracticeType();
            mBinding.tvDropDown.setText("按条件查询");
            requirementsCheckPop = RequirementsCheckPop.init(mActivity, "全部", mViewModel, new ScoreSelectCheckListener() {

                @Override
                public void select(int viewtype, TypeBean statusBean) {
                    requirementsCheckPop.dismiss();
                    // Type 1 sets the adoption filter and type 2 sets the score segment. Choosing
                    // the item named 全部 stores an empty string instead of its id, and the list is
                    // then requested again.
                    if (viewtype == 1) {
                        mViewModel.isAdopted = Objects.equals(statusBean.name, "全部") ? "" : statusBean.id;
                    } else if (viewtype == 2) {
                        mViewModel.scoreSegment = Objects.equals(statusBean.name, "全部") ? "" : statusBean.id;
                    }
                    mViewModel.requestList();
                }
            });
        }

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.etSearch.setText("");
            mViewModel.refresh();
        });

        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // Paging and pull-to-refresh go through the refresh layout; the srl layout has both
        // refresh and load-more turned off.
        mBinding.srl.setEnableRefresh(false);
        mBinding.srl.setEnableLoadMore(false);

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvOperationList.setLayoutManager(new LinearLayoutManager(mActivity));

        // Both adapters start from the same list and are reset together in the observer, so rows
        // in the two columns line up. An empty result shows ivNoData.
        AchievementsTabAAdapter adapter = new AchievementsTabAAdapter(mViewModel.achievementsTabABeans.value(), mViewModel);
        mBinding.rvList.setAdapter(adapter);
        AchievementsOperationAdapter operationAdapter = new AchievementsOperationAdapter(mViewModel.achievementsTabABeans.value(), mViewModel);
        mBinding.rvOperationList.setAdapter(operationAdapter);
        mBinding.rvList.addOnScrollListener(rvListListener);
        mBinding.rvOperationList.addOnScrollListener(rvOperationListListener);
        mViewModel.achievementsTabABeans.observe(this, dataBeans -> {
            adapter.setList(dataBeans);
            operationAdapter.setList(dataBeans);
            mBinding.ivNoData.setVisibility(dataBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
        if (isQuick) {
            mBinding.tvDropDown.setOnClickListener(v -> {
                requirementsCheckPop.showAsDropDown(v);
            });
        } else {
            mBinding.tvDropDown.setOnClickListener(v -> {
                UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statusBeans.getValue(), bean -> {
                    ViewPager2 pager2 = requireActivity().findViewById(R.id.vp2);
                    // Walks two levels of ViewPager2. The activity's vp2 gives the current page's
                    // fragment, and that fragment's own vp2 then moves, without animation, to the
                    // index parsed from the chosen bean's id. For example, id "2" selects page 2;
                    // a non-numeric id throws NumberFormatException.
                    Fragment fragment = ((BaseVp2Adapter) Objects.requireNonNull(pager2.getAdapter())).getFragment(pager2.getCurrentItem());
                    ViewPager2 view = fragment.requireView().findViewById(R.id.vp2);
                    view.setCurrentItem(Integer.parseInt(bean.getId()), false);
                });
            });
        }

        // 解决ViewPager2 垂直和水平滑动冲突bug
        UiUtils.setSlideConflictSolve(mBinding.rvList);

        mBinding.search.setOnClickListener(v -> {
            mViewModel.mKeyword = mBinding.etSearch.getText().toString();
            // Searching restarts from page 1 with the typed keyword.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestList();
            UiUtils.hideInput(mBinding.viewSearch);
        });

        initSelectAll();

        mBinding.tvBatchEdit.setOnClickListener(v -> {
            // Batch edit needs at least one selected row; otherwise only a toast is shown.
            if (mViewModel.selectedItems.size() == 0) {
                ToastUtils.show("请先选择要修改的学生");
                return;
            }
            UiUtils.showInputNumberDialog(mActivity, "请输入最终的分数", new QueryBoxCallback() {
                @Override
                public void onClick(String content) {
                    // 批量操作
                    double score = StringConvertUtil.convertToDouble(content, 0.0);
                    // The entered text becomes a double, with 0.0 passed as the fallback; for
                    // example, "85.5" gives 85.5. The list is refreshed after the batch request
                    // completes.
                    mViewModel.requestBatchModifyAchievement(score, () -> mViewModel.refresh());
                }
            });
        });
        mBinding.tvExport.setOnClickListener(v -> {
            ProgressDialog progressDialog = new ProgressDialog(mActivity);
            // A new ProgressDialog is created for each export and handed to the model.
            mViewModel.requestExportAchievement(progressDialog);
        });
        UiUtils.setSlideConflictSolve(mBinding.rvList);
    }

    private void initSelectAll() {
        mBinding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed filters out changes made by the selectedAll observer's setChecked. Only a
            // user tap calls selectAll, so model state does not loop back into the adapter.
            if (buttonView.isPressed()) {
                ((AchievementsTabAAdapter) mBinding.rvList.getAdapter()).selectAll(isChecked);
            }
        });
        mViewModel.selectedAll.observe(this, selectedAll -> {
            mBinding.cbSelectAll.setChecked(selectedAll);
        });
    }

    /**
     * Mirrors vertical scrolling of rvList onto rvOperationList. The partner's listener is removed
     * around scrollBy so the mirrored scroll does not fire it and bounce back endlessly.
     */
    RecyclerView.OnScrollListener rvListListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mBinding.rvOperationList.removeOnScrollListener(rvOperationListListener);
            mBinding.rvOperationList.scrollBy(0, dy);
            mBinding.rvOperationList.addOnScrollListener(rvOperationListListener);
        }
    };
    /**
     * Mirrors scrolling in the other direction and also disables hsv whenever the operation column
     * scrolls.
     */
    RecyclerView.OnScrollListener rvOperationListListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mBinding.hsv.setEnabled(false);
            mBinding.rvList.removeOnScrollListener(rvListListener);
            mBinding.rvList.scrollBy(0, dy);
            mBinding.rvList.addOnScrollListener(rvListListener);
        }
    };

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The arguments must carry "data2" as a serializable status list, "data" as a CourseBean
        // and the "isQuick" flag; the list is stored through a raw cast.
        mViewModel.statusBeans.setValue((List) getArguments().getSerializable("data2"));
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        isQuick = getArguments().getBoolean("isQuick");
        mViewModel.requestList();
    }
}
