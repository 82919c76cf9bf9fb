/*
 * Holds the fields of a task update: check-in and check-out times, GPS position and accuracy, NFC
 * and QR data, plus status, note and updater. Every field is nullable, and PatchTaskRequestV3
 * serializes this object with NetworkManager's Gson, so that Gson's null handling decides whether
 * unset fields are sent.
 */
package com.syrodex.mobile.core.apiv3.request.task

import com.syrodex.mobile.database.room.entities.UpdatedBy

class PatchTask(
    val tenantWorkplanId: String?,
    val checkInDateTime: String?,
    val checkInGpsAccuracy: Float?,
    val checkInGpsAltitude: Double?,
    val checkInGpsAltitudeAccuracy: Float?,
    val checkInGpsLatitude: Double?,
    val checkInGpsLongitude: Double?,
    val checkInNfcContent: String?,
    val checkInNfcId: String?,
    val checkInQrContent: String?,
    val checkOutDateTime: String?,
    val checkOutGpsAccuracy: Float?,
    val checkOutGpsAltitude: Double?,
    val checkOutGpsAltitudeAccuracy: Float?,
    val checkOutGpsLatitude: Double?,
    val checkOutGpsLongitude: Double?,
    val checkOutNfcContent: String?,
    val checkOutNfcId: String?,
    val checkOutQrContent: String?,
    val isPrimaryAssignee: Boolean?,
    val note: String?,
    val status: String?,
    val updatedBy: UpdatedBy?,
    val updatedDateTime: String?
)
