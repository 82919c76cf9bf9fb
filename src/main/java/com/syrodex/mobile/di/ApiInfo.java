/*
 * Runtime-retained injection qualifier that distinguishes bindings sharing a type.
 */
package com.syrodex.mobile.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface ApiInfo {
}
