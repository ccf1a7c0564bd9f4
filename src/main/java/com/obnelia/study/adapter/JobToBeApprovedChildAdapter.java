/*
 * Lists the homework of one parent class inside an expanded approval row and routes each item to a
 * detail or preview screen. It holds no list of its own: every bind and every count goes back to
 * the view model's jobToBeApprovedBeans, takes the parent at parentPosition and indexes its
 * homework list. Before binding, each homework item is stamped with the parent's course,
 * course-info and class ids and a category of "1". The screens it opens receive those values in
 * the bundle.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.AttachmentJobPreviewActivity;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.JobToBeApprovedBean;
import com.obnelia.study.databinding.ItemJobToBeApprovedChildBinding;
import com.obnelia.study.model.JobToBeApprovedActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.Objects;

public class JobToBeApprovedChildAdapter extends BaseRecyclerViewAdapter2<JobToBeApprovedActivityModel> {

    /**
     * The parent row's index in jobToBeApprovedBeans, fixed when the parent binds and creates this
     * adapter.
     */
    private int parentPosition = 0;
    /**
     * The value "0" marks the quick course type; it decides the isQuick flag sent to the detail
     * screen.
     */
    private String courseType;

    private JobToBeApprovedChildAdapter(JobToBeApprovedActivityModel mViewModel) {
        super(mViewModel);
    }

    public JobToBeApprovedChildAdapter(JobToBeApprovedActivityModel mViewModel, int position, String courseType) {
        super(mViewModel);
        this.parentPosition = position;
        this.courseType = courseType;
    }

    /**
     * Observes nothing. Fresh data reaches this nested list only when the parent row binds again
     * and sets a new adapter.
     */
    @Override
    protected void setDataListener() {

    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldData, T newData) {
        JobToBeApprovedBean a = (JobToBeApprovedBean) oldData;
        JobToBeApprovedBean b = (JobToBeApprovedBean) newData;
        return Objects.equals(a.getClassId(), b.getClassId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, JobToBeApprovedActivityModel> activity, int viewType) {
        return ItemJobToBeApprovedChildBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemJobToBeApprovedChildBinding mBinding = (ItemJobToBeApprovedChildBinding) holder.mBinding;
        JobToBeApprovedBean parentJobBean = mViewModel.jobToBeApprovedBeans.value().get(parentPosition);
        HomeworkBean jobBean = (HomeworkBean) parentJobBean.getHomeWorkList().get(holder.getAdapterPosition());
        // The ids are written onto the bean each time the row binds, so they are already present
        // when either click handler builds a bundle from it.
        jobBean.setCourseId(parentJobBean.getCourseId());
        jobBean.setCourseInfoId(parentJobBean.getCourseInfoId());
        jobBean.setClassId(parentJobBean.getClassId());
        jobBean.setCategoryId("1");
        mBinding.setModel(jobBean);
        mBinding.tvDetail.setOnClickListener(v -> {
            // The detail view opens with eventType 105 and curType 7. isQuick is true only when
            // courseType is "0", for example when the parent's criteria value was "0".
            mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(jobBean)
                    .put("eventType", 105)
                    .put("curType", 7)
                    .put("isQuick", Objects.equals(courseType, "0"))
                    .build());

        });
        mBinding.tvPreview.setOnClickListener(v -> {
            // A question-setting method of "3" takes precedence, so such an item opens the
            // document screen whatever its type id. Other items are routed by type id. All three
            // preview targets receive eventType 102.
            if ("3".equals(jobBean.getQuestionSettingMethod())) {
                mActivity.startActivity(DocumentJobsActivity.class, new BundleTool(jobBean).put("eventType", 102).build());

            } else {
                if ("3".equals(jobBean.getTypeId())) {
                    //上传文件
                    mActivity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(jobBean).put("eventType", 102).build());
                } else {
                    mActivity.startActivity(ApprovedTaskWebViewActivity.class,
                            new BundleTool(jobBean).put("eventType", 102).build());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Any exception while reaching the list makes the count 0, so the nested list shows no
        // rows. Examples are a null homework list or a parent position past the end.
        try {
            return mViewModel.jobToBeApprovedBeans.value().get(parentPosition).getHomeWorkList().size();
        } catch (Exception e) {
            return 0;
        }
    }
}
