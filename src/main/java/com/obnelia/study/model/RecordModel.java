/*
 * Serializable holder of six public string fields, with no methods or validation.
 */
package com.obnelia.study.model;

import java.io.Serializable;

public class RecordModel implements Serializable {
    public String userid;
    public String streamid;
    public String ip;
    public String group;
    public String port;
    public String imgurl;
}
