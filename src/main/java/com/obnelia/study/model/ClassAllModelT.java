/*
 * Drives a teacher's view of the classes under a course: a filtered, paged class list, the option
 * lists for status and action menus, permission lookups and class archive, delete and batch
 * operations. requestCourseList builds its query from the public filter fields type, courseType,
 * spocCourseBean and the base keyword. It then appends or replaces classBeans. Most operations
 * read spocCourseBean, so it must be set before they are called. Archive calls send pigeonholeType
 * and uuid with the caller's code. After success they reload the list. The batch archive first
 * resets paging to page one. getSelectClassRoomList gathers ids of rows flagged isCheckedView from
 * the current list.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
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

public class ClassAllModelT extends SelectAllViewModel {
    public MyLiveData<List<SpocClassBeanT>> classBeans = new MyLiveData<>();
    public SpocCourseBeanT spocCourseBean;
    /**
     * Sent as the "state" filter. The default "0" matches the first entry of statusBeans.
     */
    public String type = "0";
    /**
     * Sent as "isCriteria". The empty default matches the first, empty-id entry of
     * statusBeansCourse, so no course-type filter is applied.
     */
    public String courseType = "";
    public MutableLiveData<List<TypeBean>> statusBeansCourse = new MutableLiveData<>();
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    public MutableLiveData<List<TypeBean>> statusBeansAdd = new MutableLiveData<>();
    public MutableLiveData<List<TypeBean>> statusBeansEdit = new MutableLiveData<>();
    public String openSchoolType = "0";
    public MyLiveData<GetAuthorityInfoBean> getAuthorityInfoBeanMyLiveData = new MyLiveData<>();
    public MyLiveData<List<TeacherPrivilegesInfoBean>> teacherPrivilegesInfoList = new MyLiveData<>();
    /**
     * Sent as the "value" of every class archive request. The default "1" is used unless a caller
     * changes it first.
     */
    public String pigeonholeType = "1";
    /**
     * Sent with the caller's code in archive requests. It stays empty unless set from outside.
     */
    public String uuid = "";

    public ClassAllModelT() {
        List<TypeBean> statusBeans = new ArrayList<>();
        statusBeans.add(new TypeBean("", "全部"));
        statusBeans.add(new TypeBean("0", "快速课程"));
        statusBeans.add(new TypeBean("1", "标准课程"));
        this.statusBeansCourse.setValue(statusBeans);
        List<TypeBean> statusBeansCopy = new ArrayList<>();
        statusBeansCopy.add(new TypeBean("0", "进行中"));
        statusBeansCopy.add(new TypeBean("1", "已归档"));
        this.statusBeans.setValue(statusBeansCopy);
        List<TypeBean> statusBeansCopy2 = new ArrayList<>();
        statusBeansCopy2.add(new TypeBean("0", "归档"));
        statusBeansCopy2.add(new TypeBean("1", "编辑"));
        statusBeansCopy2.add(new TypeBean("2", "删除"));
        this.statusBeansEdit.setValue(statusBeansCopy2);
        List<TypeBean> statusBeansAdd = new ArrayList<>();
        statusBeansAdd.add(new TypeBean("0", "新增班级"));
        statusBeansAdd.add(new TypeBean("1", "批量归档"));
        this.statusBeansAdd.setValue(statusBeansAdd);
        // Seeding an empty list lets the append path in requestCourseList and
        // getSelectClassRoomList work before any page has loaded.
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
        requestCourseList(mCurrentPageNum + 1);
    }

    public void requestCourseList() {
        requestCourseList(mCurrentPageNum);
    }

    /**
     * Example: with type "0", courseType "" and no course set, the query holds pageNum, pageSize
     * 10, state "0" and name. isCriteria and the course ids are skipped.
     */
    public void requestCourseList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        if (!TextUtils.isEmpty(type)) {
            params.put("state", type);
        }
        if (!TextUtils.isEmpty(courseType)) {
            params.put("isCriteria", courseType);
        }
        // Both course ids are added only when the course has an id, so a course bean without one
        // lists classes without a course filter.
        if (spocCourseBean != null && spocCourseBean.getId() != null) {
            params.put("courseId", spocCourseBean.getId());
            params.put("courseInfoId", spocCourseBean.getCourseInfoId());
        }
        // name is always sent, as an empty string when no keyword is set.
        params.put("name", mKeyWord.getValue() != null ? mKeyWord.getValue() : "");
        get("spoc/app/class/page/list", params, true, new CustomCallBack<List<SpocClassBeanT>>() {
            @Override
            public void success(List<SpocClassBeanT> data) {
                // A continued page extends the current list in place before it is set again. Any
                // other page replaces the list.
                if (isItToLoadMore(pageNum, data)) {
                    List<SpocClassBeanT> list = classBeans.getValue();
                    list.addAll(data);
                    classBeans.setValue(list);
                } else {
                    classBeans.setValue(data);
                }
            }
        });
    }

    //获取授课老师权限
    public void requestAuthorityUrl() {
        // Precondition: spocCourseBean and the stored user info must be non-null, since both are
        // dereferenced before the request is made.
        HttpParams params = new HttpParams();
        params.put("teacherId", SpUtils.SpUser.getUserInfo().getUserId());
        params.put("courseInfoId", spocCourseBean.getCourseInfoId());
        params.put("courseId", spocCourseBean.getId());
        get("spoc/teacherAuthority/getAuthority", params, new CustomCallBack<GetAuthorityInfoBean>() {
            @Override
            public void success(GetAuthorityInfoBean data) {
                UiUtils.logD("YYDS", "获取授课老师权限getAuthorityInfoBeanMyLiveData=" + JSONObject.toJSONString(data));
                getAuthorityInfoBeanMyLiveData.setValue(data);
            }
        });
    }

    //查询老师权限
    public void requestTeacherPrivileges() {
        JSONObject json = new JSONObject();
        json.put("courseId", spocCourseBean.getId());
        // The flag "0" is sent unchanged, and the returned personnel list is what isHostTeacher
        // scans.
        json.put("flag", "0");
        post("spoc/courseInfo/coursePersonnel", json, new CustomCallBack<List<TeacherPrivilegesInfoBean>>() {
            @Override
            public void success(List<TeacherPrivilegesInfoBean> bean) {
                UiUtils.logD("YYDS", "获取授课老师权限teacherPrivilegesInfoList=" + JSONObject.toJSONString(bean));
                teacherPrivilegesInfoList.setValue(bean);
            }
        });
    }

    //判断是否是主讲老师
    public boolean isHostTeacher() {
        List<TeacherPrivilegesInfoBean> teacherPrivilegesInfoBeanList = teacherPrivilegesInfoList.value();
        if (teacherPrivilegesInfoBeanList != null && teacherPrivilegesInfoBeanList.size() > 0) {
            for (int i = 0; i < teacherPrivilegesInfoBeanList.size(); i++) {
                TeacherPrivilegesInfoBean teacherPrivilegesInfoBean = teacherPrivilegesInfoBeanList.get(i);
                if (teacherPrivilegesInfoBean != null && Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), teacherPrivilegesInfoBean.getTeacherId())) {
                    if (Objects.equals(teacherPrivilegesInfoBean.getType(), "1")) {
                        return true;
                    }

                }
            }
        }

        return false;
    }

    public void deleteRapidCourse(String courseId, String courseInfoId) {
        JSONObject json = new JSONObject();
        json.put("courseId", courseId);
        json.put("courseInfoId", courseInfoId);
        // On success the list is reloaded from the current page through refresh().
        post("spoc/course/recovery/delCourse", json, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                refresh();
            }
        });
    }

    public void archiveRapidCourse(String courseInfoId) {
        List<String> courseInfoIds = new ArrayList<>();
        courseInfoIds.add(courseInfoId);
        JSONObject json = new JSONObject();
        json.put("idList", courseInfoIds);
        // archiveRapidCourse and cancelArchiveRapidCourse post to the same endpoint with a single
        // id and differ only in this value: 1 here, 0 in the cancel call.
        json.put("value", Integer.valueOf(1));
        post("spoc/course/updateState", json, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("归档成功");
                refresh();
            }
        });
    }

    public void cancelArchiveRapidCourse(String courseInfoId) {
        List<String> courseInfoIds = new ArrayList<>();
        courseInfoIds.add(courseInfoId);
        JSONObject json = new JSONObject();
        json.put("idList", courseInfoIds);
        json.put("value", Integer.valueOf(0));
        post("spoc/course/updateState", json, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("取消归档成功");
                refresh();
            }
        });
    }

    //班级成绩考核归档
    public void requestClassGradesPigeonhole(SpocClassBeanT spocClassBeanT, String pwd, Callback callback) {
        JSONObject json = new JSONObject();
        List<String> courseInfoIds = new ArrayList<>();
        courseInfoIds.add(spocClassBeanT.getId());
        json.put("idList", courseInfoIds);
        json.put("value", pigeonholeType);
        json.put("uuid", uuid);
        json.put("code", pwd);
        // Takes courseInfoId from the given class itself, so this overload does not need
        // spocCourseBean to be set. The other two overloads read spocCourseBean instead.
        json.put("courseInfoId", spocClassBeanT.getCourseInfoId());
        post("spoc/class/updateState", json, false, new CustomCallBack<String>() {
            @Override
            public void success(String data) {
                if (callback != null) callback.success();
                ToastUtils.show("操作成功");
                requestCourseList();
            }

            @Override
            public void fail(Exception e) {
                // The base failure handling runs first. Then the optional callback is told of the
                // failure so the caller can react, for example by closing its dialog.
                super.fail(e);
                if (callback != null) callback.fail();
            }
        });
    }

    //班级成绩考核归档
    public void requestClassGradesPigeonhole(String classId, String pwd, Callback callback) {
        JSONObject json = new JSONObject();
        List<String> courseInfoIds = new ArrayList<>();
        courseInfoIds.add(classId);
        json.put("idList", courseInfoIds);
        json.put("value", pigeonholeType);
        json.put("uuid", uuid);
        json.put("code", pwd);
        // Requires spocCourseBean to be set, unlike the overload that takes a class bean.
        json.put("courseInfoId", spocCourseBean.getCourseInfoId());
        post("spoc/class/updateState", json, false, new CustomCallBack<String>() {
            @Override
            public void success(String data) {
                if (callback != null) callback.success();
                ToastUtils.show("操作成功");
                requestCourseList();
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                if (callback != null) callback.fail();
            }
        });
    }

    //批量操作班级
    public void requestClassGradesPigeonhole(List<String> idList, String pwd, Callback callback) {
        JSONObject json = new JSONObject();
        json.put("idList", idList);
        json.put("value", pigeonholeType);
        json.put("uuid", uuid);
        json.put("code", pwd);
        json.put("courseInfoId", spocCourseBean.getCourseInfoId());
        post("spoc/class/updateState", json, false, new CustomCallBack<String>() {
            @Override
            public void success(String data) {
                if (callback != null) callback.success();
                ToastUtils.show("操作成功");
                // The batch may take many classes out of the current state filter, so paging goes
                // back to page one. The list is then reloaded from the start.
                mCurrentPageNum = 1;
                requestCourseList();
            }

            @Override
            public void fail(Exception e) {
                super.fail(e);
                if (callback != null) callback.fail();
            }
        });
    }

    //快速课程归档验证码
    public void requestClassGradesCode(CustomCallBack callback) {
        get("code", null, false, new CustomCallBack<RapidClassVerifyCodeBean>() {
            @Override
            public void success(RapidClassVerifyCodeBean data) {
                // The callback is reached only when the response body is non-null. An empty
                // response leaves the caller without any callback.
                if (data != null && callback != null) {
                    callback.success(data);
                }
            }
        });
    }

    //删除班级
    public void requestClassGradesDelete(String classId, Callback callback) {
        JSONObject json = new JSONObject();
        List<String> idList = new ArrayList<>();
        idList.add(classId);
        // The id list goes under "ids" here, while the archive calls use "idList". The list is not
        // reloaded, and the callback is left to handle it.
        json.put("ids", idList);
        json.put("courseInfoId", spocCourseBean.getCourseInfoId());
        delete("spoc/class/", json, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                if (callback != null) callback.success();
            }
        });
    }

    /**
     * Ids come back in list order, and only rows whose isCheckedView is true are included. The
     * result is empty when nothing is checked.
     */
    public List<String> getSelectClassRoomList() {
        List<SpocClassBeanT> classBeanTList = classBeans.value();
        List<String> idList = new ArrayList<>();
        for (SpocClassBeanT classBeanT : classBeanTList) {
            if (classBeanT.isCheckedView) {
                idList.add(classBeanT.getId());
            }
        }
        return idList;
    }
}
