package com.caltedor.libEdImage;

/**
 * Binding variable ids, numbered from 0 in alphabetical order of name. Every value matches
 * com.obnelia.study.BR, so an id taken from either class names the same variable.
 */
public class BR {
    public static final int _all = 0;
    public static final int baseModel = 1;
    public static final int bean = 2;
    public static final int classModel = 3;
    public static final int clipViewModel = 4;
    public static final int content = 5;
    public static final int deptName = 6;
    public static final int discussType = 7;
    public static final int discussTypeName = 8;
    public static final int discussTypeView = 9;
    public static final int filePath = 10;
    public static final int isCheckedView = 11;
    public static final int isOpen = 12;
    public static final int isSelect = 13;
    public static final int item = 14;
    public static final int likeNumber = 15;
    public static final int model = 16;
    public static final int position = 17;
    public static final int presenter = 18;
    public static final int replyNumberView = 19;
    public static final int star = 20;
    public static final int studentCount = 21;
    public static final int text = 22;
    public static final int title2 = 23;
    public static final int url = 24;
}
