/*
 * Redeems vouchers by code in two steps. The query button stores the trimmed code, clears the
 * shown count and asks UseVoucherPresenter for that code's usable vouchers, which arrive through
 * showUsableVoucher. The use button then sends the entered count for the stored code.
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
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.UsableVoucherEntity;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.voucher.presenter.UseVoucherPresenter;

/**
 * 核销优惠券: a code shows how many vouchers it can still redeem (getVoucherCount); redeeming N
 * (useVoucher) lowers that.
 */
public class UseVoucherActivity extends BaseMvpActivity<UseVoucherPresenter> implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.et_use_voucher_code)
    EditText mEtCode;
    @BindView(R.id.btn_use_voucher_query)
    Button mBtnQuery;
    @BindView(R.id.tv_use_voucher_usable_count)
    TextView mTvUsableCount;
    @BindView(R.id.et_use_voucher_count)
    EditText mEtCount;
    @BindView(R.id.btn_use_voucher_use)
    Button mBtnUse;
    /** the code last looked up; null until then */
    private String code;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UseVoucherActivity.class));
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_voucher);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvToolbarTitle.setText(R.string.voucher_use);
        mBtnQuery.setOnClickListener(this);
        mBtnUse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click that is not the query button is treated as the use button, which does nothing
        // until a code has been queried.
        if (v.getId() == R.id.btn_use_voucher_query) {
            String text = mEtCode.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showToast(this, R.string.voucher_pls_input_code);
                return;
            }
            code = text;
            // Clearing first keeps the previous code's count from showing while the new one loads.
            mTvUsableCount.setText(null);
            mPresenter.loadUsableVouchers(getStoreId(), getToken(), code);
        } else if (code != null) {
            String count = mEtCount.getText().toString().trim();
            // isDigitsOnly rejects signs and decimals, so "-1" and "2.5" get the toast, while "0"
            // passes.
            if (TextUtils.isEmpty(count) || !TextUtils.isDigitsOnly(count)) {
                ToastUtils.showToast(this, R.string.num_format_erro_tips);
                return;
            }
            mPresenter.useVoucher(getStoreId(), getToken(), code, Integer.parseInt(count));
        }
    }

    public void showUsableVoucher(UsableVoucherEntity entity) {
        // entity.count is inserted into the voucher_usable_count_format string.
        mTvUsableCount.setText(getString(R.string.voucher_usable_count_format, entity.count));
    }

    /**
     * Looks the code up again, so the count shown is the server's.
     */
    public void showUsedSuccess(int count) {
        ToastUtils.showToast(this, R.string.option_success);
        // Uses the stored code, which a query must have set before any redemption could be sent.
        mPresenter.loadUsableVouchers(getStoreId(), getToken(), code);
    }
}
