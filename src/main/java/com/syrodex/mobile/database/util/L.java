/*
 * A static logging layer over android.util.Log that does nothing unless Config.isDebug() is true.
 * Each call joins its arguments with spaces, splits the text into pieces, and logs each piece at
 * the chosen level. The tag is taken from a frame on the current stack, as class, method and line.
 * The plain methods and the variants ending in 2 differ only in how deep they look in the stack.
 */
package com.syrodex.mobile.database.util;

import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.Locale;

public class L
{

	public enum Level
	{
		E, // Error
		W, // Warning
		I, // Info
		D, // Debug
		V; // Verbose

	}
	/**
	 * The length passed to Strings.splitByLength; each piece it returns is logged as a separate
	 * line.
	 */
	private static final int MAX_LOG_LINE_LENGTH = 950;



	/**
	 * Stack index of the frame that names the tag; the variants ending in 2 add one to it.
	 */
	private static final int DEFAULT_STACK_POSITION = 5;

	public static void e (final Object ... obj)
	{
		log( Level.E, true, obj );
	}

	/**
	 * For wrappers such as DebugOption.e, which add one frame of their own; the offset of 1
	 * reaches one frame deeper than e does, past that wrapper.
	 */
	public static void e2 (final Object ... obj)
	{
		log( Level.E, false, obj );
	}

	public static void w(final Object ... msg)
	{
		log( Level.W, true, msg );
	}

	public static void w2(final Object ... msg)
	{
		log( Level.W, false, msg );
	}

	public static void i(final Object ... msg)
	{
		log( Level.I, true, msg );
	}

	public static void i2(final Object ... msg)
	{
		log( Level.I, false, msg );
	}

	public static void d(final Object ... msg)
	{
		log( Level.D, true, msg );
	}

	public static void d2(final Object ... msg)
	{
		log( Level.D, false, msg );
	}

	public static void v(final Object ... msg)
	{
		log( Level.V, true, msg );
	}

	public static void v2(final Object ... msg)
	{
		log( Level.V, false, msg );
	}

	public static void log(final Level level, final Object ... objs)
	{
		// One public frame over the private log, the same as e, w, i, d and v, so offset 0 keeps
		// the tag at the same depth.
		log( level, true, objs);
	}

	private static void log(final Level level, final boolean normalStack, final Object ... objs)
	{
		// When debug is off, nothing is formatted and the stack is not walked.
		if(Config.isDebug()) {
			try {
				final String tag = getClassInfo(normalStack ? 0 : 1);
					final List<String> lines = Strings.splitByLength(formatObjects(objs), MAX_LOG_LINE_LENGTH);
					for (String line : lines) {
						switch (level) {
							case E:
								Log.e(tag, line);
								break;
							case W:
								Log.w(tag, line);
								break;
							case I:
								Log.i(tag, line);
								break;
							case D:
								Log.d(tag, line);
								break;
							case V:
								Log.v(tag, line);
								break;
						}
					}
			} catch (Exception e) {
				// Any failure while building or splitting the message becomes one warning under
				// the tag L, and the original message is lost.
				Log.w("L", "log error processing " + e.getMessage());
			}
		}
	}

	public static void logSystemData()
	{
		i("+ Logging out the system settings");
		i(Build.VERSION.RELEASE);
		i(Build.BOARD);
		i(Build.BOOTLOADER);
		i(Build.BRAND);
		i(Build.CPU_ABI);
		i(Build.CPU_ABI2);
		i(Build.DEVICE);
		i(Build.DISPLAY);
		i(Build.FINGERPRINT);
		i(Build.HARDWARE);
		i(Build.HOST);
		i(Build.ID);
		i(Build.MANUFACTURER);
		i(Build.MODEL);
		i(Build.PRODUCT);
		i(Build.TAGS);
		i(Build.TYPE);
		i(Build.USER);
	}

	// =============================
	// ========= ETC Methods =========
	// =============================

	private static String getClassInfo() {
		return getClassInfo(0);
	}

	private static String getClassInfo(final int stackPosOffset) {
		int stack_position = DEFAULT_STACK_POSITION + stackPosOffset;
		// Gives an empty tag when debug is off, when the position is not positive, or when the
		// stack is too short to reach it.
		if(!Config.isDebug() || stack_position <= 0) {
			return "";
		}
		StackTraceElement[] stack = Thread.currentThread().getStackTrace();

		if(stack == null || stack.length <= stack_position) {
			return "";
		}

		StackTraceElement element = stack[stack_position];
		if (element == null) {
			return "";
		}
		String packageName = element.getClassName();
		String className = getClassNameFromPackage(packageName);
		String functionName = stack[stack_position].getMethodName();
		int lineNumber = stack[stack_position].getLineNumber();
		return String.format(Locale.getDefault(), "%s _%s=%d", className, functionName, lineNumber);
	}

	private static String formatObjects(final Object ... objects)
	{
		StringBuilder sb = new StringBuilder();
		for(Object obj : objects) {
			// Nulls print as null, and every item, the last one included, is followed by a space:
			// ("a", null, 3) gives "a null 3 ".
			sb.append((obj == null) ? "null" : obj.toString()).append(" ");
		}
		return sb.toString();
	}

	private static String getClassNameFromPackage(final String pckgName) {
		if(!Strings.notEmpty(pckgName) || !pckgName.contains(".")) {
			return "";
		}
		int location = pckgName.lastIndexOf(".");
		// Keeps the text after the last dot, so com.a.Foo gives Foo; a name with no dot gives an
		// empty string.
		return (location > 0) ? pckgName.substring(location + 1) : "";
	}

}
