/*
 * Carries a document job's detail: id, task and sign ids, score and total score, two Date values,
 * a long surplusSecond and a list of answer sheets. Each sheet holds answer text, file links,
 * history fields and scores as strings. Two display getters turn a missing total or student score
 * into a placeholder. Both are marked for exclusion from fastjson serialization, so the derived
 * text is not written to JSON output alongside the raw fields.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DocumentJobsDetailBean {
    /**
     * May be null when never set; the getter returns the stored list itself, so changes made
     * through it show up in this bean.
     */
    private List<AnswerSheetsDTO> answerSheets;
    /**
     * currentTime, endTime and surplusSecond are stored independently; nothing in this class
     * computes one from the others.
     */
    private Date currentTime;
    private Date endTime;
    private String id;
    private String operationMaterials;
    private String score;
    private String signId;
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long surplusSecond;
    private String taskId;
    /**
     * Stored as text, so the view getter can tell an absent total (null or empty) from a real one
     * such as "0".
     */
    private String totalScore;

    public List<AnswerSheetsDTO> getAnswerSheets() {
        return answerSheets;
    }

    public void setAnswerSheets(List<AnswerSheetsDTO> answerSheets) {
        this.answerSheets = answerSheets;
    }

    public Date getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Date currentTime) {
        this.currentTime = currentTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperationMaterials() {
        return operationMaterials;
    }

    public void setOperationMaterials(String operationMaterials) {
        this.operationMaterials = operationMaterials;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public long getSurplusSecond() {
        return surplusSecond;
    }

    public void setSurplusSecond(long surplusSecond) {
        this.surplusSecond = surplusSecond;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Total score for the title bar; an unset total shows "--".
     */
    @JSONField(serialize = false)
    public String getTotalScoreView() {
        // Example: totalScore "100" gives 总分：100分, while null or "" gives 总分：--分; the placeholder
        // replaces only the number, and the prefix and unit are kept.
        return "总分：" + (TextUtils.isEmpty(totalScore) ? "--" : totalScore) + "分";
    }

    /**
     * Implements Serializable while the enclosing class does not, so a single sheet can be
     * serialized without its parent; every field is a string except the isAnswered flag.
     */
    public static class AnswerSheetsDTO implements Serializable {
        private String answer;
        private String content;
        private String dataJson;
        private String fileUrl;
        /**
         * hisAnswer and hisFileInfo are kept apart from answer and fileUrl; this class never
         * copies values between them.
         */
        private String hisAnswer;
        private String hisFileInfo;
        private String id;
        private String problemRecordId;
        private String recordId;
        private String score;
        private String stuScore;
        private String typeId;
        /**
         * A public field with no accessors, read and written directly; as a primitive boolean it
         * starts false for each new sheet.
         */
        public boolean isAnswered;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDataJson() {
            return dataJson;
        }

        public void setDataJson(String dataJson) {
            this.dataJson = dataJson;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getHisAnswer() {
            return hisAnswer;
        }

        public void setHisAnswer(String hisAnswer) {
            this.hisAnswer = hisAnswer;
        }

        public String getHisFileInfo() {
            return hisFileInfo;
        }

        public void setHisFileInfo(String hisFileInfo) {
            this.hisFileInfo = hisFileInfo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProblemRecordId() {
            return problemRecordId;
        }

        public void setProblemRecordId(String problemRecordId) {
            this.problemRecordId = problemRecordId;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getStuScore() {
            return stuScore;
        }

        public void setStuScore(String stuScore) {
            this.stuScore = stuScore;
        }

        /**
         * Returns stuScore unchanged, or "--" when it is null or empty: "8" stays "8" and ""
         * becomes "--".
         */
        @JSONField(serialize = false)
        public String getStuScoreView() {
            return TextUtils.isEmpty(stuScore) ? "--" : stuScore;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }
}
