/*
 * Serializable course entry holding identifiers, a name, an image, an owner, counts, a top marker,
 * a creation time and a list of ClassInfoBean entries. Counts are held either as ints or as
 * untyped Objects. pageNum and the booleans isZhankai, isPre, isNext and isLoading sit beside the
 * course data with the same plain accessors. It extends Diff and adds no logic beyond storing
 * values.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.io.Serializable;
import java.util.List;

public class SpocCourseBeanT extends Diff implements Serializable {

    private String id;
    private String name;
    private String isCriteria;
    private String imageUrl;
    private String userId;
    /**
     * typeId, courseInfoNumber and moocNumber are typed Object, so whatever is assigned, whether
     * number, string or null, is kept without conversion, and callers must check the type before
     * use.
     */
    private Object typeId;
    private String openTypeId;
    /**
     * The int counters default to 0, so an absent value cannot be told apart from a real zero.
     */
    private int peopleNumber;
    private Object courseInfoNumber;
    private int courseInfoValidNumber;
    private Object moocNumber;
    private int classNumber;
    private String isTop;
    private String createTime;
    private String courseInfoId;
    private String userName;
    /**
     * The getter and setter pass this list by reference, so changing the returned list changes
     * this bean's list.
     */
    private List<ClassInfoBean> courseInfoClassList;
    /**
     * pageNum is an int and reads 0 until set.
     */
    private  int pageNum;
    private boolean isZhankai;
    /**
     * These boolean fields are declared together and all start false.
     */
    private boolean isPre,isNext,isLoading;

    public String getIsCriteria() {
        return isCriteria;
    }

    public void setIsCriteria(String isCriteria) {
        this.isCriteria = isCriteria;
    }

    public List<ClassInfoBean> getCourseInfoClassList() {
        return courseInfoClassList;
    }

    public void setCourseInfoClassList(List<ClassInfoBean> courseInfoClassList) {
        this.courseInfoClassList = courseInfoClassList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getTypeId() {
        return typeId;
    }

    public void setTypeId(Object typeId) {
        this.typeId = typeId;
    }

    public String getOpenTypeId() {
        return openTypeId;
    }

    public void setOpenTypeId(String openTypeId) {
        this.openTypeId = openTypeId;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public Object getCourseInfoNumber() {
        return courseInfoNumber;
    }

    public void setCourseInfoNumber(Object courseInfoNumber) {
        this.courseInfoNumber = courseInfoNumber;
    }

    public int getCourseInfoValidNumber() {
        return courseInfoValidNumber;
    }

    public void setCourseInfoValidNumber(int courseInfoValidNumber) {
        this.courseInfoValidNumber = courseInfoValidNumber;
    }

    public Object getMoocNumber() {
        return moocNumber;
    }

    public void setMoocNumber(Object moocNumber) {
        this.moocNumber = moocNumber;
    }

    public int getClassNumber() {
        return classNumber;
    }

    public void setClassNumber(int classNumber) {
        this.classNumber = classNumber;
    }

    public String getIsTop() {
        return isTop;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Named isIsZhankai so that, under JavaBeans boolean rules, the read property is isZhankai and
     * pairs with setIsZhankai; the same pattern holds for isPre, isNext and isLoading below.
     */
    public boolean isIsZhankai() {
        return isZhankai;
    }

    /**
     * The parameter is named zhankai, so the bare assignment reaches the field isZhankai without
     * needing this.
     */
    public void setIsZhankai(boolean zhankai) {
        isZhankai = zhankai;
    }

    public boolean isIsPre() {
        return isPre;
    }

    public void setIsPre(boolean isPre) {
        this.isPre = isPre;
    }

    public boolean isIsNext() {
        return isNext;
    }

    public void setIsNext(boolean next) {
        isNext = next;
    }

    public boolean isIsLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean loading) {
        isLoading = loading;
    }
}
