/*
 * A response type whose database step does no work and reports true every time.
 */
package com.syrodex.mobile.core.api.response.mismatch;

import com.syrodex.mobile.core.api.response.BaseResponse;

public class PatchMismatchResponse extends BaseResponse {

    @Override
    public boolean performDBOperation() {
        return true;
    }
}
