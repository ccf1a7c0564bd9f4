/*
 * Holds one in-class discussion entry: class, course and teach ids, student and user details,
 * content, timing, score, state and counts. Most members are plain accessors. Three getters derive
 * display text from stored fields and are kept out of fastjson output by @JSONField(serialize =
 * false). likeNumber is the only property that reports changes: its field carries @Bindable and
 * its setter raises a property-change notification after storing the value. The class extends Diff
 * and implements Serializable.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;
import androidx.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.Objects;

public class DiscussionInClassBean extends Diff implements Serializable {
    private String classId;
    private String content;
    private String courseId;
    private String courseInfoId;
    private String createTime;
    private String discussId;
    /**
     * duration and score are boxed Integers, so they are null when never set, and unboxing such a
     * value into an int throws a NullPointerException.
     */
    private Integer duration;
    /**
     * durationTime is a primitive long kept apart from duration. It reads 0 when unset and is
     * never derived from duration here.
     */
    private long durationTime;
    private String fileUrl;
    private String id;
    private String likeId;
    @Bindable
    private int likeNumber;
    private int replyNumber;
    private String requireType;
    private Integer score;
    /**
     * state, requireType and type are codes stored as text; of these, only type is interpreted
     * here, by getDiscussionTypeStr.
     */
    private String state;
    private String studentAvatar;
    private String studentId;
    private String studentName;
    private String teachId;
    private String title;
    private String type;
    private String userAvatar;
    private String userName;
    /**
     * studentNo feeds getStudentNameAndNumber, so changing it alters that display text even though
     * it is set apart from studentName.
     */
    private String studentNo;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDiscussId() {
        return discussId;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    /**
     * Type "0" is a face-to-face discussion and "1" a back-to-back one.
     */
    @JSONField(serialize = false)
    public String getDiscussionTypeStr() {
        // Objects.equals handles a null type: it matches neither code and falls to the placeholder
        // dash, as "2" or any other value would.
        if (Objects.equals(type, "0")) {
            return "面对面";
        }
        if (Objects.equals(type, "1")) {
            return "背靠背";
        }
        return "— —";
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public long getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(long durationTime) {
        this.durationTime = durationTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLikeId() {
        return likeId;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
        // Runs after the assignment, so an observer that reacts by calling getLikeNumber reads the
        // new count; no other setter in this class makes such a call.
        notifyPropertyChanged(15);
    }

    public int getReplyNumber() {
        return replyNumber;
    }

    public void setReplyNumber(int replyNumber) {
        this.replyNumber = replyNumber;
    }

    public String getRequireType() {
        return requireType;
    }

    public void setRequireType(String requireType) {
        this.requireType = requireType;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    @JSONField(serialize = false)
    public String getStudentNameAndNumber() {
        // TextUtils.isEmpty treats both a null and an empty studentNo as absent. For example, name
        // "A" with number "07" gives "A(07)", and with an empty number gives just "A".
        return TextUtils.isEmpty(studentNo) ? studentName : studentName + "(" + studentNo + ")";
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }
}
