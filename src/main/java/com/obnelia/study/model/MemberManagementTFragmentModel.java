/*
 * Loads and edits one class's members: it pages the student list into memberLiveData, manages
 * groups, competition entry flags and phone binding, reads the teacher's role, and exports the
 * list. Every request reads ids from spocClassBeanT, so that field must be set before any request
 * method runs. Bulk deletion is asynchronous. requestDeleteMember gets a task id, then startTimer
 * polls getDeleteStatues until the task reaches status 2 or 3. That path shares isImporting and
 * mTimer, and stopTimer tears it down.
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
 * 成员管理tFragment Model
 */
public class MemberManagementTFragmentModel extends SelectAllViewModel {
    /**
     * Holds every page loaded so far. Load-more results are appended to this same list, while a
     * fresh load replaces it.
     */
    public MyLiveData<List<MemberInfoBean>> memberLiveData = new MyLiveData<>(new ArrayList<>());

    /**
     * 程序点击bean
     */
    public SpocClassBeanT spocClassBeanT;

    /**
     * 组列表
     */
    public MyLiveData<List<TypeBean>> courseAttributeBeans = new MyLiveData<>(new ArrayList<>());

    /**
     * 老师信息
     */
    public MyLiveData<TeacherRoleBean> teacherRoleBeanMyLiveData = new MyLiveData<>(new TeacherRoleBean());

    //当前班级学生数
    public MyLiveData<Integer> currentGradeCount = new MyLiveData<>();

    //当前班级学生总数数
    public MyLiveData<Integer> currentGradeTotalCount = new MyLiveData<>();

    /**
     * Created lazily by startTimer and cancelled and nulled by stopTimer. A cancelled
     * java.util.Timer cannot take new tasks, so the null lets the next startTimer build a fresh
     * one.
     */
    private Timer mTimer;
    /**
     * Set true when deletion polling starts and false once the task reports status 2 or 3. A tick
     * that sees false dismisses the dialog and stops the timer.
     */
    private boolean isImporting = false;

    /**
     * 默认设置内容
     */
    public MyLiveData<List<CompetitionParamsBean>> competitionParams = new MyLiveData<>(new ArrayList<>());

    /**
     * 设置一键入赛参数
     */
    public SetUpCompetitionParams setUpCompetitionParams = new SetUpCompetitionParams();

    /**
     * Reloads the page held in mCurrentPageNum once the base refresh logic has run, without a
     * toast.
     */
    @Override
    public void refresh() {
        super.refresh();
        requestMemberInfoList(mCurrentPageNum, false);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the next page. The success handler in requestMemberInfoList decides, through
        // isItToLoadMore, whether to append it or replace the list.
        requestMemberInfoList(mCurrentPageNum+1, false);
    }

    /**
     * 默认设置内容
     */
    public void getCompetitionParams(){
        // Builds the four fixed entry-field options in display order, with type ids 1 to 4.
        List<CompetitionParamsBean> participationData = new ArrayList<>();
        CompetitionParamsBean account = new CompetitionParamsBean();
        account.setParamName("用户名");
        account.setTypeId(1);
        participationData.add(account);
        CompetitionParamsBean name = new CompetitionParamsBean();
        name.setParamName("姓名");
        name.setTypeId(2);
        participationData.add(name);
        CompetitionParamsBean studentNumber = new CompetitionParamsBean();
        studentNumber.setParamName("学号");
        studentNumber.setTypeId(3);
        participationData.add(studentNumber);
        CompetitionParamsBean schoolName = new CompetitionParamsBean();
        schoolName.setParamName("学校名称");
        schoolName.setTypeId(4);
        participationData.add(schoolName);
        competitionParams.setValue(participationData);
    }

    /**
     * 重置参赛状态
     */
    public void resetCompetitionParams(MemberInfoBean memberInfoBean){
        // Toggles the entry state: "0" becomes "1", and any other value becomes "0". For example,
        // a member with isEntry "1" gives "0". getIsEntry must not be null here. All four
        // per-field flags are reset to "0" before the UI edits them.
        setUpCompetitionParams.setUserId(memberInfoBean.getStudentId());
        setUpCompetitionParams.setIsEntry(memberInfoBean.getIsEntry().equals("0")?"1":"0");
        setUpCompetitionParams.setUserNameSet("0");
        setUpCompetitionParams.setRealNameSet("0");
        setUpCompetitionParams.setUserNoSet("0");
        setUpCompetitionParams.setSchoolNameSet("0");
    }
    /**
     * 请求成员信息列表
     */
    public void requestMemberInfoList(int pageNum, boolean tooast) {
        // The page size is fixed at 10, and all four ids come from spocClassBeanT.
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("classId", spocClassBeanT.getId());
        params.put("courseId", spocClassBeanT.getCourseId());
        params.put("courseInfoId", spocClassBeanT.getCourseInfoId());
        params.put("classType", spocClassBeanT.getClassType());
        get("spoc/courseInfoStudent/list", params, tooast, new CustomCallBack<List<MemberInfoBean>>() {
            @Override
            public void success(List<MemberInfoBean> memberInfoBeans) {
                // When this counts as a load-more, the new items are added to the existing list in
                // place and the list is posted again so observers redraw. Otherwise, for example
                // on page 1, the list is replaced.
                if (isItToLoadMore(pageNum, memberInfoBeans)) {
                    List<MemberInfoBean> value = memberLiveData.value();
                    value.addAll(memberInfoBeans);
                    memberLiveData.setValue(value);
                } else {
                    memberLiveData.setValue(memberInfoBeans);
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
                // The server's total also goes into currentGradeCount, overwriting any value set
                // by requestGetCurrentGradeCount.
                currentGradeCount.setValue(total);
            }
        });
    }

    /**
     * 请求设置参赛信息
     */
    public void requestSetUpCompetition(String id,String isEntry,Callback callback) {
        // Sends the record id and the new isEntry value as a JSON body. The callback fires only on
        // success.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("isEntry",isEntry);
        post("spoc/courseInfoStudent/updateEntry", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * 请求删除学生
     */
    public void requestDeleteMember(List<String> list, TaskRecordCallback callback) {
        // The ids go as a JSON array in the DELETE body. The server answers with a task record id
        // instead of deleting at once. Code 200 with non-empty data starts polling, and any other
        // answer reports fail with an empty TaskRecordInfoBean. A null response calls neither.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ids", list);
        delete("spoc/courseInfoStudent/", jsonObject, false, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (o != null) {
                    JSONObject jsonObject = JSONObject.parseObject(o.toString());
                    int invitationCreateId = jsonObject.getIntValue("code");
                    String id = jsonObject.getString("data");
                    if (invitationCreateId == 200 && !TextUtils.isEmpty(id)) {
                        startTimer(id,callback);
                    } else {
                        if (callback != null) {
                            callback.fail(new TaskRecordInfoBean());
                        }
                    }
                }
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                if (callback != null) {
                    callback.fail(new TaskRecordInfoBean());
                }
            }
        });
    }

    public void deleteMember(String ids, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("ids", ids);
    }

    /**
     * Schedules a task that runs at once (delay 0) and then every 5000 ms on the Timer's
     * background thread, so callback methods fired from here run off the main thread.
     */
    private void startTimer(String id,TaskRecordCallback callback) {
        isImporting = true;
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // While the task is running, each tick shows the progress dialog and polls once
                // more. Shows of the dialog therefore repeat every 5 seconds until a final status
                // arrives.
                if (isImporting) {
                    if (callback != null) {
                        callback.showProgressDialog();
                    }
                    getDeleteStatues(id,callback);
                } else {
                    if (callback != null) {
                        callback.dismissProgressDialog();
                    }
                    stopTimer();
                }
            }
        }, 0, 5000);
    }

    /**
     * Reads the task record. Status 2 ends polling and reports success. Status 3 ends polling
     * without calling success or fail and reloads page 1 with a toast. Any other status, or a
     * non-200 code, leaves the timer running so the next tick asks again.
     */
    private void getDeleteStatues(String id,TaskRecordCallback callback) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        get("spoc/taskRecord/getById", params, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (o != null) {
                    JSONObject jsonObject = JSONObject.parseObject(o.toString());
                    String data = jsonObject.getString("data");
                    Integer code = jsonObject.getInteger("code");
                    if (code == 200 && !TextUtils.isEmpty(data)) {
                        TaskRecordInfoBean taskRecordInfoBean = JSONObject.parseObject(data, TaskRecordInfoBean.class);
                        if (taskRecordInfoBean != null) {
                            int status = taskRecordInfoBean.getStatus();
                            switch (status) {
                                case 2:
                                    isImporting = false;
                                    if (callback != null) {
                                        callback.dismissProgressDialog();
                                    }
                                    if(callback != null){
                                        callback.success();
                                    }
                                    stopTimer();
                                    break;
                                case 3:
                                    isImporting = false;
                                    if (callback != null) {
                                        callback.dismissProgressDialog();
                                    }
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
                // A failed poll only hides the dialog. The timer keeps running, so the next tick
                // retries and shows the dialog again.
                super.fail(e);
                if (callback != null) {
                    callback.dismissProgressDialog();
                }
            }
        });
    }

    /**
     * Safe to call repeatedly, since the null check skips the cancel once the timer is already
     * gone.
     */
    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 请求创建组
     */
    public void requestCreateClassGroup(List<CreateClassGroupBean> createClassGroupBeans, Callback callback) {
        // Serialises the whole group list into one JSON string body.
        String params = JSONObject.toJSONString(createClassGroupBeans);
        post("spoc/classGroup", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * 获取班级组列表
     */
    public void requestGroupList(Callback callback) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "1");
        // Integer.MAX_VALUE as page size fetches every group of the class in a single page.
        params.put("pageSize", String.valueOf(Integer.MAX_VALUE));
        params.put("classId", spocClassBeanT.getId());
        get("spoc/classGroup", params, false, new CustomCallBack<List<GroupResponseBean>>() {
            @Override
            public void success(List<GroupResponseBean> groupResponseBeans) {
                // Each group becomes a TypeBean(id, groupName). A null or empty response leaves
                // courseAttributeBeans unchanged and never calls the callback.
                if (groupResponseBeans != null && groupResponseBeans.size() > 0) {
                    List<TypeBean> typeBeans = new ArrayList<>();
                    for (int i = 0; i < groupResponseBeans.size(); i++) {
                        GroupResponseBean responseBean = groupResponseBeans.get(i);
                        TypeBean typeBean = new TypeBean(responseBean.getId(), responseBean.getGroupName());
                        typeBeans.add(typeBean);
                    }
                    courseAttributeBeans.setValue(typeBeans);
                    if (callback != null) {
                        callback.success();
                    }
                }
            }

            @Override
            public void total(int total) {
                super.total(total);
            }

        });
    }

    /**
     * 加入小组
     */
    public void requestAddMemberIntoGroup(AddMemberIntoGroupBean addMemberIntoGroupBean, Callback callback) {
        // Sent with PUT as a JSON string built from the whole bean.
        String params = JSONObject.toJSONString(addMemberIntoGroupBean);
        put("spoc/classGroup/groupStudentsToOne", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }


    /**
     * 获取老师角色
     */
    public void requestTeacherRole() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("classId",spocClassBeanT.getId());
        get("spoc/courseInfoTeacher/query/teacher/types/by/class/id/"+spocClassBeanT.getId(), null,
                new CustomCallBack<TeacherRoleBean>() {
                    @Override
                    public void success(TeacherRoleBean teacherRoleBean) {
                        // Until this arrives, the live data holds an empty TeacherRoleBean, and
                        // getIsCanImport and getIsTeacher answer from that.
                        teacherRoleBeanMyLiveData.setValue(teacherRoleBean);

                    }
                });


    }

    /**
     * 获取当前班级学生数量
     */
    public void requestGetCurrentGradeCount() {
        HttpParams params = new HttpParams();
        params.put("courseInfoId", spocClassBeanT.getCourseInfoId());
        params.put("classId", spocClassBeanT.getId());
        get("spoc/courseInfoStudent/selectClassStudentCount", params, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (o == null) {
                    return;
                }
                JSONObject response = JSONObject.parseObject(o.toString());

                // The count response wraps its numbers in "data", which is parsed again to read
                // studentCount and totalCount. A missing key yields null in the matching live
                // data.
                JSONObject jsonObject = JSONObject.parseObject(response.get("data").toString());

                Integer currentGradeCountValue = jsonObject.getInteger("studentCount");
                Integer currentGradeTotalCountValue = jsonObject.getInteger("totalCount");

                currentGradeCount.setValue(currentGradeCountValue);
                currentGradeTotalCount.setValue(currentGradeTotalCountValue);

            }
        });
    }


    /**
     * 老师端能报名参赛资质, 是否允许去导入
     */
    public boolean getIsCanImport() {
        // Import is allowed only when the logged-in user's school id equals the role's school id.
        // Because Objects.equals is used, two null ids also count as a match.
        String schoolId = SpUtils.SpUser.getUserInfo().getSchoolId();
        TeacherRoleBean teacherRoleBean = teacherRoleBeanMyLiveData.value();
        if (teacherRoleBean == null) {
            return false;
        }
        if (Objects.equals(schoolId, teacherRoleBean.getSchoolId())) {
            return true;
        }
        return false;
    }


    /**
     * 是否是老师
     */
    public boolean getIsTeacher() {
        TeacherRoleBean teacherRoleBean = teacherRoleBeanMyLiveData.value();
        if (teacherRoleBean == null)
            return false;
        // A teacher here means class type "3" without import rights. A user whose school matches
        // is therefore never reported as a teacher.
        return Objects.equals(teacherRoleBean.getClassType(), "3") && !getIsCanImport();
    }

    public void requestSetCompetition(Callback callback){
        // Posts setUpCompetitionParams as it stands, so resetCompetitionParams and any UI edits
        // must come first.
        post("spoc/user/entry/insert", JSONObject.toJSONString(setUpCompetitionParams), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) {
                    callback.success();
                }
            }
        });

    }

    /**
     * 学生绑定账号
     * @param phoneNumber
     * @param userId
     */
    public void requestBindAccount(String phoneNumber,String userId){
        // Binds a phone number to a user in this class. On success it shows a toast and reloads
        // page 1 so the list reflects the binding.
        JSONObject params = new JSONObject();
        params.put("classId", spocClassBeanT.getId());
        params.put("phoneNumber", phoneNumber);
        params.put("userId", userId);
        post("spoc/class/bindPhone", params, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("操作成功");
                requestMemberInfoList(1,true);
            }
        });
    }

    /**
     * 导出学生列表
     */
    public void requestExportStudentList(ProgressDialog dialog) {

        // Sends the four class ids as form fields to an absolute URL built from
        // BaseApi.JAVA_DOMAIN, passing the class name and the caller's dialog to downloadPost.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("classId", spocClassBeanT.getId());
        builder.add("courseId", spocClassBeanT.getCourseId());
        builder.add("classType", spocClassBeanT.getClassType());
        builder.add("courseInfoId", spocClassBeanT.getCourseInfoId());
        downloadPost(BaseApi.JAVA_DOMAIN+"spoc/courseInfoStudent/courseInfoStudentList/export", spocClassBeanT.getName(), builder.build(), dialog);
    }


}
