/*
 * Lets a teacher filter and pick questions from the question list for the class session held in
 * classRoomBean. Filter state lives in mSearchStr, selectQuestionTypeId, selectDifficultIds and
 * selectKnowledgeIds, and requestQuestionList turns the non-empty ones into query parameters. The
 * setters for knowledge points and difficulty rebuild their comma-joined strings and call refresh
 * only when the string changed. Loaded pages collect in questionBankWithQuestionInfoBeanList,
 * whose items carry an isCheckedView flag that resetQuestions clears and getSelectQuestionList
 * reads back. requestQuestionsTypeList fills questionTypeBeans for the type filter.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.bean.QuestionDifficultInfoBean;
import com.obnelia.study.bean.QuestionTypeInfoBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class AskQuestionSelectQuestionActivityModel extends BaseViewModel {
    public MyLiveData<String> mSearchStr = new MyLiveData<>("");
    public MyLiveData<List<QuestionTypeInfoBean>> questionTypeBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<QuestionBankWithQuestionInfoBean>> questionBankWithQuestionInfoBeanList = new MyLiveData<>(new ArrayList<>());
    /**
     * Must be set before requestQuestionList runs, since every request reads its course, class,
     * session id and date.
     */
    public ClassRoomBean classRoomBean;
    public String selectQuestionTypeId = "";
    public String selectDifficultIds = "";
    public String selectKnowledgeIds = "";
    public CommonQuestionTypeModel commonQuestionTypeModel = new CommonQuestionTypeModel(false);
    //新建-随堂测
    public CreateANewQuizModelT createANewQuizModelT = new CreateANewQuizModelT();

    @Override
    public void refresh() {
        super.refresh();
        // Each refresh clears the search text before reloading, so a refresh started by a changed
        // knowledge or difficulty filter also drops any title filter.
        mSearchStr.setValue("");
        requestQuestionList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestQuestionList(mCurrentPageNum + 1);
    }

    //获取题目列表
    public void requestQuestionList(int pageNum) {
        HttpParams map = new HttpParams();
        map.put("pageSize", "10");
        map.put("pageNum", String.valueOf(pageNum));
        map.put("courseId", classRoomBean.getCourseId());
        map.put("courseInfoId", classRoomBean.getCourseInfoId());
        map.put("classId", classRoomBean.getClassId());
        map.put("teachId", classRoomBean.getId());
        map.put("teachStatess", "1");
        map.put("teachDate", classRoomBean.getTeachDate());
        // Empty filters are left out of the query rather than sent as empty values.
        if (!TextUtils.isEmpty(mSearchStr.value())) {
            map.put("title", mSearchStr.value());
        }
        if (!TextUtils.isEmpty(selectQuestionTypeId)) {
            map.put("typeId", selectQuestionTypeId);
        }
        if (!TextUtils.isEmpty(selectDifficultIds)) {
            map.put("difficultyId", selectDifficultIds);
        }
        if (!TextUtils.isEmpty(selectKnowledgeIds)) {
            map.put("knowledgePointsId", selectKnowledgeIds);
        }
        get("spoc/question/list", map, true, new CustomCallBack<List<QuestionBankWithQuestionInfoBean>>() {
            @Override
            public void success(List<QuestionBankWithQuestionInfoBean> list) {
                // When isItToLoadMore reports a follow-on page, the new items are added to the
                // existing list object and that same list is set again; otherwise the page
                // replaces the list.
                if (isItToLoadMore(pageNum,list)){
                    List<QuestionBankWithQuestionInfoBean> questionBankWithQuestionInfoBeans = questionBankWithQuestionInfoBeanList.value();
                    questionBankWithQuestionInfoBeans.addAll(list);
                    questionBankWithQuestionInfoBeanList.setValue(questionBankWithQuestionInfoBeans);
                }else {
                    questionBankWithQuestionInfoBeanList.setValue(list);
                }
            }

            @Override
            public void total(int result) {
                super.total(result);
            }
        });
    }

    //请求题型
    public void requestQuestionsTypeList() {
        get("system/dict/data/type/question_type", null, false, new CustomCallBack<List<QuestionTypeInfoBean>>() {
            @Override
            public void success(List<QuestionTypeInfoBean> list) {
                // A null or empty reply leaves questionTypeBeans unchanged.
                if (list != null && list.size() != 0) {
                    List<QuestionTypeInfoBean> questionTypeInfoBeans = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        QuestionTypeInfoBean model = list.get(i);
                        int dictSort = model.getDictSort();
                        // Entries whose dictSort is 5, 6, 11 or 12 are gathered first and removed
                        // after the loop, because removing them inside the indexed loop would skip
                        // the entry that follows each one.
                        if (dictSort == 5 || dictSort == 6 || dictSort == 11 || dictSort == 12) {
                            questionTypeInfoBeans.add(model);
                        }
                    }
                    list.removeAll(questionTypeInfoBeans);
                    // The prepended entry has an empty dictValue, the same form as the empty
                    // selectQuestionTypeId that requestQuestionList omits from the query.
                    QuestionTypeInfoBean questionTypeInfoBean = new QuestionTypeInfoBean();
                    questionTypeInfoBean.setDictLabel("全部");
                    questionTypeInfoBean.setDictValue("");
                    list.add(0, questionTypeInfoBean);
                    questionTypeBeans.setValue(list);
                }
            }
        });
    }

    public void resetQuestions() {
        List<QuestionBankWithQuestionInfoBean> questionBankWithQuestionInfoBeans = questionBankWithQuestionInfoBeanList.value();
        if (questionBankWithQuestionInfoBeans != null && questionBankWithQuestionInfoBeans.size() > 0) {
            for (int i = 0; i < questionBankWithQuestionInfoBeans.size(); i++) {
                QuestionBankWithQuestionInfoBean model = questionBankWithQuestionInfoBeans.get(i);
                model.isCheckedView = false;
            }
        }
    }

    /**
     * Assumes the list value is not null. Null entries are skipped, and the result is a new list
     * holding only the checked items.
     */
    public List<QuestionBankWithQuestionInfoBean> getSelectQuestionList() {
        List<QuestionBankWithQuestionInfoBean> questionBankWithQuestionInfoBeans = questionBankWithQuestionInfoBeanList.value();
        List<QuestionBankWithQuestionInfoBean> questions = new ArrayList<>();
        for (int i = 0; i < questionBankWithQuestionInfoBeans.size(); i++) {
            QuestionBankWithQuestionInfoBean questionBankWithQuestionInfoBean = questionBankWithQuestionInfoBeans.get(i);
            if (questionBankWithQuestionInfoBean != null && questionBankWithQuestionInfoBean.isCheckedView) {
                questions.add(questionBankWithQuestionInfoBean);
            }
        }
        return questions;
    }

    public void setSelectKnowledge(List<KnowledgePointBean> datas) {
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the ids in order with commas and no trailing comma, so ids 4 and 7 give "4,7" and
        // an empty list gives "".
        for (int i = 0; i < datas.size(); i++) {
            KnowledgePointBean knowledgePointBean = datas.get(i);
            if (i == datas.size() - 1) {
                stringBuilder.append(knowledgePointBean.getId());
            } else {
                stringBuilder.append(knowledgePointBean.getId());
                stringBuilder.append(",");
            }
        }
        // An unchanged string returns without reloading; this includes an empty selection when
        // nothing was selected before.
        if (selectKnowledgeIds.equals(stringBuilder.toString())) {
            return;
        }
        selectKnowledgeIds = stringBuilder.toString();
        refresh();
    }

    public void setSelectDifficult(List<QuestionDifficultInfoBean> questionDifficultInfoBeans) {
        StringBuilder stringBuilder = new StringBuilder();
        // Difficulty is encoded by each item's dictSort rather than an id, so sorts 1 and 3 give
        // "1,3", which is later sent as difficultyId.
        for (int i = 0; i < questionDifficultInfoBeans.size(); i++) {
            QuestionDifficultInfoBean questionDifficultInfoBean = questionDifficultInfoBeans.get(i);
            if (i == questionDifficultInfoBeans.size() - 1) {
                stringBuilder.append(questionDifficultInfoBean.getDictSort());
            } else {
                stringBuilder.append(questionDifficultInfoBean.getDictSort());
                stringBuilder.append(",");
            }
        }
        if (selectDifficultIds.equals(stringBuilder.toString())) {
            return;
        }
        selectDifficultIds = stringBuilder.toString();
        refresh();
    }


}
