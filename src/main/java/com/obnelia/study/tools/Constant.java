package com.obnelia.study.tools;

/**
 * Request codes used with startActivityForResult.
 */
public class Constant {
    /** Picking the grade file to import (UiUtils.showImportGradesDialog). */
    public static final int DOWNLOAD_STUDENT_GRADE_FILE = 0x2001;
}
