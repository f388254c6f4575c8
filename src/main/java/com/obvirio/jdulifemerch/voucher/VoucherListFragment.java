/*
 * Shows the shop's vouchers of one status in a swipe-to-refresh list. newInstance stores the
 * status in the arguments, and onCreate reads it back. onViewCreated wires the refresh listener
 * and the recycler view when isFirstCreate is set, and onActivityCreated starts the first load
 * when needRefresh is set. Every load calls presenter.loadVoucherList with the store id, token and
 * status. showVouchers replaces the adapter data, and showLoading and hideLoading work with the
 * refresh spinner so that a swipe does not also show the loading box.
 */
package com.obvirio.jdulifemerch.voucher;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpFragment;
import com.obvirio.jdulifemerch.entity.VoucherEntity;
import com.obvirio.jdulifemerch.voucher.adapter.VoucherAdapter;
import com.obvirio.jdulifemerch.voucher.presenter.VoucherListPresenter;

import java.util.List;

/**
 * 优惠券列表
 */
public class VoucherListFragment extends BaseMvpFragment<VoucherListPresenter> {

    /**
     * Argument key shared by newInstance, which writes it, and onCreate, which reads it.
     */
    private static final String STATUS_KEY = "_status";

    public static VoucherListFragment newInstance(int status) {

        VoucherListFragment fragment = new VoucherListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(STATUS_KEY, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rv_voucher)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_voucher)
    SwipeRefreshLayout mRefreshLayout;

    private VoucherAdapter adapter;

    private int status;

    /**
     * No-argument constructor the framework uses when it recreates the fragment; the status comes
     * back from the arguments bundle, not from constructor parameters.
     */
    public VoucherListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for a fragment built without newInstance, and this line would
        // then throw.
        status = getArguments().getInt(STATUS_KEY);
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voucher, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener and the adapter are set up only when the base class's isFirstCreate flag is
        // true.
        if (isFirstCreate) {
            mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadVouchers();
                }
            });
            setupRecyclerView();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads only when needRefresh is set; later loads come from the swipe listener.
        if (needRefresh) {
            loadVouchers();
        }
    }

    @Override
    public void showLoading() {
        // 下拉刷新时已有刷新动画，不再显示加载框
        if (!mRefreshLayout.isRefreshing()) {
            super.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // A load started by a swipe leaves the spinner running, so it is stopped here once loading
        // ends; loads started another way skip this.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    private void setupRecyclerView() {
        // The adapter starts empty and gets this fragment's status, which it uses to mark rows
        // activated when the status is 3.
        adapter = new VoucherAdapter(null, status);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The null check keeps a click that has no item from opening the detail screen,
                // which is keyed by the voucher id.
                VoucherEntity entity = adapter.getItem(position);
                if (entity != null) {
                    VoucherDetailActivity.start(getActivity(), entity.id);
                }
            }
        });
    }

    private void loadVouchers() {
        presenter.loadVoucherList(getStoreId(), getToken(), status);
    }

    /**
     * Reloads the list (after a voucher was created); a list without a view loads when it gets one.
     */
    public void refresh() {
        // Without a view, the list and the refresh layout are not set up yet, so nothing is
        // requested.
        if (getView() != null) {
            loadVouchers();
        }
    }

    public void showVouchers(List<VoucherEntity> vouchers) {
        // setNewData replaces the whole list, so each load shows only its own result. adapter is
        // set only by setupRecyclerView.
        adapter.setNewData(vouchers);
    }
}
