/*
 * Declares an empty response class that holds no fields or behaviour.
 */
package com.syrodex.mobile.core.apiv3.response

class DummyResponse {
}
