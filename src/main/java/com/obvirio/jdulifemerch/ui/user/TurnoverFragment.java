/*
 * Shows a store's turnover for a date range, filtered by order status, as a total plus a list of
 * items. On the first creation, onActivityCreated wires the refresh layout, toolbar, date fields,
 * status grid and list, then runs one query. queryTurnover is the single path to the presenter: it
 * runs on swipe refresh, on the toolbar query item and on a new status choice. It sends the store
 * id, token, the two date strings and the status string, and the presenter answers through
 * showTurnover, showMessage, showLoading and hideLoading. The date picker keeps the millisecond
 * fields and the formatted date strings in step, and picking a date alone does not start a query.
 */
package com.obvirio.jdulifemerch.ui.user;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpFragment;
import com.obvirio.jdulifemerch.entity.OrderStatusEntity;
import com.obvirio.jdulifemerch.entity.TurnoverContentEntity;
import com.obvirio.jdulifemerch.entity.TurnoverEntity;
import com.obvirio.jdulifemerch.ui.user.presenter.TurnoverPresenter;
import com.obvirio.jdulifemerch.ui.user.turnoverstatus.TurnoverStatusAdapter;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.NumberUtils;
import com.obvirio.jdulifemerch.util.StoreSettings;
import com.obvirio.jdulifemerch.util.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TurnoverFragment extends BaseMvpFragment<TurnoverPresenter> implements View.OnClickListener {

    /**
     * The binding class assigns these fields directly, so they must stay non-private and keep
     * these ids.
     */
    @BindView(R.id.tv_turnover_start_date)
    TextView mTvStartDate;

    @BindView(R.id.tv_turnover_end_date)
    TextView mTvEndDate;

    @BindView(R.id.tv_turnover_total)
    TextView mTvTotal;

    @BindView(R.id.rv_turnover)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_turnover)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.fl_turnover_status)
    FrameLayout mFlStatus;

    @BindView(R.id.iv_turnover_status)
    ImageView mIvStatus;

    @BindView(R.id.rv_turnover_status)
    RecyclerView mRvStatus;

    /**
     * A value of 0 in either millisecond field means unset and blocks queries. The millisecond
     * fields drive validation and the picker's initial position, and the "yyyy/MM/dd" strings are
     * what the presenter receives.
     */
    private long startTime, endTime;
    private String startDate, endDate;
    /**
     * Stays null until the first result arrives, and after that the same list is cleared and
     * refilled.
     */
    private List<TurnoverContentEntity> turnoverList;

    private TurnoverContentAdapter adapter;
    /**
     * Sent to the presenter as-is. buildStatusList overwrites it with the string of the entity
     * built from 1 before the first query runs.
     */
    private String status = "1";//查询状态

    public static final TurnoverFragment newInstance() {
        return new TurnoverFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_turnover, container, false);
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup runs only when isFirstCreate is set, which keeps listeners from being registered
        // twice and the initial query from repeating.
        if (isFirstCreate) {
            mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    queryTurnover();
                }
            });

            // initDates must run before the final queryTurnover, otherwise both times are 0 and
            // the query returns early. setupStatusFilter sets status through buildStatusList.
            setupToolbar();
            initDates();
            setupStatusFilter();
            setupListeners();
            setupRecyclerView();

            queryTurnover();
        }
    }

    private void setupRecyclerView() {
        // turnoverList is still null here, and rows only arrive through setNewData in
        // showTurnover.
        adapter = new TurnoverContentAdapter(turnoverList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    private void setupToolbar() {
        mTvToolbarTitle.setText("营业额");
        mToolbar.inflateMenu(R.menu.query);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.query) {
                    queryTurnover();
                }
                // Returning false reports the click as not consumed, even after a query has been
                // started.
                return false;
            }
        });
    }

    private void initDates() {
        endTime = System.currentTimeMillis();
        // 7*24*60*60*1000 = 604,800,000, which fits in an int, so the start is exactly seven days
        // before now.
        startTime = endTime - 7 * 24 * 60 * 60 * 1000;
        // If formatting throws, the stack trace is printed and the date texts stay unset, while
        // both millisecond fields are already assigned.
        try {
            startDate = DateUtils.formatDate(startTime, "yyyy/MM/dd");
            endDate = DateUtils.formatDate(endTime, "yyyy/MM/dd");

            mTvStartDate.setText(startDate);
            mTvEndDate.setText(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        mTvStartDate.setOnClickListener(this);
        mTvEndDate.setOnClickListener(this);
        mFlStatus.setOnClickListener(this);
    }

    private void queryTurnover() {
        if (startTime == 0 || endTime == 0) return;
        // A start up to 23 hours after the end is still accepted. For example, an end at 09:00
        // with a start at 18:00 on the same day passes, but a start at 10:00 the next day (25
        // hours later) is rejected.
        if (startTime > endTime + 23*60*60*1000) {
            ToastUtils.showToast(getActivity(), "开始时间不能超过结束时间");
            return;
        }
        String storeId = StoreSettings.getStoreId(getActivity());
        // The range goes to the presenter as formatted strings, not as the millisecond values
        // checked above.
        presenter.loadTurnover(storeId, getToken(), startDate, endDate, status);
    }

    private void setupStatusFilter() {
        List<OrderStatusEntity> statusList = buildStatusList();
        final TurnoverStatusAdapter statusAdapter = new TurnoverStatusAdapter(statusList);

        // Three columns, so the six status entries fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        mRvStatus.setLayoutManager(layoutManager);
        mRvStatus.setAdapter(statusAdapter);

        // The listener is attached to the RecyclerView itself, and position indexes the status
        // adapter's data.
        mRvStatus.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                int selectedPosition = statusAdapter.getSelectedPosition();
                // Tapping the entry that is already selected does nothing, so the same query is
                // not repeated.
                if (selectedPosition == position) {
                    return;
                }
                statusAdapter.setSelectedPosition(position);
                status = statusAdapter.getData().get(position).getStatusStr();
                queryTurnover();
            }
        });
    }

    /**
     * List order sets the grid positions that the click handler reads back through
     * getData().get(position).
     */
    private List<OrderStatusEntity> buildStatusList() {
        List<OrderStatusEntity> statusList = new ArrayList<>();
        statusList.add(new OrderStatusEntity(OrderStatusEntity.STATUS_NONE, "全部"));
        statusList.add(new OrderStatusEntity(4, "未接单"));
        statusList.add(new OrderStatusEntity(5, "待收货"));
        OrderStatusEntity finishedEntity = new OrderStatusEntity(1, "已完成");
        // Side effect: the default filter becomes the entity built from 1, added fourth in the
        // list.
        status = finishedEntity.getStatusStr();
        statusList.add(finishedEntity);
        statusList.add(new OrderStatusEntity(2, "待退款"));
        statusList.add(new OrderStatusEntity(3, "已退款"));
        return statusList;
    }

    @Override
    public void onClick(View v) {
        // The two date fields open the picker positioned at their own current time, and the status
        // frame shows or hides the grid.
        switch (v.getId()) {
            case R.id.tv_turnover_start_date:
                showDatePicker(startTime, true);
                break;
            case R.id.tv_turnover_end_date:
                showDatePicker(endTime, false);
                break;
            case R.id.fl_turnover_status:
                toggleStatusList();
                break;
        }
    }

    private void toggleStatusList() {
        // The grid's visibility is the only toggle state. The arrow rotates back to 0 when the
        // grid hides and to 180 when it shows, over 100 ms each way.
        if (mRvStatus.getVisibility() == View.VISIBLE) {
            ObjectAnimator arrowDownAnim = ObjectAnimator.ofFloat(mIvStatus, "rotation", 0);
            arrowDownAnim.setDuration(100);
            arrowDownAnim.start();
            mRvStatus.setVisibility(View.GONE);
        } else {
            ObjectAnimator arrowUpAnim = ObjectAnimator.ofFloat(mIvStatus, "rotation", 180);
            arrowUpAnim.setDuration(100);
            arrowUpAnim.start();
            mRvStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The startTime parameter shadows the field and only sets the initial selection, for either
     * date. The local Calendars also shadow the date string fields, which is why the callback
     * writes through TurnoverFragment.this.
     */
    private void showDatePicker(long startTime, final boolean isStart) {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January here and 11 is December below, giving a
        // range of 2000-01-01 to 2099-12-31.
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        Calendar selectDate = Calendar.getInstance();
        selectDate.setTimeInMillis(startTime);
        new com.bigkoo.pickerview.TimePickerView.Builder(getActivity(), new com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long millis = date.getTime();
                long currentTimeMillis = System.currentTimeMillis();
                // A future date is clamped to the current time after a toast, so a picked date is
                // never later than now.
                if (millis > currentTimeMillis) {
                    ToastUtils.showToast(getActivity(), "所选时间不能超过当前时间");
                    millis = currentTimeMillis;
                }
                // Only one side of the range is updated, the start or the end; the new range is
                // checked the next time queryTurnover runs.
                if (isStart) {
                    TurnoverFragment.this.startTime = millis;
                    TurnoverFragment.this.startDate = DateUtils.formatDate(new Date(millis), "yyyy/MM/dd");
                    mTvStartDate.setText(TurnoverFragment.this.startDate);
                } else {
                    TurnoverFragment.this.endTime = millis;
                    TurnoverFragment.this.endDate = DateUtils.formatDate(new Date(millis), "yyyy/MM/dd");
                    mTvEndDate.setText(TurnoverFragment.this.endDate);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setTitleText("请选择日期")
                .setRangDate(startDate, endDate)
                .setDate(selectDate)
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .isCyclic(true)
                .build()
                .show();
    }

    /**
     * A null result is ignored and leaves the previous total and rows on screen.
     */
    public void showTurnover(TurnoverEntity turnoverEntity) {
        if (turnoverEntity == null) return;
        mTvTotal.setText("合计：￥" + NumberUtils.formatToTwoDecimals(turnoverEntity.totalAmount));
        if (turnoverList == null) {
            turnoverList = new ArrayList<>();
        }
        // The fragment's own list is emptied and refilled before being handed to the adapter, so
        // the rows match only the latest result.
        turnoverList.clear();
        turnoverList.addAll(turnoverEntity.list);
        adapter.setNewData(turnoverList);
    }

    public void showMessage(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void showLoading() {
        // The swipe refresh spinner doubles as the loading indicator for every query, not only for
        // pull-to-refresh.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }
}
