/*
 * A view model for the recorded-course list screens. requestStatus fills the two filter option
 * lists. refresh, loadMore and search all go through the requestCourseList overloads to a single
 * builder, which picks the endpoint and query from the shared fields type, isAllCourse and
 * mKeyword. Each successful response is published to spocCourseBean. Those fields must be set
 * before a request starts, because they are read when the query is built. Rapid-course requests
 * and un-archiving reuse the same list and refresh path.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.RapidCourseInfoBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CourseSpocModelT extends BaseViewModel {

    //录播课列表
    public MutableLiveData<List<SpocCourseBeanT>> spocCourseBean = new MutableLiveData<>();
    //开课状态筛选列表
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    //开课类型列表
    public MutableLiveData<List<TypeBean>> statusBeansType = new MutableLiveData<>();
    //开课类型 0 全部课程 1 已归档课程 2 本学期课程
    public String type = "0";
    public String mKeyword;
    public String openSchoolType;
    public boolean requestSuccess = false;//当前接口是否请求成功
    public MyLiveData<List<RapidCourseInfoBeanT>> rapidCourseInfoList = new MyLiveData<>();

    /**
     * The list starts empty rather than null, so the load-more branch can call addAll on
     * getValue() without a null check.
     */
    public CourseSpocModelT() {
        spocCourseBean.setValue(new ArrayList<>());
    }

    /**
     * 开课状态筛选,开课类型筛选
     */
    public void requestStatus() {
        ArrayList<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean("0", "新增课程"));
        list.add(new TypeBean("1", "智能投屏"));
        statusBeans.setValue(list);

        // The option ids are the values later stored in type, so picking an option can be copied
        // straight into that field.
        ArrayList<TypeBean> list1 = new ArrayList<>();
        list1.add(new TypeBean("0", "全部课程"));
        list1.add(new TypeBean("2", "本学期课程"));
        list1.add(new TypeBean("1", "已归档课程"));
        statusBeansType.setValue(list1);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void refresh() {
        super.refresh();
        // Clearing the keyword before reloading means a pull-to-refresh drops any search filter
        // and fetches page 1 (pageNum null becomes "1").
        mKeyword = null;
        requestCourseList();
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        super.loadMore();
        // Asks for the page after mCurrentPageNum, which the base class keeps. Whether the result
        // is appended is decided in the success handler below.
        requestCourseList(null, mCurrentPageNum + 1, false);
    }

    /**
     * 通常是搜索
     */
    @Override
    public void search() {
        super.search();
        requestCourseList(false);
    }

    public void requestCourseList() {
        requestCourseList(null);
    }

    public void requestCourseList(Integer pageSize) {
        requestCourseList(pageSize, null, false);
    }

    public void requestCourseList(boolean isCache) {
        requestCourseList(null, null, isCache);
    }

    /**
     * Worked cases: type "0" with no keyword sends pageNum=1, pageSize=10, openTypeId=1 and
     * isRecovery=0 to myCourseList. Type "1" sends isRecovery=1 to recovery/list. Type "2" with
     * isAllCourse sends isCriteria=1 to semester/course/list and no openTypeId.
     */
    public void requestCourseList(Integer pageSize, Integer pageNum, boolean isCache) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum == null ? "1" : pageNum + "");
        params.put("pageSize", pageSize == null ? "10" : pageSize + "");

        // Type "2" gets openTypeId and isRecovery only in its non-all branch further down.
        if (!Objects.equals(type, "2")) {
            params.put("openTypeId", "1");
            params.put("isRecovery", type);
        }
        if (isAllCourse) {
            params.put("isCriteria", "1");
        }
        if (StringUtils.isNotEmpty(mKeyword)) {
            params.put("courseName", mKeyword);
            params.put("name", mKeyword);
        }
        String url = "spoc/course/myCourseList";
        if (Objects.equals(type, "1")) {
            url = "spoc/course/recovery/list";
        } else if (Objects.equals(type, "2")) {
            if (!isAllCourse) {
                params.put("isRecovery", "0");
                params.put("openTypeId", "1");
                url = "spoc/course/myCourseList";
            } else {
                url = "spoc/course/semester/course/list";
            }
        }
        get(url, params, isCache,
                new CustomCallBack<List<SpocCourseBeanT>>() {
                    @Override
                    public void success(List<SpocCourseBeanT> data) {
                        requestSuccess = true;
                        // The one-argument and two-argument overloads pass a null pageNum, so they
                        // always replace the list. An explicit page number is appended only when
                        // the base class's isItToLoadMore accepts it.
                        if (pageNum != null && isItToLoadMore(pageNum)) {
                            List<SpocCourseBeanT> value = spocCourseBean.getValue();
                            value.addAll(data);
                            spocCourseBean.setValue(value);
                        } else {
                            spocCourseBean.setValue(data);
                        }

                    }
                });
    }

    /**
     * Read at request time to choose both the isCriteria flag and, for type "2", the endpoint, so
     * it must be set before requestCourseList is called.
     */
    public boolean isAllCourse = false;

    /**
     * 获取快速课程信息
     */
    public void requestRapidCourseList(Callback callback) {
        // Always asks for the first four current (isRecovery=0) fast courses. The result replaces
        // spocCourseBean, the same list the regular course requests fill, not rapidCourseInfoList.
        HttpParams params = new HttpParams();
        params.put("pageNum", "1");
        params.put("pageSize", "4");
        params.put("openTypeId", "1");
        params.put("isRecovery", "0");
        if (StringUtils.isNotEmpty(mKeyword)) {
            params.put("courseName", mKeyword);
            params.put("name", mKeyword);
        }
        String url = "spoc/fast/course/list";
        get(url, params, false,
                new CustomCallBack<List<SpocCourseBeanT>>() {
                    @Override
                    public void success(List<SpocCourseBeanT> data) {
                        requestSuccess = true;
                        spocCourseBean.setValue(data);
                    }
                });
    }

    /**
     * Sends the single id inside idList with value 0. On success it shows a toast and calls
     * refresh(), which also clears mKeyword and reloads page 1.
     */
    public void cancelArchiveRapidCourse(String courseId) {
        List<String> courseIdList = new ArrayList<>();
        courseIdList.add(courseId);
        JSONObject object = new JSONObject();
        object.put("idList", courseIdList);
        object.put("value", 0);
        post("spoc/course/updateState", object, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("操作成功");
                refresh();
            }
        });
    }

}
