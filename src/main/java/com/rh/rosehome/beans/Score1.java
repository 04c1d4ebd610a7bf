/*
 * Holds the same ten score slots as Score but as text; each String starts null, so callers must
 * check and parse before doing arithmetic.
 */
package com.rh.rosehome.beans;

public class Score1 {

    public String score1;
    public String score2;
    public String score3;
    public String score4;
    public String score5;
    public String score6;
    public String score7;
    public String score8;
    public String score9;
    public String score10;
}
