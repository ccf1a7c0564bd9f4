/*
 * Mutable record for one course entry, with id, course name, a final name, owner name, image URL,
 * class hours, a start and end time, and an integer study progress. It extends Diff, and every
 * value except studySpeed is a string.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class ResourceLibraryCourseBeanNew extends Diff {
    /**
     * Class hours are kept as a string, so totals or comparisons need parsing first.
     */
    private String classHour;
    private String courseName;
    /**
     * Start and end times are plain strings, and nothing here checks that startTime comes before
     * endTime.
     */
    private String endTime;
    /**
     * finalName is stored exactly as given, with no link to courseName.
     */
    private String finalName;
    private String id;
    private String imageUrl;
    private String startTime;
    /**
     * Primitive int, so it is 0 when unset, and the setter enforces no range such as 0 to 100.
     */
    private int studySpeed;
    private String userName;

    public String getClassHour() {
        return classHour;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFinalName() {
        return finalName;
    }

    public void setFinalName(String finalName) {
        this.finalName = finalName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStudySpeed() {
        return studySpeed;
    }

    public void setStudySpeed(int studySpeed) {
        this.studySpeed = studySpeed;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
