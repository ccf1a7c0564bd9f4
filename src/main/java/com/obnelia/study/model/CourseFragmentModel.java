/*
 * Keeps the paged list of courses for one list view. refresh and loadMore both go through
 * requestCourseList, which sends the page number, a page size of 10, the type as flag and, when
 * set, the keyword as course name. The response either replaces the observed list or is appended
 * to it, as isItToLoadMore decides for the requested page.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class CourseFragmentModel extends BaseViewModel {
    /**
     * Starts as an empty list in the constructor, so the append path can read and extend it
     * without a null check.
     */
    public MutableLiveData<List<CourseBean>> courseBeans = new MutableLiveData<>();

    public int type;
    public String mKeyword;

    @Override
    public void refresh() {
        super.refresh();
        // The keyword is cleared before the request, so a refresh lists without the search filter.
        mKeyword = null;
        requestCourseList(type);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestCourseList(type,  mCurrentPageNum + 1);
    }

    public CourseFragmentModel(){
        courseBeans.setValue(new ArrayList<>());
    }

    public void requestCourseList(int type) {
        requestCourseList(type, mCurrentPageNum);
    }

    public void requestCourseList(int type, int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "10");
        params.put("flag","" + type);
        if(StringUtils.isNotEmpty(mKeyword)) {
            params.put("courseName", mKeyword);
        }
        get("spoc/courseInfoStudent/myCourseList", params, new CustomCallBack<List<CourseBean>>() {
            @Override
            public void success(List<CourseBean> beans) {
                if(isItToLoadMore(pageNum)) {
                    // An empty next page leaves the list and its observers untouched.
                    if(beans.size() == 0) {
                        return;
                    }
                    List<CourseBean> value = courseBeans.getValue();
                    value.addAll(beans);
                    courseBeans.setValue(value);
                } else {
                    courseBeans.setValue(beans);
                }
            }
        });
    }
}
