/*
 * Deletes address rows whose ids are in the given list, using one DELETE statement with an IN
 * clause.
 */
package com.syrodex.mobile.core.repository.address;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.Utility;

import java.util.List;

public class AddressDataRepository implements AddressRepository {
    public void removeAddressByAddressId(List<Long> id) {
        // Null or empty lists skip the database call entirely.
        if (id != null && id.size() > 0) {
            DatabaseClient.getDatabase().addressDao().removeAddress(Utility.makeQuery("DELETE FROM address WHERE id IN(%s)", id));
        }
    }
}
