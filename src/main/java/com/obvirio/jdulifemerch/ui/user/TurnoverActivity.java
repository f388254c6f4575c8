/*
 * Shows the store's turnover for a date range and an order status: a total amount and a list of
 * entries supplied by the presenter. The range starts as the last seven days and the status as
 * "1". Date pickers and a three-column status grid change these values, but only onCreate, the
 * toolbar query item and a swipe refresh run queryTurnover. The presenter answers through
 * showTurnover, and showLoading and hideLoading drive the refresh spinner.
 */
package com.obvirio.jdulifemerch.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.OrderStatusEntity;
import com.obvirio.jdulifemerch.entity.TurnoverEntity;
import com.obvirio.jdulifemerch.ui.user.presenter.TurnoverActivityPresenter;
import com.obvirio.jdulifemerch.ui.user.turnoverstatus.TurnoverStatusAdapter;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.NumberUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TurnoverActivity extends BaseMvpActivity<TurnoverActivityPresenter> implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_turnover_start_date)
    TextView mTvStartDate;
    @BindView(R.id.tv_turnover_end_date)
    TextView mTvEndDate;
    @BindView(R.id.rv_turnover)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_turnover_total)
    TextView mTvTotal;

    @BindView(R.id.iv_turnover_status)
    ImageView mIvStatus;
    @BindView(R.id.rv_turnover_status)
    RecyclerView mRvStatus;
    @BindView(R.id.fl_turnover_status)
    FrameLayout mFlStatus;
    @BindView(R.id.refresh_turnover)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Range bounds as epoch millis and as the "yyyy/MM/dd" strings that are sent; each picker
     * updates the millis and string of a bound together.
     */
    private long startTimeMillis;
    private long endTimeMillis;
    private String startDate;
    private String endDate;
    /**
     * Status string sent with each query; a tap in the status grid replaces it with that item's
     * getStatusStr().
     */
    private String status = "1";
    private TurnoverContentAdapter contentAdapter = new TurnoverContentAdapter(null);

    public static final void start(Activity activity) {
        activity.startActivity(new Intent(activity, TurnoverActivity.class));
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turnover);

        initToolbar();
        initDates();
        initStatusFilter();
        initClickListeners();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(contentAdapter);
        // Pull-to-refresh repeats the query with the current range and status.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryTurnover();
            }
        });
        queryTurnover();
    }

    private void initToolbar() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvToolbarTitle.setText("营业额");
        mToolbar.inflateMenu(R.menu.query);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the query item starts a fetch; returning false leaves the event unconsumed.
                if (item.getItemId() == R.id.query) {
                    queryTurnover();
                }
                return false;
            }
        });
    }

    private void initDates() {
        // The default range runs from 7*24*3600*1000 = 604,800,000 ms before now, which is seven
        // days, up to now. If formatting throws, the labels are not updated.
        endTimeMillis = System.currentTimeMillis();
        startTimeMillis = endTimeMillis - 7 * 24L * 3600L * 1000L;
        try {
            startDate = DateUtils.formatDate(startTimeMillis, "yyyy/MM/dd");
            endDate = DateUtils.formatDate(endTimeMillis, "yyyy/MM/dd");
            mTvStartDate.setText(startDate);
            mTvEndDate.setText(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void initStatusFilter() {
        List<OrderStatusEntity> statuses = buildOrderStatuses();
        final TurnoverStatusAdapter statusAdapter = new TurnoverStatusAdapter(statuses);
        mRvStatus.setLayoutManager(new GridLayoutManager(this, 3));
        mRvStatus.setAdapter(statusAdapter);
        // A tap moves the adapter's selection and stores that item's status string; the grid stays
        // open and no query runs.
        mRvStatus.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                statusAdapter.setSelectedPosition(position);
                status = statusAdapter.getData().get(position).getStatusStr();
            }
        });
    }

    /**
     * List order fixes grid positions: position 0 is the 全部 entry with STATUS_NONE, and positions
     * 1 to 5 carry codes 4, 5, 1, 2 and 3 with their labels.
     */
    private List<OrderStatusEntity> buildOrderStatuses() {
        List<OrderStatusEntity> statuses = new ArrayList<>();
        statuses.add(new OrderStatusEntity(OrderStatusEntity.STATUS_NONE, "全部"));
        statuses.add(new OrderStatusEntity(4, "未接单"));
        statuses.add(new OrderStatusEntity(5, "待收货"));
        statuses.add(new OrderStatusEntity(1, "已完成"));
        statuses.add(new OrderStatusEntity(2, "待退款"));
        statuses.add(new OrderStatusEntity(3, "已退款"));
        return statuses;
    }

    private void initClickListeners() {
        mTvStartDate.setOnClickListener(this);
        mTvEndDate.setOnClickListener(this);
        mFlStatus.setOnClickListener(this);
    }

    private void queryTurnover() {
        // Guards against an unset bound. The range is sent as the shown "yyyy/MM/dd" dates.
        if (startTimeMillis == 0 || endTimeMillis == 0) {
            return;
        }
        // Only the date strings and status are passed; the millis are used just for the check
        // above.
        mPresenter.handleTurnoverQuery(startDate, endDate, status);
    }

    public void showTurnover(TurnoverEntity turnover) {
        // The total is formatted to two decimals after the "合计：￥" prefix, and the returned list
        // replaces the adapter's previous data.
        mTvTotal.setText("合计：￥" + NumberUtils.formatToTwoDecimals(turnover.totalAmount));
        contentAdapter.setNewData(turnover.list);
    }

    @Override
    public void showLoading() {
        // The presenter's loading callbacks reuse the refresh spinner, so queries from the menu
        // show it too.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_turnover_start_date:
                showDatePicker(true);
                break;
            case R.id.tv_turnover_end_date:
                showDatePicker(false);
                break;
            case R.id.fl_turnover_status:
                toggleStatusFilter();
                break;
        }
    }

    /**
     * Only VISIBLE counts as shown, so both GONE and INVISIBLE switch to VISIBLE.
     */
    private void toggleStatusFilter() {
        int visibility = mRvStatus.getVisibility();
        mRvStatus.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void showDatePicker(final boolean isStart) {
        // The selectable range is 2000-01-01 to 2099-12-31; Calendar months are zero-based, so 0
        // is January and 11 is December.
        Calendar startCal = Calendar.getInstance();
        startCal.set(2000, 0, 1);

        Calendar endCal = Calendar.getInstance();
        endCal.set(2099, 11, 31);
        // The picker always opens at today rather than at the current bound, shows year, month and
        // day only, and its wheels wrap around.
        new com.bigkoo.pickerview.TimePickerView.Builder(this, new com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Picking a date only updates the bound and its label; the new range is sent with
                // the next query.
                if (isStart) {
                    startTimeMillis = date.getTime();
                    startDate = DateUtils.formatDate(date, "yyyy/MM/dd");
                    mTvStartDate.setText(startDate);
                } else {
                    endTimeMillis = date.getTime();
                    endDate = DateUtils.formatDate(date, "yyyy/MM/dd");
                    mTvEndDate.setText(endDate);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                // 年-月-日-时-分-秒
                .setTitleText("请选择日期")
                .setRangDate(startCal, endCal)
                .setDate(Calendar.getInstance())
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .isCyclic(true)
                .build()
                .show();
    }
}
