/*
 * Shows one discount act loaded by id and lets the user trigger an action on it. start() puts the
 * id into the intent, and onCreate reads it back, wires the toolbar and the button, and asks the
 * presenter to load the act. The loaded act comes back through showActDetail. The button calls the
 * presenter's disableDiscountAct, and onSubmitSuccess loads the same id again so the status and
 * button match the act's new state.
 */
package com.obvirio.jdulifemerch.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.act.presenter.DiscountActDetailPresenter;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.ActEntity;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.widget.TimePeriodView;

/**
 * 折扣活动详情, in the shape of ReductionActDetailActivity: a draft (state 0) offers the submit
 * button, which sends it for review.
 */
public class DiscountActDetailActivity extends BaseMvpActivity<DiscountActDetailPresenter> implements View
        .OnClickListener {

    /**
     * Intent key for the act id; start() writes it and onCreate reads it, so both must use this
     * constant.
     */
    private static final String EXTRA_ACT_ID = "_act_id";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_discount_act_detail_status)
    TextView mTvStatus;
    @BindView(R.id.tv_discount_act_detail_title)
    TextView mTvTitle;
    @BindView(R.id.tv_discount_act_detail_discount)
    TextView mTvDiscount;
    @BindView(R.id.time_picker_discount_act_detail)
    TimePeriodView mTimePicker;
    @BindView(R.id.btn_discount_act_detail_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_discount_act_detail_desc)
    TextView mTvDesc;
    /**
     * Id taken from the intent, or -1 when the activity was started without the extra; the same id
     * is used for every load and for the button action.
     */
    private int mActId;

    public static void start(Activity from, int actId) {
        Intent intent = new Intent(from, DiscountActDetailActivity.class);
        intent.putExtra(EXTRA_ACT_ID, actId);
        from.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_act_detail);
        mActId = getIntent().getIntExtra(EXTRA_ACT_ID, -1);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvToolbarTitle.setText(R.string.discount_act);
        mBtnSubmit.setOnClickListener(this);

        // The views are filled only when the presenter calls showActDetail; until then they keep
        // whatever the layout sets.
        mPresenter.loadDiscountAct(getToken(), getStoreId(), mActId);
    }

    public void showActDetail(ActEntity actEntity) {
        // GONE rather than INVISIBLE, so for any state other than ActEntity.STATUS_DRALFT the
        // button takes no space at all.
        mBtnSubmit.setVisibility(actEntity.state == ActEntity.STATUS_DRALFT ? View.VISIBLE : View.GONE);
        mTvStatus.setText(ActEntity.getStatusDescByStatus(actEntity.state));
        mTvTitle.setText(actEntity.title);
        // The float is turned into text with String.valueOf, so a discount of 0.8 is inserted into
        // act_discount_format as "0.8".
        mTvDiscount.setText(getString(R.string.act_discount_format, String.valueOf(actEntity.discount)));
        mTimePicker.setStartDate(DateUtils.longToDate(actEntity.startDate));
        mTimePicker.setEndDate(DateUtils.longToDate(actEntity.endDate));
        // A null or empty desc hides the whole view; otherwise the shown text is a label, a line
        // break and then the description.
        if (TextUtils.isEmpty(actEntity.desc)) {
            mTvDesc.setVisibility(View.GONE);
        } else {
            mTvDesc.setVisibility(View.VISIBLE);
            mTvDesc.setText("活动介绍：\n" + actEntity.desc);
        }
    }

    /**
     * Reloads after success so the status and the button follow the new state.
     */
    public void onSubmitSuccess() {
        ToastUtils.showToast(this, R.string.option_success);
        mPresenter.loadDiscountAct(getToken(), getStoreId(), mActId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_discount_act_detail_submit) {
            // Sends disableDiscountAct for mActId; on success the presenter is expected to call
            // onSubmitSuccess, which reloads the act.
            mPresenter.disableDiscountAct(getToken(), getStoreId(), mActId);
        }
    }
}
