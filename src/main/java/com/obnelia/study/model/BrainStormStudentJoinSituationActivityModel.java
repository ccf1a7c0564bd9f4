/*
 * Holds screen state in public mutable fields with no methods of its own; callers assign the
 * fields directly, and unassigned beans stay null.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.BrainStormDetailInfoBeanT;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;

public class BrainStormStudentJoinSituationActivityModel extends BaseViewModel {
    public BrainStormDetailInfoBeanT brainStormDetailInfoBeanT;
    public ClassBodyBeanT classBodyBean;
    public ClassRoomBean classRoomBean;
    /**
     * Starts at zero, and nothing here ties it to the beans above.
     */
    public int totalStudentCount;
}
