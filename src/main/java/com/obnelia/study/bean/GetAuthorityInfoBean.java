/*
 * Holds one authority type string with a getter and setter and no other behaviour.
 */
package com.obnelia.study.bean;

public class GetAuthorityInfoBean {
    private String authorityType;

    public String getAuthorityType() {
        return authorityType;
    }

    public void setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
    }
}
