/*
 * Declares the server endpoints as Retrofit methods. Observable methods send their request when
 * subscribed and emit the converted body, while the Call methods are run directly by the caller.
 * Map parameters become one query or form field per entry, so their keys must match the names the
 * server reads.
 */
package com.obvirio.jdulifemerch.net;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.entity.IsNeedLoginEntity;
import com.obvirio.jdulifemerch.entity.OrderEntity;
import com.obvirio.jdulifemerch.entity.SettingEntity;
import com.obvirio.jdulifemerch.entity.TurnoverEntity;
import com.obvirio.jdulifemerch.entity.User;

import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The shared service behind ApiClient.getApiService(): login, the need-login check, turnover,
 * settings and the order calls. Values are encoded by the callers where they use DataCodec.
 */
public interface ApiService {

    /**
     * The reply is not enveloped: its code and info come DES-encoded.
     */
    @FormUrlEncoded
    @POST("Login")
    Observable<User> login(@Field("username") String userName, @Field("password") String password,
                           @Field("account") String account);

    /**
     * Returns its own entity rather than an ApiResponse envelope, so ErrorTransformer does not
     * apply to it.
     */
    @GET("IsNeedLogin")
    Observable<IsNeedLoginEntity> isNeedLogin(@Query("os") String os, @Query("version") String version);

    /**
     * Each map entry is sent as a query parameter, with its value turned into a string; Retrofit
     * rejects a null value in the map.
     */
    @GET("GetTurnover")
    Observable<ApiResponse<TurnoverEntity>> getTurnover(@QueryMap Map<String, Object> params);

    @GET("GetSetting")
    Observable<ApiResponse<SettingEntity>> getSetting(@QueryMap Map<String, Object> params);

    /**
     * Form-encoded POST whose reply is read as a raw ApiResponse, with no entity type for its
     * data.
     */
    @FormUrlEncoded
    @POST("UpdateOpenState")
    Observable<ApiResponse> updateOpenState(@FieldMap Map<String, Object> params);

    /**
     * Same query-map form as getSetting, with an untyped reply.
     */
    @GET("FetchMerchantState")
    Observable<ApiResponse> fetchMerchantState(@QueryMap Map<String, Object> params);

    /**
     * id, token, status (1 unaccepted, 2 accepted, 9 completed) and page.
     */
    @GET("GetOrderList")
    Observable<ApiResponse<List<OrderEntity>>> getOrderListByPage(@QueryMap Map<String, Object> params);

    /**
     * id, token, optional status; without status: the orders the new-order service looks for.
     */
    @GET("GetNewOrders")
    Observable<ApiResponse<List<OrderEntity>>> getOrderListByStatus(@QueryMap Map<String, Object> params);

    /**
     * Takes all three values as query parameters; Retrofit leaves a null argument out of the URL.
     */
    @GET("GetOrderDetail")
    Observable<ApiResponse<OrderEntity>> getOrderDetail(@Query("id") String id, @Query("token") String token,
                                                        @Query("orderId") String orderId);

    /**
     * The same call as getOrderDetail, for callers that execute it in place.
     */
    @GET("GetOrderDetail")
    Call<ApiResponse<OrderEntity>> getOrderDetailCall(@Query("id") String id, @Query("token") String token,
                                                      @Query("orderId") String orderId);

    /**
     * id, token, orderId, optional deliveryType.
     */
    @FormUrlEncoded
    @POST("DeliverOrder")
    Observable<ApiResponse> deliverOrder(@FieldMap Map<String, String> params);

    /**
     * Posts to the same DeliverOrder endpoint as deliverOrder but returns a Call. A Call can be
     * executed only once; a repeat needs clone.
     */
    @FormUrlEncoded
    @POST("DeliverOrder")
    Call<ApiResponse> takeOrder(@FieldMap Map<String, String> params);

    /**
     * id, token, orderId, status (1 agree to refund, 0 refuse), optional reason.
     */
    @FormUrlEncoded
    @POST("UpdateOrderStatus")
    Observable<ApiResponse> updateOrderStatus(@FieldMap Map<String, String> params);

    /**
     * id = the order id (plain): marks the order printed.
     */
    @FormUrlEncoded
    @POST("UpdatePrintStatus")
    Observable<ApiResponse> updatePrintStatus(@FieldMap Map<String, Object> params);
}
