/*
 * Declares an empty class with no fields and no behaviour.
 */
package com.syrodex.mobile.core.apiv3.request

class DummyRequest();
