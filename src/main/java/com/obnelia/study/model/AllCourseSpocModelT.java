/*
 * A view model that loads the signed-in user's SPOC courses page by page from the course list
 * endpoint and publishes them through spocCourseBean. refresh, loadMore and search all end in the
 * three-argument requestCourseList. That method builds the query from the paging values and the
 * shared mKeyword, then either replaces or extends the list. requestRapidCourseList sends the same
 * filters to a fast-course endpoint and writes into the same LiveData. requestStatus fills two
 * fixed option lists for the UI without any request.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.RapidCourseInfoBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class AllCourseSpocModelT extends BaseViewModel {
    public MutableLiveData<List<SpocCourseBeanT>> spocCourseBean = new MutableLiveData<>();
    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();
    public MutableLiveData<List<TypeBean>> statusBeansType = new MutableLiveData<>();
    public String openSchoolType;
    public String type = "0";
    public boolean requestSuccess;
    public String mKeyword;//搜索...
    public MyLiveData<List<RapidCourseInfoBeanT>> rapidCourseInfoList = new MyLiveData<>();
    public boolean isAllCourse = false;

    /**
     * Seeding an empty list lets the append branch in requestCourseList call addAll on getValue()
     * without a null check.
     */
    public AllCourseSpocModelT() {
        spocCourseBean.setValue(new ArrayList<>());
    }

    public void requestStatus() {
        ArrayList<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean("0", "新增课程"));
        list.add(new TypeBean("1", "智能投屏"));
        statusBeans.setValue(list);

        ArrayList<TypeBean> list2 = new ArrayList<>();
        list2.add(new TypeBean("0", "进行中"));
        list2.add(new TypeBean("1", "已归档"));
        statusBeansType.setValue(list2);
    }

    @Override
    public void refresh() {
        super.refresh();
        // The keyword is cleared before requesting, so a refresh always drops an active search
        // filter.
        mKeyword = null;
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // Passes an explicit page number, which is the only way the success handler takes its
        // append branch.
        requestCourseList(null, mCurrentPageNum + 1, false);
    }

    @Override
    public void search() {
        super.search();
        requestCourseList(true);
    }

    public void requestCourseList() {
        requestCourseList((Integer) null);
    }

    public void requestCourseList(Integer pageSize) {
        requestCourseList(pageSize, null, false);
    }

    public void requestCourseList(boolean b) {
        requestCourseList(null, null, b);
    }

    /**
     * A null pageNum is sent as "1" and a null pageSize as "10", so requestCourseList() asks for
     * page 1 with 10 items. The flag b is forwarded unchanged as the third argument of get. A
     * non-empty mKeyword is sent under both "courseName" and "name".
     */
    public void requestCourseList(Integer pageSize, Integer pageNum, boolean b) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum == null ? "1" : pageNum + "");
        params.put("pageSize", pageSize == null ? "10" : pageSize + "");
        params.put("openTypeId", "1");
        params.put("isRecovery", "0");
        if (StringUtils.isNotEmpty(mKeyword)) {
            params.put("courseName", mKeyword);
            params.put("name", mKeyword);
        }
        get("spoc/course/myCourseList", params, b, new CustomCallBack<List<SpocCourseBeanT>>() {
            @Override
            public void success(List<SpocCourseBeanT> t) {
                requestSuccess = true;
                // refresh and search pass a null pageNum, so their results replace the list. Only
                // loadMore (for example pageNum 3) can append, and only when isItToLoadMore
                // agrees.
                if (pageNum != null && isItToLoadMore(pageNum)) {
                    List<SpocCourseBeanT> value = spocCourseBean.getValue();
                    value.addAll(t);
                    spocCourseBean.setValue(value);
                } else {
                    spocCourseBean.setValue(t);
                }
            }
        });
    }


    /**
     * Always asks for page 1 with 4 items. It overwrites spocCourseBean rather than appending, and
     * calls callback.success only after the LiveData has been updated.
     */
    public void requestRapidCourseList(Callback callback) {
        HttpParams params = new HttpParams();
        params.put("pageNum", "1");
        params.put("pageSize", "4");
        params.put("openTypeId", "1");
        params.put("isRecovery", "0");
        if (StringUtils.isNotEmpty(mKeyword)) {
            params.put("courseName", mKeyword);
            params.put("name", mKeyword);
        }

        get("spoc/fast/course/list", params, false, new CustomCallBack<List<SpocCourseBeanT>>() {
            @Override
            public void success(List<SpocCourseBeanT> t) {
                requestSuccess = true;
                spocCourseBean.setValue(t);
                callback.success();
            }
        });
    }

}
