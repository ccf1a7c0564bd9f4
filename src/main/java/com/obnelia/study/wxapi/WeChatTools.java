/*
 * Declares an empty class with no members or behaviour.
 */
package com.obnelia.study.wxapi;

public class WeChatTools {
}
