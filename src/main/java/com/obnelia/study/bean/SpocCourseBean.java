/*
 * Holds one course entry with its class, student, teacher, timing and count details. Most
 * accessors pass fields through unchanged; getFinalScore falls back to "0" when no score is set,
 * and setStudentCount is the only setter that raises a data-binding change event. Several fields
 * are typed as Object, and four String fields are read back through getters declared to return
 * Object.
 */
package com.obnelia.study.bean;

import androidx.databinding.Bindable;

import com.obnelia.study.base.Diff;

import java.io.Serializable;

/**
 * spoc课程存储实体
 *
 */
public class SpocCourseBean extends Diff implements Serializable {


    private String id;
    private String courseId;
    private String courseInfoId;
    private String classId;
    private String className;
    private String studentName;
    private String studentAvatar;
    private String studentId;
    private String studyTime;
    private String finalScore;
    private String courseName;
    private Object courseInfoName;
    private Object startTime;
    private Object endTime;
    private String presidingTeacher;
    private Object nature;
    private Object isAdopt;
    private String imageUrl;
    private Object schoolName;
    private Object createTime;
    private Object updateTime;
    /**
     * Counts are primitive ints, so an entry with no activity data reports zero.
     */
    private int activityCount;
    /**
     * 是否之前点击过，就是之前查看过这个课程
     */
    private boolean isCheck;
    /**
     * 学习速度
     */
    private int studySpeed;



    /**
     * 课堂次数
     */
    private int teachCount;
    @Bindable
    private int studentCount;//班级人数

    /**
     * Starts false for a new instance until setCheck stores true.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Defaults to 0 when no study speed has been set.
     */
    public int getStudySpeed() {
        return studySpeed;
    }

    public void setStudySpeed(int studySpeed) {
        this.studySpeed = studySpeed;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
        // notifyPropertyChanged is inherited through Diff; id 21 is passed as a literal, and no
        // other setter in this class notifies, so only the student count pushes changes to bound
        // views.
        notifyPropertyChanged(21);
    }

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public int getTeachCount() {
        return teachCount;
    }

    public void setTeachCount(int teachCount) {
        this.teachCount = teachCount;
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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Declared to return Object although studentId is a String, so callers must cast or call
     * toString to use it as text; the same holds for the name, avatar and study-time getters
     * below.
     */
    public Object getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public Object getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public Object getStudentAvatar() {
        return studentAvatar;
    }

    public void setStudentAvatar(String studentAvatar) {
        this.studentAvatar = studentAvatar;
    }

    public Object getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }

    public String getFinalScore() {
        // A missing score reads as "0", so views show zero instead of null; an entry whose
        // finalScore was never set returns "0".
        return finalScore == null ? "0" : finalScore;
    }

    public void setFinalScore(String finalScore) {
        this.finalScore = finalScore;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Object getCourseInfoName() {
        return courseInfoName;
    }

    public void setCourseInfoName(Object courseInfoName) {
        this.courseInfoName = courseInfoName;
    }

    /**
     * Start and end times are untyped Objects, so callers must check the runtime type before
     * formatting them.
     */
    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public String getPresidingTeacher() {
        return presidingTeacher;
    }

    public void setPresidingTeacher(String presidingTeacher) {
        this.presidingTeacher = presidingTeacher;
    }

    public Object getNature() {
        return nature;
    }

    public void setNature(Object nature) {
        this.nature = nature;
    }

    public Object getIsAdopt() {
        return isAdopt;
    }

    public void setIsAdopt(Object isAdopt) {
        this.isAdopt = isAdopt;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Object getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(Object schoolName) {
        this.schoolName = schoolName;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
