/*
 * Reads and writes user rows for Room, with LiveData for observed lookups and a raw query for bulk
 * removal. upsertUsers loads every stored id and address id, then pairs each incoming user with a
 * stored one by id. It saves that user's address through addressDao first so the returned address
 * id can be set on the user, then updates the match or creates a new row.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.User;
import com.syrodex.mobile.database.room.model.UserWithAddress;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class UserDao extends AbstractBaseDao<User> {

	/**
	 * Format template whose %s takes tenant_customer_id values; the formatted text suits the
	 * removeCustomers raw query.
	 */
	public static final String DELETE_USER =	"DELETE FROM user WHERE "
													+ "user.tenant_customer_id IN(%s)";

	@Query("SELECT * FROM user WHERE tenant_user_id = :userId")
	public abstract long getIdByTenantCustId(String userId);

	/**
	 * Selects only id and address_id, so the returned users carry just those two fields;
	 * upsertUsers matches on them.
	 */
	@Query("SELECT id, address_id FROM user")
	public abstract List<User> getUserIds();

	@Query("SELECT * FROM user WHERE id = :customerId")
	public abstract LiveData<UserWithAddress> getCustomerById(long customerId);

	@Query("SELECT id FROM user WHERE id = :customerId")
	public abstract LiveData<Long> getCustomerId(long customerId);

	@Query("SELECT id FROM user WHERE tenant_user_id = :userId")
	public abstract Long getCustomerId(String userId);

	public LiveData<UserWithAddress> getCustomerByIdDistinct(long customerId) {

		return distinctUntilChanged(getCustomerById(customerId));
	}

	@Query("SELECT * FROM user order by first_name, id")
	public abstract LiveData<List<User>> getAllUsers();

	/**
	 * Returns users whose id appears as user_id in no activity row and no inventory_group_user
	 * row.
	 */
	@Query("SELECT * FROM user WHERE user.id NOT IN (\n" +
			"    SELECT DISTINCT(user_id) FROM activity\n" +
			") AND user.id NOT IN (\n" +
			"    SELECT DISTINCT(user_id) FROM inventory_group_user\n" +
			")")
	public abstract List<User> getUnusedCustomers();

	@RawQuery
	public abstract int removeCustomers(SimpleSQLiteQuery customersSQLiteQuery);

	/**
	 * Builds "first last" in SQL; if either name is NULL, || makes the whole result NULL.
	 */
	@Query("SELECT " +
			"first_name || ' ' || last_name " +
			"FROM user u WHERE u.tenant_customer_id = :tenantCustomerId")
	public abstract String getUserNameUsingTenantCustomerId(String tenantCustomerId);

	@Query("SELECT * FROM user WHERE tenant_user_id =:tenantCustomerId")
	public abstract User getUserName(String tenantCustomerId);

	@Query("SELECT tenant_user_id FROM user")
	public abstract List<String> getTenantUserIds();

	@Query("SELECT id FROM user WHERE tenant_user_id IN(:tenantCustomerIds)")
	public abstract List<Long> getUserIdsForNews(List<String> tenantCustomerIds);

	// Updates users already stored, inserts the rest and returns the inserted ones.
	public List<User> upsertUsers(List<User> usersList) {
		// One query up front fetches the id and address id of every stored user, and they are
		// compared in memory below.
		List<User> matchedUsers = getUserIds();
		List<User> unMatchedUsers = new ArrayList<>();
		boolean isUpdated;

		for(User u : usersList) {
			isUpdated = false;

			for(User mu : matchedUsers) {
				if(u.getId() == mu.getId()) {
					// Existing user: its stored address id is passed with true, and the returned
					// id replaces the user's address id before the row update.
					long addressId = DatabaseClient.getDatabase().addressDao()
							.insertOrUpdateAddressForUser(u, mu.getAddressId(), true);
					u.setAddressId(addressId);
					int rows = update(u);
					// A match whose update changes no row falls through to the insert path below.
					isUpdated = rows > 0;
					break;
				}
			}
			if(!isUpdated) {
				// No match: -1L and false are passed in place of a stored address id, and the
				// returned id is set before the user is created and added to the result.
				long addressId = DatabaseClient.getDatabase().addressDao().insertOrUpdateAddressForUser(u, -1L, false);
				u.setAddressId(addressId);
				create(u);
				unMatchedUsers.add(u);
			}
		}

		return unMatchedUsers;
	}
}
