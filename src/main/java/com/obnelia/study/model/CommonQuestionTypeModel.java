/*
 * Fetches the question-type dictionary and exposes it as a selectable list that starts with an
 * "全部" entry. Building the model starts the request, and setSelectQuestionType then marks which
 * entry is checked by comparing dict values.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.QuestionTypeInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业考试类型筛选公共类
 */
public class CommonQuestionTypeModel extends BaseViewModel {
    /**
     * 题目类型
     */
    public MyLiveData<List<QuestionTypeInfoBean>> questionTypeBeans = new MyLiveData<>(new ArrayList<>());

    /**
     * 选中的 题目类型
     */
    public MyLiveData<String> selectQuestionTypeId = new MyLiveData<>("");

    /**
     * The request starts as soon as the model is built, and isFilter controls whether some types
     * are dropped from the result.
     */
    public CommonQuestionTypeModel(boolean isFilter) {
        requestQuestionsTypeList(isFilter);
    }

    /**
     * 获取 题目类型列表 数据
     */
    public void requestQuestionsTypeList(boolean isFilter) {
        get("system/dict/data/type/question_type", null, false, new CustomCallBack<List<QuestionTypeInfoBean>>() {
            @Override
            public void success(List<QuestionTypeInfoBean> data) {
                // An empty or missing response leaves questionTypeBeans as its initial empty list,
                // with no "全部" entry added.
                if (data == null || data.size() == 0){
                    return;
                }

                // Matching entries are gathered first and removed afterwards, so the list is not
                // changed while the loop is still indexing into it; when isFilter is false nothing
                // is gathered.
                List<QuestionTypeInfoBean> oldData = new ArrayList<>();
                for (int i = 0; i < data.size(); i++){
                    QuestionTypeInfoBean bean = data.get(i);

                    int dictSort = bean.getDictSort();
                    if (isFilter){
                        if (dictSort == 5 || dictSort == 6 || dictSort == 11 || dictSort == 12){
                            oldData.add(bean);
                        }
                    }
                }
                // Types with dictSort 5, 6, 11 or 12 are left out when filtering.
                data.removeAll(oldData);

                // The "全部" entry has an empty value, which matches the "" that
                // selectQuestionTypeId starts with.
                QuestionTypeInfoBean questionTypeInfoBean = new QuestionTypeInfoBean();
                questionTypeInfoBean.setDictLabel("全部");
                questionTypeInfoBean.setDictValue("");
                data.add(0, questionTypeInfoBean);

                questionTypeBeans.setValue(data);

            }
        });
    }

    /**
     * 设置 选中的题目类型
     */
    public void setSelectQuestionType(String typeId) {
        // Checks every entry whose dictValue equals typeId and clears all the others; passing ""
        // checks the "全部" entry.
        List<QuestionTypeInfoBean> questionTypeInfoList = questionTypeBeans.value();

        for (int i = 0; i < questionTypeInfoList.size(); i++) {
            QuestionTypeInfoBean questionTypeInfoBean = questionTypeInfoList.get(i);

            if (questionTypeInfoBean.getDictValue().equals(typeId)) {
                questionTypeInfoBean.isCheck = true;
            } else {
                questionTypeInfoBean.isCheck = false;
            }
        }

        // The same list object is set again, so observers are notified of the changed check flags.
        questionTypeBeans.setValue(questionTypeInfoList);

    }
}
