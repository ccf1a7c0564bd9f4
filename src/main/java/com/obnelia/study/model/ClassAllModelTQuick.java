/*
 * Loads and manages the paged class list for one course in quick mode, plus the archive, delete
 * and permission calls that act on it. requestCourseList sends the state in type, the course ids
 * and the keyword to "spoc/class/detailList", flags each returned class as quick, and then either
 * appends the page to classBeans or replaces the list. The archive, delete, authority, privilege
 * and classroom-type calls read spocCourseBean without a null check, so it must be set before any
 * of them run. isHostTeacher only answers from whatever teacherPrivilegesInfoList last received
 * from requestTeacherPrivileges.
 */
package com.obnelia.study.model;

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
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClassAllModelTQuick extends BaseViewModel {
    /**
     * Starts as an empty list (set in the constructor), so the append path in requestCourseList
     * can call addAll on getValue before any page has arrived.
     */
    public MutableLiveData<List<SpocClassBeanT>> classBeans = new MutableLiveData<>();
    public SpocCourseBeanT spocCourseBean;//传进来的 课程信息
    public String type = "0"; // "0"-进行中 "1"-已归档
    //归档 进行中 等班级状态集合
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    //归档 编辑 删除 等班级操作
    public MutableLiveData<List<TypeBean>> statusBeansClassGrades = new MutableLiveData<>();
    /**
     * Sent as "uuid" together with the verification code in the archive request; it stays empty
     * until a caller assigns it.
     */
    public String uuid = "";
    public ClassBodyModelTQuick classBodyModelT = new ClassBodyModelTQuick();
    /**
     * Sent as "value" in the archive request; it defaults to "1" unless a caller changes it.
     */
    public String pigeonholeType = "1";
    //权限
    public MyLiveData<GetAuthorityInfoBean> getAuthorityInfoBeanMyLiveData = new MyLiveData<>();

    public MyLiveData<List<TeacherPrivilegesInfoBean>> teacherPrivilegesInfoList = new MyLiveData<>();

    /**
     * Fills the state tabs and the operation menu with fixed codes, and gives classBeans an empty
     * list before any request runs.
     */
    public ClassAllModelTQuick() {
        List<TypeBean> states = new ArrayList<>();
        states.add(new TypeBean("0", "进行中"));
        states.add(new TypeBean("1", "已归档"));
        statusBeans.setValue(states);
        List<TypeBean> operations = new ArrayList<>();
        operations.add(new TypeBean("0", "归档"));
        operations.add(new TypeBean("1", "编辑"));
        operations.add(new TypeBean("2", "删除"));
        statusBeansClassGrades.setValue(operations);
        classBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestCourseList();
    }

    @Override
    public void search() {
        super.search();
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum without changing it here; for example, with
        // mCurrentPageNum at 1 it requests page 2.
        requestCourseList(mCurrentPageNum + 1);
    }

    /**
     * 请求班级列表
     */
    public void requestCourseList() {
        requestCourseList(mCurrentPageNum);
    }

    /**
     * 请求班级列表
     *
     * @param pageNum 加载页码
     */
    public void requestCourseList(int pageNum) {
        HttpParams params = new HttpParams();
        // The page number is sent as a string, and the page size is fixed at 10 rows.
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("state", type);
        // The course filters are added only when a course with an id is set; otherwise only the
        // state and the name narrow the list.
        if (spocCourseBean != null && spocCourseBean.getId() != null) {
            params.put("courseId", spocCourseBean.getId());
            params.put("courseInfoId", spocCourseBean.getCourseInfoId());
        }
        // A null keyword is sent as an empty name.
        params.put("name", mKeyWord.getValue() != null ? mKeyWord.getValue() : "");
        get("spoc/class/detailList", params, true, new CustomCallBack<List<SpocClassBeanT>>() {
            @Override
            public void success(List<SpocClassBeanT> result) {
                for (SpocClassBeanT bean : result) {
                    // Every returned class is marked as quick before it is stored, so both the
                    // append path and the replace path carry the flag.
                    bean.isQuick = true;
                }
                // If isItToLoadMore accepts this page and result, the page is added to the current
                // list and the same list object is set again to notify observers; otherwise the
                // result replaces the list. For example, a refresh gives a fresh list, while a
                // later page grows it from 10 to 20 rows.
                if (isItToLoadMore(pageNum, result)) {
                    //需要累加数据
                    List<SpocClassBeanT> value = classBeans.getValue();
                    value.addAll(result);
                    classBeans.setValue(value);
                } else {
                    classBeans.setValue(result);
                }
            }
        });
    }

    /**
     * 班级归档
     */
    public void requestClassGradesPigeonhole(String id, String code, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        List<String> ids = new ArrayList<>();
        ids.add(id);
        // The single class id is wrapped in a one-item list because the body sends "idList".
        jsonObject.put("idList", ids);
        jsonObject.put("value", pigeonholeType);
        jsonObject.put("uuid", uuid);
        jsonObject.put("code", code);
        jsonObject.put("courseInfoId", spocCourseBean.getCourseInfoId());

        post("spoc/class/updateState", jsonObject, false, new CustomCallBack<String>() {
            @Override
            public void success(String result) {
                // The caller is told first, then a toast is shown and the current page is
                // reloaded, so the archived class drops out of the listed state.
                if (callback != null)
                    callback.success();
                ToastUtils.show("操作成功");
                requestCourseList();
            }

            @Override
            public void fail(Exception e) {
                // After the base failure handling runs, the caller's fail is invoked; no reload
                // happens on failure.
                super.fail(e);
                if (callback != null)
                    callback.fail();
            }
        });
    }

    /**
     * 班级归档请求验证码
     */
    public void requestClassGradesCode(CustomCallBack callback) {
        get("code", null, false, new CustomCallBack<RapidClassVerifyCodeBean>() {
            @Override
            public void success(RapidClassVerifyCodeBean result) {
                // The caller is notified only when a non-null code bean comes back.
                if (result != null && callback != null)
                    callback.success(result);
            }
        });
    }

    /**
     * 班级删除
     */
    public void requestClassGradesDelete(String id, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        List<String> ids = new ArrayList<>();
        ids.add(id);
        jsonObject.put("ids", ids);
        jsonObject.put("courseInfoId", spocCourseBean.getCourseInfoId());

        // Deletes the class by sending its id in an "ids" list with the course info id; the caller
        // is notified on success, but the list is not reloaded here.
        delete("spoc/class/", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object result) {
                if (callback != null)
                    callback.success();
            }
        });
    }

    /**
     * 获取权限信息
     * 课程id和教师id
     */
    public void requestAuthorityUrl() {
        HttpParams params = new HttpParams();
        // The teacher id comes from the stored user info, so the request is for the logged-in
        // user.
        params.put("teacherId", SpUtils.SpUser.getUserInfo().getUserId());
        params.put("courseInfoId", spocCourseBean.getCourseInfoId());
        params.put("courseId", spocCourseBean.getId());
        get("spoc/teacherAuthority/getAuthority", params, new CustomCallBack<GetAuthorityInfoBean>() {
            @Override
            public void success(GetAuthorityInfoBean bean) {
                getAuthorityInfoBeanMyLiveData.setValue(bean);
            }
        });
    }

    /**
     * 获取老师权限列表
     */
    public void requestTeacherPrivileges() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", spocCourseBean.getId());
        jsonObject.put("flag", "0");
        post("spoc/courseInfo/coursePersonnel", jsonObject, new CustomCallBack<List<TeacherPrivilegesInfoBean>>() {
            @Override
            public void success(List<TeacherPrivilegesInfoBean> result) {
                teacherPrivilegesInfoList.setValue(result);
            }
        });
    }

    /**
     * 是否是主讲教师
     */
    public boolean isHostTeacher() {
        // Looks for an entry whose teacherId matches the stored user id and whose type is "1". It
        // returns false when the list is null or empty, or when the matching entry has another
        // type; for example, [{teacherId: me, type: "2"}] gives false.
        List<TeacherPrivilegesInfoBean> value = teacherPrivilegesInfoList.value();
        if (value != null && value.size() > 0) {
            for (int i = 0; i < value.size(); i++) {
                TeacherPrivilegesInfoBean bean = value.get(i);
                if (bean != null && Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), bean.getTeacherId())) {
                    if (Objects.equals(bean.getType(), "1")) { // 1-主讲教师
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取当前上课方式
     */
    public void requestGetCurrentClassroomType(String classId, CustomCallBack callback) {
        // Both the course info id and the class id are needed, and the raw JSON result is passed
        // to the callback unchanged.
        HttpParams params = new HttpParams();
        params.put("courseInfoId", spocCourseBean.getCourseInfoId()); // 课程编号
        params.put("classId", classId); // 班级id
        get("spoc/courseFaceTeachInfo/get/type", params, false, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject result) {
                if (callback != null) {
                    callback.success(result);
                }
            }
        });
    }
}
