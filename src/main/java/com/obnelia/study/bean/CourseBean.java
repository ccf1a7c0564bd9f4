/*
 * Holds one course-and-class record as a data-binding model: course and class identity, schedule
 * dates, counts, progress and score, plus a block of class-detail fields about a student's
 * enrollment. It extends BaseObservable, but no setter here calls a notify method, so bound views
 * only see changes when they are bound again. Several String getters return "" in place of null,
 * so bound text and string joins never meet null. Other getters return the raw field.
 * getFinalScoreView, getStartTimeStr and getEndTimeStr build display text from the stored values.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.tools.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class CourseBean extends BaseObservable implements Serializable {
    private String courseId; //课程Id
    private String name; //课程名
    private String id; //课程Id
    private Date startTime; //开始时间
    private Date endTime; //结束时间
    private String classId; //班级Id
    private String courseInfoId; //班级Id
    private String className; //班级名称
    private String classType; //班级分类
    private String courseInfoName; //班级名称
    private String learningModel;
    private String peopleNumber; //班级人数
    /**
     * Public and defaults to true. isHome() and setHome() read and write this same field, so
     * direct access and the accessors always agree.
     */
    public boolean isHome = true;
    private String username; //课程负责人
    private String imageUrl; //封面
    /**
     * These three counters are public with a default of 0 and also have getters and setters. Both
     * paths touch the same field.
     */
    public int studentCount = 0; //学生人数
    public int activityCount = 0; //活跃人数
    public int teachCount = 0; //开课次数
    /**
     * Held as a raw count of seconds. No getter in this class converts it to hours or minutes.
     */
    private int studyTime; //累计学习时长(秒)
    private double finalScore; //班级总成绩
    private String nature; //课程性质
    private int studySpeed; //学习进度 (百分比)
    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    /**
     * Declared after its accessors. Java resolves fields by name rather than position, so moving
     * it changes nothing.
     */
    private String termId;
    private String presidingTeacher; //主讲老师
    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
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

    public String getClassType() {
        // Null becomes "". The same pattern is used by getClassName, getName, getClassId,
        // getLearningModel and getCourseName, while the remaining String getters can return null.
        return classType==null?"":classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    //课程表班级名称
    public String getClassName() {
        return className==null?"":className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public  String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassId() {
        return classId==null?"":classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
    public  String getLearningModel() {
        return learningModel==null?"":learningModel;
    }

    public void setLearningModel(String learningModel) {
        this.learningModel = learningModel;
    }

    public String getPeopleNumber() {
        // Kept as text and returned unchanged, so callers that need a number must parse it and
        // handle null themselves.
        return peopleNumber;
    }

    public void setPeopleNumber(String peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    public double getFinalScore() {
        return finalScore;
    }

    /**
     * Drops the ".0" for whole scores. For example, 85.0 equals (int) 85, giving "成绩:85", while
     * 85.5 differs from 85 and gives "成绩:85.5". A value outside the int range saturates in the
     * cast, the comparison fails, and the double form is used instead, such as "成绩:1.0E10".
     */
    public String getFinalScoreView() {
        if (finalScore == (int)finalScore){
            return "成绩:"+(int)finalScore;
        }
        return "成绩:"+finalScore;
    }

    public void setFinalScore(double finalScore) {
        this.finalScore = finalScore;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public int getStudySpeed() {
        return studySpeed;
    }

    public void setStudySpeed(int studySpeed) {
        this.studySpeed = studySpeed;
    }

    public String getPresidingTeacher() {
        return presidingTeacher;
    }

    public void setPresidingTeacher(String presidingTeacher) {
        this.presidingTeacher = presidingTeacher;
    }




    // 班级详情
    private String studentId; // 学生学号
    private String courseName;// 课程名称
    /**
     * Stored as text as received, unlike startTime and endTime, which are Date objects.
     */
    private String createTime; // 加入时间
    private String studentName;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getCourseName() {
        return courseName==null?"":courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCourseInfoId() {
        return courseInfoId;
    }

    public void setCourseInfoId(String courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getCourseInfoName() {
        return courseInfoName;
    }

    public void setCourseInfoName(String courseInfoName) {
        this.courseInfoName = courseInfoName;
    }

    public Date getStartTime() {
        // Returns the stored Date itself rather than a copy, so a caller that mutates it also
        // changes this bean.
        return startTime;
    }
    /**
     * serialize = false keeps fastjson from writing a derived startTimeStr property when this bean
     * is turned into JSON. Only startTime itself is emitted.
     */
    @JSONField(serialize = false)
    public String getStartTimeStr() {
        // Formats only the day part with the "yyyy-MM-dd" pattern, so the time of day is not
        // shown. Null handling is left to DateUtils.
        return DateUtils.parseDateToStr(startTime,"yyyy-MM-dd");
    }
    @JSONField(serialize = false)
    public String getEndTimeStr() {
        return DateUtils.parseDateToStr(endTime,"yyyy-MM-dd");
    }
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
