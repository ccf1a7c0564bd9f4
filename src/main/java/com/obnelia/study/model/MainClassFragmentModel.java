/*
 * Loads the student's course list for the class tab into courseBeans, filtered by mKeyword when it
 * is set, and looks up a course by invitation code into courseDetailBeans. Only one fixed page is
 * requested, so loadMore just reports that there is nothing more.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CourseDetailsBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MainClassFragmentModel extends BaseViewModel {
    final public int IN_PROGRESS = 2;
    final public int ENDED = 3;
    final public int NOT_STARTED = 1;

    public boolean isHome = true;

    public MutableLiveData<List<CourseBean>> courseBeans = new MutableLiveData<>();
    public MutableLiveData<CourseDetailsBean> courseDetailBeans = new MutableLiveData<>();
    public String mKeyword;


    public MainClassFragmentModel() {
        super();
        // Starts with an empty list, so observers do not get null before the first load.
        courseBeans.setValue(new ArrayList<CourseBean>());
    }
    @Override
    public void refresh() {
        super.refresh();
        // refresh clears the keyword, so a filtered search must set mKeyword and call
        // requestCourseList directly.
        mKeyword = null;
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        mRequestStatus.setValue(RequestStatus.NO_MORE);//目前不支持分页加载，所以这里直接设置为没有更多
    }

    public void requestCourseList() {
        HttpParams httpParams = new HttpParams();
        // Always page 1 with 4 items and flag 3; the result replaces the list rather than
        // extending it.
        httpParams.put("pageNum","1");
        httpParams.put("pageSize","4");
        httpParams.put("flag","3");
        // courseName is sent only when the keyword is non-empty.
        if(StringUtils.isNotEmpty(mKeyword))
            httpParams.put("courseName",mKeyword);
        get("spoc/courseInfoStudent/myCourseList", httpParams, true, new CustomCallBack<List<CourseBean>>() {
            @Override
            public void success(List<CourseBean> courseBeans) {
                MainClassFragmentModel.this.courseBeans.setValue(courseBeans);
            }
        });
    }

    public void requestCourseInfo(String code) {
        get("spoc/courseInfo/invitationCode/" + code, null, new CustomCallBack<CourseDetailsBean>() {
            @Override
            public void success(CourseDetailsBean courseDetailsBean) {
                MainClassFragmentModel.this.courseDetailBeans.setValue(courseDetailsBean);
            }
        });
    }


    /**
     * Returns a new two-entry list on each call, passing each type name twice.
     */
    public   List<TypeBean> getTypes() {
        ArrayList<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean("MOOC","MOOC"));
        list.add(new TypeBean("SPOC","SPOC"));
        return list;
    }

}
