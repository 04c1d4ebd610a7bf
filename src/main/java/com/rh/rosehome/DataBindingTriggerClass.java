/*
 * An empty public class with no fields, methods or behavior.
 */
package com.rh.rosehome;

public class DataBindingTriggerClass {}
