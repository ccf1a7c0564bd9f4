package com.obnelia.study;

/**
 * Declares no fields or methods, so it holds no state or behaviour.
 */
public class DataBindingTriggerClass {

}
