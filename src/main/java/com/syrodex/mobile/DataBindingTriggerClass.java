/*
 * Empty class with no fields or methods, so it carries no behavior.
 */
package com.syrodex.mobile;

public class DataBindingTriggerClass {
}
