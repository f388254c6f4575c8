/*
 * Runs in the background as a started service that polls the store's unaccepted orders every five
 * seconds while auto-accept or voice announcement is switched on. Each poll drops orders older
 * than five minutes, except paid online orders, then may announce how many arrived and, with
 * auto-accept on, fetch each order's detail, accept the eligible ones, print a receipt and mark it
 * printed after a successful print. A private broadcast starts or stops polling whenever either
 * switch changes. onCreate starts polling if a switch is already on, and onDestroy tears down the
 * receiver, scheduler and synthesizer.
 */
package com.obvirio.jdulifemerch.ui.order.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.net.ApiClient;
import com.obvirio.jdulifemerch.net.ApiException;
import com.obvirio.jdulifemerch.printer.ReceiptFormatter;
import com.obvirio.jdulifemerch.util.DataCodec;
import com.obvirio.jdulifemerch.util.StoreSettings;
import com.obvirio.jdulifemerch.entity.OrderEntity;
import com.obvirio.jdulifemerch.ui.order.model.OrderModel;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import rx.functions.Func1;
import rx.Observable;
import rx.Subscriber;
import woyou.aidlservice.jiuiv5.ICallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class TakeOrderService extends Service implements InitListener {
    /**
     * Sent as deliveryType when accepting an order whose delivery field is empty, and printed on
     * the receipt in the same case.
     */
    private static final String DEFAULT_DELIVERY = "优递配送";
    /**
     * The first poll runs immediately, then one every five seconds.
     */
    private static final int PERIOD_SECONDS = 5;
    private static final String TAG = "TakeOrderService";
    /**
     * 300000 ms. An order is dropped once now minus its createDate reaches this: created 299 s ago
     * it is kept, created 300 s ago it is dropped.
     */
    private static final int ORDER_EXPIRE_MS = 5 * 60 * 1000;  // 5 分钟

    private SpeechSynthesizer speechSynthesizer;
    private final OrderModel orderRepository = new OrderModel();

    /**
     * Set only in onInit. It stays false until the synthesizer reports code 0, so polls before
     * then skip both speech and the new-order broadcast.
     */
    private boolean speechReady = false;
    /**
     * Tracks whether polling is scheduled. The receiver checks it so a settings broadcast neither
     * adds a second fixed-rate run nor stops polling twice.
     */
    private boolean autoAcceptEnabled;

    private OrderRefreshTask refreshTask;
    private AutoRefreshReceiver stateReceiver;
    /**
     * Created lazily by startAutoAccept, then shut down and cleared by releaseResources.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Handle of the current fixed-rate run. Cancelling this future is what stops the executor from
     * calling run again.
     */
    private ScheduledFuture<?> refreshFuture;

    @Override
    public void onCreate() {
        super.onCreate();
        // Any broadcast of this action makes the receiver re-read both switches and start or stop
        // polling to match.
        IntentFilter filter = new IntentFilter("com.obvirio.jdulifemerch.AUTO_REFRESH_STATE");
        stateReceiver = new AutoRefreshReceiver();
        // From API 33 a runtime receiver must declare its export state. NOT_EXPORTED keeps other
        // apps from delivering this action to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(stateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(stateReceiver, filter);
        }
        // Initialisation finishes asynchronously through onInit on this service, which is why
        // speech readiness is tracked in a separate flag.
        speechSynthesizer = SpeechSynthesizer.createSynthesizer(this, this);
        // Either feature needs polling: speech only announces new orders, while auto-take also
        // accepts and prints them.
        if (StoreSettings.isAutoTakeOrder() || StoreSettings.isSpeakEnabled()) {
            startAutoAccept();
        }
    }

    /**
     * All setup happens in onCreate, so a repeated start request changes nothing here.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 开启自动接单
     */
    private void startAutoAccept() {
        Log.d(TAG, "开启自动接单");
        autoAcceptEnabled = true;
        // The task and scheduler survive stop/start cycles. Only releaseResources clears them.
        if (refreshTask == null) {
            refreshTask = new OrderRefreshTask();
        }
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(2);
        }
        // Each call adds another fixed-rate run to the shared scheduler, so callers check
        // autoAcceptEnabled before calling.
        refreshFuture = scheduler.scheduleAtFixedRate(refreshTask, 0, PERIOD_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * 停止自动接单
     */
    private void stopAutoAccept() {
        Log.d(TAG, "停止自动接单");
        autoAcceptEnabled = false;
        if (refreshTask != null) {
            // refreshFuture is set whenever refreshTask is, since startAutoAccept assigns both.
            // cancel(false) lets a poll already in progress finish instead of interrupting its
            // requests.
            refreshTask.cancel();
            refreshFuture.cancel(false);
        }
    }

    private void releaseResources() {
        // Stopping first cancels the future before shutdownNow interrupts any poll still running.
        stopAutoAccept();
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        // Clearing the fields lets a later startAutoAccept build a fresh scheduler instead of
        // submitting to a terminated one.
        scheduler = null;
        refreshTask = null;
        refreshFuture = null;
    }

    @Override
    public void onInit(int code) {
        // A nonzero code leaves speech off for the service's lifetime. The synthesizer is created
        // only once, in onCreate.
        speechReady = (code == 0);
        Log.d(TAG, "Xunfei_TTS_init()->code=" + code);
        if (code == 0) {
            configureSpeech();
        }
    }

    private void configureSpeech() {
        // The cloud engine synthesises online, so announcements need network access.
        speechSynthesizer.setParameter("engine_type", "cloud");
        // 设置在线合成音发
        speechSynthesizer.setParameter("voice_name", "xiaoyan");
        //设置合成语速
        speechSynthesizer.setParameter("speed", "50");
        //设置合成音调
        speechSynthesizer.setParameter("pitch", "30");
        speechSynthesizer.setParameter("volume", "100");
    }

    private void speakNewOrders(List<OrderEntity> newOrders) {
        if (newOrders == null || newOrders.isEmpty()) {
            return;
        }

        Log.d(TAG, "自动播报新订单");

        // For example, three surviving orders in one poll produce "您有3单新订单". Only the count is
        // spoken, never order details.
        String speechTextContent = "您有" + newOrders.size() + "单新订单";
        speechSynthesizer.startSpeaking(speechTextContent, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                Log.d(TAG, "开始播放");
            }

            @Override
            public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
                Log.d(TAG, "缓冲进度");
            }

            @Override
            public void onSpeakPaused() {
                Log.d(TAG, "播放暂停");
            }

            @Override
            public void onSpeakResumed() {
                Log.d(TAG, "重新播放");
            }

            @Override
            public void onSpeakProgress(int percent, int beginPos, int endPos) {
                Log.d(TAG, "播放进度" + percent);
            }

            @Override
            public void onCompleted(SpeechError speechError) {
                Log.d(TAG, "播放完成");
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

            }
        });
    }

    /**
     * No scheduler is applied, so the whole chain runs on the calling thread. Each order goes
     * through its blocking detail request, accept request and print before the next order starts.
     */
    private void acceptAndPrintOrders(List<OrderEntity> newOrders) {
        if (newOrders == null || newOrders.isEmpty()) {
            return;
        }

        Log.d(TAG, "接单并打印订单");

        Observable.from(newOrders).
                map(new Func1<OrderEntity, OrderEntity>() {
                    @Override
                    public OrderEntity call(OrderEntity orderEntity) {
                        // A null result marks a failed lookup. The filter below drops it instead
                        // of ending the stream with an error.
                        return fetchOrderDetail(orderEntity);
                    }

                    private OrderEntity fetchOrderDetail(OrderEntity orderEntity) {
                        OrderEntity taskOrderEntity = null;
                        try {
                            // Blocking execute() call. The shop id, token and order id are each
                            // encoded before sending.
                            Response<ApiResponse<OrderEntity>> detailResponse = ApiClient.getInstance().getApiService().
                                    getOrderDetailCall(encodeParam(getShopId()),
                                            encodeParam(getToken()),
                                            encodeParam(String.valueOf(orderEntity.id))).
                                    execute();
                            ApiResponse<OrderEntity> orderDetail = detailResponse.body();
                            // An empty body or a non-200 code leaves taskOrderEntity null.
                            if (orderDetail != null && orderDetail.code == 200) {
                                taskOrderEntity = orderDetail.data;
                            }
                        } catch (IOException e) {
                            Log.d(TAG, "自动接单--获取订单详情失败了");
                            e.printStackTrace();
                        }

                        return taskOrderEntity;
                    }
                }).
                filter(new Func1<OrderEntity, Boolean>() {
                    @Override
                    public Boolean call(OrderEntity orderEntity) {
                        return checkAndAccept(orderEntity);
                    }

                    private Boolean checkAndAccept(OrderEntity orderEntity) {
                        if (orderEntity == null) {
                            return false;
                        }

                        // Paid online orders skip the accept request and go straight to printing.
                        if (orderEntity.payStatus == 9 && "在线订单".equals(orderEntity.orderType)) {
                            return true;
                        }

                        Boolean takeOrderSuccess = false;
                        // Only payStatus 1 orders are accepted. Any other status returns false, so
                        // the order is neither accepted nor printed; for example, payStatus 9 on a
                        // non-online order is skipped.
                        if (orderEntity.payStatus == 1) {
                            try {
                                Map<String, String> takeOrderParams = new HashMap<>();
                                takeOrderParams.put("id", encodeParam(getShopId()));
                                takeOrderParams.put("token", encodeParam(getToken()));
                                takeOrderParams.put("orderId", encodeParam(String.valueOf(orderEntity.id)));
                                if (TextUtils.isEmpty(orderEntity.delivery)) {
                                    takeOrderParams.put("deliveryType", encodeParam(DEFAULT_DELIVERY));
                                }
                                Response<ApiResponse> orderReceiveResponse = ApiClient.getInstance().getApiService().
                                        takeOrder(takeOrderParams).
                                        execute();
                                Log.d(TAG, "自动接单----结果：" + (orderReceiveResponse.body() != null &&
                                        orderReceiveResponse.body().code == 200));
                                // Success needs a body with code 200. An IOException leaves
                                // takeOrderSuccess false, so that order is not printed.
                                if (orderReceiveResponse.body() == null ||
                                        orderReceiveResponse.body().code != 200) {
                                    takeOrderSuccess = false;
                                } else {
                                    takeOrderSuccess = true;
                                }
                            } catch (IOException e) {
                                Log.d(TAG, "自动接单--接单接口出错了");
                                e.printStackTrace();
                            }
                        }

                        return takeOrderSuccess;
                    }
                }). // 接单才打印
                subscribe(new Subscriber<OrderEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(OrderEntity orderEntity) {
                        // Reached only for orders that passed the filter, meaning those accepted
                        // just now or paid online.
                        printOrderInfo(orderEntity);
                    }


                    private void printOrderInfo(final OrderEntity orderEntity) {
                        Log.d(TAG, "打印订单信息");
                        String delivery = !TextUtils.isEmpty(orderEntity.delivery) ? orderEntity.delivery : DEFAULT_DELIVERY;
                        ReceiptFormatter.printOrder(getStoreName(),
                                delivery,
                                orderEntity,
                                new ICallback.Stub() {
                                    @Override
                                    public void onRunResult(boolean isSuccess)
                                            throws RemoteException {
                                        Log.d(TAG, "打印回调，onRunResult--isSuccess:" + isSuccess);
                                        if (isSuccess) {
                                            // 成功才更新打印状态
                                            updatePrintStatus(orderEntity);
                                        }
                                    }

                                    @Override
                                    public void onReturnString(String result)
                                            throws RemoteException {
                                        Log.d(TAG, "打印回调，onReturnString:" + result);
                                    }

                                    @Override
                                    public void onRaiseException(int code, String msg)
                                            throws RemoteException {
                                        Log.d(TAG, "打印回调，onRaiseException: code:" + code + "msg:" + msg);

                                    }
                                });
                    }
                });
    }

    /**
     * Called from the printer callback after a successful print. The request runs on the io
     * scheduler and its result is delivered on the main thread.
     */
    private void updatePrintStatus(OrderEntity orderEntity) {
        Log.d(TAG, "updatePrintStatus");
        // The model turns a non-200 code into an ApiException, so it reaches onError, which only
        // logs it, and retries 5 times.
        orderRepository.updatePrintStatus(orderEntity.id).
                subscribeOn(rx.schedulers.Schedulers.io()).
                observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ApiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.d(TAG, "更新订单打印状态失败");
                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        handleUpdateResult(apiResponse);
                    }

                    // The response content is not inspected. Reaching onNext alone is logged as
                    // success.
                    private void handleUpdateResult(ApiResponse apiResponse) {
                        Log.d(TAG, "更新订单打印状态成功");
                    }
                });
    }

    /**
     * 获取未接订单任务
     */
    class OrderRefreshTask extends TimerTask {

        /**
         * Each call is one poll: fetch the order list, unwrap the response, drop expired orders,
         * then announce and/or accept. The executor calls it on a scheduler thread every period.
         */
        @Override
        public void run() {
            Log.d(TAG, "刷新未接订单");

            orderRepository.getOrderListByStatus(encodeParam(getShopId()), encodeParam(getToken()), "")
                    .map(new Func1<ApiResponse<List<OrderEntity>>, List<OrderEntity>>() {
                        @Override
                        public List<OrderEntity> call(ApiResponse<List<OrderEntity>> orderDetail) {
                            return checkResponse(orderDetail);
                        }

                        // 将错误信息包装后抛到 onError()
                        private List<OrderEntity> checkResponse(ApiResponse<List<OrderEntity>> response) {
                            // A non-200 code becomes an ApiException. It skips the later steps and
                            // reaches onError, where it is only printed; the next period polls
                            // again.
                            if (response.code != 200) {
                                throw new ApiException(response.message);
                            }
                            return response.data;
                        }
                    }).
                    map(new Func1<List<OrderEntity>, List<OrderEntity>>() {
                        @Override
                        public List<OrderEntity> call(List<OrderEntity> orderInfoEntities) {
                            return filterExpiredOrders(orderInfoEntities);
                        }

                        // 去除过期表单
                        private List<OrderEntity> filterExpiredOrders(List<OrderEntity> orders) {
                            List<OrderEntity> availableOrders = null;
                            // A null or empty list passes through unchanged, and handleOrders
                            // returns early for both.
                            if (orders != null && !orders.isEmpty()) {
                                availableOrders = new ArrayList<>();
                                for (OrderEntity order : orders) {
                                    Boolean isOverTime = (System.currentTimeMillis() - order.createDate) >= ORDER_EXPIRE_MS;
                                    Boolean isOnLine = "在线订单".equals(order.orderType);
                                    // An order is kept if it is still fresh, or if it is a paid
                                    // online order of any age.
                                    if (!isOverTime || (isOnLine && order.payStatus == 9)) {
                                        availableOrders.add(order);
                                    }
                                }
                            } else {
                                availableOrders = orders;
                            }

                            return availableOrders;
                        }
                    }).
                    subscribe(new Subscriber<List<OrderEntity>>() { // 订阅者
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(List<OrderEntity> newOrders) {
                            handleOrders(newOrders);
                        }

                        private void handleOrders(List<OrderEntity> newOrders) {
                            if (newOrders == null || newOrders.isEmpty()) {
                                return;
                            }

                            // Speech and the notice broadcast need both a ready synthesizer and
                            // the speak switch.
                            if (speechReady && StoreSettings.isSpeakEnabled()) {
                                speakNewOrders(newOrders);
                                // The in-app notice is sent only when auto-take is off. setPackage
                                // limits delivery to this app.
                                if (!StoreSettings.isAutoTakeOrder()) {
                                    Intent intent = new Intent("com.obvirio.jdulifemerch.NEW_ORDER_NOTICE");
                                    sendBroadcast(intent.setPackage(getPackageName()));
                                }
                            }
                            // Auto-take does not depend on speechReady, so orders are still
                            // accepted and printed when speech failed to initialise.
                            if (StoreSettings.isAutoTakeOrder()) {
                                acceptAndPrintOrders(newOrders);
                            }
                        }
                    });
        }
    }

    /**
     * 监听
     */
    class AutoRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Polling must run while either switch is on. It stops only when both are off.
            if (StoreSettings.isAutoTakeOrder() || StoreSettings.isSpeakEnabled()) {
                if (!autoAcceptEnabled) {
                    startAutoAccept();
                }
            } else {
                if (autoAcceptEnabled) {
                    stopAutoAccept();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering first stops settings broadcasts from reaching a service that is being
        // destroyed.
        if (stateReceiver != null) {
            unregisterReceiver(stateReceiver);
        }
        releaseResources();
        if (speechSynthesizer != null) {
            // Stops any announcement in progress before the synthesizer is released.
            speechSynthesizer.stopSpeaking();
            speechSynthesizer.destroy();

        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Store id, name and token are read on every call, so a changed value takes effect on the next
     * poll.
     */
    private String getShopId() {
        return StoreSettings.getStoreId(this);
    }

    private String getStoreName() {
        return StoreSettings.getStoreName(this);
    }

    private String getToken() {
        return StoreSettings.getToken(this);
    }

    /**
     * Every request parameter here goes through DataCodec.encryptString except the order id in
     * updatePrintStatus.
     */
    protected String encodeParam(String param) {
        return DataCodec.encryptString(param);
    }
}
