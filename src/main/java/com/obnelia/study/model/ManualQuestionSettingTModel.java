/*
 * Drives a screen for hand-picking questions from a course question bank into an exam or homework,
 * and then saving it. requestQuestionList pages through the bank using the current search and
 * filter fields. It gives each fetched question a score of 0.5 and merges in the questions already
 * chosen in editSelectQuestionIds, publishing the result in questionBankWithQuestionInfoBeanList.
 * The score and selection helpers edit that same list in place, and getTotalScore sums its checked
 * entries. requestCreateEXmOrHw turns the checked entries into createNewExamParamsBean's paper
 * list and sends it to an endpoint chosen by actionType, isQuick and the button pressed, so
 * createNewExamParamsBean and spocCourseBean must be set before any request.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.bean.QuestionTypeInfoBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.model.HttpParams;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManualQuestionSettingTModel  extends SelectAllViewModel {
    /**
     * Filled by requestQuestionsTypeList with an extra leading entry whose dictValue is empty;
     * setSelectQuestionType toggles isCheck on these entries.
     */
    public MyLiveData<List<QuestionTypeInfoBean>> questionTypeBeans = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<List<QuestionTypeInfoBean>> selectQuestionTypeBeans = new MyLiveData<>(new ArrayList<>());
    /**
     * The list that every score and selection method reads and rewrites; the isCheckedView flag on
     * each entry marks which questions go into the exam.
     */
    public MyLiveData<List<QuestionBankWithQuestionInfoBean>> questionBankWithQuestionInfoBeanList = new MyLiveData<>(new ArrayList<>());
    public MyLiveData<Double> totalScore =new  MyLiveData<>();
    public MyLiveData<String> setScoreValue = new MyLiveData<>("");
    public MyLiveData<String> mSearchStr = new MyLiveData<>("");
    /**
     * Questions chosen before this screen opened. Fetched questions with the same id are dropped
     * in their favour, and on the first page these entries are placed ahead of the fetched ones.
     */
    public List<QuestionBankWithQuestionInfoBean> editSelectQuestionIds = new ArrayList<>();
    public CreateNewExamParamsBean createNewExamParamsBean;
    public SpocCourseBeanT spocCourseBean;
    public int actionType;
    public int actionType2;
    public int eventType;
    /**
     * Filter ids, each sent with the list request only when non-empty; the difficulty and
     * knowledge ids are also copied into createNewExamParamsBean when saving.
     */
    public String selectQuestionTypeId="";
    public String selectDifficultIds="";
    public String selectKnowledgeIds="";
    public CommonQuestionTypeModel commonQuestionTypeModel = new CommonQuestionTypeModel(true);
    public boolean isQuick = false;



    @Override
    public void refresh() {
        // super.refresh() runs first, so the request below uses the page number the base class
        // leaves in mCurrentPageNum.
        super.refresh();
        requestQuestionList(mCurrentPageNum);
    }

    @Override
    public void loadMore() {
        // Asks for the page after mCurrentPageNum; this method does not advance the counter
        // itself.
        requestQuestionList(mCurrentPageNum + 1);
    }


    public void requestQuestionList(int pageNum) {
        // When actionType2 is 58, no list is loaded at all.
        if (actionType2 == 58)
            return;
        HttpParams params = new HttpParams();
        // The page size is fixed at 10. Title, typeId, difficultyId and knowledgePointsId are
        // added only when their fields are non-empty, so an empty filter means no restriction.
        params.put("pageSize", "10");
        params.put("pageNum", String.valueOf(pageNum));
        params.put("courseId", spocCourseBean.getId());
        params.put("courseInfoId", spocCourseBean.getCourseInfoId());
        if (!TextUtils.isEmpty(mSearchStr.value())) {
            params.put("title", mSearchStr.value());
        }
        if (!TextUtils.isEmpty(selectQuestionTypeId)) {
            params.put("typeId", selectQuestionTypeId);
        }

        if (!TextUtils.isEmpty(selectDifficultIds)) {
            params.put("difficultyId", selectDifficultIds);
        }
        if (!TextUtils.isEmpty(selectKnowledgeIds)) {
            params.put("knowledgePointsId", selectKnowledgeIds);
        }
        get("spoc/question/quote/list", params, true, new CustomCallBack<List<QuestionBankWithQuestionInfoBean>>() {
            @Override
            public void success(List<QuestionBankWithQuestionInfoBean> result) {
                // Checked again in the callback, so a response that arrives after actionType2 has
                // become 58 is ignored.
                if (actionType2 == 58)
                    return;
                // A load-more page is appended to the existing list after already-chosen questions
                // are removed from it. Otherwise the fetched page replaces the list, with the
                // chosen questions placed first.
                if (isItToLoadMore(pageNum, result)) {
                    List<QuestionBankWithQuestionInfoBean> value = questionBankWithQuestionInfoBeanList.value();
                    for (int i = 0; i < result.size(); i++) {
                                        // Every fetched question starts with a score of 0.5,
                                        // whatever the server returned; entries from
                                        // editSelectQuestionIds keep their own score because they
                                        // replace the fetched duplicates.
                                        result.get(i).setScore(0.5);
                    }
                    filterLoadMoreData(result);
                    value.addAll(result);
                    // The same list instance is set again so that observers are notified of the
                    // appended items.
                    questionBankWithQuestionInfoBeanList.setValue(value);
                } else {
                    for (int i = 0; i < result.size(); i++) {
                                        result.get(i).setScore(0.5);
                    }
                    filterData(result);
                    questionBankWithQuestionInfoBeanList.setValue(result);
                }

            }
        });
    }

    /**
     * Removes from data each question whose id appears in editSelectQuestionIds, first copying the
     * fetched titleText onto the chosen entry. The chosen entries are not re-added here, because
     * the first page already placed them at the top.
     */
    private void filterLoadMoreData(List<QuestionBankWithQuestionInfoBean> data){
        if (editSelectQuestionIds != null && editSelectQuestionIds.size() > 0) {
            List<QuestionBankWithQuestionInfoBean> selectData = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                QuestionBankWithQuestionInfoBean dto = data.get(i);
                for (int j = 0; j < editSelectQuestionIds.size(); j++) {
                    QuestionBankWithQuestionInfoBean selectedDto = editSelectQuestionIds.get(j);
                    if (selectedDto.getId().equals(dto.getId())) {
                        selectedDto.setTitleText(dto.getTitleText());
                        selectData.add(dto);
                    }
                }
            }
            // removeAll runs after the scan instead of removing inside the index loop, which would
            // skip the element after each removal.
            data.removeAll(selectData);
        }
    }
    /**
     * Rebuilds data in place as all of editSelectQuestionIds followed by the fetched questions
     * whose ids are not among them. For example, chosen [A, C] and fetched [B, C, D] give [A, C,
     * B, D], with C's titleText taken from the fetched copy.
     */
    private  void filterData(List<QuestionBankWithQuestionInfoBean> data){
        if (editSelectQuestionIds != null && editSelectQuestionIds.size() > 0) {

            List<QuestionBankWithQuestionInfoBean> datas = new ArrayList<>();
            datas.addAll(editSelectQuestionIds);
            List<QuestionBankWithQuestionInfoBean> selectData = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                QuestionBankWithQuestionInfoBean dto = data.get(i);
                for (int j = 0; j < editSelectQuestionIds.size(); j++) {
                    QuestionBankWithQuestionInfoBean selectedDto = editSelectQuestionIds.get(j);
                    if (selectedDto.getId().equals(dto.getId())) {
                        selectedDto.setTitleText(dto.getTitleText());
                        selectData.add(dto);
                        break;
                    }
                }
            }
            data.removeAll(selectData);
            datas.addAll(data);
            // data is cleared and refilled rather than reassigned, because the caller publishes
            // this same list object.
            data.clear();
            data.addAll(datas);
        }
    }

    public void requestSaveQuestions(){
    }

    public void requestQuestionsTypeList(){
        get("system/dict/data/type/question_type", null, false, new CustomCallBack<List<QuestionTypeInfoBean>>() {
            @Override
            public void success(List<QuestionTypeInfoBean> result) {
                // Prepends an entry with an empty dictValue; since an empty typeId is left out of
                // the list request, choosing this entry applies no type filter.
                QuestionTypeInfoBean dto = new QuestionTypeInfoBean();
                dto.setDictLabel("全部");
                dto.setDictValue("");
                result.add(0, dto);
                questionTypeBeans.setValue(result);
            }
        });
    }

    /**
     * Validates the name, rebuilds the paper list from the checked questions, fills the remaining
     * request fields and sends the bean. buttonActionType 1 saves a draft (isDraft "1"), and any
     * other value submits (isDraft "0"); the callback runs only after a successful response.
     */
    public void requestCreateEXmOrHw(int buttonActionType,Callback callback){
        if (TextUtils.isEmpty(createNewExamParamsBean.getName())){
            ToastUtils.show("请输入名称");
            return;
        }
        // Must run before the type check below, which inspects the paper list this call has just
        // rebuilt.
        getSelectQuestions();
        if (eventType == 97){
            if (buttonActionType == 2){
                // When eventType is 97 and the button is 2, a frequency other than "1" is checked
                // against question type ids 5, 6, 12 and 11; on a match a toast is shown and
                // nothing is sent.
                if (!"1".equals(createNewExamParamsBean.getFrequency())){
                    List<CreateNewExamParamsBean.PaperListDTO> paperList = createNewExamParamsBean.getPaperList();
                    for (int i = 0; i < paperList.size(); i++) {
                        CreateNewExamParamsBean.PaperListDTO dto = paperList.get(i);
                        if (dto != null
                                && ("5".equals(dto.getTypeId()) || "6".equals(dto.getTypeId()) || "12".equals(dto.getTypeId()))
                                || "11".equals(dto.getTypeId())){
                            ToastUtils.show("存在主观题，作答次数只能一次");
                            return;
                        }
                    }
                }
            }
        }
        createNewExamParamsBean.setPaperCount("1");
        createNewExamParamsBean.setDifficultlyLevels(selectDifficultIds);
        createNewExamParamsBean.setKnowledgePointsIds(selectKnowledgeIds);

        // Draft saves fall back to a total score of "100" when no score was typed, while submits
        // send setScoreValue as it is, even when empty.
        if (buttonActionType == 1){
            if (TextUtils.isEmpty(setScoreValue.value())){
                createNewExamParamsBean.setTotalScore("100");
            }else{
                createNewExamParamsBean.setTotalScore(setScoreValue.value());
            }
        }else{
            createNewExamParamsBean.setTotalScore(setScoreValue.value());
        }
        // The default endpoint, which is used for quick drafts in both branches below.
        String url = "spoc/fast/course/exam/addOrUpdate/draft";
        // With actionType 57, the quick path posts a draft or uses the fast edit endpoint. The
        // normal path posts drafts to saveOrUpdate/draft and sends submits with PUT to spoc/exam.
        if (actionType == 57){
            if (isQuick){
                if (buttonActionType == 1) {
                    createNewExamParamsBean.setIsDraft("1");
                } else {
                    createNewExamParamsBean.setIsDraft("0");
                    url = "spoc/fast/course/exam/edit";
                }
                try {
                    // The body is the bean's JSON, URL-encoded and then passed through
                    // StringUtils.encodeString. If encoding throws, the exception is printed and
                    // neither the request nor the callback follows.
                    post(url, StringUtils.encodeString(URLEncoder.encode(JSONObject.toJSONString(createNewExamParamsBean))), true, new CustomCallBack<Object>() {
                        @Override
                        public void success(Object result) {
                            ToastUtils.show(buttonActionType==1?"保存成功":"编辑成功");
                            if (callback !=null){
                                callback.success();
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                if (buttonActionType == 1){
                    createNewExamParamsBean.setIsDraft("1");
                    try {
                        post("spoc/exam/saveOrUpdate/draft", StringUtils.encodeString(URLEncoder.encode(JSONObject.toJSONString(createNewExamParamsBean))), true, new CustomCallBack<Object>() {
                            @Override
                            public void success(Object result) {
                                ToastUtils.show("保存成功");
                                if (callback !=null){
                                    callback.success();
                                }
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    createNewExamParamsBean.setIsDraft("0");
                    try {
                        put("spoc/exam", StringUtils.encodeString(URLEncoder.encode(JSONObject.toJSONString(createNewExamParamsBean))), true, new CustomCallBack<Object>() {
                            @Override
                            public void success(Object result) {
                                ToastUtils.show("编辑成功");
                                if (callback !=null){
                                    callback.success();
                                }
                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }else {
            // Any other actionType always uses POST: quick submits go to the fast add endpoint,
            // normal drafts go to saveOrUpdate/draft, and normal submits go to spoc/exam.
            if (isQuick){
                if (buttonActionType == 1) {
                    createNewExamParamsBean.setIsDraft("1");
                } else {
                    createNewExamParamsBean.setIsDraft("0");
                    url = "spoc/fast/course/exam/add";
                }
            }else {
                if (buttonActionType == 1){
                    createNewExamParamsBean.setIsDraft("1");
                    url = "spoc/exam/saveOrUpdate/draft";
                }else {
                    createNewExamParamsBean.setIsDraft("0");
                    url = "spoc/exam";
                }
            }
            try {
                post(url, StringUtils.encodeString(URLEncoder.encode(JSONObject.toJSONString(createNewExamParamsBean))), true, new CustomCallBack<Object>() {
                    @Override
                    public void success(Object result) {
                        ToastUtils.show(buttonActionType==1?"保存成功":"创建成功");
                        if (callback !=null){
                            callback.success();
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces createNewExamParamsBean's paper list with one entry per checked question, in list
     * order. Unchecked questions are left out, and an empty selection gives an empty list.
     */
    private void getSelectQuestions(){
        List<QuestionBankWithQuestionInfoBean> value = questionBankWithQuestionInfoBeanList.value();

        List<CreateNewExamParamsBean.PaperListDTO> paperList = new ArrayList<>();

        for (int i = 0; i < value.size(); i++) {
            QuestionBankWithQuestionInfoBean dto = value.get(i);
            if (dto.isCheckedView){
                CreateNewExamParamsBean.PaperListDTO paperListDTO = new CreateNewExamParamsBean.PaperListDTO();
                paperListDTO.setCourseId(dto.getCourseId());
                paperListDTO.setCourseInfoId(dto.getCourseInfoId());
                // Each entry gets an empty id and sort order 0, while questionId carries the bank
                // question's id.
                paperListDTO.setId("");
                paperListDTO.setAnalysis(dto.getAnalysis());
                paperListDTO.setAnswer(dto.getAnswer());
                // The double score is turned into its string form, so 0.5 is sent as "0.5" and 2
                // as "2.0".
                paperListDTO.setScore(""+dto.getScore());
                paperListDTO.setDifficultyId(dto.getDifficultyId());
                paperListDTO.setQuestionId(dto.getId());
                paperListDTO.setTitle(dto.getTitle());
                paperListDTO.setTitleText(dto.getTitleText());
                paperListDTO.setTypeId(dto.getTypeId());
                paperListDTO.setDataJson(dto.getDataJson());
                paperListDTO.setSortOrder(0);
                paperListDTO.setSource(dto.getSource());
                paperListDTO.setCreateTime(dto.getCreateTime());
                paperListDTO.setSchoolId(dto.getSchoolId());
                paperListDTO.setUserId(dto.getUserId());
                paperListDTO.setUserName(dto.getUserName());
                paperListDTO.setFileUrl(dto.getFileUrl());
                paperListDTO.setKnowledgePointsName(dto.getKnowledgePointsName());
                paperListDTO.setKnowledgePointsIdList(dto.getKnowledgePointsIdList());
                paperListDTO.setQuestionSubList(new ArrayList<>());
                paperList.add(paperListDTO);
            }
        }

        createNewExamParamsBean.setPaperList(paperList);
    }

    /**
     * Sums the scores of the checked questions and publishes the total; a null or empty list
     * leaves totalScore unchanged rather than setting it to zero.
     */
    public void getTotalScore(){
        List<QuestionBankWithQuestionInfoBean> value = questionBankWithQuestionInfoBeanList.value();
        if (value != null && value.size() >0){
            double vaule = 0;
            for (int i = 0; i < value.size(); i++) {
                QuestionBankWithQuestionInfoBean dto = value.get(i);
                if (dto.isCheckedView){
                    // Adding through BigDecimal keeps decimal sums exact, so scores of 0.1 and 0.2
                    // total 0.3 instead of 0.30000000000000004.
                    vaule = addDouble(vaule,dto.getScore());
                }
            }
            totalScore.setValue(vaule);
        }
    }

    /**
     * Gives the same score to checked questions only, then republishes the list so the view
     * redraws; setAllScoreValue below does the same for every question.
     */
    public void setScoreValue(double score){
        List<QuestionBankWithQuestionInfoBean> value = questionBankWithQuestionInfoBeanList.value();
        if (value != null && value.size() >0){
            for (int i = 0; i < value.size(); i++) {
                QuestionBankWithQuestionInfoBean dto = value.get(i);
                if (dto.isCheckedView){
                    dto.setScore(score);
                }
            }
        }
        questionBankWithQuestionInfoBeanList.setValue(value);
    }

    public void setAllScoreValue(double score){
        List<QuestionBankWithQuestionInfoBean> value = questionBankWithQuestionInfoBeanList.value();
        if (value != null && value.size() >0) {
            for (int i = 0; i < value.size(); i++) {
                QuestionBankWithQuestionInfoBean dto = value.get(i);
                dto.setScore(score);
            }
        }
        questionBankWithQuestionInfoBeanList.setValue(value);

    }


    /**
     * Sets isCheck on each type whose dictValue equals typeId and clears it on the rest; passing
     * an empty string selects the prepended entry.
     */
    public void setSelectQuestionType(String typeId){
        List<QuestionTypeInfoBean> value = questionTypeBeans.value();
        for (int i = 0; i <value.size(); i++) {
            QuestionTypeInfoBean dto = value.get(i);
            if (dto.getDictValue().equals(typeId)){
                dto.isCheck = true;
            }else
                dto.isCheck=false;
        }
        questionTypeBeans.setValue(value);
    }



    /**
     * Subtracts through BigDecimal values built from each double's decimal string, so sub(1.0,
     * 0.9) returns 0.1 rather than 0.09999999999999998.
     */
    public double sub(double value1, double value2) {
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return b1.subtract(b2).doubleValue();
    }

    public double addDouble(double value1, double value2) {
        BigDecimal b1 = BigDecimal.valueOf(value1);
        BigDecimal b2 = BigDecimal.valueOf(value2);
        return b1.add(b2).doubleValue();
    }

    public String filterDecimalPoint(double value) {
        // Rounds the value once to one decimal (the two-decimal format only gates the result)
        DecimalFormat df = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String format = df.format(value);
        int i = format.indexOf(".");
        if (i + 2 <= format.length()) {
            // For example, 2.25 gives "2.3" and 3.0 gives "3.0", since the value is rescaled to
            // exactly one decimal place.
            return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
        } else {
            return "";
        }
    }

    /**
     * Sends the exam id, course info id and screenCutsNum from createNewExamParamsBean as query
     * parameters, and calls callback.success once the server responds successfully.
     */
    public void requestUpdateCutScreen(Callback callback){
        HttpParams httpParams = new HttpParams();
        httpParams.put("examId", createNewExamParamsBean.getId());
        httpParams.put("courseInfoId", createNewExamParamsBean.getCourseInfoId());
        httpParams.put("screenCutsNum", createNewExamParamsBean.getScreenCutsNum());
        get("spoc/exam/updateCutScreen", httpParams, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject result) {
                callback.success();
            }
        });
    }


}
