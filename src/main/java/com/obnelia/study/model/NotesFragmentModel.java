/*
 * Loads a course's notes page by page into notesBeans, filtered by the isOpen value held in type.
 * refresh requests the current page and loadMore requests the next one. Results replace the list
 * or are appended to it, and courseBean must be set before any request.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.NotesBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class NotesFragmentModel extends BaseViewModel {
    public CourseBean courseBean;

    /**
     * The constructor seeds an empty list so that getValue() in the append path is never null.
     */
    public MutableLiveData<List<NotesBean>> notesBeans = new MutableLiveData<>();

    public NotesFragmentModel() {
        notesBeans.setValue(new ArrayList<NotesBean>());
    }

    /**
     * Sent to the server as isOpen, so it selects which visibility of notes is listed.
     */
    public int type;

    @Override
    public void refresh() {
        super.refresh();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestList(type, mCurrentPageNum + 1);
    }

    public void requestList() {
        // Uses the type field. The two-argument overload lets a caller query another type without
        // changing it.
        requestList(type, mCurrentPageNum);
    }

    public void requestList(int type, int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "" + pageNum);
        // Pages hold 10 notes, and the sort order is always "2".
        params.put("pageSize", "10");
        params.put("sort", "2");
        params.put("courseId", courseBean.getCourseId());
        params.put("courseInfoId", courseBean.getCourseInfoId());
        params.put("classId", courseBean.getClassId());
        params.put("isOpen", "" + type);
        get("spoc/study/note/list", params, true,
                new CustomCallBack<List<NotesBean>>() {
                    @Override
                    public void success(List<NotesBean> list) {
                        if (isItToLoadMore(pageNum, list)) {
                            // An empty later page returns without calling setValue, so observers
                            // are not notified of an unchanged list.
                            if (list.size() == 0) return;
                            List<NotesBean> allList = notesBeans.getValue();
                            allList.addAll(list);
                            notesBeans.setValue(allList);
                        } else {
                            notesBeans.setValue(list);
                        }
                    }
                });
    }

}
