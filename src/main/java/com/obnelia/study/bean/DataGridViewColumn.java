/*
 * Settings for one grid column, read and written directly through public fields.
 */
package com.obnelia.study.bean;

public class DataGridViewColumn {
    public String headerText;
    public String dataField;
    public int columnWidth;
    public boolean isEnabled;
    public int textAlign;
    public int textColor;
}
