/*
 * Looks up a single service name by id in the service table.
 */
package com.syrodex.mobile.database.domain.lists;

import android.content.Context;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.Service;

import java.util.ArrayList;

public class Services extends ArrayList<Service> {

    private static final long serialVersionUID = 4223681054219989382L;

    public static String getServiceName(Context context, int id) {
        ArrayList<ArrayList<Object>> serviceObjectList = DBOperations.runSelectQuery(context, "service",
                new String[] { "name" }, "id=?", new String[] { String.valueOf(id) }, null, null);
        // Returns the name from the first row; an id with no service row gives an empty string,
        // not null.
        for (ArrayList<Object> serviceObject : serviceObjectList) {
            return (String) serviceObject.get(0);
        }
        return "";
    }
}
