/*
 * Pairs a boxed Float score with a name; the empty constructor leaves both null, so unboxing score
 * without a check throws.
 */
package com.rh.rosehome.beans;

public class ScoreDetails {
    public Float score;
    public String name;

    public ScoreDetails(){}

    public ScoreDetails(Float score, String name) {
        this.score = score;
        this.name = name;
    }
}
