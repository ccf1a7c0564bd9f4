/*
 * Gathers the fields that describe one course: ids, name, code, description, media links, openness
 * and professional classification, plus a list of certificate links. Each property is a private
 * field with a plain getter and setter. Nothing is validated, derived or defaulted, so unset
 * fields stay null. Flag-like and numeric values such as isOpen, isExistCertificate and totalHours
 * are Strings, so whoever fills the bean decides their format. Certificate entries are
 * CourseOneCertificateListDTO objects held in the list field.
 */
package com.obnelia.study.bean;

import java.util.List;

public class CreateCourseParamsBean {
    private String code;
    private String courseNature;
    /**
     * The setter stores the list it is given, so later changes to that list show through the
     * getter.
     */
    private List<CourseOneCertificateListDTO> courseOneCertificateList;
    private String courseProperty;
    private String description;
    private String id;
    private String imageUrl;
    /**
     * This text flag is stored independently of courseOneCertificateList, and nothing here ties
     * the two together.
     */
    private String isExistCertificate;
    private String isOpen;
    private String majorId;
    private String majorName;
    private String name;
    private String openTypeId;
    private String overviewVideo;
    /**
     * Each classification comes as an id field and a text field that are set separately; the bean
     * never keeps a pair in step.
     */
    private String professionalCategory;
    private String professionalCategoryId;
    private String professionalLevel;
    private String professionalMajor;
    private String professionalMajorId;
    /**
     * Total hours are kept as a String, so any arithmetic on them needs the caller to parse the
     * value first.
     */
    private String totalHours;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCourseNature() {
        return courseNature;
    }

    public void setCourseNature(String courseNature) {
        this.courseNature = courseNature;
    }

    public List<CourseOneCertificateListDTO> getCourseOneCertificateList() {
        return courseOneCertificateList;
    }

    /**
     * Keeps the given list itself rather than a copy, and accepts null.
     */
    public void setCourseOneCertificateList(List<CourseOneCertificateListDTO> courseOneCertificateList) {
        this.courseOneCertificateList = courseOneCertificateList;
    }

    public String getCourseProperty() {
        return courseProperty;
    }

    public void setCourseProperty(String courseProperty) {
        this.courseProperty = courseProperty;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getIsExistCertificate() {
        return isExistCertificate;
    }

    public void setIsExistCertificate(String isExistCertificate) {
        this.isExistCertificate = isExistCertificate;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getMajorId() {
        return majorId;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenTypeId() {
        return openTypeId;
    }

    public void setOpenTypeId(String openTypeId) {
        this.openTypeId = openTypeId;
    }

    public String getOverviewVideo() {
        return overviewVideo;
    }

    public void setOverviewVideo(String overviewVideo) {
        this.overviewVideo = overviewVideo;
    }

    public String getProfessionalCategory() {
        return professionalCategory;
    }

    public void setProfessionalCategory(String professionalCategory) {
        this.professionalCategory = professionalCategory;
    }

    public String getProfessionalCategoryId() {
        return professionalCategoryId;
    }

    public void setProfessionalCategoryId(String professionalCategoryId) {
        this.professionalCategoryId = professionalCategoryId;
    }

    public String getProfessionalLevel() {
        return professionalLevel;
    }

    public void setProfessionalLevel(String professionalLevel) {
        this.professionalLevel = professionalLevel;
    }

    public String getProfessionalMajor() {
        return professionalMajor;
    }

    public void setProfessionalMajor(String professionalMajor) {
        this.professionalMajor = professionalMajor;
    }

    public String getProfessionalMajorId() {
        return professionalMajorId;
    }

    public void setProfessionalMajorId(String professionalMajorId) {
        this.professionalMajorId = professionalMajorId;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    /**
     * One certificate link attached to a course: the certificate and course ids, the record id, a
     * level, and creator and creation-time text. Being static, it can be created without an outer
     * course bean. All six fields are Strings with plain accessors.
     */
    public static class CourseOneCertificateListDTO {
        private String certificateId;
        private String courseId;
        private String createBy;
        /**
         * The creation time is plain text, and no date format is enforced here.
         */
        private String createTime;
        private String id;
        private String level;

        public String getCertificateId() {
            return certificateId;
        }

        public void setCertificateId(String certificateId) {
            this.certificateId = certificateId;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
