/*
 * Serializable question-bank entry that extends Diff and carries a question's ids, type and
 * difficulty codes, title text, answer, analysis, creator data, sub-questions and score. Display
 * helpers turn the type and difficulty codes into Chinese labels and supply "--" or "" for a
 * missing knowledge name or title text. The score is exposed twice, as a double for storage and as
 * text for editing. setScoreView parses the typed text and then calls notifyChange, inherited from
 * Diff.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.List;

public class QuestionBankWithQuestionInfoBean extends Diff implements Serializable {

    /**
     * 题目唯一标识id
     */
    private String id;
    /**
     * 课程id
     */
    private String courseId;
    /**
     * 班级id
     */
    private String courseInfoId;

    /**
     * 知识点
     */
    private Object knowledgePointsIdList;
    private String knowledgePointsName;
    /**
     * 题型
     * 1.单选题
     * <p>
     * 2：多选题
     * <p>
     * 3：判断题
     * <p>
     * 4：填空客观题
     * <p>
     * 5：填空主观题
     * <p>
     * 6：问答题
     * <p>
     * 7：匹配题
     * <p>
     * 8：阅读理解
     * <p>
     * 9：完形填空
     * <p>
     * 10：视听题
     * <p>
     * 11：综合题
     * <p>
     * 12：文件作答
     */
    private String typeId;
    /**
     * 难度
     * <p>
     * 1：非常简单
     * 2：简单
     * 3：一般
     * 4：困难
     * 5：非常困难
     */
    private String difficultyId;
    /**
     * 标题类型1，题目内容标题（HTML）;类型2判断题-对、错；类型3.单选，多选等选项内容
     */
    private String title;
    /**
     * 问答题、文件作答题-题目属性
     */
    private String titleText;
    /**
     * 题目附件
     */
    private String fileUrl;
    /**
     * 来源
     */
    private String source;
    /**
     * 题目JSON串
     */
    private String dataJson;
    /**
     * 题目答案
     */
    private String answer;
    /**
     * 解析
     */
    private String analysis;
    /**
     * 创建人
     */
    private String userId;
    /**
     * 创建人姓名
     */
    private String userName;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 学校id
     */
    private String schoolId;
    /**
     * 选项乱序
     */
    private String inAnswerOrder;

    /**
     * 阅读理解、完形填空、视听题、综合题-子问题列表
     */
    private List<CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO> questionSubList;
    /**
     * 分数
     */
    private double score;

    public List<CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO> getQuestionSubList() {
        return questionSubList;
    }

    public void setQuestionSubList(List<CreateNewExamParamsBean.PaperListDTO.QuestionSubListDTO> questionSubList) {
        this.questionSubList = questionSubList;
    }

    public double getScore() {
        return score;
    }

    /**
     * Sets score directly without calling notifyChange, unlike setScoreView.
     */
    public void setScore(double score) {
        this.score = score;
    }

    /**
     * Kept out of fastjson output by serialize = false, so only score is written. Null or empty
     * text returns at once with no notifyChange call.
     */
    @JSONField(serialize = false)
    public void setScoreView(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            // 以小数点结尾的输入（如 "5."）尚未输完，暂不更新
            if (value.contains(".")) {
                // split drops trailing empty strings, so "5." gives one piece and returns early.
                // "." gives zero pieces and falls through to a parse that fails. ".5" gives two
                // pieces and parses to 0.5.
                if (value.split("\\.").length == 1) {
                    return;
                }
            }
            this.score = Double.parseDouble(value);
        } catch (Exception e) {

        }
        // Runs after any non-empty input that did not return early, including text such as "abc"
        // that failed to parse and left score unchanged.
        notifyChange();
    }

    @JSONField(serialize = false)
    public String getScoreView() {
        return String.valueOf(this.score);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getKnowledgePointsName() {
        return knowledgePointsName;
    }

    public void setKnowledgePointsName(String knowledgePointsName) {
        // Stores "--" in place of null, so the plain getter returns "--" after a null set, while
        // an empty string is stored unchanged.
        this.knowledgePointsName = knowledgePointsName == null ? "--" : knowledgePointsName;
    }

    public String getKnowledgePointsNameString() {
        // Also maps an empty name to "--", which covers what the setter lets through.
        if (TextUtils.isEmpty(this.knowledgePointsName)) {
            return "--";
        }
        return this.knowledgePointsName;
    }

    public Object getKnowledgePointsIdList() {
        return knowledgePointsIdList;
    }

    public void setKnowledgePointsIdList(Object knowledgePointsIdList) {
        this.knowledgePointsIdList = knowledgePointsIdList;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getDifficultyId() {
        return difficultyId;
    }

    public void setDifficultyId(String difficultyId) {
        this.difficultyId = difficultyId;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleString() {
        // Reads titleText, not title, and turns null into "".
        return titleText == null ? "" : titleText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDataJson() {
        return dataJson;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getInAnswerOrder() {
        return inAnswerOrder;
    }

    public void setInAnswerOrder(String inAnswerOrder) {
        this.inAnswerOrder = inAnswerOrder;
    }

    public String getQuestionTypeString() {
        // Maps codes "1" to "12" to their Chinese type labels and anything else to ""; typeId must
        // be non-null, since switching on a null String throws NullPointerException.
        switch (typeId) {
            case "1":
                return "单选题";
            case "2":
                return "多选题";
            case "3":
                return "判断题";
            case "4":
                return "填空客观题";
            case "5":
                return "填空主观题";
            case "6":
                return "问答题";
            case "7":
                return "匹配题";
            case "8":
                return "阅读理解";
            case "9":
                return "完形填空";
            case "10":
                return "视听题";
            case "11":
                return "综合题";
            case "12":
                return "文件作答";
            default:
                return "";
        }
    }

    public String gettvFacilityValueFlagString() {
        // Same pattern for difficulty codes "1" to "5": other codes give "", and a null
        // difficultyId throws NullPointerException at the switch.
        switch (difficultyId) {
            case "1":
                return "非常简单";
            case "2":
                return "简单";
            case "3":
                return "一般";
            case "4":
                return "困难";
            case "5":
                return "非常困难";
            default:
                return "";
        }
    }
}
