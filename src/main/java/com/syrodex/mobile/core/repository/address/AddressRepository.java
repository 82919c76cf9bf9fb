/*
 * Contract for removing stored addresses by a list of row ids.
 */
package com.syrodex.mobile.core.repository.address;

import java.util.List;

public interface AddressRepository {
    void removeAddressByAddressId(List<Long> id);
}
