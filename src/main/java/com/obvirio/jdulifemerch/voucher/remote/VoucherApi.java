/*
 * Retrofit interface for the voucher endpoint. Every call targets the same module path, and the
 * server action is chosen by the method entry inside the parameter map. Writes go as form-encoded
 * POST fields. Reads go as GET query parameters, each typed to the response body it expects.
 */
package com.obvirio.jdulifemerch.voucher.remote;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.entity.UsableVoucherEntity;
import com.obvirio.jdulifemerch.entity.VoucherEntity;

import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 优惠券接口
 */
public interface VoucherApi {

    String MODULE_PATH = "ShopVoucherMoudle";

    @FormUrlEncoded
    @POST(MODULE_PATH)
    Observable<ApiResponse> postAction(@FieldMap Map<String, Object> params);

    @GET(MODULE_PATH)
    Observable<ApiResponse<List<VoucherEntity>>> listVouchers(@QueryMap Map<String, Object> params);

    @GET(MODULE_PATH)
    Observable<ApiResponse<VoucherEntity>> getVoucherDetail(@QueryMap Map<String, Object> params);

    @GET(MODULE_PATH)
    Observable<ApiResponse<UsableVoucherEntity>> getVoucherCount(@QueryMap HashMap<String, Object> params);
}
