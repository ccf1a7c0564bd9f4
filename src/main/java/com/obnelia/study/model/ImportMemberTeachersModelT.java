/*
 * Loads teachers page by page, ten at a time, from the teacher user list endpoint filtered by the
 * class type of spocClassBeanT, and exposes the accumulated list through
 * importMemberTeacherInfoBeanLivaData. refresh and loadMore pass page numbers into
 * requestImportMemberTeacherList, whose callback either appends the page or replaces the list.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ImportMemberTeacherInfoBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ImportMemberTeachersModelT extends SelectAllViewModel {
    public MyLiveData<String> mKeyword = new MyLiveData<>();
    /**
     * Starts as an empty list so the load-more branch can append to value() without a null check.
     */
    public MyLiveData<List<ImportMemberTeacherInfoBean>> importMemberTeacherInfoBeanLivaData = new MyLiveData<>(new ArrayList<>());

    public SpocClassBeanT spocClassBeanT;
    public String importMemberFrom="1";

    @Override
    public void refresh() {
        super.refresh();
        // The page number is read after super.refresh() has run, so the request uses whatever
        // mCurrentPageNum the base class leaves.
        requestImportMemberTeacherList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestImportMemberTeacherList(mCurrentPageNum + 1);
    }

    public void requestImportMemberTeacherList(int pageNum) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        // spocClassBeanT must be assigned before any request, since its class type is read here.
        params.put("classType", spocClassBeanT.getClassType());

        get("system/teacher/user/selectTeacherUser", params, false, new CustomCallBack<List<ImportMemberTeacherInfoBean>>() {
            @Override
            public void success(List<ImportMemberTeacherInfoBean> importMemberTeacherInfoBeans) {
                // When isItToLoadMore(pageNum) holds, the page joins the held list (10 held rows
                // plus a 10-row page give 20); otherwise the response replaces the list.
                if (isItToLoadMore(pageNum)) {
                    List<ImportMemberTeacherInfoBean> allList = importMemberTeacherInfoBeanLivaData.value();
                    allList.addAll(importMemberTeacherInfoBeans);
                    importMemberTeacherInfoBeanLivaData.setValue(allList);
                } else {
                    importMemberTeacherInfoBeanLivaData.setValue(importMemberTeacherInfoBeans);
                }
            }
        });
    }
}
