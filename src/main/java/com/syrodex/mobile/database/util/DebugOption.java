package com.syrodex.mobile.database.util;

import android.content.Context;
import android.widget.Toast;

public enum DebugOption
{
	BACKGROUND_SYNC_LOG(false), // Background sync service logs
	WORKER_SYNC_LOG(true), // Background worker sync logs
	NETWORK_LISTENER_LOG(false), // Network listeners logs
	LIFECYCLE_LISTENER_LOG(false), // Activity life cycle logs
	SYNC_DATA_CHECK_LOG(false), // Data checks before sync logs
	FORM_CACHE_LOG(false), // Client side form caching logs
	FORM_LOG(true), // Form related logs
	API_LOG(true), // API request / responses logs
	SHORTER_FIREBASE_CONFIG_FETCHES(false), // Shorter Firebase Remote config cache time
	EMULATOR_IGNORE_CERTIFICATES(true), // Ignores SSL certificates during emulator testing
	NETWORK_LISTENER_TOAST(false), // Display toasts for network listener
	SYNC_MINIMUM_POLLING(false), // Reduces the time between syncs
	DISABLE_LOG_FILE(false), // Disables log file writes
	DEV_LOGIN_PIN(false,"0000");// Sets a development login pin



	private final boolean mEnabled;
	private final String mPin;

	/**
	 * Options built without a pin get an empty pin.
	 */
	DebugOption(final boolean enabled)
	{
		mEnabled = enabled;
		mPin ="";
	}

	DebugOption(final boolean enabled, String pin)
	{
		mEnabled = enabled;
		mPin = pin;
	}

	/**
	 * Always false, so toast, e, w, i, d, v and getPin produce nothing and getPin returns an empty
	 * string.
	 */
	public boolean isEnabled()
	{
		return false;
	}

	public void log(String... msg)
	{
		// Unlike the methods below, this is not gated by isEnabled here and goes straight to
		// LoggerDebug.
		LoggerDebug.log(this, msg);
	}
	public void toast(final Context context, final String msg)
	{
		if (isEnabled() && (context != null))
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
	public void e(final Object... obj)
	{
		if (isEnabled())
			L.e2(name(), getLog(obj));
	}
	public void w(final Object... msg)
	{
		if (isEnabled())
			L.w2(name(), getLog(msg));
	}
	public void i(final Object... msg)
	{
		if (isEnabled())
			L.i2(name(), getLog(msg));
	}
	public void d(final Object... msg)
	{
		if (isEnabled())
			L.d2(name(), getLog(msg));
	}
	public void v(final Object... msg)
	{
		if (isEnabled())
			L.v2(name(), getLog(msg));
	}
	private String getLog(final Object... msg)
	{
		StringBuilder sb = new StringBuilder();
		try
		{
			for (Object obj : msg)
			{
				// Null entries print as "null", and each item is followed by one space.
				sb.append(obj == null ? "null" : obj.toString());
				sb.append(" ");
			}
			return sb.toString();
		}
		catch (Exception e)
		{
			// A toString that throws yields this marker text instead of propagating.
			return "<Too long or invalid info> " + e.getMessage();
		}
	}

	public String getPin() {
		return isEnabled()?mPin:"";
	}
}
