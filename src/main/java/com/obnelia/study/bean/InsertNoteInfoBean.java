/*
 * Holds a note's id and its time position, and formats that position as a display string on
 * request.
 */
package com.obnelia.study.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;
import com.obnelia.study.tools.DateUtils;

public class InsertNoteInfoBean extends Diff {
    private String id;
    /**
     * Whole seconds kept as text. getNoteTimeString reads it, and its JSONField annotation keeps
     * that derived string out of fastjson output.
     */
    private String noteTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoteTime() {
        return noteTime;
    }

    public void setNoteTime(String noteTime) {
        this.noteTime = noteTime;
    }

    /**
     * Position of the note in the video, given in seconds, as hh:mm:ss.
     */
    @JSONField(serialize = false)
    public String getNoteTimeString() {
        // TextUtils.isEmpty is true for both null and "", so an unset time yields an empty string
        // instead of a parse error.
        if (TextUtils.isEmpty(noteTime)) {
            return "";
        }
        // Parses the seconds as a long, then casts to int, so "3725" gives 3725. Text such as
        // "1:02" throws NumberFormatException, and values past the int range wrap on the cast.
        return DateUtils.formatDuration((int) Long.parseLong(noteTime));
    }
}
