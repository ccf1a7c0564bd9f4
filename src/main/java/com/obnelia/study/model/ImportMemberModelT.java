/*
 * Supports adding members to a class: it pages through candidate lists from the server, turns
 * checked rows into import entries, and follows the resulting background import task. refresh and
 * loadMore pick one of four list requests from the class type and the student source, and each
 * request either replaces or extends its own live list. The four entry builders each read one of
 * those lists, so rows must be checked on the list that was loaded. requestImportStudents starts a
 * server task, which startTimer polls every five seconds until getTaskRecordById sees it end.
 * batchMatchImportStudent uploads a spreadsheet instead.
 */
package com.obnelia.study.model;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.ImportMemberInfoBean;
import com.obnelia.study.bean.ImportMemberInfoFromTeachClassBean;
import com.obnelia.study.bean.ImportMemberParamsBean;
import com.obnelia.study.bean.ImportMemberTeacherInfoBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TaskRecordInfoBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.RoleWithGradeCount;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.HttpUtils;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.view.TaskRecordCallback;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;

public class ImportMemberModelT extends SelectAllViewModel {
    /**
     * Search text shared by every list request; it is sent as keyWord, studentName or teacherName
     * depending on the source, and the enterprise request leaves it out when empty.
     */
    public String searchText = "";
    public MyLiveData<String> mKeyword = new MyLiveData<>();
    public MyLiveData<List<ImportMemberInfoBean>> importMemberInfoLiveData = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<ImportMemberInfoBean>> importMemberFromEnterprise = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<ImportMemberInfoFromTeachClassBean>> importMemberInfoFromTeachClassBeanLivaData = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<ImportMemberTeacherInfoBean>> importMemberTeacherInfoBeanLivaData = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<TypeBean>> statuesList = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<TaskRecordInfoBean>> taskErrorRecordInfoBeansLiveData = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<TaskRecordInfoBean>> taskRecordInfoBeansLiveData = new MyLiveData<>(new ArrayList<>());
    /**
     * Chooses the student source for class types other than "2" and "4": "1" loads the school
     * library list, and any other value loads the teaching-class list. These are the same codes
     * that initData offers as TypeBean ids.
     */
    public String importMemberFrom = "1";//1.学校库导入  2.教学班导入
    /**
     * totalCount and currentGradeTotalCount are read only by getGradeRoleCount, as the current and
     * maximum counts; nothing here assigns them.
     */
    public int totalCount = 0;
    public int currentGradeTotalCount = 0;
    public boolean isOpen = false;
    /**
     * Sent as the type field of the spreadsheet upload in batchMatchImportStudent.
     */
    public int matchType = 1;
    /**
     * Class being filled. It must be set before refresh, loadMore, initData or any request, since
     * they read its type, id and course fields without a null check.
     */
    public SpocClassBeanT spocClassBeanT;
    public MyLiveData<List<FileUrlBean>> files = new MyLiveData<>(new ArrayList<>());
    /**
     * Spreadsheet chosen for batchMatchImportStudent; it must be set before that call.
     */
    public Uri postUriFile;
    /**
     * Created lazily by startTimer and set back to null by stopTimer, because a cancelled Timer
     * cannot accept new tasks.
     */
    private Timer mTimer;//定时器

    /**
     * True while an import task is being polled; once it is false, the timer task stops the timer
     * on its next tick.
     */
    private boolean isImporting = false;//是否导入中 | 状态


    @Override
    public void refresh() {
        // Class type "2" loads teachers, "4" loads enterprise users, and any other type loads
        // students from the source chosen by importMemberFrom; the page asked for is
        // mCurrentPageNum after the base refresh runs.
        super.refresh();
        if (spocClassBeanT.getClassType().equals("2")) {
            requestImportMemberTeacherList(mCurrentPageNum, false);
        } else if (spocClassBeanT.getClassType().equals("4")) {
            requestEnterpriseUserList(mCurrentPageNum, false);
        } else {
            if (importMemberFrom.equals("1")) {//学校库
                requestImportMemberStudentsList(mCurrentPageNum, false);
            } else {
                requestImportMemberStudentsFromTeachClassList(mCurrentPageNum, false);

            }
        }
    }

    @Override
    public void loadMore() {
        // Same dispatch as refresh, but it asks for the page after mCurrentPageNum, so
        // isItToLoadMore can treat the result as an extra page to append.
        super.loadMore();
        if (spocClassBeanT.getClassType().equals("2")) {//教师
            requestImportMemberTeacherList(mCurrentPageNum + 1, false);
        } else if (spocClassBeanT.getClassType().equals("4")) {//企业用户
            requestEnterpriseUserList(mCurrentPageNum + 1, false);
        } else {
            if (importMemberFrom.equals("1")) {//学校库
                requestImportMemberStudentsList(mCurrentPageNum + 1, false);
            } else {
                requestImportMemberStudentsFromTeachClassList(mCurrentPageNum + 1, false);

            }
        }
    }

    /**
     * Loads one page of ten school-library students matching searchText. When isItToLoadMore
     * reports an extra page, the results are added to the list already held; otherwise they
     * replace it, which also drops any checked rows.
     */
    public void requestImportMemberStudentsList(int pageNum, boolean isNeedRefresh) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("classType", spocClassBeanT.getClassType());
        params.put("keyWord", searchText);//搜索内容


        get("system/student/user/school/list", params, isNeedRefresh, new CustomCallBack<List<ImportMemberInfoBean>>() {
            @Override
            public void success(List<ImportMemberInfoBean> studentUserList) {
                // 处理获取到的数据列表
                if (isItToLoadMore(pageNum)) {
                    List<ImportMemberInfoBean> dataInfoList = importMemberInfoLiveData.value();
                    dataInfoList.addAll(studentUserList);
                    importMemberInfoLiveData.setValue(dataInfoList);
                } else {
                    importMemberInfoLiveData.setValue(studentUserList);

                }
            }
        });
    }

    /**
     * Teaching-class counterpart of the school list: it uses the same paging and append rule, but
     * sends the search text as studentName and fills importMemberInfoFromTeachClassBeanLivaData.
     */
    public void requestImportMemberStudentsFromTeachClassList(int pageNum, boolean isNeedRefresh) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("classType", spocClassBeanT.getClassType());
        params.put("studentName", searchText);//搜索内容


        get("spoc/class/teachClass", params, isNeedRefresh, new CustomCallBack<List<ImportMemberInfoFromTeachClassBean>>() {
            @Override
            public void success(List<ImportMemberInfoFromTeachClassBean> t) {
                // 处理获取到的数据列表
                if (isItToLoadMore(pageNum)) {
                    List<ImportMemberInfoFromTeachClassBean> dataInfoList = importMemberInfoFromTeachClassBeanLivaData.value();
                    dataInfoList.addAll(t);
                    importMemberInfoFromTeachClassBeanLivaData.setValue(dataInfoList);
                } else {
                    importMemberInfoFromTeachClassBeanLivaData.setValue(t);

                }
            }
        });
    }

    /**
     * Lists users of the department given by the class's school id, ten per page, and sends
     * studentName only when searchText is non-empty.
     */
    public void requestEnterpriseUserList(int pageNum, boolean isNeedRefresh) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("deptId", spocClassBeanT.getSchoolId());
        if (!TextUtils.isEmpty(searchText)) {
            params.put("studentName", searchText);//搜索内容
        }


        get("system/student/user/getDeptUserList", params, isNeedRefresh, new CustomCallBack<List<ImportMemberInfoBean>>() {
            @Override
            public void success(List<ImportMemberInfoBean> studentUserList) {
                // 处理获取到的数据列表
                if (isItToLoadMore(pageNum)) {
                    List<ImportMemberInfoBean> dataInfoList = importMemberFromEnterprise.value();
                    dataInfoList.addAll(studentUserList);
                    importMemberFromEnterprise.setValue(dataInfoList);
                } else {
                    // An empty or null first page shows a hint toast and still replaces the list
                    // with that value.
                    if (studentUserList == null || studentUserList.size() == 0) {
                        ToastUtils.show("请联系校管理员将需进班企业用户导入校外学习者列表！");
                    }

                    importMemberFromEnterprise.setValue(studentUserList);

                }
            }
        });
    }

    /**
     * Lists teachers for the class type and passes this class's id as excludeClassId. Results go
     * to importMemberTeacherInfoBeanLivaData under the same append-or-replace rule.
     */
    public void requestImportMemberTeacherList(int pageNum, boolean isNeedRefresh) {
        HttpParams params = new HttpParams();

        params.put("pageNum", pageNum + "");
        params.put("teacherName", searchText);
        params.put("pageSize", "10");
        params.put("classType", spocClassBeanT.getClassType());
        params.put("excludeClassId", spocClassBeanT.getId());


        get("system/teacher/user/selectTeacherUser", params, isNeedRefresh, new CustomCallBack<List<ImportMemberTeacherInfoBean>>() {
            @Override
            public void success(List<ImportMemberTeacherInfoBean> importMemberTeacherInfoBeans) {
                // 处理获取到的数据列表
                if (isItToLoadMore(pageNum)) {
                    List<ImportMemberTeacherInfoBean> dataInfoList = importMemberTeacherInfoBeanLivaData.value();
                    dataInfoList.addAll(importMemberTeacherInfoBeans);
                    importMemberTeacherInfoBeanLivaData.setValue(dataInfoList);
                } else {
                    importMemberTeacherInfoBeanLivaData.setValue(importMemberTeacherInfoBeans);
                }
            }
        });
    }

    /**
     * Enterprise classes (type "4") get the single option "3"; every other type gets "1" and "2",
     * the values that refresh compares importMemberFrom with.
     */
    public void initData() {
        ArrayList<TypeBean> statues = new ArrayList<>();
        if (spocClassBeanT.getClassType().equals("4")) {
            statues.add(new TypeBean("3", "导入企业用户"));
        } else {
            statues.add(new TypeBean("1", "学校库导入"));
            statues.add(new TypeBean("2", "教学班导入"));
        }
        statuesList.setValue(statues);
    }


    /**
     * Posts the whole selection as a JSON array. More than 1000 entries are refused with a toast
     * before any request is made, while a null list is still sent. A successful reply only starts
     * polling through startTimer, so the caller's dialog stays up until the task ends or the reply
     * is rejected.
     */
    public void requestImportStudents(List<ImportMemberParamsBean> params, TaskRecordCallback taskRecordCallback) {

        if (params != null && params.size() > 1000) {
            ToastUtils.show("单次导入不超过1000人");
            return;
        }

        post("spoc/courseInfoStudent/save", JSONObject.toJSONString(params), false, new CustomCallBack<Object>() {

                    @Override
                    public void success(Object o) {

                        if (o != null) {
                            // The reply is parsed again from its string form so that code and data
                            // can be read.
                            JSONObject jsonObject = JSONObject.parseObject(o.toString());
                            String data = jsonObject.getString("data");
                            // Here data is the id of the background import task. Only a code of
                            // 200 with non-empty data starts polling. Any other reply hides the
                            // dialog and shows a toast.
                            if (jsonObject.getInteger("code") == 200 && !TextUtils.isEmpty(data)) {//接口处理成功
                                startTimer(data, taskRecordCallback);
                                return;
                            }
                        }
                        if (taskRecordCallback != null) {
                            taskRecordCallback.dismissProgressDialog();
                        }
                        ToastUtils.show("操作失败");
                    }

                    @Override
                    public void fail(Exception e) {
                        // A network failure only hides the dialog, and no polling starts.
                        super.fail(e);
                        if (taskRecordCallback != null) {
                            taskRecordCallback.dismissProgressDialog();
                        }
                    }
                }
        );
    }


    /**
     * 初始化列表参数
     */
    public List<ImportMemberParamsBean> initParams() {

        // Turns every checked school-library row into an import entry. Class, course and term ids
        // come from spocClassBeanT and person fields come from the row; joinWay and userType are
        // both "1", and id is left empty.
        List<ImportMemberInfoBean> infoBeans = importMemberInfoLiveData.value();

        List<ImportMemberParamsBean> paramsBeans = new ArrayList<>();
        for (int i = 0; i < infoBeans.size(); i++) {
            ImportMemberInfoBean infoBean = infoBeans.get(i);
            if (infoBean.isCheckedView) {
                ImportMemberParamsBean importMemberParamsBean = new ImportMemberParamsBean();
                importMemberParamsBean.setClassId(spocClassBeanT.getId());
                importMemberParamsBean.setCourseId(spocClassBeanT.getCourseId());
                importMemberParamsBean.setCourseInfoId(spocClassBeanT.getCourseInfoId());
                importMemberParamsBean.setId("");
                importMemberParamsBean.setJoinWay("1");
                // Row fields map across under other names: telephone to phoneNumber, schoolNumber
                // to studentNo and userName to studentUserName.
                importMemberParamsBean.setPhoneNumber(infoBean.getTelephone());
                importMemberParamsBean.setSchoolId(infoBean.getSchoolId());
                importMemberParamsBean.setSchoolName(infoBean.getSchoolName());
                importMemberParamsBean.setStudentAvatar(infoBean.getAvatarUrl());
                importMemberParamsBean.setStudentId(infoBean.getId());
                importMemberParamsBean.setStudentName(infoBean.getStudentName());
                importMemberParamsBean.setStudentNo(infoBean.getSchoolNumber());
                importMemberParamsBean.setStudentUserName(infoBean.getUserName());
                importMemberParamsBean.setTermId(spocClassBeanT.getTermId());
                importMemberParamsBean.setUserType("1");

                paramsBeans.add(importMemberParamsBean);
            }
        }


        return paramsBeans;
    }

    /**
     * 初始化列表参数
     */
    public List<ImportMemberParamsBean> initRequestTeachClassParams() {

        // Reads the enterprise-user list, importMemberFromEnterprise, not the teaching-class list.
        // School id and term come from the class rather than the row, and the avatar is sent
        // empty.
        List<ImportMemberInfoBean> infoBeans = importMemberFromEnterprise.value();

        List<ImportMemberParamsBean> paramsBeans = new ArrayList<>();
        for (int i = 0; i < infoBeans.size(); i++) {
            ImportMemberInfoBean infoBean = infoBeans.get(i);
            if (infoBean.isCheckedView) {
                ImportMemberParamsBean importMemberParamsBean = new ImportMemberParamsBean();
                importMemberParamsBean.setClassId(spocClassBeanT.getId());
                importMemberParamsBean.setCourseId(spocClassBeanT.getCourseId());
                importMemberParamsBean.setCourseInfoId(spocClassBeanT.getCourseInfoId());
                importMemberParamsBean.setSchoolId(spocClassBeanT.getSchoolId());
                importMemberParamsBean.setTermId(spocClassBeanT.getTermId());
                importMemberParamsBean.setId("");
                importMemberParamsBean.setJoinWay("1");
                importMemberParamsBean.setPhoneNumber(infoBean.getPhoneNumber());
                importMemberParamsBean.setStudentName(infoBean.getStudentName());
                importMemberParamsBean.setSchoolName(infoBean.getSchoolName());
                importMemberParamsBean.setStudentId(infoBean.getId());
                importMemberParamsBean.setStudentNo(infoBean.getSchoolNumber());
                importMemberParamsBean.setStudentAvatar("");
                importMemberParamsBean.setUserType("1");

                paramsBeans.add(importMemberParamsBean);
            }
        }

        return paramsBeans;
    }

    /**
     * 初始化列表参数
     */
    public List<ImportMemberParamsBean> initRequestEnterpriseParams() {

        // Reads the teaching-class list. Its entries get joinWay "3", an empty school name and
        // avatar, and no userType, unlike the other builders.
        List<ImportMemberInfoFromTeachClassBean> infoBeans = importMemberInfoFromTeachClassBeanLivaData.value();

        List<ImportMemberParamsBean> paramsBeans = new ArrayList<>();
        for (int i = 0; i < infoBeans.size(); i++) {
            ImportMemberInfoFromTeachClassBean infoBean = infoBeans.get(i);
            if (infoBean.isCheckedView) {
                ImportMemberParamsBean importMemberParamsBean = new ImportMemberParamsBean();
                importMemberParamsBean.setClassId(spocClassBeanT.getId());
                importMemberParamsBean.setCourseId(spocClassBeanT.getCourseId());
                importMemberParamsBean.setCourseInfoId(spocClassBeanT.getCourseInfoId());
                importMemberParamsBean.setSchoolId(spocClassBeanT.getSchoolId());
                importMemberParamsBean.setTermId(spocClassBeanT.getTermId());
                importMemberParamsBean.setId("");
                importMemberParamsBean.setJoinWay("3");
                importMemberParamsBean.setPhoneNumber(infoBean.getPhoneNumber());
                importMemberParamsBean.setStudentName(infoBean.getStudentName());
                importMemberParamsBean.setSchoolName("");
                importMemberParamsBean.setStudentId(infoBean.getStudentId());
                importMemberParamsBean.setStudentNo(infoBean.getStudentNo());
                importMemberParamsBean.setStudentAvatar("");

                paramsBeans.add(importMemberParamsBean);
            }
        }

        return paramsBeans;
    }

    /**
     * 初始化列表参数
     */
    public List<ImportMemberParamsBean> initRequestImportTeachersParams() {

        // Reads the teacher list. The teacher's name and job number go into the studentName and
        // studentNo fields, and neither joinWay nor termId is set.
        List<ImportMemberTeacherInfoBean> infoBeans = importMemberTeacherInfoBeanLivaData.value();

        List<ImportMemberParamsBean> paramsBeans = new ArrayList<>();
        for (int i = 0; i < infoBeans.size(); i++) {
            ImportMemberTeacherInfoBean infoBean = infoBeans.get(i);
            if (infoBean.isCheckedView) {
                ImportMemberParamsBean importMemberParamsBean = new ImportMemberParamsBean();
                importMemberParamsBean.setClassId(spocClassBeanT.getId());
                importMemberParamsBean.setCourseId(spocClassBeanT.getCourseId());
                importMemberParamsBean.setCourseInfoId(spocClassBeanT.getCourseInfoId());
                importMemberParamsBean.setSchoolId(infoBean.getSchoolId());
                importMemberParamsBean.setSchoolName(infoBean.getSchoolName());
                importMemberParamsBean.setStudentAvatar(infoBean.getAvatarUrl());
                importMemberParamsBean.setStudentId(infoBean.getId());
                importMemberParamsBean.setStudentName(infoBean.getTeacherName());
                importMemberParamsBean.setStudentNo(infoBean.getJobNo());
                importMemberParamsBean.setStudentUserName(infoBean.getUserName());
                importMemberParamsBean.setUserType("1");

                paramsBeans.add(importMemberParamsBean);
            }
        }

        return paramsBeans;
    }


    /**
     * Packs the stored role grade with currentGradeTotalCount as the maximum count and totalCount
     * as the current count.
     */
    public RoleWithGradeCount getGradeRoleCount() {
        String roleGrade = SpUtils.SpUser.getRoleGrade();
        return new RoleWithGradeCount.Builder()
                .setRole(roleGrade)
                .setMaxCount(currentGradeTotalCount)
                .setCurrentCount(totalCount)
                .build();
    }


    /**
     * 定时查询导入的任务是否结束
     */
    public void startTimer(String taskId, TaskRecordCallback callback) {
        // Set before scheduling so that the first tick, which runs at once, polls instead of
        // stopping.
        isImporting = true;

        // A live timer is reused, so a second call while one exists adds another five-second task
        // to the same timer.
        if (mTimer == null) {
            mTimer = new Timer();
        }

        // The task runs on the Timer's own thread. callback is used here without a null check, so
        // it must be non-null.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                if (isImporting) {

                    // The dialog is shown before every poll, so a dialog hidden by a failed poll
                    // comes back on the next tick.
                    callback.showProgressDialog();

                    getTaskRecordById(taskId, callback);
                } else {
                    stopTimer();
                }

            }
        }, 0, 5000); // 立即执行，之后每5秒执行一次
    }

    /**
     * Fetches one task record by id and acts on its status: 1 keeps polling with the dialog shown,
     * 2 stops polling and reports success, and 3 stops polling and passes the record to
     * callback.fail. Any other status, a non-200 code or empty data changes nothing, so the next
     * tick simply asks again.
     */
    private void getTaskRecordById(String taskId, TaskRecordCallback callback) {

        HttpParams params = new HttpParams();
        params.put("id", taskId);
        get("spoc/taskRecord/getById", params, false, new CustomCallBack<Object>() {

                    @Override
                    public void success(Object o) {

                        if (o != null) {
                            JSONObject jsonObject = JSONObject.parseObject(o.toString());
                            String data = jsonObject.getString("data");
                            if (jsonObject.getInteger("code") == 200) {//接口处理成功
                                if (!TextUtils.isEmpty(data)) {
                                    TaskRecordInfoBean taskRecordInfoBean = JSONObject.parseObject(data, TaskRecordInfoBean.class);

                                    if (taskRecordInfoBean != null) {
                                        int status = taskRecordInfoBean.getStatus();
                                        if (status == 1) {
                                            isImporting = true;
                                            if (callback != null) {
                                                callback.showProgressDialog();
                                            }
                                        } else if (status == 2) {
                                            // For example, status 2 clears isImporting, cancels
                                            // the timer, hides the dialog, and only then calls
                                            // success.
                                            isImporting = false;
                                            stopTimer();
                                            if (callback != null) {
                                                callback.dismissProgressDialog();
                                            }
                                            if (callback != null) {
                                                callback.success();
                                            }
                                        } else if (status == 3) {

                                            isImporting = false;
                                            if (callback != null) {
                                                callback.dismissProgressDialog();
                                            }
                                            stopTimer();

                                            if (callback != null) {
                                                callback.fail(taskRecordInfoBean);
                                            }

                                        }
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void fail(Exception e) {
                        // A failed request only hides the dialog; the timer keeps running and
                        // retries on the next tick.
                        super.fail(e);
                        if (callback != null) {
                            callback.dismissProgressDialog();
                        }
                    }
                }
        );
    }


    // 停止定时器
    public void stopTimer() {
        // With no timer, nothing changes, and isImporting keeps its value. Otherwise the timer is
        // cancelled and the reference dropped so that startTimer can build a new one.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            isImporting = false;
        }
    }

    /**
     * Builds the class-size hint from the stored role grade: empty or "0" gives 100, "1" gives
     * 500, and "2" or any other value gives 3000. For example, grade "7" yields the 3000 text.
     */
    public String getRoleWithGradeCount() {

        StringBuilder content = new StringBuilder();

        String roleGrade = SpUtils.SpUser.getRoleGrade();

        if (TextUtils.isEmpty(roleGrade)) {//默认100   1,500    2 ,3000
            content.append("*班级人数最多添加");
            content.append(100);
            content.append("人");
        } else {
            if (roleGrade.equals(String.valueOf(0))) {
                content.append("*班级人数最多添加");
                content.append(100);
                content.append("人");
            } else if (roleGrade.equals(String.valueOf(1))) {
                content.append("*班级人数最多添加");
                content.append(500);
                content.append("人");
            } else if (roleGrade.equals(String.valueOf(2))) {
                content.append("*班级人数最多添加");
                content.append(3000);
                content.append("人");
            } else {
                content.append("*班级人数最多添加");
                content.append(3000);
                content.append("人");
            }

        }
        return content.toString();
    }


    /**
     * Uploads the chosen spreadsheet as the multipart field file, together with the class id and
     * matchType, under the token header. Only a reply that parses to a non-null JSON object
     * reaches callback.success; a null reply shows a toast instead.
     */
    public void batchMatchImportStudent(Callback callback) {

        HttpParams params = new HttpParams();
        params.put("classId", spocClassBeanT.getId());
        params.put("type", matchType + "");

        ContentResolver contentResolver = BaseApplication.getInstance().getContentResolver();
        String name;
        InputStream in;
        try {


            // A document URI supplies its own display name; any other URI is uploaded under a
            // fixed spreadsheet file name.
            if (DocumentFile.isDocumentUri(BaseApplication.getInstance(), postUriFile)) {
                DocumentFile documentFile = DocumentFile.fromSingleUri(BaseApplication.getInstance(), postUriFile);
                name = documentFile.getName();
            } else {
                name = "学生名单.xlsx";
            }

            in = contentResolver.openInputStream(postUriFile);
            // A null stream is handled like a missing file: a toast is shown and the method
            // returns without calling callback.
            if (in == null) {
                throw new FileNotFoundException();
            }
        } catch (FileNotFoundException e) {
            ToastUtils.show("获取文件失败");
            return;
        }

        // The stream is sent as application/octet-stream, and the progress callback ignores the
        // progress it receives.
        params.putFileWrapperParams("file", Collections.singletonList(new HttpParams.FileWrapper<>(in, name, MediaType.parse("application/octet-stream"), new ProgressResponseCallBack() {
            @Override
            public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {

            }
        })));

        // The request is built with EasyHttp directly and carries the token header from HttpUtils.
        PostRequest request = EasyHttp.post("spoc/courseInfoStudent/import/excel").headers(HttpUtils.getTokenHeader(SpUtils.SpUser.getToken())).params(params);

        request.execute(getCallBack(true, new CustomCallBack<JSONObject>() {
            {
                // This instance initializer sets the callback's inherited url field to the
                // endpoint path.
                url = "spoc/courseInfoStudent/import/excel";
            }

            @Override
            public void success(JSONObject jsonObject) {


                if (jsonObject == null) {
                    ToastUtils.show("操作失败");
                    return;
                }

                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void fail(Exception e) {
                // callback is called here without a null check, so a failure needs a non-null
                // callback.
                super.fail(e);
                callback.fail();
            }
        }));
    }
}
