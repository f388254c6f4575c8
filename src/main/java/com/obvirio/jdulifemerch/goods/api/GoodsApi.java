/*
 * Declares the Retrofit service for the goods screens, with RxJava 1 Observables as results. Every
 * goods call goes to the same GoodsModule path, and a method entry inside the query or form map,
 * filled in by GoodsRepository, picks the operation. Picture uploads go instead as multipart
 * requests to UploadPicture and return a String wrapped in ApiResponse.
 */
package com.obvirio.jdulifemerch.goods.api;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.entity.CategoryEntity;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.entity.SpecEntity;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface GoodsApi {
    String MODULE_NAME = "GoodsModule";

    @GET(MODULE_NAME)
    Observable<ApiResponse<List<CategoryEntity>>> getGoodsTypes(
            @QueryMap Map<String, Object> params);

    @GET(MODULE_NAME)
    Observable<ApiResponse<List<GoodsEntity>>> getGoods(@QueryMap Map<String, Object> params);

    /**
     * Returns an untyped ApiResponse. GoodsRepository also routes deleteSkuAddr and addGoodsType
     * through it as a plain form POST.
     */
    @FormUrlEncoded
    @POST(MODULE_NAME)
    Observable<ApiResponse> updateGoodsStatus(@FieldMap Map<String, Object> params);

    @GET(MODULE_NAME)
    Observable<ApiResponse<List<SpecEntity>>> getSkus(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST(MODULE_NAME)
    Observable<ApiResponse> addGoods(@FieldMap Map<String, Object> params);
    
    @Multipart
    @POST("UploadPicture")
    Observable<ApiResponse<String>> uploadPictures(@Part List<MultipartBody.Part> files);

    @Multipart
    @POST("UploadPicture")
    Observable<ApiResponse<String>> uploadPictureWithData(@PartMap Map<String, RequestBody> data, @Part List<MultipartBody.Part> files);

    /**
     * Shared by addSkuType and addSkuAddr. EditSpecPresenter uses the Integer as the new
     * attribute's id.
     */
    @FormUrlEncoded
    @POST(MODULE_NAME)
    Observable<ApiResponse<Integer>> addSku(@FieldMap Map<String, Object> params);
}
