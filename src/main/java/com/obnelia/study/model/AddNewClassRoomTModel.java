/*
 * Holds the form state and server calls for creating a classroom teaching session and choosing its
 * course and class. requestMyAllCourseList and requestCourseWithClassList load course and class
 * choices, and requestAddNewClass copies the form's live fields into addNewClassParamBean, checks
 * required fields and posts the bean. A second flow works from selectRapidCourseInfoList:
 * requestRapidCourseList loads quick courses, requestRapidCourseWithGradesList and
 * requestCourseList fill classBeans with classes of the chosen one, and the two classroom-type
 * requests read or save a type for that course info and selectClassId. Several requests read the
 * search keyword from mKeyWord.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.AddNewClassParamBean;
import com.obnelia.study.bean.CourseWithClassInfoBean;
import com.obnelia.study.bean.MyCreateCourseBean;
import com.obnelia.study.bean.RapidCourseInfoBeanT;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class AddNewClassRoomTModel extends BaseViewModel {

    /**
     * 当前班级对象
     */
    public SpocClassBeanT spocClassBeanT;

    //请求过来的课程列表
    public MyLiveData<List<MyCreateCourseBean>> myCreateCourseBeanList = new MyLiveData<>(new ArrayList<>());

    /**
     * 课程统计班级信息
     */
    public MyLiveData<List<CourseWithClassInfoBean>> courseWithClassList = new MyLiveData<>(new ArrayList<>());

    /**
     * 提交出去的课程基本信息
     */
    public AddNewClassParamBean addNewClassParamBean = new AddNewClassParamBean();

    /**
     * 选择的课程id
     */
    public String selectCourseId = "";

    /**
     * 选中的课程资料id
     */
    public String selectCourseInfoId = "";

    /**
     * 选中的班级id
     */
    public String selectClassId = "";

    /**
     *课程概述 notes
     */
    public MyLiveData<String> notes = new MyLiveData<>("");

    /**
     *课程地点
     */
    public  MyLiveData<String> location = new MyLiveData<>("");

    /**
     * 节次
     */
    public MyLiveData<String> sections = new MyLiveData<>("");

    /**
     * 标题
     */
    public MyLiveData<String> title = new MyLiveData<>(DateUtils.getLocalTimeFormat() + DateUtils.getDayWeekOfDate(DateUtils.getLocalTimeFormat()) +"课堂教学");

    /**
     * 日期
     */
    public MyLiveData<String> dateString = new MyLiveData<>(DateUtils.getLocalTimeFormat());

    /**
     * 快速课堂
     */
    public MyLiveData<List<RapidCourseInfoBeanT>> rapidCourseInfoList = new MyLiveData<>(new ArrayList<>());

    /**
     * 选择的快速课堂
     */
    public RapidCourseInfoBeanT selectRapidCourseInfoList = new RapidCourseInfoBeanT();


    /**
     * 班级
     */
    public MutableLiveData<List<SpocClassBeanT>> classBeans = new MutableLiveData<>();


    /**
     * 我创建的课程列表
     * @param callback 请求成功回调
     */
    public void requestMyAllCourseList(Callback callback){
        HttpParams params = new HttpParams();
        // isCriteria is sent as 1 here, while requestRapidCourseWithGradesList sends 0.
        params.put("isCriteria", "1");
        get("spoc/course/myCourseListAll", params, false, new CustomCallBack<List<MyCreateCourseBean>>() {
            @Override
            public void success(List<MyCreateCourseBean> myCreateCourseBeans) {
                myCreateCourseBeanList.setValue(myCreateCourseBeans);
                if (callback != null) callback.success();
            }
        });
    }

    /**
     * 请求课程待选班级
     */
    public void requestCourseWithClassList(Callback callback){
        HttpParams params = new HttpParams();
        // Reads selectCourseId and selectCourseInfoId, so both must be chosen first; state 0 is
        // sent as a fixed filter.
        params.put("courseId", selectCourseId);
        params.put("courseInfoId", selectCourseInfoId);
        params.put("state", "0");
        get("spoc/class/listAll", params, true, new CustomCallBack<List<CourseWithClassInfoBean>>() {
            @Override
            public void success(List<CourseWithClassInfoBean> mlist) {
                courseWithClassList.setValue(mlist);
                if (callback != null) callback.success();
            }
        });
    }


    /**
     * 添加课堂
     */
    public void requestAddNewClass(Callback callback){
        // Form fields are copied into the bean before any check, so the bean holds the latest text
        // even when validation fails. In title and address each percent sign becomes "%25", so
        // "100%" is sent as "100%25". courseId and classId are not written here and must already
        // be on addNewClassParamBean.
        addNewClassParamBean.setRemark(notes.value());
        addNewClassParamBean.setTitle(title.value().replaceAll("%","%25"));
        addNewClassParamBean.setTeachDate(dateString.value());
        addNewClassParamBean.setClassSection(sections.value());
        addNewClassParamBean.setAddress(location.value().replaceAll("%","%25"));
        // Checks run in the order course, class, date, title, section; the first empty field shows
        // its toast and ends the method, so only one message appears and nothing is posted.
        if (StringUtils.isEmpty( addNewClassParamBean.getCourseId())){
            ToastUtils.show("请选择课程");
            return;
        }
        if (StringUtils.isEmpty( addNewClassParamBean.getClassId())){
            ToastUtils.show("请选择班级");
            return;
        }
        if (StringUtils.isEmpty( addNewClassParamBean.getTeachDate())){
            ToastUtils.show("请选择日期");
            return;
        }
        if (StringUtils.isEmpty( addNewClassParamBean.getTitle())){
            ToastUtils.show("请输入标题");
            return;
        }
        if (StringUtils.isEmpty( addNewClassParamBean.getClassSection())){
            ToastUtils.show("请输入节次");
            return;
        }
        // The whole bean is serialized with fastjson and posted; callback may be null.
        post("spoc/courseFaceTeachInfo/", JSONObject.toJSONString(addNewClassParamBean), true, new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.show("操作成功");
                if (callback != null) callback.success();
            }
        });

    }

    /**
     *  请求快速课堂班级列表
     */
    public void requestRapidCourseWithGradesList(){
        HttpParams params = new HttpParams();
        params.put("pageNum", "1");
        // pageNum 1 with pageSize Integer.MAX_VALUE, sent as "2147483647", asks for every matching
        // class in a single page, so the result always replaces classBeans.
        params.put("pageSize", "" + Integer.MAX_VALUE);
        params.put("isCriteria", "0");
        // Course filters are added only when a quick course with a non-null id is chosen;
        // otherwise the request carries no course filter.
        if (selectRapidCourseInfoList != null && selectRapidCourseInfoList.getId() != null) {
            params.put("courseId", this.selectRapidCourseInfoList.getId());
            params.put("courseInfoId", this.selectRapidCourseInfoList.getCourseInfoId());
        }
        // A null keyword is sent as an empty name.
        params.put("name", mKeyWord.getValue() == null ? "" : mKeyWord.getValue());
        get("spoc/app/class/page/list", params, true, new CustomCallBack<List<SpocClassBeanT>>() {
            @Override
            public void success(List<SpocClassBeanT> resultBean) {
                classBeans.setValue(resultBean);
            }
        });
    }

    /**
     * 请求快速课堂列表集合
     */
    public void requestRapidCourseList(){
        HttpParams params = new HttpParams();
        params.put("pageNum", "1");
        params.put("pageSize", "" + Integer.MAX_VALUE);
        params.put("openTypeId", "1");
        params.put("isRecovery", "0");
        // A non-empty keyword is sent as both courseName and name.
        if (StringUtils.isNotEmpty(mKeyWord.value())){
            params.put("courseName", mKeyWord.value());
            params.put("name", mKeyWord.value());
        }
        get("spoc/fast/course/list", params, false, new CustomCallBack<List<RapidCourseInfoBeanT>>() {
            @Override
            public void success(List<RapidCourseInfoBeanT> list) {
                rapidCourseInfoList.setValue(list);
            }
        });

    }

    /**
     * 分页请求班级列表
     */
    public void requestCourseList(final int pageNum){
        // Unlike requestRapidCourseWithGradesList, this asks for ten classes per page from a
        // different endpoint and sends state as an empty string.
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        params.put("state","");
        if (selectRapidCourseInfoList != null && selectRapidCourseInfoList.getId() != null) {
            params.put("courseId", this.selectRapidCourseInfoList.getId());
            params.put("courseInfoId", this.selectRapidCourseInfoList.getCourseInfoId());
        }
        params.put("name", mKeyWord.getValue() != null ? mKeyWord.getValue() : "");
        get("spoc/class/detailList", params, true, new CustomCallBack<List<SpocClassBeanT>>() {
            @Override
            public void success(List<SpocClassBeanT> orderListBean) {

                // Every returned class is marked isQuick before merging, so rows from this request
                // can be told apart from rows loaded by requestRapidCourseWithGradesList.
                for (SpocClassBeanT spocClassBeanT : orderListBean) {
                    spocClassBeanT.isQuick = true;
                }

                // A further page is appended to the list already in classBeans and set again;
                // otherwise the page replaces it.
                if (isItToLoadMore(pageNum, orderListBean)){
                    List<SpocClassBeanT> value = classBeans.getValue();
                    value.addAll(orderListBean);
                    classBeans.setValue(value);
                }else {
                    classBeans.setValue(orderListBean);
                }
            }
        });
    }

    /**
     * 获取当前班级课堂的类型
     */
    public void requestGetCurrentClassroomType(CustomCallBack callBack) {
        HttpParams params = new HttpParams();
        // Asks for the type stored for the chosen quick course's course info and selectClassId;
        // the JSON reply goes to callBack unchanged when one is given.
        params.put("courseInfoId", selectRapidCourseInfoList.getCourseInfoId());
        params.put("classId", selectClassId);

        get("spoc/courseFaceTeachInfo/get/type", params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                if (callBack != null) callBack.success(object);
            }
        });
    }

    /**
     * 设置当前班级课堂的类型
     */
    public void requestSetCurrentClassroomType(String type,CustomCallBack callBack) {
        // Saves type for the chosen course info, course and class; the server's JSON reply is
        // passed to callBack when one is given.
        JSONObject object = new JSONObject();
        object.put("courseInfoId", selectRapidCourseInfoList.getCourseInfoId());
        object.put("courseId", selectRapidCourseInfoList.getId());
        object.put("classId", selectClassId);
        object.put("type", type);

        post("spoc/courseFaceTeachInfo/save/type", object, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                if (callBack != null) callBack.success(object);
            }
        });
    }
}
