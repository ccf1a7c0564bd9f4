/*
 * Loads a paged list of the current student's courses from the app endpoint and offers two
 * course-type options, codes "0" and "1". requestCourseList defaults to page 1 and size 10 when
 * either argument is null. loadMore requests the page after mCurrentPageNum and appends it to
 * spocCourseBean.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class StandardSpocCoursesModel extends BaseViewModel {

    public MutableLiveData<List<SpocCourseBean>> spocCourseBean = new MutableLiveData<>();
    /**
     * Starts empty and is filled in the constructor, so observers see the two options as soon as
     * the model is created.
     */
    public MyLiveData<List<TypeBean>> statuesList = new MyLiveData<>(new ArrayList<>());
    // 搜索关键字
    public String mKeyword;
    public String searchWord;

    public StandardSpocCoursesModel() {
        List<TypeBean> statues = new ArrayList<>();
        statues.add(new TypeBean("0", "标准课程"));
        statues.add(new TypeBean("1", "快速课程"));
        statuesList.setValue(statues);
        spocCourseBean.setValue(new ArrayList<>());

    }

    public void refresh() {
        super.refresh();
        searchWord = "";
        requestCourseList();
    }

    public void search() {
        super.search();
        requestCourseList();
    }

    public void loadMore() {
        super.loadMore();
        // Passing null as the page size keeps the default of 10 rows.
        requestCourseList(null, mCurrentPageNum + 1);
    }

    public void requestCourseList() {
        requestCourseList(null);
    }

    public void requestCourseList(Integer pageSize) {
        requestCourseList(pageSize, mCurrentPageNum);
    }

    //我的课程
    public void requestCourseList(Integer pageSize, Integer pageNum) {
        HttpParams httpParams = new HttpParams();
        // A null page number sends page 1. For example, requestCourseList(null, 3) sends pageNum 3
        // with pageSize 10.
        httpParams.put("pageNum", pageNum == null ? "1" : "" + pageNum);
        httpParams.put("pageSize", pageSize == null ? "10" : "" + pageSize);
        if(StringUtils.isNotEmpty(searchWord)){
            httpParams.put("courseName", searchWord);
        }
        httpParams.put("isCriteria", "1");
        get("spoc/courseInfoStudent/app/myCourseList", httpParams, true, new CustomCallBack<List<SpocCourseBean>>() {
            @Override
            public void success(List<SpocCourseBean> data) {
                // Appends only when a page number was given and isItToLoadMore accepts it. This
                // check uses the one-argument form and does not look at the returned data.
                if (pageNum != null && isItToLoadMore(pageNum)) {
                    List<SpocCourseBean> value = spocCourseBean.getValue();
                    value.addAll(data);
                    spocCourseBean.setValue(value);
                } else {
                    spocCourseBean.setValue(data);
                }
            }
        });
    }

}
