/*
 * Holds the fields of a profile form, mostly plain strings, with two string lists. Only deptName
 * notifies data binding when it is set; views bound to any other field are not told about a change
 * by its setter. The list getters and setters store and return the caller's list itself, so a
 * change made through either reference shows in the bean.
 */
package com.obnelia.study.zhjys.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class CompletePersonalInformationBean extends BaseObservable {
    /**
     * Several ids here sit next to a matching …name or …Value field; nothing in this class keeps
     * such a pair in step, so callers must set both.
     */
    private String classificationGroupClassId;
    private String classificationGroupClassIdname;
    private String classificationGroupIdJson;
    private String classificationGroupIdJsonname;
    /**
     * These lists stay null until they are set.
     */
    private List<String> classificationIdJson;
    private List<String> courseJson;
    private String deptId;
    /**
     * Marking the field bindable makes data binding generate a property id for deptName, which
     * setDeptName passes on.
     */
    @Bindable
    private String deptName;
    private String email;
    private String houseutilizationCode;
    private String houseutilizationValue;
    private String nickName;
    private String phonenumber;
    private String sex;
    private String userId;

    public String getClassificationGroupClassId() {
        return classificationGroupClassId;
    }

    public void setClassificationGroupClassId(String classificationGroupClassId) {
        this.classificationGroupClassId = classificationGroupClassId;
    }

    public String getClassificationGroupClassIdname() {
        return classificationGroupClassIdname;
    }

    public void setClassificationGroupClassIdname(String classificationGroupClassIdname) {
        this.classificationGroupClassIdname = classificationGroupClassIdname;
    }

    public String getClassificationGroupIdJson() {
        return classificationGroupIdJson;
    }

    public void setClassificationGroupIdJson(String classificationGroupIdJson) {
        this.classificationGroupIdJson = classificationGroupIdJson;
    }

    public String getClassificationGroupIdJsonname() {
        return classificationGroupIdJsonname;
    }

    public void setClassificationGroupIdJsonname(String classificationGroupIdJsonname) {
        this.classificationGroupIdJsonname = classificationGroupIdJsonname;
    }

    public List<String> getClassificationIdJson() {
        return classificationIdJson;
    }

    public void setClassificationIdJson(List<String> classificationIdJson) {
        this.classificationIdJson = classificationIdJson;
    }

    public List<String> getCourseJson() {
        return courseJson;
    }

    public void setCourseJson(List<String> courseJson) {
        this.courseJson = courseJson;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
        // This number must stay equal to the id that data binding generates for deptName;
        // otherwise views bound to deptName won't refresh when it changes.
        notifyPropertyChanged(6);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHouseutilizationCode() {
        return houseutilizationCode;
    }

    public void setHouseutilizationCode(String houseutilizationCode) {
        this.houseutilizationCode = houseutilizationCode;
    }

    public String getHouseutilizationValue() {
        return houseutilizationValue;
    }

    public void setHouseutilizationValue(String houseutilizationValue) {
        this.houseutilizationValue = houseutilizationValue;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
