/*
 * Shows a start and an end moment as date labels, weekday-and-time labels and a duration text.
 * Tapping any of the four labels opens one shared time picker for that end. A picked time goes
 * through an optional built-in check and then an optional external TimeInterceptor. Only then is
 * it written into startCalendar or endCalendar, and the labels and duration are redrawn. The
 * selectingStart field links the tap to the callback and to the check, so it is set before the
 * picker is shown.
 */
package com.obvirio.jdulifemerch.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.ToastUtils;

import java.util.Calendar;
import java.util.Date;

public class TimePeriodView extends FrameLayout implements View.OnClickListener {

    private TextView startDateView, startTimeView, durationView, endTimeView, endDateView; // 文本展示

    /**
     * Hold the period. Picker results are set to whole minutes for the start and to the last
     * millisecond of the minute for the end.
     */
    private Calendar startCalendar, endCalendar;

    /**
     * Built on the first tap and reused, so its callback reads selectingStart rather than a
     * captured value.
     */
    private TimePickerView pickerView;

    private TimeInterceptor pickerListener;

    private boolean selectingStart;

    /**
     * When true, isTimeValid runs before any external interceptor and can reject the pick on its
     * own.
     */
    private boolean userDefaultInterceptRule = true;

    private boolean supportPicker;

    private Context context;

    /**
     * 用户在日历选择器中确定时间后回调，返回 false 则不采用所选时间
     */
    public interface TimeInterceptor {

        boolean accept(Date date, boolean startOrEnd);

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TimePeriodView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // This constructor does not read the supportPicker attribute, so the flag stays false and
        // no click listeners are bound.
        initViews();
    }

    public TimePeriodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // supportPicker defaults to true. It must be read before initViews,
        // because bindClickListeners checks it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimePeriodView);
        this.supportPicker = typedArray.getBoolean(R.styleable.TimePeriodView_supportPicker, true);
        typedArray.recycle();
        initViews();
    }

    public TimePeriodView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public TimePeriodView(Context context) {
        this(context, null);
    }

    public boolean isUserDefaultInterceptRule() {
        return userDefaultInterceptRule;
    }

    public void setUserDefaultInterceptRule(boolean userDefaultInterceptRule) {
        this.userDefaultInterceptRule = userDefaultInterceptRule;
    }

    /**
     * 接管当用户确定选择日历后的事件
     */
    public void setOnTimePickerListener(TimeInterceptor pickerListener) {
        // May be null. It is asked only if the built-in check (when on) has already accepted the
        // time.
        this.pickerListener = pickerListener;
    }

    /**
     * 获取开始日期
     */
    public Date getStartDate() {
        return startCalendar.getTime();
    }

    public boolean isSupportPicker() {
        return supportPicker;
    }

    /**
     * Only changes clickability of the four labels. Click listeners are attached only during
     * construction.
     */
    public void setSupportPicker(boolean supportPicker) {
        this.supportPicker = supportPicker;
        setDatesClickable(supportPicker);
    }

    /**
     * 设置开始日期
     */
    public void setStartDate(Date start) {
        // Does not refresh the duration text, while setEndDate does. Calling setStartDate and then
        // setEndDate updates everything.
        updateStartDate(start, false);
    }

    /**
     * Unlike the picker path, this keeps the seconds and milliseconds of the given date.
     */
    public void updateStartDate(Date start, boolean triggerDurationUpdate) {
        startCalendar.setTime(start);
        refreshStartLabels();
        if (triggerDurationUpdate) {
            refreshDuration();
        }
    }

    /**
     * 获取结束时间
     */
    public Date getEndDate() {
        return endCalendar.getTime();
    }

    /**
     * 设置结束时间
     */
    public void setEndDate(Date end) {
        updateEndDate(end, true);
    }

    public void updateEndDate(Date end, boolean triggerDurationUpdate) {
        endCalendar.setTime(end);
        refreshEndLabels();
        if (triggerDurationUpdate) {
            refreshDuration();
        }
    }

    /**
     * The steps run in this order because initCalendars writes into the label views that must
     * already be found.
     */
    private void initViews() {
        this.context = getContext();
        View view = inflate(context, R.layout.time_period_selector, this);

        startDateView = view.findViewById(R.id.tv_time_period_selector_start_date);
        startTimeView = view.findViewById(R.id.tv_time_period_selector_start_time_and_week);
        durationView = view.findViewById(R.id.tv_time_period_selector_time_duration);
        endDateView = view.findViewById(R.id.tv_time_period_selector_end_date);
        endTimeView = view.findViewById(R.id.tv_time_period_selector_end_time_and_week);

        bindClickListeners();

        initCalendars();
    }

    private void setDatesClickable(boolean clickable) {
        startDateView.setClickable(clickable);
        startTimeView.setClickable(clickable);
        endDateView.setClickable(clickable);
        endTimeView.setClickable(clickable);
    }

    private void bindClickListeners() {
        if (supportPicker) {
            startDateView.setOnClickListener(this);
            startTimeView.setOnClickListener(this);
            endDateView.setOnClickListener(this);
            endTimeView.setOnClickListener(this);
        }
    }

    /**
     * If now is 10:15:42.300, the start becomes 10:15:00.000 and the end becomes 10:15:59.999 one
     * day later. The minutes are left unchanged.
     */
    private void initCalendars() {
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        startCalendar.set(Calendar.MILLISECOND, 0);
        startCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);
        endCalendar.add(Calendar.DATE, 1);

        refreshStartLabels();
        refreshEndLabels();
        refreshDuration();
    }

    private void refreshStartLabels() {

        String dateLabel, weekAndTimeLabel;
        dateLabel = DateUtils.formatDate(startCalendar.getTime(), "MM-dd");
        weekAndTimeLabel = new StringBuilder()
                .append(DateUtils.getChineseWeekday(startCalendar.getTime()))
                .append(" ")
                .append(DateUtils.formatDate(startCalendar.getTime(), "HH:mm"))
                .toString();

        startDateView.setText(dateLabel);
        startTimeView.setText(weekAndTimeLabel);
    }

    private void refreshEndLabels() {

        String dateLabel, weekAndTimeLabel;
        dateLabel = DateUtils.formatDate(endCalendar.getTime(), "MM-dd");
        weekAndTimeLabel = new StringBuilder()
                .append(DateUtils.getChineseWeekday(endCalendar.getTime()))
                .append(" ")
                .append(DateUtils.formatDate(endCalendar.getTime(), "HH:mm"))
                .toString();

        endDateView.setText(dateLabel);
        endTimeView.setText(weekAndTimeLabel);
    }

    private void refreshDuration() {
        // duration
        int[] periods = DateUtils.getTimeDifference(startCalendar.getTime(), endCalendar.getTime());

        StringBuilder sb = new StringBuilder();

        if (periods[0] > 0) {
            sb.append(periods[0]).append("天");
        }
        if (periods[1] > 0) {
            sb.append(periods[1]).append("小时");
        }
        if (periods[2] > 0) {
            sb.append(periods[2]).append("分钟");
        }

        durationView.setText(sb);
    }

    private void showPicker(boolean startOrEnd) {
        // Must be set on every call, because the reused picker callback and isTimeValid both read
        // it.
        selectingStart = startOrEnd;

        if (pickerView == null) {
            pickerView = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // 拦截器
                    boolean acceptTime = true;
                    // A rejection at either stage returns before any calendar changes, so the old
                    // period and labels stay.
                    if (userDefaultInterceptRule) {
                        acceptTime = isTimeValid(date);
                    }

                    // 如果有外部回调，在回调中处理
                    if (acceptTime && pickerListener != null) {
                        acceptTime = pickerListener.accept(date, selectingStart);
                    }

                    if (!acceptTime) {
                        return;
                    }

                    if (selectingStart) {
                        startCalendar.setTime(date);
                        // The start is set to whole minutes, matching initCalendars.
                        startCalendar.set(Calendar.MILLISECOND, 0);
                        startCalendar.set(Calendar.SECOND, 0);
                        refreshStartLabels();

                    } else {
                        endCalendar.setTime(date);
                        endCalendar.set(Calendar.SECOND, 59);
                        endCalendar.set(Calendar.MILLISECOND, 999);
                        refreshEndLabels();
                    }

                    refreshDuration();
                }
            })
                    .setType(new boolean[]{true, true, true, true, true, false}).setCancelColor(getResources().getColor(R.color.font_666666))
                    .setSubmitColor(getResources().getColor(R.color.colorPrimary)).build();
        }

        // The picker opens on the current value of whichever end is being edited.
        if (startOrEnd) {
            pickerView.setDate(startCalendar);
        } else {
            pickerView.setDate(endCalendar);
        }

        pickerView.show();
    }

    /**
     * The checks compare the raw picked time, before it is set to whole minutes. The time must not
     * be earlier than now, a start must be strictly before the current end, and an end strictly
     * after the current start. The do-while(false) lets the first failing check break out with its
     * toast message. A pass clears the message, so no toast shows.
     */
    private boolean isTimeValid(Date date) {
        boolean acceptTime = false;
        long userSelected = date.getTime();
        long curTime = Calendar.getInstance().getTimeInMillis();

        String toastMessege;

        do {
            if (userSelected < curTime) {
                toastMessege = context.getString(R.string.user_select_time_cannot_earlier_than_cur_time);
                break;
            }

            if (selectingStart) {
                if (date.getTime() >= endCalendar.getTimeInMillis()) {
                    toastMessege = context.getString(R.string.user_end_time_must_be_later_than_start_time);
                    break;
                }
            } else {
                if (date.getTime() <= startCalendar.getTimeInMillis()) {
                    toastMessege = context.getString(R.string.user_end_time_must_be_later_than_start_time);
                    break;
                }
            }

            acceptTime = true;
            toastMessege = null;
        } while (false);


        if (toastMessege != null) {
            ToastUtils.showToast(context, toastMessege);
        }

        return acceptTime;
    }

    @Override
    public void onClick(View v) {
        boolean startOrEnd;
        // Both start labels open the start picker and both end labels open the end picker. Any
        // other id is ignored.
        switch (v.getId()) {
            case R.id.tv_time_period_selector_start_date:
            case R.id.tv_time_period_selector_start_time_and_week:
                startOrEnd = true;
                break;
            case R.id.tv_time_period_selector_end_date:
            case R.id.tv_time_period_selector_end_time_and_week:

                startOrEnd = false;
                break;
            default:
                return;
        }

        showPicker(startOrEnd);
    }

}
