/*
 * Stores one classroom activity record (exam, homework, quiz, sign-in, question, vote, discussion
 * and the like) and turns its raw code fields into display values. Most getters return fields as
 * stored. The derived getters map code strings or ints to fixed labels, to "— —" placeholders, or
 * to View.VISIBLE/View.GONE for layout binding. getState is the hub: isFinish, isShowStart,
 * isUnStart, the quiz visibility getters, getExamVis and getAskTypeVis all read it rather than the
 * state field. For activity types 5, 6 and 7 it ignores the stored state and computes one from
 * startTime, endTime and the current clock.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.util.TypeUtils;
import com.obnelia.study.base.Diff;
import com.obnelia.study.tools.StringUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class ClassBodyBeanT extends Diff implements Serializable {

    private String createTime;
    private String examContent;
    private String examTypeId;
    private String startTime;
    private String endTime;
    private String examId;
    private String courseDesignId;
    private String state;
    private String discussType;//讨论类型
    private double score;
    private int discussCount;
    private String title;
    /**
     * activityId starts as an empty string, so getActivityId returns "" rather than null until a
     * value is set.
     */
    private String activityId = "";
    private String activityName;
    private int activityTypeId;
    private int joinStudent;
    private int questionCount;
    private int groupCount;
    private int brainCount;
    private int signCount;
    private int voteCount;
    private String answerNumber;
    private String classStudentTotalNumber;
    private String stemNumber;
    private String autoEnd;
    private String signType;
    private int askType;
    private String participationTime;
    private int examCount;
    private String cellType;
    private String fileExamTypeId;
    private String fileUrl;
    private String isEvaluation;
    private String evaluationEndTime;
    private String isRecovery;
    private String categoryId;
    private String fileType;
    private String teachId;
    private int voteType;
    private String bookContent;
    /**
     * examStatus is typed Object and is passed through untouched, so callers must check its
     * runtime type themselves.
     */
    private Object examStatus;
    private String answerReleaseTime;
    private String scoreReleaseTime;
    private String isScore;
    private String linkUrl;
    private int signErrorCount;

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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    private String courseId;
    private String courseInfoId;
    private String classId;

    public ClassBodyBeanT() {
    }

    /**
     * Sets only activityTypeId and leaves every other field at its default, so for types 5, 6 or 7
     * getState then works from start and end times that are still null.
     */
    public ClassBodyBeanT(int activity) {
        this.activityTypeId = activity;
    }

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(String isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public String getEvaluationEndTime() {
        return evaluationEndTime;
    }

    public void setEvaluationEndTime(String evaluationEndTime) {
        this.evaluationEndTime = evaluationEndTime;
    }

    public String getFileExamTypeId() {
        return fileExamTypeId;
    }

    public void setFileExamTypeId(String fileExamTypeId) {
        this.fileExamTypeId = fileExamTypeId;
    }

    public String getIsScore() {
        return isScore;
    }

    public void setIsScore(String isScore) {
        this.isScore = isScore;
    }

    public String getDiscussType() {
        return discussType;
    }

    public void setDiscussType(String discussType) {
        this.discussType = discussType;
    }

    public String getBookContent() {
        return bookContent;
    }

    public void setBookContent(String bookContent) {
        this.bookContent = bookContent;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getCellType() {
        return cellType;
    }

    public void setCellType(String cellType) {
        this.cellType = cellType;
    }

    public String getIsRecovery() {
        return isRecovery;
    }

    public void setIsRecovery(String isRecovery) {
        this.isRecovery = isRecovery;
    }

    public String getStemNumber() {
        return stemNumber;
    }

    public void setStemNumber(String stemNumber) {
        this.stemNumber = stemNumber;
    }

    public String getAutoEnd() {
        return autoEnd;
    }

    /**
     * Returns VISIBLE only when autoEnd is "0" and getState() is "0"; with autoEnd "0" and state
     * "1" this gives GONE while isQuizShowEnd gives VISIBLE. A null autoEnd gives GONE from both.
     */
    public int isQuizShowStart() {
        return "0".equals(autoEnd) && Objects.equals(getState(), "0") ? View.VISIBLE : View.GONE;
    }
    public int isQuizShowEnd() {
        return "0".equals(autoEnd) && Objects.equals(getState(), "1") ? View.VISIBLE : View.GONE;
    }

    public void setAutoEnd(String autoEnd) {
        this.autoEnd = autoEnd;
    }

    public int getJoinStudent() {
        return joinStudent;
    }

    public void setJoinStudent(int joinStudent) {
        this.joinStudent = joinStudent;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    public int getBrainCount() {
        return brainCount;
    }

    public void setBrainCount(int brainCount) {
        this.brainCount = brainCount;
    }
    /**
     * curType is a public field that can be written directly, but getCurType still maps null to
     * "".
     */
    public String curType;

    public String getCurType() {
        return curType == null ? "" : curType;
    }

    public void setCurType(String curType) {
        this.curType = curType;
    }

    /**
     * A missing count reads as "0", so the "x/y" strings built below never contain "null".
     */
    public String getAnswerNumber() {
        return answerNumber == null ? "0" : answerNumber;
    }

    public void setAnswerNumber(String answerNumber) {
        this.answerNumber = answerNumber;
    }

    /**
     * Shared denominator for getJoinStudentsStatus and getQuestionnaireSurveyJoinStudents; null
     * becomes "0".
     */
    public String getClassStudentTotalNumber() {
        return classStudentTotalNumber == null ? "0" : classStudentTotalNumber;
    }

    public void setClassStudentTotalNumber(String classStudentTotalNumber) {
        this.classStudentTotalNumber = classStudentTotalNumber;
    }

    public int getSignErrorCount() {
        return signErrorCount;
    }

    public void setSignErrorCount(int signErrorCount) {
        this.signErrorCount = signErrorCount;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    /**
     * Falls back to activityName only when title is null; an empty title is returned as is.
     */
    public String getTitle() {
        return title == null ? activityName : title;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getActivityTypeId() {
        return activityTypeId;
    }

    public void setActivityTypeId(int activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The "--" separator is always appended: start "A" with no end gives "A--", and with both
     * times missing the result is just "--".
     */
    public String getStartAndEndTime() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(startTime)) {
            stringBuilder.append(startTime);
        }
        stringBuilder.append("--");
        if (!TextUtils.isEmpty(endTime)) {
            stringBuilder.append(endTime);
        }
        return stringBuilder.toString();
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExamTypeId() {
        return examTypeId;
    }

    /**
     * 是否显示参与时间
     */
    public int getExamVis() {
        // Hides the participation row only when getState() is "2" and participationTime is null;
        // any unfinished activity shows it even without a time.
        return isFinish() && participationTime == null ? View.GONE : View.VISIBLE;
    }

    /**
     * serialize = false keeps this derived label out of fastjson output. A null examTypeId makes
     * the String switch throw NullPointerException; codes other than "1" to "4" return "".
     */
    @JSONField(serialize = false)
    public String getExamTypeIdStr() {
        switch (examTypeId) {
            case "1":
                return "题库考试";
            case "2":
                return "登分考试";
            case "3":
                return "附件考试";
            case "4":
                return "数字教材考试";
            default:
                return "";
        }
    }

    /**
     * Reads the same examTypeId codes as getExamTypeIdStr but returns the homework labels, so one
     * field serves both activity kinds.
     */
    @JSONField(serialize = false)
    public String getTaskTypeIdStr() {
        switch (examTypeId) {
            case "1":
                return "题库作业";
            case "2":
                return "登分作业";
            case "3":
                return "附件作业";
            case "4":
                return "数字教材作业";
            default:
                return "";
        }
    }

    /**
     * Only "0" and "1" have labels; null or any other value gives "— —".
     */
    @JSONField(serialize = false)
    public String getDiscussionTypeStr() {
        if (Objects.equals(discussType, "0")) {
            return "面对面";
        }
        if (Objects.equals(discussType, "1")) {
            return "背靠背";
        }
        return "— —";
    }

    public void setExamTypeId(String examTypeId) {
        this.examTypeId = examTypeId;
    }

    public String getExamContent() {
        return examContent;
    }

    /**
     * Gives a fixed placeholder text when StringUtils.isEmpty reports examContent empty, otherwise
     * the content itself.
     */
    @JSONField(serialize = false)
    public String getExamContentStr() {
        return StringUtils.isEmpty(examContent) ? "暂无要求" : examContent;
    }

    public void setExamContent(String examContent) {
        this.examContent = examContent;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeStr() {
        return startTime == null ? "— —" : startTime;
    }

    /**
     * Replaces every "T" with a space, so an ISO-style "<date>T<time>" value shows as "<date>
     * <time>"; null gives "— —".
     */
    public String getCreateTimeStr() {
        return createTime == null ? "— —" : createTime.replace("T", " ");
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * These state predicates call getState(), so for types 5, 6 and 7 they follow the clock rather
     * than the stored field.
     */
    public boolean isFinish() {
        return "2".equals(getState());
    }

    public boolean isShowFinish() {
        return "1".equals(getState());
    }

    public boolean isShowStart() {
        return "0".equals(getState());
    }

    /**
     * Makes the same test as isShowStart; both are true exactly when getState() is "0".
     */
    public boolean isUnStart() {
        return "0".equals(getState());
    }

    public String getEndTimeStr() {
        return endTime == null ? "— —" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCourseDesignId() {
        return courseDesignId;
    }

    public void setCourseDesignId(String courseDesignId) {
        this.courseDesignId = courseDesignId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    /**
     * When the stored state is empty, or activityTypeId is 5, 6 or 7, the state comes from the
     * clock: before startTime it is "0", after endTime it is "2", otherwise "1". For example, with
     * start 09:00 and end 10:00, 09:30 gives "1" and 10:01 gives "2". If either time cannot be
     * converted or compared, the catch returns "0". In all other cases the stored state is
     * returned unchanged.
     */
    @JSONField(serialize = false)
    public String getState() {
        try {
            // The values 5, 6 and 7 match ClassBodyType.Homework, Exam and Quzi.
            if (StringUtils.isEmpty(state) || getActivityTypeId() == 6 || getActivityTypeId() == 7 || getActivityTypeId() == 5) {
                try {
                    // At exactly endTime, after() is false, so the boundary instant still counts
                    // as running ("1").
                    if (new Date().before(TypeUtils.castToDate(startTime))) {
                        return "0";
                    } else if (new Date().after(TypeUtils.castToDate(endTime))) {
                        return "2";
                    } else {
                        return "1";
                    }
                } catch (Exception e) {
                    return "0";
                }
            } else {
                return state;
            }
        } catch (Exception e) {
            return "0";
        }
    }

    public void setState(String state) {
        this.state = state;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getDiscussCount() {
        return discussCount;
    }

    @JSONField(serialize = false)
    public String getJoinStudentsStatus() {
        // Pairs the primitive joinStudent with the total; for example joinStudent 12 and a null
        // total give "12/0".
        return joinStudent + "/" + getClassStudentTotalNumber();
    }

    @JSONField(serialize = false)
    public String getQuestionnaireSurveyJoinStudents() {
        // Uses stemNumber as the numerator, with null treated as "0", so an empty record reads
        // "0/0".
        return (stemNumber == null ? "0" : stemNumber) + "/" + getClassStudentTotalNumber();
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }

    public String getSignType() {
        return signType;
    }

    /**
     * A null signType makes the switch throw NullPointerException; codes other than "1" to "4"
     * give "— —".
     */
    @JSONField(serialize = false)
    public String getSignTypeStr() {
        switch (signType) {
            case "1":
                return "一键签到";
            case "2":
                return "手势签到";
            case "3":
                return "扫码签到";
            case "4":
                return "拍照签到";
            default:
                return "— —";
        }
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public int getAskType() {
        return askType;
    }

    /**
     * 是否显示抢答进度
     */
    @JSONField(serialize = false)
    public int getAskTypeVis() {
        // VISIBLE only for askType 3 while getState() is not "2"; once the activity finishes, the
        // progress is hidden.
        return !isFinish() && askType == 3 ? View.VISIBLE : View.GONE;
    }

    @JSONField(serialize = false)
    public String getAskTypeStr() {
        switch (askType) {
            case 1:
                return "随机提问（摇一摇）";
            case 2:
                return "点名提问";
            case 3:
                return "抢答";
            default:
                return "— —";
        }
    }

    /**
     * Unknown types, including the default 0, give "--", which differs from the "— —" placeholder
     * used by the other label getters.
     */
    @JSONField(serialize = false)
    public String getVoteTypeStr() {
        switch (voteType) {
            case 1:
                return "单选";
            case 2:
                return "多选";
            case 3:
                return "正确错误";
            case 4:
                return "赞成反对";
            default:
                return "--";
        }
    }


    public void setAskType(int askType) {
        this.askType = askType;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
        // This is the only setter here that calls the inherited notifyChange; changes made through
        // the other setters do not trigger it.
        notifyChange();
    }

    public String getParticipationTime() {
        return participationTime;
    }

    public String getParticipationTimeStr() {
        return participationTime == null ? "— —" : participationTime;
    }

    public void setParticipationTime(String participationTime) {
        this.participationTime = participationTime;
    }

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public Object getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(Object examStatus) {
        this.examStatus = examStatus;
    }

    public String getAnswerReleaseTime() {
        return answerReleaseTime;
    }

    public void setAnswerReleaseTime(String answerReleaseTime) {
        this.answerReleaseTime = answerReleaseTime;
    }

    public String getScoreReleaseTime() {
        return scoreReleaseTime;
    }

    public void setScoreReleaseTime(String scoreReleaseTime) {
        this.scoreReleaseTime = scoreReleaseTime;
    }

    /**
     * Maps "0" and "1" to the two scoring labels; null or any other value gives an empty string,
     * so nothing is shown.
     */
    public String getIsScoreString() {
        if (Objects.equals(isScore, "0")) {
            return "评分中";
        }
        if (Objects.equals(isScore, "1")) {
            return "已评分";
        }
        return "";
    }
}
