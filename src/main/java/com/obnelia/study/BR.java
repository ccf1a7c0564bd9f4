package com.obnelia.study;

/**
 * Same name-to-id table as com.caltedor.libEdImage.BR. Changing or adding an entry in only one
 * class makes one id mean different variables in the two packages.
 */
public class BR {
  /**
   * 0 is kept for _all, which stands for every bound property at once.
   */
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
