/*
 * Builds the request parameters for each order operation and hands them to the shared ApiClient
 * service, returning the Observable without subscribing to it. Optional values (list status,
 * delivery type and reason) are left out of the map entirely when empty rather than sent blank.
 * Only the print-status call post-processes the response, turning a non-200 code into an error and
 * retrying.
 */
package com.obvirio.jdulifemerch.ui.order.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.entity.OrderEntity;
import com.obvirio.jdulifemerch.net.ApiClient;
import com.obvirio.jdulifemerch.net.ApiException;

import rx.functions.Func1;
import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderModel {

    public OrderModel() {

    }

    /**
     * All four parameters are always sent, with status and page as strings.
     */
    public Observable<ApiResponse<List<OrderEntity>>> getOrderListByPage(String userId, String token, String status, String page) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("token", token);
        map.put("status", status);
        map.put("page", page);
        return ApiClient.getInstance().getApiService().getOrderListByPage(map);
    }


    public Observable<ApiResponse<List<OrderEntity>>> getOrderListByStatus(String userId, String token, String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("token", token);
        if (!TextUtils.isEmpty(status)){
            map.put("status",status);
        }
        return ApiClient.getInstance().getApiService().getOrderListByStatus(map);
    }


    /**
     * Here the parameters go straight to the service method instead of through a map.
     */
    public Observable<ApiResponse<OrderEntity>> getOrderDetail(String id, String token, String orderId) {
        return ApiClient.getInstance().getApiService().getOrderDetail(id, token, orderId);
    }

    public Observable<ApiResponse> deliverOrder(String id, String token, String orderId,@Nullable String deliveryType) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("orderId", orderId);
        if(!TextUtils.isEmpty(deliveryType)){
            map.put("deliveryType",deliveryType);
        }
        return ApiClient.getInstance().getApiService().deliverOrder(map);
    }

    public Observable<ApiResponse> updateOrderStatus(String id, String token, String orderId, String status,@Nullable String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("orderId", orderId);
        map.put("status", status);
        if (!TextUtils.isEmpty(reason)){
            map.put("reason",reason);
        }

        return ApiClient.getInstance().getApiService().updateOrderStatus(map);
    }

    /**
     * In this request the key id carries the order id, whereas the other requests use id for the
     * user id.
     */
    public Observable<ApiResponse> updatePrintStatus(int orderId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",orderId);
        // Non-200 responses become an ApiException so that retry(5) treats them like network
        // failures. A call that keeps failing is made 6 times in total (1 plus 5 resubscriptions)
        // before the error reaches the subscriber.
        return ApiClient.getInstance().getApiService().updatePrintStatus(map)
                .map(new Func1<ApiResponse, ApiResponse>() {
                    @Override
                    public ApiResponse call(ApiResponse apiResponse) {
                        if(apiResponse.code != 200){
                            throw new ApiException(apiResponse.message);
                        }
                        return apiResponse;
                    }
                }).retry(5);

    }



}
