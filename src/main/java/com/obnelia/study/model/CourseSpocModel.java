/*
 * Holds a paged, keyword-filterable course list from the app course endpoint, plus a two-entry
 * type selector. refresh clears the keyword and loads the current page, and loadMore loads the
 * next one. The shared callback replaces or extends spocCourseBean.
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

public class CourseSpocModel extends BaseViewModel {
    public MutableLiveData<List<SpocCourseBean>> spocCourseBean = new MutableLiveData<>();

    /**
     * Starts with two choices, codes 0 and 1, with the first selected; no request in this class
     * reads the selection.
     */
    public MyLiveData<List<TypeBean>> statuesList = new MyLiveData<>(new ArrayList<>());

    public String mKeyword;

    @Override
    public void refresh() {
        super.refresh();
        mKeyword = null;
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestCourseList(null, mCurrentPageNum + 1);
    }

    public CourseSpocModel() {
        List<TypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new TypeBean("0", "标准课程"));
        typeBeans.add(new TypeBean("1", "快速课程"));
        typeBeans.get(0).setSelect(true);
        statuesList.setValue(typeBeans);

        // An empty starting list lets the append path extend it without a null check.
        spocCourseBean.setValue(new ArrayList<>());
    }

    public void requestCourseList() {
        requestCourseList(null);
    }

    public void requestCourseList(Integer pageSize) {
        // Unlike CourseModel, the default page is mCurrentPageNum rather than null, so a refresh
        // also passes a page number and goes through isItToLoadMore.
        requestCourseList(pageSize, mCurrentPageNum);
    }

    public void requestCourseList(Integer pageSize, Integer pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum == null ? "1" : "" + pageNum);
        params.put("pageSize", pageSize == null ? "10" : "" + pageSize);
        if (StringUtils.isNotEmpty(mKeyword)) {
            params.put("courseName", mKeyword);
        }
        get("spoc/courseInfoStudent/app/myCourseList", params, true, new CustomCallBack<List<SpocCourseBean>>() {
            @Override
            public void success(List<SpocCourseBean> beans) {
                // Appends in place and sets the same list again so observers fire; an empty page
                // still notifies them.
                if (pageNum != null && isItToLoadMore(pageNum)) {
                    List<SpocCourseBean> value = spocCourseBean.getValue();
                    value.addAll(beans);
                    spocCourseBean.setValue(value);
                } else {
                    spocCourseBean.setValue(beans);
                }
            }
        });
    }
}
