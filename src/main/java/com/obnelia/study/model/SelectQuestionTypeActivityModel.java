/*
 * Backs the question-type filter. It fetches the question types for the chosen course directory
 * and converts between the selected types and a comma-joined id string. Once questionTypeBeans is
 * loaded, setSelectQuestionTypeBean preselects types from selectQuestionTypeIds.
 * getSlectQuestionsIds turns the selection back into a string for the caller.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CourseInQuestionBankInfoBean;
import com.obnelia.study.bean.QuestionTypeBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 题型筛选
 */
public class SelectQuestionTypeActivityModel extends BaseViewModel {
    //    已经选中的课程
    public SpocCourseBean spocCourseBean;
    public CourseInQuestionBankInfoBean selectCourseInfo;
    // 当前题库下包含的所有题目类型
    public MyLiveData<List<QuestionTypeBean>> questionTypeBeans = new MyLiveData<>(new ArrayList<>());
    // 最终选中的题型
    public MyLiveData<List<QuestionTypeBean>> selectQuestionTypeBeans = new MyLiveData<>(new ArrayList<>());
    /**
     * Comma-separated type ids to preselect. When this is empty, nothing is preselected.
     */
    public String selectQuestionTypeIds = "";

    public void requestQuestionType() {
        HttpParams params = new HttpParams();
        // A missing bean or an empty field still sends the key, with an empty string as its value.
        if (selectCourseInfo != null && !TextUtils.isEmpty(selectCourseInfo.getCourseInfoId())) {
            params.put("courseInfoId", selectCourseInfo.getCourseInfoId());
        } else {
            params.put("courseInfoId", "");
        }
        if (selectCourseInfo != null && !TextUtils.isEmpty(selectCourseInfo.getId())) {
            params.put("directoryId", selectCourseInfo.getId());
        } else {
            params.put("directoryId", "");
        }
        get("spoc/my/question/getTypeCount", params, new CustomCallBack<List<QuestionTypeBean>>() {
            @Override
            public void success(List<QuestionTypeBean> list) {
                // The list is published as received, with no selection applied.
                questionTypeBeans.setValue(list);
            }
        });
    }

    public String getSlectQuestionsIds() {
        List<QuestionTypeBean> selectQuestionIds = selectQuestionTypeBeans.value();
        if (selectQuestionIds != null && selectQuestionIds.size() > 0) {
            StringBuilder sb = new StringBuilder();
            // Joins typeIds in selection order, e.g. types 1 and 4 give "1,4". Null entries are
            // skipped, and a null or empty selection gives "".
            for (int i = 0; i < selectQuestionIds.size(); i++) {
                QuestionTypeBean bean = selectQuestionIds.get(i);
                if (bean != null) {
                    if (i == selectQuestionIds.size() - 1) {
                        sb.append(bean.getTypeId());
                    } else {
                        sb.append(bean.getTypeId()).append(",");
                    }
                }
            }
            return sb.toString();
        }
        return "";
    }

    // 设置初始状态的筛选数据
    public void setSelectQuestionTypeBean() {
        // Must run after questionTypeBeans is loaded. A type counts as selected when its typeId
        // equals one of the comma-separated ids in selectQuestionTypeIds. Matches are appended to the
        // current selection, which is not cleared first.
        if (!TextUtils.isEmpty(selectQuestionTypeIds)) {
            List<QuestionTypeBean> allList = questionTypeBeans.value();
            if (allList != null && allList.size() > 0) {
                for (int i = 0; i < allList.size(); i++) {
                    QuestionTypeBean bean = allList.get(i);
                    // Wrapping both sides in commas makes this a whole-token match. With ids
                    // "1,12", typeId 2 is checked as ",2," against ",1,12," and is not selected,
                    // while typeId 12 is.
                    if (("," + selectQuestionTypeIds + ",").contains("," + bean.getTypeId() + ",")) {
                        // Adds to the held list in place rather than calling setValue.
                        selectQuestionTypeBeans.value().add(bean);
                    }
                }
            }
        }
    }
}
