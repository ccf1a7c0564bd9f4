/*
 * Bare name and id pair held in two public fields, with no accessors.
 */
package com.obnelia.study.bean;

public class ResourcesBreadCrumbBean {

    public String name;
    public String id;
}
