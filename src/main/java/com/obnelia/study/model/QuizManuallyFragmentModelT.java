/*
 * Backs a screen for picking bank questions by hand for a quiz. requestQuestionList pages the bank
 * with search, type, difficulty and knowledge-point filters and publishes rows through
 * questionBankWithQuestionInfoBeanList, with the questions already picked placed at the top. Picks
 * survive paging because alreadySelectQuestions holds the same objects that sit in the shown list,
 * so checking or unchecking a row changes the pick itself. getSelectQuestionList folds the current
 * checks back into alreadySelectQuestions before each fetch. In edit mode the picks start from the
 * quiz being edited, and the type filter options come from requestQuestionsTypeList and
 * setSelectQuestionType.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CreateNewQuizParamsBean;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.bean.QuestionTypeInfoBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class QuizManuallyFragmentModelT extends SelectAllViewModel {
    //页面类型
    public String curType;
    /**
     * When its editNewQuizParamsBean is set, the first replacing page response seeds the picks
     * from that quiz.
     */
    public CreateANewQuizModelT acModel;
    public ClassRoomBean classRoomBean;
    public String name;
    public MyLiveData<List<QuestionTypeInfoBean>> questionTypeBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<QuestionBankWithQuestionInfoBean>> questionBankWithQuestionInfoBeanList = new MyLiveData<>(new ArrayList<>());
    /**
     * 新建测验接口填写的数据集合
     */
    public CreateNewQuizParamsBean createNewQuizBean;
    /**
     * 选择的问题类型
     */
    public String selectQuestionTypeId = "";
    /**
     * 选择的难度
     */
    public String selectDifficultIds = "";
    /**
     * 选择的知识点
     */
    public String selectKnowledgeIds = "";

    public MyLiveData<String> mSearchStr = new MyLiveData<>("");

    public List<TypeBean> numberOfResponseTypeBeans = new ArrayList<>();
    /**
     * Picked questions kept across pages and filters; rebuilt by getSelectQuestionList and reused
     * as the head of each new page.
     */
    public List<QuestionBankWithQuestionInfoBean> alreadySelectQuestions = new ArrayList<>();
    /**
     * Limits the edit-mode seeding to once per model, so later refreshes keep the user's changes
     * to the picks.
     */
    private boolean editPicksLoaded = false;
    /**
     * 刷新
     */
    @Override
    public void refresh() {
        super.refresh();
        // The search text is cleared before the request, so a refresh always lists without a title
        // filter.
        mSearchStr.setValue("");
        // mCurrentPageNum comes from the base class; loadMore asks for the page after it.
        requestQuestionList(mCurrentPageNum);
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        super.loadMore();
        requestQuestionList(mCurrentPageNum + 1);
    }


    /**
     *  作答次数下拉框
     *  1-10次，不限次数
     */
    public void requestNumberOfResponse() {
        // Appends eleven choices, keys 1 to 10 with the same labels and then key 11 for the
        // unlimited option; the list is not cleared first.
        numberOfResponseTypeBeans.add(new TypeBean("1","1"));
        numberOfResponseTypeBeans.add(new TypeBean("2","2"));
        numberOfResponseTypeBeans.add(new TypeBean("3","3"));
        numberOfResponseTypeBeans.add(new TypeBean("4","4"));
        numberOfResponseTypeBeans.add(new TypeBean("5","5"));
        numberOfResponseTypeBeans.add(new TypeBean("6","6"));
        numberOfResponseTypeBeans.add(new TypeBean("7","7"));
        numberOfResponseTypeBeans.add(new TypeBean("8","8"));
        numberOfResponseTypeBeans.add(new TypeBean("9","9"));
        numberOfResponseTypeBeans.add(new TypeBean("10","10"));
        numberOfResponseTypeBeans.add(new TypeBean("11","不限次数"));
    }

    /**
     * 获取题目列表
     */
    public void requestQuestionList(int pageNum) {
        // Called for its side effect: it saves the current checks into alreadySelectQuestions
        // before the new rows replace or extend the shown list.
        getSelectQuestionList();
        HttpParams params = new HttpParams();
        params.put("pageSize", "10");
        params.put("pageNum", String.valueOf(pageNum));
        params.put("courseId" , classRoomBean.getCourseId());
        params.put("courseInfoId" , classRoomBean.getCourseInfoId());
        // 搜索
        if (!TextUtils.isEmpty(mSearchStr.value())) {
            params.put("title", mSearchStr.value());
        }
        // 试题类型
        if (!TextUtils.isEmpty(selectQuestionTypeId)){
            params.put("typeId" , selectQuestionTypeId);
        }else{
            // With no type chosen, including the empty value of the "all" entry, the request is
            // limited to these type ids.
            params.put("typeId" , "1,2,3,4,7,8,9,10");
        }
        // 难度
        if (!TextUtils.isEmpty(selectDifficultIds)){
            params.put("difficultyId" , selectDifficultIds);
        }
        // 知识点
        if (!TextUtils.isEmpty(selectKnowledgeIds)){
            params.put("knowledgePointsId" , selectKnowledgeIds);
        }
        get("spoc/question/quote/list", params, true, new CustomCallBack<List<QuestionBankWithQuestionInfoBean>>() {
            @Override
            public void success(List<QuestionBankWithQuestionInfoBean> returnData) {
                //判断是刷新还是加载更多
                if (isItToLoadMore(pageNum , returnData)) {
                    List<QuestionBankWithQuestionInfoBean> questionBankWithQuestionInfoBeans = questionBankWithQuestionInfoBeanList.value();
                    questionBankWithQuestionInfoBeans.addAll(returnData);
                    if (alreadySelectQuestions != null && alreadySelectQuestions.size() > 0){
                        List needToRemove = new ArrayList();
                        for (int i = 0; i < alreadySelectQuestions.size(); i++) {
                            QuestionBankWithQuestionInfoBean questionBankWithQuestionInfoBeanAlreadySelect = alreadySelectQuestions.get(i);
                            questionBankWithQuestionInfoBeanAlreadySelect.isCheckedView = true;
                            for (int j = 0; j < questionBankWithQuestionInfoBeans.size(); j++) {
                                QuestionBankWithQuestionInfoBean questionBankWithQuestionInfoBean = questionBankWithQuestionInfoBeans.get(j);
                                // Matching is by id and stops at the first hit; the picked object
                                // takes the fetched row's courseInfoId and the fetched row is
                                // dropped, so each question shows once. Example: picks [5] and
                                // rows [3,5,7] give [5,3,7], with the picked object first.
                                if (Objects.equals(questionBankWithQuestionInfoBeanAlreadySelect.getId(), questionBankWithQuestionInfoBean.getId())){
                                    questionBankWithQuestionInfoBeanAlreadySelect.setCourseInfoId(questionBankWithQuestionInfoBean.getCourseInfoId());
                                    needToRemove.add(questionBankWithQuestionInfoBean);
                                    break;
                                }
                            }
                        }
                        questionBankWithQuestionInfoBeans.removeAll(needToRemove);
                        // Picked objects go in as themselves, not copies, which is what ties row
                        // checkboxes to the picks.
                        questionBankWithQuestionInfoBeans.addAll(0,alreadySelectQuestions);
                    }
                    questionBankWithQuestionInfoBeanList.setValue(questionBankWithQuestionInfoBeans);
                } else {
                    // In edit mode, picks are seeded once from the quiz being edited, replacing the
                    // previous ones. paperList must be non-null.
                    if (acModel.editNewQuizParamsBean != null && !editPicksLoaded){
                        editPicksLoaded = true;
                        List<CreateNewQuizParamsBean.PaperListDTO> paperList = acModel.editNewQuizParamsBean.getPaperList();
                        for (CreateNewQuizParamsBean.PaperListDTO paperListDTO:paperList) {
                            // Copying questionId into id lets the JSON round trip below produce
                            // beans whose getId matches the ids of bank rows.
                            paperListDTO.setId(paperListDTO.getQuestionId());
                        }
                        alreadySelectQuestions = JSONArray.parseArray(JSON.toJSONString(paperList), QuestionBankWithQuestionInfoBean.class);
                    }
                    if (alreadySelectQuestions != null && alreadySelectQuestions.size() > 0){
                        List needToRemove = new ArrayList();
                        for (int i = 0; i < alreadySelectQuestions.size(); i++) {
                            QuestionBankWithQuestionInfoBean questionBankWithQuestionInfoBeanAlreadySelect = alreadySelectQuestions.get(i);
                            questionBankWithQuestionInfoBeanAlreadySelect.isCheckedView = true;
                            for (int j = 0; j < returnData.size(); j++) {
                                QuestionBankWithQuestionInfoBean questionBankWithQuestionInfoBean = returnData.get(j);
                                if (Objects.equals(questionBankWithQuestionInfoBeanAlreadySelect.getId(), questionBankWithQuestionInfoBean.getId())){
                                    questionBankWithQuestionInfoBeanAlreadySelect.setCourseInfoId(questionBankWithQuestionInfoBean.getCourseInfoId());
                                    needToRemove.add(questionBankWithQuestionInfoBean);
                                    break;
                                }
                            }
                        }
                        // Same merge as the load-more branch, but on this page's rows alone, which
                        // then replace the shown list.
                        returnData.removeAll(needToRemove);
                        returnData.addAll(0,alreadySelectQuestions);
                    }
                    questionBankWithQuestionInfoBeanList.setValue(returnData);
                }
            }
        });
    }


    /**
     *  获取全部的试题类型
     */
    public void requestQuestionsTypeList() {
        get("system/dict/data/type/question_type", null, false, new CustomCallBack<List<QuestionTypeInfoBean>>() {
            @Override
            public void success(List<QuestionTypeInfoBean> returnData) {
                // Null or empty data leaves the previous type list in place.
                if (returnData == null || returnData.size() == 0) {
                    return;
                }
                // 过滤掉排序为5、6、11、12的试题类型
                List needToRemove = new ArrayList();
                for (int i =0 ; i < returnData.size() ; i++){
                    QuestionTypeInfoBean questionTypeInfoBean = returnData.get(i);
                    int dictSort = questionTypeInfoBean.getDictSort();
                    if (dictSort == 5 || dictSort == 6 || dictSort == 11 || dictSort == 12){
                        needToRemove.add(questionTypeInfoBean);
                    }
                }
                returnData.removeAll(needToRemove);

                // Added first entry with an empty value, which stands for no type filter.
                QuestionTypeInfoBean questionTypeInfoBean = new QuestionTypeInfoBean();
                questionTypeInfoBean.setDictLabel("全部");
                questionTypeInfoBean.setDictValue("");
                returnData.add(0,questionTypeInfoBean);
                questionTypeBeans.setValue(returnData);
            }
        });
    }


    /**
     * 标记选中的试题类型
     *
     */
    public void setSelectQuestionType(String dictValue) {
        List<QuestionTypeInfoBean> questionTypeInfoBeans = questionTypeBeans.value();
        for (int i = 0; i < questionTypeInfoBeans.size(); i++) {
            QuestionTypeInfoBean questionTypeInfoBean = questionTypeInfoBeans.get(i);
            // Each entry's dictValue must be non-null; exactly the entries equal to dictValue end
            // up checked, and the same list is posted again so observers redraw.
            if (questionTypeInfoBean.getDictValue().equals(dictValue)) {
                questionTypeInfoBean.isCheck = true;
            } else {
                questionTypeInfoBean.isCheck = false;
            }
        }
        questionTypeBeans.setValue(questionTypeInfoBeans);
    }

    /**
     * Returns the union of checked rows on screen and picks not on screen, and stores it as the
     * new alreadySelectQuestions.
     */
    public List<QuestionBankWithQuestionInfoBean> getSelectQuestionList (){
        List<QuestionBankWithQuestionInfoBean> questionBankWithQuestionInfoBeans = questionBankWithQuestionInfoBeanList.value();
        List<QuestionBankWithQuestionInfoBean> selectQuestion = new ArrayList<>();

        for (int i = 0 ; i < questionBankWithQuestionInfoBeans.size() ; i++){
            QuestionBankWithQuestionInfoBean questionBankWithQuestionInfoBean = questionBankWithQuestionInfoBeans.get(i);
            if (questionBankWithQuestionInfoBean != null && questionBankWithQuestionInfoBean.isCheckedView){
                selectQuestion.add(questionBankWithQuestionInfoBean);
            }
        }


        // Example: checked rows [A,B] and picks [A checked, C checked, D unchecked] give _new
        // [A,D], leaving [C], so the result holds A, B and C.
        List _new = new ArrayList();
        if (alreadySelectQuestions != null && alreadySelectQuestions.size()  > 0) {
            for (int i = 0; i < alreadySelectQuestions.size(); i++) {
                QuestionBankWithQuestionInfoBean questionBankWithQuestionInfoBean = alreadySelectQuestions.get(i);
                // A pick whose flag was cleared through its row is dropped; a checked pick that is
                // also checked on screen is dropped here only because selectQuestion already holds
                // it.
                if (!questionBankWithQuestionInfoBean.isCheckedView) {
                    _new.add(questionBankWithQuestionInfoBean);
                } else if (selectQuestion.size() > 0){
                    for (int j =0 ; j < selectQuestion.size() ; j++){
                        QuestionBankWithQuestionInfoBean selectQuestionBean = selectQuestion.get(j);
                        if (Objects.equals(questionBankWithQuestionInfoBean.getId(), selectQuestionBean.getId())){
                            _new.add(questionBankWithQuestionInfoBean);
                            break;
                        }
                    }
                }
            }
            alreadySelectQuestions.removeAll(_new);
        }

        selectQuestion.addAll(alreadySelectQuestions);

        // The set removes duplicates as the beans' equals defines them and does not keep order, so
        // the returned list order is unspecified.
        HashSet hashSet = new HashSet(selectQuestion);
        List<QuestionBankWithQuestionInfoBean> list = new ArrayList<>(hashSet);
        alreadySelectQuestions.clear();
        alreadySelectQuestions.addAll(list);

        return list;
    }

    public void setSelectQuestionListToNull(){
        List<QuestionBankWithQuestionInfoBean> selectQuestion = questionBankWithQuestionInfoBeanList.value();
        if (selectQuestion != null && selectQuestion.size() > 0){
            for (int i = 0 ; i < selectQuestion.size() ; i++){
                QuestionBankWithQuestionInfoBean questionBankWithQuestionInfoBean = selectQuestion.get(i);
                // Clearing the flag on shown rows also clears it on the shared picked objects, so
                // the next getSelectQuestionList drops them.
                questionBankWithQuestionInfoBean.isCheckedView = false;
            }
            questionBankWithQuestionInfoBeanList.setValue(selectQuestion);
        }
    }

}
