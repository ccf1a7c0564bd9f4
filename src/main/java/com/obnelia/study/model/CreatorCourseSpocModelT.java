/*
 * Loads a paged list of the user's courses into spocCourseBean, optionally filtered by mKeyword.
 * refresh clears the keyword and reloads the first page. loadMore asks for the page after
 * mCurrentPageNum, and the callback appends or replaces depending on the requested page.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class CreatorCourseSpocModelT extends BaseViewModel {


    /**
     * Starts as an empty list so the append branch can call addAll on getValue().
     */
    public MutableLiveData<List<SpocCourseBeanT>> spocCourseBean;
    public String mKeyword;

    public CreatorCourseSpocModelT() {
        spocCourseBean = new MutableLiveData<>();
        spocCourseBean.setValue(new ArrayList<>());
    }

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

    public void requestCourseList() {
        requestCourseList(null);
    }

    public void requestCourseList(Integer pageSize) {
        requestCourseList(pageSize, null);
    }

    public void requestCourseList(Integer pageSize, Integer pageNum) {
        HttpParams httpParams = new HttpParams();
        // A null pageNum or pageSize falls back to page 1 and size 10. openTypeId and isRecovery
        // are fixed values sent on every request.
        httpParams.put("pageNum", pageNum == null ? "1" : pageNum + "");
        httpParams.put("pageSize", pageSize == null ? "10" : pageSize + "");
        httpParams.put("openTypeId", "1");
        httpParams.put("isRecovery", "0");
        // The keyword is sent under both courseName and name.
        if (StringUtils.isNotEmpty(mKeyword)) {
            httpParams.put("courseName", mKeyword);
            httpParams.put("name", mKeyword);
        }

        get("spoc/course/myCourseList", httpParams, false, new CustomCallBack<List<SpocCourseBeanT>>() {
            @Override
            public void success(List<SpocCourseBeanT> tItem) {
                // Calls without a page number always replace the list. With one, isItToLoadMore
                // decides whether the results are appended to the current list.
                if (pageNum != null && isItToLoadMore(pageNum)) {
                    List<SpocCourseBeanT> mList = spocCourseBean.getValue();
                    mList.addAll(tItem);
                    spocCourseBean.setValue(mList);
                } else {
                    spocCourseBean.setValue(tItem);
                }
            }
        });
    }
}
