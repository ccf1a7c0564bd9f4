/*
 * An unchecked exception whose message MyCrashHandler shows to the user as is.
 */
package com.obnelia.study.base;

public class BaseServerException extends RuntimeException {
    public BaseServerException(String msg) {
        super(msg);
    }
}
