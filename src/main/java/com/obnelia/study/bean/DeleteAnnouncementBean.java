/*
 * Holds the two ids used to delete an announcement, the announcement's own id and its class's id,
 * as plain String properties that start null.
 */
package com.obnelia.study.bean;

public class DeleteAnnouncementBean {
    private String announcementId;
    private String classId;

    public String getAnnouncementId() {
        return announcementId;
    }

    public void setAnnouncementId(String announcementId) {
        this.announcementId = announcementId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
