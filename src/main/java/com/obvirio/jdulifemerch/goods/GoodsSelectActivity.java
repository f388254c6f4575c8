/*
 * Lets the user pick several published goods and returns the picked set. The caller passes any
 * earlier picks in through start, and onCreate copies them into one LinkedHashSet. That same set
 * is handed to the presenter on the first load and on every further page, is toggled by row taps,
 * and is returned on confirm. The presenter pushes data back through showGoods for the first page,
 * appendGoods for each later page and showLoadEnd when nothing more comes.
 */
package com.obvirio.jdulifemerch.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.goods.adapter.GoodsSelectAdapter;
import com.obvirio.jdulifemerch.goods.presenter.GoodsSelectPresenter;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Multi-select of published goods, page by page; earlier choices come in and stay chosen.
 * The result is the chosen set under EXTRA_SELECTED.
 */
public class GoodsSelectActivity extends BaseMvpActivity<GoodsSelectPresenter> {
    public static final String EXTRA_SELECTED = "_selected_goods";
    /**
     * Page length used to judge whether more pages exist: a page shorter than this is taken as the
     * last one.
     */
    private static final int PAGE_SIZE = 10;

    private RecyclerView mRecyclerView;
    private GoodsSelectAdapter adapter;
    /**
     * The one live set shared by the click handler, the presenter calls and the result; a
     * LinkedHashSet keeps the order in which goods were added.
     */
    private Set<GoodsEntity> selected;

    public static void start(Activity activity, int requestCode, @Nullable Set<GoodsEntity> selected) {
        // The set is cast to Serializable for the extra; a null set yields no earlier picks in
        // onCreate.
        activity.startActivityForResult(new Intent(activity, GoodsSelectActivity.class)
                .putExtra(EXTRA_SELECTED, (Serializable) selected), requestCode);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_select);
        // A fresh set is built and filled from the extra, so the caller's set is never the one
        // being edited here.
        selected = new LinkedHashSet<>();
        Set<GoodsEntity> earlier = (Set<GoodsEntity>) getIntent().getSerializableExtra(EXTRA_SELECTED);
        if (earlier != null) {
            selected.addAll(earlier);
        }
        mRecyclerView = findViewById(R.id.rv_goods_select);
        ((Toolbar) findViewById(R.id.toolbar_goods_select)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_goods_select_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the current set as it stands at confirm. Leaving through the navigation
                // button or back gives no RESULT_OK, so the caller keeps its own picks.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED, (Serializable) selected));
                finish();
            }
        });
        // Must run after mRecyclerView is found, since createAdapter configures that view.
        adapter = createAdapter();
        // First page; store id and token come from the base activity, and the shared set is passed
        // along.
        mPresenter.loadPublishedGoods(getStoreId(), getToken(), selected);
    }

    private GoodsSelectAdapter createAdapter() {
        GoodsSelectAdapter adapter = new GoodsSelectAdapter(null, true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own adapter parameter shadows the field, so the field is named
                // explicitly. It is assigned once createAdapter returns, and taps can only arrive
                // after that.
                GoodsEntity goods = GoodsSelectActivity.this.adapter.getItem(position);
                if (goods != null) {
                    // The entity flag drives the check box and the set drives the result; flipping
                    // both together keeps them in step.
                    goods.isSelected = !goods.isSelected;
                    if (goods.isSelected) {
                        selected.add(goods);
                    } else {
                        selected.remove(goods);
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each further page carries the same store id, token and shared set as the first
                // load.
                mPresenter.loadMorePublishedGoods(getStoreId(), getToken(), selected);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        return adapter;
    }

    public void showGoods(List<GoodsEntity> goodsList) {
        adapter.setNewData(goodsList);
        // Load-more is enabled only for a full page: 10 rows enables it, 7 rows leaves it off
        // because no next page is expected.
        adapter.setEnableLoadMore(goodsList.size() >= PAGE_SIZE);
    }

    public void appendGoods(List<GoodsEntity> goodsList) {
        adapter.addData(goodsList);
        // A short page ends paging, for example 4 rows calls loadMoreEnd; a full page of 10 calls
        // loadMoreComplete so the next scroll to the end requests another page.
        if (goodsList.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Stops further load-more requests without adding rows.
     */
    public void showLoadEnd() {
        adapter.loadMoreEnd();
    }
}
