package com.alrirex.mydte.utils;

import com.alrirex.mydte.ApplicationProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * This class defines helper methods for working with date and time.
 */
public final class DateUtils {
  /**
   * 86,400,000 ms. This fits in an int, so the multiplication does not overflow.
   */
  private static final long DAY_IN_MILLIS = 1000 * 60 * 60 * 24;

  private DateUtils(){}

  public static long getNumDaysInRange(final Date startDate, final Date endDate) {
    // Integer division truncates toward zero, so 36 hours gives 1. The result is negative when
    // endDate is before startDate.
    final long rangeInMillis = endDate.getTime() - startDate.getTime();
    return rangeInMillis / DAY_IN_MILLIS;
  }

  /**
   * Formats an epoch time value as a string
   * If the time is today "Today, h:mm a" i.e. "Today, 1:02 AM"
   * If the time is tomorrow "Tomorrow, h:mm a" i.e. "Tomorrow, 3:20 PM"
   * If the time is on a different day "MMMM d, h:mm a" i.e. "December 7, 1:24 PM"
   *
   * @param timeMs Epoch time in milliseconds to be formatted
   * @return string representing the formatted date/time with day
   */
  public static String formatToTomorrowOrToday(final long timeMs) {
    // Negative times get the placeholder text; zero is still formatted as a real time.
    if (timeMs < 0) {
      return "Not available";
    }

    final Calendar calTime = getCalendar();
    calTime.setTimeInMillis(timeMs);

    final Calendar calNow = getCalendar();

    final Calendar calTomorrow = getCalendar();
    // Adding to DAY_OF_MONTH rolls over months and years, for example Dec 31 to Jan 1. That is why
    // the year is compared along with the day of year.
    calTomorrow.add(Calendar.DAY_OF_MONTH, 1);

    final SimpleDateFormat dateFmt = getSimpleDateFormat("h:mm a");

    if ((calTime.get(Calendar.YEAR) == calNow.get(Calendar.YEAR)) &&
        (calTime.get(Calendar.DAY_OF_YEAR) == calNow.get(Calendar.DAY_OF_YEAR))) {
      return "Today, " + dateFmt.format(calTime.getTime());
    } else if ((calTime.get(Calendar.YEAR) == calTomorrow.get(Calendar.YEAR)) &&
        (calTime.get(Calendar.DAY_OF_YEAR) == calTomorrow.get(Calendar.DAY_OF_YEAR))) {
      return "Tomorrow, " + dateFmt.format(calTime.getTime());
    } else {
      return getSimpleDateFormat("MMMM d, h:mm a").format(calTime.getTime());
    }
  }


  /**
   * Formats an epoch time value as a string
   * If the time is today "Today, h:mm a" i.e. "Today, 1:02 AM"
   * If the time is yesterday "Yesterday, h:mm a" i.e. "Yesterday, 3:20 PM"
   * If the time is on a different day "MMMM d, h:mm a" i.e. "December 7, 1:24 PM"
   *
   * @param timeMs Epoch time in milliseconds to be formatted
   * @return string representing the formatted date/time with day
   */
  public static String formatToYesterdayOrToday(final long timeMs) {
    if (timeMs < 0) {
      return "Not available";
    }

    final Calendar calTime = getCalendar();
    calTime.setTimeInMillis(timeMs);

    final Calendar calNow = getCalendar();

    final Calendar calYesterday = getCalendar();
    // Subtracting from DAY_OF_MONTH rolls back across months and years, for example Jan 1 to Dec
    // 31.
    calYesterday.add(Calendar.DAY_OF_MONTH, -1);

    final SimpleDateFormat dateFmt = getSimpleDateFormat("h:mm a");

    if ((calTime.get(Calendar.YEAR) == calNow.get(Calendar.YEAR)) &&
        (calTime.get(Calendar.DAY_OF_YEAR) == calNow.get(Calendar.DAY_OF_YEAR))) {
      return "Today, " + dateFmt.format(calTime.getTime());
    } else if ((calTime.get(Calendar.YEAR) == calYesterday.get(Calendar.YEAR)) &&
        (calTime.get(Calendar.DAY_OF_YEAR) == calYesterday.get(Calendar.DAY_OF_YEAR))) {
      return "Yesterday, " + dateFmt.format(calTime.getTime());
    } else {
      return getSimpleDateFormat("MMMM d, h:mm a").format(calTime.getTime());
    }
  }

  /**
   * Formats epoch time values as a string range
   * If the range is today "Today, h:mm a - h:mm a" i.e. "Today, 1:20 AM - 4:45 PM"
   * If the range is tomorrow "Tomorrow, h:mm a - h:mm a" i.e. "Tomorrow, 3:20 PM - 6:15 PM"
   * If the range is on another single day "MMMM d, h:mm a - h:mm a" i.e. "December 7, 1:24 PM - 4:00 PM"
   * If the range spans different days "MMMM d, h:mm a - MMMM d, h:mm a" i.e. "December 7, 1:24 PM - December 9, 1:24 PM"
   *
   * @param fromTimeMs Start epoch time
   * @param toTimeMs  End epoch time
   * @return formatted date string representing date range
   */
  public static String formatToTomorrowOrTodayRange(final long fromTimeMs, final long toTimeMs) {
    if (fromTimeMs < 0 || toTimeMs < 0) {
      return "Not available";
    }

    final Calendar calFrom = getCalendar();
    calFrom.setTimeInMillis(fromTimeMs);

    final Calendar calTo = getCalendar();
    calTo.setTimeInMillis(toTimeMs);

    // This check compares the year and the day of year. When the days differ, both ends are shown with
    // full dates and the today/tomorrow labels are skipped.
    if (calFrom.get(Calendar.YEAR) != calTo.get(Calendar.YEAR) ||
        calFrom.get(Calendar.DAY_OF_YEAR) != calTo.get(Calendar.DAY_OF_YEAR)) {
      // Show full dates if the range ends on a different day
      final SimpleDateFormat dateFmt = getSimpleDateFormat("MMMM d, h:mm a");
      return dateFmt.format(calFrom.getTime()) + " - " + dateFmt.format(calTo.getTime());
    }

    final Calendar calNow = getCalendar();

    final Calendar calTomorrow = getCalendar();
    calTomorrow.add(Calendar.DAY_OF_MONTH, 1);

    final SimpleDateFormat dateFmt = getSimpleDateFormat("h:mm a");

    if ((calFrom.get(Calendar.YEAR) == calNow.get(Calendar.YEAR)) &&
        (calFrom.get(Calendar.DAY_OF_YEAR) == calNow.get(Calendar.DAY_OF_YEAR))) {
      return "Today, " + dateFmt.format(calFrom.getTime()) + " - " + dateFmt.format(calTo.getTime());
    } else if ((calFrom.get(Calendar.YEAR) == calTomorrow.get(Calendar.YEAR)) &&
        (calFrom.get(Calendar.DAY_OF_YEAR) == calTomorrow.get(Calendar.DAY_OF_YEAR))) {
      return "Tomorrow, " + dateFmt.format(calFrom.getTime()) + " - " + dateFmt.format(calTo.getTime());
    } else {
      // The range is known to fall on one day here, so the end time is shown without its date.
      return getSimpleDateFormat("MMMM d, h:mm a").format(calFrom.getTime()) + " - "
        + dateFmt.format(calTo.getTime());
    }
  }

  /**
   * Converts an ISO8601 string to date format representation, MMMM d, yyyy, i.e. January 1, 2016
   * Will return an empty string if the string is null or unable to be parsed into a date
   *
   * @param isoFormatted ISO date as a string
   * @return formatted date as a string
   */
  public static String isoToMonthDayYear(String isoFormatted) {
    String result;
    try {
      // Parsing and formatting both use the device default zone, so the calendar date in the text
      // comes back unchanged.
      result = (isoFormatted == null) ? "" : dateToMonthDayYear(getISODateFormat().parse(isoFormatted));
    } catch (ParseException e) {
      result = "";
    }
    return result;
  }

  /**
   * Converts Date object to date format representation, MMMM d, yyyy, i.e. January 1, 2016
   *
   * @param isoDate ISO date as a Date Object
   * @return formatted date as a string
   */
  public static String dateToMonthDayYear(Date isoDate) {
    return new SimpleDateFormat("MMMM d, yyyy").format(isoDate);
  }

  public static String isoToMonthDayYearCompact(String isoFormatted) {
    String result;
    try {
      // For example, "2016-01-01T08:00:00" gives "01/01/16". Text that cannot be parsed gives "".
      Date date = getISODateFormat().parse(isoFormatted);
      SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy");
      result = sdf.format(date);
    } catch (ParseException e) {
      result = "";
    }
    return result;
  }

  public static String isoToMonthDay(String isoFormatted) {
    String result;
    try {
      result = dateToMonthDay(getISODateFormat().parse(isoFormatted));
    } catch (ParseException e) {
      result = "";
    }
    return result;
  }

  public static String dateToMonthDay(Date isoDate) {
    return new SimpleDateFormat("MMMM d").format(isoDate);
  }

  /**
   * Returns whether or not the given calendar represents a date for today
   *
   * @param calendar calendar representing a date to check
   * @return true if the given calendar is based on a date of today, false otherwise.
   */
  public static boolean isToday(final Calendar calendar) {
    // Compare the application's current calendar with the provided calendar by era, year and day of year.
    final Calendar today = getCalendar();
    // The given calendar's fields are read in its own time zone, while today's fields use the
    // UTC-shifted clock.
    return today.get(Calendar.ERA) == calendar.get(Calendar.ERA) &&
        today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
        today.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
  }

  /*
   * ************************************************************************************************
   * Helpers
   * ************************************************************************************************
   */

  public static String dateToISO(Date date) {
    return getISODateFormat().format(date);
  }

  public static Date isoToDate(String isoString) throws ParseException {
    return getISODateFormat().parse(isoString);
  }

  public static long isoToMs(String isoString) throws ParseException {
    return isoToDate(isoString).getTime();
  }

  /**
   * Converts the expiration date String from the format MM'/'yyyy (02/2016) into a
   * Date object (Mon Feb 01 00:00:00 EST 2016)
   *
   * @param expiryString formatted expiry date as a string in MM'/'yyyy format
   * @return Date object for expiration date
   * @throws ParseException will occur if expiryString does not follow the proper date format
   */
  public static Date expiryStringToDate(String expiryString) throws ParseException {
    // Gives midnight on the first of the month in the device default zone. The default lenient
    // parsing rolls an out-of-range month, so "13/2016" becomes January 2017.
    return new SimpleDateFormat("MM'/'yyyy").parse(expiryString);
  }

  /**
   * Splits an 'MM'/'yyyy' credit card expiry date string at the '/'
   * into its month and year parts
   *
   * @param expiryString expiry date as a string in MM'/'yyyy format
   * @return array of Strings of month and year
   */
  public static String[] getMonthAndYearFromExpiryString(String expiryString) {
    // "02/2016" gives ["02", "2016"]. Text without '/' gives a single element.
    return expiryString.split("/");
  }

  /**
   * Returns the current time representation in ISO-8601 format
   * (yyyy-MM-dd'T'HH:mm:ss), for example 2011-07-06T12:10:34.
   *
   * @return A String representing current time (in ISO-8601 format)
   */
  public static String getCurrentISOTime() {
    // Uses the device default zone and the unshifted clock, unlike getCalendar.
    Calendar calendar = Calendar.getInstance();
    Date today = calendar.getTime();
    SimpleDateFormat dateFormat = getISODateFormat();
    return dateFormat.format(today);
  }

  /**
   * Returns SimpleDateFormat with "yyyy-MM-dd'T'HH:mm:ss" format.
   *
   * @return SimpleDateFormat with "yyyy-MM-dd'T'HH:mm:ss" format.
   */
  private static SimpleDateFormat getISODateFormat() {
    // The pattern has no zone field, so the text is read and written in the device default zone. A
    // new instance is created on each call because SimpleDateFormat is not thread-safe.
    return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
  }

  /**
   * Returns the application's {@link TimeZone} to use.
   *
   * @return the application's time zone
   */
  private static TimeZone getTimeZone() {
    return TimeZone.getTimeZone("UTC");
  }

  /**
   * Creates a new {@link SimpleDateFormat} for the given pattern.  The resultant
   * {@link SimpleDateFormat} will be configured to utilize the correct {@link TimeZone}
   * required for the application.
   *
   * @param pattern the desired pattern
   *
   * @return the {@link SimpleDateFormat} for the given pattern, set to UTC
   */
  public static SimpleDateFormat getSimpleDateFormat(final String pattern){
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
    simpleDateFormat.setTimeZone(getTimeZone());
    return simpleDateFormat;
  }

  /**
   * Creates a new {@link Calendar} instance, ensuring that the instance is created using the
   * application's {@link TimeZone}.
   *
   * @return a calendar in the application's time zone, set to the application's current date
   */
  public static Calendar getCalendar() {
    // The zone is UTC, so day and year fields come out as the shifted local wall-clock values from
    // getCurrentDate.
    final Calendar calendar = Calendar.getInstance();

    // Force all server time values to be based upon application's assumed time zone
    calendar.setTimeZone(getTimeZone());

    // The clock is read again on every call, so each calendar holds its own "now".
    calendar.setTimeInMillis(getCurrentDate());

    return calendar;
  }

  /**
   * @return The difference between the device's default time zone and UTC
   */
  public static long getTimezoneOffset() {
    final TimeZone tz = TimeZone.getDefault();
    // The offset is taken at the current instant, so it includes any daylight saving shift in
    // effect now, not at the time being formatted.
    return tz.getOffset(ApplicationProvider.getApplicationHelper().getCurrentTimeMillis());
  }

  /**
   * @return Returns the date the app assumes since all server times are provided in a UTC time zone.
   * NOTE: When the mobile device time changes, the value of getTimeInMillis will also change! Make
   * sure to read the value once and keep as a variable
   */
  public static long getCurrentDate() {
    // Adds the device's offset to the UTC clock, so a calendar read in UTC shows the device's
    // wall-clock time. For example, at 15:00 UTC on a UTC-5 device, the offset is -18,000,000 ms
    // and the UTC fields read 10:00. Server times are treated as UTC wall-clock values, so both
    // sides can be compared field by field.
    return ApplicationProvider.getApplicationHelper().getCurrentTimeMillis() + getTimezoneOffset();
  }

  /**
   * Returns whether the given MM'/'yyyy expiry date lies before the current month,
   * comparing the year and month with the current date.
   *
   * @param expirationDate formatted expiry date as a string in MM'/'yyyy format
   * @return true if the expiry date is in the past, false otherwise
   */
  public static boolean isDateStringInPast(String expirationDate) {
    Calendar calendarCurrentDate = Calendar.getInstance();
    // Uses the raw clock in the device default zone, without the offset applied by getCalendar.
    calendarCurrentDate.setTimeInMillis(ApplicationProvider.getApplicationHelper().getCurrentTimeMillis());
    // Calendar.MONTH is zero-based, so 1 is added to match the 1-12 month in the expiry string.
    int currentMonth = calendarCurrentDate.get(Calendar.MONTH) + 1;
    int currentYear = calendarCurrentDate.get(Calendar.YEAR);

    String[] monthYear = getMonthAndYearFromExpiryString(expirationDate);
    // The string must hold two numeric parts around '/'. Otherwise parseInt or the array index
    // throws.
    int month = Integer.parseInt(monthYear[0]);
    int year = Integer.parseInt(monthYear[1]);

    // year of credit card is less than current -> expiry date from past.
    // year of credit card is the same and month of credit card is less than current -> expiry date from past.
    return (year < currentYear) || (year == currentYear && month < currentMonth);
  }
}
