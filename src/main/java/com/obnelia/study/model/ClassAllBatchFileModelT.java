/*
 * Teacher-side view model for the classes of one course, with batch archiving: it pages through
 * classes filtered by state, course type, course and keyword, and archives, unarchives or deletes
 * courses and classes. spocCourseBean is assigned from outside, and several requests read it
 * without a null check, so it must be set before them. Permission data comes from two requests,
 * one filling getAuthorityInfoBeanMyLiveData and one filling teacherPrivilegesInfoList, which
 * isHostTeacher reads. Class archiving sends a caller-supplied code with the uuid field, and
 * successful course deletes, archives and unarchives reload the list from the current page.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.GetAuthorityInfoBean;
import com.obnelia.study.bean.RapidClassVerifyCodeBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TeacherPrivilegesInfoBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * 全部班级批量归档Model
 */
public class ClassAllBatchFileModelT extends BaseViewModel {

    /**
     * Course whose classes are listed; its id and courseInfoId feed the list filter and several
     * requests.
     */
    public SpocCourseBeanT spocCourseBean;
    /**
     * Starts as an empty list so that a load-more page has something to append to.
     */
    public MutableLiveData<List<SpocClassBeanT>> classBeans = new MutableLiveData<>();

    /**
     * 班级状态（0进行中，1已归档）
     */
    public String type = "0";
    /**
     * 课程类型，（0快速，1标准）
     */
    public String courseType = "";
    /**
     * 课程类型
     */
    public MutableLiveData<List<TypeBean>> statusBeansCourse = new MutableLiveData<>();
    /**
     * Class state choices whose codes match the values held in type.
     */
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    /**
     * Entries of the add menu: a new class or batch archiving.
     */
    public MutableLiveData<List<TypeBean>> statusBeansAdd = new MutableLiveData<>();
    /**
     * Entries of the per-class action menu: archive, edit and delete.
     */
    public MutableLiveData<List<TypeBean>> statusBeansEdit = new MutableLiveData<>();

    public String openSchoolType = "0";
    /**
     * 查询所有教学班课程下的班级权限
     */
    public MyLiveData<GetAuthorityInfoBean> getAuthorityInfoBeanMyLiveData = new MyLiveData<>();
    /**
     * 获取授课老师权限
     */
    public MyLiveData<List<TeacherPrivilegesInfoBean>> teacherPrivilegesInfoList = new MyLiveData<>();

    /**
     * 是否归档
     */
    public String pigeonholeType = "1";
    /**
     * Sent with every class archive request and stays empty unless assigned.
     */
    public String uuid = "";

    /**
     * Option codes are the values sent to the server; in the course-type list the empty code means
     * no filter, which matches courseType's empty default.
     */
    public ClassAllBatchFileModelT() {
        List<TypeBean> stateList = new ArrayList<>();
        stateList.add(new TypeBean("", "全部"));
        stateList.add(new TypeBean("0", "快速课程"));
        stateList.add(new TypeBean("1", "标准课程"));
        statusBeansCourse.setValue(stateList);

        List<TypeBean> statusList = new ArrayList<>();
        statusList.add(new TypeBean("0", "进行中"));
        statusList.add(new TypeBean("1", "已归档"));
        statusBeans.setValue(statusList);

        List<TypeBean> statusListEdit = new ArrayList<>();
        statusListEdit.add(new TypeBean("0", "归档"));
        statusListEdit.add(new TypeBean("1", "编辑"));
        statusListEdit.add(new TypeBean("2", "删除"));
        statusBeansEdit.setValue(statusListEdit);

        List<TypeBean> statusListAdd = new ArrayList<>();
        statusListAdd.add(new TypeBean("0", "新增班级"));
        statusListAdd.add(new TypeBean("1", "批量归档"));
        statusBeansAdd.setValue(statusListAdd);

        // An empty list, not null, so the load-more branch can append to it.
        classBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        // The base refresh runs before the request, which then uses the page number left in
        // mCurrentPageNum.
        super.refresh();
        requestCourseList();
    }

    @Override
    public void search() {
        // The base search runs before the request, so the request picks up its keyword and page
        // state.
        super.search();
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum once the base loadMore has run.
        requestCourseList(mCurrentPageNum + 1);
    }

    public void requestCourseList() {
        requestCourseList(mCurrentPageNum);
    }

    /**
     * 获取班级列表
     */
    public void requestCourseList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", pageNum + "");
        httpParams.put("pageSize", "10");
        // An empty type or courseType leaves that filter out of the query altogether.
        if (!TextUtils.isEmpty(type)) {
            httpParams.put("state", type);
        }
        if (!TextUtils.isEmpty(courseType)) {
            httpParams.put("isCriteria", courseType);
        }
        // Course ids are sent only when a course with an id is set; otherwise the query carries no
        // course filter.
        if (spocCourseBean != null && spocCourseBean.getId() != null) {
            httpParams.put("courseId", spocCourseBean.getId());
            httpParams.put("courseInfoId", spocCourseBean.getCourseInfoId());
        }
        // name is always sent, as an empty string when there is no keyword.
        httpParams.put("name", mKeyWord.getValue() != null ? mKeyWord.getValue() : "");

        get("spoc/app/class/page/list", httpParams, true, new CustomCallBack<List<SpocClassBeanT>>() {
            @Override
            public void success(List<SpocClassBeanT> spocClassBeans) {
                // isItToLoadMore decides between appending this page to the held list and
                // replacing the list.
                if (isItToLoadMore(pageNum, spocClassBeans)) {
                    List<SpocClassBeanT> spocClassBeanList = classBeans.getValue();
                    spocClassBeanList.addAll(spocClassBeans);
                    classBeans.setValue(spocClassBeanList);
                } else {
                    classBeans.setValue(spocClassBeans);
                }
            }
        });
    }

    /**
     * 查询所有教学班课程下的班级权限
     */
    public void requestAuthorityUrl() {
        HttpParams httpParams = new HttpParams();
        // The teacher id comes from the stored user info; spocCourseBean must be non-null here.
        httpParams.put("teacherId", SpUtils.SpUser.getUserInfo().getUserId());
        httpParams.put("courseInfoId", spocCourseBean.getCourseInfoId());
        httpParams.put("courseId", spocCourseBean.getId());
        get("spoc/teacherAuthority/getAuthority", httpParams, new CustomCallBack<GetAuthorityInfoBean>() {
            @Override
            public void success(GetAuthorityInfoBean result) {
                UiUtils.logD("YYDS", "获取授课老师权限getAuthorityInfoBeanMyLiveData=" + JSONObject.toJSONString(result));
                getAuthorityInfoBeanMyLiveData.setValue(result);
            }
        });
    }

    /**
     * 获取授课老师权限
     */
    public void requestTeacherPrivileges() {
        JSONObject jsonObject = new JSONObject();
        // The course id goes in a JSON body here, not in query parameters as in the authority
        // request.
        jsonObject.put("courseId", spocCourseBean.getId());
        jsonObject.put("flag", "0");
        post("spoc/courseInfo/coursePersonnel", jsonObject, new CustomCallBack<List<TeacherPrivilegesInfoBean>>() {
            @Override
            public void success(List<TeacherPrivilegesInfoBean> result) {
                UiUtils.logD("YYDS", "获取授课老师权限teacherPrivilegesInfoList=" + JSONObject.toJSONString(result));
                teacherPrivilegesInfoList.setValue(result);
            }
        });
    }

    /**
     * 判断当前用户是否为主讲老师（权限类型为 1）
     */
    public boolean isHostTeacher() {
        List<TeacherPrivilegesInfoBean> privilegesInfoBeans = teacherPrivilegesInfoList.value();
        // A missing or empty privilege list means the user is not treated as host teacher.
        if (privilegesInfoBeans == null || privilegesInfoBeans.size() <= 0) {
            return false;
        }
        boolean state = false;
        for (int i = 0; i < privilegesInfoBeans.size(); i++) {
            TeacherPrivilegesInfoBean infoBeans = privilegesInfoBeans.get(i);
            // Objects.equals tolerates null ids, and null entries are skipped; the first entry for
            // the current user with type "1" returns true, so entries (current user, "2") then
            // (current user, "1") give true at the second.
            if (infoBeans != null && Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), infoBeans.getTeacherId())) {
                if (Objects.equals(infoBeans.getType(), "1")) {
                    return true;
                }
            }
        }
        // Reached only when no entry matched, so the result is false.
        return state;
    }

    /**
     * 删除快速课程
     */
    public void deleteRapidCourse(String courseId, String courseInfoId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", courseId);
        jsonObject.put("courseInfoId", courseInfoId);

        post("spoc/course/recovery/delCourse", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                // After a successful delete the list is reloaded through refresh.
                refresh();
            }
        });
    }

    /**
     * 归档快速课程
     */
    public void archiveRapidCourse(String courseInfoId) {
        List<String> list = new ArrayList<>();
        list.add(courseInfoId);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idList", list);
        // value 1 archives; cancelArchiveRapidCourse posts to the same endpoint with value 0.
        jsonObject.put("value", 1);
        post("spoc/course/updateState", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                ToastUtils.show("归档成功");
                refresh();
            }
        });
    }

    /**
     * 取消归档快速课程
     */
    public void cancelArchiveRapidCourse(String courseInfoId) {
        List<String> list = new ArrayList<>();
        list.add(courseInfoId);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idList", list);
        // value 0 undoes archiving on the same endpoint that archiveRapidCourse uses.
        jsonObject.put("value", 0);
        post("spoc/course/updateState", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                ToastUtils.show("取消归档成功");
                refresh();
            }
        });
    }

    /**
     * 班级归档
     */
    public void requestClassGradesPigeonhole(SpocClassBeanT class_ ,String code, Callback callback) {
        // This overload takes courseInfoId from the class itself, so it does not need
        // spocCourseBean; the String overload reads courseInfoId from spocCourseBean instead.
        JSONObject jsonObject = new JSONObject();
        List<String> list = new ArrayList<>();
        list.add(class_.getId());
        jsonObject.put("idList", list);
        // The state sent is whatever pigeonholeType holds, "1" by default.
        jsonObject.put("value", pigeonholeType);
        jsonObject.put("uuid", uuid);
        jsonObject.put("code", code);
        jsonObject.put("courseInfoId", class_.getCourseInfoId());
        post("spoc/class/updateState", jsonObject, false, new CustomCallBack<String>() {
            @Override
            public void success(String result) {
                // On success the caller is told first, then a toast is shown and the current page
                // is reloaded.
                if (callback != null){
                    callback.success();
                }
                ToastUtils.show("操作成功");
                requestCourseList();
            }

            @Override
            public void fail(Exception t) {
                // The base failure handling runs before the caller is told, and the list is not
                // reloaded.
                super.fail(t);
                if (callback != null){
                    callback.fail();
                }
            }
        });
    }

    /**
     * 班级归档
     */
    public void requestClassGradesPigeonhole(String classId,String code, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        List<String> list = new ArrayList<>();
        list.add(classId);
        jsonObject.put("idList", list);
        jsonObject.put("value", pigeonholeType);
        jsonObject.put("uuid", uuid);
        jsonObject.put("code", code);
        // spocCourseBean must be set here, because courseInfoId is read from it and not from the
        // class.
        jsonObject.put("courseInfoId", spocCourseBean.getCourseInfoId());
        post("spoc/class/updateState", jsonObject, false, new CustomCallBack<String>() {
            @Override
            public void success(String result) {
                if (callback != null){
                    callback.success();
                }
                ToastUtils.show("操作成功");
                requestCourseList();
            }

            @Override
            public void fail(Exception t) {
                super.fail(t);
                if (callback != null){
                    callback.fail();
                }
            }
        });
    }

    /**
     * Takes a raw CustomCallBack and passes on only a non-null result; a null result leaves the
     * caller without any call.
     */
    public void requestClassGradesCode(CustomCallBack callback) {
        get("code", null, false,new CustomCallBack<RapidClassVerifyCodeBean>() {
            @Override
            public void success(RapidClassVerifyCodeBean result) {
                if (result != null){
                    if (callback != null){
                        callback.success(result);
                    }
                }
            }
        });
    }

    public void requestClassGradesDelete(String classId, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        List<String> list = new ArrayList<>();
        list.add(classId);
        // The id goes under "ids" rather than "idList", and the list is not reloaded here, so any
        // refresh is left to the callback.
        jsonObject.put("ids", list);
        jsonObject.put("courseInfoId", spocCourseBean.getCourseInfoId());
        delete("spoc/class/", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                if (callback != null){
                    callback.success();
                }
            }
        });
    }
}
