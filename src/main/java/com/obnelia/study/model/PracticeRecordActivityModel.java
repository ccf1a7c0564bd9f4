/*
 * Supplies a practice-record screen with a fixed list of practice types and a filtered record list
 * fetched from the server. The screen fills spocCourseBean, questionType, the date range and the
 * keyword mKeyStr, then calls requestSearch or requestPracticeRecordList. The response replaces
 * practiceRecordList for its observers.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.PracticeRecordInfoBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class PracticeRecordActivityModel extends BaseViewModel {
    public   MyLiveData<String> mKeyStr = new MyLiveData<>("");
    public MyLiveData<List<PracticeRecordInfoBean>> practiceRecordList = new MyLiveData<>();
    public MyLiveData<List<TypeBean>> practiceTypeList = new MyLiveData<>();
    public SpocCourseBean spocCourseBean;
    public String questionType = "";//题型
    public String startDate = "";//开始时间
    public String endDate = "";//结束时间
    public DateViewModel dateViewModel = new DateViewModel();

    /**
     * Builds the four type choices locally, with codes "0" to "3", and publishes them at once
     * without a network call.
     */
    public void requestPracticeType() {
        ArrayList<TypeBean> list = new ArrayList<>();
        list.add(new TypeBean("0", "知识点练习"));
        list.add(new TypeBean("1", "题型练习"));
        list.add(new TypeBean("2", "随机练习"));
        list.add(new TypeBean("3", "错题重练"));
        practiceTypeList.setValue(list);
    }

    /**
     * A search always shows the loading indicator.
     */
    public void requestSearch() {
        requestPracticeRecordList(true);
    }

    public void requestPracticeRecordList(boolean isShowLoading) {
        HttpParams params = new HttpParams();
        // With no course set, an empty courseInfoId is sent instead of failing.
        params.put("courseInfoId", spocCourseBean == null ? "" : spocCourseBean.getCourseInfoId());
        params.put("type", questionType);
        // The range is sent only when both ends are set, so a single date on its own is dropped.
        if(!TextUtils.isEmpty(startDate)  && !TextUtils.isEmpty(endDate)) {
            params.put("startDate", startDate);
            params.put("endDate", endDate);
        }
        // The name filter is added only when the keyword is non-empty.
        if(!TextUtils.isEmpty(mKeyStr.value())) {
            params.put("name", mKeyStr.value());
        }
        get("spoc/student/train/trainRecord",
                params,
                isShowLoading,
                new CustomCallBack<List<PracticeRecordInfoBean>>() {
                    @Override
                    public void success(List<PracticeRecordInfoBean> practiceRecordInfoBeans) {
                        // Each response replaces the whole list; nothing is appended.
                        practiceRecordList.setValue(practiceRecordInfoBeans);
                    }
                });
    }
}
