/*
 * Binds each entry of an add-event list shown in a bottom dialog to a label, an icon and a click
 * action that opens the matching creation screen. myOnBindViewHolder switches on the item's
 * numeric type. Each click handler builds its extras with a BundleTool seeded from the view
 * model's classRoomBean, usually adding the view model's curType. Both values are read when the
 * user taps, not when the row is bound. Most handlers first close the bottom dialog through
 * dismissDialog and then start the target activity. Types without their own case fall to a branch
 * that opens a web view screen, passing the type and name along.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.CreateAskQuestionActivity;
import com.obnelia.study.activity.CreateBrainStormActivity;
import com.obnelia.study.activity.CreateDiscussionActivity;
import com.obnelia.study.activity.CreateEditQuizActivity;
import com.obnelia.study.activity.CreateGroupPkActivity;
import com.obnelia.study.activity.CreateQuestionnaireSurveyActivity;
import com.obnelia.study.activity.CreateSignInActivity;
import com.obnelia.study.activity.CreateTaskActivity;
import com.obnelia.study.activity.CreateVotingActivity;
import com.obnelia.study.activity.DiscussionWebViewActivity;
import com.obnelia.study.activity.ImportCoursewareActivity;
import com.obnelia.study.activity.IntroduceActivitiesActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AddEventItemBean;
import com.obnelia.study.databinding.ItemAddEventLayoutBinding;
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.view.Callback;

import java.util.List;

public class AddEventAdapter extends BaseRecyclerViewAdapter<ItemAddEventLayoutBinding, List<AddEventItemBean>> {

    /**
     * Supplies classRoomBean and curType to every click handler. The lambdas read them at tap
     * time, so a change to curType after binding is still picked up.
     */
    private ClassBodyModelT mViewModel;
    /**
     * May be null; dismissDialog checks for that before touching it.
     */
    private BottomDialog bottomDialog;

    public AddEventAdapter(List<AddEventItemBean> mList, ClassBodyModelT viewModel, BottomDialog bottomDialog) {
        super(mList);
        this.mViewModel = viewModel;
        this.bottomDialog = bottomDialog;
    }

    /**
     * Every row inflates the same layout whatever the viewType. Passing false keeps the inflated
     * view unattached, so the RecyclerView can add it to the parent itself.
     */
    @Override
    protected ViewHolder<ItemAddEventLayoutBinding> getItemView(Activity activity, ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(ItemAddEventLayoutBinding.inflate(activity.getLayoutInflater(),viewGroup,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAddEventLayoutBinding> viewHolder, int position) {
        // A null entry is skipped, and no text, icon or listener is set for that position.
        AddEventItemBean addEventItemBean = mList.get(position);
        if(addEventItemBean != null){
            // Java compares the type against every case label regardless of where default sits.
            // The default branch placed mid-switch therefore still receives only types with no
            // case of their own, such as 101, 102 and 103.
            switch (addEventItemBean.getType()){
                case 4:   //小组讨论
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_discuss2);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        // workId is an empty string here, as in the other create branches that
                        // send it.
                        activity.startActivity(CreateDiscussionActivity.class,new BundleTool(mViewModel.classRoomBean)
                        .put("requireType",mViewModel.curType).put("workId","").build());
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
                                .put("requireType",mViewModel.curType).put("workId","")
                                .build());
                    });
                    break;
                case 106:   //班级表扬
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_praise);
                    viewHolder.itemView.setOnClickListener(v->{
                        // Only classRoomBean and requireType are sent to this screen, with no
                        // workId.
                        activity.startActivity(IntroduceActivitiesActivity.class,new BundleTool(mViewModel.classRoomBean)
                                .put("requireType",mViewModel.curType).build());
                    });
                    break;
                default:   //其余类型都以网页形式打开
                    // Only 101, 102 and 103 get a label and icon in this branch. The click handler
                    // below is installed for any type that reaches default.
                    if(addEventItemBean.getType()==101){   //综合评价
                        viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                        viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_evaluate);
                    }else if(addEventItemBean.getType()==102){   //总结评价
                        viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                        viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_summary);
                    }else if(addEventItemBean.getType()==103){   //学习过程
                        viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                        viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_study_process);
                    }

                    // The listener goes on the binding's root view. eventType and titleName carry
                    // the item's own values: for example, type 102 named "Summary" opens
                    // DiscussionWebViewActivity with eventType 102 and titleName "Summary".
                    viewHolder.mBinding.getRoot().setOnClickListener(v->{
                        dismissDialog();
                        activity.startActivity(DiscussionWebViewActivity.class,new BundleTool(mViewModel.classRoomBean)
                                .put("requireType",mViewModel.curType).put("eventType",addEventItemBean.getType())
                                .put("titleName",addEventItemBean.getName()).build());
                    });
                    break;
                case 1:   //课件
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_courseware);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        // curType goes under the key data2 here instead of requireType, and no
                        // workId is sent.
                        activity.startActivity(ImportCoursewareActivity.class,new BundleTool(mViewModel.classRoomBean)
                                .put("data2",mViewModel.curType).build());
                    });
                    break;
                case 5:   //任务
                    viewHolder.mBinding.tvEventName.setText(addEventItemBean.getName());
                    viewHolder.mBinding.imgEvent.setImageResource(R.mipmap.icon_task_2);
                    viewHolder.itemView.setOnClickListener(v->{
                        dismissDialog();
                        // Tasks and exams share CreateTaskActivity and differ only in their
                        // extras. Type 5 sends teachStatess "0" and categoryId "1"; type 6 below
                        // sends "1" and "2".
                        activity.startActivity(CreateTaskActivity.class,new BundleTool(mViewModel.classRoomBean)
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
                        activity.startActivity(CreateTaskActivity.class,new BundleTool(mViewModel.classRoomBean)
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

                        // Quizzes open their own screen but use the same extra keys as the task
                        // branches, with teachStatess "1" and categoryId "3".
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
                        // The view model decides whether a digital course may be added. The dialog
                        // is dismissed and the import screen opened only from success, so if that
                        // callback never fires, the dialog stays open and nothing launches.
                        mViewModel.requestCanAddSZJC(new Callback() {
                            @Override
                            public void success() {
                                dismissDialog();
                                // Tags the import with the JSON string {"fileType":"SZJC"} under
                                // data3, alongside the usual data2 curType. The same
                                // ImportCoursewareActivity as type 1 can then tell the two cases
                                // apart by this extra.
                                JSONObject extensionData = new JSONObject();
                                extensionData.put("fileType","SZJC");
                                activity.startActivity(ImportCoursewareActivity.class,
                                        new BundleTool(mViewModel.classRoomBean).put("data2",mViewModel.curType)
                                                .put("data3",extensionData.toJSONString()).build());
                            }
                        });
                    });
                    break;
            }
        }
    }

    /**
     * Closes the bottom dialog only if one was supplied and it is currently showing. Calling it
     * with no dialog, or after the dialog has closed, does nothing.
     */
    private void dismissDialog(){
        if(bottomDialog != null && bottomDialog.isShowing()){
            bottomDialog.dismiss();
        }
    }
}
