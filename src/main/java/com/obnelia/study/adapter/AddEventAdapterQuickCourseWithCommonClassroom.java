/*
 * Renders each AddEventItemBean as a row whose name comes from the item and whose icon and click
 * action depend on the item's numeric type. Rows 104, 1 and 12 open a picker screen through
 * ResultManager, parse the JSON in its "data" extra with fastjson, show the activity's mDialog and
 * pass the list to a ClassBodyModelT request method. Row 105 opens a file picker, uploads the
 * returned Uri, and continues only in the upload's success callback. Rows 2 to 11 close the bottom
 * dialog and start a create screen, passing a bundle built from the view model's classRoomBean and
 * curType. Types 101 to 103 are display-only.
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
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.tools.BundleTool;

import java.util.List;

/**
 * 快速课堂与普通课堂共用
 */
public class AddEventAdapterQuickCourseWithCommonClassroom extends BaseRecyclerViewAdapter<ItemAddEventLayoutBinding, List<AddEventItemBean>> {

    /**
     * Supplies classRoomBean and curType for the bundles the create screens receive, and takes the
     * picked or uploaded items through its request methods.
     */
    private final ClassBodyModelT mViewModel;

    /**
     * May be null; every close goes through dismissDialog, which allows for that.
     */
    private BottomDialog bottomDialog;

    /**
     * The view model and bottom dialog are kept for the click handlers that myOnBindViewHolder
     * attaches.
     */
    public AddEventAdapterQuickCourseWithCommonClassroom(List<AddEventItemBean> datas, ClassBodyModelT mViewModel, BottomDialog bottomDialog) {
        super(datas);
        this.mViewModel = mViewModel;
        this.bottomDialog = bottomDialog;
    }

    @Override
    protected ViewHolder<ItemAddEventLayoutBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new ViewHolder<>(ItemAddEventLayoutBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAddEventLayoutBinding> holder, int position) {
        // A null item, or a type with no case below, leaves the recycled row's text, icon and
        // click listener as they were.
        AddEventItemBean item = mList.get(position);
        if (item != null) {
            int itemType = item.getType();
            switch (itemType) {
                case 104:
                    // 我的资源
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_resource);
                    // A new observer is registered on each click and is bound to the activity's
                    // lifecycle through observe(activity, ...).
                    holder.itemView.setOnClickListener(v -> {
                        ResultManager.startActivity(activity, SelectResourcesActivity.class).observe(activity, result -> {
                            // The picker returns its selection as a JSON array string in the
                            // "data" extra, which is parsed straight into ResourcesBeanT objects.
                            List<ResourcesBeanT> coursewareBeanList2 = JSONArray.parseArray(
                                    result.getData().getStringExtra("data"), ResourcesBeanT.class);
                            // Here the bottom dialog is closed only after the picker returns, so
                            // it stays open behind the picker screen while the user chooses.
                            dismissDialog();
                            activity.mDialog.show();
                            // mDialog is shown before the request goes out; nothing in this
                            // adapter hides it again.
                            mViewModel.requestMyResources(coursewareBeanList2);
                        });
                    });
                    break;
                case 105:
                    // 本地导入
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_upload);
                    holder.itemView.setOnClickListener(v -> {
                        // Opens a file picker filtered by FileMimeType.zhjyFileType; the data Uri
                        // of the returned Intent is the picked file.
                        ResultManager.startActivity(activity, SelectFolderEvent.getFileSelectIntent(FileMimeType.zhjyFileType, false))
                                .observe(activity, result -> {
                                    // The second FileUpload argument is 1024000 * 1024 =
                                    // 1,048,576,000, made a long by the L suffix; a new
                                    // ProgressDialog is created for each upload.
                                    mViewModel.requestUpload(new BaseViewModel.FileUpload(result.getData().getData(), 1024000 * 1024L), new ProgressDialog(activity), new CustomCallBack<FileUrlBean>() {
                                        @Override
                                        public void success(FileUrlBean bean) {
                                            // Only success is overridden, so the bottom dialog
                                            // closes and requestLocalUpload runs only after the
                                            // upload has produced a FileUrlBean.
                                            dismissDialog();
                                            activity.mDialog.show();
                                            mViewModel.requestLocalUpload(bean);
                                        }
                                    });
                                });
                    });
                    break;
                case 1:
                    // 导入课件
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_courseware);
                    holder.itemView.setOnClickListener(v -> {
                        // Unlike rows 104 and 105, this row closes the bottom dialog before the
                        // picker opens.
                        dismissDialog();
                        ResultManager.startActivity(activity, ImportCoursewareQuickActivity.class,
                                new BundleTool(mViewModel.classRoomBean).build()).observe(activity, result -> {
                            // The "data" extra is first parsed into a generic JSONArray and then
                            // converted with toJavaList, which gives a typed list just as the
                            // parseArray call in row 104 does.
                            JSONArray coursewareArray = JSONArray.parseArray(result.getData().getStringExtra("data"));
                            activity.mDialog.show();
                            mViewModel.requestAddCourseware(coursewareArray.toJavaList(CoursewareBean.class));
                        });
                    });
                    break;
                case 2:
                    // 签到
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_signin);
                    holder.itemView.setOnClickListener(v -> {
                        dismissDialog();
                        // Create screens are started without waiting for a result; each one gets
                        // the classroom, requireType set to curType, and workId passed as an empty
                        // string.
                        activity.startActivity(CreateSignInActivity.class, new BundleTool(
                                mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId","").build());
                    });
                    break;
                case 3:
                    // 提问
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_quiz);
                    holder.itemView.setOnClickListener(v -> {
                        dismissDialog();
                        activity.startActivity(CreateAskQuestionActivity.class, new BundleTool(
                                mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId","").build());
                    });
                    break;
                case 4:
                    // 讨论
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_discuss2);
                    holder.itemView.setOnClickListener(v -> {
                        dismissDialog();
                        // Only the discussion screen also receives is_quick_course set to true.
                        activity.startActivity(CreateDiscussionActivity.class, new BundleTool(
                                mViewModel.classRoomBean).put("requireType", mViewModel.curType).
                                put("workId","").put("is_quick_course",true).build());
                    });
                    break;
                case 5:
                    // 作业
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_task_2);
                    holder.itemView.setOnClickListener(v -> {
                        dismissDialog();
                        // Homework and exam (row 6) share CreateTaskActivityQuick and differ only
                        // in teachStatess, "0" versus "1", and categoryId, "1" versus "2".
                        activity.startActivity(CreateTaskActivityQuick.class, new BundleTool(
                                mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId","")
                                .put("teachStatess","0").put("categoryId", "1").build());
                    });
                    break;
                case 6:
                    // 考试
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_exam);
                    holder.itemView.setOnClickListener(v -> {
                        dismissDialog();
                        activity.startActivity(CreateTaskActivityQuick.class, new BundleTool(
                                mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId","")
                                .put("teachStatess","1").put("categoryId", "2").build());
                    });
                    break;
                case 7:
                    // 测验
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_test_2);
                    holder.itemView.setOnClickListener(v -> {
                        dismissDialog();
                        // The quiz opens its own screen, CreateEditQuizActivity, with teachStatess
                        // "1" and categoryId "3".
                        activity.startActivity(CreateEditQuizActivity.class, new BundleTool(
                                mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId","")
                                .put("teachStatess","1").put("categoryId", "3").build());
                    });
                    break;
                case 8:
                    // 问卷调查
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_survey);
                    holder.itemView.setOnClickListener(v -> {
                        dismissDialog();
                        activity.startActivity(CreateQuestionnaireSurveyActivity.class, new BundleTool(
                                mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId","").build());
                    });
                    break;
                case 9:
                    // 头脑风暴
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_brainstorm);
                    holder.itemView.setOnClickListener(v -> {
                        dismissDialog();
                        activity.startActivity(CreateBrainStormActivity.class, new BundleTool(
                                mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId","").build());
                    });
                    break;
                case 10:
                    // PK赛
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_pk);
                    holder.itemView.setOnClickListener(v -> {
                        dismissDialog();
                        activity.startActivity(CreateGroupPkActivity.class, new BundleTool(
                                mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId","").build());
                    });
                    break;
                case 11:
                    // 投票
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_vote);
                    holder.itemView.setOnClickListener(v -> {
                        dismissDialog();
                        activity.startActivity(CreateVotingActivity.class, new BundleTool(
                                mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId","").build());
                    });
                    break;
                case 12:
                    // 数字教材
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_course_digit);
                    holder.itemView.setOnClickListener(v -> {
                        // This picker row never calls dismissDialog, so the bottom dialog is left
                        // as it was.
                        ResultManager.startActivity(activity, ChooseDigitalActivity.class).observe(activity, result -> {
                            // The selected books come back as a JSON array string in "data" and
                            // are converted to BookBean objects.
                            JSONArray bookArray = JSONArray.parseArray(result.getData().getStringExtra("data"));
                            activity.mDialog.show();
                            mViewModel.requestAddSZJC(bookArray.toJavaList(BookBean.class));
                        });
                    });
                    break;
                // Types 101 to 103 only show a name and an icon, and clear the click listener a
                // recycled row kept.
                case 101:
                    // 评课类型
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_evaluate);
                    holder.itemView.setOnClickListener(null);
                    break;
                case 102:
                    // 摘要
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_summary);
                    holder.itemView.setOnClickListener(null);
                    break;
                case 103:
                    // 学习过程
                    holder.mBinding.tvEventName.setText(item.getName());
                    holder.mBinding.imgEvent.setImageResource(R.mipmap.icon_study_process);
                    holder.itemView.setOnClickListener(null);
                    break;
            }
        }
    }

    /**
     * Does nothing when no bottom dialog was given or it is already hidden, so every click path
     * can call it without checking first.
     */
    private void dismissDialog() {
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
    }
}
