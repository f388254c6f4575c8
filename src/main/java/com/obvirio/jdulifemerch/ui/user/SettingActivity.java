/*
 * Lets a merchant view and change store settings: a business status chosen with three radio
 * buttons, opening and closing times picked as hour and minute, and two device-local switches for
 * automatic order taking and voice announcements. On creation the screen shows the status cached
 * in StoreSettings, then asks the presenter for the server copy, which returns through
 * showSetting. Status and time changes go to the server through the presenter's saveOpenState. The
 * two switches are stored in StoreSettings and followed by an in-app broadcast. The
 * statusChangedByUser flag separates user touches from programmatic radio checks, so only touches
 * reach the server.
 */
package com.obvirio.jdulifemerch.ui.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.SettingEntity;
import com.obvirio.jdulifemerch.global.MyApp;
import com.obvirio.jdulifemerch.ui.user.presenter.SettingPresenter;
import com.obvirio.jdulifemerch.util.ActivityStack;
import com.obvirio.jdulifemerch.util.AppUtils;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.DialogHelper;
import com.obvirio.jdulifemerch.util.StoreSettings;
import com.obvirio.jdulifemerch.util.ToastUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements View.OnClickListener {
    /**
     * Business status codes as read from StoreSettings and SettingEntity.open;
     * selectBusinessStatus maps each code to one radio button, and the group listener maps the
     * button back to the code.
     */
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_NORMAL = 2;
    public static final int STATUS_CLOSED = 3;
    /**
     * Opening and closing times as milliseconds parsed from their "HH:mm" text, so only hour and
     * minute count when the picker compares them; -1 means not known yet, and the picker then
     * skips the order check.
     */
    private long startTimeMillis = -1;
    private long endTimeMillis = -1;


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_setting_logout)
    TextView mTvLogout;
    @BindView(R.id.tv_setting_modify_info)
    TextView mTvModifyInfo;

    @BindView(R.id.rg_business_status)
    RadioGroup mRgBusinessStatus;
    @BindView(R.id.rbtn_business_closed)
    RadioButton mRbtnColsed;
    @BindView(R.id.rbtn_business_open)
    RadioButton mRbtnOpen;
    @BindView(R.id.rbtn_business_normal)
    RadioButton mRbtnNormal;

    @BindView(R.id.tv_setting_start_date)
    TextView mTvOpenTime;
    @BindView(R.id.tv_setting_end_date)
    TextView mTvClosedTime;

    @BindView(R.id.cb_auto_take_order)
    CheckBox mCbAutoTakeOrder;
    @BindView(R.id.cb_is_speak)
    CheckBox mCbBtnSpeak;

    private String merchantId;
    /**
     * 营业开始时间
     */
    private String startDate;
    /**
     * 营业结束时间
     */
    private String endDate;

    /**
     * Current status code; the group listener rewrites it on every checked change, and
     * submitBusinessStatus sends this field.
     */
    private int businessStatus;

    /**
     * Id of the radio button last checked, kept in step by selectBusinessStatus and the group
     * listener.
     */
    private int checkedRadioId;
    /**
     * Set by the touch listeners and after a saved time, cleared by selectBusinessStatus; the
     * group listener submits to the server only while it is true.
     */
    private boolean statusChangedByUser = false;

    public static final void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settting);
        initToolbar();

        merchantId = StoreSettings.getStoreId(this);
        businessStatus = StoreSettings.getBusinessStatus(this);
        // The cached status and the two switch states are applied before initListeners runs, so
        // these checks fire no listener and nothing is saved or broadcast at startup.
        selectBusinessStatus(businessStatus);
        // The auto-take-order switch is hidden unless AppUtils.isSunmiDevice() is true; its stored
        // value is still loaded below.
        if (!AppUtils.isSunmiDevice()){
            mCbAutoTakeOrder.setVisibility(View.GONE);
        }
        mCbBtnSpeak.setChecked(StoreSettings.isSpeakEnabled());
        mCbAutoTakeOrder.setChecked(StoreSettings.isAutoTakeOrder());

        initListeners();
        initClickListeners();
        // The server's settings arrive later through showSetting and replace the cached status and
        // times.
        mPresenter.loadSettings(merchantId, getToken());
    }

    private void initClickListeners() {
        mTvOpenTime.setOnClickListener(this);
        mTvClosedTime.setOnClickListener(this);
        mTvLogout.setOnClickListener(this);
        mTvModifyInfo.setOnClickListener(this);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    private void initToolbar() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvToolbarTitle.setText("设置");
    }

    /**
     * Any unknown code falls back to the normal button. Clearing the flag first means the group
     * callback caused by setChecked only updates businessStatus and checkedRadioId and submits
     * nothing.
     */
    private void selectBusinessStatus(int status) {
        statusChangedByUser = false;
        RadioButton button;
        switch (status) {
            case STATUS_CLOSED:
                button = mRbtnColsed;
                break;
            case STATUS_NORMAL:
                button = mRbtnNormal;
                break;
            case STATUS_OPEN:
                button = mRbtnOpen;
                break;
            default:
                button = mRbtnNormal;
                break;
        }
        button.setChecked(true);
        checkedRadioId = mRgBusinessStatus.getCheckedRadioButtonId();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        // The normal button can be chosen by touch only once both times are set. Returning false
        // lets the touch reach the button, which gets checked with the flag set. Returning true
        // swallows it, so the button stays unchecked and a toast asks for the times. A touch on an
        // already checked button is also swallowed.
        mRbtnNormal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean isChecked = mRbtnNormal.isChecked();
                // 未设置营业时间和休息时间时不允许切换到正常营业，需要提醒店员
                if (!isChecked) {
                    if (!TextUtils.isEmpty(endDate) && !TextUtils.isEmpty(startDate)) {
                        statusChangedByUser = true;
                        return false;
                    }
                    ToastUtils.showToast(SettingActivity.this, "请先设置营业时间和休息时间");
                    statusChangedByUser = false;
                }
                return true;
            }
        });
        // Open and closed need no times: the touch is marked as user-made and returning false lets
        // the button handle it, so the group listener submits.
        mRbtnOpen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                statusChangedByUser = true;
                return false;
            }
        });
        mRbtnColsed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                statusChangedByUser = true;
                return false;
            }
        });
        // Ids outside the three buttons leave businessStatus unchanged, but checkedRadioId still
        // follows checkedId.
        mRgBusinessStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes final int checkedId) {
                switch (checkedId) {
                    case R.id.rbtn_business_closed:
                        businessStatus = STATUS_CLOSED;
                        break;
                    case R.id.rbtn_business_normal:
                        businessStatus = STATUS_NORMAL;
                        break;
                    case R.id.rbtn_business_open:
                        businessStatus = STATUS_OPEN;
                        break;
                    default:
                        break;
                }

                // Programmatic checks from selectBusinessStatus arrive here with the flag cleared,
                // so only user touches are sent.
                if (statusChangedByUser) {
                    submitBusinessStatus(businessStatus);
                }
                checkedRadioId = checkedId;
            }
        });
        // Both switches are stored on the device only, then announced with a broadcast that
        // setPackage limits to receivers inside this app.
        mCbAutoTakeOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                StoreSettings.setAutoTakeOrder(SettingActivity.this, isChecked);
                Intent intent = new Intent("com.obvirio.jdulifemerch.AUTO_REFRESH_STATE");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }
        });
        mCbBtnSpeak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                StoreSettings.setSpeakEnabled(SettingActivity.this, isChecked);
                Intent intent = new Intent("com.obvirio.jdulifemerch.AUTO_REFRESH_STATE");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }
        });
    }

    /**
     * Sends the businessStatus field with the current startDate and endDate; either date may still
     * be null if no time has been loaded or picked yet.
     */
    private void submitBusinessStatus(int status) {
        // 设置营业状态
        mPresenter.saveOpenState(merchantId, getToken(), businessStatus, startDate, endDate);
    }

    /**
     * A null entity is ignored. An empty time shows the "未设置" placeholder and keeps any earlier
     * string and millis. A parse failure leaves the millis unchanged, which is -1 at first. The
     * status is applied last, so the radio update runs with the flag cleared and does not
     * resubmit.
     */
    public void showSetting(SettingEntity entity) {
        if (entity == null) return;

        businessStatus = entity.open;

        mTvOpenTime.setText(TextUtils.isEmpty(entity.startDate) ? "未设置" : entity.startDate);
        mTvClosedTime.setText(TextUtils.isEmpty(entity.endDate) ? "未设置" : entity.endDate);

        if (!TextUtils.isEmpty(entity.startDate)) {
            startDate = entity.startDate;
            try {
                startTimeMillis = DateUtils.parseToMillis(entity.startDate, "HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(entity.endDate)) {
            endDate = entity.endDate;
            try {
                endTimeMillis = DateUtils.parseToMillis(entity.endDate, "HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        selectBusinessStatus(businessStatus);
    }

    public void showToast(String toast) {
        ToastUtils.showToast(this, toast);
    }

    @Override
    public void showLoading() {
        DialogHelper.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogHelper.getInstance().dismissLoading();
    }

    /**
     * 显示时间选择器，只选择时和分
     */
    private void showTimePicker(final long timeMillis, final boolean isStart) {
        // The picker opens at the stored time, or at the current time while that value is still
        // -1.
        Calendar cal = Calendar.getInstance();
        if (timeMillis != -1) {
            cal.setTimeInMillis(timeMillis);
        }
        new com.bigkoo.pickerview.TimePickerView.Builder(this, new com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is cut to "HH:mm" and parsed back, so its millis come from the
                // same conversion as those in showSetting and can be compared with them.
                String dateStr = DateUtils.formatDate(date, "HH:mm");
                try {
                    long mills = DateUtils.parseToMillis(dateStr, "HH:mm");
                    if (isStart) {
                        // A start is refused only when it is at least one minute after the end.
                        // Both values fall on whole minutes, so with an end of 18:00 a start of
                        // 18:00 passes, while 18:01 exceeds the end plus 58000 ms. Equal start and
                        // end times pass both this check and the end check.
                        if (endTimeMillis != -1 && mills > endTimeMillis + 60 * 1000L - 2000L) {
                            ToastUtils.showToast(MyApp.getAppContext(), "休息时间不能大于营业时间");
                            return;
                        }
                        startTimeMillis = mills;
                        startDate = DateUtils.formatDate(date, "HH:mm");
                        mTvOpenTime.setText(startDate);
                    } else {
                        // An end earlier than the start is refused; the old time and label stay as
                        // they were.
                        if (startTimeMillis != -1 && mills < startTimeMillis) {
                            ToastUtils.showToast(MyApp.getAppContext(), "休息时间不能大于营业时间");
                            return;
                        }
                        endTimeMillis = mills;
                        endDate = DateUtils.formatDate(date, "HH:mm");
                        mTvClosedTime.setText(endDate);
                    }
                    // An accepted time is saved at once with the current status, and the flag is
                    // then left set.
                    submitBusinessStatus(businessStatus);
                    statusChangedByUser = true;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                // 年-月-日-时-分-秒
                .setTitleText("请选择时间")
                .setDate(cal)
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .isCyclic(true)
                .build()
                .show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setting_start_date:
                showTimePicker(startTimeMillis, true);
                break;
            case R.id.tv_setting_end_date:
                showTimePicker(endTimeMillis, false);
                break;
            // Logout does not leave the screen here; it only passes merchantId to the presenter's
            // fetchMerchantState.
            case R.id.tv_setting_logout:
                // 退出登录
                mPresenter.fetchMerchantState(merchantId);
                break;
            case R.id.tv_setting_modify_info:
                AccountInfoActivity.start(this);
                break;
            default:
                break;
        }
    }

    public void showModifySuccess() {
        ToastUtils.showToast(this, "修改成功");
    }

    /**
     * A null or empty message falls back to the generic "操作失败" text.
     */
    public void showModifyFailed(String msg) {
        ToastUtils.showToast(this, TextUtils.isEmpty(msg) ? "操作失败" : msg);
    }

    /**
     * Opens the login screen, then has ActivityStack finish the other activities, keeping the
     * login one.
     */
    public void navigateToLogin() {
        LoginActivity.start(this, true);
        ActivityStack.getInstance().finishAllExceptLogin();
    }
}
