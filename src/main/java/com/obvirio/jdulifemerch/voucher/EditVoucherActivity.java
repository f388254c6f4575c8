/*
 * Collects a new voucher from a form and passes it to EditVoucherPresenter to be saved. onCreate
 * wires the toolbar and the type radio group; the chosen type decides whether the day-limit field
 * or the use-period picker is shown and read. A submit click builds a VoucherEntity through fill,
 * then disables the button and calls saveVoucher. onSubmitSuccess closes the screen with a result,
 * and onSubmitFailed re-enables the button so the form can be sent again.
 */
package com.obvirio.jdulifemerch.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.VoucherEntity;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.voucher.presenter.EditVoucherPresenter;
import com.obvirio.jdulifemerch.widget.TimePeriodView;

/**
 * Creates a voucher (method=add). The caller gets RESULT_OK after a successful save.
 */
public class EditVoucherActivity extends BaseMvpActivity<EditVoucherPresenter> implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.et_voucher_title)
    EditText mEtTitle;
    @BindView(R.id.et_voucher_price)
    EditText mEtPrice;
    @BindView(R.id.et_voucher_denomination)
    EditText mEtDenomination;
    @BindView(R.id.time_voucher_sale)
    TimePeriodView mTimeSale;
    @BindView(R.id.rg_voucher_type)
    RadioGroup mRgType;
    @BindView(R.id.et_voucher_limit_day)
    EditText mEtLimitDay;
    @BindView(R.id.time_voucher_use)
    TimePeriodView mTimeUse;
    @BindView(R.id.et_voucher_count)
    EditText mEtCount;
    @BindView(R.id.et_voucher_limited_count)
    EditText mEtLimitedCount;
    @BindView(R.id.et_voucher_rules)
    EditText mEtRules;
    @BindView(R.id.et_voucher_scope)
    EditText mEtScope;
    @BindView(R.id.et_voucher_detail)
    EditText mEtDetail;
    @BindView(R.id.btn_voucher_submit)
    Button mBtnSubmit;

    /**
     * Started for a result so the caller can tell a save apart from leaving by back.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, EditVoucherActivity.class), requestCode);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_voucher);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvToolbarTitle.setText(R.string.voucher_add);
        // "indate" asks for a day limit, the other type for a use period.
        mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean indate = checkedId == R.id.rb_voucher_type_indate;
                mEtLimitDay.setVisibility(indate ? View.VISIBLE : View.GONE);
                mTimeUse.setVisibility(indate ? View.GONE : View.VISIBLE);
            }
        });
        // Called after the listener is set. If the layout had not already checked this button, the
        // listener runs, showing the day field and hiding the use period.
        mRgType.check(R.id.rb_voucher_type_indate);
        mBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A new entity is made on every click, so nothing from an earlier attempt carries over.
        VoucherEntity voucher = new VoucherEntity();
        // Float.parseFloat and Integer.valueOf in fill throw NumberFormatException for text such
        // as "1.2.3", or for a decimal in a count field. That ends in one toast and no request.
        try {
            if (!fill(voucher)) {
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showToast(this, R.string.num_format_erro_tips);
            return;
        }
        // Disabled before the request so repeated taps do not send the voucher again;
        // onSubmitFailed is what enables it again.
        mBtnSubmit.setEnabled(false);
        mPresenter.saveVoucher(getStoreId(), getToken(), voucher);
    }

    /**
     * Reads the form into voucher; the first empty required field shows a toast and gives false.
     */
    private boolean fill(VoucherEntity voucher) {
        voucher.title = mEtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(voucher.title)) {
            ToastUtils.showToast(this, R.string.voucher_pls_input_title);
            return false;
        }
        // Checked before parsing so an empty price gets its own message instead of the
        // number-format toast.
        if (TextUtils.isEmpty(mEtPrice.getText().toString().trim())) {
            ToastUtils.showToast(this, R.string.voucher_pls_input_price);
            return false;
        }
        voucher.price = Float.parseFloat(mEtPrice.getText().toString().trim());
        if (TextUtils.isEmpty(mEtDenomination.getText().toString().trim())) {
            ToastUtils.showToast(this, R.string.voucher_pls_input_denomination);
            return false;
        }
        voucher.denomination = Float.parseFloat(mEtDenomination.getText().toString().trim());
        // Sale start and end go through DateUtils.toMillis without any check in fill.
        voucher.startDate = DateUtils.toMillis(mTimeSale.getStartDate());
        voucher.endDate = DateUtils.toMillis(mTimeSale.getEndDate());
        if (mRgType.getCheckedRadioButtonId() == R.id.rb_voucher_type_indate) {
            voucher.type = VoucherEntity.TYPE_INDATE;
            // optInt returns null only for an empty field, and that is the one case rejected here;
            // a value such as 0 is accepted.
            voucher.limitDay = optInt(mEtLimitDay);
            if (voucher.limitDay == null) {
                ToastUtils.showToast(this, R.string.voucher_pls_input_limit_day);
                return false;
            }
        } else {
            voucher.type = VoucherEntity.TYPE_PERIOD;
            // Only the selected type's fields are set; the other type's fields stay unset on the
            // entity.
            voucher.useStartDate = DateUtils.toMillis(mTimeUse.getStartDate());
            voucher.useEndDate = DateUtils.toMillis(mTimeUse.getEndDate());
        }
        // Optional: an empty count means unlimited.
        voucher.count = optInt(mEtCount);
        // Parsed the same way as count, so text such as "1.5" throws and is caught in onClick.
        voucher.limitedCount = optInt(mEtLimitedCount);
        // These free-text fields are optional and are sent as empty strings when left blank.
        voucher.rules = mEtRules.getText().toString().trim();
        voucher.applicationScope = mEtScope.getText().toString().trim();
        voucher.detail = mEtDetail.getText().toString().trim();
        return true;
    }

    /**
     * The text is trimmed first, so " 12 " gives 12 and a field of only spaces gives null.
     */
    private Integer optInt(EditText editText) {
        String text = editText.getText().toString().trim();
        return TextUtils.isEmpty(text) ? null : Integer.valueOf(text);
    }

    public void onSubmitSuccess() {
        ToastUtils.showToast(this, R.string.option_success);
        // setResult comes before finish so the result reaches the caller.
        setResult(RESULT_OK);
        finish();
    }

    public void onSubmitFailed() {
        // The form keeps its contents, so the user can retry without typing them again.
        mBtnSubmit.setEnabled(true);
    }
}
