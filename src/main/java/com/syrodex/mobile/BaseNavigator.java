/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.syrodex.mobile;

public interface BaseNavigator {
}
