/*
 * Holds a course's directory as LiveData and loads directory nodes from
 * "spoc/courseDesign/studyList" by parent id. A request with no parent node replaces the top-level
 * list. A request for a node turns the flat response into a subtree, attaches it to that node and
 * then calls the callback. Exam and discussion requests fetch details, call requestRecord, which
 * is empty here, and open the matching screen. courseBean must be set before any directory
 * request.
 */
package com.obnelia.study.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.activity.DiscussionDetailActivity;
import com.obnelia.study.activity.InformationConfirmationMoocActivity;
import com.obnelia.study.activity.TranscriptActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * 项目目录的 模型层
 */
@Deprecated
public class CoursewareFragmentMoocModel extends BaseViewModel {

    public int position;
    /**
     * Read by every directory request for courseId and courseInfoId, so it must be non-null first.
     */
    public CourseBean courseBean;
    public MutableLiveData<List<CoursewareBean>> coursewares;//课程目录集合

    public CoursewareFragmentMoocModel() {
        // Starts with an empty list rather than null, so observers see an empty directory before
        // the first response.
        coursewares = new MutableLiveData();
        coursewares.setValue(new ArrayList<>());
    }

    /**
     * 请求数据
     */
    public void requestCoursewares() {
        // Top-level load: parentId "0", loading shown, no callback.
        requestCoursewares(null, null);
    }

    public void requestCoursewares(final CoursewareBean bean, final Callback callback) {
        // The loading indicator is shown only for the top-level request, where bean is null.
        requestCoursewares(bean, callback, bean == null);
    }

    public void requestCoursewares(final CoursewareBean bean, final Callback callback, boolean isShowLoading) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("courseId", courseBean.getCourseId());
        httpParams.put("courseInfoId", courseBean.getCourseInfoId());
        // "0" requests the root level; otherwise the children of the given node.
        httpParams.put("parentId", bean == null ? "0" : bean.getId());
        get("spoc/courseDesign/studyList", httpParams, isShowLoading, new CustomCallBack<List<CoursewareBean>>(){

            @Override
            public void success(List<CoursewareBean> list) {
                // The root case never touches callback, so a null callback is allowed only here.
                if (bean == null) {//请求目录结构
                    coursewares.setValue(list);
                } else {//请求树结构，用返回的所有数据组装

                    // Keyed by id in response order; a duplicate id keeps its first position but
                    // its last bean.
                    LinkedHashMap<String, CoursewareBean> parentMap = new LinkedHashMap<>();
                    List<CoursewareBean> cw = new ArrayList<>();
                    for (CoursewareBean cb : list) {
                        parentMap.put(cb.getId(), cb);
                    }
                    Iterator<String> iterator = parentMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        CoursewareBean cb = parentMap.get(iterator.next());
                        //直接挂在当前节点下的加入当层
                        String pid = cb.getParentId();
                        // Nodes whose parentId equals the requested node's id become its direct
                        // children, in response order.
                        if (bean.getId().equals(pid)) {
                            cw.add(cb);
                        } else {//挂到其上级节点下
                            // Any other node's parent must be in the same response. Example:
                            // requesting A returns B (parent A) and C (parent B), so B goes into
                            // cw and C is added to B's children.
                            parentMap.get(pid).getChildren().add(cb);
                        }
                    }
                    // Replaces the node's children instead of merging them with earlier ones.
                    bean.setChildren(cw);
                    // Runs only after the tree is built; callback must be non-null whenever bean
                    // is given.
                    callback.success();
                }
            }

        });
    }

    /**
     * 已作废
     * 请求该课程是否能进入学习
     */
    @Deprecated
    public void requestCanStudy(String id, CallbackByT<Boolean> callback){
        get("spoc/courseDesign/getLastCourse", new HttpParams("id", id), new CustomCallBack<Object>() {

            @Override
            public void setString(String s) {
                super.setString(s);
                // The raw response string is the answer; parseBoolean yields true only for "true",
                // ignoring case.
                callback.success(Boolean.parseBoolean(s));
            }

            @Override
            public void success(Object o) {

            }
        });
    }

    public void requestExamination(BaseActivity activity, int type, CoursewareBean cb) {//请求考试
        get("spoc/exam/app/"+cb.getExamId(), null , new CustomCallBack<HomeworkBean>() {
            @Override
            public void success(HomeworkBean b) {
                try {
                    // A non-numeric categoryId leaves type unchanged and only prints the stack
                    // trace.
                    b.setType(Integer.parseInt(b.getCategoryId()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The record hook runs before any navigation or closed notice.
                requestRecord(cb);
                gotoExam(b, activity);
            }
        });
    }

    private void gotoExam(HomeworkBean exam, BaseActivity activity){
        // No status and finished means closed; the toast names type 1 homework, type 2 exam,
        // anything else quiz.
        if (exam.getStatus() == null && exam.isFinished()) {
            ToastUtils.show((exam.getType() == 1 ? "作业" : exam.getType() == 2 ? "考试" : "测验") + "已结束，无法进入作答！");
            return;
        }

        // Types other than 2 open the transcript when finished and the confirmation screen
        // otherwise.
        if (exam.getType() != 2) {//不是考试直接进入
            activity.startActivity(exam.isFinished() ? TranscriptActivity.class : InformationConfirmationMoocActivity.class, new BundleTool(exam).build());
        } else if (exam.getAnswerReleaseTime() != null && new Date().before(exam.getAnswerReleaseTime()) ) {//有答案公布时间，并且现在在答案公布时间之前
            // Before answer release, a submitted or graded exam only shows the release time and
            // opens nothing.
            if (exam.isFinished() || exam.getStatus() != null) {//已提交或已阅卷
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                UiUtils.showTipsDialog(activity, "答案公布时间为" + sdf.format(exam.getAnswerReleaseTime()), new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View view, LDialog lDialog) {
                    }
                });
            } else {
                // isFinished is false in this branch, so this always opens the confirmation
                // screen.
                activity.startActivity(exam.isFinished() ? TranscriptActivity.class : InformationConfirmationMoocActivity.class, new BundleTool(exam).build());
            }
        } else {//没有答案公布时间，或答案公布时间已过
            // Release time absent or already past: navigate on the finished flag alone.
            activity.startActivity(exam.isFinished() ? TranscriptActivity.class : InformationConfirmationMoocActivity.class, new BundleTool(exam).build());
        }
    }

    public void requestDiscussion(BaseActivity activity, CoursewareBean cb) {//直接请求讨论课详情
        get("spoc/courseInfoDiscuss/"+cb.getExamId(), null , new CustomCallBack<DiscussionBean>() {
            @Override
            public void success(DiscussionBean discuss) {
                requestRecord(cb);
                activity.startActivity(DiscussionDetailActivity.class, new BundleTool(discuss).build());
            }
        });
    }

    /**
     * Empty in this class; both detail requests call it before opening a screen.
     */
    public void requestRecord(CoursewareBean cb) {
    }

}
