/*
 * Turns activity requests into parameter maps and sends them through ActivityApi, returning the
 * Retrofit Observable, so the call runs only when a caller subscribes. submitActivity picks one of
 * four builders by act.type. Each builder sets a "method" name, formats both dates as "yyyy-MM-dd
 * HH:mm:ss" and adds the fields for its type. Goods are packed either as a comma-joined id string
 * or as a Gson JSON array. A bad type or a date that fails to format comes back as
 * Observable.error carrying an ApiException rather than as a thrown exception. One shared instance
 * is reached through getInstance.
 */
package com.obvirio.jdulifemerch.act.data;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.base.BaseRepository;
import com.obvirio.jdulifemerch.net.ApiClient;
import com.obvirio.jdulifemerch.net.ApiException;
import com.obvirio.jdulifemerch.entity.ActEntity;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.google.gson.Gson;

import rx.Observable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the parameter maps for the activity endpoints. Each request sends the store id as
 * "shopId" and the token as "token".
 */
public class ActivityRepository extends BaseRepository {

    /**
     * Private, so the only instance is the one held by InstanceHolder.
     */
    private ActivityRepository() {}

    /**
     * The instance is created when getInstance first touches this class, and JVM class
     * initialization makes that creation happen once even with concurrent callers.
     */
    private static class InstanceHolder {
        static ActivityRepository instance = new ActivityRepository();
    }

    public static ActivityRepository getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * Sends method getActivityList with type and state next to the shop id and token; none of the
     * values is checked here, and a null argument goes into the map as is.
     */
    public Observable<ApiResponse<List<ActEntity>>> getActivityList(String token,
                                                             String shopId,
                                                             String type,
                                                             int state) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("method", "getActivityList");
        paramsMap.put("shopId", shopId);
        paramsMap.put("token", token);
        paramsMap.put("type", type);
        paramsMap.put("state", state);
        return ApiClient.getInstance().create(ActivityApi.class)
                .getActivityList(paramsMap);
    }

    /**
     * Dispatches on act.type. An unknown type returns Observable.error with an ApiException and makes no
     * request. A null type throws NullPointerException from the string switch.
     */
    public Observable<ApiResponse> submitActivity(String token, String shopId, ActEntity act) {
        switch (act.type) {
            case "fullOff":
                return addFullOff(token, shopId, act);
            case "fullGift":
                return addFullGift(token, shopId, act);
            case "discount":
                return addDiscount(token, shopId, act);
            case "halfSale":
                return addHalfSale(token, shopId, act);
            default:
                return Observable.error(new ApiException("活动类型错误"));
        }
    }

    private Observable<ApiResponse> addFullOff(String token, String shopId, ActEntity act) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("method", "addFullOffActivity");
        paramsMap.put("shopId", shopId);
        paramsMap.put("token", token);
        paramsMap.put("moneyRequirement", act.moneyRequirement);
        paramsMap.put("discountMoney", act.discountMoney);
        // Both dates are formatted before anything is sent; if either throws ParseException, the
        // method returns an error Observable and no request is made.
        try {
            paramsMap.put("startDate", DateUtils.formatDate(act.startDate, "yyyy-MM-dd HH:mm:ss"));
            paramsMap.put("endDate", DateUtils.formatDate(act.endDate, "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
            return Observable.error(new ApiException("时间格式化错误"));
        }
        // Joins the goods ids with commas and drops the trailing one: ids 3, 7 and 9 give "3,7,9".
        // An empty goods list leaves goodsIds out of the map entirely, and a null list throws
        // NullPointerException here.
        StringBuilder subBuilder = new StringBuilder();
        for (GoodsEntity goods : act.goods) {
            subBuilder.append(goods.id);
            subBuilder.append(",");
        }
        if (subBuilder.length() > 0) {
            subBuilder.deleteCharAt(subBuilder.length() - 1);
            paramsMap.put("goodsIds", subBuilder.toString());
        }
        paramsMap.put("title", act.title);
        paramsMap.put("detail", act.desc);
        return ApiClient.getInstance().create(ActivityApi.class)
                .saveActivity(paramsMap);
    }

    private Observable<ApiResponse> addFullGift(String token, String shopId, ActEntity act) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("method", "addFullGiftActivity");
        paramsMap.put("shopId", shopId);
        paramsMap.put("token", token);
        paramsMap.put("moneyRequirement", act.moneyRequirement);
        try {
            paramsMap.put("startDate", DateUtils.formatDate(act.startDate, "yyyy-MM-dd HH:mm:ss"));
            paramsMap.put("endDate", DateUtils.formatDate(act.endDate, "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
            return Observable.error(new ApiException("时间格式化错误"));
        }
        // Uses the same comma join as the full-off builder; an empty goods list omits goodsIds.
        StringBuilder gids = new StringBuilder();
        for (GoodsEntity goods : act.goods) {
            gids.append(goods.id);
            gids.append(",");
        }
        if (gids.length() > 0) {
            gids.deleteCharAt(gids.length() - 1);
            paramsMap.put("goodsIds", gids.toString());
        }
        paramsMap.put("title", act.title);
        // Each gift becomes a JSON object with id, count, detail and file. An id of -1 is sent as
        // 0 and any other id is sent as is. Gson serializes the whole list into one giveGoods
        // string, so an empty list still sends "[]".
        List<Map<String, Object>> list = new ArrayList<>();
        for (GoodsEntity goods : act.giveGoods) {
            Map<String, Object> item = new HashMap<>();
            item.put("id", goods.id == -1 ? 0 : goods.id);
            item.put("count", goods.gcount);
            item.put("detail", goods.name);
            item.put("file", goods.pic);
            list.add(item);
        }
        String json = new Gson().toJson(list);
        paramsMap.put("giveGoods", json);
        paramsMap.put("detail", act.desc);
        return ApiClient.getInstance().create(ActivityApi.class)
                .saveActivity(paramsMap);
    }

    /**
     * A discount activity carries a single discount value for the whole activity and sends no
     * goods.
     */
    private Observable<ApiResponse> addDiscount(String token, String shopId, ActEntity act) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("method", "addDiscountActivity");
        paramsMap.put("shopId", shopId);
        paramsMap.put("token", token);
        try {
            paramsMap.put("startDate", DateUtils.formatDate(act.startDate, "yyyy-MM-dd HH:mm:ss"));
            paramsMap.put("endDate", DateUtils.formatDate(act.endDate, "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
            return Observable.error(new ApiException("时间格式化错误"));
        }
        paramsMap.put("title", act.title);
        paramsMap.put("discount", act.discount);
        paramsMap.put("detail", act.desc);
        return ApiClient.getInstance().create(ActivityApi.class)
                .saveActivity(paramsMap);
    }

    private Observable<ApiResponse> addHalfSale(String token, String shopId, ActEntity act) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("method", "addHalfSaleActivity");
        paramsMap.put("shopId", shopId);
        paramsMap.put("token", token);
        try {
            paramsMap.put("startDate", DateUtils.formatDate(act.startDate, "yyyy-MM-dd HH:mm:ss"));
            paramsMap.put("endDate", DateUtils.formatDate(act.endDate, "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
            return Observable.error(new ApiException("时间格式化错误"));
        }
        paramsMap.put("title", act.title);
        // Each entry becomes an object with goodsId, count and discount, read from the gcount and
        // discount fields that HalfPriceGoodsAdapter edits. The array goes up as one JSON string
        // under goodsArray.
        List<Map<String, Object>> list = new ArrayList<>();
        for (GoodsEntity goods : act.goods) {
            Map<String, Object> item = new HashMap<>();
            item.put("goodsId", goods.id);
            item.put("count", goods.gcount);
            item.put("discount", goods.discount);
            list.add(item);
        }
        String json = new Gson().toJson(list);
        paramsMap.put("goodsArray", json);
        paramsMap.put("detail", act.desc);
        return ApiClient.getInstance().create(ActivityApi.class)
                .saveActivity(paramsMap);
    }

    /**
     * Maps each activity type to its detail method name. An unknown type returns an error
     * Observable without making a request, and a null type throws NullPointerException from the
     * switch.
     */
    public Observable<ApiResponse<ActEntity>> getActivityDetail(String token, String shopId, int id, String type) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        String method;
        switch (type) {
            case "fullOff":
                method = "fullOffDetail";
                break;
            case "fullGift":
                method = "fullGiftActivityDetail";
                break;
            case "discount":
                method = "discountActivityDetail";
                break;
            case "halfSale":
                method = "halfSaleActivityDetail";
                break;
            default:
                return Observable.error(new ApiException("活动类型错误"));
        }
        paramsMap.put("method", method);
        paramsMap.put("id", id);
        return ApiClient.getInstance().create(ActivityApi.class)
                .getActivityDetail(paramsMap);
    }

    /**
     * Goes through the form-encoded saveActivity endpoint with method "apply" and the activity id.
     */
    public Observable<ApiResponse> applyActivity(String token, String shopId, int id) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("method", "apply");
        paramsMap.put("id", id);
        return ApiClient.getInstance().create(ActivityApi.class)
                .saveActivity(paramsMap);
    }

}
