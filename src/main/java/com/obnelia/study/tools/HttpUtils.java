package com.obnelia.study.tools;

import android.text.TextUtils;

import com.zhouyou.http.model.HttpHeaders;

import java.util.regex.Pattern;

/**
 * Request headers and form checks.
 */
public class HttpUtils {

    /**
     * The Authorization header for a request: "Bearer " + token, or empty when the token is blank
     * or the text "null" (the same rule as the app's direct okhttp downloads).
     */
    public static HttpHeaders getTokenHeader(String token) {
        String authorization = TextUtils.isEmpty(token) || "null".equals(token) ? "" : "Bearer " + token;
        return new HttpHeaders("Authorization", authorization);
    }

    /**
     * 表单校验
     */
    public static class FormUtils {
        private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
        private static final Pattern NUMERIC = Pattern.compile("^\\d+$");

        /**
         * A mainland mobile number: 11 digits starting with 13 to 19.
         */
        public static boolean isPhone(String text) {
            return text != null && PHONE.matcher(text).matches();
        }

        /**
         * One or more digits and nothing else.
         */
        public static boolean isNumeric(String text) {
            return text != null && NUMERIC.matcher(text).matches();
        }
    }
}
