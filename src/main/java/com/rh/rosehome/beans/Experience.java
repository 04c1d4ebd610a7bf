/*
 * Plain holder for one growing-experience pair of value and better text.
 */
package com.rh.rosehome.beans;

//养花经验
public class Experience {
    public String value;
    public String better;
}
