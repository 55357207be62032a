/*
 * Converts between Date values and text: a relative label for recent dates, and parsing of
 * dash-separated date or date-time strings.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 将时间转化为显示格式：今天、昨天或yyyy.MM.dd
     */
    public static String getTime(Date date) {
        //创建几个Calendar对象
        Calendar dateTime = Calendar.getInstance();
        dateTime.setTime(date);
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTime(new Date());
        // Only hour and minute are zeroed, so the cut-off is today at midnight plus the current
        // second and millisecond; after() is strict.
        nowTime.set(Calendar.HOUR_OF_DAY, 0);
        nowTime.set(Calendar.MINUTE, 0);

        if (dateTime.after(nowTime)) {
            // SimpleDateFormat copies non-letter characters literally, so this always returns the
            // label 今天.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("今天");
            return simpleDateFormat.format(date);
        }

        // Moving back one day puts the cut-off at yesterday's midnight, so anything older falls
        // through to the dotted date.
        nowTime.add(Calendar.DATE, -1);
        if (dateTime.after(nowTime)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("昨天");
            return simpleDateFormat.format(date);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        return simpleDateFormat.format(date);
    }

    /**
     * 将字符串类型转化为Date
     */
    public static Date StringToDate(String stringTime){
        //设置时间格式
        DateFormat format = null;
        // A date-only string in yyyy-MM-dd form is exactly 10 characters, so only longer text
        // containing ':' uses the time pattern. A null string throws here.
        if(stringTime.length()>10&&stringTime.contains(":")){
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }else{
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        }
        Date date = null;
        //字符串类型时间转化为Date
        try {
            date = format.parse(stringTime);
        } catch (ParseException e) {
            // On a parse failure, the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return date;
    }

}
