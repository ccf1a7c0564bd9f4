package com.obnelia.study.bean;

import com.obnelia.study.base.Diff;

public class IntroduceAnnouncementsInfoBean extends Diff {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
