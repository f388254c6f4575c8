/*
 * Shows one voucher's details. The id arrives in the launching intent, and onCreate asks the
 * presenter for that voucher. showVoucher and onApplySuccess are the entry points for results. The
 * button sends the presenter's refundVoucher request for the same id. On success the screen shows
 * a toast and fetches the voucher again, so the status and the button's visibility come from fresh
 * data. Every request also carries the store id and token from the base activity.
 */
package com.obvirio.jdulifemerch.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.VoucherEntity;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.NumberUtils;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.voucher.presenter.VoucherDetailPresenter;

import java.text.ParseException;

/**
 * Shows one voucher, fetched by id; a new (0) or published (2) voucher can be applied for
 * (method=apply).
 */
public class VoucherDetailActivity extends BaseMvpActivity<VoucherDetailPresenter> implements View.OnClickListener {
    /**
     * Extra key shared by start() and onCreate().
     */
    private static final String VOUCHER_ID_KEY = "_voucher_id";
    /**
     * Pattern used for the dates of both period lines.
     */
    private static final String DATE_PATTERN = "yyyy/MM/dd";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_voucher_detail_status)
    TextView mTvStatus;
    @BindView(R.id.tv_voucher_detail_title)
    TextView mTvTitle;
    @BindView(R.id.tv_voucher_detail_price)
    TextView mTvPrice;
    @BindView(R.id.tv_voucher_detail_denomination)
    TextView mTvDenomination;
    @BindView(R.id.tv_voucher_detail_sale_period)
    TextView mTvSalePeriod;
    @BindView(R.id.tv_voucher_detail_use_period)
    TextView mTvUsePeriod;
    @BindView(R.id.tv_voucher_detail_count)
    TextView mTvCount;
    @BindView(R.id.tv_voucher_detail_rules)
    TextView mTvRules;
    @BindView(R.id.tv_voucher_detail_scope)
    TextView mTvScope;
    @BindView(R.id.tv_voucher_detail_detail)
    TextView mTvDetail;
    @BindView(R.id.btn_voucher_detail_apply)
    Button mBtnApply;
    /**
     * Id read from the intent. It is reused for every reload and for the button's request.
     */
    private int voucherId;

    /**
     * Callers pass the voucher id, which travels as an int extra under VOUCHER_ID_KEY.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, VoucherDetailActivity.class);
        intent.putExtra(VOUCHER_ID_KEY, id);
        activity.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_detail);
        // Without the extra the id is -1, and that value is still sent to the presenter.
        voucherId = getIntent().getIntExtra(VOUCHER_ID_KEY, -1);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvToolbarTitle.setText(R.string.voucher_detail);
        mBtnApply.setOnClickListener(this);
        // First load. onApplySuccess repeats it.
        loadVoucher();
    }

    private void loadVoucher() {
        mPresenter.loadVoucherDetail(getStoreId(), getToken(), voucherId);
    }

    public void showVoucher(VoucherEntity voucher) {
        // Only status 0 or 2 shows the button; any other status hides it. For example, a reload
        // that returns status 1 removes the button.
        mBtnApply.setVisibility(voucher.status == 0 || voucher.status == 2 ? View.VISIBLE : View.GONE);
        // status indexes the voucher_status array directly. It must lie between 0 and the array
        // length minus one, or this throws.
        mTvStatus.setText(getResources().getStringArray(R.array.voucher_status)[voucher.status]);
        mTvTitle.setText(voucher.title);
        mTvPrice.setText(getString(R.string.voucher_price_format, NumberUtils.formatToTwoDecimals(voucher.price)));
        mTvDenomination.setText(getString(R.string.voucher_denomination_format, NumberUtils.formatToTwoDecimals(voucher.denomination)));
        // A null count means no limit. Otherwise the count fills left_count_format.
        mTvCount.setText(voucher.count == null ? getString(R.string.voucher_unlimited) : getString(R.string.left_count_format, voucher.count));
        mTvRules.setText(voucher.rules);
        mTvScope.setText(voucher.applicationScope);
        mTvDetail.setText(voucher.detail);
        // The sale period is set first. If its dates fail to parse, neither period line changes.
        // If only the use dates fail, the sale line is updated and the use line keeps its old
        // text.
        try {
            mTvSalePeriod.setText(getString(R.string.coupon_period_format,
                    DateUtils.formatDate(voucher.startDate, DATE_PATTERN), DateUtils.formatDate(voucher.endDate, DATE_PATTERN)));
            // "indate": usable for limitDay days after purchase; otherwise within the use period.
            mTvUsePeriod.setText(VoucherEntity.TYPE_INDATE.equals(voucher.type)
                    ? getString(R.string.voucher_limit_day_format, voucher.limitDay)
                    : getString(R.string.coupon_period_format,
                    DateUtils.formatDate(voucher.useStartDate, DATE_PATTERN), DateUtils.formatDate(voucher.useEndDate, DATE_PATTERN)));
        } catch (ParseException e) {
            // A parse failure is only logged. The fields set above keep their new values.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Any click on this listener sends the request. Only mBtnApply registers it.
        mPresenter.refundVoucher(getStoreId(), getToken(), voucherId);
    }

    /**
     * Reloads so the status and the button follow the new state.
     */
    public void onApplySuccess() {
        ToastUtils.showToast(this, R.string.option_success);
        loadVoucher();
    }
}
