/*
 * Shows the goods with one status in a paged RecyclerView with pull-to-refresh. loadGoods asks the
 * presenter for the first page, and the presenter answers with showGoods. Scrolling to the end
 * asks for more, answered with appendGoods, or stopLoadMore on failure. The button on a row
 * publishes or unpublishes the item according to its status and remembers the row. onOptSuccess
 * then removes that row and tells the parent GoodsInfoManageFragment which status page to mark for
 * reload. The needRefresh flag from the base class decides whether onResume reloads.
 */
package com.obvirio.jdulifemerch.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpFragment;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.goods.adapter.GoodsAdapter;
import com.obvirio.jdulifemerch.goods.presenter.GoodsListPresenter;
import com.obvirio.jdulifemerch.util.ToastUtils;

import java.util.List;

/**
 * 商品列表页面，根据不同的商品状态显示不同的操作
 */
public class GoodsListFragment extends BaseMvpFragment<GoodsListPresenter> {

    @BindView(R.id.rv_goods_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_goods_list)
    SwipeRefreshLayout mRefreshLayout;

    private String status;
    private GoodsAdapter adapter;
    /**
     * Row whose status change is in progress; -1 means none, and onOptSuccess then removes
     * nothing.
     */
    private int operatingPosition = -1;

    /**
     * A page with fewer items than this is treated as the last one.
     */
    private static final int PAGE_SIZE = 10;
    private static final String ARG_STATUS = "status";

    public static GoodsListFragment newInstance(String status) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString(ARG_STATUS);
        }
        if (TextUtils.isEmpty(status)) {
            ToastUtils.showToast(getContext(), "未获取到商品状态");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The refresh listener and colours are set only on first creation.
        if (isFirstCreate) {
            mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadGoods();
                }
            });
        }
        // The adapter is created once; createAdapter also installs the layout manager, divider and
        // listeners, so calling it again would add a second divider.
        if (adapter == null) {
            adapter = createAdapter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In this file needRefresh is set by setNeedRefresh and markNeedRefresh and cleared only
        // by showGoods, so a failed load leaves it set and the next resume tries again.
        if (needRefresh) {
            loadGoods();
        }
    }

    private void loadGoods() {
        presenter.loadGoods(getStoreId(), getToken(), status);
    }

    // 下拉刷新时不再显示加载框
    @Override
    public void showLoading() {
        if (!mRefreshLayout.isRefreshing()) {
            super.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Also stops the swipe spinner, so a pull-to-refresh ends when the presenter finishes
        // loading.
        super.hideLoading();
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    private GoodsAdapter createAdapter() {
        // Starts with no data; the first showGoods fills it.
        GoodsAdapter adapter = new GoodsAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_space_8));
        mRecyclerView.addItemDecoration(divider);

        mRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The item is read through the fragment's adapter field rather than the callback's
                // adapter parameter.
                GoodsEntity goods = GoodsListFragment.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_goods_item_opt:
                        if (goods != null) {
                            onOptClick(goods, position);
                        }
                        break;
                }
            }
        });

        adapter.setOnLoadMoreListener(new com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more requests carry the same status as the first page.
                presenter.loadMoreGoods(getStoreId(), getToken(), status);
            }
        }, mRecyclerView);

        mRecyclerView.setAdapter(adapter);
        return adapter;
    }

    private void onOptClick(GoodsEntity goods, int position) {
        // The position is stored before the request, so onOptSuccess knows which row to remove;
        // any status other than the two handled ones resets it to -1 and sends nothing.
        operatingPosition = position;
        if ("未发布".equals(goods.status)) {
            publishGoods(goods);
        } else if ("已发布".equals(goods.status)) {
            unpublishGoods(goods);
        } else {
            operatingPosition = -1;
        }
    }

    private void unpublishGoods(GoodsEntity entity) {
        presenter.changeStatusToOffShelf(getStoreId(), entity.id);
    }

    private void publishGoods(GoodsEntity entity) {
        presenter.changeStatusToPending(getStoreId(), entity.id);
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void showGoods(List<GoodsEntity> goodsList) {
        needRefresh = false;
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.setNewData(goodsList);
        // Turns load-more on only for a full page: 10 items allow a next page, 7 items mean the
        // end.
        if (goodsList.size() < PAGE_SIZE) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
        }
    }

    /**
     * Needs the adapter created in onActivityCreated or showGoods. A full page of 10 calls
     * loadMoreComplete and allows another request; 4 items call loadMoreEnd and stop paging.
     */
    public void appendGoods(List<GoodsEntity> goodsList) {
        // 追加到已有数据之后
        adapter.addData(goodsList);
        if (goodsList.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    public void stopLoadMore() {
        adapter.loadMoreFail();
    }

    public void markNeedRefresh() {
        needRefresh = true;
    }

    public void onOptSuccess(String action) {
        ToastUtils.showToast(getContext(), getString(R.string.option_success));
        // The bounds check skips the removal if the list has shrunk since the click, for example
        // after a refresh.
        if (operatingPosition != -1 && operatingPosition < adapter.getData().size()) {
            adapter.remove(operatingPosition);
        }
        // Only a GoodsInfoManageFragment parent is told; action is used as its status key, so it
        // must match one of the strings given to newInstance for the target page to be marked.
        Fragment parent = getParentFragment();
        if (parent instanceof GoodsInfoManageFragment) {
            ((GoodsInfoManageFragment) parent).refreshStatus(action);
        }
    }
}
