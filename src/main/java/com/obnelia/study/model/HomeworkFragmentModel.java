/*
 * Loads one course's paged homework list through the base class's get request, filtered by
 * category, status flag and search keyword, and publishes it through LiveData. The refresh method
 * requests the base class's current page number, while loadMore requests the page after it. Each
 * response either replaces the published list or is appended to it. The courseBean field must be
 * set before any request is sent.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CollectionCourseStatusBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class HomeworkFragmentModel extends BaseViewModel {
    /**
     * Sent as the categoryId parameter.
     */
    public Integer type;


    public CourseBean courseBean;

    /**
     * 结束状态 1进行中 2结束
     */
    public String flag = "1";

    public HomeworkFragmentModel(){
        // Starting with an empty list means the append branch always has a list to add to.
        homeworkBeans.setValue(new ArrayList<>());
        ArrayList<CollectionCourseStatusBean> list = new ArrayList<>();
        list.add(new CollectionCourseStatusBean("1","进行中"));
        list.add(new CollectionCourseStatusBean("2","已结束"));

        // Status options whose codes match the values the flag field sends.
        statusBeans.setValue(list);
    }

    /**
     * 作业列表
     */
    public MutableLiveData<List<HomeworkBean>> homeworkBeans = new MutableLiveData<>();

    /**
     * 查询结束状态
     */

    public MutableLiveData<List<CollectionCourseStatusBean>> statusBeans = new MutableLiveData<>();


    @Override public void refresh() {
        super.refresh();
        requestList();
    }

    @Override public void loadMore() {
        super.loadMore();
        requestList(mCurrentPageNum + 1);
    }

    /**
     * 请求作业列表
     */
    public void requestList() {
        requestList(mCurrentPageNum);
    }

    /**
     * 请求作业列表
     */
    public void requestList(int pageNum) {
        // Without a course, a toast is shown and no request is made.
        if (courseBean == null) {
            ToastUtils.show("获取课程信息错误");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(pageNum));
        // The page size is fixed at 10.
        params.put("pageSize", String.valueOf(10));
        params.put("courseInfoId", courseBean.getCourseInfoId());
        params.put("categoryId", String.valueOf(type));
        //------------------非必传
        if (StringUtils.isNotEmpty(flag)) {
            params.put("flag", flag);
        }
        //搜索关键字
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            params.put("name", mKeyWord.value());
        }

        get("spoc/exam/answeredExamList", params, true, new CustomCallBack<List<HomeworkBean>>() {
            @Override public void success(List<HomeworkBean> response) {
                // The base class decides, from the page number and the response, whether to append
                // or replace.
                if (isItToLoadMore(pageNum, response)) {
                    // An empty further page leaves the current list untouched.
                    if (response.size() == 0) {
                        return;
                    }
                    List<HomeworkBean> beans = homeworkBeans.getValue();
                    beans.addAll(response);
                    // The same list instance is set again so that observers are notified of the
                    // appended items.
                    homeworkBeans.setValue(beans);
                } else {
                    homeworkBeans.setValue(response);
                }
            }
        });
    }
}
