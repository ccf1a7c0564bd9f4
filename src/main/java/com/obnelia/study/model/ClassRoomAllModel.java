/*
 * Keeps a paged, keyword-filterable list of the student's classrooms in classRoomBeans, fetched
 * from the server ten at a time. refresh clears the keyword and reloads, and loadMore asks for the
 * page after mCurrentPageNum. Each response either replaces the list or is appended to it, as
 * isItToLoadMore decides.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomAllModel extends SelectAllViewModel {

    /**
     * Starts as an empty list so that appending a later page always has a list to add to.
     */
    public MutableLiveData<List<ClassRoomBean>> classRoomBeans = new MutableLiveData<>();
    public ClassRoomAllModel() {
        classRoomBeans.setValue(new ArrayList<>());
    }

    @Override
    public void refresh() {
        super.refresh();
        // The keyword is cleared, so a refresh always reloads the list without the title filter.
        mKeyWord.setValue(null);
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // The next page number is computed here, so the stored mCurrentPageNum is read but not
        // changed by this call.
        requestCourseList(mCurrentPageNum + 1);
    }

    public void requestCourseList() {
        requestCourseList(mCurrentPageNum);
    }

    public void requestCourseList(int pageNum) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNum", "" + pageNum);
        httpParams.put("pageSize", "10");
        httpParams.put("isCriteria", "1");
        if (StringUtils.isNotEmpty(mKeyWord.value())) {
            httpParams.put("title", mKeyWord.value());
        }
        get("spoc/courseFaceTeachInfo/student/list", httpParams, true, new CustomCallBack<List<ClassRoomBean>>() {
            @Override
            public void success(List<ClassRoomBean> list) {
                // On a later page the items are added to the list already shown, and the same list
                // is set again so observers are notified; otherwise the response becomes the whole
                // list.
                if (isItToLoadMore(pageNum, list)) {
                    List<ClassRoomBean> all = classRoomBeans.getValue();
                    all.addAll(list);
                    classRoomBeans.setValue(all);
                } else {
                    classRoomBeans.setValue(list);
                }

            }
        });
    }

}
