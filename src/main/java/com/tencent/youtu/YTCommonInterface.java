package com.tencent.youtu;

/**
 * Plain stand-in of the face SDK's licence entry point. The vendor's licence verification is not
 * here, so no licence can be verified: every call fails and the features it unlocks stay locked.
 */
public final class YTCommonInterface {
    /** Returned when a licence cannot be verified. */
    public static final int ERROR_LICENCE_NOT_VERIFIED = -1;

    private YTCommonInterface() {
    }

    /**
     * @return 0 when the licence was accepted, otherwise an error code
     */
    public static int initAuthByString(String licence, String secret) {
        return ERROR_LICENCE_NOT_VERIFIED;
    }

    /** Whether a licence was accepted: never, here. */
    static boolean isAuthorized() {
        return false;
    }
}
