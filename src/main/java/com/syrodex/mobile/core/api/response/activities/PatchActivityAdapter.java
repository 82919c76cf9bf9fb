/*
 * Writes a locally edited Activity as the JSON body for updating it on the server; read returns
 * null for any input, so the adapter only serializes. write always emits the description, status,
 * completion time, code id, completer id and the comment array. It adds tenantVisitId only when
 * that id is set, and adds the measurement fields that match the activity type.
 */
package com.syrodex.mobile.core.api.response.activities;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.syrodex.mobile.database.room.entities.Activity;
import com.syrodex.mobile.database.room.entities.Comment;
import com.syrodex.mobile.database.util.Utility;

import java.io.IOException;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

public class PatchActivityAdapter extends TypeAdapter<Activity> {
    public PatchActivityAdapter() {
    }

    @Override
    public void write(JsonWriter writer, Activity activity) throws IOException {
        // Dates are written in UTC with milliseconds and a numeric offset, so the offset part is
        // always +0000.
        FastDateFormat format = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"));

        writer.beginObject();
        writer.name("description").value(activity.getDescription());
        writer.name("status").value(activity.getStatus());
        writer.name("completedDateTime").value(Utility.getDate(activity.getCompletedDateTime(), format));
        writer.name("activityCodeId").value(activity.getActivityCodeId());
        writer.name("completedById").value(activity.getCompletedById());

        if (activity.getTenantVisitId() != null) {
            writer.name("tenantVisitId").value(activity.getTenantVisitId());
        }

        // The type is compared ignoring case, like the switch used when pages are stored, and
        // other types carry no measurement fields. A null type throws.
        if (activity.getType().equalsIgnoreCase("Weight")) {
            writer.name("weight").value(activity.getWeight());
        } else if (activity.getType().equalsIgnoreCase("Vitals")) {
            writer.name("systolic").value(activity.getSystolic());
            writer.name("diastolic").value(activity.getDiastolic());
            writer.name("pulseRate").value(activity.getPulseRate());
        } else if (activity.getType().equalsIgnoreCase("Fluid")) {
            writer.name("offered").value(activity.getOffered());
            writer.name("drunk").value(activity.getDrunk());
            writer.name("discharged").value(activity.getDischarged());
        } else if (activity.getType().equalsIgnoreCase("Blood Sugar")) {
            writer.name("bloodSugar").value(activity.getBloodSugar());
        }

        // Every comment is sent with only its content and update time. The comment list must be
        // non-null, and an empty list gives an empty array.
        writer.name("comments");
        writer.beginArray();
        for (Comment comment : activity.getComments()) {
            writer.beginObject();
            writer.name("content").value(comment.getContent());
            writer.name("updatedDateTime").value(Utility.getDate(comment.getUpdatedDateTime(), format));
            writer.endObject();
        }
        writer.endArray();

        writer.endObject();
    }

    @Override
    public Activity read(JsonReader reader) throws IOException {
        return null;
    }
}
