/*
 * Carries five entries for competency, knowledge, literacy, teaching difficulty and teaching
 * focus, each as a String content paired with an int save value. The class has no logic of its
 * own. Every getter returns its field and every setter overwrites it, so callers read and write
 * the pairs independently and nothing keeps a content and its save value in step.
 */
package com.obnelia.study.bean;

public class PreClassTargetInfoBean {
    /**
     * Null until set. The class never checks or trims it, and the other four content fields behave
     * the same way.
     */
    private String competencyContent;
    /**
     * Reads 0 until setCompetencySave runs, because int fields default to zero. The other four
     * save fields behave the same way, so a reader cannot tell an unset value from an explicit 0.
     */
    private int competencySave;
    private String knowledgeContent;
    private int knowledgeSave;
    private String literacyContent;
    private int literacySave;
    private String teachDifficultContent;
    private int teachDifficultSave;
    private String teachFocusContent;
    private int teachFocusSave;

    public String getCompetencyContent() {
        return competencyContent;
    }

    public void setCompetencyContent(String competencyContent) {
        this.competencyContent = competencyContent;
    }

    public int getCompetencySave() {
        return competencySave;
    }

    public void setCompetencySave(int competencySave) {
        this.competencySave = competencySave;
    }

    public String getKnowledgeContent() {
        return knowledgeContent;
    }

    public void setKnowledgeContent(String knowledgeContent) {
        this.knowledgeContent = knowledgeContent;
    }

    public int getKnowledgeSave() {
        return knowledgeSave;
    }

    public void setKnowledgeSave(int knowledgeSave) {
        this.knowledgeSave = knowledgeSave;
    }

    public String getLiteracyContent() {
        return literacyContent;
    }

    public void setLiteracyContent(String literacyContent) {
        this.literacyContent = literacyContent;
    }

    public int getLiteracySave() {
        return literacySave;
    }

    public void setLiteracySave(int literacySave) {
        this.literacySave = literacySave;
    }

    public String getTeachDifficultContent() {
        return teachDifficultContent;
    }

    public void setTeachDifficultContent(String teachDifficultContent) {
        this.teachDifficultContent = teachDifficultContent;
    }

    public int getTeachDifficultSave() {
        return teachDifficultSave;
    }

    public void setTeachDifficultSave(int teachDifficultSave) {
        this.teachDifficultSave = teachDifficultSave;
    }

    public String getTeachFocusContent() {
        return teachFocusContent;
    }

    public void setTeachFocusContent(String teachFocusContent) {
        this.teachFocusContent = teachFocusContent;
    }

    public int getTeachFocusSave() {
        return teachFocusSave;
    }

    public void setTeachFocusSave(int teachFocusSave) {
        this.teachFocusSave = teachFocusSave;
    }
}
