/*
 * Plain holder of two public mutable strings, with no accessors or checks.
 */
package com.syrodex.mobile.database.room.entities;

public class Links {

    public String rel;

    public String href;
}
