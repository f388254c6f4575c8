/*
 * Lists the promotions of one type and one status with pull-to-refresh, and opens the detail
 * screen that matches the type when a row is tapped. Type and status come from the arguments in
 * onCreate. On first creation, onActivityCreated wires the refresh listener and starts a load;
 * both the first load and a swipe call presenter.loadActs with the token and store id. Results
 * come back through setData, which creates the adapter on its first call only. The loading
 * overrides stop the dialog from showing while the swipe spinner runs, and stop the spinner when
 * loading ends.
 */
package com.obvirio.jdulifemerch.act;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpFragment;
import com.obvirio.jdulifemerch.act.adapter.ActAdapter;
import com.obvirio.jdulifemerch.act.presenter.ActListPresenter;
import com.obvirio.jdulifemerch.entity.ActEntity;

import java.util.List;

public class ActListFragment extends BaseMvpFragment<ActListPresenter> {
    private static final String KEY_TYPE = "_type";
    private static final String KEY_STATUS = "_status";

    @BindView(R.id.rv_act_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_act_list)
    SwipeRefreshLayout mRefreshLayout;

    private String mType;   //活动样式
    private int mStatus;    //活动状态

    private ActAdapter mAdapter;

    public static ActListFragment newInstance(@NonNull String type, int status) {
        ActListFragment actListFragment = new ActListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putInt(KEY_STATUS, status);
        actListFragment.setArguments(bundle);
        return actListFragment;
    }

    @Override
    protected void injectDependencies() {
        // Hands injection of this fragment to the fragment component obtained from the base class.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mType = bundle.getString(KEY_TYPE);
        // getInt returns 0 when the status key is absent.
        mStatus = bundle.getInt(KEY_STATUS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_act_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The colour, the refresh listener and the first load are set up only while isFirstCreate
        // is true.
        if (isFirstCreate) {
            mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A swipe reloads through the same path as the first load; hideLoading later
                    // stops the spinner.
                    loadData();
                }
            });

            //首次加载
            loadData();
        }
    }

    /**
     * Creates the adapter with no data and the current type, attaches it with a vertical linear
     * layout, and registers the tap handler; setData calls it only while mAdapter is still null.
     */
    private ActAdapter createAdapter() {
        ActAdapter actAdapter = new ActAdapter(null, mType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(actAdapter);
        mRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Reads from mAdapter rather than from the callback's adapter; both are the same
                // object once setData has assigned it.
                ActEntity item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // The type picks the detail screen, and the row's id is passed to it; a type that
                // matches none of the four cases does nothing.
                switch (mType) {
                    case "fullOff":
                        ReductionActDetailActivity.start(getActivity(), item.id);
                        break;
                    case "fullGift":
                        GiftActDetailActivity.start(getActivity(), item.id);
                        break;
                    case "discount":
                        DiscountActDetailActivity.start(getActivity(), item.id);
                        break;
                    case "halfSale":
                        SecondDiscountActDetailActivity.start(getActivity(), item.id);
                        break;
                }
            }
        });
        return actAdapter;
    }

    @Override
    public void showLoading() {
        //刷新时不显示dialog
        if (!mRefreshLayout.isRefreshing()) {
            super.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The swipe spinner is stopped after every load, whether a swipe started it or not.
        mRefreshLayout.setRefreshing(false);
    }

    private void loadData() {
        // Token and store id come from the base class, and type and status come from the
        // arguments.
        presenter.loadActs(getToken(), getStoreId(), mType, mStatus);
    }

    public void setData(List<ActEntity> actList) {
        // The adapter is built on the first result, so the list has no adapter until data arrives.
        if (mAdapter == null) {
            mAdapter = createAdapter();
        }
        // setNewData replaces the whole list, so a refresh shows only the latest result.
        mAdapter.setNewData(actList);
    }
}
