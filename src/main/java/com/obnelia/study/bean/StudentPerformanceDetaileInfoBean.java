/*
 * Carries one student's performance record: sign-in and participation counts, teacher and overall
 * scores, a test average, ids, and audit and ordering strings. Most accessors store and return the
 * field as given, but four setters normalize null: the two Float scores become 0f, and the student
 * name and number become "__". The normalization happens only when a setter runs, so a field that
 * is never set still reads as null from its getter.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;

public class StudentPerformanceDetaileInfoBean extends Diff implements Serializable {

    private int signCount;
    private String studentAvatar;
    private String remark;
    /**
     * Boxed Float, so it is null before any set; after setTeacherScore(null) it reads 0f, so a
     * stored 0 may mean either an explicit zero or a missing value.
     */
    private Float teacherScore;

    private String orderValue;
    private String studentId;
    private Float score;
    private String classId;
    private String teachId;
    private String updateBy;
    /**
     * Primitive float, unlike score and teacherScore, so it reads 0.0 when never set and cannot
     * hold null.
     */
    private float testAverageScore;
    private String id;
    private String courseId;
    private String studentNo;
    private String studentName;
    private String searchValue;
    /**
     * signCount, totalSignCount and partakeCount are independent ints; nothing here checks that
     * signCount stays at or below totalSignCount.
     */
    private int totalSignCount;
    private String courseInfoId;
    private int partakeCount;
    private String updateTime;
    private String orderColumn;
    /**
     * Typed as the nested empty ParamsDTO, which implements Serializable, so this field does not
     * stop the whole object from being serialized.
     */
    private ParamsDTO params;
    private String createBy;
    private String createTime;
    private String orderAsc;

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Float getTeacherScore() {
        return teacherScore;
    }

    public void setTeacherScore(Float teacherScore) {
        // Null becomes 0f, so getTeacherScore returns a non-null value once this setter has been
        // called; for example setTeacherScore(null) followed by getTeacherScore() yields 0.0.
        this.teacherScore = teacherScore == null ? 0f : teacherScore;
    }

    public String getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(String orderValue) {
        this.orderValue = orderValue;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score==null?0f:score;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getOrderAsc() {
        return orderAsc;
    }

    public void setOrderAsc(String orderAsc) {
        this.orderAsc = orderAsc;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public int getTotalSignCount() {
        return totalSignCount;
    }

    public void setTotalSignCount(int totalSignCount) {
        this.totalSignCount = totalSignCount;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public float getTestAverageScore() {
        return testAverageScore;
    }

    public void setTestAverageScore(float testAverageScore) {
        this.testAverageScore = testAverageScore;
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

    public String getOrderColumn() {
        return orderColumn;
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    public int getPartakeCount() {
        return partakeCount;
    }

    public void setPartakeCount(int partakeCount) {
        this.partakeCount = partakeCount;
    }



    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public ParamsDTO getParams() {
        return params;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        // Null becomes the placeholder "__", so once set the name is never null; an empty string
        // passes through unchanged, because only null is replaced.
        this.studentName = studentName==null?"__":studentName;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        // Applies the same rule as setStudentName: null is stored as "__", and any other value,
        // including an empty string, is stored as given.
        this.studentNo = studentNo==null?"__":studentNo;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }


    /**
     * Has no members, so an instance carries no data and serializes with no fields.
     */
    public static class ParamsDTO implements Serializable {
    }
}
