package com.obvirio.jdulifemerch.act;

import android.os.Bundle;
import android.support.annotation.ad;
import android.support.annotation.ae;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseFragment3;
import com.obvirio.jdulifemerch.act.adapter.ActAdapter;
import com.obvirio.jdulifemerch.act.presenter.ActListPresenter;
import com.obvirio.jdulifemerch.entity.ActEntity;

import java.util.List;

public class ActListFragment extends BaseFragment3<ActListPresenter> {
    private static final String KEY_TYPE = "_type";
    private static final String KEY_STATUS = "_status";

    @BindView(a = R.id.rv_act_list)
    RecyclerView mRecyclerView;

    @BindView(a = R.id.refresh_act_list)
    SwipeRefreshLayout mRefreshLayout;

    private String mType;   //活动样式
    private int mStatus;    //活动状态

    private ActAdapter mAdapter;

    /**
     * The type must be one of the four keys switched on in createAdapter, or item clicks open
     * nothing.
     */
    public static ActListFragment newInstance(@ad String type, int status) {
        ActListFragment actListFragment = new ActListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putInt(KEY_STATUS, status);
        actListFragment.g(bundle);
        return actListFragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void b(@ae Bundle savedInstanceState) {
        super.b(savedInstanceState);
        Bundle bundle = o();
        mType = bundle.getString(KEY_TYPE);
        // If the bundle holds no status, mStatus falls back to 0.
        mStatus = bundle.getInt(KEY_STATUS);
    }

    @Override
    public View c(LayoutInflater inflater, @ae ViewGroup container, @ae Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_act_list, container, false);
    }

    @Override
    public void d(@ae Bundle savedInstanceState) {
        super.d(savedInstanceState);

        // The refresh listener and the first load are set up only once. After that, each pull to
        // refresh calls loadData again.
        if (isFirstLoad) {
            mRefreshLayout.setColorSchemeColors(v().getColor(R.color.colorAccent));
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.b_2() {
                @Override
                public void a() {
                    loadData();
                }
            });

            //首次加载
            loadData();
        }
    }

    private ActAdapter createAdapter() {
        // The adapter starts with no data. It is created only when the first result reaches
        // setData.
        ActAdapter actAdapter = new ActAdapter(null, mType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(s()));
        mRecyclerView.setAdapter(actAdapter);
        mRecyclerView.a(new com.b.a.a.a.d.c_2() {
            @Override
            public void a_(com.b.a.a.a.c_2 baseQuickAdapter, View view, int i) {
                ActEntity item = mAdapter.l(i);
                // A position with no item has nothing to open.
                if (item == null) {
                    return;
                }
                // A type that matches no case leaves the click doing nothing.
                switch (mType) {
                    case "fullOff":
                        ReductionActDetailActivity.start(t(), item.id);
                        break;
                    case "fullGift":
                        GiftActDetailActivity.start(t(), item.id);
                        break;
                    case "discount":
                        DiscountActDetailActivity.start(t(), item.id);
                        break;
                    case "halfSale":
                        SecondDiscountActDetailActivity.start(t(), item.id);
                        break;
                }
            }
        });
        return actAdapter;
    }

    @Override
    public void onLoadStart() {
        //刷新时不显示dialog
        if (!mRefreshLayout.b()) {
            super.onLoadStart();
        }
    }

    @Override
    public void onLoadComplete() {
        super.onLoadComplete();
        // The refresh spinner is stopped at the end of every load, including the first one that
        // did not start from a pull.
        mRefreshLayout.setRefreshing(false);
    }

    private void loadData() {
        mPresenter.loadActList(getToken(), getMerchantId(), mType, mStatus);
    }

    public void setData(List<ActEntity> actList) {
        // The adapter and click listener are created once, on the first data. Later loads only
        // hand over the new list.
        if (mAdapter == null) {
            mAdapter = createAdapter();
        }
        mAdapter.a(actList);
    }
}
