/*
 * A serializable bean that holds one classroom activity as fastjson maps it from JSON, such as an
 * exam, homework, discussion, vote, sign-in or question. It also provides derived display strings
 * and Android View visibility constants. Getters marked @JSONField(serialize = false) are computed
 * and left out of serialization. isFinish, unStart and getState compare the stored start and end
 * time strings against the current clock, so their results change as time passes. Only
 * setQuestionCount and setParticipationTime call the inherited notifyChange after storing.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.util.TypeUtils;
import com.obnelia.study.base.Diff;
import com.obnelia.study.dictionary.ExamType;
import com.obnelia.study.dictionary.HoweWorkType;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class ClassBodyBean extends Diff implements Serializable {
    private String activityId;

    private String title;

    public String curType;
    private String createTime;
    private String endTime;
    private String examContent;
    private String examTypeId;
    private String courseDesignId;
    private String examId;
    private String state;
    private String startTime;

    /**
     * 讨论数
     */
    private int discussCount;

    /**
     * Boxed Float so that null can mean "no score yet". getScoreStr and getScoreVis both branch on
     * that null.
     */
    private Float score;
    private String signType;

    private int signCount;
    private int signErrorCount;

    //发起提问类型：1、随机提问；2、点名提问；3、抢答
    private int askType;

    private String bookContent;

    //投票条数（已参与的）
    private String participationNum;

    private String groupName;
    private String groupId;
    /**
     * Held as Object so that a JSON number or string both bind. getExamStatus converts it to a
     * String with fastjson's TypeUtils.castToString.
     */
    private Object examStatus;
    private Object answerReleaseTime;
    private String linkUrl;
    private String fileType;
    private String fileUrl;
    /**
     * Stays -1 until setSpeed is called, which keeps it distinct from a real zero.
     */
    private int speed = -1;

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Starts as "" rather than null. Even if null is set later, the getter still hands callers "".
     */
    private String discussType = "";

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getBookContent() {
        return bookContent;
    }

    public void setBookContent(String bookContent) {
        this.bookContent = bookContent;
    }

    // 讨论类型 0：面对面 1：背靠背
    public String getDiscussType() {
        // Null is mapped to "" here. getDiscussionTypeStr reads the field directly and falls back
        // to "— —" for anything other than "0" or "1".
        return discussType == null ? "" : discussType;
    }

    public void setDiscussType(String discussType) {
        this.discussType = discussType;
    }

    public String getCellType() {
        return cellType;
    }

    public void setCellType(String cellType) {
        this.cellType = cellType;
    }

    private String isRecovery;
    private String cellType;

    public String getIsRecovery() {
        return isRecovery;
    }

    public void setIsRecovery(String isRecovery) {
        this.isRecovery = isRecovery;
    }

    private int voteType;


    public int getVoteType() {
        return voteType;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    /**
     * Sets only the activity type. Every other field keeps its default: null, zero, or -1 for
     * speed.
     */
    public ClassBodyBean(int activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public ClassBodyBean() {
    }

    public String getParticipationNum() {
        // Only null becomes "0"; an empty string is returned unchanged. The int variant
        // getparticipationNum treats an empty string as 0.
        return participationNum == null ? "0" : participationNum;
    }

    public void setParticipationNum(String participationNum) {
        this.participationNum = participationNum;
    }

    public String getGroupName() {
        return groupName == null ? "--" : groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    private String teachId;

    public String getTitle() {
        return title;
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

    // 活动类型id，6 为考试
    private int activityTypeId=-1;

    public int getActivityTypeId() {
        return activityTypeId;
    }

    public void setActivityTypeId(int activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public String getCreateTime() {
        return createTime;
    }
    @JSONField(serialize = false)
    public String getStartAndEndTime() {
        // The "--" separator is always appended, so missing times leave it dangling. Start "A" and
        // end "B" give "A--B", start only gives "A--", and neither gives "--".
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

    @JSONField(serialize = false)
    public int getExamVis() {
        // Uses the raw state field, not getState. The view is GONE only when the end time has
        // passed and no state was supplied; otherwise it is VISIBLE.
        return isFinish() && state == null ? View.GONE : View.VISIBLE;
    }
    @JSONField(serialize = false)
    public String getExamTypeIdStr() {
        // Activity type 6 looks up the name in the ExamType dictionary. Every other type,
        // including the default -1, uses the HoweWorkType dictionary.
        if (6 == activityTypeId)
            return ExamType.newInstance().value2name(examTypeId);
        else
            return HoweWorkType.newInstance().value2name(examTypeId);
    }

    public void setExamTypeId(String examTypeId) {
        this.examTypeId = examTypeId;
    }

    public String getExamContent() {
        return examContent;
    }

    public String getExamContentStr() {
        // When StringUtils.isEmpty reports the content empty, the fixed placeholder is shown
        // instead.
        return (StringUtils.isEmpty(examContent)) ? "暂无要求" : examContent;
    }

    public void setExamContent(String examContent) {
        this.examContent = examContent;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeStr() {
        return startTime == null ? "--" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isFinish() {
        // Parses endTime with the "yyyy-MM-dd HH:mm:ss" pattern and reports true once that moment
        // is before now. A null endTime counts as not finished.
        if (endTime != null)
            return DateUtils.parseStrToDate(endTime, "yyyy-MM-dd HH:mm:ss").before(new Date());
        return false;
    }

    public boolean unStart() {
        // Mirrors isFinish for the start time: true while startTime lies in the future, false when
        // startTime is null.
        if (startTime != null)
            return DateUtils.parseStrToDate(startTime, "yyyy-MM-dd HH:mm:ss").after(new Date());
        return false;
    }

    public String getEndTimeStr() {
        // The placeholder here is "— —", whereas getStartTimeStr uses "--".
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

    public String getState() {
        try {
            // A stored state is trusted only for activity types other than 5, 6 and 7. For those
            // three types, or when the state is empty, the state is recomputed from the clock.
            // Times are parsed here with TypeUtils.castToDate, not with the pattern isFinish uses.
            // For example, now after start and before end yields "1". A null or unparsable time
            // throws inside the try and ends in the catch, which yields "0".
            if (StringUtils.isEmpty(state) || getActivityTypeId() == 6 || getActivityTypeId() == 7 || getActivityTypeId() == 5) {
                Date date = new Date();
                if (date.before(TypeUtils.castToDate(startTime))) {
                    return "0";//未开始
                }
                if (date.after(TypeUtils.castToDate(endTime))) {
                    return "2";//已结束-- 查看
                }
                return "1";//未结束--参加
            } else {
                return state;
            }
        } catch (Exception e) {
            return "0";
        }
    }

    //状态 0：未开始 1：参加 2：查看
    @JSONField(serialize = false)
    public String getStateStr() {
        // Reads the raw state field, not getState, so a null or recomputed state shows 参加. Only a
        // stored "2" shows 查看.
        return "2".equals(state) ? "查看" : "参加";
    }

    @JSONField(serialize = false)
    public int getparticipationNum() {
        // An empty value gives 0, and "3" gives 3. Non-numeric text makes Integer.parseInt throw
        // NumberFormatException.
        if (StringUtils.isEmpty(participationNum))
            return 0;
        return Integer.parseInt(participationNum);
    }

    @JSONField(serialize = false)
    public String getVoteStateStr() {
        // Zero participations offers 参加; any other count offers 查看.
        if (getparticipationNum() == 0)
            return "参加";
        else
            return "查看";
    }

    @JSONField(serialize = false)
    public String getDiscussStateStr() {
        // Unlike getStateStr, this goes through getState, so types 5, 6 and 7 follow the clock.
        // Only an in-progress "1" offers 参加.
        if ("1".equals(getState()))
            return "参加";
        else
            return "查看";
    }

    public void setState(String state) {
        this.state = state;
    }

    public Float getScore() {
        return score;
    }

    @JSONField(serialize = false)
    public String getScoreStr() {
        // String.valueOf on a Float always carries a decimal part, so a score of 90 displays as
        // "90.0".
        return score == null ? "--" : String.valueOf(score);
    }

    public void setScore(Float score) {
        this.score = score;
    }

    @JSONField(serialize = false)
    public int getScoreVis() {
        // For examTypeId "2" before the start time, the score is hidden whether or not one exists.
        // Otherwise it is shown only when non-null. For example, type "1" with score 80 gives
        // VISIBLE, type "2" not yet started with score 80 gives INVISIBLE, and a null score gives
        // INVISIBLE.
        if (Objects.equals(examTypeId, "2") && unStart()) {
            if (score != null)
                return View.INVISIBLE;
        } else if (score != null) {
            return View.VISIBLE;
        }
        return View.INVISIBLE;
    }

    public int getDiscussCount() {
        return discussCount;
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }

    public String getSignType() {
        return signType;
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

    @JSONField(serialize = false)
    public int getAskTypeVis() {
        // Visible only for ask type 3 while the end time has not passed. A null endTime counts as
        // not passed.
        return !isFinish() && askType == 3 ? View.VISIBLE : View.GONE;
    }

    @JSONField(serialize = false)
    public String getAskTypeStr() {
        // Any unlisted value, including the default 0, falls to the "— —" placeholder.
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

    @JSONField(serialize = false)
    public String getDiscussionTypeStr() {
        if (Objects.equals(discussType, "0"))
            return "面对面";
        if (Objects.equals(discussType, "1"))
            return "背靠背";
        return "— —";
    }

    //投票类型：1，2，3，4 (1单选、2多选、3正确错误、4赞成反对)
    @JSONField(serialize = false)
    public String getVoteTypeStr() {
        // Values outside 1–4, including the unset default 0, fall through to the labelled blank.
        switch (voteType) {
            case 1:
                return "单选";
            case 2:
                return "多选";
            case 3:
                return "正确错误";
            case 4:
                return "赞成反对";
        }
        return "投票类型：__";
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
        // The value is stored before notifyChange so that anything reacting to the notification
        // reads the new count.
        notifyChange();
    }

    private int questionCount;

    public String getParticipationTime() {
        return participationTime;
    }

    public String getParticipationTimeStr() {
        return participationTime == null ? "--" : participationTime;
    }

    public void setParticipationTime(String participationTime) {
        this.participationTime = participationTime;
        // As with questionCount, the field is assigned first and notifyChange is called
        // afterwards.
        notifyChange();
    }


    private String participationTime;
    private int examCount;


    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public String getExamStatus() {
        // Returns the stored status in string form, so a numeric status such as 1 becomes "1".
        return TypeUtils.castToString(examStatus);
    }

    public void setExamStatus(Object examStatus) {
        this.examStatus = examStatus;
    }

    public Object getAnswerReleaseTime() {
        return answerReleaseTime;
    }

    public void setAnswerReleaseTime(Object answerReleaseTime) {
        this.answerReleaseTime = answerReleaseTime;
    }


}
