package com.syrodex.mobile.database.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

public class DateUtils
{
	static final String TIME_START_OF_DAY = "00:00:00";
	static final String TIME_END_OF_DAY = "23:59:59";
	static final int ONE_SECOND_MILLISECONDS = 1000;
	public static final int ONE_DAY_MILLISECONDS = 86400000; // 24hrs * 60m * 60s * 1000ms
	/**
	 * 172,800,000 still fits in an int, so this product does not overflow; a larger multiple of a
	 * day would need long arithmetic.
	 */
	static final int TWO_DAYS_MILLISECONDS = 2 * ONE_DAY_MILLISECONDS; // 48hrs * 60m * 60s * 1000ms

	/**
	 * Returns the local date (yyyy-MM-dd) for a given date time
	 */
	public static String retrieveStartTimeOfDay(String pStartTime)
	{
		String lday = "";
		// If parsing fails the method returns an empty string rather than null.
		Date lStartDate = Utility.getDate(pStartTime, Utility.getDateFormat("yyyy-MM-dd HH:mm:ss"));
		if(lStartDate!=null)
		{
			return Utility.getDate(Utility.convertToLocal(lStartDate),Utility.getDateFormat("yyyy-MM-dd"));
		}
		return lday;
	}
	/**
	 * Start and end stored as "yyyy-MM-dd HH:mm:ss" text, rewritten in the v3 form
	 * "yyyy-MM-dd'T'HH:mm:ss.SSSZ"; an unreadable time gives "".
	 */
	public static String[] getV3DateTime(String pStartTime, String pEndTime)
	{
		FastDateFormat lFrom = Utility.getDateFormat("yyyy-MM-dd HH:mm:ss");
		FastDateFormat lTo = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
		return new String[]{Utility.getV3Time(pStartTime, lFrom, lTo), Utility.getV3Time(pEndTime, lFrom, lTo)};
	}
	/**
	 * @param pTime
	 * @return UTC converted Time
	 */
	public static String getStandardDateTime(Date pTime)
	{
		// The Z pattern in UTC always prints "+0000" as the offset.
		return Utility.getDate(pTime, Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC")));
	}

	/**
	 * @param pCurrentDate
	 *            - current date
	 * @return String array - pCurrentDate formatted in UTC
	 *         and the time one day minus one second later formatted in UTC
	 */
	public static String[] getStartAndEndTime(Date pCurrentDate)
	{
		String[] timeArr = new String[2];
		FastDateFormat lDateFormat = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"));

		timeArr[0] = Utility.getDate(pCurrentDate, lDateFormat);
		// The end is 86,399 seconds after the start, so 10:00:00 gives 09:59:59 the next day.
		Date lEndDate = new Date(pCurrentDate.getTime() + ONE_DAY_MILLISECONDS - ONE_SECOND_MILLISECONDS);
		timeArr[1] = Utility.getDate(lEndDate, lDateFormat);
		return timeArr;
	}

	public static String getWorkPlanDate(String date)
	{
		return Utility.getDate(Utility.getDate(date, Utility.getDateFormat("yyyy-MM-dd")), Utility.getDateFormat("dd/MMM/yyyy"));
	}


	/**
	 * @param pDate
	 * @return Time in HH:mm format
	 */
	public static String getDateInTimeFormat(Date pDate)
	{
		return  Utility.getDateFormat("HH:mm").format(pDate);
	}

	/**
	 * @param pDate
	 * @return Date in dd MMM format
	 */
	public static String getDateInDateFormat(Date pDate) {
		return Utility.getDateFormat("dd MMM").format(pDate);
	}

	public static Date[] getV2StartAndEndTimeOfDay(String pDate)
	{
		Date[] timeArr = new Date[2];
		// pDate must already be in "EEE, dd MMM yyyy" form so the combined text matches the parse
		// pattern below.
		final String startdatetime = pDate + " " + TIME_START_OF_DAY;
		final String enddatetime = pDate + " " + TIME_END_OF_DAY;
		final Date lTimeStartOfDay = Utility.getDate(startdatetime, Utility.getDateFormat("EEE, dd MMM yyyy HH:mm:ss"));
		final Date lDateTimeNow = new Date();
		timeArr[0] = lTimeStartOfDay;
		// When the start cannot be parsed, the start stays null and the end falls back to the
		// current time.
		timeArr[1] = (lTimeStartOfDay != null) ? Utility.getDate(enddatetime, Utility.getDateFormat("EEE, dd MMM yyyy HH:mm:ss")) : lDateTimeNow;
		return timeArr;
	}

	/***
	 * To get the start of today and the end of tomorrow
	 * @return start and end date
	 */
	public static Date[] getV2StartAndEndTimeOfTodayTomorrow(Long currentTime) {

		final Date[] timeArr = new Date[2];
		// Formatting without a time and parsing it back drops the time of day, leaving the start
		// of the day given by currentTime.
		final Date lTimeStartOfDay = Utility.getDate(Utility.getDate(new Date(currentTime), Utility.getDateFormat("EEE, dd MMM yyyy")), Utility.getDateFormat("EEE, dd MMM yyyy"));
		final Date lDateTimeNow = new Date();
		timeArr[0] = lTimeStartOfDay;
		// The end is start plus 48 hours minus one second, which is 23:59:59 of tomorrow as a
		// fixed millisecond offset.
		timeArr[1] = (lTimeStartOfDay != null) ? new Date(lTimeStartOfDay.getTime() + TWO_DAYS_MILLISECONDS - ONE_SECOND_MILLISECONDS) : lDateTimeNow;
		return timeArr;
	}

	public static boolean compareStartAndEndTime(Date startDateTime, Date endDateTime)
	{
		boolean compareDate = true;
		// The result is true when both are null, and false only when both format to non-null dates
		// that differ.
		if(startDateTime==null && endDateTime==null)
		{
			return compareDate;
		}
		final String startDate = Utility.getDate(startDateTime, Utility.getDateFormat("yyyy-MM-dd"));
		final String endDate = Utility.getDate(endDateTime, Utility.getDateFormat("yyyy-MM-dd"));
		if(startDate!=null && endDate!= null && !endDate.equals(startDate))
		{
			compareDate = false;
		}
		return compareDate;
	}

	/**
	 * API required DateTime needs always UTC format
	 *
	 * @param sourceTiming Local selected DateTime
	 * @return UTC formatted DateTime without TIME CHANGES
	 */
	public static Date getFormattedTime(Date sourceTiming)
	{
		final FastDateFormat dateFormat = Utility.getDateFormat("yyyy-MM-dd", TimeZone.getTimeZone("UTC"));
		return (Utility.convertToUTC(Utility.getDate(Utility.getTime(sourceTiming, Utility.getDateFormat("yyyy-MM-dd")), dateFormat)));
	}

	/**
	 * To get the start time of a day(12:00) for a given time
	 * @param time in Milliseconds {@link Long}
	 * @return time
	 */
	public static long getStartOfADay(long time) {
		// Integer division truncates to a multiple of one day since the epoch, so this is UTC
		// midnight, not local midnight. For example, 90,000,000 gives 86,400,000. Negative times
		// truncate toward zero.
		return new Date(time / ONE_DAY_MILLISECONDS * ONE_DAY_MILLISECONDS).getTime();
	}

	/**
	 * To get the start time of a day(12:00) for a given time
	 * @param time in Milliseconds {@link Date}
	 * @return time in Milliseconds {@link Date}
	 */
	public static Date getStartOfADay(Date time) {
		return new Date(time.getTime() / ONE_DAY_MILLISECONDS * ONE_DAY_MILLISECONDS);
	}

	/**
	 * To get the end time of a day(11:59:59:999) for a given time
	 * @param date in Milliseconds {@link Date}
	 * @return time in Milliseconds {@link Date}
	 */
	public static Date getEndOfADay(Date date) {
		// The next multiple of one day minus 1 ms, for example 90,000,000 gives 172,799,999, in
		// UTC.
		return new Date(((date.getTime() / ONE_DAY_MILLISECONDS) + 1) * ONE_DAY_MILLISECONDS - 1);
	}

	public static boolean isDuringSameDay(long timeA, long timeB)
	{
		// A timeA of zero or below never counts as the same day, even if timeB matches.
		return (timeA > 0) && (DateUtils.getStartOfADay(timeA) == DateUtils.getStartOfADay(timeB));
	}

	public static boolean isSameDay(long pHeaderDate, long pTime)
	{
		// No rounding to a day happens here, so the result is true only for identical millisecond
		// values.
		return (pHeaderDate == pTime);
	}

	public static String getToday()
	{
		return Utility.getDate(new Date(), Utility.getDateFormat("EEE, dd MMM yyyy"));
	}

	public static String getTomorrow()
	{
		Calendar lCalendar = Calendar.getInstance();
		// Adds 24 hours rather than one calendar day.
		lCalendar.add(Calendar.HOUR, 24); // number of hours to add
		return Utility.getDate(lCalendar.getTime(), Utility.getDateFormat("EEE, dd MMM yyyy"));
	}

	/**
	 * Checks if a date time falls within today
	 * @param dateToBeChecked - DateTime to check
	 * @return true if falls else false
	 */
	public static boolean doesDateTimeFallWithinToday(final Date dateToBeChecked)
	{
		// To get last day 11:59:59
		final Date currentTime = new Date();
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentTime);

		calendar.add(Calendar.DAY_OF_MONTH, -1);
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		calendar.set(Calendar.MILLISECOND, 999);

		final Date beforeTime = calendar.getTime();

		// To get first day 00:00:00
		final Date currentTime1 = new Date();
		final Calendar calendar1 = Calendar.getInstance();
		calendar1.setTime(currentTime1);

		calendar1.add(Calendar.DAY_OF_MONTH, 1);
		calendar1.set(Calendar.HOUR_OF_DAY, 0);
		calendar1.set(Calendar.MINUTE, 0);
		calendar1.set(Calendar.SECOND, 0);
		calendar1.set(Calendar.MILLISECOND, 0);

		final Date afterTime = calendar1.getTime();

		// Both bounds are exclusive, so an instant exactly on either bound is outside.
		return (dateToBeChecked.after(beforeTime) && dateToBeChecked.before(afterTime));
	}

}
