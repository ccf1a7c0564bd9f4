/*
 * Mutable record for one evaluation detail, with id, text content, a string score and an integer
 * star rating, and it extends Diff.
 */
package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class StudentEvaluationDetaileInfoBean extends Diff {
    private String content;
    private String id;
    private String score;
    /**
     * Primitive int, so it is 0 when unset, and the setter imposes no range on the rating.
     */
    private int star;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
