/*
 * Drives a course's homework or exam list, with type choosing which one (1 for homework, 2 for
 * exam). requestStatus builds the fixed filter and menu options, and requestDataList pages through
 * the list using those filters and the keyword. Depending on isQuickCourse, list, delete and sort
 * requests go to either the fast-course endpoints or the SPOC endpoints. It also fetches course
 * staff and teacher authority so callers can check through isHostTeacher whether the logged-in
 * user is the host teacher. spocCourseBean must be set before any method that reads it is called.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.GetAuthorityInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TeacherPrivilegesInfoBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 课程作业、考试列表的ViewModel
 */
public class CourseDesignModel extends BaseViewModel {
    /**
     * 需要进行查看的数据列表
     */
    public MyLiveData<List<HomeworkBean>> homeworkBeans = new MyLiveData<>(new ArrayList<>());

    /**
     * 教师权限
     */
    public MyLiveData<List<TeacherPrivilegesInfoBean>> teacherPrivilegesInfoList = new MyLiveData<>();

    /**
     *  授课老师权限信息
     */
    public MyLiveData<GetAuthorityInfoBean> getAuthorityInfoBeanMyLiveData = new MyLiveData<>();

    /**
     * 入口是快捷授课还是SPOC
     */
    public boolean isQuickCourse = false;

    /**
     * 分类
     */
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    /**
     * 分类
     */
    public MutableLiveData<List<TypeBean>> statusBeans2 = new MutableLiveData<>();
    /**
     * 来源
     */
    public MutableLiveData<List<TypeBean>> sourceData = new MutableLiveData<>();
    /**
     * 类型
     */
    public MutableLiveData<List<TypeBean>> typeData = new MutableLiveData<>();

    /**
     * 创建的状态
     */
    public MutableLiveData<List<TypeBean>> createAState = new MutableLiveData<>();

    /**
     * 课程详情
     */
    public SpocCourseBeanT spocCourseBean;

    /**
     * 知识分类：1：作业 2：考试
     */
    public int type;

    /**
     * 分类id
     */
    public String flType = "";

    /**
     * 类型id
     */
    public String typeId = "";

    /**
     * 是否草稿
     */
    public String isDraft = "";

    /**
     * 是否按照序号排序
     */
    public String orderAsc = "";


    /**
     * 获取分类信息
     */
    public void requestStatus() {
        // Builds five option lists from type, so type must be set before calling.
        List<TypeBean> sBeans = new ArrayList<>();
        List<TypeBean> sBeans2 = new ArrayList<>();
        List<TypeBean> sourceData = new ArrayList<>();
        List<TypeBean> typeBeans = new ArrayList<>();
        List<TypeBean> createAState = new ArrayList<>();

        // Any type other than 1 or 2 leaves the status and type lists empty, and the second status
        // list then holds only "我创建的".
        if (type == 1) {
            sBeans.add(new TypeBean("2", "新增数字教材作业"));
            sBeans.add(new TypeBean("0", "新增作业"));
            sBeans.add(new TypeBean("1", "作业归档"));
            sBeans2.add(new TypeBean("0", "全部作业"));

            typeBeans.add(new TypeBean("0", "全部"));
            typeBeans.add(new TypeBean("1", "题库作业"));
            typeBeans.add(new TypeBean("2", "登分作业"));
            typeBeans.add(new TypeBean("3", "附件作业"));
            typeBeans.add(new TypeBean("4", "数字教材作业"));
        } else if (type == 2) {
            sBeans.add(new TypeBean("2", "新增数字教材考试"));
            sBeans.add(new TypeBean("0", "新增考试"));
            sBeans.add(new TypeBean("1", "考试归档"));
            sBeans2.add(new TypeBean("0", "全部考试"));

            typeBeans.add(new TypeBean("0", "全部"));
            typeBeans.add(new TypeBean("1", "题库考试"));
            typeBeans.add(new TypeBean("2", "登分考试"));
            typeBeans.add(new TypeBean("3", "附件考试"));
            typeBeans.add(new TypeBean("4", "数字教材考试"));
        }
        // These options are the same for homework and exams.
        sBeans2.add(new TypeBean("1", "我创建的"));
        sourceData.add(new TypeBean("0", "全部"));
        sourceData.add(new TypeBean("1", "我创建的"));

        // The first draft-state option has an empty id, matching the default isDraft of "", so
        // choosing it sends no isDraft parameter.
        createAState.add(new TypeBean("", "全部"));
        createAState.add(new TypeBean("0", "创建完成"));
        createAState.add(new TypeBean("1", "暂存"));

        statusBeans.setValue(sBeans);
        statusBeans2.setValue(sBeans2);
        this.sourceData.setValue(sourceData);
        this.typeData.setValue(typeBeans);
        this.createAState.setValue(createAState);
    }


    /**
     * 请求数据
     */
    @Override
    public void refresh() {
        // Reloads the page held in mCurrentPageNum once the base refresh has run.
        super.refresh();
        requestDataList(mCurrentPageNum);
    }


    /**
     * 请求数据
     */
    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after mCurrentPageNum.
        requestDataList(mCurrentPageNum + 1);
    }

    /**
     * 获取数据
     */
    public void requestDataList(int pageNum) {
        // Reads spocCourseBean without a null check, so it must be set first; categoryId carries
        // type (1 or 2).
        HttpParams params = new HttpParams();
        params.put("courseId", "" + spocCourseBean.getId());
        params.put("courseInfoId", "" + spocCourseBean.getCourseInfoId());
        params.put("categoryId", "" + type);

        // Each optional filter is sent only when non-empty, so its default "" means no filter. The
        // keyword comes from the base class's mKeyWord.
        if (!TextUtils.isEmpty(mKeyWord.value()))
            params.put("name", mKeyWord.value());
        if (!TextUtils.isEmpty(flType))
            params.put("flType", flType);
        if (!TextUtils.isEmpty(typeId))
            params.put("typeId", typeId);
        if (!TextUtils.isEmpty(isDraft))
            params.put("isDraft", isDraft);
        if (!TextUtils.isEmpty(orderAsc))
            params.put("orderAsc", orderAsc);

        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + 10);

        get(isQuickCourse ?
                        "spoc/fast/course/exam/list" : "spoc/exam/list"
                , params, new CustomCallBack<List<HomeworkBean>>() {
                    @Override
                    public void success(List<HomeworkBean> data) {
                        // An appended page is added to the existing list in place and published
                        // with update(); otherwise the response replaces the list.
                        if (isItToLoadMore(pageNum, data)) {
                            homeworkBeans.value().addAll(data);
                            homeworkBeans.update();
                        } else
                            homeworkBeans.setValue(data);
                    }
                });
    }


    /**
     * 删除
     */
    public void requestDelete(List<HomeworkBean> homeworkBeans, Callback callback) {
        // The list must not be empty, since only the first bean's id is sent; on success, every
        // bean in the passed list is removed from the displayed list.
        JSONObject params = new JSONObject();

        params.put("courseId", spocCourseBean.getId());
        params.put("courseInfoId", spocCourseBean.getCourseInfoId());
        params.put("id", homeworkBeans.get(0).getId());

        // The start time is kept in the cur field so the success callback can log how long the
        // request took.
        cur = System.currentTimeMillis();
        UiUtils.log("测试开始请求" + cur);

        post(isQuickCourse ?
                "spoc/fast/course/exam/examDel" : "spoc/exam/examDel"
                , params, new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject data) {
                        ToastUtils.show("删除成功");

                        // Beans are removed by equality from the displayed list, which is then
                        // published once.
                        for (HomeworkBean homeworkBean : homeworkBeans) {
                            CourseDesignModel.this.homeworkBeans.value().remove(homeworkBean);
                        }
                        CourseDesignModel.this.homeworkBeans.update();

                        // When the last row has been removed, refresh reloads the list.
                        if (CourseDesignModel.this.homeworkBeans.value().size() == 0)
                            CourseDesignModel.this.refresh();

                        UiUtils.log("测试结束请求" + (System.currentTimeMillis() - cur));

                        callback.success();
                    }

                    @Override
                    public void fail(Exception error) {
                        // A failure also calls success, so the caller goes on the same way
                        // whatever the outcome.
                        callback.success();
                    }
                });
    }
     /**
      * Written by requestDelete and read back in its callback; if deletes overlap, a later one
      * overwrites the start time of an earlier one.
      */
     private long cur;

    /**
     * Sends the new sort value for one exam; callback may be null.
     */
    public void requestSort(String context, String examId, Callback callback) {
        JSONObject params = new JSONObject();
        params.put("examId", examId);
        params.put("sortOrder", context);

        post(isQuickCourse ?
                "spoc/fast/course/exam/sortOrder" : "spoc/exam/sortOrder"
                , params, true, new CustomCallBack<Object>() {
                    @Override
                    public void success(Object data) {
                        if (callback != null)
                            callback.success();
                    }
                });
    }

    /**
     * 获取教师权限信息
     */
    public void requestTeacherPrivileges() {


        // The result fills teacherPrivilegesInfoList, which isHostTeacher reads, so this request
        // must finish before that check means anything.
        JSONObject params = new JSONObject();
        params.put("courseId", spocCourseBean.getId());
        params.put("flag", "0");

        post("spoc/courseInfo/coursePersonnel", params, new CustomCallBack<List<TeacherPrivilegesInfoBean>>() {
            @Override
            public void success(List<TeacherPrivilegesInfoBean> data) {

                teacherPrivilegesInfoList.setValue(data);
            }
        });

    }

    /**
     *  获取授课老师权限信息
     */
    public void requestAuthorityUrl() {

        // Builds the query from the logged-in user's id and the current course.
        HttpParams httpParams = new HttpParams();
        httpParams.put("teacherId", SpUtils.SpUser.getUserInfo().getUserId());
        httpParams.put("courseInfoId", spocCourseBean.getCourseInfoId());
        httpParams.put("courseId", spocCourseBean.getId());


        get("spoc/teacherAuthority/getAuthority" , httpParams , new CustomCallBack<GetAuthorityInfoBean>() {
            @Override
            public void success(GetAuthorityInfoBean getAuthorityInfoBean) {
                // Logs the response as JSON before publishing it.
                UiUtils.logD("YYDS" ,"获取授课老师权限getAuthorityInfoBeanMyLiveData=" + JSONObject.toJSONString(getAuthorityInfoBean));
                getAuthorityInfoBeanMyLiveData.setValue(getAuthorityInfoBean);
            }
        });
    }


    /**
     * 登录用户是否是主讲老师
     */
    public boolean isHostTeacher() {
        // Returns true only when an entry's teacherId equals the logged-in user's id and that
        // entry's type is "1". A null list, an empty list or no match returns false.
        List<TeacherPrivilegesInfoBean> list = teacherPrivilegesInfoList.value();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TeacherPrivilegesInfoBean teacherPrivilegesInfoBean = list.get(i);
                if (teacherPrivilegesInfoBean != null
                        && Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), teacherPrivilegesInfoBean.getTeacherId())) {

                    if (Objects.equals(teacherPrivilegesInfoBean.getType(), "1")) {
                        return true;
                    }
                }
            }
        }

        return false;
    }


    /**
     * 课程创建数字教材作业考试权限校验
     */
    public void requestSZJCAuth(String bookName, CallbackByT<String> callback) {
        // Asks whether a digital-textbook homework or exam can be created for bookName, with type
        // and userType both "2".
        HttpParams params = new HttpParams();
        params.put("bookName", bookName);
        params.put("type", "2");
        params.put("userType", "2");

        get("spoc/course/digital/book/isShowTip", params, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject data) {
                if (data != null) {
                    String code = data.getString("code");
                    String msg = data.getString("msg");
                    // The callback gets "" when code is "200" and the server's msg otherwise; for
                    // example, a code of "500" passes that response's msg. A null response never
                    // calls the callback.
                    if ("200".equals(code)) {
                        callback.success("");
                    } else {
                        callback.success(msg);
                    }
                }
            }

            // request errors are ignored silently
            @Override
            public void fail(Exception error) {
            }

        });
    }


}
