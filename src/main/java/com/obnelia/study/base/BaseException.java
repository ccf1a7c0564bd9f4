/*
 * Checked exception that can be constructed only from a message string.
 */
package com.obnelia.study.base;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
