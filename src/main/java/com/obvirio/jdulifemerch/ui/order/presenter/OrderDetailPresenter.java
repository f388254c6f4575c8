/*
 * Drives the order detail screen: it loads one order, sends the deliver, status-change and
 * print-status requests through OrderModel, and reports each outcome to OrderDetailActivity. Every
 * request passes its arguments through encode, runs on the io scheduler, delivers on the main
 * thread and is registered with addSubscription. For the detail, deliver and status calls, onNext
 * only stores the value in a field and onCompleted reads that field to hide loading and update the
 * view. Each such field therefore holds the latest response for its request type.
 */
package com.obvirio.jdulifemerch.ui.order.presenter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.base.RxPresenter;
import com.obvirio.jdulifemerch.entity.OrderEntity;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.ui.order.OrderDetailActivity;
import com.obvirio.jdulifemerch.ui.order.model.OrderModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

import javax.inject.Inject;

public class OrderDetailPresenter extends RxPresenter<OrderDetailActivity> {

    /**
     * Last order received by loadOrderDetail, read in its onCompleted.
     */
    private OrderEntity order;
    /**
     * Response of the latest deliverOrder call, checked for code 200 in onCompleted.
     */
    private ApiResponse deliverResult;
    /**
     * Response of the latest updateOrderStatus call, checked the same way.
     */
    private ApiResponse updateResult;

    private OrderModel model;
    private Context context;

    @Inject
    public OrderDetailPresenter(Context context) {
        this.context = context;
        // Each presenter creates its own OrderModel rather than receiving one by injection.
        model = new OrderModel();
    }

    public void loadOrderDetail(String id, String token, String orderId) {
        // ErrorTransformer is mapped before the scheduler calls, so it runs on the io thread and
        // turns the ApiResponse into the OrderEntity the subscriber receives.
        addSubscription(model.getOrderDetail(encode(id), encode(token), encode(orderId))
                .map(new ErrorTransformer<OrderEntity>(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderEntity>() {

                    @Override
                    public void onStart() {
                        // onStart runs on the thread that calls subscribe, before the request
                        // starts, not on the main-thread scheduler.
                        view.showLoading();
                    }
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                        view.showOrder(order);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.hideLoading();
                        // Any error from the request or from the mapping ends here, with the
                        // loading state hidden first.
                        view.onLoadOrderFailed();
                    }

                    @Override
                    public void onNext(OrderEntity entity) {
                        saveOrder(entity);
                    }

                    public void saveOrder(OrderEntity entity) {
                        order = entity;
                    }
                })
        );
    }

    public void deliverOrder(String id, String token, String orderId,@Nullable String deliveryType) {
        // 有配送方式的，才进行编码
        String type = deliveryType;
        if(!TextUtils.isEmpty(deliveryType)){
            type = encode(deliveryType);
        }
        addSubscription(model.deliverOrder(encode(id), encode(token),
                encode(orderId),type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                        // Only a code of 200 counts as accepted, and any other code surfaces the
                        // server message.
                        if (deliverResult.code == 200) {
                            view.onAcceptSuccess();
                        } else {
                            view.onAcceptFailed(deliverResult.message);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.hideLoading();
                        // A null message is passed because no response exists when the request
                        // itself fails.
                        view.onAcceptFailed(null);
                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        saveDeliverResult(apiResponse);
                    }

                    public void saveDeliverResult(ApiResponse response) {
                        deliverResult = response;
                    }
                }));
    }

    /**
     * The status is passed through encode like the ids. The reason is only converted when it is
     * not empty.
     */
    public void updateOrderStatus(String id, String token, String orderId, int status,String reason) {
        String realReason= reason;
        if(!TextUtils.isEmpty(reason)){
            realReason = encode(reason);
        }
        addSubscription(model.updateOrderStatus(encode(id), encode(token),
                encode(orderId), encode(status), realReason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                        if (updateResult.code == 200) {
                            // Any status change answered with 200 is reported through
                            // onRefundSuccess, whatever status was sent.
                            view.onRefundSuccess();
                        } else {
                            view.onOperationFailed(updateResult.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.hideLoading();
                        view.onOperationFailed(null);

                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        saveUpdateResult(apiResponse);
                    }

                    public void saveUpdateResult(ApiResponse response) {
                        updateResult = response;
                    }
                }));
    }


    /**
     * Unlike the other calls, this one shows no loading indicator. The retries in OrderModel
     * happen before any result reaches this subscriber.
     */
    public void updatePrintStatus(int orderId){
        addSubscription(model.updatePrintStatus(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse>() {
                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        handlePrintStatus(apiResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onPrintStatusUpdateFailed();
                    }

                    // Nothing is done on completion because onNext has already reported the
                    // outcome.
                    @Override
                    public void onCompleted() {

                    }

                    public void handlePrintStatus(ApiResponse response){
                        if(response.code == 200){
                            view.onPrintStatusUpdated();
                        }else {
                            view.onPrintStatusUpdateFailed();
                        }
                    }
                }));
    }
}
