/*
 * Holds one classroom-evaluation item for the teacher's side. It is Serializable and observable by
 * Android data binding. Most setters only store their value. setContent tells every bound property
 * to refresh, and setStar refreshes one property by its numeric id. star starts at 5, while score
 * and selfScore are boxed and stay null until they are set.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/*教师端课堂评价  评价项 */
public class ClassroomEvaluationBean extends BaseObservable implements Serializable {

    private String id;
    private String classId ;//班级id
    private String courseId;//课程id
    private String courseInfoId;//章节id
    private String content;//课程内容
    private String teachId;//教师id
    private String dataType;//数据类型
    /**
     * Defaults to 5 until setStar runs, and as a primitive it can never be null, unlike score and
     * selfScore.
     */
    private float star = 5;
    /**
     * A boxed Float, so null means no score has been set, and unboxing a null result from getScore
     * into a float throws NullPointerException.
     */
    private Float score;
    private Float selfScore;


    public Float getSelfScore() {
        return selfScore;
    }

    public void setSelfScore(Float selfScore) {
        this.selfScore = selfScore;
    }

    public String getClassId() {
        return classId;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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



    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // notifyChange marks every property of this object as changed, not just content, so all
        // binding expressions on it are evaluated again.
        this.notifyChange();
    }



    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }



    @Bindable
    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
        // Refreshes only the property with numeric id 20; the other setters, apart from
        // setContent, send no notification at all.
        this.notifyPropertyChanged(20);
    }



    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
