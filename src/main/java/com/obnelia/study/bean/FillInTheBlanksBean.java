/*
 * Declares an empty class with no fields or behaviour.
 */
package com.obnelia.study.bean;

public class FillInTheBlanksBean {
}
