// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), not served: a small working
// replacement written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * Columns for year, month, day, hours, minutes and seconds (those setType turns on), kept inside
 * the range from setRangDate. Hidden columns keep the value of the first date shown.
 */
public class TimePickerView extends BasePickerView {
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;
    private static final String[] SUFFIX = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = Calendar.getInstance();
        end = Calendar.getInstance();
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            start.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            end.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar date = Calendar.getInstance();
        if (options.date != null) {
            date.setTimeInMillis(options.date.getTimeInMillis());
        }
        clamp(date);

        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar current = currentCalendar();
                clamp(current);
                setWheels(current);
            }
        };
        for (int i = 0; i < wheels.length; i++) {
            final String suffix = SUFFIX[i];
            wheels[i] = addWheel();
            wheels[i].setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (value < 10 && !"年".equals(suffix) ? "0" + value : String.valueOf(value)) + suffix;
                }
            });
            wheels[i].setOnValueChangedListener(listener);
            boolean shown = options.type != null && i < options.type.length && options.type[i];
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        setWheels(date);
    }

    private void clamp(Calendar date) {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        }
        if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Sets each column's range for the given date, then its value. */
    private void setWheels(Calendar date) {
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        int hour = date.get(Calendar.HOUR_OF_DAY);
        int minute = date.get(Calendar.MINUTE);
        int second = date.get(Calendar.SECOND);

        boolean atStartYear = year == start.get(Calendar.YEAR);
        boolean atEndYear = year == end.get(Calendar.YEAR);
        boolean atStartMonth = atStartYear && month == start.get(Calendar.MONTH) + 1;
        boolean atEndMonth = atEndYear && month == end.get(Calendar.MONTH) + 1;
        boolean atStartDay = atStartMonth && day == start.get(Calendar.DAY_OF_MONTH);
        boolean atEndDay = atEndMonth && day == end.get(Calendar.DAY_OF_MONTH);
        boolean atStartHour = atStartDay && hour == start.get(Calendar.HOUR_OF_DAY);
        boolean atEndHour = atEndDay && hour == end.get(Calendar.HOUR_OF_DAY);
        boolean atStartMinute = atStartHour && minute == start.get(Calendar.MINUTE);
        boolean atEndMinute = atEndHour && minute == end.get(Calendar.MINUTE);

        set(wheels[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        set(wheels[1], atStartYear ? start.get(Calendar.MONTH) + 1 : 1, atEndYear ? end.get(Calendar.MONTH) + 1 : 12, month);
        set(wheels[2], atStartMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                atEndMonth ? end.get(Calendar.DAY_OF_MONTH) : date.getActualMaximum(Calendar.DAY_OF_MONTH), day);
        set(wheels[3], atStartDay ? start.get(Calendar.HOUR_OF_DAY) : 0, atEndDay ? end.get(Calendar.HOUR_OF_DAY) : 23, hour);
        set(wheels[4], atStartHour ? start.get(Calendar.MINUTE) : 0, atEndHour ? end.get(Calendar.MINUTE) : 59, minute);
        set(wheels[5], atStartMinute ? start.get(Calendar.SECOND) : 0, atEndMinute ? end.get(Calendar.SECOND) : 59, second);
    }

    private static void set(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(Math.min(min, max));
        wheel.setMaxValue(Math.max(min, max));
        wheel.setValue(Math.max(wheel.getMinValue(), Math.min(value, wheel.getMaxValue())));
    }

    private Calendar currentCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        int year = wheels[0].getValue();
        int month = wheels[1].getValue() - 1;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), maxDay));
        calendar.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
        calendar.set(Calendar.MINUTE, wheels[4].getValue());
        calendar.set(Calendar.SECOND, wheels[5].getValue());
        return calendar;
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar calendar = currentCalendar();
            clamp(calendar);
            Date date = calendar.getTime();
            mPickerOptions.timeSelectListener.onTimeSelect(date, v);
        }
    }
}
