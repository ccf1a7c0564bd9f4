/*
 * Opens the web page for editing pre-class requirements, on top of AgentWebViewActivity. setUpData
 * must run first, because setUpView builds the URL from the classroom bean and type read from the
 * intent. The token and the classroom, course, lesson and class ids become query parameters.
 * Closing the page, whether from native code or from the page's script, returns the UPDATE result
 * code.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.tools.UiUtils;
import com.zhouyou.http.model.HttpParams;

/**
 * 课前要求编辑（h5）
 */
@Deprecated
public class PreClassRequirementsForEditingH5Activity extends AgentWebViewActivity {
    /**
     * This result code is returned to the caller by every path through finish().
     */
    public static final int UPDATE = 1000;

    private ClassRoomBean classRoomBean;
    private String type;

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        title = "课前要求";
        url = BaseApi.courseEditUrl;
        HttpParams params = new HttpParams();
        String token = getToken();
        params.put("token",token);
        params.put("teachId",classRoomBean.getId());//课堂id
        params.put("courseId",classRoomBean.getCourseId());//课程id
        params.put("courseInfoId",classRoomBean.getCourseInfoId());//课时id
        params.put("classId",classRoomBean.getClassId());//班级id
        params.put("type",type);//类型
        url = url + params;

        // 日志中隐去 token
        UiUtils.log(TextUtils.isEmpty(token) ? url : url.replace(token, "***"));
        hasTitle = true;
        super.setUpView(savedInstanceState);
    }

    @Override
    protected void setUpData() {
        classRoomBean = ((ClassRoomBean) getIntent().getSerializableExtra("data"));
        type = getIntent().getStringExtra("data2");
    }

    /**
     * Exposing finish to JavaScript lets the page close the screen itself while still setting the
     * UPDATE result.
     */
    @JavascriptInterface
    @Override
    public void finish() {
        setResult(UPDATE);
        super.finish();
    }
}
