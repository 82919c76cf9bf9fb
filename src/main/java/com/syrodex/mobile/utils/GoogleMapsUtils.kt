/*
 * Opens a map app on a record's address by building a "geo:" URI and firing an ACTION_VIEW intent.
 * Both public methods read the display address, latitude and longitude from their argument, pick a
 * URI form and pass it to the private launcher. A null or empty address shows an "address not
 * available" toast instead. The launcher catches a failed launch, logs it and shows a second
 * toast, so the failure ends in a message rather than a thrown exception.
 */
package com.syrodex.mobile.utils

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.core.content.ContextCompat.startActivity
import com.syrodex.mobile.R
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase
import com.syrodex.mobile.database.room.model.UserWithAddress
import com.syrodex.mobile.database.util.L

class GoogleMapsUtils {

    companion object {

        /**
         * Prefix followed by "lat,long" when usable coordinates are known.
         */
        private const val MAP_URL_BASE = "geo:"
        /**
         * Used when coordinates are missing or both zero, so the map searches by the query text
         * only.
         */
        private const val MAP_URL_BASE_NO_LAT_LONG = "geo:0,0"

        /**
         * The method returns after launching, so reaching the end means the record or its address
         * was unusable.
         */
        fun showMapUserWithAddress(context: Context, userWithAddress: UserWithAddress?) {
            if (userWithAddress != null && userWithAddress.displayAddress != null) {
                val displayAddress: String = userWithAddress.displayAddress
                if (displayAddress.isNotEmpty()) {
                    var url: String

                    val latitude = userWithAddress.latitude
                    val longitude = userWithAddress.longitude

                    // Both coordinates exactly 0.0 are treated as unset, so (0.0, 0.0) gives
                    // "geo:0,0?q=<encoded address>" rather than pinning that point.
                    url = if ((latitude != null && longitude != null) && (latitude == 0.0 && longitude == 0.0)) {
                        MAP_URL_BASE_NO_LAT_LONG + "?q=" + Uri.encode(displayAddress)
                    } else if (latitude != null && longitude != null) {
                        // Example: latitude 52.5, longitude 13.4 and address "Main St 1" give
                        // "geo:52.5,13.4?q=Main%20St%201". Uri.encode escapes spaces and reserved
                        // characters so the address stays one query value.
                        MAP_URL_BASE + latitude.toString() + "," + longitude + "?q=" + Uri.encode(displayAddress)
                    } else {
                        // Reached when either coordinate is null and gives "geo:0,0?q=<address>",
                        // so the map searches by the address text alone.
                        MAP_URL_BASE_NO_LAT_LONG + "?q=" + Uri.encode(displayAddress)
                    }

                    startIntent(context, url)
                    // This return skips the toast below, which is reached only for a null record,
                    // a null address or an empty address.
                    return
                }
            }

            Toast.makeText(context, R.string.address_not_available, Toast.LENGTH_SHORT).show()
        }

        /**
         * Applies the same URI selection as the method above to a task record's address and
         * coordinates.
         */
        fun showMapTaskWithUserAndAddressAndCustomerCase(
            context: Context,
            taskWithUserAndAddressAndCustomerCase: TaskWithUserAndAddressAndCustomerCase?
        ) {
            if (taskWithUserAndAddressAndCustomerCase != null && taskWithUserAndAddressAndCustomerCase.displayAddress != null) {
                val displayAddress: String = taskWithUserAndAddressAndCustomerCase.displayAddress
                if (displayAddress.isNotEmpty()) {
                    var url: String

                    val latitude = taskWithUserAndAddressAndCustomerCase.latitude
                    val longitude = taskWithUserAndAddressAndCustomerCase.longitude

                    // Zero-zero coordinates and missing coordinates both fall back to an
                    // address-only search.
                    url = if ((latitude != null && longitude != null) && (latitude == 0.0 && longitude == 0.0)) {
                        MAP_URL_BASE_NO_LAT_LONG + "?q=" + Uri.encode(displayAddress)
                    } else if (latitude != null && longitude != null) {
                        MAP_URL_BASE + latitude.toString() + "," + longitude + "?q=" + Uri.encode(displayAddress)
                    } else {
                        MAP_URL_BASE_NO_LAT_LONG + "?q=" + Uri.encode(displayAddress)
                    }

                    startIntent(context, url)
                    return
                }
            }

            Toast.makeText(context, R.string.address_not_available, Toast.LENGTH_SHORT).show()
        }

        /**
         * Any exception from starting the activity is logged and turned into a toast, for example
         * when no installed app handles geo URIs.
         */
        private fun startIntent(context: Context, geoString: String) {
            val geoIntent = Intent(ACTION_VIEW, Uri.parse(geoString))

            try {
                startActivity(context, geoIntent, null)
            } catch (e: Exception) {
                L.e("showMap: ", e.message)
                Toast.makeText(context, R.string.maps_intent_issue, LENGTH_SHORT).show()
            }
        }
    }
}
