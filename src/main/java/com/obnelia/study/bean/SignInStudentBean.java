/*
 * Serializable sign-in record for one student, holding course, class, teach and sign identifiers,
 * student details, device, photo, gesture, score and sign result fields, mostly as strings. Beyond
 * plain accessors it offers two view getters: getSignResultTypeView turns the sign result code
 * into a status label, and getScoreView returns a score string that is never null. Both view
 * getters and the flag field are marked serialize=false for fastjson, so they are used only in
 * code and are not written to JSON from this bean.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.io.Serializable;

public class SignInStudentBean extends Diff implements Serializable {

    private String id;
    private String courseId;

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

    private String courseInfoId;
    /**
     * score and signCount are strings, so any numeric work on them needs parsing by the caller;
     * getScoreView only replaces null.
     */
    private String score;
    private String signCount;
    private String device;
    private String signId;
    private String studentNo;
    private String classId;
    private String studentName;
    private String teachId;
    private String signType;
    private String photoUrl;
    private String signResultType;
    private String studentId;
    private String gesture;
    private String studentAvatar;
    private String createTime;
    private String schoolId;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing getFlag() into a
     * boolean throws a NullPointerException while it is unset.
     */
    @JSONField(serialize = false)
    private Boolean flag;

    /**
     * Like the other identifiers, the three merge ids are plain strings kept as set, and no link
     * between them is checked.
     */
    private String mergeTaskId;
    private String mergeModelId;
    private String mergeLogId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getSignResultType() {
        return signResultType;
    }

    public void setSignResultType(String signResultType) {
        this.signResultType = signResultType;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getGesture() {
        return gesture;
    }

    public void setGesture(String gesture) {
        this.gesture = gesture;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSignCount() {
        return signCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getMergeTaskId() {
        return mergeTaskId;
    }

    public void setMergeTaskId(String mergeTaskId) {
        this.mergeTaskId = mergeTaskId;
    }

    public String getMergeModelId() {
        return mergeModelId;
    }

    public void setMergeModelId(String mergeModelId) {
        this.mergeModelId = mergeModelId;
    }

    public String getMergeLogId() {
        return mergeLogId;
    }

    public void setMergeLogId(String mergeLogId) {
        this.mergeLogId = mergeLogId;
    }

    /**
     * Prefixing "" turns a null signResultType into the text "null" instead of throwing in the
     * string switch, so null and every code outside 1 to 6 fall to the default label 缺勤. For
     * example, "2" gives 迟到 and "7" gives 缺勤. Codes must match exactly, so " 1" or "01" also reach
     * the default.
     */
    @JSONField(serialize = false)
    public String getSignResultTypeView() {
        switch ("" + signResultType) {
            case "1":
                return "已签到";
            case "2":
                return "迟到";
            case "3":
                return "事假";
            case "4":
                return "早退";
            case "5":
                return "病假";
            case "6":
                return "公假";
            default:
                return "缺勤";
        }
    }

    /**
     * Returns "0" when score is null and otherwise the stored string itself, since String.valueOf
     * of a String returns the same text. An empty score stays empty rather than becoming "0".
     */
    @JSONField(serialize = false)
    public String getScoreView() {
        if (score == null) {
            return "0";
        } else {
            return String.valueOf(score);
        }
    }
}
