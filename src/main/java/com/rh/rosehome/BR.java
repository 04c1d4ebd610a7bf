/*
 * Integer ids for bindable property names. `_all` is 0, and the remaining 28 names are numbered 1
 * to 28 in alphabetical order. Each id stands for one named variable or property, such as `code`,
 * which `CountryCodeAdapter` sets through `setCode`.
 */
package com.rh.rosehome;

public class BR {
  /**
   * Id 0 is kept for `_all` and sits apart from the named entries. The alphabetical numbering
   * means adding a name shifts the ids of every later name.
   */
  public static final int _all = 0;

  public static final int article = 1;

  public static final int attention = 2;

  public static final int authorizedUnit = 3;

  public static final int awardInfo = 4;

  public static final int brand = 5;

  public static final int code = 6;

  public static final int comment = 7;

  public static final int ctx = 8;

  public static final int flower = 9;

  public static final int flowerDetail = 10;

  public static final int flowerDetails = 11;

  public static final int flowerPlant = 12;

  public static final int icon = 13;

  public static final int img = 14;

  public static final int isBlack = 15;

  public static final int lifeCycleOwner = 16;

  public static final int messageInfo = 17;

  public static final int myPraise = 18;

  public static final int name = 19;

  public static final int notes = 20;

  public static final int notice = 21;

  public static final int rank = 22;

  public static final int resource = 23;

  public static final int tag = 24;

  public static final int title = 25;

  public static final int topic = 26;

  public static final int user = 27;

  public static final int userDiary = 28;
}
