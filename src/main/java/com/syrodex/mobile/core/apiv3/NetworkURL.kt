/*
 * Holds endpoint path strings for three API calls, one per enum constant.
 */
package com.syrodex.mobile.core.apiv3

enum class NetworkURL(val url: String) {
    API_GET_TENANT_PREFERENCES ("v2/gettenantpreferences"),
    API_GET_TASK_TYPES ("gettasktypes"),
    API_GET_EXPENSE_TYPES ("/rest/v3/expenses")
}
