package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity;

/**
 * One picked photo or video: its file path (may be null under scoped storage), its content uri
 * as a string (the scoped path) and its MIME type.
 */
public final class MediaItem {
    private final String path;
    private final String scopedPath;
    private final String mimeType;

    public MediaItem(String path, String scopedPath, String mimeType) {
        this.path = path;
        this.scopedPath = scopedPath;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getScopedPath() {
        return scopedPath;
    }

    public String getMimeType() {
        return mimeType;
    }
}
