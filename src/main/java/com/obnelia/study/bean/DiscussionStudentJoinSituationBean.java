/*
 * Carries one student's entry in a discussion as a Serializable value object with no logic of its
 * own: discussion, parent and student ids, the student's number, name and avatar, the content,
 * score, like and reply counts, a file URL, school and class ids, a comment list and audit fields
 * such as creator and times. Every field has a plain getter and setter pair. Most fields are typed
 * Object, so they hold whatever value a caller or deserializer puts there, and readers must check
 * or cast the type. Only studentId, studentNo, studentName, studentAvatar and createTime are typed
 * String, and params uses the nested ParamsDTO.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so each value stored in an Object field
 * must itself be Serializable, or writing the bean throws NotSerializableException.
 */
public class DiscussionStudentJoinSituationBean implements Serializable {

    /**
     * Ids are compared with equals, and an Integer and a String holding the same digits are not
     * equal, so code matching these Object ids must use the same runtime type on both sides.
     */
    private Object id;
    /**
     * 讨论主题id
     */

    private Object discussId;

    /**
     * 学生id
     */

    private String studentId;

    private Object commitType;
    /**
     * 学号
     */

    private String studentNo;
    /**
     * 学生名称
     */

    private String studentName;

    /**
     * 学生头像路径
     */

    private String studentAvatar;
    /**
     * 父id
     */

    private Object parentId;

    /**
     * Like commitType and device, state is an untyped Object with no values fixed here, so code
     * reading it must check the type first.
     */
    private Object state;
    /**
     * 讨论内容
     */

    private Object content;

    private Object device;
    /**
     * 评分
     */
    
    private Object score;
    /**
     * 点赞id
     */
    
    private Object likeId;
    /**
     * 点赞数
     */
    
    private Object likeNumber;
    /**
     * 回复数
     */
    
    private Object replyNumber;
    /**
     * 学校id
     */
    
    private Object schoolId;
    /**
     * 文件地址
     */
    
    private Object fileUrl;


    private Object searchValue;
    private Object orderValue;
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private Object remark;
    /**
     * ParamsDTO has no fields, so this can hold only an empty object or null.
     */
    private ParamsDTO params;
    private Object courseId;
    private Object courseInfoId;
    private Object teachId;

    public Object getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public Object getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(Object orderValue) {
        this.orderValue = orderValue;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public ParamsDTO getParams() {
        return params;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getCourseId() {
        return courseId;
    }

    public void setCourseId(Object courseId) {
        this.courseId = courseId;
    }

    public Object getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(Object courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public Object getTeachId() {
        return teachId;
    }

    public void setTeachId(Object teachId) {
        this.teachId = teachId;
    }

    public Object getClassId() {
        return classId;
    }

    public void setClassId(Object classId) {
        this.classId = classId;
    }

    public Object getDiscussId() {
        return discussId;
    }

    public void setDiscussId(Object discussId) {
        this.discussId = discussId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public Object getCommitType() {
        return commitType;
    }

    public void setCommitType(Object commitType) {
        this.commitType = commitType;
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

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public Object getDevice() {
        return device;
    }

    public void setDevice(Object device) {
        this.device = device;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public Object getLikeId() {
        return likeId;
    }

    public void setLikeId(Object likeId) {
        this.likeId = likeId;
    }

    public Object getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(Object likeNumber) {
        this.likeNumber = likeNumber;
    }

    public Object getReplyNumber() {
        return replyNumber;
    }

    public void setReplyNumber(Object replyNumber) {
        this.replyNumber = replyNumber;
    }

    public Object getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Object schoolId) {
        this.schoolId = schoolId;
    }

    public Object getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(Object fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * The list's element type is not fixed by the Object field, so readers cast it before
     * iterating.
     */
    public Object getCommitList() {
        return commitList;
    }

    public void setCommitList(Object commitList) {
        this.commitList = commitList;
    }

    /**
     * 班级id
     */
    
    private Object classId;
    /**
     * 评论列表
     */
    
    private Object commitList;

    /**
     * Must implement Serializable because params is a non-transient field of a Serializable class;
     * with no members, each instance writes no field data.
     */
    public static class ParamsDTO implements Serializable {
    }
}
