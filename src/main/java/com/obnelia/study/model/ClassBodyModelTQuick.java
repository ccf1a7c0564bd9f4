/*
 * Backs a quick-classroom screen: it holds the current classroom in classRoomBean and keeps that
 * classroom's activity rows in the live list classBodyBeans. requestClassroomDetail loads the
 * classroom first, and only then requests the list, because nearly every request reads courseId,
 * courseInfoId, classId and id (sent as teachId) from classRoomBean. Each action is an HTTP call
 * through the base class's get/post/put/delete with a CustomCallBack. On success it either removes
 * or edits rows of the shared list in place and re-notifies observers, or it calls refresh to
 * reload the whole list. The add-event menu needs initAddEventMap to run before initAddEventData.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AddEventItemBean;
import com.obnelia.study.bean.BookBean;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ClassroomActivitiesSortBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GroupInfoAndMemberInfoBeanT;
import com.obnelia.study.bean.ResourcesBeanT;
import com.obnelia.study.dialog.ExamChooseTimeDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.repository.HomeWorkRepository;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ClassBodyModelTQuick extends BaseViewModel {

    public final HomeWorkRepository homeWorkRepository = new HomeWorkRepository(this);
    /**
     * Current classroom, set by requestClassroomDetail or by the caller. Every method that reads
     * it needs it non-null before it runs.
     */
    public ClassRoomBean classRoomBean;

    /**
     * Maps a menu label to its activity type code. initAddEventMap fills it once, and
     * getAddEventItemBeans drops any label that has no entry here.
     */
    public HashMap<String, Integer> addEventMap = new HashMap<>();
    /**
     * Order of the labels in the activity add menu; initAddEventData keeps this order.
     */
    public List<String> activityList = Arrays.asList("签到", "提问", "讨论", "作业", "考试", "测验", "投票", "问卷调查", "小组PK", "头脑风暴");

    /**
     * Order of the labels in the courseware add menu, used whenever curSelectType is not ACTIVITY.
     */
    public List<String> coursewareList = Arrays.asList("课件", "数字教材", "我的资源", "本地上传");

    /**
     * Rows shown for the classroom. requestList replaces the whole list, while deletes, state
     * edits and requestAfterAnalysis change it in place and then call update() or remove().
     */
    public MyLiveData<List<ClassBodyBeanT>> classBodyBeans = new MyLiveData<>(new ArrayList<>());

    /**
     * Sent as requireType by requestAddCourseware and requestClassroomIdByClassId.
     */
    public String curType = "2";
    /**
     * Picks the teachType filter in requestList and which label list initAddEventData builds from.
     */
    public QuickClassroomModel.Type curSelectType = QuickClassroomModel.Type.ACTIVITY;

    public CourseDetailSpocActivityModel acModel;
    public String action;

    //获取课堂评价、自我总结、学生表现是否评分或者打星
    public MyLiveData<String> classroomEvaluationIsCore = new MyLiveData<>();

    //课后分析
    public String[] afterAnalysisList = {"0/0", "0/0", "0/0"};
    /**
     * Filled by requestStudentEvaluate from key "1" of the score-status data.
     */
    public MyLiveData<String> selfSummaryIsScore = new MyLiveData<>();
    /**
     * Filled by requestStudentEvaluate from key "3" of the score-status data.
     */
    public MyLiveData<String> studentPerformanceIsScore = new MyLiveData<>();

    /**
     * A full reload: runs the base refresh, then refetches the whole activity list. Used after
     * edits whose effects are not mirrored locally.
     */
    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    //课堂活动
    public void requestList() {
        // Asks for page 1 with size 9999 so the whole list comes back in one page, newest first.
        // On success setValue replaces the list, which also drops any rows added by
        // requestAfterAnalysis.
        HttpParams params = new HttpParams();
        params.put("courseId", this.classRoomBean.getCourseId());
        params.put("courseInfoId", this.classRoomBean.getCourseInfoId());
        params.put("classId", this.classRoomBean.getClassId());
        params.put("pageNum", "1");
        params.put("pageSize", "9999");
        params.put("orderBy", "desc");
        params.put("teachType", curSelectType.value());
        params.put("type", "0");
        params.put("teachId", this.classRoomBean.getId());
        get("spoc/courseFaceTeachActivity/getCurrentActivityList", params, true, new CustomCallBack<List<ClassBodyBeanT>>() {
            @Override
            public void success(List<ClassBodyBeanT> list) {
                classBodyBeans.setValue(list);
            }
        });
    }

    /**
     * 讨论
     */
    public void requestDiscussionDetail(String discussId, CallbackByT<DiscussionInClassBean> callback) {
        get("spoc/courseFaceTeachDiscuss/" + discussId, null, true, new CustomCallBack<DiscussionInClassBean>() {
            @Override
            public void success(DiscussionInClassBean discussionInClassBean) {
                // The server returns the discussion's id; copying it into discussId lets callers
                // that read discussId find it.
                discussionInClassBean.setDiscussId(discussionInClassBean.getId());
                callback.success(discussionInClassBean);
            }
        });
    }

    /**
     * 活动删除
     */
    public void requestDeleteActivity(ClassBodyBeanT model) {
        get("spoc/courseFaceTeachActivity/removeActivity/", new HttpParams("id", model.getActivityId()), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // Removes the same row object from the live list so observers drop it without a
                // reload.
                classBodyBeans.remove(model);
                ToastUtils.show("删除成功");
            }
        });
    }

    /**
     * 课程活动设计表删除
     */
    public void requestDeleteCourseActivity(ClassBodyBeanT model) {
        // This delete puts the activity id in the path and sends no body.
        delete("spoc/courseFaceTeachDesign/" + model.getActivityId(), null, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(model);
                ToastUtils.show("删除成功");
            }
        });
    }

    /**
     * Sends the single activity id as a JSON array body, e.g. ["abc"] for activity id abc.
     */
    public void requestDeleteHomeWork(ClassBodyBeanT model) {
        List<String> ids = new ArrayList<>();
        ids.add(model.getActivityId());
        delete("spoc/courseFaceTeachExam", JSONObject.toJSONString(ids), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(model);
                ToastUtils.show("删除成功");
            }
        });
    }

    /**
     * Fast exams are deleted with a GET carrying activityId and classId as query parameters, not
     * with a DELETE.
     */
    public void requestDeleteFastHomeWork(ClassBodyBeanT model) {
        HttpParams params = new HttpParams();
        params.put("activityId", model.getActivityId());
        params.put("classId", model.getClassId());
        get("spoc/courseFaceTeachExam/del/fastExam", params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(model);
                ToastUtils.show("删除成功");
            }
        });
    }

    public void requestDeleteSignIn(ClassBodyBeanT model) {
        // The body is a one-element JSON array of the activity id; the row is removed only after
        // the server answers success.
        delete("spoc/courseFaceTeachSign/", JSONArray.toJSONString(Collections.singletonList(model.getActivityId())), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("删除成功");
                classBodyBeans.remove(model);
            }
        });
    }

    /**
     * Sends whatever id, times and state the row already holds, so callers set state and time on
     * it first (see requestStartSignIn/requestStopSignIn). Since the row is already changed,
     * success only re-notifies observers.
     */
    public void requestEditSignIn(ClassBodyBeanT t) {
        JSONObject object = new JSONObject();
        object.put("id", t.getActivityId());
        object.put("endTime", t.getEndTime());
        object.put("startTime", t.getStartTime());
        object.put("state", t.getState());
        put("spoc/courseFaceTeachSign/", object, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                classBodyBeans.update();
            }
        });
    }

    /**
     * Builds the update from three sources: times and flags from the dialog's bean, exam ids from
     * the row, and course/class ids from classRoomBean. requireType is fixed at "2". Success
     * reloads the whole list instead of patching the row.
     */
    public void requestEditExamOrHomeWork(ClassBodyBeanT t, ExamChooseTimeDialog.ChooseTimeBean bean) {
        JSONObject jo = new JSONObject();
        jo.put("endTime", bean.endTime);
        jo.put("examId", t.getExamId());
        jo.put("startTime", bean.startTime);
        jo.put("answerReleaseTime", bean.answerOpenTime);
        jo.put("scoreReleaseTime", bean.resultsOpenTime);
        jo.put("categoryId", t.getCategoryId());
        jo.put("classId", classRoomBean.getClassId());
        jo.put("courseId", classRoomBean.getCourseId());
        jo.put("courseInfoId", classRoomBean.getCourseInfoId());
        jo.put("typeId", t.getExamTypeId());
        jo.put("requireType", "2");
        jo.put("state", t.getState());
        jo.put("isEvaluation", bean.isEvaluation);
        jo.put("evaluationEndTime", bean.peerEvaluationEndTime);
        jo.put("isOverwriteGroup", bean.isOverwriteGroup);
        jo.put("teachId", classRoomBean.getId());
        jo.put("activityId", t.getActivityId());
        post("spoc/courseFaceTeachExam/update/fastExam", jo, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                refresh();
            }
        });
    }

    /**
     * Starting sets state "1" and startTime to the current time formatted yyyy-MM-dd HH:mm:ss,
     * then pushes the row to the server.
     */
    public void requestStartSignIn(ClassBodyBeanT t) {
        t.setState("1");
        t.setStartTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditSignIn(t);
    }

    /**
     * Stopping sets state "2" and endTime to the current time in the same format.
     */
    public void requestStopSignIn(ClassBodyBeanT t) {
        t.setState("2");
        t.setEndTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditSignIn(t);
    }

    /**
     * Same payload and in-place refresh as requestEditSignIn, but sent to the discussion endpoint.
     */
    public void requestEditDiscussion(ClassBodyBeanT t) {
        JSONObject object = new JSONObject();
        object.put("id", t.getActivityId());
        object.put("endTime", t.getEndTime());
        object.put("startTime", t.getStartTime());
        object.put("state", t.getState());
        put("spoc/courseFaceTeachDiscuss/", object, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                classBodyBeans.update();
            }
        });
    }

    /**
     * Start a discussion: state "1" plus the current time as startTime.
     */
    public void requestStartDiscussion(ClassBodyBeanT t) {
        t.setState("1");
        t.setStartTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditDiscussion(t);
    }

    /**
     * Stop a discussion: state "2" plus the current time as endTime.
     */
    public void requestStopDiscussion(ClassBodyBeanT t) {
        t.setState("2");
        t.setEndTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditDiscussion(t);
    }

    public void requestDeleteDiscussion(ClassBodyBeanT model) {
        // Body is a one-element JSON array of the activity id; the row is removed only on success.
        delete("spoc/courseFaceTeachDiscuss/", JSONArray.toJSONString(Collections.singletonList(model.getActivityId())), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("删除成功");
                classBodyBeans.remove(model);
            }
        });
    }

    /**
     * Generic start/stop sent by POST to the caller's url. Both start and state become "1" when
     * starting and "2" when stopping, and only one time key is sent. For example, isStart false
     * with time T sends {id, start:"2", state:"2", endTime:T}.
     */
    public void requestEditActivity(String url, String id, String time, boolean isStart) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("start", isStart ? "1" : "2");
        object.put("state", isStart ? "1" : "2");
        object.put(isStart ? "startTime" : "endTime", time);
        post(url, object, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                for (ClassBodyBeanT t : classBodyBeans.value()) {
                    // Every row with this activity id gets the new state and time, not just the
                    // first match.
                    if (t.getActivityId().equals(id)) {
                        t.setState(isStart ? "1" : "2");
                        if (isStart) {
                            t.setStartTime(time);
                        } else {
                            t.setEndTime(time);
                        }
                    }
                }
                // Rows were changed in place, so update() is what makes observers redraw.
                classBodyBeans.update();
            }
        });
    }

    /**
     * Like requestEditActivity, but no time goes to the server; the time is only written into the
     * local rows.
     */
    public void requestEditBrainStormActivityState(String url, String id, String time, boolean isStart) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("start", isStart ? "1" : "2");
        object.put("state", isStart ? "1" : "2");
        post(url, object, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                // Any exception while patching rows is swallowed, and the finally block still
                // re-notifies observers.
                try{
                    for (ClassBodyBeanT t : classBodyBeans.value()) {
                        if (t.getActivityId().equals(id)) {
                            t.setState(isStart ? "1" : "2");
                            if (isStart) {
                                t.setStartTime(time);
                            } else {
                                t.setEndTime(time);
                            }
                        }
                    }
                }catch (Exception e){}finally {
                    classBodyBeans.update();
                }

            }
        });
    }

    /**
     * Same body and local patching as requestEditActivity, but sent with PUT.
     */
    public void requestEditActivityPut(String url, String id, String time, boolean isStart) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("start", isStart ? "1" : "2");
        object.put("state", isStart ? "1" : "2");
        object.put(isStart ? "startTime" : "endTime", time);
        put(url, object, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                for (ClassBodyBeanT t : classBodyBeans.value()) {
                    if (t.getActivityId().equals(id)) {
                        t.setState(isStart ? "1" : "2");
                        if (isStart) {
                            t.setStartTime(time);
                        } else {
                            t.setEndTime(time);
                        }
                    }
                }
                classBodyBeans.update();
            }
        });
    }

    public void requestDeleteQuestionnaireSurvey(ClassBodyBeanT bean) {
        // Questionnaire delete puts the id in the path and sends no body.
        delete("spoc/questionnaire/delete/" + bean.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(bean);
                ToastUtils.show("删除成功");
            }
        });
    }

    public void requestDeleteBrainStorm(ClassBodyBeanT bean) {
        // Brainstorm delete puts the id in the path and sends no body.
        delete("spoc/app/teach/brain/delete/" + bean.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(bean);
                ToastUtils.show("删除成功");
            }
        });
    }

    public void requestDeleteQuestion(ClassBodyBeanT bean) {
        // Question delete sends a one-element JSON array of the activity id as the body.
        delete("spoc/courseFaceTeachQuestion", JSONObject.toJSONString(Collections.singletonList(bean.getActivityId())), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(bean);
                ToastUtils.show("删除成功");
            }
        });
    }

    public void requestDeleteVoting(ClassBodyBeanT beanT) {
        // Vote delete puts the id in the path and sends no body.
        delete("spoc/courseFaceTeachVote/" + beanT.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(beanT);
                ToastUtils.show("删除成功");
            }
        });
    }

    /**
     * 小组PK
     */
    public void requestUpdateGroupPK(String url, String id, String time, int groupNum, boolean isStart) {
        // Sends groupNum along with the start/state flags; as with brainstorms, the time is
        // applied only to local rows, not sent.
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("groupNum", groupNum);
        object.put("start", isStart ? "1" : "2");
        object.put("state", isStart ? "1" : "2");
        post(url, object, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                for (ClassBodyBeanT t : classBodyBeans.value()) {
                    if (t.getActivityId().equals(id)) {
                        t.setState(isStart ? "1" : "2");
                        if (isStart) {
                            t.setStartTime(time);
                        } else {
                            t.setEndTime(time);
                        }
                    }
                }
                classBodyBeans.update();
            }
        });
    }

    public void requestDeleteGroupPK(ClassBodyBeanT bean) {
        // Group PK delete puts the id in the path and sends no body.
        delete("spoc/app/teach/pk/delete/" + bean.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(bean);
                ToastUtils.show("删除成功");
            }
        });
    }

    /**
     * Same body, POST and local patching as requestEditActivity, under a voting-specific name.
     */
    public void requestUpdateVotingStates(String url, String id, String time, boolean isStart) {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("start", isStart ? "1" : "2");
        object.put("state", isStart ? "1" : "2");
        object.put(isStart ? "startTime" : "endTime", time);
        post(url, object, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                for (ClassBodyBeanT t : classBodyBeans.value()) {
                    if (t.getActivityId().equals(id)) {
                        t.setState(isStart ? "1" : "2");
                        if (isStart) {
                            t.setStartTime(time);
                        } else {
                            t.setEndTime(time);
                        }
                    }
                }
                classBodyBeans.update();
            }
        });
    }

    /**
     * 活动名称与活动类型的对应关系
     */
    public void initAddEventMap() {
        // Runs only once: once the map holds any entry, later calls return at once. Codes 1 to 12
        // cover activities and teaching material, and 101 to 105 cover evaluation and resource
        // entries.
        if (addEventMap.size() > 0) {
            return;
        }

        //课件
        addEventMap.put("课件", 1);
        //签到
        addEventMap.put("签到", 2);
        //提问
        addEventMap.put("提问", 3);
        //讨论
        addEventMap.put("讨论", 4);
        //作业
        addEventMap.put("作业", 5);
        //考试
        addEventMap.put("考试", 6);
        //测验
        addEventMap.put("测验", 7);
        //问卷调查
        addEventMap.put("问卷调查", 8);
        //头脑风暴
        addEventMap.put("头脑风暴", 9);
        //小组PK
        addEventMap.put("小组PK", 10);
        //投票
        addEventMap.put("投票", 11);
        //数字教材
        addEventMap.put("数字教材", 12);
        //课堂评价
        addEventMap.put("课堂评价", 101);
        //自我评价
        addEventMap.put("自我评价", 102);
        //学习过程
        addEventMap.put("学习过程", 103);
        //我的资源
        addEventMap.put("我的资源", 104);
        //本地上传
        addEventMap.put("本地上传", 105);
    }

    /**
     * 获取添加事件数据
     */
    public List<AddEventItemBean> initAddEventData() {
        // ACTIVITY builds from activityList, giving types 2,3,4,5,6,7,11,8,10,9 in menu order; any
        // other type builds from coursewareList, giving 1,12,104,105.
        List<AddEventItemBean> results = new ArrayList<>();
        if (curSelectType == QuickClassroomModel.Type.ACTIVITY) {
            results = getAddEventItemBeans(results, activityList);
        } else {
            results = getAddEventItemBeans(results, coursewareList);
        }
        return results;
    }

    /**
     * Appends to the given list and returns that same list. Empty names and names missing from
     * addEventMap are skipped, so called before initAddEventMap it adds nothing.
     */
    private List<AddEventItemBean> getAddEventItemBeans(List<AddEventItemBean> result, List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i);
            if (!TextUtils.isEmpty(name)) {
                if (addEventMap != null) {
                    Integer type = addEventMap.get(name);
                    if (type != null) {
                        AddEventItemBean bean = new AddEventItemBean();
                        bean.setName(name);
                        bean.setType(type);
                        result.add(bean);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 考试/测验发送
     *
     * @param t       考试
     * @param isStart 是否发送
     */
    public void requestStartQuiz(ClassBodyBeanT t, boolean isStart) {
        // Here status is "0" to send and "1" otherwise. time is the current timestamp from
        // DateUtils, and success reloads the full list.
        JSONObject object = new JSONObject();
        object.put("examId", t.getExamId());
        object.put("id", t.getActivityId());
        object.put("status", isStart ? "0" : "1");
        object.put("time", DateUtils.getDateTimeFormatYYYYMMddHHmmss());
        post("spoc/courseFaceTeachExam/updateTime", object, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                refresh();
            }
        });
    }

    /*
     * 课堂活动排序
     */

    public void requestClassroomActivitiesSort() {
        // Builds the sort payload in the list's current display order, skipping types 101 to 104.
        // These include the rows 101, 102 and 104 that requestAfterAnalysis appends.
        List<ClassroomActivitiesSortBean> list = new ArrayList<>();
        for (int i = 0; i < classBodyBeans.value().size(); i++) {
            ClassBodyBeanT b = classBodyBeans.value().get(i);
            if (b.getActivityTypeId() == 101 || b.getActivityTypeId() == 102 || b.getActivityTypeId() == 103 || b.getActivityTypeId() == 104) {
                continue;
            } else {
                ClassroomActivitiesSortBean bean = new ClassroomActivitiesSortBean();
                bean.setActivityTypeId(b.getActivityTypeId());
                bean.setId(b.getActivityId());
                list.add(bean);
            }
        }
        // With nothing left to sort, no request is made.
        if (list.size() == 0) {
            return;
        }
        // The response is ignored; the local order is already the one being saved.
        post("spoc/courseFaceTeachInfo/sort", JSONObject.toJSONString(list), false, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {

            }
        });
    }

    /**
     * 获取到老师在这个学校里的角色
     */
    public void getRoleGrade(CallbackByT callback) {
        get("system/school/getManages", null, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // A missing data value is passed on as null and nothing is stored. A number is
                // saved as a string in SpUtils and passed to the callback as an int.
                if (jsonObject.getInteger("data") != null) {
                    int data = jsonObject.getInteger("data");
                    SpUtils.SpUser.setRoleGrade(String.valueOf(data));
                    callback.success(data);
                } else {
                    callback.success(null);
                }
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
            }
        });
    }

    /**
     * Makes no request and calls the callback at once.
     */
    public void requestCanAddSZJC(Callback callback) {
        callback.success();
    }


    public void requestClassroomDetail(String classroomId, Callback callback) {
        get("spoc/courseFaceTeachInfo/" + classroomId, null, true, new CustomCallBack<ClassRoomBean>() {
            @Override
            public void success(ClassRoomBean classRoomBean) {
                // The field must be set before requestList runs, because requestList reads its
                // ids. The callback fires before the list arrives.
                ClassBodyModelTQuick.this.classRoomBean = classRoomBean;
                callback.success();
                requestList();
            }
        });

    }

    public void requestAddCourseware(List<CoursewareBean> data) {
        // An empty selection shows a prompt and sends nothing.
        if (data.isEmpty()) {
            ToastUtils.show("请先选择课件");
            return;
        }
        List<JSONObject> items = new ArrayList<>();
        // One object per selected item, tagged with this classroom's ids and curType as
        // requireType, all posted together as one JSON array.
        for (CoursewareBean bean : data) {
            JSONObject object = new JSONObject();
            object.put("classId", classRoomBean.getClassId());

            object.put("courseDesignId", bean.getId());
            object.put("courseId", classRoomBean.getCourseId());
            object.put("courseInfoId", classRoomBean.getCourseInfoId());
            object.put("name", bean.getName());
            object.put("requireType", curType);
            object.put("teachId", classRoomBean.getId());

            items.add(object);
        }
        post("spoc/courseFaceTeachDesign/addCourseware", JSONObject.toJSONString(items), new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("操作成功");

                refresh();
            }
        });
    }


    public void requestAddSZJC(List<BookBean> data) {
        JSONArray results = new JSONArray();
        for (BookBean item : data) {
            JSONObject object = new JSONObject();
            object.put("bookId", item.getBookId());
            object.put("bookName", item.getBookName());
            // cellName falls back to the book name when the item has none.
            object.put("cellName", StringUtils.isEmpty(item.getCellName()) ? item.getBookName() : item.getCellName());
            object.put("classId", classRoomBean.getClassId());
            object.put("courseId", classRoomBean.getCourseId());
            object.put("courseInfoId", classRoomBean.getCourseInfoId());
            object.put("designId", "");
            object.put("parentId", "");
            object.put("teachId", classRoomBean.getId());
            object.put("topicId", "");
            // chapterId is sent only when the item has one.
            if (StringUtils.isNotEmpty(item.getChapterId())) {
                object.put("chapterId", item.getChapterId());
            }

            results.add(object);
        }

        post("spoc/courseFaceTeachActivity/addDigital", results.toJSONString(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                refresh();
            }
        });
    }

    public void requestMyResources(List<ResourcesBeanT> data) {
        List<JSONObject> items = new ArrayList<>();
        for (ResourcesBeanT t : data) {
            JSONObject object = new JSONObject();
            object.put("classId", classRoomBean.getClassId());
            object.put("courseId", classRoomBean.getCourseId());
            object.put("courseInfoId", classRoomBean.getCourseInfoId());
            // One object per resource; linkUrl is put explicitly as null, and success reloads the
            // list.
            object.put("fileType", t.getFileType());
            object.put("fileUrl", t.getFileUrl());
            object.put("linkUrl", null);
            object.put("name", t.getName());
            object.put("teachId", classRoomBean.getId());

            items.add(object);
        }
        post("spoc/courseFaceTeachActivity/addMyResource", JSONObject.toJSONString(items), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                refresh();
            }
        });
    }

    public void requestLocalUpload(FileUrlBean val) {
        JSONArray results = new JSONArray();
        JSONObject object = new JSONObject();
        object.put("classId", classRoomBean.getClassId());
        object.put("courseId", classRoomBean.getCourseId());
        object.put("courseInfoId", classRoomBean.getCourseInfoId());
        object.put("fileType", val.getFileType());
        // fileUrl carries the whole FileUrlBean serialized as a JSON string. The single object is
        // still wrapped in an array.
        object.put("fileUrl", JSONObject.toJSONString(val));
        object.put("name", val.getFileName());
        object.put("teachId", classRoomBean.getId());
        results.add(object);

        post("spoc/courseFaceTeachActivity/uploadResource", results.toJSONString(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // Success reloads the list with no toast.
                refresh();
            }
        });
    }

    /**
     * Uses the bean passed in, not classRoomBean. type is "0" when starting and "1" otherwise.
     */
    public void requestClassroomIdByClassId(ClassRoomBean bean, boolean isStart, CallbackByT<String> callbackByT) {
        HttpParams params = new HttpParams();
        params.put("courseId", bean.getCourseId());  //	课程id
        params.put("courseInfoId", bean.getCourseInfoId());  //	课程排课id
        params.put("classId", bean.getClassId());  //	班级id
        params.put("type", isStart ? "0" : "1");
        params.put("requireType", curType);

        // startDate and endDate are both the teach date, which narrows the lookup to that one day;
        // both are omitted when the date is null.
        if (bean.getTeachDate() != null) {
            params.put("startDate", bean.getTeachDate());  //	开始时间
            params.put("endDate", bean.getTeachDate());  //	结束时间
        }

        get("spoc/courseFaceTeachActivity/getClassroomId", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                // Passes the raw "data" string on, which is null if the key is absent.
                String classroomId = o.getString("data");
                callbackByT.success(classroomId);
            }
        });
    }

    public void requestCloseClassRoom() {
        get("spoc/courseFaceTeachActivity/close/classroom", new HttpParams("teachId", classRoomBean.getId()), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                ToastUtils.show("结束成功");
                // After closing, the local end flag is "0"; requestUnCloseClassRoom sets it back
                // to "1".
                classRoomBean.setEnd("0");
            }
        });
    }

    public void requestUnCloseClassRoom() {
        get("spoc/courseFaceTeachInfo/updateEnd", new HttpParams("id", classRoomBean.getId()), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                ToastUtils.show("解除结束成功");
                classRoomBean.setEnd("1");
            }
        });
    }

    public void requestAfterAnalysis() {
        HttpParams params = new HttpParams();
        params.put("courseId", classRoomBean.getCourseId());  //	课程id
        params.put("courseInfoId", classRoomBean.getCourseInfoId());  //课程排课id
        params.put("classId", classRoomBean.getClassId());  		//	班级id
        params.put("teachId", classRoomBean.getId());		//	课堂id
        get("spoc/courseFaceTeachEvaluation/afterAnalysis", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                // Slots 0, 1 and 2 get response keys "0", "1" and "3". Three placeholder rows of
                // types 101, 102 and 104 are then appended to the current list in place. Each call
                // appends them again, and only requestList's replacement clears them.
                List<ClassBodyBeanT> list = classBodyBeans.value();
                afterAnalysisList[0] = o.getString("0");
                afterAnalysisList[1] = o.getString("1");
                afterAnalysisList[2] = o.getString("3");

                list.add(new ClassBodyBeanT(101));
                list.add(new ClassBodyBeanT(102));
                list.add(new ClassBodyBeanT(104));

                classBodyBeans.update();
            }
        });
    }

    public void requestStudentEvaluate() {
        HttpParams params = new HttpParams();
        params.put("teachId", classRoomBean.getId());
        get("spoc/courseFaceTeachEvaluation/afterAnalysis/score/status", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                // A null response or missing data leaves all three live values unchanged. Keys
                // "0", "1" and "3" feed the classroom, self-summary and student-performance flags.
                if (o != null) {
                    JSONObject dataJSON = o.getJSONObject("data");
                    if (null != dataJSON) {
                        //课堂评价是否评分
                        String courseEvaluation = dataJSON.getString("0");
                        classroomEvaluationIsCore.setValue(courseEvaluation);

                        //自我总结是否评分
                        String selfSummary = dataJSON.getString("1");
                        selfSummaryIsScore.setValue(selfSummary);

                        //学生表现是否评分
                        String studentPerformance = dataJSON.getString("3");
                        studentPerformanceIsScore.setValue(studentPerformance);
                    }
                }
            }
        });
    }

    public void requestGetGroupLearnersInfo(ClassBodyBeanT t, CustomCallBack<GroupInfoAndMemberInfoBeanT> callback) {
        JSONObject object = new JSONObject();
        // Ids come from the row, not classRoomBean. isGroup "1" and type "2" are fixed.
        object.put("classId",t.getClassId());
        object.put("courseId",t.getCourseId());
        object.put("courseInfoId",t.getCourseInfoId());
        object.put("examId",t.getExamId());
        object.put("isGroup","1");
        object.put("type","2");
        post("spoc/classExam/v2/examTimeInfo", object, true,new CustomCallBack<GroupInfoAndMemberInfoBeanT>() {
            @Override
            public void success(GroupInfoAndMemberInfoBeanT t) {
                // The callback is optional; with null, the result is discarded.
                if(callback != null){
                    callback.success(t);
                }
            }
        });
    }

    public void requestSZJCAuth(String bookName, CallbackByT<String> callback) {
        HttpParams params = new HttpParams();
        params.put("bookName", bookName);
        params.put("type", "2");
        params.put("userType", "2");
        get("spoc/course/digital/book/isShowTip", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                // Code "200" gives the callback an empty string; any other code passes on the
                // server's msg. With a null object or a failed request, the callback is never
                // called, because fail is overridden to do nothing.
                if(object!=null){
                    String tipCode = object.getString("code");
                    String tipMessage = object.getString("msg");
                    if("200".equals(tipCode)){
                        callback.success("");
                    }else{
                        callback.success(tipMessage);
                    }
                }
            }

            @Override
            public void fail(Exception e) {}
        });

    }
}
