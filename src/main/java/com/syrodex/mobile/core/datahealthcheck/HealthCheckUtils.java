package com.syrodex.mobile.core.datahealthcheck;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.entities.ITaskIds;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * HealthCheck is used to ensure fidelity and stability of data between server and local database.
 *
 * It is a process of comparisons and ultimately getting the database in line with the server
 *
 * Components:
 *
 * HealthCheckManager class is the manager for controlling the HealthCheck process
 *
 * HealthCheckVisitsState state is an enum to represent the current HealthCheck state of data synchronicity
 *
 */
public class HealthCheckUtils {

    // Sync dates before this are treated as invalid
    private static final long MINIMUM_DATE = 946684800000L; // 1/1/2000 00:00:00 GMT


    /**
     * Find visits currently missing from database
     *
     * @param dbVisits       List visits from database
     * @param serverVisits List visits from server
     *
     * @return List of visits that are missing
     */
    @NonNull
    static List<ITaskIds> findMissingVisits(@NonNull List<ITaskIds> dbVisits, final @Nullable List<Task> serverVisits) {

        // Only server visits can be reported; visits found only locally are never counted as
        // missing.
        final List<ITaskIds> missingVisits = new ArrayList<>();

        // A null or empty server list yields no missing visits.
        if (serverVisits != null && !serverVisits.isEmpty()) {
            LogFile.log(App.getContext(), "HealthCheckUtils Validating " + dbVisits.size() + " local visit(s) with " + serverVisits.size() + " remote visits");
            // If two local visits share a tenantTaskId, the later one replaces the earlier in the
            // map.
            Map<String, ITaskIds> dbVisitsMap = visitsToMap(dbVisits);

            for (Task serverVisit : serverVisits) {
                if (serverVisit != null) {
                    // Null server entries are skipped; a null tenantTaskId matches a local visit
                    // whose tenantTaskId is also null.
                    ITaskIds dbVisit = dbVisitsMap.get(serverVisit.getTenantTaskId());
                    // Missing means no local visit with that tenantTaskId, or one whose start time
                    // differs.
                    if (dbVisit == null || !dbVisit.startTimeIsEqual(serverVisit)) {
                        missingVisits.add(serverVisit);
                        LogFile.log(App.getContext(), "HealthCheckUtils Visit missing mismatch - " + serverVisit.getId());
                    }
                }
            }
        }

        if(missingVisits.isEmpty()) {
            LogFile.log(App.getContext(), "HealthCheckUtils Visits validated, no mismatch");
        }
        else {
            LogFile.log(App.getContext(), "HealthCheckUtils Visits validated, found " + missingVisits.size() + " mismatches: " + visitsToVisitLog(missingVisits));
        }

        L.w("findMissingVisits db list:", dbVisits.size(), ", server list:", serverVisits == null ? -1 : serverVisits.size(), ". Missing visits:", missingVisits.size());

        return missingVisits;
    }

    /**
     * Turn json set into visits list of visits
     *
     * @param visitsJsonSet
     *
     * @return
     */
    @NonNull
    static List<ITaskIds> visitsFromJsonSet(final Set<String> visitsJsonSet) {

        final Gson gson = new Gson();

        final List<ITaskIds> visits = new ArrayList<>();

        // The set must not be null; empty strings and entries that fail to parse are skipped and
        // do not stop the loop.
        for (String json : visitsJsonSet) {
            try {
                if (Strings.notEmpty(json)) {
                    // Always read back as Task, whatever concrete type was serialised.
                    ITaskIds v = gson.fromJson(json, Task.class);
                    if (v != null) visits.add(v);
                }
            } catch (Exception e) {
                L.e("visitsFromJsonSet error", e.getMessage(), json);
            }
        }

        return visits;
    }

    /**
     * Turn ITaskIds into Json
     *
     * @param v ITaskIds object
     *
     * @return json String
     */
    static String visitToJson(final ITaskIds v) {
        // Returns null for a null visit or a serialisation failure; callers drop empty results.
        if (v != null) {
            try {
                final Gson gson = new Gson();
                return gson.toJson(v);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Turn visits into set of json strings
     *
     * @param visits list of generic entities with ids
     *
     * @return Set of strings
     */
    static Set<String> visitsToJsons(final Collection<ITaskIds> visits) {

        final Set<String> set = new HashSet<>();

        if (visits != null) {
            for (ITaskIds v : visits) {
                final String json = visitToJson(v);
                // Identical JSON collapses to one entry in the set; null input gives an empty set.
                if (Strings.notEmpty(json)) set.add(json);
            }
        }

        return set;
    }

    /**
     * Turn visits into Map
     *
     * @param visits list of ITaskIds objects
     *
     * @return Map of visits keyed by tenantTaskId - note the key may be null
     */
    static Map<String, ITaskIds> visitsToMap(final Collection<ITaskIds> visits) {

        final Map<String, ITaskIds> map = new HashMap<>();

        if (visits != null) {
            for (ITaskIds v : visits) {
                // Null visits are skipped; a repeated key keeps the last visit.
                if (v != null) map.put(v.getTenantTaskId(), v);
            }
        }

        return map;
    }

    static String visitsToVisitLog(final Collection<ITaskIds> visits) {
        StringBuilder sb = new StringBuilder();

        if (visits != null) {
            int size = visits.size();
            int counter = 0;
            ITaskIds v;

            for (ITaskIds visit : visits) {
                if (visit != null) {
                    v = visit;
                    sb.append("Visit with Id: ").append(v.getId()).append(" and tenantTaskId: ").append(v.getTenantTaskId());
                    counter++;
                }

                if (counter != size) {
                    sb.append(", ");
                } else {
                    sb.append(".");
                }

            }
        }

        return sb.toString();
    }

    /**
     * Detect if the visit was clearly updated or created before the current sync was run
     *
     * if you can't determine the creation/updation date, assume the visit is OK (return false)
     *
     * @param date the date of this sync
     * @param env  a visit object from Task, from db or server.
     *
     * @return true, if visit was created and updated before this sync
     */
    static boolean isVisitCreatedOrUpdatedBeforeThisSync(final Date date, final ITaskIds env) {

        if(env        == null) return false;
        if(date       == null) return false;

        // Sync dates before MINIMUM_DATE cannot be judged, so the visit is treated as OK.
        if(date.getTime() < MINIMUM_DATE) return false;

        // The visit must be a Task; any other ITaskIds throws ClassCastException.
        final Task v = (Task)env;

        // Both timestamps are needed; if either is missing the visit is treated as OK.
        if(v.getUpdatedDateTime() == null || v.getCreatedDateTime() == null) return false;

        boolean canCheckCreation = v.getCreatedDateTime() != null;
        long dateSyncTimestamp = date.getTime();
        boolean isCreatedBeforeSync   = v.getCreatedDateTime().getTime() < dateSyncTimestamp;
        boolean isUpdatedBeforeSync   = v.getUpdatedDateTime().getTime() < dateSyncTimestamp;

        // Both comparisons are strict: sync at 1000 with created 500 and updated 1000 returns
        // false.
        return canCheckCreation && isCreatedBeforeSync && isUpdatedBeforeSync;
    }

    static boolean hasActiveVisits(final List<ITaskIds> tasks) {
        if (tasks != null) {
            for (final ITaskIds env : tasks) {
                // Each entry must be a Task; null entries count as inactive.
                Task task = (Task)env;
                if (isActiveVisit(task)) return true;
            }
        }
        return false;
    }

    static boolean isActiveVisit(final Task task) {
        // Active means the end time is strictly after now.
        return task != null && task.getEndDateTimeAsLong() > System.currentTimeMillis();
    }
}
