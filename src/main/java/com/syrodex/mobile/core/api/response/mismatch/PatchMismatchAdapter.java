/*
 * Serializes a MismatchRequest into a JSON object that holds a single field, which its issue type
 * selects, so Gson can use it as a TypeAdapter for PATCH bodies.
 */
package com.syrodex.mobile.core.api.response.mismatch;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.syrodex.mobile.core.api.request.MismatchRequest;
import com.syrodex.mobile.core.enums.MismatchIssueType;

import java.io.IOException;

public class PatchMismatchAdapter extends TypeAdapter<MismatchRequest> {

    static final String IS_DELETED = "isDeleted";
    static final String ISSUE_TYPE = "issueType";

    @Override
    public void write(JsonWriter out, MismatchRequest value) throws IOException {
        out.beginObject();
        // A CLEAN_SYNC_FAILED request sends only issueType, and every other type sends only
        // isDeleted. Both value and its issueType must be non-null, or this equals call throws.
        if (value.issueType.equals(MismatchIssueType.CLEAN_SYNC_FAILED.name())) {
            out.name(ISSUE_TYPE);
            out.value(value.issueType);
        } else {
            out.name(IS_DELETED);
            out.value(value.isDeleted);
        }
        out.endObject();
    }

    @Override
    public MismatchRequest read(JsonReader in) throws IOException {
        return null;
    }
}
