/*
 * Shows one reduction activity of the current store and offers an action button only while that
 * activity is a draft. start puts the activity id into the intent, and onCreate reads it back,
 * sets up the toolbar, goods list and button, then asks the presenter to load the record with the
 * token and store id. showActDetail writes the status, title, required and reduction amounts, time
 * range, description and goods into the views. A button press calls disableReductionAct, and
 * onSubmitSuccess reloads the same id so the screen shows the new state.
 */
package com.obvirio.jdulifemerch.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.act.presenter.ReductionActDetailPresenter;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.ActEntity;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.goods.adapter.GoodsSelectAdapter;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.NumberUtils;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.widget.TimePeriodView;

import java.util.List;

/**
 * 满减活动详情
 */
public class ReductionActDetailActivity extends BaseMvpActivity<ReductionActDetailPresenter> implements View
        .OnClickListener {

    /**
     * Intent extra key written by start and read by onCreate; both must use it, or the id falls
     * back to -1.
     */
    private static final String EXTRA_ACT_ID = "_act_id";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_reduction_act_detail_status)
    TextView mTvStatus;
    @BindView(R.id.tv_reduction_act_detail_title)
    TextView mTvTitle;
    @BindView(R.id.tv_reduction_act_detail_required_amount)
    TextView mTvRequireAmount;
    @BindView(R.id.tv_reduction_act_detail_reduction_amount)
    TextView mTvReductionAmount;
    @BindView(R.id.time_picker_reduction_act_detail)
    TimePeriodView mTimePicker;
    @BindView(R.id.rv_reduction_act_detail_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.btn_reduction_act_detail_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_reduction_act_detail_desc)
    TextView mTvDesc;
    /**
     * Created on the first setGoods call and reused for every later load.
     */
    private GoodsSelectAdapter mGoodsAdapter;
    /**
     * Id of the activity on screen, kept for both reloading and the submit action; -1 when the
     * intent had no id.
     */
    private int mActId;

    /**
     * Opens this screen from another Activity, storing actId under EXTRA_ACT_ID so onCreate can
     * read it back.
     */
    public static void start(Activity from, int actId) {
        Intent intent = new Intent(from, ReductionActDetailActivity.class);
        intent.putExtra(EXTRA_ACT_ID, actId);
        from.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        // Requests injection from the activity component; the members injector for this class
        // passes a ReductionActDetailPresenter provider on to ActivityInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reduction_detail);
        // A missing extra gives -1, which is still passed to loadDetail and later to
        // disableReductionAct unchanged.
        mActId = getIntent().getIntExtra(EXTRA_ACT_ID, -1);

        // These run after setContentView so the layout holding these view ids is inflated first.
        // Loading comes last so the listeners and list settings are in place before data arrives.
        initToolbar();
        initRecyclerView();
        initListeners();

        loadDetail(mActId);
    }

    private void loadDetail(int actId) {
        // The token and store id come from the base activity; the presenter makes the request for
        // the given id.
        mPresenter.loadReductionAct(getToken(), getStoreId(), actId);
    }

    private void initToolbar() {
        // The toolbar's navigation icon acts like the system back button.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvToolbarTitle.setText(R.string.redcution_act);
    }

    private void initRecyclerView() {
        // Turns off the goods list's own nested scrolling so it scrolls together with its parent.
        mRvGoods.setNestedScrollingEnabled(false);
    }

    private void initListeners() {
        mBtnSubmit.setOnClickListener(this);
    }

    /**
     * Fills every view from actEntity and can run again after onSubmitSuccess reloads, so each
     * branch sets visibility both ways. For example, a first load in draft state shows the button;
     * if the reloaded state is anything else, the else branch hides it.
     */
    public void showActDetail(ActEntity actEntity) {
        if (actEntity.state == ActEntity.STATUS_DRALFT) {
            mBtnSubmit.setVisibility(View.VISIBLE);
        } else {
            mBtnSubmit.setVisibility(View.GONE);
        }
        // Clickable is reset to true on every call, whatever the state.
        mBtnSubmit.setClickable(true);
        mTvStatus.setText(ActEntity.getStatusDescByStatus(actEntity.state));
        mTvTitle.setText(actEntity.title);

        // Both amounts pass through formatToTwoDecimals and are placed into the rmb_amout_format
        // string resource.
        mTvRequireAmount.setText(getString(R.string.rmb_amout_format, NumberUtils.formatToTwoDecimals(actEntity
                .moneyRequirement)));
        mTvReductionAmount.setText(getString(R.string.rmb_amout_format, NumberUtils.formatToTwoDecimals(actEntity
                .discountMoney)));
        // startDate and endDate are long values, converted with DateUtils.longToDate before
        // reaching the period view.
        mTimePicker.setStartDate(DateUtils.longToDate(actEntity.startDate));
        mTimePicker.setEndDate(DateUtils.longToDate(actEntity.endDate));

        // TextUtils.isEmpty treats null and "" alike and hides the view. Other text gets a fixed
        // label and a line break in front.
        if (TextUtils.isEmpty(actEntity.desc)) {
            mTvDesc.setVisibility(View.GONE);
        } else {
            mTvDesc.setVisibility(View.VISIBLE);
            mTvDesc.setText("活动介绍：\n" + actEntity.desc);
        }

        //商品列表
        setGoods(actEntity.goods);
    }

    /**
     * Builds the adapter only once, because createGoodsAdapter also sets the layout manager and
     * adds a divider. Building it again on each reload would stack another divider every time.
     * Later calls only replace the list, which may be null.
     */
    private void setGoods(@Nullable List<GoodsEntity> responseData) {
        if (mGoodsAdapter == null) {
            mGoodsAdapter = createGoodsAdapter();
        }
        mGoodsAdapter.setNewData(responseData);
    }

    private GoodsSelectAdapter createGoodsAdapter() {
        // The adapter starts with no data, and the false flag is passed to it as given. Rows
        // arrive later through setNewData.
        GoodsSelectAdapter adapter = new GoodsSelectAdapter(null, false);
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        // A vertical divider between goods rows, drawn with divider_vertical.
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources()
                .getDrawable(R.drawable.divider_vertical));
        mRvGoods.addItemDecoration(dividerItemDecoration);
        mRvGoods.setAdapter(adapter);
        return adapter;
    }

    /**
     * Shows the success toast, then reloads the same id so the status, button and goods reflect
     * the change.
     */
    public void onSubmitSuccess() {
        ToastUtils.showToast(this, R.string.option_success);
        loadDetail(mActId);
    }

    @Override
    public void onClick(View v) {
        // Only the submit button id is handled, and other ids do nothing. The request uses the
        // stored mActId, even when it is -1.
        switch (v.getId()) {
            case R.id.btn_reduction_act_detail_submit:
                mPresenter.disableReductionAct(getToken(), getStoreId(), mActId);
                break;
        }
    }
}
