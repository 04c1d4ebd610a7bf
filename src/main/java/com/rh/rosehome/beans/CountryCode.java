/*
 * Plain holder for one country entry: its code, English and Chinese names, and dialing code.
 */
package com.rh.rosehome.beans;

//国家区号
public class CountryCode {
    public String country_code;
    public String english_name;
    public String chinese_name;
    public String phone_code;
}
