/*
 * Turns the address data of a Task or User into an Address row and returns the id the owner should
 * keep. It updates an existing row or inserts a new one. removeAddress runs the formatted
 * REMOVE_ADDRESSES delete.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.Address;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.entities.User;

import java.util.Date;

@Dao
public abstract class AddressDao extends AbstractBaseDao<Address> {

    /**
     * %s is replaced with the list of address ids inside IN( ).
     */
    public static final String REMOVE_ADDRESSES = "DELETE FROM address WHERE id IN(%s)";

    /**
     * Direct Query Raw query format parameters<br>
     * 1. Address IDs to remove<br>
     *
     * @param query the query to execute
     */
    @RawQuery
    public abstract int removeAddress(final SimpleSQLiteQuery query);

    /**
     * An Address object already on the task is written as it is, with its own id. Otherwise one is
     * built from the task's flat address fields. An addressId of -1 means there is no row to
     * reuse, so no id is set.
     */
    long insertOrUpdateAddressForTask(final Task pTask, long addressId, boolean isToUpdate) {
        Address address;

        if (pTask.getAddress() == null) {
            address = new Address();

            if (isToUpdate && addressId != -1) {
                address.setId(addressId);
            }

            address.setFirstLine(pTask.getAddressLineOne());
            address.setSecondLine(pTask.getAddressLineTwo());
            address.setCity(pTask.getAddressCity());
            address.setPostcode(pTask.getAddressPostcode());
            address.setCountry(pTask.getAddressCountry());
            address.setState(pTask.getAddressCounty());
            address.setLatitude(pTask.getAddressLatitude());
            address.setLongitude(pTask.getAddressLongitude());
            // Only a built address gets a new timestamp. An address taken from the task keeps its
            // own.
            address.setUpdatedDateTime(new Date());
        } else {
            address = pTask.getAddress();
        }

        if (isToUpdate) {
            update(address);

            /*
             * Only take the address ID from the address when running in update mode and
             * the address id is not above 0 meaning that an address did not exist for the task.
             */
            if (addressId <= 0 && address.getId() > 0) {
                // For example, with addressId 0 and a task address of id 12, the method returns
                // 12.
                addressId = address.getId();
            }
        } else {
            // Insert mode ignores the incoming addressId and returns the value create gives back.
            addressId = create(address);
        }
        return addressId;
    }

    /**
     * Always builds a fresh Address, copying from the user's nested address when present and from
     * the flat fields otherwise, and stamps the time. In update mode the passed addressId is
     * returned unchanged, even when it is -1.
     */
    long insertOrUpdateAddressForUser(final User pUser, long addressId, boolean isToUpdate) {
        Address address = new Address();
        if (isToUpdate && addressId != -1) {
            address.setId(addressId);
        }
        if (pUser.getAddress() != null) {
            address.setFirstLine(pUser.getAddress().getFirstLine());
            address.setSecondLine(pUser.getAddress().getSecondLine());
            address.setCity(pUser.getAddress().getCity());
            address.setPostcode(pUser.getAddress().getPostcode());
            address.setCountry(pUser.getAddress().getCountry());
            address.setState(pUser.getAddress().getState());
            address.setLatitude(pUser.getAddress().getLatitude());
            address.setLongitude(pUser.getAddress().getLongitude());
        } else {
            address.setFirstLine(pUser.getAddressLineOne());
            address.setSecondLine(pUser.getAddressLineTwo());
            address.setCity(pUser.getAddressCity());
            address.setPostcode(pUser.getAddressPostcode());
            address.setCountry(pUser.getAddressCountry());
            address.setState(pUser.getAddressCounty());
            address.setLatitude(pUser.getAddressLatitude());
            address.setLongitude(pUser.getAddressLongitude());
        }
        address.setUpdatedDateTime(new Date());

        if (isToUpdate) {
            update(address);
        } else {
            addressId = create(address);
        }
        return addressId;
    }


}
