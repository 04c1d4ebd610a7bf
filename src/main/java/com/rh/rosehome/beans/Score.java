/*
 * Holds ten float scores, score1 to score10, in public fields with no methods; each is 0.0f until
 * assigned.
 */
package com.rh.rosehome.beans;

public class Score {

    public float score1;
    public float score2;
    public float score3;
    public float score4;
    public float score5;
    public float score6;
    public float score7;
    public float score8;
    public float score9;
    public float score10;
}
