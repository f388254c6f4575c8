/*
 * Replacement of TimePickerView from Android-PickerView 3.x (com.bigkoo.pickerview), written from the app's
 * callers, on Android's own pickers instead of wheels: show() opens a DatePickerDialog when the type asks
 * for year, month or day, then a TimePickerDialog when it asks for hour or minute, and hands the picked
 * Date to OnTimeSelectListener.onTimeSelect(date, null). Columns the type leaves out keep the values of the
 * date given by setDate (now if none). setRangDate bounds the date picker; the title and the cancel /
 * submit colours go to each dialog; isCyclic (wheel scrolling round) has no meaning here and is kept only.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = new boolean[]{true, true, true, true, true, true};
        private String title;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private int cancelColor;
        private int submitColor;
        private boolean cyclic;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * Columns shown: year, month, day, hour, minute, second.
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder builder;
    private Calendar date;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        this.date = builder.date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        final Calendar picked = Calendar.getInstance();
        if (date != null) {
            picked.setTimeInMillis(date.getTimeInMillis());
        }
        boolean[] type = builder.type;
        final boolean pickDate = type[0] || type[1] || type[2];
        // type[5], the seconds column, is never read, so no dialog asks for seconds and the
        // starting seconds and milliseconds stay in the result, where the library shows a seconds
        // wheel. A type with none of the first five set shows nothing and never calls the
        // listener.
        final boolean pickTime = type[3] || type[4];
        if (pickDate) {
            DatePickerDialog dialog = new DatePickerDialog(builder.context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    picked.set(year, month, dayOfMonth);
                    if (pickTime) {
                        showTimeDialog(picked);
                    } else {
                        deliver(picked);
                    }
                }
            }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
            if (builder.startDate != null) {
                dialog.getDatePicker().setMinDate(builder.startDate.getTimeInMillis());
            }
            if (builder.endDate != null) {
                dialog.getDatePicker().setMaxDate(builder.endDate.getTimeInMillis());
            }
            showStyled(dialog);
        } else if (pickTime) {
            showTimeDialog(picked);
        }
    }

    private void showTimeDialog(final Calendar picked) {
        TimePickerDialog dialog = new TimePickerDialog(builder.context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                picked.set(Calendar.MINUTE, minute);
                deliver(picked);
            }
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true);
        showStyled(dialog);
    }

    private void showStyled(AlertDialog dialog) {
        if (builder.title != null) {
            dialog.setTitle(builder.title);
        }
        dialog.show();
        if (builder.cancelColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
        }
        if (builder.submitColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.submitColor);
        }
    }

    private void deliver(Calendar picked) {
        if (builder.listener != null) {
            builder.listener.onTimeSelect(picked.getTime(), null);
        }
    }
}
