/*
 * Sends analytics events and user properties to Firebase Analytics on a shared background pool. It
 * also uploads the user's local database file to Firebase Storage under a path dated with today's
 * date. The result of each upload is only logged, when it arrives.
 */
package com.syrodex.mobile.database.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.R;

import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseHelper extends AnalyticsHelper
{
	private static final int MAX_VALUE_LENGTH = 99;
	private static final int NUMBER_OF_THREADS = 3;
	/**
	 * One static pool shared by all instances, so at most three analytics calls run at the same
	 * time and execute returns to the caller without waiting.
	 */
	private static final ExecutorService analyticsExecutor = Executors.newFixedThreadPool(NUMBER_OF_THREADS);

	@Override
	public void sendEvent(final String pEventName, final Map<String, String> map)
	{
		analyticsExecutor.execute( () -> {

			final Bundle bundle = new Bundle();
			// The map is read on a pool thread after sendEvent has returned, so changes a caller
			// makes to it later may appear in the event.
			for (final String key : map.keySet())
			{
				try
				{
					String value = map.get(key);
					// Values longer than 99 characters are cut to their first 98; for example, a
					// 150-character value is sent as 98 characters.
					if ((value != null) && (value.length() > MAX_VALUE_LENGTH))
						value = value.substring(0, MAX_VALUE_LENGTH - 1);
					bundle.putString(key, value);
				}
				catch (final Exception e)
				{
					// A key that fails is reported and left out; the rest of the bundle is still
					// logged.
					sendExceptionEvent(e, "sendEvent");
				}
			}
			final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
			firebaseAnalytics.logEvent(pEventName, bundle);
		});
	}

	@Override
	public void setUserProperty(final String key, final String pValue)
	{
		analyticsExecutor.execute( () -> {
			final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
			firebaseAnalytics.setUserProperty(key, pValue);
		});
	}

	private static final String FOLDER = "Android_databases/";
	private static final String DB_FILENAME = "%s_%s_%s";

	public static void uploadDatabaseToFirebase(final Context context, final  String userName, final String environmentCode)
	{
		try
		{
			final FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();
			final StorageReference storageRef = firebaseStorage.getReference();
			final String firebaseFileName = firebaseUploadDatabaseFilename(userName, environmentCode);
			final UploadTask uploadTask = storageRef.child(firebaseFileName).putFile(FileUtils.getDataBaseUri(context, userName, environmentCode));
			uploadTask.addOnSuccessListener(taskSnapshot -> L.d(context.getString(R.string.success_db_uploaded_to_firebase))).addOnFailureListener(
					exception -> L.d(context.getString(R.string.failure_db_failed_to_uploaded)));
		}catch (Exception e)
		{
			AnalyticsHelper.getInstance().sendExceptionEvent(e, context.getString(R.string.uploadDatabaseToFirebase));
		}
	}

	private static String firebaseUploadDatabaseFilename(final String userName, final String environmentCode)
	{
		final String dateTimeFormat = Utility.getDate(new Date(), Utility.getDateFormat("yyyy-MM-dd"));
		// With FOLDER in front, the path is Android_databases/ followed by user, environment and
		// yyyy-MM-dd joined by underscores, so uploads for the same user and environment on the
		// same day get the same path.
		return String.format(Locale.getDefault(), FOLDER + DB_FILENAME, userName, environmentCode, dateTimeFormat);
	}

}
