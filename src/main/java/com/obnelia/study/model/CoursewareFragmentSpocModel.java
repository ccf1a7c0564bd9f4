/*
 * Loads a class's courseware tree from the server for the student side, and routes the user into
 * exams. Every request reads `courseBean`, so it must be set before any call. Top-level lists
 * (parent id "0") go into the `coursewares` LiveData, which starts as an empty list. Child lists
 * are either attached to the parent bean and signalled through `Callback`, or handed to a
 * `CallbackByT`. `requestExamination` fetches exam info and passes it to `gotoExam`. `gotoExam`
 * chooses between a toast, an answer-release dialog, the confirmation screen and the transcript
 * screen.
 */
package com.obnelia.study.model;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.activity.InformationConfirmationSpocActivity;
import com.obnelia.study.activity.TranscriptActivity;
import com.obnelia.study.adapter.ClassNameSpocAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CoursewareBean;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class CoursewareFragmentSpocModel extends BaseViewModel {

    public MutableLiveData<List<CoursewareBean>> coursewares = new MutableLiveData<>();
    public CoursewareDetailSpocActivityModel coursewareModel = new CoursewareDetailSpocActivityModel();
    public CourseBean courseBean;
    public ClassNameSpocAdapter mClassNameSpocAdapter;
    public TextView curProgress;
    public ProgressBar progressBarParent;
    public TextView curProgressParent;
    public CoursewareBean curCoursewareBean;
    public int curPositionParent;
    public boolean isActiveRef;
    public String curParenReftId;


    public CoursewareFragmentSpocModel() {
        coursewares.setValue(new ArrayList<>());
    }

    @Deprecated
    public void requestCoursewares(CoursewareBean bean, Callback callback) {
        // The loading indicator is shown only for the root request, when `bean` is null; child
        // expansions load quietly.
        requestCoursewares(bean, callback, bean == null);
    }
    @Deprecated
    public void requestCoursewares(CoursewareBean bean, Callback callback, boolean showLoading) {
        HttpParams params = new HttpParams();
        params.put("courseId", courseBean.getCourseId());
        params.put("courseInfoId", courseBean.getCourseInfoId());
        params.put("classId", courseBean.getClassId());
        // "0" asks the server for the top level; any other value asks for the subtree under that
        // courseware.
        params.put("parentId", bean == null ? "0" : bean.getId());
        get("spoc/courseDesign/studyList", params, showLoading, new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> resultBean) {
                // The root result replaces the LiveData list. A child result is folded into a tree
                // under `bean`, and the LiveData is left unchanged.
                if (bean == null) {
                    for (CoursewareBean b : resultBean) {
                        b.setClassId(courseBean.getClassId());
                    }
                    coursewares.setValue(resultBean);
                } else {
                    // Keyed by id in server order. A duplicate id overwrites the earlier entry's
                    // value but keeps its first position, so only one of the two is placed in the
                    // tree.
                    Map<Object, CoursewareBean> listMap = new LinkedHashMap<>();
                    List<CoursewareBean> childrens = new ArrayList<>();
                    for (CoursewareBean b : resultBean) {
                        b.setClassId(courseBean.getClassId());
                        listMap.put(b.getId(),b);
                    }
                    Set<Object> keys = listMap.keySet();
                    for (Object key : keys) {
                        CoursewareBean coursewareBean = listMap.get(key);
                        String parentId = coursewareBean.getParentId();
                        // Items whose parent is the requested bean become its direct children. Any
                        // other item is appended to its parent's children list inside the same
                        // response. A later grandchild still reaches the tree because it is added
                        // to an object already placed.
                        if (bean.getId().equals(parentId)) {
                            childrens.add(coursewareBean);
                        } else {
                            UiUtils.log(coursewareBean.getId());
                            // If the parent id is not in this response, or its children list is
                            // null, the exception is swallowed and that item is left out of the
                            // tree.
                            try{
                                listMap.get(parentId).getChildren().add(coursewareBean);
                            }catch (Exception e){
                                // a missing parent is skipped
                            }

                        }
                    }
                    // The bean's previous children are replaced wholesale before the caller is
                    // notified.
                    bean.setChildren(childrens);
                    callback.success();
                }
            }
        });
    }
    /**
     * 请求课件数据
     */
    public void requestCoursewareNew() {
        // Level "1" with parent "0" and no callback: the result lands in `coursewares`.
        requestCoursewareNew("1","0",null);
    }
    /**
     * 请求课件数据
     */
    public void requestCoursewareNew(String parenType,String paremId,CallbackByT<List<CoursewareBean>> callback) {

        HttpParams params = new HttpParams();
        params.put("courseId", courseBean.getCourseId());
        params.put("courseInfoId", courseBean.getCourseInfoId());
        params.put("classId", courseBean.getClassId());
        params.put("level",parenType);
        params.put("parentId",paremId);
        get("spoc/courseDesign/study/record", params, false, new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> resultBean) {
                // A null body is treated as an empty list, so observers and callbacks always get a
                // list.
                if (resultBean==null){
                    resultBean=new ArrayList<>();
                }
                // This endpoint can return nested children, so the class id is stamped on every
                // level, not just the top.
                forList(resultBean,courseBean);
                // Root results go only to the LiveData and never to the callback. Non-root results
                // go only to the callback; with a null callback they are dropped.
                if ("0".equals(paremId)){
                    coursewares.setValue(resultBean);
                }else {
                    if (callback!=null){
                        callback.success(resultBean);
                    }
                }

            }

            @Override
            public void fail(Exception e) {
                // On failure the callback still receives an empty list, so a waiting expand action
                // can finish. Root requests get only the base failure handling.
                super.fail(e);
                if (callback!=null){
                    callback.success(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Depth-first walk: sets `classId` on every node and recurses into each non-null children
     * list.
     */
    private void forList(List<CoursewareBean> mlist , CourseBean courseBean){
        for (CoursewareBean courseBean1 : mlist){
            courseBean1.setClassId(courseBean.getClassId());
            if (courseBean1.getChildren()!=null){
                forList(courseBean1.getChildren(),courseBean);
            }
        }
    }

    /**
     * Same request and tree-building as the deprecated overload, plus the `type` parameter and a
     * caller-chosen dialog flag. Here a parent id not found in the response is not caught, so the
     * exception propagates.
     */
    public void requestCoursewares(CoursewareBean coursewareBean, String type, Callback callback, boolean showDialog) {
        HttpParams params = new HttpParams();
        params.put("courseId", courseBean.getCourseId());
        params.put("courseInfoId", courseBean.getCourseInfoId());
        params.put("classId", courseBean.getClassId());
        params.put("leval", type);
        params.put("parentId", coursewareBean == null ? "0" : coursewareBean.getId());
        get("spoc/courseDesign/studyList", params, showDialog, new CustomCallBack<List<CoursewareBean>>() {
            @Override
            public void success(List<CoursewareBean> resultBean) {
                if (coursewareBean == null) {
                    for (CoursewareBean b : resultBean) {
                        b.setClassId(courseBean.getClassId());
                    }
                    coursewares.setValue(resultBean);
                } else {
                    Map<Object, CoursewareBean> listMap = new LinkedHashMap<>();
                    List<CoursewareBean> childrens = new ArrayList<>();
                    for (CoursewareBean b : resultBean) {
                        b.setClassId(courseBean.getClassId());
                        listMap.put(b.getId(),b);
                    }
                    Set<Object> keys = listMap.keySet();
                    for (Object key : keys) {
                        CoursewareBean coursewareBean2 = listMap.get(key);
                        String parentId = coursewareBean2.getParentId();
                        if (coursewareBean.getId().equals(parentId)) {
                            childrens.add(coursewareBean2);
                        } else {
                            listMap.get(parentId).getChildren().add(coursewareBean2);
                        }
                    }
                    coursewareBean.setChildren(childrens);
                    callback.success();
                }
            }
        });
    }

    /**
     * Validates access to one courseware cell. The callback is only ever given `true`, and only on
     * a successful response; this method never delivers `false`.
     */
    public void requestCanStudy(String coursewareId, CallbackByT<Boolean> callback) {
        HttpParams params = new HttpParams();
        params.put("classId", courseBean.getClassId());
        params.put("courseInfoId", courseBean.getCourseInfoId());
        params.put("sourceId", coursewareId);
        get("spoc/courseDesign/validate/course/cell", params, new CustomCallBack<Object>() {
            @Override
            public void success(Object resultData) {
                callback.success(true);
            }
        });
    }

    public void requestExamination(BaseActivity activity, int type, CoursewareBean bean) {
        HttpParams params = new HttpParams();
        // The id is sent as a string built from `getExamId()`. The class comes from the courseware
        // bean, not from `courseBean`.
        params.put("id", "" + bean.getExamId());
        params.put("classId", bean.getClassId());
        get("spoc/exam/app/info", params, new CustomCallBack<HomeworkBean>() {
            @Override
            public void success(HomeworkBean homework) {
                // `categoryId` becomes the numeric type that `gotoExam` branches on: 1 homework, 2
                // exam, anything else quiz. A non-numeric value throws `NumberFormatException`
                // here.
                homework.setType(Integer.parseInt(homework.getCategoryId()));
                homework.setClassId(bean.getClassId());
                homework.isSpoc = true;
                gotoExam(homework, activity);
            }
        });
    }

    private void gotoExam(HomeworkBean homework, BaseActivity activity) {
        // No status plus finished means the window has closed. A toast names the kind by type and
        // says it can no longer be answered, and nothing is opened.
        if (homework.getStatus() == null && homework.isFinished()) {
            ToastUtils.show((homework.getType() == 1 ? "作业" : homework.getType() == 2 ? "考试" : "测验") + "已结束，无法进入作答！");
            return;
        }
        if (homework.getType() == 2){
            // Exam with a release time still in the future. If it is not finished and has no
            // status, the confirmation screen opens. Otherwise a dialog shows the release time in
            // "yyyy-MM-dd HH:mm:ss", and its button only closes it.
            if (homework.getAnswerReleaseTime()!=null && new Date().before(homework.getAnswerReleaseTime())){
                if (!homework.isFinished() && homework.getStatus()==null){
                    // This branch is reached only when `isFinished()` is false, so the ternary
                    // always picks the confirmation screen.
                    activity.startActivity(homework.isFinished() ? TranscriptActivity.class : InformationConfirmationSpocActivity.class, new BundleTool(homework).build());
                }else {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    String dateStr = format.format(homework.getAnswerReleaseTime());
                    UiUtils.showTipsDialog(activity, "答案公布时间为"+dateStr, new LDialog.DialogOnClickListener() {
                        @Override
                        public void onClick(View v, LDialog dialog) {
                        }
                    });
                }
            }else {
                // Exam whose answers are already public, or which has no release time: a finished
                // exam opens the transcript, otherwise the confirmation screen.
                activity.startActivity(homework.isFinished() ? TranscriptActivity.class : InformationConfirmationSpocActivity.class, new BundleTool(homework).build());
            }
        }else {
            activity.startActivity(homework.isFinished() ? TranscriptActivity.class : InformationConfirmationSpocActivity.class, new BundleTool(homework).build());
        }
    }

    public void requestDiscussion(BaseActivity activity, CoursewareBean bean) {
        // Discussions are not handled in the app; the toast directs the user to the PC site.
        ToastUtils.show("暂不支持此类型，请前往pc端查看");
    }
}
