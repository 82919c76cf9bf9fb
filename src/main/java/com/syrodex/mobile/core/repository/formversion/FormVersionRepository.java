/*
 * Contract for resolving a form version id from a form and version.
 */
package com.syrodex.mobile.core.repository.formversion;

public interface FormVersionRepository {
    long getFormVersionId(long formId, long version);
}
