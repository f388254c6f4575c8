/*
 * Shows one second-item discount activity of the current store, with an action button only while
 * it is a draft. start carries the activity id in the intent, and onCreate reads it, sets up the
 * toolbar, goods list and button, then asks the presenter for the record using the token and store
 * id. showActDetail writes the status, title, time range, description and goods, listed through
 * HalfPriceGoodsAdapter, with no amount fields. A button press calls disableSecondDiscountAct, and
 * onSubmitSuccess reloads the same id.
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
import com.obvirio.jdulifemerch.act.adapter.HalfPriceGoodsAdapter;
import com.obvirio.jdulifemerch.act.presenter.SecondDiscountActDetailPresenter;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.ActEntity;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.widget.TimePeriodView;

import java.util.List;

/**
 * 第二件折扣活动详情
 */
public class SecondDiscountActDetailActivity extends BaseMvpActivity<SecondDiscountActDetailPresenter> implements
        View.OnClickListener {

    /**
     * Key shared by start, which writes the id, and onCreate, which reads it with a -1 fallback.
     */
    private static final String EXTRA_ACT_ID = "_act_id";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;

    @BindView(R.id.tv_sec_discount_act_detail_status)
    TextView mTvStatus;

    @BindView(R.id.tv_sec_discount_act_detail_title)
    TextView mTvTitle;

    @BindView(R.id.time_picker_sec_discount_act_detail)
    TimePeriodView mTimePicker;

    @BindView(R.id.rv_sec_discount_act_detail_goods)
    RecyclerView mRvGoods;

    @BindView(R.id.btn_sec_discount_act_detail_submit)
    Button mBtnSubmit;

    @BindView(R.id.tv_sec_discount_act_detail_desc)
    TextView mTvDesc;

    /**
     * Built on the first setGoods call and kept for later reloads.
     */
    private HalfPriceGoodsAdapter mGoodsAdapter;
    /**
     * Id of the shown activity, used for loading, reloading and the submit request; -1 if the
     * intent lacked it.
     */
    private int mActId;

    /**
     * Opens this screen from another Activity, carrying actId in the intent under EXTRA_ACT_ID.
     */
    public static void start(Activity from, int actId) {
        Intent intent = new Intent(from, SecondDiscountActDetailActivity.class);
        intent.putExtra(EXTRA_ACT_ID, actId);
        from.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        // Requests injection from the activity component; this class's members injector passes a
        // SecondDiscountActDetailPresenter provider to ActivityInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_discount_act_detail);
        // Without the extra this is -1, and that value is used as is for the load and the submit
        // request.
        mActId = getIntent().getIntExtra(EXTRA_ACT_ID, -1);
        // These run after the layout is set so the view ids exist; the load comes last, once the
        // listeners and list settings are in place.
        initToolbar();
        initRecyclerView();
        initListeners();

        loadDetail(mActId);
    }

    private void loadDetail(int actId) {
        // The request is made by the presenter with the base activity's token and store id.
        mPresenter.loadSecondDiscountAct(getToken(), getStoreId(), actId);
    }

    private void initToolbar() {
        // The navigation icon just triggers normal back handling.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvToolbarTitle.setText(R.string.second_discount_act);
    }

    private void initRecyclerView() {
        // Lets the goods list scroll with its parent instead of scrolling on its own.
        mRvGoods.setNestedScrollingEnabled(false);
    }

    private void initListeners() {
        mBtnSubmit.setOnClickListener(this);
    }

    /**
     * Can run more than once, after each reload, so button and description visibility are set in
     * both branches. For example, a draft shows the button, and a later non-draft state hides it
     * again.
     */
    public void showActDetail(ActEntity actEntity) {
        if (actEntity.state == ActEntity.STATUS_DRALFT) {
            mBtnSubmit.setVisibility(View.VISIBLE);
        } else {
            mBtnSubmit.setVisibility(View.GONE);
        }
        // Reset to clickable on every call, regardless of state.
        mBtnSubmit.setClickable(true);
        mTvStatus.setText(ActEntity.getStatusDescByStatus(actEntity.state));
        mTvTitle.setText(actEntity.title);

        // The long dates are turned into dates by DateUtils.longToDate before going to the period
        // view.
        mTimePicker.setStartDate(DateUtils.longToDate(actEntity.startDate));
        mTimePicker.setEndDate(DateUtils.longToDate(actEntity.endDate));
        // Null or empty text hides the description; other text is shown after a fixed label and a
        // line break.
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
     * Creates the adapter once, since createGoodsAdapter also adds a divider decoration that would
     * repeat on every reload. After that, only the data is swapped; list may be null.
     */
    private void setGoods(List<GoodsEntity> list) {
        if (mGoodsAdapter == null) {
            mGoodsAdapter = createGoodsAdapter();
        }
        mGoodsAdapter.setNewData(list);
    }

    private HalfPriceGoodsAdapter createGoodsAdapter() {
        // Starts with no rows, and the false flag is passed through as given.
        HalfPriceGoodsAdapter adapter = new HalfPriceGoodsAdapter(null, false);
        mRvGoods.setLayoutManager(new LinearLayoutManager(this));
        // A vertical divider drawn with divider_vertical separates the goods rows.
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources()
                .getDrawable(R.drawable.divider_vertical));
        mRvGoods.addItemDecoration(dividerItemDecoration);
        mRvGoods.setAdapter(adapter);
        return adapter;
    }

    /**
     * Confirms with a toast, then reloads the same id so the status and button reflect the result.
     */
    public void onSubmitSuccess() {
        ToastUtils.showToast(this, R.string.option_success);
        loadDetail(mActId);
    }

    @Override
    public void onClick(View v) {
        // Only the submit button id is handled; it sends the stored mActId, which may be -1.
        switch (v.getId()) {
            case R.id.btn_sec_discount_act_detail_submit:
                mPresenter.disableSecondDiscountAct(getToken(), getStoreId(), mActId);
                break;
        }
    }
}
