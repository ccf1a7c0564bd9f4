package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity;

/**
 * One picked photo or video: its file path (may be null under scoped storage), its content uri
 * as a string (the scoped path, which Android 10 and later read as androidQPath), its MIME type,
 * its size in bytes and, once compressed, the compressed copy's path.
 */
public final class MediaItem {
    private final String path;
    private final String scopedPath;
    private final String mimeType;
    private final long size;
    private final String compressPath;

    public MediaItem(String path, String scopedPath, String mimeType) {
        this(path, scopedPath, mimeType, 0, null);
    }

    public MediaItem(String path, String scopedPath, String mimeType, long size, String compressPath) {
        this.path = path;
        this.scopedPath = scopedPath;
        this.mimeType = mimeType;
        this.size = size;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getScopedPath() {
        return scopedPath;
    }

    public String getAndroidQPath() {
        return scopedPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getSize() {
        return size;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }
}
