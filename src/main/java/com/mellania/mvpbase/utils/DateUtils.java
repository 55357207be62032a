/*
 * Static helpers that turn epoch milliseconds, Date objects and "yyyy-MM-dd HH:mm:ss" strings into
 * display text, and that compare dates or clock times against now. Each method builds its own
 * SimpleDateFormat per call, so no formatter state is shared between calls. The private dayLabel
 * check is shared by the display methods, which put "今天" or "昨天" in place of the date text when it
 * applies.
 */
package com.mellania.mvpbase.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

	public static String formatDate(Context context, long dateTaken) {
		
		SimpleDateFormat dateFormatter = new SimpleDateFormat(
				"yyyy-MM-dd");
		return dateFormatter.format(new Date(dateTaken));
		
	}
	
	public static String formatDateAndIime(Context context, long time) {
		
		SimpleDateFormat dateFormatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		return dateFormatter.format(new Date(time));
		
	}
	
	public static String getCurrentDate(Context context) {
		SimpleDateFormat dateFormatter = new SimpleDateFormat(
				"yyyy-MM-dd");
		Date date = new Date();
		return dateFormatter.format(date);

	}
	
	public static String getYestodayDate(Context context) {
		SimpleDateFormat dateFormatter = new SimpleDateFormat(
				"yyyy-MM-dd");
		Calendar yesterday = Calendar.getInstance();
		// A negative hour is normalised by the lenient default Calendar, so -24 lands on midnight
		// of the previous day.
		yesterday.set(Calendar.HOUR_OF_DAY, - 24);
		return dateFormatter.format(yesterday.getTime());

	}

	public static String getCurrentTime(Context context) {
		SimpleDateFormat dateFormatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		return dateFormatter.format(date);

	}
	
	/**
	 * Expects seconds, not milliseconds, which is why the value is multiplied by 1000 before
	 * formatting.
	 */
	public static String timeStampToStr(long timeStamp) {
		SimpleDateFormat dateFormatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm", Locale.getDefault());
		return dateFormatter.format((Long) (timeStamp * 1000));
	}
	
	public static String formatDate(long millSec) {

		SimpleDateFormat dateFormatter = new SimpleDateFormat(
				"yyyy-MM-dd", Locale.getDefault());
		return dateFormatter.format(millSec);
		
	}

	public static String formatCsbDate(long millSec) {
		
		SimpleDateFormat dateFormatter = new SimpleDateFormat(
				"yyyy.MM.dd", Locale.getDefault());
		return dateFormatter.format(millSec);

	}
	
	/**
	 * Expects at least 10 characters in "yyyy-MM-dd..." form; the date part is kept and its dashes
	 * become dots, giving "yyyy.MM.dd". Null or empty input yields "".
	 */
	public static String formatCsbDate(String gmt) {
		
		if(gmt != null && !"".equals(gmt)){
			return gmt.substring(0, 10).replaceAll("-", ".");
		}else{
			return "";
		}

	}
	
	/**
	 * Keeps the first 8 characters ("yyyy-MM-") and replaces the first two dashes in turn, turning
	 * "yyyy-MM-" into "yyyy年MM月".
	 */
	public static String formatLicenseDate(String gmt) {
		
		if(gmt != null && !"".equals(gmt)){
			
			String licenseDate = gmt.substring(0, 8);
			licenseDate = licenseDate.replaceFirst("-", "年");
			licenseDate = licenseDate.replaceFirst("-", "月");
			
			return licenseDate;
			
		}else{
			return "";
		}

	}
	
	/**
	 * Returns "今天" or "昨天" if date falls on today or yesterday (same year and day of year),
	 * otherwise null.
	 */
	private static String dayLabel(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int year = cal.get(Calendar.YEAR);
		int day = cal.get(Calendar.DAY_OF_YEAR);

		cal.setTime(new Date());
		if (cal.get(Calendar.YEAR) == year && cal.get(Calendar.DAY_OF_YEAR) == day) {
			return "今天";
		}
		// Stepping the current day back with add rather than comparing day numbers lets Calendar
		// roll over the year, so the first day of a year still recognises the last day of the
		// previous year as yesterday.
		cal.add(Calendar.DAY_OF_YEAR, -1);
		if (cal.get(Calendar.YEAR) == year && cal.get(Calendar.DAY_OF_YEAR) == day) {
			return "昨天";
		}
		return null;
	}
	
	public static String getDisplayDate(Date date) {

		SimpleDateFormat dateFormatter = new SimpleDateFormat(
				"yyyy-MM-dd", Locale.getDefault());

		try {

			String label = dayLabel(date);
			if (label != null) {
				return label;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return dateFormatter.format(date);

		
	}
	
	/**
	 * Strings shorter than 10 characters give "" straight away, so the substring fallback below
	 * always has enough characters.
	 */
	public static String getDisplayDate(String date) {

		if(date == null || "".equals(date) || date.length() < 10){
			return "";
		}
		
		SimpleDateFormat fromat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		
		SimpleDateFormat dateFormatter = new SimpleDateFormat(
				"yyyy-MM-dd", Locale.getDefault());

		try {

			String label = dayLabel(fromat.parse(date));
			if (label != null) {
				return label;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached when the date is neither today nor yesterday or fails to parse; it shows
		// "yyyy.MM.dd".
		return date.substring(0, 10).replaceAll("-", ".");

		
	}
	
	/**
	 * Expects the full "yyyy-MM-dd HH:mm:ss" form: a label keeps the HH:mm part (characters 11 to
	 * 16), and type 1 keeps the minutes in the dotted form while any other type keeps only the
	 * date.
	 */
	public static String formatMessageDate(String date, int type) {

		SimpleDateFormat fromat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		
		SimpleDateFormat dateFormatter = new SimpleDateFormat(
				"yyyy-MM-dd", Locale.getDefault());

		try {

			String label = dayLabel(fromat.parse(date));
			if (label != null) {
				return label + " " + date.substring(11, 16);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		if(type == 1){
			return date.substring(0, 16).replaceAll("-", ".");
		}else{
			return date.substring(0, 10).replaceAll("-", ".");
		}
		
	}
	
	/**
	 * Returns true only when the given day is strictly before today; a date equal to today counts
	 * as not out of date.
	 */
	public static boolean isOutDate(String date) {
		SimpleDateFormat fromat = new SimpleDateFormat(
				"yyyy-MM-dd", Locale.getDefault());

		Date now = new Date();
		try {
			// Formatting and reparsing drops the time of day, so now becomes today's midnight and
			// matches the midnight that parsing the date yields.
			now = fromat.parse(fromat.format(now));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(now);
		long nowDate = cal.getTimeInMillis();
		try {
			// If parsing fails the calendar still holds today's midnight, so out equals nowDate
			// and the result is false.
			cal.setTime(fromat.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long out = cal.getTimeInMillis();
		if(nowDate > out){
			return true;
		}else{
			return false;
		}	
	}
	
	public static boolean isOldSubPushTime(Context context) {
		
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 10);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.MINUTE, 0);
		long current = System.currentTimeMillis();
		long point = cal.getTimeInMillis();

		if (current > point) {
			return true;
		}

		return false;
	}
	
	/**
	 * True once the current time is past 10:10:00 today.
	 */
	public static boolean isNewSubPushTime(Context context) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 10);
		cal.set(Calendar.MINUTE, 10);
		cal.set(Calendar.SECOND, 0);
		long current = System.currentTimeMillis();
		long point = cal.getTimeInMillis();

		if (current > point) {
			return true;
		}

		return false;
	}
	
}
