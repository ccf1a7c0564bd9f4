/*
 * Lists rapid courses in one of three modes chosen by stateType, paging 10 at a time into
 * rapidCourseInfoList with an optional keyword. The delete and archive actions reload page 1 on
 * success. Cancelling an archive calls refresh, which also clears the keyword. requestStatus
 * publishes the three mode options, whose ids match the stateType values.
 */
package com.obnelia.study.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.RapidCourseInfoBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RapidCourseSetUpModelT extends BaseViewModel {

    /**
     * stateType decides the request. "1" uses the recovery list, "2" uses the semester course
     * list, and any other value uses the fast course list.
     */
    public String stateType = "0";//0归档 1编辑 2删除
    public String mKeyword;//搜索关键字

    public MyLiveData<List<RapidCourseInfoBeanT>> rapidCourseInfoList = new MyLiveData<>();

    public MutableLiveData<List<TypeBean>> statusBeans = new MutableLiveData<>();

    public RapidCourseSetUpModelT() {
        rapidCourseInfoList.setValue(new ArrayList<>());
    }

    public void requestStatus() {
        // The ids "0", "1" and "2" are the same strings compared against stateType in
        // requestCourseList.
        ArrayList<TypeBean> statusBeans = new ArrayList<>();
        statusBeans.add(new TypeBean("0", "归档"));
        statusBeans.add(new TypeBean("1", "编辑"));
        statusBeans.add(new TypeBean("2", "删除"));
        this.statusBeans.setValue(statusBeans);
    }

    @Override
    public void refresh() {
        super.refresh();
        mKeyword = "";
        requestCourseList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestCourseList(mCurrentPageNum + 1, false);
    }

    @Override
    public void search() {
        // Restarts at page 1 without calling super.search and without the loading indicator,
        // keeping the current mKeyword.
        mCurrentPageNum = 1;
        requestCourseList(mCurrentPageNum, false);
    }

    public void requestCourseList() {
        requestCourseList(mCurrentPageNum, false);
    }

    public void requestCourseList(Integer pageNum, boolean isLoading) {
        HttpParams params = new HttpParams();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        // openTypeId and isRecovery are sent only outside mode "2". isRecovery carries stateType
        // itself, so "0" or "1" under the known options.
        if (!Objects.equals(stateType, "2")) {
            params.put("openTypeId", "1");
            params.put("isRecovery", stateType);//是否回收站
        }
        // The same keyword is sent both as courseName and as name.
        if (StringUtils.isNotEmpty(mKeyword)) {
            params.put("courseName", mKeyword);
            params.put("name", mKeyword);
        }
        String url;
        if (Objects.equals(stateType, "1")) {
            params.put("isCriteria", "0");
            url = "spoc/course/recovery/list";
        } else if (Objects.equals(stateType, "2")) {
            params.put("isCriteria", "0");
            url = "spoc/course/semester/course/list";
        } else {
            url = "spoc/fast/course/list";
        }

        get(url, params, isLoading, new CustomCallBack<List<RapidCourseInfoBeanT>>() {
            @Override
            public void success(List<RapidCourseInfoBeanT> rapidCourseInfoBeanTS) {

                // Every returned item is stamped with the stateType it was loaded under.
                for (int i = 0; i < rapidCourseInfoBeanTS.size(); i++) {
                    rapidCourseInfoBeanTS.get(i).setIsRecovery(stateType);
                }

                // A continuation page is appended to the current list. Otherwise the response
                // replaces it.
                if (isItToLoadMore(pageNum, rapidCourseInfoBeanTS)) {
                    List<RapidCourseInfoBeanT> rapidCourseInfoBeanTSList = rapidCourseInfoList.value();
                    rapidCourseInfoBeanTSList.addAll(rapidCourseInfoBeanTS);
                    rapidCourseInfoList.setValue(rapidCourseInfoBeanTSList);
                } else {
                    rapidCourseInfoList.setValue(rapidCourseInfoBeanTS);
                }
            }
        });
    }


    public void deleteRapidCourse(String courseId, String courseInfoId) {
        //快速删课
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("courseId", courseId);
        jsonObject.put("courseInfoId", courseInfoId);
        // After a successful delete, the list reloads from page 1 with loading shown and the
        // keyword kept.
        post("spoc/course/recovery/delCourse", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                requestCourseList(1, true);
            }
        });
    }

    public void archiveRapidCourse(String id) {
        //快速归档
        List<String> idList = new ArrayList<>();
        idList.add(id);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idList", idList);
        // A single id is wrapped in idList. Value 1 archives, and cancelArchiveRapidCourse sends 0
        // to the same endpoint.
        jsonObject.put("value", 1);
        post("spoc/course/updateState", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("归档成功");
                requestCourseList(1, true);
            }
        });
    }

    public void cancelArchiveRapidCourse(String id) {
        //取消归档
        List<String> idList = new ArrayList<>();
        idList.add(id);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idList", idList);
        jsonObject.put("value", 0);
        post("spoc/course/updateState", jsonObject, true, new CustomCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.show("操作成功");
                // Unlike the other actions, this one calls refresh, which also clears mKeyword
                // before reloading.
                refresh();
            }
        });
    }
}
