/*
 * Backs a classroom screen. It keeps the activity list of one class session in classBodyBeans and
 * loads it from the server, split into three phases by curType (guide "1", in class "2", after
 * class "3"). It also sends the requests that add, edit, start, stop, sort and delete those
 * activities. classRoomBean, curType, courseType and curSelectType are shared state that most
 * requests read, so callers must set them before calling refresh or any request method. On success
 * most methods either patch classBodyBeans in place and call update(), remove one item, or call
 * refresh() to reload everything. Results are reported through toasts, live values or the callback
 * passed in.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.ClassBodyAdapterT;
import com.obnelia.study.adapter.QuickWithCommonClassRoomAdapterT;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AddEventItemBean;
import com.obnelia.study.bean.AfterClassActivityCountSummarizeDetaileInfoBean;
import com.obnelia.study.bean.BookBean;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ClassroomActivitiesSortBean;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GroupInfoAndMemberInfoBeanT;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.bean.ResourcesBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 课堂ViewModel
 */
public class ClassBodyModelT extends BaseViewModel {
    public String [] afterAnalysisList = {"0/0","0/0","0/0"};
    /**
     * Receives this view model at construction.
     */
    public final HomeWorkRepository homeWorkRepository = new HomeWorkRepository(this);
    /**
     * The three phase codes are compared against curType and sent to the server as the requireType
     * parameter.
     */
    public final String BEFORE_CLASS = "1";         //导学
    public final String IN_CLASS = "2";             //课堂
    public final String AFTER_CLASS = "3";          //课后
    public ClassBodyBeanT curClassBodyBean;
    /**
     * Holds one of BEFORE_CLASS, IN_CLASS or AFTER_CLASS. requestClassRequirement and
     * initAddEventData call equals on it, so it must be non-null before they run.
     */
    public String curType;
    public int curPosition;
    /**
     * refresh treats "1" as the full-course path and any other value as the list path.
     * initAddEventData instead treats "0" as the quick-course path and any other value as full
     * course.
     */
    public String courseType = "1";
    /**
     * Maps a display name to an activity type id. It is filled once by initAddEventMap, and
     * getAddEventItemBeans drops any name that has no entry here.
     */
    public HashMap<String, Integer> addEventMap = new HashMap<>();

    /**
     * The full-course add menus, one list per phase; list order becomes menu order.
     */
    public List<String> addBeforeClassEventNameList = Arrays.asList("课件", "数字教材", "作业", "考试", "问卷调查", "讨论", "测验", "投票");
    public List<String> addInClassEventNameList = Arrays.asList("签到","课件", "数字教材", "作业", "考试", "测验","讨论","投票", "提问", "小组PK", "头脑风暴", "问卷调查");
    public List<String> addAfterClassEventNameList = Arrays.asList("课件", "数字教材", "作业", "考试", "问卷调查");
    /**
     * Starts as an empty list. Loads replace the whole list, deletes call remove with the item
     * that was passed in, and in-place edits are followed by update() so observers see the change.
     */
    public MyLiveData<List<ClassBodyBeanT>> classBodyBeans = new MyLiveData<>(new ArrayList<>());
    /**
     * These beans are seeded with empty objects in the initializer block below, so readers see a
     * non-null value before any request returns.
     */
    public MyLiveData<PreClassRequirementBean> preClassRequirementBean = new MyLiveData<>();
    public MyLiveData<ClassroomEvaluationBean> classroomEvaluationBean = new MyLiveData<>();
    public MyLiveData<String> classroomEvaluationIsCore = new MyLiveData<>();
    public MyLiveData<String> selfSummaryIsScore = new MyLiveData<>();
    public MyLiveData<String> studentPerformanceIsScore = new MyLiveData<>();
    public MyLiveData<ClassroomEvaluationBean> selfSummaryBean = new MyLiveData<>();
    /**
     * Starts as an empty bean and is replaced as a whole by
     * requestAfterClassActivityCountSummarize.
     */
    public MyLiveData<AfterClassActivityCountSummarizeDetaileInfoBean>
            afterClassActivityCountSummarizeDetaileInfoBeanMyLiveData = new MyLiveData<>(new AfterClassActivityCountSummarizeDetaileInfoBean());
    /**
     * requestList sends its value() as teachType. In quick-course mode, initAddEventData shows the
     * courseware list for any value other than ACTIVITY.
     */
    public QuickClassroomModel.Type curSelectType = QuickClassroomModel.Type.ACTIVITY;
    public ClassBodyAdapterT classBodyAdapter;
    public QuickWithCommonClassRoomAdapterT quickWithCommonClassRoomAdapterT;
    public ClassRoomBean classRoomBean;

    public String action = "0";
    /**
     * Quick-course menus: a smaller subset of activity names per phase.
     */
    public List<String> beforeQuickCourseActivityList = Arrays.asList("讨论", "作业", "考试", "测验", "问卷调查", "投票");
    public List<String> inClassQuickCourseActivityList = Arrays.asList("签到", "提问", "讨论", "作业", "考试", "测验", "投票", "问卷调查", "小组PK", "头脑风暴");
    public List<String> afterClassQuickCourseActivityList = Arrays.asList("作业", "考试", "问卷调查");
    /**
     * The last two names map to 104 and 105 in addEventMap, so they appear only once
     * initAddEventMap has run.
     */
    public List<String> quickCoursewareList = Arrays.asList("课件", "数字教材", "我的资源", "本地上传");

    /**
     * Builds the two tab entries, codes "1" and "2". postValue hands the list to observers later
     * on the main thread, so this can run from any thread.
     */
    public void initData() {
        ArrayList<TypeBean> arrayList = new ArrayList<>();
        arrayList.add(new TypeBean("1", "新增活动"));
        arrayList.add(new TypeBean("2", "引入活动"));
        statusBeans.postValue(arrayList);
    }

    /**
     * Filled only by initData, which initAddEventMap calls every time.
     */
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();

    {
        // Instance initializers run in textual order after the field initializers above them, so
        // these live values already exist when they are seeded here.
        classroomEvaluationBean.setValue(new ClassroomEvaluationBean());
        selfSummaryBean.setValue(new ClassroomEvaluationBean());
        preClassRequirementBean.setValue(new PreClassRequirementBean());
    }

    @Override
    public void refresh() {
        super.refresh();
        // Example: courseType "1" with curType "3" runs the requirement fetch, then the
        // after-class branch of requestPreClassRequirementActivities. Any other courseType loads
        // through requestList instead.
        if (Objects.equals(courseType, "1")){
            requestClassRequirement();
            requestPreClassRequirementActivities();
        }else{
            requestList();
        }
    }

    //获取导学的课堂要求
    public void requestClassRequirement() {
        // In-class has no requirement to fetch. curType must be set before this runs,
        // because equals is called on it.
        if (curType.equals(IN_CLASS)){
            // Leaves preClassRequirementBean at whatever value it last held.
            return;
        }
        HttpParams httpParams = new HttpParams();
        // The requirement is looked up by the classroom id together with the current phase.
        httpParams.put("teachId", classRoomBean.getId());
        httpParams.put("requireType",curType);
        get("spoc/courseFaceTeachRequire", httpParams, new CustomCallBack<PreClassRequirementBean>() {
            @Override
            public void success(PreClassRequirementBean preClassRequirementBean) {
                // The qualified name is needed because the parameter shadows the field. The seeded
                // empty bean is replaced by the server's object.
                ClassBodyModelT.this.preClassRequirementBean.setValue(preClassRequirementBean);
            }
        });
    }

    //获取导学模块下的活动
    public void requestPreClassRequirementActivities() {
        // After class skips the attendClass call made below and fires three independent requests
        // instead: the activity list, the activity summary and the evaluation score status. Their
        // responses can arrive in any order.
        if (Objects.equals(curType,AFTER_CLASS)) {
            requestAfterClassRequirementActivities();
            requestAfterClassActivityCountSummarize();
            requestStudentEvaluate();
            return;
        }
        HttpParams httpParams = new HttpParams();
        // Sends the classroom, class, course and course-info ids with the phase.
        httpParams.put("id",classRoomBean.getId());
        httpParams.put("classId", classRoomBean.getClassId());
        httpParams.put("courseId", classRoomBean.getCourseId());
        httpParams.put("courseInfoId", classRoomBean.getCourseInfoId());
        httpParams.put("requireType", curType);
        get("spoc/courseFaceTeachInfo/attendClass", httpParams, false,new CustomCallBack<List<ClassBodyBeanT>>() {
            @Override
            public void success(List<ClassBodyBeanT> classBodyBeans) {
                if (Objects.equals(curType,AFTER_CLASS)){
                    classBodyBeans.add(new ClassBodyBeanT(101));
                    classBodyBeans.add(new ClassBodyBeanT(102));
                    classBodyBeans.add(new ClassBodyBeanT(103));
                    classBodyBeans.add(new ClassBodyBeanT(104));
                }
                // Stamps every returned item with the classroom id, so later code reading an
                // item's teach id gets this session.
                for (ClassBodyBeanT t:classBodyBeans) {
                    t.setTeachId(classRoomBean.getId());
                }
                // Replaces the whole list rather than merging, so any local edits not yet saved
                // are dropped.
                ClassBodyModelT.this.classBodyBeans.setValue(classBodyBeans);
            }
        });
    }

    //获取课后的课外活动
    public void requestAfterClassRequirementActivities() {
        // Unlike the guide/in-class call, this one sends only id, courseId and requireType to the
        // same endpoint.
        HttpParams httpParams = new HttpParams();
        httpParams.put("id",classRoomBean.getId());
        httpParams.put("courseId", classRoomBean.getCourseId());
        httpParams.put("requireType",curType);
        get("spoc/courseFaceTeachInfo/attendClass", httpParams, false,new CustomCallBack<List<ClassBodyBeanT>>() {
            @Override
            public void success(List<ClassBodyBeanT> classBodyBeans) {
                if (Objects.equals(curType,AFTER_CLASS)){
                    // Appends four extra entries built from codes 101 to 104. These are the same
                    // four activity type ids that requestClassroomActivitiesSort leaves out of the
                    // sort upload.
                    classBodyBeans.add(new ClassBodyBeanT(101));
                    classBodyBeans.add(new ClassBodyBeanT(102));
                    classBodyBeans.add(new ClassBodyBeanT(103));
                    classBodyBeans.add(new ClassBodyBeanT(104));
                }
                for (ClassBodyBeanT t:classBodyBeans) {
                    t.setTeachId(classRoomBean.getId());
                }
                ClassBodyModelT.this.classBodyBeans.setValue(classBodyBeans);
            }
        });
    }

    //获取讨论详情
    public void requestDiscussionDetail(String id, CallbackByT<DiscussionInClassBean> callback) {
        get("spoc/courseFaceTeachDiscuss/" + id, null, true, new CustomCallBack<DiscussionInClassBean>() {
            @Override
            public void success(DiscussionInClassBean discussionInClassBean) {
                // Copies the id into discussId, so consumers that read discussId get the server's
                // id. The callback runs only on success.
                discussionInClassBean.setDiscussId(discussionInClassBean.getId());
                callback.success(discussionInClassBean);
            }
        });
    }

    //删除课件
    public void requestDeleteCourseware(final ClassBodyBeanT model) {
        // Courseware is deleted by putting its activity id in the path; other delete methods below
        // send the id in a body instead.
        delete("spoc/courseFaceTeachDesign/" + model.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(model);
                ToastUtils.show("删除成功");
            }
        });
    }

    //删除作业
    public void requestDeleteHomeWork(final ClassBodyBeanT model) {
        // The body is a one-element JSON array of ids, for example ["42"], because fastjson
        // serializes the list as an array.
        List<String> deleteList = new ArrayList<>();
        deleteList.add(model.getActivityId());
        delete("spoc/courseFaceTeachExam", JSONObject.toJSONString(deleteList), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(model);
                ToastUtils.show("删除成功");
            }
        });
    }

    //删除签到
    public void requestDeleteSignIn(final ClassBodyBeanT model) {
        // Same single-id array body as the homework delete, sent to the sign-in endpoint, whose
        // path ends in a slash.
        delete("spoc/courseFaceTeachSign/", JSONArray.toJSONString(Collections.singletonList(model.getActivityId())), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("删除成功");
                classBodyBeans.remove(model);
            }
        });
    }

    //编辑签到
    public void requestEditSignIn(final ClassBodyBeanT classBodyBean) {
        // Callers set state and times on the bean before this runs. The body copies them, and on
        // success only update() is needed, because the list already holds the changed object.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", classBodyBean.getActivityId());
        jsonObject.put("endTime", classBodyBean.getEndTime());
        jsonObject.put("startTime", classBodyBean.getStartTime());
        jsonObject.put("state", classBodyBean.getState());
        put("spoc/courseFaceTeachSign/", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                classBodyBeans.update();
            }
        });
    }

    //启动签到
    public void requestStartSignIn(ClassBodyBeanT classBodyBean) {
        // State "1" and the current time in yyyy-MM-dd HH:mm:ss form are written to the bean
        // before the request is sent.
        classBodyBean.setState("1");
        classBodyBean.setStartTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditSignIn(classBodyBean);
    }

    //结束签到
    public void requestStopSignIn(ClassBodyBeanT classBodyBean) {
        // State "2" marks it stopped, and the end time is set in the same format.
        classBodyBean.setState("2");
        classBodyBean.setEndTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditSignIn(classBodyBean);
    }

    //编辑讨论
    public void requestEditDiscussion(final ClassBodyBeanT classBodyBean) {
        // Mirrors requestEditSignIn against the discussion endpoint, with the same id, times and
        // state fields.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", classBodyBean.getActivityId());
        jsonObject.put("endTime", classBodyBean.getEndTime());
        jsonObject.put("startTime", classBodyBean.getStartTime());
        jsonObject.put("state", classBodyBean.getState());
        put("spoc/courseFaceTeachDiscuss/", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                ClassBodyModelT.this.classBodyBeans.update();
            }
        });
    }

    //获取课后的课堂活动总结
    public void requestAfterClassActivityCountSummarize(){
        HttpParams httpParams = new HttpParams();
        // The summary is keyed only by the classroom id; curType is not sent.
        httpParams.put("teachId", classRoomBean.getId());
        get("spoc/app/after/class/teach/evaluation/conclusion/", httpParams, new CustomCallBack<AfterClassActivityCountSummarizeDetaileInfoBean>() {
            @Override
            public void success(AfterClassActivityCountSummarizeDetaileInfoBean afterClassActivityCountSummarizeDetaileInfoBean) {
                afterClassActivityCountSummarizeDetaileInfoBeanMyLiveData.setValue(afterClassActivityCountSummarizeDetaileInfoBean);
            }
        });
    }

    //启动讨论
    public void requestStartDiscussion(ClassBodyBeanT classBodyBean) {
        // Same start rule as sign-in: state "1" plus a start time, then the shared edit request.
        classBodyBean.setState("1");
        classBodyBean.setStartTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditDiscussion(classBodyBean);
    }

    //结束讨论
    public void requestStopDiscussion(ClassBodyBeanT classBodyBean) {
        classBodyBean.setState("2");
        classBodyBean.setEndTime(DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        requestEditDiscussion(classBodyBean);
    }

    //删除讨论
    public void requestDeleteDiscussion(final ClassBodyBeanT model) {
        // Sends the same one-id array body as the sign-in delete.
        delete("spoc/courseFaceTeachDiscuss/", JSONArray.toJSONString(Collections.singletonList(model.getActivityId())), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("删除成功");
                classBodyBeans.remove(model);
            }
        });
    }

    //编辑活动
    public void requestEditActivity(String url, String id, final String time, final boolean isStart) {
        // Both start and state carry "1" when starting and "2" when stopping, and only the
        // matching time key is sent. Example: isStart false with time T gives
        // {"id":id,"start":"2","state":"2","endTime":T}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("start", isStart ? "1" : "2");
        jsonObject.put("state", isStart ? "1" : "2");
        jsonObject.put(isStart ? "startTime" : "endTime", time);
        post(url, jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                // Patches every item whose activity id equals id. equals is called on each item's
                // id, so every item needs a non-null activity id here.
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
     * 编辑头脑风暴活动
     */
    public void requestEditBrainStormActivityState(String url, String id, final String time, final boolean isStart) {
        // Same body as requestEditActivity but with no time field. The time passed in is applied
        // only to the local items.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("start", isStart ? "1" : "2");
        jsonObject.put("state", isStart ? "1" : "2");
        post(url, jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                // Any exception thrown while matching items is caught and ignored, and finally
                // still calls update(), so observers are notified either way.
                try {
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
                }catch (Exception e){

                }finally {
                    classBodyBeans.update();
                }
            }
        });
    }

    //编辑活动（PUT）
    public void requestEditActivityPut(String url, String id, final String time, final boolean isStart) {
        // Same body and local patch as requestEditActivity, sent with PUT instead of POST.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("start", isStart ? "1" : "2");
        jsonObject.put("state", isStart ? "1" : "2");
        jsonObject.put(isStart ? "startTime" : "endTime", time);
        put(url, jsonObject, true, new CustomCallBack<JSONObject>() {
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

    //删除问卷调查
    public void requestDeleteQuestionnaireSurvey(ClassBodyBeanT bean) {
        // Questionnaires, brainstorms, votes and group PKs are deleted by an id in the path.
        // Questions use the array body.
        delete("spoc/questionnaire/delete/" + bean.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(bean);
                ToastUtils.show("删除成功");
            }
        });
    }

    //删除头脑风暴
    public void requestDeleteBrainStorm(ClassBodyBeanT bean) {
        delete("spoc/app/teach/brain/delete/" + bean.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(bean);
                ToastUtils.show("删除成功");
            }
        });
    }

    //删除提问
    public void requestDeleteQuestion(ClassBodyBeanT bean) {
        // The body is a one-element JSON array of activity ids.
        delete("spoc/courseFaceTeachQuestion", JSONObject.toJSONString(Collections.singletonList(bean.getActivityId())), true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(bean);
                ToastUtils.show("删除成功");
            }
        });
    }
    //删除投票
    public void requestDeleteVoting(ClassBodyBeanT bean) {
        delete("spoc/courseFaceTeachVote/" + bean.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(bean);
                ToastUtils.show("删除成功");
            }
        });
    }

    //小组PK
    public void requestUpdateGroupPK(String url, String id, final String time, final int num, final boolean isStart) {
        // groupNum is sent with the start/state codes but no time; the time is written only to
        // matching local items.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("groupNum", num);
        jsonObject.put("start", isStart ? "1" : "2");
        jsonObject.put("state", isStart ? "1" : "2");
        post(url, jsonObject, true, new CustomCallBack<JSONObject>() {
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

    //删除小组PK
    public void requestDeleteGroupPK(ClassBodyBeanT bean) {
        delete("spoc/app/teach/pk/delete/" + bean.getActivityId(), null, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                classBodyBeans.remove(bean);
                ToastUtils.show("删除成功");
            }
        });
    }
    //投票的状态
    public void requestUpdateVotingStates(String url, String id, final String time, final boolean isStart) {
        // Sends the same body as requestEditActivity, to whatever url the caller gives.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("start", isStart ? "1" : "2");
        jsonObject.put("state", isStart ? "1" : "2");
        jsonObject.put(isStart ? "startTime" : "endTime", time);
        post(url, jsonObject, true, new CustomCallBack<JSONObject>() {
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

    // 初始化新增活动 名称/ID
    public void initAddEventMap() {
        // initData runs on every call and re-posts the tabs, while the map itself is filled only
        // on the first call because of the size check.
        initData();
        if (addEventMap.size() > 0) return;
        // Ids 1 to 12 are the activity types offered in the add menus.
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

        // Ids 101 to 105 cover the extra after-class entries and the two resource sources in
        // quickCoursewareList.
        addEventMap.put("课堂评价", 101);
        addEventMap.put("自我评价", 102);
        addEventMap.put("学习过程", 103);
        addEventMap.put("我的资源", 104);
        addEventMap.put("本地上传", 105);
    }

    // 初始化新增活动 数据源
    public List<AddEventItemBean> initAddEventData() {
        // Example: courseType "0", curSelectType ACTIVITY and curType "2" pick
        // inClassQuickCourseActivityList, giving ten beans once the map is filled. With an empty
        // addEventMap, every name is skipped and the list comes back empty. A curType matching no
        // phase also returns an empty list.
        List<AddEventItemBean> resultList = new ArrayList<>();
        List<String> nameList;
        if (Objects.equals(courseType,"0")) {
            // In quick mode, any selection other than ACTIVITY returns the courseware list
            // whatever the phase, before curType is read.
            if (curSelectType != QuickClassroomModel.Type.ACTIVITY) {
                nameList = quickCoursewareList;
                return getAddEventItemBeans(resultList, nameList);
            }
            if (curType.equals(BEFORE_CLASS)) {
                nameList = beforeQuickCourseActivityList;//快速课堂只有部分导学活动
                return getAddEventItemBeans(resultList, nameList);
            }
            if (curType.equals(IN_CLASS)) {
                nameList = inClassQuickCourseActivityList;//快速课堂只有部分课堂活动
                return getAddEventItemBeans(resultList, nameList);
            }
            if (curType.equals(AFTER_CLASS)) {
                nameList = afterClassQuickCourseActivityList;//快速课堂只有部分课后活动
                return getAddEventItemBeans(resultList, nameList);
            }
        }else{
            if (curType.equals(BEFORE_CLASS)) {
                nameList = addBeforeClassEventNameList;
                return getAddEventItemBeans(resultList, nameList);
            }
            if (curType.equals(IN_CLASS)) {
                nameList = addInClassEventNameList;
                return getAddEventItemBeans(resultList, nameList);
            }
            if (curType.equals(AFTER_CLASS)) {
                nameList = addAfterClassEventNameList;
                // Assigns instead of returning early, which gives the same result because the
                // return follows directly.
                resultList = getAddEventItemBeans(resultList, nameList);
            }
        }
        return resultList;
    }
    /**
     * Appends to the list it is given and returns that same list. Empty names and names missing
     * from addEventMap are skipped. Example: "签到" becomes a bean with type 2 and status curType.
     */
    private List<AddEventItemBean> getAddEventItemBeans(List<AddEventItemBean> resultList, List<String> nameList) {
        AddEventItemBean tempBean;
        for (int i = 0; i < nameList.size(); i++) {
            String name = nameList.get(i);
            if (!TextUtils.isEmpty(name) && addEventMap != null) {
                Integer type = addEventMap.get(name);
                if (type == null) {
                    continue;
                }
                tempBean = new AddEventItemBean();
                tempBean.setStatus(curType);
                tempBean.setName(name);
                tempBean.setType(type);
                resultList.add(tempBean);
            }
        }
        return resultList;
    }

    //启动作业、考试、测验
    public void requestStartQuiz(ClassBodyBeanT bean, boolean isStatusZero) {
        // status is "0" when isStatusZero is true and "1" otherwise, and time is the current
        // timestamp. Success reloads everything through refresh instead of patching one item.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("examId", bean.getExamId());
        jsonObject.put("id", bean.getActivityId());
        jsonObject.put("status", isStatusZero ? "0" : "1");
        jsonObject.put("time", DateUtils.getDateTimeFormatYYYYMMddHHmmss());
        post("spoc/courseFaceTeachExam/updateTime", jsonObject, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                ClassBodyModelT.this.refresh();
            }
        });
    }

    // 调整活动排序
    public void requestClassroomActivitiesSort() {
        // The upload follows the current order of classBodyBeans. Example: items [A type 5, X type
        // 101, B type 2] post [A, B].
        List<ClassroomActivitiesSortBean> requestSortList = new ArrayList<>();
        ClassroomActivitiesSortBean tempBean;
        for (int i=0;i<classBodyBeans.value().size();i++) {
            ClassBodyBeanT classBodyBeanT = classBodyBeans.value().get(i);
            // 课外活动不上报后台
            if (classBodyBeanT.getActivityTypeId() != 101 &&
                    classBodyBeanT.getActivityTypeId() != 102 &&
                     classBodyBeanT.getActivityTypeId() != 103 &&
                    classBodyBeanT.getActivityTypeId() != 104 ) {
                tempBean = new ClassroomActivitiesSortBean();
                tempBean.setActivityTypeId(classBodyBeanT.getActivityTypeId());
                tempBean.setId(classBodyBeanT.getActivityId());
                requestSortList.add(tempBean);
            }
        }
        // If only the skipped 101–104 entries, or no items, remain, no request is sent.
        if (requestSortList.size()==0){
            return;
        }
        // Nothing changes locally on success, because the new order is already in the list.
        post("spoc/courseFaceTeachInfo/sort", JSONObject.toJSONString(requestSortList), false, new CustomCallBack<Object>() {
            @Override
            public void success(Object obj) {
            }
        });
    }

    //获取用户在该课程 年级主任/班主任 角色
    public void getRoleGrade(CallbackByT callback) {
        get("system/school/getManages", null, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // When data is present, the role is stored as a string in user preferences and the
                // int is passed on. A missing data value gives the callback null and stores
                // nothing.
                if (jsonObject.getInteger("data")!=null) {
                    int data = jsonObject.getInteger("data");
                    SpUtils.SpUser.setRoleGrade(String.valueOf(data));
                    callback.success(data);
                }else{
                    callback.success(null);
                }
            }

            @Override
            public void fail(Exception e) {
                // Only the base handling runs, so the callback is never called when the request
                // fails.
                super.fail(e);

            }

        });
    }

    // 判断当前课程是否可以添加数字教材
    public void requestCanAddSZJC(Callback callback) {
        HttpParams params = new HttpParams();
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        get("spoc/classDesign/has/digital/book", params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // callback runs only when data is true. A false answer is routed through this
                // class's own fail override with a message.
                if (jsonObject.getBooleanValue("data")) {
                    callback.success();
                } else {
                    fail(new Exception("您的课程未授予添加数字教材权限，暂无数字教材内容"));
                }
            }

            @Override
            public void fail(Exception e) {
                // Shows the exception's message as a toast and does nothing else.
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * Reads ids from the bean passed in, not from classRoomBean; only curType comes from this
     * model. type is "0" when requestType is true and "1" otherwise. A non-null teach date is used
     * as both the start and end date, which limits the lookup to that one day. The callback
     * receives the data field as a string.
     */
    public void requestClassroomIdByClassId(ClassRoomBean bean, boolean requestType, CallbackByT<String> callbackByT) {
        HttpParams params = new HttpParams();
        params.put("courseId", bean.getCourseId());
        params.put("courseInfoId", bean.getCourseInfoId());
        params.put("classId", bean.getClassId());
        params.put("type", requestType ? "0" : "1");
        params.put("requireType", curType);
        if (bean.getTeachDate() != null) {
            params.put("startDate", bean.getTeachDate());
            params.put("endDate", bean.getTeachDate());
        }
        get("spoc/courseFaceTeachActivity/getClassroomId", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                callbackByT.success(jsonObject.getString("data"));
            }
        });
    }

    public void requestClassroomDetail(Callback callback) {
        get("spoc/courseFaceTeachInfo/" + classRoomBean.getId(), null, true, new CustomCallBack<ClassRoomBean>() {
            @Override
            public void success(ClassRoomBean classRoomBean) {
                // Replaces classRoomBean with the server copy before callback runs. requestList
                // then reads the new ids.
                ClassBodyModelT.this.classRoomBean = classRoomBean;
                callback.success();
                ClassBodyModelT.this.requestList();
            }
        });
    }

    /**
     * Asks for page 1 with size 9999, so the whole list comes back in one call, newest first. The
     * concatenation turns a null curType into the text "null". Unlike the attendClass path, items
     * are not stamped with a teach id.
     */
    public void requestList() {
        HttpParams params = new HttpParams();
        params.put("courseId", classRoomBean.getCourseId());
        params.put("courseInfoId", classRoomBean.getCourseInfoId());
        params.put("classId", classRoomBean.getClassId());
        params.put("pageNum", "1");
        params.put("pageSize", "9999");
        params.put("orderBy", "desc");
        params.put("teachType", curSelectType.value());
        params.put("type", "0");
        params.put("requireType", "" + curType);
        params.put("teachId", classRoomBean.getId());
        get("spoc/courseFaceTeachActivity/getCurrentActivityList", params, true,
                new CustomCallBack<List<ClassBodyBeanT>>() {
                    @Override
                    public void success(List<ClassBodyBeanT> classBodyBeans) {
                        ClassBodyModelT.this.classBodyBeans.setValue(classBodyBeans);
                    }
                });
    }

    // 结束课堂
    public void requestCloseClassRoom() {
        get("spoc/courseFaceTeachActivity/close/classroom", new HttpParams("teachId", classRoomBean.getId()), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("结束成功");
                // The end flag becomes "0" after closing and "1" after reopening below. The event
                // lets other subscribers react without holding this model.
                classRoomBean.setEnd("0");
                // A one-off anonymous BaseEvent whose only content is its flag.
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.END_THE_CLASS;
                    }
                });
            }
        });
    }

    // 解除结束状态
    public void requestUnCloseClassRoom() {
        get("spoc/courseFaceTeachInfo/updateEnd", new HttpParams("id", classRoomBean.getId()), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("解除结束成功");
                classRoomBean.setEnd("1");
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.RELEASE_THE_CLASS;
                    }
                });
            }
        });
    }

    // 我的资源
    public void requestMyResources(List<ResourcesBeanT> data) {
        // Builds one JSON object per chosen resource, all tied to the current classroom and phase,
        // and posts them in a single array.
        List<JSONObject> objects = new ArrayList<>();
        for (ResourcesBeanT bean : data) {
            JSONObject json = new JSONObject();
            json.put("classId", classRoomBean.getClassId());
            json.put("courseId", classRoomBean.getCourseId());
            json.put("courseInfoId", classRoomBean.getCourseInfoId());
            json.put("fileType", bean.getFileType());
            json.put("fileUrl", bean.getFileUrl());
            json.put("linkUrl", null);
            json.put("name", bean.getName());
            json.put("teachId", classRoomBean.getId());
            json.put("requireType",curType);
            objects.add(json);
        }
        post("spoc/courseFaceTeachActivity/addMyResource", JSONObject.toJSONString(objects), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                ClassBodyModelT.this.refresh();
            }
        });
    }

    // 本地上传
    public void requestLocalUpload(FileUrlBean data) {
        // fileUrl holds the whole FileUrlBean serialized as a JSON string, not a bare address. The
        // single file is sent as a one-element array.
        JSONArray array = new JSONArray();
        JSONObject json = new JSONObject();
        json.put("classId", classRoomBean.getClassId());
        json.put("courseId", classRoomBean.getCourseId());
        json.put("courseInfoId", classRoomBean.getCourseInfoId());
        json.put("fileType", data.getFileType());
        json.put("fileUrl", JSONObject.toJSONString(data));
        json.put("name", data.getFileName());
        json.put("teachId", classRoomBean.getId());
        json.put("requireType",curType);
        array.add(json);
        post("spoc/courseFaceTeachActivity/uploadResource", array.toJSONString(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // No toast is shown on success; the list is only reloaded.
                ClassBodyModelT.this.refresh();
            }
        });
    }

    // 新增课件
    public void requestAddCourseware(List<CoursewareBean> data) {
        // An empty selection stops here with a toast and no request.
        if (data.isEmpty()) {
            ToastUtils.show("请先选择课件");
            return;
        }
        List<JSONObject> objects = new ArrayList<>();
        for (CoursewareBean bean : data) {
            JSONObject json = new JSONObject();
            json.put("classId", classRoomBean.getClassId());
            json.put("courseDesignId", bean.getId());
            json.put("courseId", classRoomBean.getCourseId());
            json.put("courseInfoId", classRoomBean.getCourseInfoId());
            json.put("name", bean.getName());
            json.put("requireType",curType);
            json.put("teachId", classRoomBean.getId());
            objects.add(json);
        }
        post("spoc/courseFaceTeachDesign/addCourseware", JSONObject.toJSONString(objects), new CustomCallBack<Object>() {
            @Override
            public void success(Object obj) {
                ToastUtils.show("操作成功");
                ClassBodyModelT.this.refresh();
            }
        });
    }

    //所有活动新增数字教材
    public void requestAddSZJC(List<BookBean> list) {
        // An empty list still posts an empty array. designId, parentId and topicId are always sent
        // as empty strings.
        JSONArray array = new JSONArray();
        for (BookBean bean : list) {
            JSONObject json = new JSONObject();
            json.put("bookId", bean.getBookId());
            json.put("bookName", bean.getBookName());
            // cellName falls back to bookName when it is empty, and chapterId is added only when
            // present.
            json.put("cellName", StringUtils.isEmpty(bean.getCellName()) ? bean.getBookName() : bean.getCellName());
            json.put("classId", classRoomBean.getClassId());
            json.put("courseId", classRoomBean.getCourseId());
            json.put("courseInfoId", classRoomBean.getCourseInfoId());
            json.put("designId", "");
            json.put("parentId", "");
            json.put("teachId", classRoomBean.getId());
            json.put("topicId", "");
            json.put("requireType",curType);
            if (StringUtils.isNotEmpty(bean.getChapterId())){
                json.put("chapterId",bean.getChapterId());
            }
            array.add(json);
        }
        post("spoc/courseFaceTeachActivity/addDigital", array.toJSONString(), new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                ClassBodyModelT.this.refresh();
            }
        });
    }

    /**
     * Times and the evaluation flags come from the dialog result. requireType is fixed at "2"
     * here, whatever curType holds.
     */
    public void requestEditExamOrHomeWork(final ClassBodyBeanT classBodyBean, ExamChooseTimeDialog.ChooseTimeBean chooseTimeBean) {
        JSONObject json = new JSONObject();
        json.put("endTime", chooseTimeBean.endTime);
        json.put("examId", classBodyBean.getExamId());
        json.put("startTime", chooseTimeBean.startTime);
        json.put("answerReleaseTime", chooseTimeBean.answerOpenTime);
        json.put("scoreReleaseTime", chooseTimeBean.resultsOpenTime);
        json.put("categoryId", classBodyBean.getCategoryId());
        json.put("classId", classRoomBean.getClassId());
        json.put("courseId", classRoomBean.getCourseId());
        json.put("courseInfoId", classRoomBean.getCourseInfoId());
        json.put("typeId", classBodyBean.getExamTypeId());
        json.put("requireType", "2");
        json.put("state", classBodyBean.getState());
        json.put("isEvaluation", chooseTimeBean.isEvaluation);
        json.put("evaluationEndTime", chooseTimeBean.peerEvaluationEndTime);
        json.put("isOverwriteGroup",chooseTimeBean.isOverwriteGroup);
        json.put("teachId",classRoomBean.getId());
        json.put("activityId",classBodyBean.getActivityId());
        // Success reloads the whole list through refresh.
        post("spoc/courseFaceTeachExam/update/fastExam", json, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                ToastUtils.show("操作成功");
                ClassBodyModelT.this.refresh();
            }
        });
    }

    //删除活动
    public void requestDeleteActivity(final ClassBodyBeanT model) {
        get("spoc/courseFaceTeachActivity/removeActivity/",
                new HttpParams("id", model.getActivityId()), new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject jsonObject) {
                        // Removal is done through a GET with the activity id, and only this item
                        // is dropped locally on success.
                        classBodyBeans.remove(model);
                        ToastUtils.show("删除成功");
                    }
                });
    }


    //获取学生局部评价的评分状态
    public void requestStudentEvaluate(){
        // Fetches the evaluation score status for the classroom and splits it into three live
        // values.
        HttpParams httpParams = new HttpParams();
        httpParams.put("teachId",classRoomBean.getId());
        get("spoc/courseFaceTeachEvaluation/afterAnalysis/score/status",httpParams, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                // Keys "0", "1" and "3" of data fill the three status values; any other key is not
                // read. A missing key sets that value to null, and a missing data object leaves
                // all three unchanged.
                if(jsonObject!=null){
                    JSONObject data = jsonObject.getJSONObject("data");
                    if(data!=null){
                        String classroomEvaluationIsCount = data.getString("0");
                        classroomEvaluationIsCore.setValue(classroomEvaluationIsCount);
                        String sSummaryIsCount = data.getString("1");
                        selfSummaryIsScore.setValue(sSummaryIsCount);
                        String performanceIsCount = data.getString("3");
                        studentPerformanceIsScore.setValue(performanceIsCount);
                    }
                }

            }
        });
    }

    // 查询作业分组完成情况
    public void requestGetGroupLearnersInfo(ClassBodyBeanT classBodyBean,CustomCallBack<GroupInfoAndMemberInfoBeanT> callback) {
        // Takes the ids from the activity itself and adds type "2". A null callback is allowed,
        // and the result is then dropped.
        JSONObject json = new JSONObject();
                json.put("classId", classBodyBean.getClassId());
                json.put("courseId", classBodyBean.getCourseId());
                json.put("courseInfoId", classBodyBean.getCourseInfoId());
                json.put("examId", classBodyBean.getExamId());
                json.put("isGroup", "1");
                json.put("type", "2");
                post("spoc/classExam/v2/examTimeInfo", json, true, new CustomCallBack<GroupInfoAndMemberInfoBeanT>() {
                    @Override
                    public void success(GroupInfoAndMemberInfoBeanT groupInfoAndMemberInfoBeanT) {
                        if (callback!=null){
                            callback.success(groupInfoAndMemberInfoBeanT);
                        }
                    }
                });
            }

    //数字教材授权校验
    public void requestSZJCAuth(String murl, CallbackByT<String> callback) {
        // murl is sent as bookName. Code "200" gives the callback an empty string and any other
        // code gives the server message, so callers must test for an empty string, not for
        // success. A null response calls nothing.
        HttpParams params = new HttpParams();
        params.put("bookName", murl);
        params.put("type", "2");
        params.put("userType", "2");
        get("spoc/course/digital/book/isShowTip", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject) {
                if (jsonObject!=null){
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if ("200".equals(code)) {
                        callback.success("");
                    }else{
                        callback.success(msg);
                    }
                }
            }
            // Failures are ignored here, so the callback is never called when the request fails.
            @Override
            public void fail(Exception e) {

            }
        });
    }

    //查询作业分组完成情况
    public void requestGetGroupLearnersInfo(String homeworkId,CustomCallBack<GroupInfoAndMemberInfoBeanT> callback) {
        // Same endpoint as the overload above, but the ids come from classRoomBean and no type
        // field is sent.
        JSONObject json = new JSONObject();
        json.put("classId", classRoomBean.getClassId());
        json.put("courseId", classRoomBean.getCourseId());
        json.put("courseInfoId", classRoomBean.getCourseInfoId());
        json.put("examId", homeworkId);
        json.put("isGroup", "1");
        post("spoc/classExam/v2/examTimeInfo", json, true, new CustomCallBack<GroupInfoAndMemberInfoBeanT>() {
            @Override
            public void success(GroupInfoAndMemberInfoBeanT groupInfoAndMemberInfoBeanT) {
                if (callback!=null){
                    callback.success(groupInfoAndMemberInfoBeanT);
                }
            }
        });
    }

    /**
     * Filled by the caller before requestCreateTaskActivity, which formats each one.
     */
    public Date startTime, endTime;
    public Date answerOpenTime,resultsOpenTime;
    public Date peerEvaluationEndTime;
    /**
     * Sent as isOverwriteGroup when a task is created.
     */
    public String isOverwriteGroup = "1";

    //新增作业、考试类活动
    public void requestCreateTaskActivity(ClassBodyBeanT bean, Callback callback) {
        // Only start and end are checked; the other three dates are formatted as they are.
        if (endTime==null || startTime==null){
            ToastUtils.show("请选择时间");
            return;
        }
        JSONObject json = new JSONObject();
        json.put("answerReleaseTime", DateUtils.parseDateToStr(answerOpenTime, "yyyy-MM-dd HH:mm:ss"));
        json.put("startTime", DateUtils.parseDateToStr(startTime, "yyyy-MM-dd HH:mm:ss"));
        json.put("endTime", DateUtils.parseDateToStr(endTime, "yyyy-MM-dd HH:mm:ss"));
        json.put("scoreReleaseTime", DateUtils.parseDateToStr(resultsOpenTime, "yyyy-MM-dd HH:mm:ss"));
        json.put("evaluationEndTime", DateUtils.parseDateToStr(peerEvaluationEndTime, "yyyy-MM-dd HH:mm:ss"));
        json.put("categoryId", bean.getCategoryId());
        json.put("classId", classRoomBean.getClassId());
        json.put("courseId", classRoomBean.getCourseId());
        json.put("courseInfoId", classRoomBean.getCourseInfoId());
        json.put("content", bean.getExamContent());
        json.put("examId", bean.getExamId());
        json.put("examName", bean.getActivityName()); //作业名称
        json.put("isEvaluation", bean.getIsEvaluation()); //是否需要互评
        json.put("isOverwriteGroup",isOverwriteGroup);
        json.put("requireType",curType);
        json.put("state", bean.getState());
        json.put("teachId", classRoomBean.getId());
        json.put("typeId", bean.getExamTypeId());
        // callback runs only after the server succeeds. No refresh happens here, so reloading is
        // left to the caller.
        post("spoc/courseFaceTeachExam/save/fastExam", json.toJSONString(), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object json) {
                ToastUtils.show("操作成功");
                callback.success();
            }
        });
    }
}
