/*
 * Drives a classroom screen with before-class, in-class and after-class tabs, chosen by curType
 * and sent to the server as requireType. refresh loads the tab's requirement into
 * preClassRequirementBean and its activity rows into classBodyBeans, which the delete and
 * start/stop methods then change through HTTP helpers inherited from BaseViewModel. Per-row
 * callbacks change that shared list only after the server reports success, then remove the row or
 * call update on it. classRoomBean and curType must be set before any request. initAddEventMap
 * must run before initAddEventData, or no menu item finds a type id and the menu comes back empty.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.ClassBodyAdapterT;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AddEventItemBean;
import com.obnelia.study.bean.AfterClassActivityCountSummarizeDetaileInfoBean;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ClassroomActivitiesSortBean;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.repository.HomeWorkRepository;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SpUtils;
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
import java.util.Objects;

/**
 * Each request goes through the get, post, put and delete helpers of BaseViewModel, with a
 * CustomCallBack whose success handler updates the live data fields below.
 */
public class QuickCourseClassBodyModelT extends BaseViewModel {
    /**
     * Reloads both the requirement and the activity list for the tab in curType, so calling it
     * after a tab switch brings both in line with the new tab.
     */
    @Override
    public void refresh() {
        super.refresh();
        requestClassRequirement();
        requestPreClassRequirementActivities();
    }

    public ClassBodyAdapterT classBodyAdapter;
    public ClassBodyBeanT curClassBodyBean;
    public int curPosition;

    /**
     * Holds one of the BEFORE_CLASS, IN_CLASS or AFTER_CLASS codes, compared with String.equals,
     * so a null value would throw in requestClassRequirement and initAddEventData.
     */
    public String curType;//当前选中的tab

    /**
     * Supplies the teach id, class id, course id and course info id for nearly every request;
     * requestClassroomDetail replaces it with the server's copy.
     */
    public ClassRoomBean classRoomBean;//当前课堂的全部数据

    public final HomeWorkRepository homeWorkRepository = new HomeWorkRepository(this);


    /**
     * Tab codes "1", "2" and "3", sent as they are in the requireType parameter.
     */
    public final String BEFORE_CLASS = "1";
    public final String IN_CLASS = "2";
    public final String AFTER_CLASS = "3";

    /**
     * Maps a menu name to its activity type id; it stays empty until initAddEventMap fills it.
     */
    public HashMap<String, Integer> addEventMap = new HashMap<>();
    /**
     * These three lists fix which activities each tab offers and in what order the add menu shows
     * them.
     */
    public List<String> addBeforeClassEventNameList;
    public List<String> addInClassEventNameList;
    public List<String> addAfterClassEventNameList;

    public QuickCourseClassBodyModelT() {
        // Arrays.asList gives fixed-size lists, so adding or removing names here would throw; only
        // the literal contents can change.
        addBeforeClassEventNameList = Arrays.asList("课件", "数字教材", "作业", "考试", "问卷调查", "讨论", "测验", "投票");
        addInClassEventNameList = Arrays.asList("签到", "课件", "数字教材", "作业", "考试", "测验", "讨论", "投票", "提问", "小组PK", "头脑风暴", "问卷调查");
        addAfterClassEventNameList = Arrays.asList("课件", "数字教材", "作业", "考试", "问卷调查");

        // Starts with an empty list so classBodyBeans.value() is not null before the first
        // response arrives.
        classBodyBeans = new MyLiveData<>(new ArrayList<>());
        // The field initializers below run before this constructor body even though they come
        // later in the source, so these setValue calls act on live data objects that already
        // exist.
        classroomEvaluationBean.setValue(new ClassroomEvaluationBean());
        selfSummaryBean.setValue(new ClassroomEvaluationBean());
        preClassRequirementBean.setValue(new PreClassRequirementBean());
    }

    /**
     * The activity rows shown for the current tab; state-change callbacks edit the beans in it in
     * place and the delete callbacks remove rows from it.
     */
    public MyLiveData<List<ClassBodyBeanT>> classBodyBeans;
    public MyLiveData<PreClassRequirementBean> preClassRequirementBean = new MyLiveData<>();
    public MyLiveData<ClassroomEvaluationBean> classroomEvaluationBean = new MyLiveData<>();//课堂课堂评价的对象
    public MyLiveData<ClassroomEvaluationBean> selfSummaryBean = new MyLiveData<>();

    /**
     * Starts with an empty bean so observers get a non-null value before
     * requestAfterClassActivityCountSummarize answers.
     */
    public MyLiveData<AfterClassActivityCountSummarizeDetaileInfoBean> afterClassActivityCountSummarizeDetaileInfoBeanMyLiveData = new MyLiveData<>(new AfterClassActivityCountSummarizeDetaileInfoBean());

    public void requestClassRequirement() {
        // The in-class tab has no requirement request, so preClassRequirementBean keeps whatever
        // the last tab loaded.
        if (curType.equals(IN_CLASS)) {//如果当前选中课中，则不请求
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("teachId", classRoomBean.getId());
        httpParams.put("requireType", curType);
        get("spoc/courseFaceTeachRequire", httpParams, new CustomCallBack<PreClassRequirementBean>() {
            @Override
            public void success(PreClassRequirementBean ret) {
                // Replaces the whole requirement object; the screen reads the new value from this
                // live data.
                preClassRequirementBean.setValue(ret);
            }
        });
    }

    public void requestPreClassRequirementActivities() {
        // The after-class tab loads its rows from a different endpoint and also loads the summary
        // counts, so it returns before the attendClass request below.
        if (Objects.equals(curType, AFTER_CLASS)) {
            requestAfterClassRequirementActivities();
            requestAfterClassActivityCountSummarize();
            return;
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", classRoomBean.getId());
        httpParams.put("classId", classRoomBean.getClassId());
        httpParams.put("courseId", classRoomBean.getCourseId());
        httpParams.put("courseInfoId", classRoomBean.getCourseInfoId());
        httpParams.put("requireType", curType);
        get("spoc/courseFaceTeachInfo/attendClass", httpParams, false, new CustomCallBack<List<ClassBodyBeanT>>() {
            @Override
            public void success(List<ClassBodyBeanT> classBodyBeans) {
                // curType is read again when the response comes in, so the four extra rows with
                // type ids 101 to 104 are added only if the after-class tab is selected at that
                // moment.
                if (Objects.equals(curType, AFTER_CLASS)) {
                    classBodyBeans.add(new ClassBodyBeanT(101));
                    classBodyBeans.add(new ClassBodyBeanT(102));
                    classBodyBeans.add(new ClassBodyBeanT(103));
                    classBodyBeans.add(new ClassBodyBeanT(104));
                }
                // Every row gets the classroom's id, so later per-row actions and screens can
                // reach the teach id from the row alone.
                for (ClassBodyBeanT bean : classBodyBeans) {
                    bean.setTeachId(classRoomBean.getId());
                }
                // The outer class name is needed because the callback parameter has the same name
                // as the field and would otherwise hide it.
                QuickCourseClassBodyModelT.this.classBodyBeans.setValue(classBodyBeans);
            }
        });
    }

    /**
     * Sends teachId and requireType as a JSON body in a POST rather than as query parameters like
     * the other list request.
     */
    public void requestAfterClassRequirementActivities() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("teachId", classRoomBean.getId());
        jsonObject.put("requireType", curType);
        post("spoc/app/courseFaceTeach/activities", jsonObject, false, new CustomCallBack<List<ClassBodyBeanT>>() {
            @Override
            public void success(List<ClassBodyBeanT> classBodyBeans) {
                // When called from requestPreClassRequirementActivities the tab is normally still
                // after-class, so the four rows with type ids 101 to 104 are added after the
                // server's rows, e.g. 3 server rows give a list of 7.
                if (Objects.equals(curType, AFTER_CLASS)) {
                    classBodyBeans.add(new ClassBodyBeanT(101));
                    classBodyBeans.add(new ClassBodyBeanT(102));
                    classBodyBeans.add(new ClassBodyBeanT(103));
                    classBodyBeans.add(new ClassBodyBeanT(104));
                }
                for (ClassBodyBeanT bean : classBodyBeans) {
                    bean.setTeachId(classRoomBean.getId());
                }
                QuickCourseClassBodyModelT.this.classBodyBeans.setValue(classBodyBeans);
            }
        });
    }


    /**
     * Copies the returned id into discussId before passing the bean on, so callers can read the id
     * under either getter.
     */
    public void requestDiscussionDetail(String id, CallbackByT<DiscussionInClassBean> callback) {
        get("spoc/courseFaceTeachDiscuss/" + id, null, true, new CustomCallBack<DiscussionInClassBean>() {
            @Override
            public void success(DiscussionInClassBean discussionInClassBean) {
                discussionInClassBean.setDiscussId(discussionInClassBean.getId());
                callback.success(discussionInClassBean);
            }
        });
    }

    public void requestDeleteCourseware(ClassBodyBeanT model) {
        delete("spoc/courseFaceTeachDesign/" + model.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                // The row is removed only on success, so a failed delete leaves the list as it
                // was.
                classBodyBeans.remove(model);
                ToastUtils.show("删除成功");
            }
        });
    }

    public void requestDeleteHomeWork(ClassBodyBeanT model) {
        List<String> ids = new ArrayList<>();
        ids.add(model.getActivityId());
        // The body is a JSON array holding the one activity id, e.g. ["a1"], and not an id in the
        // path like the courseware delete.
        delete("spoc/courseFaceTeachExam", JSONObject.toJSONString(ids), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                classBodyBeans.remove(model);
                ToastUtils.show("删除成功");
            }
        });
    }

    public void requestDeleteSignIn(ClassBodyBeanT model) {
        // Sends the same one-element JSON array body as the homework delete, to the sign-in
        // endpoint.
        delete("spoc/courseFaceTeachSign/", JSONArray.toJSONString(Collections.singletonList(model.getActivityId())), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                ToastUtils.show("删除成功");
                classBodyBeans.remove(model);
            }
        });
    }

    /**
     * Sends the bean's current id, start time, end time and state as they are, so callers set the
     * new state and time on the bean first, as requestStartSignIn and requestStopSignIn do.
     */
    public void requestEditSignIn(ClassBodyBeanT model) {
        JSONObject params = new JSONObject();
        params.put("id", model.getActivityId());
        params.put("endTime", model.getEndTime());
        params.put("startTime", model.getStartTime());
        params.put("state", model.getState());
        put("spoc/courseFaceTeachSign/", params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                ToastUtils.show("操作成功");
                // The bean was already changed before the request, so only update is called on the
                // list here and no row is looked up.
                classBodyBeans.update();
            }
        });
    }

    public void requestStartSignIn(ClassBodyBeanT model) {
        // State "1" with a start time of now in yyyy-MM-dd HH:mm:ss form; the bean keeps these
        // values even if the request then fails.
        model.setState("1");
        model.setStartTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditSignIn(model);
    }

    public void requestStopSignIn(ClassBodyBeanT model) {
        // State "2" with an end time of now, while the earlier start time stays on the bean and is
        // sent again.
        model.setState("2");
        model.setEndTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditSignIn(model);
    }

    /**
     * Same pattern as requestEditSignIn but for discussions: send the bean's fields as they stand
     * and call update on the list on success.
     */
    public void requestEditDiscussion(ClassBodyBeanT model) {
        JSONObject params = new JSONObject();
        params.put("id", model.getActivityId());
        params.put("endTime", model.getEndTime());
        params.put("startTime", model.getStartTime());
        params.put("state", model.getState());
        put("spoc/courseFaceTeachDiscuss/", params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                ToastUtils.show("操作成功");
                classBodyBeans.update();
            }
        });
    }

    public void requestAfterClassActivityCountSummarize() {
        HttpParams httpParams = new HttpParams();
        // Only the teach id is sent; the result replaces the summary bean shown on the after-class
        // tab.
        httpParams.put("teachId", classRoomBean.getId());
        get("spoc/app/after/class/teach/evaluation/conclusion/", httpParams, new CustomCallBack<AfterClassActivityCountSummarizeDetaileInfoBean>() {
            @Override
            public void success(AfterClassActivityCountSummarizeDetaileInfoBean afterClassActivityCountSummarizeDetaileInfoBean) {
                afterClassActivityCountSummarizeDetaileInfoBeanMyLiveData.setValue(afterClassActivityCountSummarizeDetaileInfoBean);
            }
        });
    }

    public void requestStartDiscussion(ClassBodyBeanT model) {
        // Same as starting a sign-in: state "1" and start time now, set on the bean before the
        // PUT.
        model.setState("1");
        model.setStartTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditDiscussion(model);
    }

    public void requestStopDiscussion(ClassBodyBeanT model) {
        model.setState("2");
        model.setEndTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditDiscussion(model);
    }

    public void requestDeleteDiscussion(ClassBodyBeanT model) {
        // Deletes through a one-element JSON array body, the same shape as the sign-in delete.
        delete("spoc/courseFaceTeachDiscuss/", JSONArray.toJSONString(Collections.singletonList(model.getActivityId())), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                ToastUtils.show("删除成功");
                classBodyBeans.remove(model);
            }
        });
    }


    //修改活动的结束/开始状态
    public void requestEditActivity(String url, String activityId, String time, boolean isStart) {
        // Changes an activity's start or end state with a POST to a URL chosen by the caller, so
        // one method serves several activity kinds.
        JSONObject params = new JSONObject();
        params.put("id", activityId);
        // start and state both carry "1" for start and "2" for stop.
        params.put("start", isStart ? "1" : "2");
        params.put("state", isStart ? "1" : "2");
        // Only the time that matches the action is sent, e.g. isStart false with a given time
        // sends endTime only and no startTime.
        params.put(isStart ? "startTime" : "endTime", time);

        post(url, params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                ToastUtils.show("操作成功");
                // Every row whose activity id matches is updated with the state and the time given
                // by the caller, not a time from the server.
                for (ClassBodyBeanT bean : classBodyBeans.value()) {
                    if (bean.getActivityId().equals(activityId)) {
                        bean.setState(isStart ? "1" : "2");
                        if (isStart) {
                            bean.setStartTime(time);
                        } else {
                            bean.setEndTime(time);
                        }
                    }
                }
                classBodyBeans.update();
            }
        });
    }


    /**
     * 操作头脑风暴
     */
    public void requestEditBrainStormActivityState(String url, String activityId, String time, boolean isStart) {
        // Unlike requestEditActivity, no time goes to the server, though the time still goes onto
        // the matching local rows on success.
        JSONObject params = new JSONObject();
        params.put("id", activityId);
        params.put("start", isStart ? "1" : "2");//操作
        params.put("state", isStart ? "1" : "2");//当前状态

        post(url, params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject value) {
                ToastUtils.show("操作成功");

                // An exception while scanning the rows is swallowed, and the finally block still
                // calls update on the list so observers see any rows already changed.
                try {
                    for (ClassBodyBeanT bean : classBodyBeans.value()) {
                        if (bean.getActivityId().equals(activityId)) {
                            bean.setState(isStart ? "1" : "2");
                            if (isStart) {
                                bean.setStartTime(time);
                            } else {
                                bean.setEndTime(time);
                            }
                        }
                    }
                } catch (Exception e) {

                } finally {
                    classBodyBeans.update();
                }
            }
        });
    }

    //修改活动的结束/开始状态
    public void requestEditActivityPut(String url, String activityId, String time, boolean isStart) {
        // Same body and local update as requestEditActivity, but sent with PUT for endpoints that
        // expect it.
        JSONObject params = new JSONObject();
        params.put("id", activityId);
        params.put("start", isStart ? "1" : "2");
        params.put("state", isStart ? "1" : "2");
        params.put(isStart ? "startTime" : "endTime", time);

        put(url, params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                ToastUtils.show("操作成功");
                for (ClassBodyBeanT bean : classBodyBeans.value()) {
                    if (bean.getActivityId().equals(activityId)) {
                        bean.setState(isStart ? "1" : "2");
                        if (isStart) {
                            bean.setStartTime(time);
                        } else {
                            bean.setEndTime(time);
                        }
                    }
                }
                classBodyBeans.update();
            }
        });
    }

    public void requestDeleteQuestionnaireSurvey(ClassBodyBeanT model) {
        // The activity id goes into the path; on success the row leaves the list and a toast
        // confirms it.
        delete("spoc/questionnaire/delete/" + model.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                classBodyBeans.remove(model);
                ToastUtils.show("删除成功");
            }
        });
    }

    public void requestDeleteBrainStorm(ClassBodyBeanT model) {
        // Brainstorm delete with the id in the path, removing the row only after success.
        delete("spoc/app/teach/brain/delete/" + model.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                classBodyBeans.remove(model);
                ToastUtils.show("删除成功");
            }
        });
    }

    public void requestDeleteQuestion(ClassBodyBeanT model) {
        List<String> ids = new ArrayList<>();
        ids.add(model.getActivityId());
        // Question delete sends a one-element JSON array body, e.g. ["q1"], like the homework
        // delete.
        delete("spoc/courseFaceTeachQuestion", JSONObject.toJSONString(ids), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                classBodyBeans.remove(model);
                ToastUtils.show("删除成功");
            }
        });
    }


    /**
     * 删除投票
     *
     * @param classBodyBeanT
     */
    public void requestDeleteVoting(ClassBodyBeanT classBodyBeanT) {
        // Vote delete with the activity id in the path.
        delete("spoc/courseFaceTeachVote/" + classBodyBeanT.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                classBodyBeans.remove(classBodyBeanT);
                ToastUtils.show("删除成功");
            }
        });
    }

    /**
     * 修改投票状态
     *
     * @param id
     * @param time
     * @param isStart
     */
    public void requestUpdateVotingStates(String url, String id, String time, boolean isStart) {
        // Same request body and local row update as requestEditActivity, with the URL chosen by
        // the caller.
        JSONObject params = new JSONObject();
        params.put("id", id);
        params.put("start", isStart ? "1" : "2");
        params.put("state", isStart ? "1" : "2");
        params.put(isStart ? "startTime" : "endTime", time);

        post(url, params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                ToastUtils.show("操作成功");
                for (ClassBodyBeanT bean : classBodyBeans.value()) {
                    if (bean.getActivityId().equals(id)) {
                        bean.setState(isStart ? "1" : "2");
                        if (isStart) {
                            bean.setStartTime(time);
                        } else {
                            bean.setEndTime(time);
                        }
                    }
                }
                classBodyBeans.update();
            }
        });
    }

    /**
     * 修改小组pk状态
     *
     * @param id
     * @param time
     * @param isStart
     */
    public void requestUpdateGroupPK(String url, String id, String time, int groupNum, boolean isStart) {
        JSONObject params = new JSONObject();
        params.put("id", id);
        // groupNum goes with the request, while no time does; the time is only stored on the local
        // rows below.
        params.put("groupNum", groupNum);
        params.put("start", isStart ? "1" : "2");   // 1：开始；2：结束
        params.put("state", isStart ? "1" : "2");
        post(url, params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                ToastUtils.show("操作成功");
                for (ClassBodyBeanT bean : classBodyBeans.value()) {
                    if (bean.getActivityId().equals(id)) {
                        bean.setState(isStart ? "1" : "2");
                        if (isStart) {
                            bean.setStartTime(time);
                        } else {
                            bean.setEndTime(time);
                        }
                    }
                }
                classBodyBeans.update();
            }
        });
    }

    /**
     * 删除小组pk活动
     *
     * @param model
     */
    public void requestDeleteGroupPK(ClassBodyBeanT model) {
        // Group PK delete with the id in the path, removing the row on success.
        delete("spoc/app/teach/pk/delete/" + model.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                classBodyBeans.remove(model);
                ToastUtils.show("删除成功");
            }
        });
    }


    // ------------------------------活动状态变更结束-----------------


    public void initAddEventMap() {
        // Fills the map only once; later calls return at once, so changes to these entries take
        // effect only for a new instance.
        if (addEventMap.size() > 0) {
            return;
        }
        addEventMap.put("课件", 1);
        addEventMap.put("签到", 2);
        addEventMap.put("提问", 3);
        addEventMap.put("讨论", 4);
        addEventMap.put("作业", 5);
        addEventMap.put("考试", 6);
        addEventMap.put("测验", 7);
        addEventMap.put("问卷调查", 8);
        addEventMap.put("头脑风暴", 9);
        addEventMap.put("小组PK", 10);
        addEventMap.put("投票", 11);
        addEventMap.put("数字教材", 12);

        // These ids are the same numbers as the extra after-class rows 101 to 103; none of these
        // three names appears in any of the three menu name lists.
        addEventMap.put("课堂评价", 101);
        addEventMap.put("自我评价", 102);
        addEventMap.put("学习过程", 103);
    }


    /**
     * Builds the add menu for the current tab; an unknown curType gives an empty list.
     */
    public List<AddEventItemBean> initAddEventData() {
        List<AddEventItemBean> beanList = new ArrayList<>();
        if (curType.equals(BEFORE_CLASS)) {
            return getAddEventItemBeans(beanList, addBeforeClassEventNameList);
        } else if (curType.equals(IN_CLASS)) {
            return getAddEventItemBeans(beanList, addInClassEventNameList);
        } else if (curType.equals(AFTER_CLASS)) {
            return getAddEventItemBeans(beanList, addAfterClassEventNameList);
        }
        return beanList;
    }

    /**
     * Keeps the order of the name list and skips blank names and names with no id in addEventMap,
     * e.g. the before-class list gives 8 items, the first being courseware with type 1.
     */
    private List<AddEventItemBean> getAddEventItemBeans(List<AddEventItemBean> beanList, List<String> addClassEventNameList) {
        for (int i = 0; i < addClassEventNameList.size(); i++) {
            String itemName = addClassEventNameList.get(i);
            if (TextUtils.isEmpty(itemName)) {
                continue;
            }
            if (addEventMap == null) {
                continue;
            }
            Integer value = addEventMap.get(itemName);
            if (value == null) {
                continue;
            }
            AddEventItemBean itemBean = new AddEventItemBean();
            // Each item is tagged with the current tab code, so the item carries the tab it was
            // created for.
            itemBean.setStatus(curType);
            itemBean.setName(itemName);
            itemBean.setType(value);
            beanList.add(itemBean);
        }
        return beanList;
    }


    /**
     * isReset sends status "0", otherwise "1", with the current time from DateUtils; on success
     * the whole tab is reloaded through refresh instead of changing one row.
     */
    public void requestStartQuiz(ClassBodyBeanT classBodyBeanT, boolean isReset) {
        JSONObject params = new JSONObject();
        params.put("examId", classBodyBeanT.getExamId());
        params.put("id", classBodyBeanT.getActivityId());
        params.put("status", isReset ? "0" : "1");
        params.put("time", DateUtils.getDateTimeFormatYYYYMMddHHmmss());
        post("spoc/courseFaceTeachExam/updateTime", params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject o) {
                ToastUtils.show("操作成功");
                QuickCourseClassBodyModelT.this.refresh();
            }
        });
    }

    public void requestClassroomActivitiesSort() {
        List<ClassroomActivitiesSortBean> orderBeans = new ArrayList<>();
        // Sends the order of the rows as they now stand in the list, so this is called after the
        // rows have been reordered in place.
        for (int i = 0; i < classBodyBeans.value().size(); i++) {
            ClassBodyBeanT classBodyBeanT = classBodyBeans.value().get(i);
            // The rows with type ids 101 to 104 are not server activities, so they are left out of
            // the order sent.
            if (classBodyBeanT.getActivityTypeId() == 101 || classBodyBeanT.getActivityTypeId() == 102 || classBodyBeanT.getActivityTypeId() == 103 || classBodyBeanT.getActivityTypeId() == 104) {

            } else {
                ClassroomActivitiesSortBean classroomActivitiesSortBean = new ClassroomActivitiesSortBean();
                classroomActivitiesSortBean.setActivityTypeId(classBodyBeanT.getActivityTypeId());
                classroomActivitiesSortBean.setId(classBodyBeanT.getActivityId());
                orderBeans.add(classroomActivitiesSortBean);
            }
        }
        // With no real activities there is nothing to sort, so no request is made.
        if (orderBeans.size() == 0) {
            return;
        }
        // The reply is ignored; the local order already matches what was sent.
        post("spoc/courseFaceTeachInfo/sort", JSONObject.toJSONString(orderBeans), false, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {

            }
        });
    }

    /**
     * Reads an integer from data, stores it in SpUtils as a string and passes it to the callback;
     * when data is absent the callback gets null and nothing is stored.
     */
    public void getRoleGrade(CallbackByT callbackT) {
        get("system/school/getManages", null, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // getInteger is called twice; the first call only checks for null, so the unboxing
                // into int on the next line cannot throw.
                if (jsonObject.getInteger("data")!= null){
                    int data = jsonObject.getInteger("data");
                    SpUtils.SpUser.setRoleGrade(String.valueOf(data));
                    callbackT.success(data);
                }else {
                    callbackT.success(null);
                }

            }

            // Only calls the base behaviour; callbackT is not notified on failure.
            @Override
            public void fail(Exception e) {
                super.fail(e);
            }
        });

    }

    /**
     * Calls back only when the server says the course may add digital textbooks; otherwise it goes
     * to this object's own fail, which shows the message as a toast.
     */
    public void requestCanAddSZJC(Callback callback) {
        HttpParams params = new HttpParams();
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        get("spoc/classDesign/has/digital/book", params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // getBooleanValue gives false when data is missing, which leads to the fail path.
                boolean bool = jsonObject.getBooleanValue("data");
                if (bool) {
                    callback.success();
                } else {
                    fail(new Exception("您的课程未授予添加数字教材权限，暂无数字教材内容"));
                }
            }

            @Override
            public void fail(Exception e) {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * Defaults to activities; its value() is sent as teachType by requestList.
     */
    public QuickClassroomModel.Type curSelectType = QuickClassroomModel.Type.ACTIVITY;

    /**
     * Replaces classRoomBean before calling requestList, so the list request uses the fresh ids
     * from the server.
     */
    public void requestClassroomDetail() {
        get("spoc/courseFaceTeachInfo/" + classRoomBean.getId(), null, true, new CustomCallBack<ClassRoomBean>() {
            @Override
            public void success(ClassRoomBean s) {
                classRoomBean = s;
                requestList();
            }
        });
    }

    public void requestList() {
        HttpParams params = new HttpParams();
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("classId", classRoomBean.getClassId());
        params.put("pageNum", "1");
        // Asks for one page of up to 9999 rows in descending order, in effect loading the whole
        // list in one request.
        params.put("pageSize", "9999");
        params.put("orderBy", "desc");
        params.put("teachType", curSelectType.value());
        params.put("type", "0");
        params.put("teachId", classRoomBean.getId());
        get("spoc/courseFaceTeachActivity/getCurrentActivityList", params, true, new CustomCallBack<List<ClassBodyBeanT>>() {
            @Override
            public void success(List<ClassBodyBeanT> list) {
                // Replaces the list directly, without stamping teachId or adding the rows 101 to
                // 104 as the tab requests do.
                classBodyBeans.setValue(list);
            }
        });
    }
}
