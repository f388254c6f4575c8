/*
 * Shows one page of a store's orders, chosen by the type in its arguments, and loads them through
 * OrderListPresenter. A swipe, refreshOrders or a changed status returned from the detail screen
 * leads to a full reload, and scrolling to the end asks for the next page. Results arrive through
 * showOrders, showMoreOrders, showLoadError and showLoadMoreEnd, where PAGE_SIZE decides whether
 * more pages are expected. A RefreshRunnable timer can repost reloads while autoRefreshing is
 * true.
 */
package com.obvirio.jdulifemerch.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpFragment;
import com.obvirio.jdulifemerch.entity.OrderEntity;
import com.obvirio.jdulifemerch.entity.OrderStatusEntity;
import com.obvirio.jdulifemerch.ui.order.adapter.OrderAdapter;
import com.obvirio.jdulifemerch.ui.order.presenter.OrderListPresenter;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 订单Fragment，内容包括未接订单、已接订单、完成订单
 * 不自动刷新
 */

public class OrderListFragment extends BaseMvpFragment<OrderListPresenter> {
    /**
     * Each type value is passed unchanged as orderType to loadOrders and loadMoreOrders.
     */
    public static final int TYPE_UNACCEPTED = 1;
    public static final int TYPE_ACCEPTED = 2;
    public static final int TYPE_COMPLETED = 9;
    /**
     * Extra that holds a status in the result from OrderDetailActivity; it is read in
     * onActivityResult.
     */
    public static final String KEY_ORDER_STATUS = "_order_status";
    private static final String KEY_TYPE = "_type";
    /**
     * A page of this many orders or more counts as full and keeps load-more on; fewer means it was
     * the last page.
     */
    private static final int PAGE_SIZE = 5;
    private static final int REQUEST_ORDER_DETAIL = 1001;
    /**
     * 自动刷新未接订单间隔
     */
    private static final long REFRESH_INTERVAL = 3 * 60 * 1000;
    @BindView(R.id.rv_order_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_order_main)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * -1 表示禁用
     */
    private int orderType;
    /**
     * The current list content. It stays null until the first showOrders call with a non-null
     * list, and onActivityResult indexes it with clickedPosition.
     */
    private List<OrderEntity> orders;
    private OrderAdapter adapter;
    private RefreshRunnable refreshTask;
    private boolean viewCreated;

    /**
     * Takes the value of isVisibleToUser in setUserVisibleHint, so it is true while the page is
     * visible. onDestroyView resets it to false.
     */
    private boolean hidden;
    /**
     * True while a RefreshRunnable post is scheduled. startAutoRefresh sets it, stopAutoRefresh
     * clears it, and the runnable checks it before it reloads and reposts.
     */
    private boolean autoRefreshing;
    /**
     * Position of the last tapped item; -1 until an item is tapped.
     */
    private int clickedPosition = -1;

    public static OrderListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing type gives -1, which refreshOrders and the runnable treat as disabled.
            // With no arguments Bundle at all, the field keeps 0.
            orderType = args.getInt(KEY_TYPE, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners, the first load and the adapter are set up only when isFirstCreate is true;
        // viewCreated is set on every call.
        if (isFirstCreate) {
            mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    presenter.loadOrders(getStoreId(), getToken(), orderType);
                }
            });
            mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position is saved so onActivityResult can compare this order's payStatus
                    // with the returned status.
                    clickedPosition = position;
                    OrderEntity item = orders.get(position);
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("_order_id", item.id);
                    startActivityForResult(intent, REQUEST_ORDER_DETAIL);
                }
            });
            presenter.loadOrders(getStoreId(), getToken(), orderType);
            setupRecyclerView();
        }
        viewCreated = true;
        if (isAutoRefreshEnabled()) {
            if (refreshTask == null) {
                refreshTask = new RefreshRunnable(this);
            }
            startAutoRefresh();
        }
    }

    /**
     * 刷新当前数据
     */
    public void refreshOrders() {
        // Does nothing before the presenter is injected or when orderType is -1.
        if (presenter == null || orderType == -1) return;
        presenter.loadOrders(getStoreId(), getToken(), orderType);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        hidden = isVisibleToUser;
        if (isAutoRefreshEnabled()) {
            if (refreshTask == null) {
                refreshTask = new RefreshRunnable(this);
            }
            startAutoRefresh();
        }
        // A true result stops the timer. It is true when hidden is false (the page is not
        // visible), the view exists and a refresh is scheduled.
        if (shouldStartRefresh()) {
            stopAutoRefresh();
        }
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    /**
     * Both callers check this before starting the timer. While it returns false, startAutoRefresh
     * is not reached and autoRefreshing stays false.
     */
    private boolean isAutoRefreshEnabled() {
        return false;
    }

    /**
     * 初始化RecyclerView，适配器
     */
    private void setupRecyclerView() {
        adapter = new OrderAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Load-more asks the presenter for the next page with the same store, token and type as
        // the full load.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadMoreOrders(getStoreId(), getToken(), orderType);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }

    private boolean shouldStartRefresh() {
        return !hidden && viewCreated && autoRefreshing;
    }

    private void startAutoRefresh() {
        // Any scheduled run is removed first, so repeated starts leave only one pending post.
        if (autoRefreshing) {
            stopAutoRefresh();
        }
        autoRefreshing = true;
        // REFRESH_INTERVAL is 3 * 60 * 1000 = 180000 ms, so the first reload runs three minutes
        // after the start.
        mRecyclerView.postDelayed(refreshTask, REFRESH_INTERVAL);
    }

    private void stopAutoRefresh() {
        System.out.println("停止刷新");
        autoRefreshing = false;
        if (refreshTask != null && mRecyclerView != null) {
            mRecyclerView.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * 显示数据
     */
    public void showOrders(List<OrderEntity> list) {
        if (list == null) {
            return;
        }
        if (orders == null) {
            orders = new ArrayList<OrderEntity>();
        }
        orders.clear();
        orders.addAll(list);
        adapter.setNewData(orders);
        // Example: 5 orders enable load-more. 3 orders disable it, since a short first page is
        // also the last one.
        adapter.setEnableLoadMore(orders.size() >= PAGE_SIZE);
    }

    public void showLoadError() {
        ToastUtils.showToast(getContext(), "获取订单失败");
    }

    public void showMoreOrders(List<OrderEntity> list) {
        adapter.addData(list);
        // Example: a page of 3 ends loading for good, while a page of 5 completes this load and
        // allows the next request.
        if (list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        }else{
            adapter.loadMoreComplete();
        }
    }

    public void showLoadMoreEnd() {
        adapter.loadMoreFail();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flags are reset with the view, and a scheduled refresh is cancelled so no run
        // targets the destroyed view.
        hidden = false;
        viewCreated = false;
        if (autoRefreshing) {
            stopAutoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 如果是未接订单，就刷新
     */
    public void refreshIfUnaccepted() {
        if (orderType == TYPE_UNACCEPTED) {
            refreshOrders();
        }
    }

    /**
     * 用于定时刷新订单
     */
    static class RefreshRunnable implements Runnable {
        /**
         * Weak reference, so a post waiting in the view's queue does not keep the fragment
         * reachable.
         */
        private final WeakReference<OrderListFragment> fragmentRef;

        RefreshRunnable(OrderListFragment fragment) {
            this.fragmentRef = new WeakReference<OrderListFragment>(fragment);
        }

        @Override
        public void run() {
            OrderListFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            RecyclerView recyclerView = fragment.mRecyclerView;
            if (recyclerView == null) {
                return;
            }
            // Each run reloads and reposts fragment.refreshTask. The cycle repeats every interval
            // until autoRefreshing turns false or the reference is cleared.
            if (fragment.autoRefreshing && recyclerView != null && fragment.presenter != null && fragment.orderType != -1) {
                Calendar instance = Calendar.getInstance();
                System.out.println("自动刷新未接订单" + instance.get(Calendar.HOUR_OF_DAY) + ":" + instance.get(Calendar.MINUTE) + ":" + instance.get(Calendar.SECOND));
                fragment.presenter.loadOrders(fragment.getStoreId(), fragment.getToken(), fragment.orderType);
                recyclerView.postDelayed(fragment.refreshTask, REFRESH_INTERVAL);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ORDER_DETAIL && resultCode == Activity.RESULT_OK && data != null) {
            // STATUS_NONE marks a missing extra. Any other value, including 0, counts as a returned
            // status.
            int orderStatus = data.getIntExtra(KEY_ORDER_STATUS, OrderStatusEntity.STATUS_NONE);
            if (orderStatus != OrderStatusEntity.STATUS_NONE) {
                // A status that differs from the tapped order's payStatus makes the parent reload
                // its current page and neighbours. An equal status, or no tap, changes nothing.
                if (clickedPosition > -1 && orders.get(clickedPosition).payStatus != orderStatus) {
                    // 需要刷新相邻页面
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment instanceof OrderFragment) {
                        ((OrderFragment) parentFragment).refreshAdjacentPages();
                    }
                }
            }
        }
    }
}
