/*
 * Pages the student's own course list from spoc/courseInfoStudent/myCourseList into
 * spocCourseBeans, 10 per page and filtered by searchWord when it is set. refresh clears the
 * keyword and search keeps it, and both reload the page held in mCurrentPageNum. loadMore asks for
 * the next page and appends it.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.SpocClassBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class RapidCourseSetUpModel extends BaseViewModel {

    public String type;


    public MyLiveData<List<SpocCourseBean>> spocCourseBeans = new MyLiveData<>();
    public MutableLiveData<SpocClassBean> spocClassBean = new MutableLiveData<>();
    public String searchWord;

    public RapidCourseSetUpModel() {
        // The list starts empty and not null, so the append path in requestCourseList always has a
        // list to add to.
        spocCourseBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        // Clearing searchWord here means a refresh always returns the unfiltered list.
        searchWord = "";
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestCourseList(mCurrentPageNum + 1);
    }

    @Override
    public void search() {
        super.search();
        requestCourseList();
    }

    public void requestCourseList() {
        requestCourseList(mCurrentPageNum);
    }

    public void requestCourseList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        // isCriteria is always sent as "0". The course name filter is added only for a non-empty
        // searchWord.
        params.put("isCriteria", "0");
        if (StringUtils.isNotEmpty(searchWord)) {
            params.put("courseName", searchWord);
        }
        get("spoc/courseInfoStudent/myCourseList", params, true, new CustomCallBack<List<SpocCourseBean>>() {
            @Override
            public void success(List<SpocCourseBean> spocCourseBeanList) {
                // A continuation page is appended to the existing list. Any other page replaces
                // the list.
                if (isItToLoadMore(pageNum, spocCourseBeanList)) {
                    List<SpocCourseBean> spocCourseBeanst = spocCourseBeans.getValue();
                    spocCourseBeanst.addAll(spocCourseBeanList);
                    spocCourseBeans.setValue(spocCourseBeanst);
                } else {
                    spocCourseBeans.setValue(spocCourseBeanList);
                }
            }
        });
    }

}
