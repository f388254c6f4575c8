package com.obvirio.jdulifemerch.goods;

import android.os.Bundle;
import android.support.annotation.ae;
import android.support.v4.b.o;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.am;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseFragment3;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.goods.adapter.GoodsAdapter;
import com.obvirio.jdulifemerch.goods.presenter.GoodsListPresenter;
import com.obvirio.jdulifemerch.util.ToastUtils;

import java.util.Collection;
import java.util.List;

/**
 * 商品列表页面，根据不同的商品状态显示不同的操作
 */
public class GoodsListFragment extends BaseFragment3<GoodsListPresenter> {

    @BindView(R.id.rv_goods_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_goods_list)
    SwipeRefreshLayout mRefreshLayout;

    private String status;
    private GoodsAdapter adapter;
    /**
     * Adapter position of the item whose status change is in flight, or -1 when there is none.
     * With -1, onOptSuccess removes no row.
     */
    private int operatingPosition = -1;

    /**
     * A page with fewer items than this takes the other branch in showGoods and appendGoods. For
     * example, 7 items differ from 10.
     */
    private static final int PAGE_SIZE = 10;
    private static final String ARG_STATUS = "status";

    public static GoodsListFragment newInstance(String status) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        fragment.g(args);
        return fragment;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    /**
     * status comes from the newInstance arguments. An empty status only shows a toast, and later
     * loads still send it.
     */
    @Override
    public void b(@ae Bundle savedInstanceState) {
        super.b(savedInstanceState);
        Bundle bundle = o();
        if (bundle != null) {
            status = bundle.getString(ARG_STATUS);
        }
        if (TextUtils.isEmpty(status)) {
            ToastUtils.showToast(s(), "未获取到商品状态");
        }
    }

    @Override
    public View c(LayoutInflater inflater, @ae ViewGroup container,
                  @ae Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_goods_list, container, false);
    }

    @Override
    public void d(@ae Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // The refresh listener is attached once. The adapter is created here only if showGoods has
        // not already made one.
        if (firstCreate) {
            mRefreshLayout.setColorSchemeColors(v().getColor(R.color.colorAccent));
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.b_2() {
                @Override
                public void a() {
                    loadGoods();
                }
            });
        }
        if (adapter == null) {
            adapter = createAdapter();
        }
    }

    @Override
    public void O() {
        super.O();
        if (needRefresh) {
            loadGoods();
        }
    }

    private void loadGoods() {
        presenter.loadGoods(getToken(), getShopId(), status);
    }

    // 下拉刷新时不再显示加载框
    @Override
    public void showLoading() {
        if (!mRefreshLayout.b()) {
            super.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mRefreshLayout.b()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    private GoodsAdapter createAdapter() {
        GoodsAdapter adapter = new GoodsAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(s()));
        am divider = new am(s(), LinearLayoutManager.VERTICAL);
        divider.a(v().getDrawable(R.drawable.divider_vertical_space_8));
        mRecyclerView.a(divider);

        mRecyclerView.a(new com.b.a.a.a.d.c_2() {
            @Override
            public void a_(com.b.a.a.a.c_2 adapter, View view, int position) {
            }

            @Override
            public void b(com.b.a.a.a.c_2 adapter, View view, int position) {
                // This reads through the fragment's field because the callback's adapter parameter
                // shadows it.
                GoodsEntity goods = GoodsListFragment.this.adapter.l(position);
                switch (view.getId()) {
                    case R.id.btn_goods_item_opt:
                        if (goods != null) {
                            onOptClick(goods, position);
                        }
                        break;
                }
            }
        });

        adapter.a(new com.b.a.a.a.c_2.f_2() {
            @Override
            public void a() {
                presenter.loadMoreGoods(getToken(), getShopId(), status);
            }
        }, mRecyclerView);

        mRecyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Only unpublished and published items have an action. For any other status the pending
     * position is cleared.
     */
    private void onOptClick(GoodsEntity goods, int position) {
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
        presenter.changeStatusToOffShelf(getToken(), entity.id);
    }

    private void publishGoods(GoodsEntity entity) {
        presenter.changeStatusToPending(getToken(), entity.id);
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void showGoods(List<GoodsEntity> goodsList) {
        // Clearing needRefresh stops the list from being loaded again on the next needRefresh
        // check.
        needRefresh = false;
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.a(goodsList);
        if (goodsList.size() < PAGE_SIZE) {
            adapter.f(false);
        } else {
            adapter.f(true);
        }
    }

    public void appendGoods(List<GoodsEntity> goodsList) {
        // 追加到已有数据之后
        adapter.a((Collection<GoodsEntity>) goodsList);
        if (goodsList.size() < PAGE_SIZE) {
            adapter.q();
        } else {
            adapter.r();
        }
    }

    public void stopLoadMore() {
        adapter.s();
    }

    public void markNeedRefresh() {
        needRefresh = true;
    }

    /**
     * Removes the row that was operated on, then asks the parent tab holder to mark the list for
     * action as stale. action has to match one of the parent's keys.
     */
    public void onOptSuccess(String action) {
        ToastUtils.showToast(s(), b(R.string.option_success));
        // The bounds check covers the list having been reloaded to fewer items since the click.
        if (operatingPosition != -1 && operatingPosition < adapter.u().size()) {
            adapter.k(operatingPosition);
        }
        o parent = z();
        if (parent instanceof GoodsInfoManageFragment) {
            ((GoodsInfoManageFragment) parent).refreshStatus(action);
        }
    }
}
