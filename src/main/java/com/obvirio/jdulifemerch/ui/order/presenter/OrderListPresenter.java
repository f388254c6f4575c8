/*
 * Loads the order list a page at a time for OrderListFragment. loadOrders restarts from page 1 and
 * replaces the shown list, while loadMoreOrders asks for the current page and appends it. Both
 * share the page counter, which advances only when a request completes. Each request encodes its
 * arguments, runs on the io scheduler and maps the response through ErrorTransformer on the main
 * thread.
 */
package com.obvirio.jdulifemerch.ui.order.presenter;

import android.content.Context;
import android.util.Log;

import com.obvirio.jdulifemerch.base.RxPresenter;
import com.obvirio.jdulifemerch.entity.OrderEntity;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.ui.order.OrderListFragment;
import com.obvirio.jdulifemerch.ui.order.model.OrderModel;
import com.google.gson.Gson;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

import java.util.List;

import javax.inject.Inject;

public class OrderListPresenter extends RxPresenter<OrderListFragment> {

    private Context context;
    private OrderModel model;
    /**
     * Next page to request. It becomes 2 after a successful first load and 3 after one successful
     * load-more, and it stays unchanged after any failure so the same page is asked for again.
     */
    private int page; // 当前页码
    /**
     * Holds the first page from onNext until onCompleted shows it.
     */
    private List<OrderEntity> orders;

    @Inject
    public OrderListPresenter(Context context) {
        model = new OrderModel();
        this.context = context;
        page = 1;
    }

    public void loadOrders(String id, String token, int status) {
        page = 1;
        // page is reset before the request is built, so this request always asks for page 1.
        // ErrorTransformer is mapped after observeOn and therefore runs on the main thread.
        addSubscription(model.getOrderListByPage(encode(id), encode(token), encode(String.valueOf(status)), encode(String.valueOf(page)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ErrorTransformer<List<OrderEntity>>(context))
                .subscribe(new Subscriber<List<OrderEntity>>() {
                    @Override
                    public void onStart() {
                        view.showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                        view.showOrders(orders);
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed refresh leaves page at 1.
                        view.showLoadError();
                        view.hideLoading();


                    }

                    @Override
                    public void onNext(List<OrderEntity> list) {
                        cacheOrders(list);

                    }

                    public void cacheOrders(List<OrderEntity> list) {
                        orders = list;
                        Log.e("orderList", "onNext: " + new Gson().toJson(orders));
                    }
                }));
    }


    public void loadMoreOrders(String id, String token, int status) {
        // No loading indicator is shown for this request. page is read as it stands after the
        // previous successful load.
        addSubscription(model.getOrderListByPage(encode(id), encode(token), encode(String.valueOf(status)), encode(String.valueOf(page)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ErrorTransformer<List<OrderEntity>>(context))
                .subscribe(new Subscriber<List<OrderEntity>>() {

                    @Override
                    public void onCompleted() {
                        page ++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Any error is reported as the end of the list, and page is not advanced.
                        view.showLoadMoreEnd();
                    }

                    @Override
                    public void onNext(List<OrderEntity> list) {
                        handleMoreOrders(list);
                    }

                    public void handleMoreOrders(List<OrderEntity> orders){
                        view.showMoreOrders(orders);
                    }
                }));
    }
}
