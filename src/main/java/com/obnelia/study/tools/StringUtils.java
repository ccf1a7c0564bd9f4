package com.obnelia.study.tools;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {
    private static final String[] CN_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] CN_UNITS = {"", "十", "百", "千"};
    // Percent escapes of '%' and '+', which stay escaped in encodeString's output.
    private static final Pattern KEPT_ESCAPES = Pattern.compile("%25|%2B", Pattern.CASE_INSENSITIVE);

    /**
     * True when any of the values is null or has no characters (a value that is not text counts
     * by its text form).
     */
    public static boolean isEmpty(Object... values) {
        if (values == null || values.length == 0) {
            return true;
        }
        for (Object value : values) {
            if (value == null || (value instanceof CharSequence ? ((CharSequence) value).length() == 0 : String.valueOf(value).isEmpty())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when every value has at least one character.
     */
    public static boolean isNotEmpty(Object... values) {
        return !isEmpty(values);
    }

    /**
     * Option index to its letter: 0 is "A", 25 is "Z", 26 is "AA".
     */
    public static String index2letters(int index) {
        StringBuilder sb = new StringBuilder();
        int i = index;
        do {
            sb.insert(0, (char) ('A' + i % 26));
            i = i / 26 - 1;
        } while (i >= 0);
        return sb.toString();
    }

    /**
     * Chapter number in Chinese numerals: 1 is "一", 10 is "十", 21 is "二十一", 105 is "一百零五".
     */
    public static String int2String(int number) {
        if (number == 0) {
            return CN_DIGITS[0];
        }
        if (number < 0) {
            return "负" + int2String(-number);
        }
        if (number >= 10000) {
            int high = number / 10000;
            int low = number % 10000;
            String lowText = low == 0 ? "" : (low < 1000 ? CN_DIGITS[0] : "") + int2String(low);
            return int2String(high) + "万" + lowText;
        }
        String digits = String.valueOf(number);
        StringBuilder sb = new StringBuilder();
        boolean pendingZero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            int unit = digits.length() - 1 - i;
            if (d == 0) {
                pendingZero = sb.length() > 0;
                continue;
            }
            if (pendingZero) {
                sb.append(CN_DIGITS[0]);
                pendingZero = false;
            }
            // 10 to 19 are read "十", "十一" ... without a leading "一".
            if (!(d == 1 && unit == 1 && sb.length() == 0)) {
                sb.append(CN_DIGITS[d]);
            }
            sb.append(CN_UNITS[unit]);
        }
        return sb.toString();
    }

    /**
     * URL-encodes a query value as UTF-8 (a literal % becomes %25).
     */
    public static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Takes a URL-encoded JSON text and decodes it again, except the escapes of '%' (%25) and
     * '+' (%2B): the result is the JSON with those two characters escaped, as the server expects.
     */
    public static String encodeString(String encoded) {
        if (encoded == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Matcher matcher = KEPT_ESCAPES.matcher(encoded);
        int start = 0;
        try {
            while (matcher.find()) {
                sb.append(URLDecoder.decode(encoded.substring(start, matcher.start()), "UTF-8"));
                sb.append(matcher.group().toUpperCase());
                start = matcher.end();
            }
            sb.append(URLDecoder.decode(encoded.substring(start), "UTF-8"));
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
            return encoded;
        }
        return sb.toString();
    }

    /**
     * ARGB colour to "#RRGGBB" (alpha is dropped).
     */
    public static String color2Hex(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public static String MD5(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
