/*
 * Wraps a detail result: a state string and a list whose items reuse
 * BrainStormDetailInfoBeanT.BrainStormStudentInfo, so that nested type is shared rather than
 * defined again here.
 */
package com.obnelia.study.bean;

import java.util.List;

public class NewBrainStormDetailInfoBeanT {
    private List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> courseFaceTeachBrainVos;
    private String state;

    public List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> getCourseFaceTeachBrainVos() {
        return courseFaceTeachBrainVos;
    }

    /**
     * Stores the list reference as given.
     */
    public void setCourseFaceTeachBrainVos(List<BrainStormDetailInfoBeanT.BrainStormStudentInfo> courseFaceTeachBrainVos) {
        this.courseFaceTeachBrainVos = courseFaceTeachBrainVos;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
