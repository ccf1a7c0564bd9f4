/*
 * Backs the class member management screen. Members are paged from the server into memberLiveData,
 * with refresh, loadMore and search choosing the page number. The model also builds the four
 * competition field options and sets member competition entry. Deleting members starts a server
 * task, and a Timer polls that task every 5000 ms until it ends. It also covers groups, teacher
 * role, student counts, phone binding and export. Every request reads ids from spocClassBeanT, and
 * getIsCanImport and getIsTeacher read the result of requestTeacherRole, so both must be in place
 * before those calls.
 */
package com.obnelia.study.model;

import android.app.ProgressDialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.AddMemberIntoGroupBean;
import com.obnelia.study.bean.CompetitionParamsBean;
import com.obnelia.study.bean.CreateClassGroupBean;
import com.obnelia.study.bean.GroupResponseBean;
import com.obnelia.study.bean.MemberInfoBean;
import com.obnelia.study.bean.SetUpCompetitionParams;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TaskRecordInfoBean;
import com.obnelia.study.bean.TeacherRoleBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.view.TaskRecordCallback;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.FormBody;

/**
 * spocClassBeanT has to be assigned before any request method runs, because each one reads its ids
 * directly.
 */
public class RapidCourseMemberManagementTFragmentModel extends SelectAllViewModel {

    /**
     * resetCompetitionParams fills this object and requestSetCompetition posts it as a whole, so a
     * reset must come before each post.
     */
    public SetUpCompetitionParams setUpCompetitionParams = new SetUpCompetitionParams();
    public SpocClassBeanT spocClassBeanT;
    public MyLiveData<List<MemberInfoBean>> memberLiveData = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<TypeBean>> courseAttributeBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<TeacherRoleBean> teacherRoleBeanMyLiveData = new MyLiveData<>(new TeacherRoleBean());

    /**
     * Two calls write currentGradeCount: the total callback of the member list and
     * requestGetCurrentGradeCount. The value shown is whichever response arrives last.
     */
    public MyLiveData<Integer> currentGradeCount = new MyLiveData<>();
    public MyLiveData<Integer> currentGradeTotalCount = new MyLiveData<>();
    /**
     * startTimer creates the timer lazily and stopTimer clears it. isImporting is the flag each
     * timer tick checks to decide whether to poll again or shut down.
     */
    private Timer mTimer;
    private boolean isImporting = false;
    public MyLiveData<List<CompetitionParamsBean>> competitionParams = new MyLiveData<>(new ArrayList<>());

    @Override
    public void refresh() {
        super.refresh();
        // Reloads the page held in mCurrentPageNum by the base class, without the loading
        // indicator.
        requestMemberInfoList(mCurrentPageNum, false);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum. The success callback appends it when
        // isItToLoadMore accepts it.
        requestMemberInfoList(mCurrentPageNum + 1, false);
    }

    @Override
    public void search() {
        super.search();
        // A search always restarts at page 1 with loading shown, so the filtered result replaces
        // the list.
        requestMemberInfoList(1, true);
    }

    /**
     * 获取比赛设置字段
     * 用户名  姓名   学号   学校名称
     */
    public void getCompetitionParams() {
        // Builds four fixed options, all pre-checked: username, real name, student number and
        // school name, with typeIds 1 to 4. Each call replaces the whole value of
        // competitionParams.
        List<CompetitionParamsBean> competitionParams = new ArrayList<>();
        CompetitionParamsBean accountData = new CompetitionParamsBean();
        accountData.setParamName("用户名");
        accountData.setTypeId(1);
        accountData.isCheckedView = true;
        competitionParams.add(accountData);
        CompetitionParamsBean nameData = new CompetitionParamsBean();
        nameData.setParamName("姓名");
        nameData.setTypeId(2);
        nameData.isCheckedView = true;
        competitionParams.add(nameData);
        CompetitionParamsBean nameAccount = new CompetitionParamsBean();
        nameAccount.setParamName("学号");
        nameAccount.setTypeId(3);
        nameAccount.isCheckedView = true;
        competitionParams.add(nameAccount);
        CompetitionParamsBean numberData = new CompetitionParamsBean();
        numberData.setParamName("学校名称");
        numberData.setTypeId(4);
        numberData.isCheckedView = true;
        competitionParams.add(numberData);
        this.competitionParams.setValue(competitionParams);
    }

    /**
     * 重置对象
     */
    public void resetCompetitionParams(MemberInfoBean memberInfoBean) {
        // Flips the member's entry state. A current isEntry of "0" sends "1", and any other value
        // sends "0". All four field flags go back to "0".
        setUpCompetitionParams.setUserId(memberInfoBean.getStudentId());
        setUpCompetitionParams.setIsEntry(memberInfoBean.getIsEntry().equals("0") ? "1" : "0");
        setUpCompetitionParams.setUserNameSet("0");
        setUpCompetitionParams.setRealNameSet("0");
        setUpCompetitionParams.setUserNoSet("0");
        setUpCompetitionParams.setSchoolNameSet("0");
    }

    /**
     * 获取成员列表
     */
    public void requestMemberInfoList(int pageNum, boolean isLoading) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", pageNum + "");
        // The page size is fixed at 10. loadMore depends on this size when it steps through pages.
        httpParams.put("pageSize", "10");
        httpParams.put("classId", spocClassBeanT.getId());
        httpParams.put("courseId", spocClassBeanT.getCourseId());
        httpParams.put("courseInfoId", spocClassBeanT.getCourseInfoId());
        // The name filter is added only for a non-empty keyword, and it is trimmed first. For
        // example, " Li " is sent as "Li".
        if (!TextUtils.isEmpty(mKeyWord.value()))
            httpParams.put("studentName", mKeyWord.getValue().trim());
        httpParams.put("classType", spocClassBeanT.getClassType());
        get("spoc/courseInfoStudent/list", httpParams, isLoading, new CustomCallBack<List<MemberInfoBean>>() {
            @Override
            public void success(List<MemberInfoBean> memberInfoBeans) {
                // A continuation page is appended to the current list and posted again. Otherwise
                // the response replaces the list, for example on page 1 after a refresh or a
                // search.
                if (isItToLoadMore(pageNum, memberInfoBeans)) {
                    List<MemberInfoBean> list = memberLiveData.value();
                    list.addAll(memberInfoBeans);
                    memberLiveData.setValue(list);
                } else {
                    memberLiveData.setValue(memberInfoBeans);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                // The server's total for this query becomes currentGradeCount, so after a search
                // it shows the filtered count.
                currentGradeCount.setValue(total);
            }
        });
    }

    /**
     * 设置比赛
     */
    public void requestSetUpCompetition(String id, String isEntry, Callback callback) {
        // The member id and the new isEntry value are posted as JSON. The callback fires only on
        // success.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("isEntry", isEntry);
        post("spoc/courseInfoStudent/updateEntry", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * 删除
     */
    public void requestDeleteMember(List<String> ids, TaskRecordCallback callback) {
        // Deletion runs on the server as a task. The response's data field holds a task id, and
        // startTimer polls that id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ids", ids);
        delete("spoc/courseInfoStudent/", jsonObject, false, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                // data is parsed as the raw response envelope. Code 200 plus a non-empty data
                // field starts polling, and anything else reports fail with an empty
                // TaskRecordInfoBean. Null data calls neither callback.
                if (data != null) {
                    JSONObject json = JSONObject.parseObject(data.toString());
                    int code = json.getIntValue("code");
                    String dataStr = json.getString("data");
                    if (code == 200 && !TextUtils.isEmpty(dataStr)) {
                        //开启定时器
                        startTimer(dataStr, callback);
                    } else {
                        if (callback != null) callback.fail(new TaskRecordInfoBean());
                    }

                }
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                if (callback != null) callback.fail(new TaskRecordInfoBean());
            }
        });
    }

    /**
     * 开启定时器
     */
    private void startTimer(String ids, TaskRecordCallback callback) {
        // The task runs at once and then every 5000 ms on the Timer's background thread, so the
        // callbacks and the status query are started from that thread.
        isImporting = true;
        if (mTimer == null) mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // While isImporting is true, each tick shows progress and queries the task again.
                // Once it is false, the tick dismisses progress and cancels the timer.
                if (isImporting) {
                    if (callback != null) callback.showProgressDialog();
                    getDeleteStatues(ids, callback);
                } else {
                    if (callback != null) callback.dismissProgressDialog();
                    stopTimer();
                }
            }
        }, 0, 5000);
    }

    /**
     * Looks up the delete task by id. Status 2 stops polling, dismisses progress and calls
     * success. Status 3 stops polling, dismisses progress and reloads page 1. Any other status
     * leaves isImporting true, so the next tick queries again.
     */
    private void getDeleteStatues(String ids, TaskRecordCallback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", ids);
        get("spoc/taskRecord/getById", httpParams, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (data != null) {
                    JSONObject json = JSONObject.parseObject(data.toString());
                    String dataStr = json.getString("data");
                    int code = json.getInteger("code");
                    if (code == 200 && !TextUtils.isEmpty(dataStr)) {
                        TaskRecordInfoBean taskRecordInfoBean = JSONObject.parseObject(dataStr, TaskRecordInfoBean.class);
                        if (taskRecordInfoBean != null) {
                            int status = taskRecordInfoBean.getStatus();
                            switch (status) {
                                case 2:
                                    isImporting = false;
                                    if (callback != null) callback.dismissProgressDialog();
                                    if (callback != null) callback.success();
                                    stopTimer();
                                    break;
                                case 3:
                                    isImporting = false;
                                    if (callback != null) callback.dismissProgressDialog();
                                    stopTimer();
                                    requestMemberInfoList(1, true);
                                    break;
                            }
                        }
                    }
                }
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                // A failed query only dismisses progress. The timer keeps running, so the next
                // tick shows progress again and retries.
                if (callback != null) callback.dismissProgressDialog();
            }
        });
    }


    /**
     * The Timer is set to null after cancel because a cancelled java.util.Timer cannot schedule
     * again. The next startTimer then creates a fresh one.
     */
    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 创建班级分组
     */
    public void requestCreateClassGroup(List<CreateClassGroupBean> data, Callback callback) {
        // The group list is serialized to a JSON array string and posted. The callback runs only
        // on success.
        post("spoc/classGroup", JSONObject.toJSONString(data), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) callback.success();
            }
        });
    }

    /**
     * 获取班级分组
     */
    public void requestGroupList(Callback callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "1");
        // The page size is Integer.MAX_VALUE, so every group of the class comes back in a single
        // page.
        httpParams.put("pageSize", "2147483647");
        httpParams.put("classId", spocClassBeanT.getId());
        get("spoc/classGroup", httpParams, false, new CustomCallBack<List<GroupResponseBean>>() {
            @Override
            public void success(List<GroupResponseBean> groupResponseBeans) {
                // A null or empty result leaves courseAttributeBeans unchanged and does not call
                // the callback.
                if (groupResponseBeans != null && groupResponseBeans.size() > 0) {
                    List<TypeBean> typeBeans = new ArrayList<>();
                    for (int i = 0; i < groupResponseBeans.size(); i++) {
                        GroupResponseBean groupResponseBean = groupResponseBeans.get(i);
                        // Each group is mapped to a TypeBean of its id and groupName, in server
                        // order.
                        typeBeans.add(new TypeBean(groupResponseBean.getId(), groupResponseBean.getGroupName()));
                    }
                    courseAttributeBeans.setValue(typeBeans);
                    if (callback != null) callback.success();
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
            }
        });
    }

    /**
     * 添加成员到分组
     */
    public void requestAddMemberIntoGroup(AddMemberIntoGroupBean addMemberIntoGroupBean, Callback callback) {
        // Sent as a PUT with the bean serialized to JSON. The callback runs only on success.
        put("spoc/classGroup/groupStudentsToOne", JSONObject.toJSONString(addMemberIntoGroupBean), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) callback.success();
            }
        });
    }

    /**
     * 获取老师类型
     */
    public void requestTeacherRole() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("classId", spocClassBeanT.getId());
        get("spoc/courseInfoTeacher/query/teacher/types/by/class/id/" + spocClassBeanT.getId(), null, new CustomCallBack<TeacherRoleBean>() {
            @Override
            public void success(TeacherRoleBean data) {
                teacherRoleBeanMyLiveData.setValue(data);
            }
        });
    }

    /**
     * 获取本班级年级学生数量,和总数
     */
    public void requestGetCurrentGradeCount() {
        HttpParams params = new HttpParams();
        params.put("courseInfoId", spocClassBeanT.getCourseInfoId());
        params.put("classId", spocClassBeanT.getId());
        get("spoc/courseInfoStudent/selectClassStudentCount", params, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (data == null) return;
                // The response envelope is parsed, then its data field is parsed again as an
                // object holding studentCount and totalCount.
                JSONObject parseObject = JSONObject.parseObject(JSONObject.parseObject(data.toString()).get("data").toString());
                Integer studentCount = parseObject.getInteger("studentCount");
                Integer totalCount = parseObject.getInteger("totalCount");
                currentGradeCount.setValue(studentCount);
                currentGradeTotalCount.setValue(totalCount);
            }
        });
    }

    /**
     * 获取权限
     */
    public boolean getIsCanImport() {
        // Returns true only when the logged-in user's schoolId equals the teacher role's schoolId.
        // Objects.equals counts two nulls as equal.
        String schoolId = SpUtils.SpUser.getUserInfo().getSchoolId();
        TeacherRoleBean teacherRoleBean = teacherRoleBeanMyLiveData.value();
        if (teacherRoleBean == null) return false;
        return Objects.equals(schoolId, teacherRoleBean.getSchoolId());
    }


    public boolean getIsTeacher() {
        TeacherRoleBean teacherRoleBean = teacherRoleBeanMyLiveData.value();
        if (teacherRoleBean == null) return false;
        // A teacher here means role classType "3" combined with no import right. For example, a
        // classType of "3" with a matching school returns false.
        return Objects.equals(teacherRoleBean.getClassType(), "3") && !getIsCanImport();
    }

    /**
     * 添加设置比赛
     */
    public void requestSetCompetition(Callback callback) {
        // The accumulated setUpCompetitionParams is posted as JSON.
        post("spoc/user/entry/insert", JSONObject.toJSONString(setUpCompetitionParams), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                if (callback != null) callback.success();
            }
        });
    }

    /**
     * 绑定手机号
     */
    public void requestBindAccount(String phone, String userId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", spocClassBeanT.getId());
        jsonObject.put("phoneNumber", phone);
        jsonObject.put("userId", userId);
        post("spoc/class/bindPhone", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                // Shows an "operation succeeded" toast, then reloads page 1 so the bound phone
                // appears.
                ToastUtils.show("操作成功");
                requestMemberInfoList(1, true);
            }
        });
    }

    /**
     * Posts the class, course, class type and course info ids as a form. The file is downloaded
     * under the class name while the given progress dialog is shown.
     */
    public void requestExportStudentList(ProgressDialog progressDialog) {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("classId", spocClassBeanT.getId());
        formBody.add("courseId", spocClassBeanT.getCourseId());
        formBody.add("classType", spocClassBeanT.getClassType());
        formBody.add("courseInfoId", spocClassBeanT.getCourseInfoId());
        downloadPost(BaseApi.JAVA_DOMAIN + "spoc/courseInfoStudent/courseInfoStudentList/export", spocClassBeanT.getName(), formBody.build(), progressDialog);
    }
}
