/*
 * Pages through a course's answered homework list from the server and publishes it as LiveData,
 * alongside a fixed two-entry status list. refresh and loadMore both end in requestList(pageNum),
 * which needs courseBean set first and sends type, flag and the keyword as filters. Each
 * successful page either replaces homeworkBeans or is appended to the list already held, as
 * isItToLoadMore decides.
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

@Deprecated
public class HomeworkMoocFragmentModel extends BaseViewModel {

    /**
     * Starts as an empty list so the append branch in requestList always finds a list to add to.
     */
    public MutableLiveData<List<HomeworkBean>> homeworkBeans = new MutableLiveData<>();
    public MutableLiveData<List<CollectionCourseStatusBean>> statusBeans = new MutableLiveData<>();
    public CourseBean courseBean;
    public Integer type;

    /**
     * Same id as the first status entry built in the constructor; null or empty leaves the flag
     * parameter out of the request.
     */
    public String flag = "1";

    public HomeworkMoocFragmentModel() {
        homeworkBeans.setValue(new ArrayList<>());

        ArrayList<CollectionCourseStatusBean> collectionCourseStatusBeans = new ArrayList<>();
        collectionCourseStatusBeans.add(new CollectionCourseStatusBean("1", "进行中"));
        collectionCourseStatusBeans.add(new CollectionCourseStatusBean("2", "已结束"));
        statusBeans.setValue(collectionCourseStatusBeans);
    }

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Requests the page after the current one, e.g. mCurrentPageNum 2 asks for page 3.
        requestList(mCurrentPageNum + 1);
    }

    public void requestList() {
        requestList(mCurrentPageNum);
    }

    public void requestList(int pageNum) {

        // Without a course there is no courseInfoId to send, so nothing is requested and only a
        // toast is shown.
        if (courseBean == null) {
            ToastUtils.show("获取课程信息错误");
            return;
        }

        HttpParams params = new HttpParams();

        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(10));
        params.put("courseInfoId", courseBean.getCourseInfoId());
        // String.valueOf turns a null type into the text "null" rather than throwing.
        params.put("categoryId", String.valueOf(type));

        if (StringUtils.isNotEmpty(flag))
            params.put("flag", flag);
        if (StringUtils.isNotEmpty(mKeyWord.value()))
            params.put("name", mKeyWord.value());
        get("spoc/exam/answeredExamList", params, true, new CustomCallBack<List<HomeworkBean>>() {
            @Override
            public void success(List<HomeworkBean> list) {
                if (isItToLoadMore(pageNum, list)) {
                    // An empty later page leaves the list untouched and skips setValue, so
                    // observers are not notified.
                    if (list.size() == 0) {
                        return;
                    }
                    List<HomeworkBean> value = homeworkBeans.getValue();
                    value.addAll(list);
                    homeworkBeans.setValue(value);
                } else {
                    // Any page that isItToLoadMore does not treat as a continuation replaces the
                    // whole list.
                    homeworkBeans.setValue(list);
                }
            }
        });
    }
}
