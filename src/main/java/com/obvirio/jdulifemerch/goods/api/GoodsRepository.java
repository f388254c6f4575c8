/*
 * Turns goods, category and spec operations into parameter maps and sends them through the
 * GoodsApi service obtained from ApiClient. Each method puts in a method name that tells the
 * server which operation to run. It then adds the shop id, in most calls a token, and the call's
 * own values. The Retrofit Observable comes back unsubscribed, so nothing is sent until a caller
 * subscribes. Optional values are left out of the map rather than sent empty: a blank status or
 * picture, a pid of -1 and a priority of 0.
 */
package com.obvirio.jdulifemerch.goods.api;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.base.BaseRepository;
import com.obvirio.jdulifemerch.entity.CategoryEntity;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.entity.SpecEntity;
import com.obvirio.jdulifemerch.net.ApiClient;
import com.google.gson.Gson;

import rx.Observable;

import java.util.HashMap;
import java.util.List;

public class GoodsRepository extends BaseRepository {
    /**
     * Holder-class idiom: the single instance is created when SingletonHolder is first loaded,
     * which the JVM does once, lazily, on the first getInstance.
     */
    public static GoodsRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public Observable<ApiResponse<List<CategoryEntity>>> getGoodsTypes(
            String shopId, String token, @Nullable String status, int pid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "getGoodsType");
        params.put("token", token);
        params.put("shopId", shopId);
        // TextUtils.isEmpty treats null and empty alike, so a null status sends no status filter
        // at all.
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        // -1 means no parent filter; CategoryManagePresenter passes -1 to fetch without one.
        if (pid != -1) {
            params.put("pid", pid);
        }
        return ApiClient.getInstance().create(GoodsApi.class).getGoodsTypes(params);
    }

    public Observable<ApiResponse<List<GoodsEntity>>> getGoods(String shopId, String token,
                                                        String status, int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "getGoods");
        params.put("token", token);
        params.put("shopId", shopId);
        params.put("status", status);
        params.put("page", page);
        return ApiClient.getInstance().create(GoodsApi.class).getGoods(params);
    }

    public Observable<ApiResponse> updateGoodsStatus(String shopId, int id, String status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "updateGoodsStatus");
        params.put("id", id);
        params.put("shopId", shopId);
        params.put("status", status);
        return ApiClient.getInstance().create(GoodsApi.class).updateGoodsStatus(params);
    }

    public Observable<ApiResponse<List<SpecEntity>>> getSkus(String shopId, String token) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "getSku");
        params.put("shopId", shopId);
        return ApiClient.getInstance().create(GoodsApi.class).getSkus(params);
    }

    public Observable<ApiResponse> addGoods(String shopId, String token, GoodsEntity goods) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "addGoods");
        params.put("shopId", shopId);
        params.put("token", token);
        params.put("name", goods.name);
        params.put("typeId", goods.typeId);
        params.put("feature", goods.feature);
        params.put("presale", goods.isPreSelling);
        // A goods entry without a picture sends no pic key rather than an empty one.
        if (!TextUtils.isEmpty(goods.pic)) {
            params.put("pic", goods.pic);
        }
        params.put("text", goods.desc);
        // The SKU list travels as one text field: Gson serializes the whole list into a single
        // JSON array string built from the entity fields.
        params.put("skus", new Gson().toJson(goods.skuList));
        return ApiClient.getInstance().create(GoodsApi.class).addGoods(params);
    }

    /**
     * Uses the addSku endpoint, so the response carries an Integer.
     */
    public Observable<ApiResponse<Integer>> addSkuType(String shopId, String token, String typeName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "addSkuType");
        params.put("shopId", shopId);
        params.put("token", token);
        params.put("name", typeName);
        return ApiClient.getInstance().create(GoodsApi.class).addSku(params);
    }

    public Observable<ApiResponse<Integer>> addSkuAddr(String shopId, String token, int skuTypeId, String addrName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "addSkuAddr");
        params.put("shopId", shopId);
        params.put("token", token);
        params.put("typeId", skuTypeId);
        params.put("name", addrName);
        return ApiClient.getInstance().create(GoodsApi.class).addSku(params);
    }

    public Observable<ApiResponse> deleteSkuAddr(String shopId, String token, int addrId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "deleteSkuAddr");
        params.put("shopId", shopId);
        params.put("token", token);
        params.put("id", addrId);
        // Sent through updateGoodsStatus, which is a form POST to the same path with an untyped
        // response. The method value, not the Retrofit method, selects the server operation.
        return ApiClient.getInstance().create(GoodsApi.class).updateGoodsStatus(params);
    }

    public Observable<ApiResponse> addGoodsType(String shopId, String token, CategoryEntity category) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "addGoodsType");
        params.put("shopId", shopId);
        params.put("token", token);
        params.put("name", category.name);
        params.put("free", category.isFreePostage);
        if (!TextUtils.isEmpty(category.pic)) {
            params.put("pic", category.pic);
        }
        // pid -1 marks a top-level category and is not sent. A priority of 0 likewise sends no
        // sort key.
        if (category.pid != -1) {
            params.put("pid", category.pid);
        }
        if (category.priority != 0) {
            params.put("sort", category.priority);
        }
        return ApiClient.getInstance().create(GoodsApi.class).updateGoodsStatus(params);
    }
    
    /**
     * Private, so getInstance is the only way to obtain the repository.
     */
    private GoodsRepository() {
    }

    private static class SingletonHolder {
        static GoodsRepository INSTANCE = new GoodsRepository();
    }
}
