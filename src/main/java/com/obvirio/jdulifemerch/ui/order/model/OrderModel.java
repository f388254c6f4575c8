package com.obvirio.jdulifemerch.ui.order.model;

import android.support.annotation.ae;
import android.text.TextUtils;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.entity.OrderEntity;
import com.obvirio.jdulifemerch.network.ApiClient;
import com.obvirio.jdulifemerch.network.ApiException;

import f.d.p;
import f.h_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderModel {

    public OrderModel() {

    }

    /**
     * All four values are always sent, including status and page as given.
     */
    public h_2<ApiResponse<List<OrderEntity>>> getOrderListByPage(String userId, String token, String status, String page) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("token", token);
        map.put("status", status);
        map.put("page", page);
        return ApiClient.getInstance().getService().getOrderListByPage(map);
    }


    public h_2<ApiResponse<List<OrderEntity>>> getOrderListByStatus(String userId, String token, String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("token", token);
        // An empty or null status is left out of the map, so the request carries no status filter.
        if (!TextUtils.isEmpty(status)){
            map.put("status",status);
        }
        return ApiClient.getInstance().getService().getOrderListByStatus(map);
    }


    /**
     * The three values go straight to the service, with no map.
     */
    public h_2<ApiResponse<OrderEntity>> getOrderDetail(String id, String token, String orderId) {
        return ApiClient.getInstance().getService().getOrderDetail(id, token, orderId);
    }

    public h_2<ApiResponse> deliverOrder(String id, String token, String orderId,@ae String deliveryType) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("orderId", orderId);
        // The deliveryType key is only sent when a type is given.
        if(!TextUtils.isEmpty(deliveryType)){
            map.put("deliveryType",deliveryType);
        }
        return ApiClient.getInstance().getService().deliverOrder(map);
    }

    public h_2<ApiResponse> updateOrderStatus(String id, String token, String orderId, String status,@ae String reason) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("token", token);
        map.put("orderId", orderId);
        map.put("status", status);
        // The reason key is only sent when a reason is given.
        if (!TextUtils.isEmpty(reason)){
            map.put("reason",reason);
        }

        return ApiClient.getInstance().getService().updateOrderStatus(map);
    }

    /**
     * Here "id" carries the order id, while the other calls use it for the user id.
     */
    public h_2<ApiResponse> fetchOrder(int orderId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",orderId);
        return ApiClient.getInstance().getService().fetchOrder(map)
                .r(new p<ApiResponse, ApiResponse>() {
                    @Override
                    public ApiResponse call(ApiResponse apiResponse) {
                        // A non-200 code is thrown as an ApiException, so callers see it in
                        // onError instead of onNext.
                        if(apiResponse.code != 200){
                            throw new ApiException(apiResponse.message);
                        }
                        return apiResponse;
                    }
                }).c(5L);

    }



}
