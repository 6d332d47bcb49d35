// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (not served here): a
// column for each field the type array turns on (year, month, day, hour, minute, second), years
// limited to the range set on the builder. Fields without a column keep the values of setDate
// (else now); seconds' fraction is 0. See BasePickerView for the panel.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private Calendar date = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    public void setDate(Calendar date) {
        // A null date throws here, while Android-PickerView shows the current time for a null
        // date.
        this.date = (Calendar) date.clone();
    }

    @Override
    protected void addColumns(LinearLayout columns) {
        date.set(Calendar.MILLISECOND, 0);
        final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                pickers[i] = addColumn(columns);
            }
        }
        update(pickers);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) {
                continue;
            }
            final int field = FIELDS[i];
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (field == Calendar.YEAR || field == Calendar.MONTH) {
                        // Keep the day inside the new month.
                        int day = date.get(Calendar.DAY_OF_MONTH);
                        date.set(Calendar.DAY_OF_MONTH, 1);
                        date.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    } else {
                        date.set(field, newVal);
                    }
                    update(pickers);
                }
            });
        }
    }

    private void update(NumberPicker[] pickers) {
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int year = date.get(Calendar.YEAR);
        if (year < startYear || year > endYear) {
            int day = date.get(Calendar.DAY_OF_MONTH);
            date.set(Calendar.DAY_OF_MONTH, 1);
            date.set(Calendar.YEAR, Math.max(startYear, Math.min(year, endYear)));
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // Only the year is held to the start and end dates here, while the library also limits the
        // months and days in the first and last years to those dates.
        int[][] ranges = {
                {startYear, endYear},
                {1, 12},
                {1, date.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23},
                {0, 59},
                {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) {
                continue;
            }
            int value = date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            pickers[i].setMinValue(ranges[i][0]);
            pickers[i].setMaxValue(ranges[i][1]);
            pickers[i].setValue(value);
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date.getTime(), submitView);
        }
    }
}
