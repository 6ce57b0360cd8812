/*
 * Integer ids for the bindable variable names used by the layouts. Ids run 0 to 16, and
 * DataBinderMapperImpl's InnerBrLookup maps these same numbers back to their names.
 */
package com.fennora.driftingbottle;

public class BR {
  /**
   * Id 0 is the reserved "_all" entry rather than a layout variable; the handler ids start at 1.
   */
  public static final int _all = 0;

  public static final int browseHandle = 11;

  public static final int carHandler = 4;

  public static final int centerHandler = 2;

  public static final int chatHandler = 10;

  public static final int driftingBottleHandler = 16;

  public static final int editHandler = 3;

  public static final int feedBackHandler = 1;

  public static final int houseHandler = 12;

  public static final int improveHandler = 14;

  public static final int loginHandler = 15;

  public static final int mainHandler = 13;

  public static final int messageHandle = 8;

  public static final int myHandler = 5;

  public static final int settingHandler = 6;

  public static final int studyHandler = 7;

  public static final int userHandler = 9;
}
