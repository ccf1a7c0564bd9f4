/*
 * Links a note id to a time in seconds and turns that time into display text through DateUtils.
 * The class extends Diff.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;
import com.obnelia.study.tools.DateUtils;

public class ActiveInsertNoteInfoBean extends Diff {
    private String id;
    private String noteId;
    /**
     * Text holding a whole number of seconds, which getNoteTimeString parses.
     */
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    /**
     * Position of the note in the video, given in seconds, as hh:mm:ss.
     */
    @JSONField(serialize = false)
    public String getNoteTimeString() {
        // Null or empty time yields an empty string, so Long.parseLong is never reached with
        // nothing to parse.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // For example, "3725" is parsed and passed on as 3725. Non-numeric text throws
        // NumberFormatException.
        return DateUtils.formatDuration((int) Long.parseLong(time));
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
