/*
 * Serializable set of public String fields with no accessors, all null until assigned.
 */
package com.obnelia.study.bean;

import java.io.Serializable;

public class RecordBean implements Serializable {
    public String ip;
    public String port;
    public String userid;
    public String imgurl;
    public String group;
    public String streamid;
}
