/*
 * Each getter and setter here forwards as is to the wrapped WebSettings, and appCachePath is the
 * only state kept on this side. The two app cache setters go through invokeIfPresent, which looks
 * the method up by name and parameter type on the settings object at call time, so this class
 * needs neither method at compile time. A method that cannot be found or called is skipped
 * silently, leaving that setting as it was.
 */
package com.tencent.wemeet.websdk.wmwebview;

import android.webkit.WebSettings;

import java.lang.reflect.Method;

/**
 * The settings of the engine a WmWebView created. Both engines hand out android.webkit.WebSettings,
 * so every call goes to the one wrapped here. The app cache calls are gone from newer platforms:
 * they are passed on only where the platform still has the method (the path is also kept here).
 */
public class WebSettings2 {
    private final WebSettings settings;
    /**
     * Starts empty and follows every setAppCachePath call, even where the platform has no such
     * method, so getAppCachePath returns the last path given, not one read from the engine.
     */
    private String appCachePath = "";

    public WebSettings2(WebSettings settings) {
        this.settings = settings;
    }

    public boolean getJavaScriptEnabled() {
        return settings.getJavaScriptEnabled();
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public String getUserAgentString() {
        return settings.getUserAgentString();
    }

    public void setUserAgentString(String userAgent) {
        settings.setUserAgentString(userAgent);
    }

    public String getAppCachePath() {
        return appCachePath;
    }

    public void setAppCachePath(String path) {
        appCachePath = path;
        invokeIfPresent("setAppCachePath", String.class, path);
    }

    public void setAppCacheEnabled(boolean enabled) {
        // boolean.class, not Boolean.class: getMethod has to match the primitive parameter, and
        // invoke unboxes the boxed value passed in.
        invokeIfPresent("setAppCacheEnabled", boolean.class, enabled);
    }

    private void invokeIfPresent(String name, Class<?> type, Object value) {
        // ReflectiveOperationException covers NoSuchMethodException for an absent method and
        // IllegalAccessException and InvocationTargetException from invoke, so an exception thrown
        // inside the method itself is dropped as well.
        try {
            Method method = settings.getClass().getMethod(name, type);
            method.invoke(settings, value);
        } catch (ReflectiveOperationException ignored) {
            // Not on this platform any more.
        }
    }

    public boolean getUseWideViewPort() {
        return settings.getUseWideViewPort();
    }

    public void setUseWideViewPort(boolean use) {
        settings.setUseWideViewPort(use);
    }

    public boolean getDomStorageEnabled() {
        return settings.getDomStorageEnabled();
    }

    public void setDomStorageEnabled(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    public boolean getDatabaseEnabled() {
        return settings.getDatabaseEnabled();
    }

    public void setDatabaseEnabled(boolean enabled) {
        settings.setDatabaseEnabled(enabled);
    }

    public void setGeolocationEnabled(boolean enabled) {
        settings.setGeolocationEnabled(enabled);
    }

    public boolean getSupportZoom() {
        // The platform getter is named supportZoom(); the wrapper spells it getSupportZoom to
        // match its other getters.
        return settings.supportZoom();
    }

    public void setSupportZoom(boolean support) {
        settings.setSupportZoom(support);
    }

    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return settings.getJavaScriptCanOpenWindowsAutomatically();
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        settings.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    public int getCacheMode() {
        return settings.getCacheMode();
    }

    public void setCacheMode(int mode) {
        settings.setCacheMode(mode);
    }

    public int getTextZoom() {
        return settings.getTextZoom();
    }

    /**
     * A percentage: 100 is normal size, so 150 draws text one and a half times as large.
     */
    public void setTextZoom(int textZoom) {
        settings.setTextZoom(textZoom);
    }

    public boolean getBlockNetworkImage() {
        return settings.getBlockNetworkImage();
    }

    public void setBlockNetworkImage(boolean flag) {
        settings.setBlockNetworkImage(flag);
    }

    public boolean getBuiltInZoomControls() {
        return settings.getBuiltInZoomControls();
    }

    public void setBuiltInZoomControls(boolean enabled) {
        settings.setBuiltInZoomControls(enabled);
    }

    public boolean getAllowFileAccess() {
        return settings.getAllowFileAccess();
    }

    public void setAllowFileAccess(boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    public int getMixedContentMode() {
        return settings.getMixedContentMode();
    }

    public void setMixedContentMode(int mode) {
        // Takes the WebSettings MIXED_CONTENT_* constants unchanged.
        settings.setMixedContentMode(mode);
    }

    public boolean getLoadWithOverviewMode() {
        return settings.getLoadWithOverviewMode();
    }

    public void setLoadWithOverviewMode(boolean overview) {
        settings.setLoadWithOverviewMode(overview);
    }
}
