/*
 * Builds the query URL for a web page that creates, edits or previews a classroom item, then hands
 * off to the AgentWebViewActivity setup. setUpData copies the intent extras into fields, and
 * setUpView reads them, so setUpData must run first. setUpView picks a base URL by eventType and
 * adds that type's parameters. It then adds the token, any non-empty classroom ids and
 * requireType, and concatenates the parameters onto the URL. url, title and hasTitle are all set
 * before super.setUpView runs.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.tools.StringConvertUtil;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.zhouyou.http.model.HttpParams;

public class DiscussionWebViewActivity extends AgentWebViewActivity {

    private ClassRoomBean classRoomBean;

    /**
     * -1 is also the value read when the intent has no "eventType", which matches no case, so url
     * is left unchanged.
     */
    private int eventType = -1;
    private String typeId = "";
    private String requireType;
    private int requireTypeNumber;
    private String editId = "";

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // Every type except 1001 and 1002 gets the "新建" prefix, e.g. a titleName of "讨论" becomes
        // "新建讨论".
        if (eventType != 1001 && eventType != 1002) {
            title = "新建" + title;
        }
        HttpParams params = new HttpParams();
        // When requireType is empty this is skipped and requireTypeNumber keeps its default of 0;
        // -1 is the fallback passed to the converter, and the checks below treat -1 as having no
        // usable number.
        if (!StringUtils.isEmpty(requireType)) {
            requireTypeNumber = StringConvertUtil.convertToInt(requireType, -1);
        }
        switch (eventType) {
            case 2:
                url = BaseApi.addSignInUrl;
                // curTab is requireTypeNumber minus one, e.g. requireType "2" gives curTab "1".
                putIfPresent(!StringUtils.isEmpty(requireType) && requireTypeNumber != -1, params, "curTab", String.valueOf(requireTypeNumber - 1));
                break;
            case 3:
                url = BaseApi.questionUrl;
                putIfPresent(!StringUtils.isEmpty(requireType) && requireTypeNumber != -1, params, "curTab", String.valueOf(requireTypeNumber - 1));
                putIfPresent(!StringUtils.isEmpty(editId), params, "id", editId);
                // state and start are added without any condition, so when requireType is empty
                // (requireTypeNumber 0) both carry "-1".
                params.put("state", String.valueOf(requireTypeNumber - 1));
                params.put("start", String.valueOf(requireTypeNumber - 1));
                break;
            case 4:
                url = BaseApi.discussionUrl;
                putIfPresent(!StringUtils.isEmpty(editId), params, "id", editId);

                break;
            case 5:
                url = BaseApi.addWorkUrl;
                // Cases 5, 6 and 7 differ in their URL and in categoryId, which is 1, 2 and 3
                // respectively.
                params.put("categoryId", String.valueOf(1));
                putIfCondition(!StringUtils.isEmpty(typeId), params, "typeId", typeId);
                break;
            case 6:
                url = BaseApi.addExaminationUrl;
                params.put("categoryId", String.valueOf(2));
                putIfCondition(!StringUtils.isEmpty(typeId), params, "typeId", typeId);
                break;
            case 7:
                url = BaseApi.addTestingUrl;
                params.put("categoryId", String.valueOf(3));
                // teachDate is only added when a classroom bean was passed in.
                if (classRoomBean != null) {
                    params.put("teachDate", classRoomBean.getTeachDate());
                }
                putIfCondition(!StringUtils.isEmpty(typeId), params, "typeId", typeId);
                break;
            case 8:
                url = BaseApi.addQuestionnaireUrl;
                putIfPresent(!StringUtils.isEmpty(editId), params, "id", editId);
                break;
            case 9:
                url = BaseApi.brainStormingUrl;
                putIfPresent(!StringUtils.isEmpty(editId), params, "id", editId);
                break;
            case 10:
                url = BaseApi.groupPKUrl;
                putIfPresent(!StringUtils.isEmpty(editId), params, "id", editId);
                break;
            case 11:
                url = BaseApi.addVoteUrl;
                putIfPresent(!StringUtils.isEmpty(editId), params, "id", editId);
                break;
            case 1001:
                url = BaseApi.courseEditUrl;
                putIfPresent(!StringUtils.isEmpty(editId), params, "id", editId);
                break;
            case 1002:
                url = BaseApi.coursePreLookUrl;
                break;
            default:
                break;
        }
        // The token is added for every type; the four classroom ids follow only when the bean
        // exists and each id is non-empty.
        params.put("token", getToken());
        if (classRoomBean != null) {
            putIfPresent(!StringUtils.isEmpty(classRoomBean.getId()), params, "teachId", classRoomBean.getId());
            putIfPresent(!StringUtils.isEmpty(classRoomBean.getCourseId()), params, "courseId", classRoomBean.getCourseId());
            putIfPresent(!StringUtils.isEmpty(classRoomBean.getCourseInfoId()), params, "courseInfoId", classRoomBean.getCourseInfoId());
            putIfPresent(!StringUtils.isEmpty(classRoomBean.getClassId()), params, "classId", classRoomBean.getClassId());
        }
        putRequireType(params);
        // The parameters are appended by string concatenation, that is through HttpParams' string
        // form.
        url = url + params;
        UiUtils.log(url);
        hasTitle = true;
        super.setUpView(savedInstanceState);
    }

    /**
     * Adds the pair only when the condition is true. putIfPresent below simply delegates here, so
     * both helpers behave the same.
     */
    private void putIfCondition(boolean condition, HttpParams params, String paramName, String paramValue) {
        if (condition) {
            params.put(paramName, paramValue);
        }
    }

    /**
     * The raw requireType string is sent, and only when it is non-empty and its parsed number is
     * not -1.
     */
    private void putRequireType(HttpParams params) {
        if (!StringUtils.isEmpty(requireType)) {
            putIfCondition(requireTypeNumber != -1, params, "requireType", requireType);
        }
    }

    private void putIfPresent(boolean condition, HttpParams params, String paramName, String paramValue) {
        putIfCondition(condition, params, paramName, paramValue);
    }


    @Override
    protected void setUpData() {
        // String extras that are missing come back as null, replacing the "" defaults of editId
        // and typeId.
        classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        requireType = getIntent().getStringExtra("requireType");
        title = getIntent().getStringExtra("titleName");
        eventType = getIntent().getIntExtra("eventType", -1);
        editId = getIntent().getStringExtra("id");
        typeId = getIntent().getStringExtra("typeId");

    }


}
