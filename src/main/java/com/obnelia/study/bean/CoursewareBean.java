/*
 * Describes one courseware node. children holds nested nodes, parentId and parentFlag relate a
 * node to its parent, and last and next point at other nodes, while a StudentStudyRecordBean and a
 * list of Know entries carry counters, ids and file details. The getters getSpeedInt and
 * getSpeedStr turn the double speed into an int and a label, and they are kept out of fastjson
 * output. The class extends BaseObservable and implements Serializable, so every nested type it
 * stores must be Serializable too.
 */
package com.obnelia.study.bean;

import androidx.databinding.BaseObservable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * BaseObservable does not implement Serializable, so Java serialization skips its state and runs
 * its no-arg constructor when reading an instance back. No setter shown here raises a
 * property-change notification itself.
 */
public class CoursewareBean extends BaseObservable implements Serializable {
    /**
     * An int flag rather than a boolean, 0 until set, with its accepted values decided by callers.
     */
    private int allowDownload;
    /**
     * The three Date fields (cellFixedPublishTime, fixedPublishTime, topicFixedPublishTime) start
     * null, and the getters return the stored Date object itself.
     */
    private Date cellFixedPublishTime;
    /**
     * Starts as an empty ArrayList, so getChildren returns a usable list until setChildren is
     * given null.
     */
    private List<CoursewareBean> children = new ArrayList<>();
    private String classId;
    private String content;
    private int controlType;
    private String courseDesignId;
    private String courseDesignName;
    private String courseId;
    private String courseInfoId;
    private String examId;
    private String fileType;
    private String fileUrl;
    private Date fixedPublishTime;
    private String id;
    private String isRecovery;
    /**
     * Public and starting null, unlike children, so callers must handle a missing list before
     * iterating.
     */
    public List<Know> knowledgeExplainStudyDetails;
    /**
     * last and next refer to other CoursewareBean objects, so serializing one node also writes
     * every node reachable through children, last and next.
     */
    private CoursewareBean last;
    private String linkUrl;
    private boolean look;
    private String name;
    private CoursewareBean next;
    private String parentId;
    /**
     * Kept as a double; the two derived getters below give its int and string forms.
     */
    private double speed;
    /**
     * Starts as a new empty record, so getStudentStudyRecord returns a non-null value unless a
     * caller stores null.
     */
    private StudentStudyRecordBean studentStudyRecord = new StudentStudyRecordBean();
    private Date topicFixedPublishTime;
    /**
     * isAdded, isChecked, isEnd, parentFlag and teachDesignId have no accessors; code reads and
     * writes them directly, and they start false, false, false, 0 and null.
     */
    public boolean isAdded;
    public boolean isChecked;
    public boolean isEnd;
    public int parentFlag;
    public String teachDesignId;

    public int getAllowDownload() {
        return allowDownload;
    }

    public void setAllowDownload(int allowDownload) {
        this.allowDownload = allowDownload;
    }

    public Date getCellFixedPublishTime() {
        return cellFixedPublishTime;
    }

    public void setCellFixedPublishTime(Date cellFixedPublishTime) {
        this.cellFixedPublishTime = cellFixedPublishTime;
    }

    public List<CoursewareBean> getChildren() {
        return children;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setChildren(List<CoursewareBean> children) {
        this.children = children;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getControlType() {
        return controlType;
    }

    public void setControlType(int controlType) {
        this.controlType = controlType;
    }

    public String getCourseDesignId() {
        return courseDesignId;
    }

    public void setCourseDesignId(String courseDesignId) {
        this.courseDesignId = courseDesignId;
    }

    public String getCourseDesignName() {
        return courseDesignName;
    }

    public void setCourseDesignName(String courseDesignName) {
        this.courseDesignName = courseDesignName;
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

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Date getFixedPublishTime() {
        return fixedPublishTime;
    }

    public void setFixedPublishTime(Date fixedPublishTime) {
        this.fixedPublishTime = fixedPublishTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsRecovery() {
        return isRecovery;
    }

    public void setIsRecovery(String isRecovery) {
        this.isRecovery = isRecovery;
    }

    public List<Know> getKnowledgeExplainStudyDetails() {
        return knowledgeExplainStudyDetails;
    }

    public void setKnowledgeExplainStudyDetails(List<Know> knowledgeExplainStudyDetails) {
        this.knowledgeExplainStudyDetails = knowledgeExplainStudyDetails;
    }

    public CoursewareBean getLast() {
        return last;
    }

    public void setLast(CoursewareBean last) {
        this.last = last;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public boolean isLook() {
        return look;
    }

    public void setLook(boolean look) {
        this.look = look;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CoursewareBean getNext() {
        return next;
    }

    public void setNext(CoursewareBean next) {
        this.next = next;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    /**
     * Excluded from fastjson serialization, so output carries speed and not this derived value.
     */
    @JSONField(serialize = false)
    public int getSpeedInt() {
        // The cast truncates toward zero: 99.9 gives 99 and -0.5 gives 0. NaN gives 0, and values
        // beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE.
        return (int) speed;
    }

    /**
     * Progress percentage for the "已学:x%" labels, at most two decimals and no trailing zeros.
     */
    @JSONField(serialize = false)
    public String getSpeedStr() {
        // BigDecimal.valueOf uses the double's shortest decimal text, then rounds HALF_UP to two
        // places and strips zeros. So 12.345 gives "12.35", 50.0 gives "50" (toPlainString avoids
        // "5E+1"), and 99.996 gives "100" while getSpeedInt gives 99. NaN or infinity makes
        // valueOf throw NumberFormatException.
        return BigDecimal.valueOf(speed).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public StudentStudyRecordBean getStudentStudyRecord() {
        return studentStudyRecord;
    }

    public void setStudentStudyRecord(StudentStudyRecordBean studentStudyRecord) {
        this.studentStudyRecord = studentStudyRecord;
    }

    public Date getTopicFixedPublishTime() {
        return topicFixedPublishTime;
    }

    public void setTopicFixedPublishTime(Date topicFixedPublishTime) {
        this.topicFixedPublishTime = topicFixedPublishTime;
    }

    /**
     * Serializable because the outer class holds one in a field, and a non-serializable value
     * there would make Java serialization fail.
     */
    public static class StudentStudyRecordBean implements Serializable {
        /**
         * actualNum and lastNum are Integer objects that start at 0, while totalNum starts null.
         */
        private Integer actualNum = 0;
        private String classId;
        private String courseInfoId;
        private int knowActualNum;
        private Integer lastNum = 0;
        private String resourceId;
        private int resourceTotalNum;
        private String sourceId;
        /**
         * An int here, unlike the double speed of the outer class, so the two values can differ in
         * precision.
         */
        private int speed;
        private String studentId;
        private int studyTime;
        /**
         * Null until set, so unboxing getTotalNum into an int before a value arrives throws
         * NullPointerException.
         */
        private Integer totalNum;
        private String type;

        public Integer getActualNum() {
            return actualNum;
        }

        public void setActualNum(Integer actualNum) {
            this.actualNum = actualNum;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getCourseInfoId() {
            return courseInfoId;
        }

        public void setCourseInfoId(String courseInfoId) {
            this.courseInfoId = courseInfoId;
        }

        public int getKnowActualNum() {
            return knowActualNum;
        }

        public void setKnowActualNum(int knowActualNum) {
            this.knowActualNum = knowActualNum;
        }

        public Integer getLastNum() {
            return lastNum;
        }

        public void setLastNum(Integer lastNum) {
            this.lastNum = lastNum;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public int getResourceTotalNum() {
            return resourceTotalNum;
        }

        public void setResourceTotalNum(int resourceTotalNum) {
            this.resourceTotalNum = resourceTotalNum;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public int getStudyTime() {
            return studyTime;
        }

        public void setStudyTime(int studyTime) {
            this.studyTime = studyTime;
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Serializable because knowledgeExplainStudyDetails stores these in a list on the outer class;
     * all three int counters start at 0.
     */
    public static class Know implements Serializable {
        private int actualNum;
        private String fileName;
        private String fileType;
        private String fileUrl;
        private int lastNum;
        private String resourceId;
        private int totalNum;

        public int getActualNum() {
            return actualNum;
        }

        public void setActualNum(int actualNum) {
            this.actualNum = actualNum;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getLastNum() {
            return lastNum;
        }

        public void setLastNum(int lastNum) {
            this.lastNum = lastNum;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }

    /**
     * Not Serializable, and no field of CoursewareBean holds one, so it never takes part in that
     * class's Java serialization.
     */
    public static class FileUrl {
        private String fileName;
        private String ossGenUrl;
        private String ossOriUrl;
        private String url;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getOssGenUrl() {
            return ossGenUrl;
        }

        public void setOssGenUrl(String ossGenUrl) {
            this.ossGenUrl = ossGenUrl;
        }

        public String getOssOriUrl() {
            return ossOriUrl;
        }

        public void setOssOriUrl(String ossOriUrl) {
            this.ossOriUrl = ossOriUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
