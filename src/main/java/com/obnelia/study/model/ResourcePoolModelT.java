/*
 * Loads the user's paged course list into resourcePoolInfoBeansNew, filtered by the in-progress or
 * completed flag and a course-name keyword. refresh, search and loadMore all lead to
 * requestCourseList(Integer, Integer), which fills in defaults for a missing page or size.
 * initSelectCourseTypeData fills the two options for the flag picker. It has to be called
 * separately, because the constructor only seeds spocCourseBean.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ResourceLibraryCourseBean;
import com.obnelia.study.bean.ResourceLibraryCourseBeanNew;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ResourcePoolModelT extends BaseViewModel {
    public MutableLiveData<List<SpocCourseBeanT>> spocCourseBean = new MutableLiveData<>();
    public MyLiveData<List<ResourceLibraryCourseBean>> resourcePoolInfoBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<ResourceLibraryCourseBeanNew>> resourcePoolInfoBeansNew = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<TypeBean>> statusBeans2 = new MyLiveData<>(new ArrayList<>());
    /**
     * "1" lists courses in progress and "2" lists completed ones, matching the options set in
     * initSelectCourseTypeData. An empty value sends no flag.
     */
    public String courseType = "1"; //默认获取参加的在修课程状态

    public ResourcePoolModelT() {
        spocCourseBean.setValue(new ArrayList<>());
    }

    public void initSelectCourseTypeData() {
        List<TypeBean> statusPJBeans = new ArrayList<>();
        statusPJBeans.add(new TypeBean("1", "在修课程"));
        statusPJBeans.add(new TypeBean("2", "已修课程"));
        statusBeans2.setValue(statusPJBeans);
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {
        super.refresh();
        requestCourseList(mCurrentPageNum);
    }

    @Override
    public void search() {
        super.search();
        requestCourseList(mCurrentPageNum);
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        super.loadMore();
        requestCourseList(mCurrentPageNum + 1);
    }

    /**
     * 获取当前页列表
     */
    public void requestCourseList() {
        requestCourseList(mCurrentPageNum);
    }

    public void requestCourseList(Integer pageNum) {
        // A null page size falls back to 10 in the overload below.
        requestCourseList(null, pageNum);
    }

    public void requestCourseList(Integer pageSize, final Integer pageNum) {

        HttpParams params = new HttpParams();
        // A null page number is sent as "1" and a null size as "10". For example, (null, 3)
        // requests page 3 with 10 rows.
        params.put("pageNum", pageNum == null ? "1" : pageNum + "");
        params.put("pageSize", pageSize == null ? "10" : pageSize + "");

        if (StringUtils.isNotEmpty(mKeyWord.getValue())) {
            params.put("courseName", mKeyWord.getValue());
        }
        if (!TextUtils.isEmpty(courseType)) {
            params.put("flag", courseType);
        }

        // The stored SSO token is sent as a query parameter on every list request.
        params.put("token", SpUtils.SpUser.getSSOToken());

        get("spoc/courseInfoStudent/app/myNzykCourseList", params, true, new CustomCallBack<List<ResourceLibraryCourseBeanNew>>() {
            @Override
            public void success(List<ResourceLibraryCourseBeanNew> list) {
                // A null pageNum never counts as loading more, so that response replaces the list
                // instead of appending to it.
                if (pageNum != null && isItToLoadMore(pageNum)) {
                    List<ResourceLibraryCourseBeanNew> allList = resourcePoolInfoBeansNew.getValue();
                    allList.addAll(list);
                    resourcePoolInfoBeansNew.setValue(allList);
                } else {
                    resourcePoolInfoBeansNew.setValue(list);
                }
            }
        });

    }

}
