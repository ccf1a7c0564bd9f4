/*
 * Pairs a date string with the meetings listed under it, as public fields without accessors.
 */
package com.obnelia.study.zhjys.bean;

import java.util.List;

public class MeetLevelIIBean {
    public String date;
    public List<MeetBean> meets;
}
