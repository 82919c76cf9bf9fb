/*
 * Holds static lists of visits, missing visits, resolved visits and mismatched entity ids that any
 * code can reach; the references are final, but the lists stay mutable and unsynchronized.
 */
package com.syrodex.mobile.core.datahealthcheck;

import com.syrodex.mobile.database.room.entities.ITaskIds;
import com.syrodex.mobile.database.room.entities.Task;

import java.util.ArrayList;
import java.util.List;

public class HealthCheckVisitsHolder {

    public final static List<Task> visits = new ArrayList<>();
    public final static List<Task> missingVisits = new ArrayList<>();
    public final static List<ITaskIds> resolvedVisits = new ArrayList<>();

    // Ids of the mismatched entities
    public final static List<String> mismatchEntityIds = new ArrayList<>();

}
