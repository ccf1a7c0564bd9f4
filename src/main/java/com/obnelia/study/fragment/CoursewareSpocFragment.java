/*
 * Lists courseware for a CourseBean and keeps the list in step without rebuilding it on every
 * reload. A full setList happens on the first data or after a user pull-to-refresh, which the
 * model marks with isActiveRef. Any other reload, such as one started by an UPDATE_DESIGN event,
 * only rewrites the progress bar and label of the parent item at curPositionParent. Those views
 * are held on the view model. EventBus events also refresh the child adapter and scroll to a
 * parent position.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.CoursewareSpocAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentCoursewareBinding;
import com.obnelia.study.model.CoursewareFragmentSpocModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoursewareSpocFragment extends BaseFragment<FragmentCoursewareBinding, CoursewareFragmentSpocModel> {

    /**
     * Kept as a field so the observer can check how many rows the adapter already holds.
     */
    private CoursewareSpocAdapter coursewareSpocAdapter;


    @Override
    protected CoursewareFragmentSpocModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(CoursewareFragmentSpocModel.class);
    }

    @Override
    protected FragmentCoursewareBinding setViewBinding() {
        return FragmentCoursewareBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        coursewareSpocAdapter = new CoursewareSpocAdapter(mViewModel.coursewares.getValue(), mViewModel);
        mBinding.rvList.setAdapter(coursewareSpocAdapter);

        // isActiveRef is reset at the end of every emission, empty ones included, so one pull
        // affects only the response that follows it.
        mViewModel.coursewares.observe(this, coursewareBeans -> {
            if (coursewareBeans != null && coursewareBeans.size() > 0) {
                mBinding.ivNoData.setVisibility(View.GONE);

                //根据 parentAdapter集合
                //第一次会·空
                if (coursewareSpocAdapter.getList().size() == 0 || mViewModel.isActiveRef) {
                    // The full list is replaced while the adapter is still empty or right after a
                    // pull; for example, a pull sets isActiveRef to true, this branch runs, and
                    // then the flag returns to false, so later event-driven reloads take the
                    // progress-only path.
                    coursewareSpocAdapter.setList(coursewareBeans);
                } else {
                    //这里更新 每一个item的 进度:  覆盖到原有的集合上 就行  再用那个 progressBar更新进度

                    //获取当前parent点击位置的bean
                    CoursewareBean parentCoursewareBean = coursewareBeans.get(mViewModel.curPositionParent);

                    //更新view层
                    if (mViewModel.progressBarParent != null && mViewModel.curProgressParent != null) {
                        // The new list is indexed with the stored parent position, and the views
                        // are updated only if the model holds both; the cast drops any fraction
                        // for the bar, while the label prints the speed as-is followed by a
                        // literal percent sign from %%.
                        mViewModel.progressBarParent.setProgress((int) parentCoursewareBean.getSpeed());
                        mViewModel.curProgressParent.setText(String.format("已学:%s%%", parentCoursewareBean.getSpeed()));
                    }

                }


            } else {
                mBinding.ivNoData.setVisibility(View.VISIBLE);
            }

            //还原 isActiveRef 不走刷新
            mViewModel.isActiveRef = false;
        });

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {

            //保存 主动下拉刷新标志 ，那么parent就不会走  精准更新
            mViewModel.isActiveRef = true;

            // The flag is set before the request so the emission it produces rebuilds the whole
            // list instead of only updating progress.
            mViewModel.requestCoursewareNew();

        });

    }

    @Override
    protected void setUpData() {

        // Registration lets event below handle the reload and scroll broadcasts.
        registerEventBus();

        // The course must arrive as a Serializable under the key "data" and is set on the model
        // before the first request.
        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
        mViewModel.requestCoursewareNew();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // isActiveRef is false here, so once the adapter has rows this reload only updates the
        // tapped parent's progress; any exception from the reload or the child refresh is caught
        // and ignored.
        if (event.flag == EventContract.UPDATE_DESIGN) {

            //更新学习人数等
            try {
                mViewModel.requestCoursewareNew();

                //刷新所有的parent->child数据
                mViewModel.mClassNameSpocAdapter.ref();

            } catch (Exception e) {
            }
        }
        // The two flags are checked independently; this one carries the target adapter position as
        // an Integer in event.data.
        if (event.flag == EventContract.UPDATA_PARENT_POSITION) {
            //滚动到指定位置
            mBinding.rvList.scrollToPosition((Integer) event.data);
        }
    }


}
