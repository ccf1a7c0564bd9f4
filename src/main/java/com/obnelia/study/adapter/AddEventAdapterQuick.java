/*
 * Binds add-event entries for the quick-course view model. Simple types close the bottom dialog
 * and start a creation screen, with extras built from classRoomBean and, in most cases, curType.
 * The courseware, digital course, my-resources and local-upload entries work differently. Each
 * launches a screen through ResultManager and observes its result on the activity. It then parses
 * the returned data, shows the activity's mDialog and hands the parsed items to a view-model
 * request. Types 101 to 103 are labelled but get no click action, and types with no case bind
 * nothing.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.ChooseDigitalActivity;
import com.obnelia.study.activity.CreateAskQuestionActivity;
import com.obnelia.study.activity.CreateBrainStormActivity;
import com.obnelia.study.activity.CreateDiscussionActivity;
import com.obnelia.study.activity.CreateEditQuizActivity;
import com.obnelia.study.activity.CreateGroupPkActivity;
import com.obnelia.study.activity.CreateQuestionnaireSurveyActivity;
import com.obnelia.study.activity.CreateSignInActivity;
import com.obnelia.study.activity.CreateTaskActivityQuick;
import com.obnelia.study.activity.CreateVotingActivity;
import com.obnelia.study.activity.ImportCoursewareQuickActivity;
import com.obnelia.study.activity.SelectResourcesActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.bean.AddEventItemBean;
import com.obnelia.study.bean.BookBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.ResourcesBeanT;
import com.obnelia.study.common.FileMimeType;
import com.obnelia.study.databinding.ItemAddEventLayoutBinding;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.ClassBodyModelTQuick;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.view.Callback;

import java.util.List;

public class AddEventAdapterQuick extends BaseRecyclerViewAdapter<ItemAddEventLayoutBinding, List<AddEventItemBean>> {

    /**
     * Final, and captured by every click lambda. classRoomBean and curType are read from it at tap
     * time, not at bind time.
     */
    private final ClassBodyModelTQuick mViewModel;
    /**
     * May be null; dismissDialog guards against that.
     */
    private BottomDialog bottomDialog;

    public AddEventAdapterQuick(List<AddEventItemBean> mList, ClassBodyModelTQuick viewModel, BottomDialog bottomDialog) {
        super(mList);
        this.mViewModel = viewModel;
        this.bottomDialog = bottomDialog;
    }

    @Override
    protected ViewHolder<ItemAddEventLayoutBinding> getItemView(Activity activity, ViewGroup viewGroup, int viewType) {
        // One layout serves every row, whatever the viewType. It is inflated unattached so the
        // RecyclerView can attach it.
        return new ViewHolder<>(ItemAddEventLayoutBinding.inflate(activity.getLayoutInflater(),viewGroup,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAddEventLayoutBinding> viewHolder, int position) {
        // A null entry sets no text, icon or listener for that position.
        AddEventItemBean addEventItemBean = mList.get(position);
        if(addEventItemBean != null){
            // There is no default branch, so a type without a case leaves the holder's text, icon
            // and listener untouched.
            switch (addEventItemBean.getType()){
                case 4:   //小组讨论
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_discuss2);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        activity.startActivity(CreateDiscussionActivity.class,new BundleTool(mViewModel.classRoomBean)
                                .put("requireType",mViewModel.curType).put("workId","")
                                .put("is_quick_course",true)
                                .build());
                    });
                    break;
                case 11:   //投票
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_vote);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        activity.startActivity(CreateVotingActivity.class,new BundleTool(mViewModel.classRoomBean)
                                .put("requireType",mViewModel.curType).put("workId","").build());
                    });
                    break;
                case 3:   //ask questions
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_quiz);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        activity.startActivity(CreateAskQuestionActivity.class,new BundleTool(mViewModel.classRoomBean)
                                .put("requireType",mViewModel.curType).put("workId","").build());
                    });
                    break;
                case 2:   //签到
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_signin);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        activity.startActivity(CreateSignInActivity.class,new BundleTool(mViewModel.classRoomBean)
                                .put("requireType",mViewModel.curType).put("workId","").build());
                    });
                    break;
                case 1:   //课件
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_courseware);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        // Only classRoomBean is sent to the quick import screen; curType is not
                        // added. The observer reads a JSON array of courseware from the returned
                        // intent's data extra and converts it to CoursewareBean items.
                        ResultManager.startActivity(activity,ImportCoursewareQuickActivity.class,new BundleTool(mViewModel.classRoomBean)
                                .build()).observe(activity, result -> {
                                    List<CoursewareBean> coursewareBeans = JSONArray.parseArray(result.getData().getStringExtra("data"))
                                            .toJavaList(CoursewareBean.class);
                                    // The activity's mDialog is shown just before the add request
                                    // is made with the parsed list.
                                    activity.mDialog.show();
                                    //添加课件
                                    mViewModel.requestAddCourseware(coursewareBeans);
                        });
                    });
                    break;
                case 5:   //任务
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_task_2);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        // Tasks and exams share CreateTaskActivityQuick and differ only in extras.
                        // Type 5 sends teachStatess "0" and categoryId "1"; type 6 below sends "1"
                        // and "2".
                        activity.startActivity(CreateTaskActivityQuick.class,new BundleTool(mViewModel.classRoomBean)
                                .put("requireType",mViewModel.curType).put("workId","")
                                .put("teachStatess","0").put("categoryId","1")
                                .build());
                    });
                    break;
                case 6:   //考试
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_exam);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        activity.startActivity(CreateTaskActivityQuick.class,new BundleTool(mViewModel.classRoomBean)
                                .put("requireType",mViewModel.curType).put("workId","")
                                .put("teachStatess","1").put("categoryId","2")
                                .build());
                    });
                    break;
                case 7:   //测验题
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_test_2);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        // Quizzes go to the same CreateEditQuizActivity with teachStatess "1" and
                        // categoryId "3", using the task extra keys.
                        activity.startActivity(CreateEditQuizActivity.class,new BundleTool(mViewModel.classRoomBean)
                                .put("requireType",mViewModel.curType).put("workId","")
                                .put("teachStatess","1").put("categoryId","3")
                                .build());
                    });
                    break;
                case 10:   //小组pk
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_pk);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        activity.startActivity(CreateGroupPkActivity.class,new BundleTool(mViewModel.classRoomBean)
                                .put("requireType",mViewModel.curType).put("workId","").build());
                    });
                    break;
                case 8:   //问卷调查
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_survey);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        activity.startActivity(CreateQuestionnaireSurveyActivity.class,new BundleTool(mViewModel.classRoomBean)
                                .put("requireType",mViewModel.curType).put("workId","").build());
                    });
                    break;
                case 9:   //头脑风暴
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_brainstorm);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        activity.startActivity(CreateBrainStormActivity.class,new BundleTool(mViewModel.classRoomBean)
                                .put("requireType",mViewModel.curType).put("workId","").build());
                    });
                    break;
                case 12:   //数字课程
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_course_digit);
                    viewHolder.itemView.setOnClickListener(v->{
                        //上传数字课程
                        mViewModel.requestCanAddSZJC(new Callback() {
                            @Override
                            public void success() {
                                dismissDialog();
                                ResultManager.startActivity(activity,ChooseDigitalActivity.class)
                                        .observe(activity, result -> {
                                            String data = result.getData().getStringExtra("data");
                                            List<BookBean> bookBeans = JSONArray.parseArray(data).
                                                    toJavaList(BookBean.class);
                                            activity.mDialog.show();
                                            mViewModel.requestAddSZJC(bookBeans);
                                        });
                            }
                        });
                    });
                    break;
                case 103:   //学习过程
                case 102:   //总结评价
                case 101:   //综合评价
                    // All three types share this branch, and the inner checks pick the icon for
                    // each. Any other value cannot reach here, because only the three case labels
                    // lead in.
                    if(addEventItemBean.getType()==101){
                        viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                        viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_evaluate);
                    }else if(addEventItemBean.getType()==102){
                        viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                        viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_summary);
                    }else if(addEventItemBean.getType()==103){
                        viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                        viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_study_process);
                    }
                    // Holders are recycled, so clearing the listener is needed. Without it, a row
                    // that earlier showed a clickable type would keep that type's old action.
                    viewHolder.itemView.setOnClickListener(null);
                    break;
                case 104:   //我的资源
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_resource);
                    viewHolder.itemView.setOnClickListener(v->{
                        // The bottom dialog is not closed before the resource picker opens. It is
                        // dismissed only once a result arrives, just before mDialog is shown and
                        // the request sent.
                        ResultManager.startActivity(activity,SelectResourcesActivity.class)
                                .observe(activity, result -> {
                                    String data = result.getData().getStringExtra("data");
                                    // Uses the typed parseArray overload to get ResourcesBeanT
                                    // items directly, rather than going through toJavaList.
                                    List<ResourcesBeanT> resourcesBeanTS = JSONArray.parseArray(data,ResourcesBeanT.class);
                                    dismissDialog();
                                    activity.mDialog.show();
                                    mViewModel.requestMyResources(resourcesBeanTS);
                                });
                    });
                    break;
                case 105:   //上传本地资源
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_upload);
                    viewHolder.itemView.setOnClickListener(v->{
                        // The file picker returns the chosen file's Uri as the result intent's
                        // data, and that Uri is wrapped for upload below.
                        ResultManager.startActivity(activity,SelectFolderEvent.getFileSelectIntent(FileMimeType.zhjyFileType,false))
                                .observe(activity, result -> {
                                    // The file is uploaded first, with a new ProgressDialog tied
                                    // to the activity. The second FileUpload argument is
                                    // 1024*1024*1000L, which evaluates to 1,048,576,000. The
                                    // bottom dialog is closed, mDialog shown and
                                    // requestLocalUpload called only when the upload reports
                                    // success with a FileUrlBean.
                                    mViewModel.requestUpload(new BaseViewModel.FileUpload(result.getData().getData(),1024*1024*1000L), new ProgressDialog(activity), new CustomCallBack<FileUrlBean>() {
                                        @Override
                                        public void success(FileUrlBean fileUrlBean) {
                                            dismissDialog();
                                            activity.mDialog.show();
                                            mViewModel.requestLocalUpload(fileUrlBean);
                                        }
                                    });
                                });
                    });
                    break;
            }
        }
    }

    /**
     * Closes the bottom dialog only if one was given and it is showing, so repeated calls or calls
     * after it closed do nothing.
     */
    private void dismissDialog(){
        if(bottomDialog != null && bottomDialog.isShowing()){
            bottomDialog.dismiss();
        }
    }
}
