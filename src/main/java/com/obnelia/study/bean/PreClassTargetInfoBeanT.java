/*
 * Groups five categories: competency, knowledge, literacy, teaching difficulty and teaching focus.
 * Each category has two lists of ContentDTO entries and an int save value, and the class also
 * holds course, course-info and teach identifiers and a save-content-type string. Every member is
 * a plain accessor pair, so data goes in through setters and comes out through getters unchanged.
 * The getters return the stored list reference itself, so changes made through a returned list
 * show up in this object. ContentDTO, nested at the end, is the entry type all ten lists share,
 * pairing a text with a sort number kept as a string.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

import java.util.List;

public class PreClassTargetInfoBeanT {
    /**
     * This list and competencyContentList share a type but are separate fields. Nothing in the
     * class copies one into the other, so setting one leaves the other as it was, possibly null.
     */
    private List<ContentDTO> competencyContent;
    private List<ContentDTO> competencyContentList;
    /**
     * An int, so it reads 0 when never set. The other four save fields follow the same rule.
     */
    private int competencySave;
    private String courseId;
    private String courseInfoId;
    private List<ContentDTO> knowledgeContent;
    private List<ContentDTO> knowledgeContentList;
    private int knowledgeSave;
    private List<ContentDTO> literacyContent;
    private List<ContentDTO> literacyContentList;
    private int literacySave;
    /**
     * A free-form string whose value is never checked, and it stays null until a caller sets it.
     */
    private String saveContentType;
    private List<ContentDTO> teachDifficultContent;
    private List<ContentDTO> teachDifficultContentList;
    private int teachDifficultSave;
    private List<ContentDTO> teachFocusContent;
    private List<ContentDTO> teachFocusContentList;
    private int teachFocusSave;
    /**
     * Null until set, like courseId and courseInfoId. The class accepts any string without
     * checking it.
     */
    private String teachId;

    public List<ContentDTO> getCompetencyContent() {
        return competencyContent;
    }

    public void setCompetencyContent(List<ContentDTO> competencyContent) {
        this.competencyContent = competencyContent;
    }

    public List<ContentDTO> getCompetencyContentList() {
        return competencyContentList;
    }

    public void setCompetencyContentList(List<ContentDTO> competencyContentList) {
        this.competencyContentList = competencyContentList;
    }

    public int getCompetencySave() {
        return competencySave;
    }

    public void setCompetencySave(int competencySave) {
        this.competencySave = competencySave;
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

    public List<ContentDTO> getKnowledgeContent() {
        return knowledgeContent;
    }

    public void setKnowledgeContent(List<ContentDTO> knowledgeContent) {
        this.knowledgeContent = knowledgeContent;
    }

    public List<ContentDTO> getKnowledgeContentList() {
        return knowledgeContentList;
    }

    public void setKnowledgeContentList(List<ContentDTO> knowledgeContentList) {
        this.knowledgeContentList = knowledgeContentList;
    }

    public int getKnowledgeSave() {
        return knowledgeSave;
    }

    public void setKnowledgeSave(int knowledgeSave) {
        this.knowledgeSave = knowledgeSave;
    }

    public List<ContentDTO> getLiteracyContent() {
        return literacyContent;
    }

    public void setLiteracyContent(List<ContentDTO> literacyContent) {
        this.literacyContent = literacyContent;
    }

    public List<ContentDTO> getLiteracyContentList() {
        return literacyContentList;
    }

    public void setLiteracyContentList(List<ContentDTO> literacyContentList) {
        this.literacyContentList = literacyContentList;
    }

    public int getLiteracySave() {
        return literacySave;
    }

    public void setLiteracySave(int literacySave) {
        this.literacySave = literacySave;
    }

    public String getSaveContentType() {
        return saveContentType;
    }

    public void setSaveContentType(String saveContentType) {
        this.saveContentType = saveContentType;
    }

    public List<ContentDTO> getTeachDifficultContent() {
        return teachDifficultContent;
    }

    public void setTeachDifficultContent(List<ContentDTO> teachDifficultContent) {
        this.teachDifficultContent = teachDifficultContent;
    }

    public List<ContentDTO> getTeachDifficultContentList() {
        return teachDifficultContentList;
    }

    public void setTeachDifficultContentList(List<ContentDTO> teachDifficultContentList) {
        this.teachDifficultContentList = teachDifficultContentList;
    }

    public int getTeachDifficultSave() {
        return teachDifficultSave;
    }

    public void setTeachDifficultSave(int teachDifficultSave) {
        this.teachDifficultSave = teachDifficultSave;
    }

    public List<ContentDTO> getTeachFocusContent() {
        return teachFocusContent;
    }

    public void setTeachFocusContent(List<ContentDTO> teachFocusContent) {
        this.teachFocusContent = teachFocusContent;
    }

    public List<ContentDTO> getTeachFocusContentList() {
        return teachFocusContentList;
    }

    public void setTeachFocusContentList(List<ContentDTO> teachFocusContentList) {
        this.teachFocusContentList = teachFocusContentList;
    }

    public int getTeachFocusSave() {
        return teachFocusSave;
    }

    public void setTeachFocusSave(int teachFocusSave) {
        this.teachFocusSave = teachFocusSave;
    }

    public String getTeachId() {
        return teachId;
    }

    public void setTeachId(String teachId) {
        this.teachId = teachId;
    }

    /**
     * The entry type for every content list above. It extends Diff and adds only a text and an
     * order key.
     */
    public static class ContentDTO extends Diff {
        private String content;
        /**
         * Kept as a String, so sorting by it compares text rather than numbers. For example, "10"
         * orders before "9" under String.compareTo, which matters if a caller sorts entries by
         * this value.
         */
        private String sortNo;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSortNo() {
            return sortNo;
        }

        public void setSortNo(String sortNo) {
            this.sortNo = sortNo;
        }
    }
}
