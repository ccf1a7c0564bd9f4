/*
 * Backs a screen that builds a random-question exam or homework paper. It fetches how many
 * questions each question type has under the chosen difficulty and knowledge-point filters, merges
 * those counts with any settings being edited, and submits the finished paper.
 * requestGetTypeQuestionCount fills questionTypeList, and the user then enters counts and scores
 * in those rows. requestCreateEXmOrHw reads the same list, checks it against mKeyWord (the entered
 * total score) and paperCount, and picks an endpoint from actionType, isQuick and type. The
 * knowledge-point helpers use selectKnowledgePointsLiveData and allKnowledgePoints to build path
 * names, flatten trees and track checked state.
 */
package com.obnelia.study.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.SelectAllViewModel;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.KnowledgePointBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyLiveData;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RandomForQuestionModel extends SelectAllViewModel {

    /**
     * Holds the per-type rows returned by the count request. requestCreateEXmOrHw reads these same
     * row objects and changes them while it builds the submission.
     */
    public MyLiveData<List<CreateNewExamParamsBean.PaperSettingListDTO>> questionTypeList = new MyLiveData<>(new ArrayList<>());

    /**
     * After each full count request this is set to the very same list object as questionTypeList,
     * so a change to a row shows in both.
     */
    public MyLiveData<List<CreateNewExamParamsBean.PaperSettingListDTO>> selectQuestionTypeBeans = new MyLiveData<>(new ArrayList<>());


    /**
     * Number of paper sets as the user typed it. For a publish it must be present and at most 10,
     * and it is parsed with Integer.parseInt.
     */
    public MyLiveData<String> paperCount = new MyLiveData<>("");


    public SpocCourseBeanT spocCourseBean;

    public CreateNewExamParamsBean createNewExamParamsBean;

    public String selectDifficultIds = "";  //选中的难易度 多个逗号隔开

    public String selectKnowledgeIds = "";  //选中的知识点  多个逗号隔开

    /**
     * A value of 57 sends requestCreateEXmOrHw down the edit branch; any other value creates a new
     * paper.
     */
    public int actionType;

    public int actionType2;


    //添加知识点的状态
    public MyLiveData<List<KnowledgePointBean>> selectKnowledgePointsLiveData = new MyLiveData<>(new ArrayList<>());


    //编辑状态下之前设置的数据
    public List<CreateNewExamParamsBean.PaperSettingListDTO> editSelectPaperSettingList = new ArrayList<>();

    /**
     * A value of 97 turns on the answer-count check in requestCreateEXmOrHw.
     */
    public int eventType;

    /**
     * The whole knowledge-point list, searched by id when getLevelName climbs from a point to its
     * ancestors.
     */
    public List<KnowledgePointBean> allKnowledgePoints = new ArrayList<>();

    //key: 题目类型id   value:使用的选择器知识点id
    public HashMap<String, String> singleQuestionTypeSelectKnowledgePointsIdStr = new HashMap<>();

    /**
     * Takes the isClearKnowledgePointState flag of the last full count request, and the
     * single-type request sets it back to false.
     */
    public boolean isUpdateData = false;

    /**
     * A publish is stopped unless this equals the entered total score, compared as doubles.
     */
    public double selectTotalScore;  //选中的试卷总分

    public boolean isQuick = false;  //是否是快捷组卷


    public RandomForQuestionModel() {

    }

    /**
     * type 1 saves a draft (isDraft "1") and type 2 publishes (isDraft "0"). Both need a name, but
     * only a publish checks the total score, the set count, the score match and the answer-count
     * rule. Each failed check shows a toast and returns before any request is sent.
     */
    public void requestCreateEXmOrHw(int type, Callback callback) {
        if (TextUtils.isEmpty(createNewExamParamsBean.getName())) {
            ToastUtils.show("请输入名称");
            return;
        }
        if (type == 2) {
            if (TextUtils.isEmpty(mKeyWord.value())) {
                ToastUtils.show("请设置总分");
                return;
            } else {
                if (!UiUtils.isNumber(mKeyWord.value())) {
                    ToastUtils.show("请设置总分为数字");
                    return;
                } else {
                    // Example: "150" passes, while "0" and "150.5" fail.
                    double score = Double.parseDouble(mKeyWord.value());
                    if (score > 150 || score <= 0) {
                        ToastUtils.show("请设置总分为1-150分值");
                        return;
                    }
                }
            }
        }
        if (type == 2) {
            if (TextUtils.isEmpty(paperCount.value())) {
                ToastUtils.show("设置题目套数");
                return;
            } else {
                // Example: "10" passes, and "11" stops here.
                if (Integer.parseInt(paperCount.value()) > 10) {
                    ToastUtils.show("最多可设10套");
                    return;
                }
            }
        }

        List<CreateNewExamParamsBean.PaperSettingListDTO> paperSettingListDTOS = questionTypeList.value();
        List<CreateNewExamParamsBean.PaperSettingListDTO> commitList = new ArrayList<>();
        // Rows with a zero count or a zero per-question score are dropped. Kept rows get quesType
        // copied from typeId, which also changes the objects held in questionTypeList.
        for (int i = 0; i < paperSettingListDTOS.size(); i++) {
            CreateNewExamParamsBean.PaperSettingListDTO singleQuestionTypeBean = paperSettingListDTOS.get(i);
            if (singleQuestionTypeBean.getQuesCount() == 0 || Double.parseDouble(singleQuestionTypeBean.getQuesScore()) == 0) {
                continue;
            }
            singleQuestionTypeBean.setQuesType(singleQuestionTypeBean.getTypeId());
            commitList.add(singleQuestionTypeBean);
        }
        if (type == 2) {
            // Example: an entered total of "100" with selectTotalScore 95.0 shows the toast and
            // stops; the two values must match exactly.
            if (selectTotalScore != Double.parseDouble(mKeyWord.value())) {
                ToastUtils.show("考试总分是" + Double.parseDouble(mKeyWord.value()) + "请选择题目数量和每题分值");
                return;
            }
        }
        createNewExamParamsBean.setPaperSettingList(commitList);

        // This applies only to a publish whose frequency is not "1": any kept row whose quesType
        // is 5, 6, 11 or 12 blocks it.
        if (eventType == 97) {
            //存在主观题，作答次数只能一次
            if (type == 2 && !"1".equals(createNewExamParamsBean.getFrequency())) {
                for (int i = 0; i < commitList.size(); i++) {
                    CreateNewExamParamsBean.PaperSettingListDTO item = commitList.get(i);
                    if ("5".equals(item.getQuesType()) || "6".equals(item.getQuesType()) || "12".equals(item.getQuesType()) || "11".equals(item.getQuesType())) {
                        ToastUtils.show("存在主观题，作答次数只能一次");
                        return;
                    }
                }
            }
        }

        createNewExamParamsBean.setKnowledgePointsIds(selectKnowledgeIds);
        createNewExamParamsBean.setDifficultlyLevels(selectDifficultIds);
        // Example: if the bean's value is empty, paperCount "3" gives "3" and paperCount "" gives
        // "1". If the bean already has a value, it takes paperCount as it is, even when that is
        // empty.
        if (TextUtils.isEmpty(createNewExamParamsBean.getPaperCount())) {
            if (!TextUtils.isEmpty(paperCount.value())) {
                createNewExamParamsBean.setPaperCount(paperCount.value());
            } else {
                createNewExamParamsBean.setPaperCount("1");
            }
        } else {
            createNewExamParamsBean.setPaperCount(paperCount.value());
        }
        // The typed total score is sent as the raw string.
        createNewExamParamsBean.setTotalScore(mKeyWord.value());

        String requestUrl = "spoc/exam";


        // Sets the shared EasyHttp client to 60 s timeouts with no retries for this submission.
        // Each success callback below sets it back to 15 s with two retries.
        EasyHttp.getInstance().setConnectTimeout(60000).setRetryCount(0).setReadTimeOut(60000);

        // Edit branch: paperList is cleared before sending. Quick papers go to the fast endpoints,
        // and their drafts use the same addOrUpdate draft path as new quick papers. Other papers
        // save drafts by POST and publish edits by PUT to spoc/exam.
        if (actionType == 57) {
            createNewExamParamsBean.setPaperList(null);
            if (isQuick) {
                //编辑快捷组卷
                if (type == 1) {
                    createNewExamParamsBean.setIsDraft("1");
                    requestUrl = "spoc/fast/course/exam/addOrUpdate/draft";
                } else {
                    createNewExamParamsBean.setIsDraft("0");
                    requestUrl = "spoc/fast/course/exam/edit";
                }
                post(requestUrl, StringUtils.encodeString(URLEncoder.encode(JSONObject.toJSONString(createNewExamParamsBean))), true, new CustomCallBack<Object>() {
                    @Override
                    public void success(Object object) {
                        EasyHttp.getInstance().setConnectTimeout(15000).setRetryCount(2).setReadTimeOut(15000);
                        ToastUtils.show(type == 1 ? "保存成功" : "编辑成功");
                        if (callback != null) {
                            callback.success();
                        }
                    }
                });
            } else {
                //编辑考试或者作业
                if (type == 1) {
                    createNewExamParamsBean.setIsDraft("1");
                    requestUrl = "spoc/exam/saveOrUpdate/draft";
                    post(requestUrl, StringUtils.encodeString(URLEncoder.encode(JSONObject.toJSONString(createNewExamParamsBean))), true, new CustomCallBack<Object>() {
                        @Override
                        public void success(Object object) {
                            EasyHttp.getInstance().setConnectTimeout(15000).setRetryCount(2).setReadTimeOut(15000);
                            ToastUtils.show("保存成功");
                            if (callback != null) {
                                callback.success();
                            }

                        }
                    });
                } else {
                    createNewExamParamsBean.setIsDraft("0");
                    requestUrl = "spoc/exam";
                    // Publishing an edit is a PUT to the same path that a new publish POSTs to.
                    put(requestUrl, StringUtils.encodeString(URLEncoder.encode(JSONObject.toJSONString(createNewExamParamsBean))), true, new CustomCallBack<Object>() {
                        @Override
                        public void success(Object object) {
                            EasyHttp.getInstance().setConnectTimeout(15000).setRetryCount(2).setReadTimeOut(15000);
                            ToastUtils.show("编辑成功");
                            if (callback != null) {
                                callback.success();
                            }
                        }
                    });
                }

            }
        } else {
            //创建新的考试或者作业
            if (isQuick) {
                if (type == 1) {
                    createNewExamParamsBean.setIsDraft("1");
                    requestUrl = "spoc/fast/course/exam/addOrUpdate/draft";
                } else {
                    createNewExamParamsBean.setIsDraft("0");
                    requestUrl = "spoc/fast/course/exam/add";
                }
            } else {
                if (type == 1) {
                    createNewExamParamsBean.setIsDraft("1");
                    requestUrl = "spoc/exam/saveOrUpdate/draft";
                } else {
                    createNewExamParamsBean.setIsDraft("0");
                    requestUrl = "spoc/exam";
                }
            }
            // One POST covers all four new-paper cases; only the URL and the draft flag chosen
            // above from isQuick and type differ.
            try {
                post(requestUrl, StringUtils.encodeString(URLEncoder.encode(JSONObject.toJSONString(createNewExamParamsBean))), true, new CustomCallBack<Object>() {
                    @Override
                    public void success(Object object) {
                        EasyHttp.getInstance().setConnectTimeout(15000).setRetryCount(2).setReadTimeOut(15000);
                        ToastUtils.show(type == 1 ? "保存成功" : "创建成功");
                        if (callback != null) {
                            callback.success();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 按题型获取题目数量
     *
     * @param isShowDialog
     */
    public void requestGetTypeQuestionCount(boolean isShowDialog, boolean isClearKnowledgePointState) {
        // The filter always carries the token and both course ids. The difficulty and
        // knowledge-point filters are added only when something is selected, so an empty selection
        // asks for counts across all of them.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", SpUtils.SpUser.getToken());
        jsonObject.put("courseId", spocCourseBean.getId());
        jsonObject.put("courseInfoId", spocCourseBean.getCourseInfoId());

        if (!TextUtils.isEmpty(selectDifficultIds)) {
            jsonObject.put("difficultyId", selectDifficultIds);
        }
        if (!TextUtils.isEmpty(selectKnowledgeIds)) {
            jsonObject.put("knowledgePointsId", selectKnowledgeIds);
        }
        post("spoc/question/getQuestionCountByType", jsonObject, isShowDialog, new CustomCallBack<List<CreateNewExamParamsBean.PaperSettingListDTO>>() {
            @Override
            public void success(List<CreateNewExamParamsBean.PaperSettingListDTO> object) {
                // The returned rows are first merged with the edit settings and saved knowledge
                // points, and then the same list is set on both live data holders.
                isUpdateData = isClearKnowledgePointState;
                filterRandomQuestionTypeData(object, isClearKnowledgePointState);
                questionTypeList.setValue(object);
                selectQuestionTypeBeans.setValue(object);
            }
        });
    }

    /**
     * 获取单个题型的题目数量
     *
     * @param isShowDialog
     */
    public void requestGetTypeQuestionCountWithKnowledgePoints(String knowledgePointsIds, String typeId, boolean isShowDialog, CustomCallBack callBack) {
        // Works like requestGetTypeQuestionCount but for one typeId, and uses the caller's
        // knowledge-point ids in place of selectKnowledgeIds. The rows go only to callBack, and
        // the live lists are left untouched.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token", SpUtils.SpUser.getToken());
        jsonObject.put("courseId", spocCourseBean.getId());
        jsonObject.put("courseInfoId", spocCourseBean.getCourseInfoId());
        jsonObject.put("typeId", typeId);

        if (!TextUtils.isEmpty(selectDifficultIds)) {
            jsonObject.put("difficultyId", selectDifficultIds);
        }
        if (!TextUtils.isEmpty(knowledgePointsIds)) {
            jsonObject.put("knowledgePointsId", knowledgePointsIds);
        }
        post("spoc/question/getQuestionCountByType", jsonObject, isShowDialog, new CustomCallBack<List<CreateNewExamParamsBean.PaperSettingListDTO>>() {
            @Override
            public void success(List<CreateNewExamParamsBean.PaperSettingListDTO> object) {
                isUpdateData = false;
                if (callBack != null) {
                    callBack.success(object);
                }
            }
        });
    }

    /**
     * Without edit settings, each row only gets its saved knowledge-point ids from
     * singleQuestionTypeSelectKnowledgePointsIdStr. With edit settings, each row is matched to the
     * first edit entry whose quesType equals its typeId and takes that entry's score, count, id
     * and total. Its knowledge ids come from the map if there, otherwise from the entry, or are
     * left empty when isClear is set.
     */
    private void filterRandomQuestionTypeData(List<CreateNewExamParamsBean.PaperSettingListDTO> object, boolean isClear) {
        if (editSelectPaperSettingList == null || editSelectPaperSettingList.size() <= 0) {
            for (int i = 0; i < object.size(); i++) {
                CreateNewExamParamsBean.PaperSettingListDTO paperSettingListDTO = object.get(i);
                if (isClear) {
                    // With isClear the map is emptied before the lookup, so no saved ids are
                    // applied.
                    singleQuestionTypeSelectKnowledgePointsIdStr.clear();
                }

                String singleQuestionTypeSelectKnowledgePointsId = singleQuestionTypeSelectKnowledgePointsIdStr.get(paperSettingListDTO.getTypeId());
                if (!TextUtils.isEmpty(singleQuestionTypeSelectKnowledgePointsId)) {
                    //之前设置过知识点
                    StringBuilder builder = new StringBuilder();
                    // Empty pieces are skipped, so "a,,b" becomes "a,b".
                    String[] knowledgePointsStrs = singleQuestionTypeSelectKnowledgePointsId.split(",");
                    for (int b = 0; b < knowledgePointsStrs.length; b++) {
                        String knowledgePointId = knowledgePointsStrs[b];
                        if (!TextUtils.isEmpty(knowledgePointId)) {
                            if (b == knowledgePointsStrs.length - 1) {
                                builder.append(knowledgePointId);
                            } else {
                                builder.append(knowledgePointId);
                                builder.append(",");
                            }
                        }
                    }
                    paperSettingListDTO.setKnowledgePointsIds(builder.toString());
                }
            }
            return;
        }
        for (int i = 0; i < object.size(); i++) {
            CreateNewExamParamsBean.PaperSettingListDTO paperSettingListDTO = object.get(i);
            for (int a = 0; a < editSelectPaperSettingList.size(); a++) {
                CreateNewExamParamsBean.PaperSettingListDTO editSelectPaperSetting = editSelectPaperSettingList.get(a);
                // A row with no matching edit entry keeps the server's values.
                if (!editSelectPaperSetting.getQuesType().equals(paperSettingListDTO.getTypeId())) {
                    continue;
                }
                paperSettingListDTO.setQuesScore(editSelectPaperSetting.getQuesScore());
                paperSettingListDTO.setQuesCount(editSelectPaperSetting.getQuesCount());
                paperSettingListDTO.setId(editSelectPaperSetting.getId());
                paperSettingListDTO.setQuesTotalScore(editSelectPaperSetting.getQuesTotalScore());
                if (isClear) {
                    paperSettingListDTO.setClear(true);
                    singleQuestionTypeSelectKnowledgePointsIdStr.clear();
                } else {
                    paperSettingListDTO.setClear(false);
                }
                String singleQuestionTypeSelectKnowledgePointsId = singleQuestionTypeSelectKnowledgePointsIdStr.get(paperSettingListDTO.getTypeId());
                if (!TextUtils.isEmpty(singleQuestionTypeSelectKnowledgePointsId)) {
                    //之前设置过知识点
                    StringBuilder builder = new StringBuilder();
                    String[] knowledgePointsStrs = singleQuestionTypeSelectKnowledgePointsId.split(",");
                    for (int b = 0; b < knowledgePointsStrs.length; b++) {
                        String knowledgePointId = knowledgePointsStrs[b];
                        if (!TextUtils.isEmpty(knowledgePointId)) {
                            if (b == knowledgePointsStrs.length - 1) {
                                builder.append(knowledgePointId);
                            } else {
                                builder.append(knowledgePointId);
                                builder.append(",");
                            }
                        }
                    }
                    paperSettingListDTO.setKnowledgePointsIds(builder.toString());
                } else {
                    if (isClear) {
                        paperSettingListDTO.setKnowledgePointsIds("");
                        paperSettingListDTO.setClear(true);
                    } else {
                        paperSettingListDTO.setKnowledgePointsIds(editSelectPaperSetting.getKnowledgePointsIds());
                        paperSettingListDTO.setClear(false);
                    }
                }
                // Stops at the first match, so a repeated quesType in the edit list has no effect.
                break;
            }
        }
    }


    //两数相加
    public double addDouble(double value1, double value2) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 + 0.2 gives 0.3
        // rather than 0.30000000000000004.
        BigDecimal bigDecimal = BigDecimal.valueOf(value1);
        BigDecimal bigDecimal2 = BigDecimal.valueOf(value2);
        return bigDecimal.add(bigDecimal2).doubleValue();
    }

    //处理小数点后面多余的0
    public String filterDecimalPoint(double doubleValue) {
        // Rounds to one decimal place for display: 12 gives "12.0", 7.5 gives "7.5", and 3.456
        // becomes "3.5" (rounded once, so 3.449 gives "3.4").
        DecimalFormat decimalFormat = new DecimalFormat("#0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String format = decimalFormat.format(doubleValue);
        int i = format.indexOf(".") + 2;
        if (i <= format.length()) {
            return BigDecimal.valueOf(doubleValue).setScale(1, RoundingMode.HALF_UP).toPlainString();
        } else {
            return "";
        }
    }

    public List<TypeBean> numberOfResponseTypeBeans = new ArrayList<>();

    /**
     * Appends the choices 1 to 10 plus an eleventh option with id "11", labelled as having no
     * limit on sets. Each call appends all eleven again, so calling it twice gives duplicates.
     */
    public void requestNumberOfResponse() {
        numberOfResponseTypeBeans.add(new TypeBean("1", "1"));
        numberOfResponseTypeBeans.add(new TypeBean("2", "2"));
        numberOfResponseTypeBeans.add(new TypeBean("3", "3"));
        numberOfResponseTypeBeans.add(new TypeBean("4", "4"));
        numberOfResponseTypeBeans.add(new TypeBean("5", "5"));
        numberOfResponseTypeBeans.add(new TypeBean("6", "6"));
        numberOfResponseTypeBeans.add(new TypeBean("7", "7"));
        numberOfResponseTypeBeans.add(new TypeBean("8", "8"));
        numberOfResponseTypeBeans.add(new TypeBean("9", "9"));
        numberOfResponseTypeBeans.add(new TypeBean("10", "10"));
        numberOfResponseTypeBeans.add(new TypeBean("11", "不限套数"));
    }


    public void resetSelectKnowledgePointsState() {
        // Unchecks every top-level point and then sets the same list back on the live data.
        List<KnowledgePointBean> knowledgePointBeans = selectKnowledgePointsLiveData.value();
        for (int i = 0; i < knowledgePointBeans.size(); i++) {
            KnowledgePointBean msg = knowledgePointBeans.get(i);
            msg.isCheckedView = false;
        }
        selectKnowledgePointsLiveData.setValue(knowledgePointBeans);
    }

    /**
     * True only when the list is non-empty and every top-level item is checked; children are not
     * looked at.
     */
    public boolean isCheckAll() {
        List<KnowledgePointBean> datas = selectKnowledgePointsLiveData.value();
        List<KnowledgePointBean> knowledgePointsResultDatas = new ArrayList<>();
        if (datas == null || datas.size() == 0) {
            return false;
        } else {
            for (int i = 0; i < datas.size(); i++) {
                KnowledgePointBean msg = datas.get(i);
                if (msg.isCheckedView) {
                    knowledgePointsResultDatas.add(msg);
                }
            }
            if (datas.size() == knowledgePointsResultDatas.size()) {
                return true;
            } else {
                return false;
            }
        }
    }


    /*
     * 获取父节点知识点和本身节点知识点名称
     * */
    public String getKnowledgePointsLevelName(KnowledgePointBean selectKnowledgePointBean) {
        // Example: point C under B under the root A (parent "0") gives "A/B/C". A root point gives
        // just its own name, and a parent id not found in allKnowledgePoints gives an empty
        // string.
        StringBuilder builder = new StringBuilder();
        List<String> knowledgePointNames = new ArrayList<>();
        if (allKnowledgePoints != null) {
            getLevelName(selectKnowledgePointBean, knowledgePointNames, selectKnowledgePointBean.getParentId());
        }
        Collections.reverse(knowledgePointNames);
        for (int a = 0; a < knowledgePointNames.size(); a++) {
            String knowledgePointName = knowledgePointNames.get(a);
            builder.append(knowledgePointName);
        }
        return builder.toString();
    }

    /**
     * Names are collected from the leaf upwards, so for C, B, A the list is C, /, B, /, A before
     * it is reversed. Each level adds its child's name and a slash, and the topmost ancestor adds
     * its own name.
     */
    private void getLevelName(KnowledgePointBean selectKnowledgePointBean, List<String> knowledgePointNames, String parentId) {
        int length = allKnowledgePoints.size();
        if ("0".equals(parentId)) {
            knowledgePointNames.add(selectKnowledgePointBean.getName());
            return;
        }
        for (int i = 0; i < length; i++) {
            KnowledgePointBean knowledgePoint = allKnowledgePoints.get(i);
            if (knowledgePoint.getId().equals(parentId)) {
                knowledgePointNames.add(selectKnowledgePointBean.getName());
                knowledgePointNames.add("/");
                if (!"0".equals(knowledgePoint.getParentId())) {
                    //继续向上查找父节点，父节点名称由下一层添加
                    getLevelName(knowledgePoint, knowledgePointNames, knowledgePoint.getParentId());
                } else {
                    knowledgePointNames.add(knowledgePoint.getName());
                }
                break;
            }
        }
    }

    /**
     * Returns the selected points and all their descendants in pre-order, each parent before its
     * children; getChildren must not be null on any node.
     */
    public List<KnowledgePointBean> getKnowledgePointsWithSubNodeKnowledgePoints() {
        List<KnowledgePointBean> knowledgePointBeans = selectKnowledgePointsLiveData.value();
        List<KnowledgePointBean> resultKnowledgePoints = new ArrayList<>();
        circulateGetKnowledgePoints(knowledgePointBeans, resultKnowledgePoints);
        return resultKnowledgePoints;
    }


    private void circulateGetKnowledgePoints(List<KnowledgePointBean> knowledgePointBeans, List<KnowledgePointBean> resultKnowledgePoints) {
        for (int i = 0; i < knowledgePointBeans.size(); i++) {
            KnowledgePointBean msg = knowledgePointBeans.get(i);
            if (msg.getChildren().size() == 0) {
                resultKnowledgePoints.add(msg);
            } else {
                resultKnowledgePoints.add(msg);
                circulateGetKnowledgePoints(msg.getChildren(), resultKnowledgePoints);
            }
        }
    }

    //修改切屏次数
    public void requestUpdateCutScreen(Callback callback) {
        // Sends the exam id, the course info id and the cut-screen count as GET query parameters.
        // The callback is called without a null check, so it must be non-null.
        HttpParams params = new HttpParams();
        params.put("examId", createNewExamParamsBean.getId());
        params.put("courseInfoId", createNewExamParamsBean.getCourseInfoId());
        params.put("screenCutsNum", createNewExamParamsBean.getScreenCutsNum());
        get("spoc/exam/updateCutScreen", params, true, new CustomCallBack<JSONObject>() {
            @Override
            public void success(JSONObject object) {
                callback.success();
            }
        });
    }

}
