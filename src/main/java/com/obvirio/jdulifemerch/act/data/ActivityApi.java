/*
 * Declares the Retrofit endpoints for shop activities. All three hit the same moduleName path, and
 * the "method" entry the caller puts in the map selects the server operation. The two reads send
 * the map as query parameters, while saveActivity sends it as form fields.
 */
package com.obvirio.jdulifemerch.act.data;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.entity.ActEntity;

import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ActivityApi {

    String moduleName = "ShopActivityMoudle";

    // 获取我的活动列表
    @GET(moduleName)
    Observable<ApiResponse<List<ActEntity>>> getActivityList(@QueryMap Map<String, Object> paramsMap);

    // 获取活动详情
    @GET(moduleName)
    Observable<ApiResponse<ActEntity>> getActivityDetail(@QueryMap Map<String, Object> paramsMap);

    // 提交活动请求（创建、报名）
    @FormUrlEncoded
    @POST(moduleName)
    Observable<ApiResponse> saveActivity(@FieldMap Map<String, Object> paramsMap);

}
