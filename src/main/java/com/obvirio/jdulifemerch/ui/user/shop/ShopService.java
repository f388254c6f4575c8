/*
 * Retrofit interface for the seller endpoints. getSellerInfo sends its map as query parameters on
 * a GET, and postSetData sends its map as form fields on a POST.
 */
package com.obvirio.jdulifemerch.ui.user.shop;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.entity.ShopEntity;

import rx.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ShopService {

    @GET("GetSellerInfo")
    Observable<ApiResponse<ShopEntity>> getSellerInfo(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("setData")
    Observable<ApiResponse> postSetData(@FieldMap Map<String, Object> params);
}
