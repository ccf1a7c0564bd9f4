/*
 * Lists the notes for one course, using the my-notes adapter when the view model's type is 0 and
 * the shared-notes adapter for any other type. setUpData reads the course and type from the
 * fragment arguments and starts the first request. Later refresh and load-more gestures go to the
 * view model, and one observer pushes its notesBeans list to the adapter.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.MyNotesAdapter;
import com.obnelia.study.adapter.ShareNotesAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentShareNotesBinding;
import com.obnelia.study.model.NotesFragmentModel;

public class CNotesFragment extends BaseFragment<FragmentShareNotesBinding, NotesFragmentModel> {

    @Override
    protected NotesFragmentModel setViewModel(ViewModelProvider provider) {
        return provider.get(NotesFragmentModel.class);
    }

    @Override
    protected FragmentShareNotesBinding setViewBinding() {
        return FragmentShareNotesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        //列表
        BaseRecyclerViewAdapter adapter;
        // The adapter is chosen only once, so type must already hold its final value here;
        // changing type later does not swap the adapter.
        if (mViewModel.type == 0) {
            adapter = new MyNotesAdapter(mViewModel.notesBeans.getValue());
        } else {
            adapter = new ShareNotesAdapter(mViewModel.notesBeans.getValue());
        }

        mBinding.rvList.setAdapter(adapter);
        // An empty list shows the no-data image and any other size hides it, and the adapter takes
        // the new list either way.
        mViewModel.notesBeans.observe(this, beans -> {
            mBinding.ivNoData.setVisibility(beans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(beans);
        });
    }

    @Override
    protected void setUpData() {
        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
        mViewModel.type = getArguments().getInt("data2");
        mViewModel.requestList();
    }
}
