/*
 * Lists exam entries for one course. The course is passed in through the constructor and copied
 * into a HomeworkMoocFragmentModel. The list shown comes from that model's homeworkBeans LiveData,
 * which feeds an ExaminationAdapter in a vertical RecyclerView.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.ExaminationAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentExaminationBinding;
import com.obnelia.study.model.HomeworkMoocFragmentModel;

public class ExaminationFragment extends BaseFragment<FragmentExaminationBinding, HomeworkMoocFragmentModel> {
    /**
     * Kept only so that setUpData can hand it to the view model.
     */
    private final CourseBean courseBean;

    public ExaminationFragment(CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    @Override
    protected HomeworkMoocFragmentModel setViewModel(ViewModelProvider provider) {
        return provider.get(HomeworkMoocFragmentModel.class);
    }

    @Override
    protected FragmentExaminationBinding setViewBinding() {
        return FragmentExaminationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with whatever homeworkBeans holds now, which may still be null. The
        // observer below replaces that list on every update.
        ExaminationAdapter examinationAdapter = new ExaminationAdapter(mViewModel.homeworkBeans.getValue());
        mBinding.rvList.setAdapter(examinationAdapter);

        mViewModel.homeworkBeans.observe(this, homeworkBeans -> {
            examinationAdapter.setList(homeworkBeans);
        });
    }

    @Override
    protected void setUpData() {
        // The course is set before requestList runs. type is set to 2 only after the request has
        // been started.
        mViewModel.courseBean = courseBean;
        mViewModel.requestList();
        mViewModel.type = 2;
    }
}
