/*
 * Opens the web page for adding or editing either homework (event type 98) or an exam (97) in a
 * course, with the course passed as a serialized bean. setUpData must run first, to read the
 * course, event type and optional workId. setUpView then chooses the title, address and result
 * code, and appends the token, the course ids and, when editing, the workId.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.zhouyou.http.model.HttpParams;

/**
 * 作业 新增作业
 */
public class AddSchoolAssignmentWebViewActivity extends AgentWebViewActivity {
    private int eventType;
    private SpocCourseBeanT spocCourseBeanT;
    private String workId;

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        HttpParams httpParams = new HttpParams();
        switch (eventType) {
            case 98:
                resultCode = 98;
                // A non-empty workId switches to edit mode, giving the edit title and adding
                // workId to the query. The course ids come from the bean, which must be present
                // for both cases.
                if (StringUtils.isEmpty(workId)){
                    title = "新增作业";
                }else{
                    title = "编辑作业";
                    httpParams.put("workId", workId);
                }
                url = BaseApi.addSchoolAssignmentUrl;
                httpParams.put("token", getToken());
                httpParams.put("courseId", spocCourseBeanT.getId());
                httpParams.put("courseInfoId", spocCourseBeanT.getCourseInfoId());
                break;
            case 97:
                resultCode = 97;
                if (StringUtils.isEmpty(workId)){
                    title = "新增考试";
                }else{
                    title = "编辑考试";
                    httpParams.put("workId", workId);
                }
                url = BaseApi.addExamUrl;
                httpParams.put("token", getToken());
                httpParams.put("courseId", spocCourseBeanT.getId());
                httpParams.put("courseInfoId", spocCourseBeanT.getCourseInfoId());
                break;
        }
        // Returns before the base setup whenever url is empty; the switch leaves url unchanged for
        // any event type other than 98 and 97.
        if (StringUtils.isEmpty(url)) return;
        url = url + httpParams;
        UiUtils.log(url);
        hasTitle = true;
        super.setUpView(savedInstanceState);
    }


    @Override
    protected void setUpData() {
        spocCourseBeanT = (SpocCourseBeanT) getIntent().getSerializableExtra("data");
        eventType = getIntent().getIntExtra("eventType", -1);
        workId = getIntent().getStringExtra("workId");
    }
}
