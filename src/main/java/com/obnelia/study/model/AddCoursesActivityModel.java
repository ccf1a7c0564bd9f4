/*
 * Pages the courses a student can join into courses, and joins a chosen course. refresh and
 * loadMore both go through requestCourses(int), which appends or replaces according to
 * isItToLoadMore. requestJoin posts the chosen course and, on success, reloads the list and then
 * calls the callback.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddCoursesActivityModel extends BaseViewModel {
    public MutableLiveData<List<CourseBean>> courses = new MutableLiveData<>();

    public AddCoursesActivityModel() {
        // Starts with an empty list rather than null, so the append path can call addAll on
        // getValue.
        courses.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        requestCourses();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestCourses(mCurrentPageNum + 1);
    }

    /**
     * With no argument, the current page number is reloaded.
     */
    public void requestCourses() {
        requestCourses(mCurrentPageNum);
    }

    public void requestCourses(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(10));

        get("spoc/courseInfo/joinCourse", params, true, new CustomCallBack<List<CourseBean>>() {
            @Override
            public void success(List<CourseBean> value) {
                if (isItToLoadMore(pageNum, value)) {
                    // An empty further page changes nothing and skips setValue, so observers are
                    // not notified for it.
                    if (value.size() == 0) {
                        return;
                    }
                    List<CourseBean> courseBeans = courses.getValue();
                    courseBeans.addAll(value);
                    courses.setValue(courseBeans);
                } else {
                    courses.setValue(value);
                }
            }
        });
    }

    public void requestJoin(CourseBean courseBean, Callback callback) {
        post("spoc/courseInfoStudent", courseBean, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject value) {
                // Reloads the course list after a successful join, before the caller's callback
                // runs; callback must not be null.
                refresh();
                callback.success();
            }
        });
    }
}
