/*
 * Builds the parameter map for each voucher action and sends it through a VoucherApi created from
 * ApiClient. Each method returns the resulting Observable without subscribing to it. Every map
 * carries method, shopId and token, and the method value picks the server action on the single
 * module path. The class is a singleton reached through getInstance. Adding a voucher formats its
 * dates first; if that fails, no request is made and a locally built error response is returned
 * instead.
 */
package com.obvirio.jdulifemerch.voucher.remote;

import android.text.TextUtils;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.base.BaseRepository;
import com.obvirio.jdulifemerch.net.ApiClient;
import com.obvirio.jdulifemerch.entity.UsableVoucherEntity;
import com.obvirio.jdulifemerch.entity.VoucherEntity;
import com.obvirio.jdulifemerch.util.DateUtils;

import rx.Observable;
import rx.Subscriber;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;

/**
 * 优惠券
 */
public class VoucherRepository extends BaseRepository {

    private VoucherRepository() {
    }

    /**
     * The holder class is initialised on the first getInstance call, and class initialisation runs
     * once, so one instance is created then.
     */
    private static class SingletonHolder {
        static VoucherRepository INSTANCE = new VoucherRepository();
    }

    public static VoucherRepository getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 添加优惠券
     *
     * @param shopId 商家id
     * @param token  商家token
     * @param entity 优惠券
     * @return api 结果
     */
    public Observable<ApiResponse> addVoucher(String shopId, String token, VoucherEntity entity) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "add");
        params.put("shopId", shopId);
        params.put("token", token);
        params.put("title", entity.title);
        params.put("buyMoney", entity.price);
        params.put("deductionMoney", entity.denomination);
        try {
            // Both dates are formatted before any request exists; a ParseException from either
            // skips the rest and goes to the fallback.
            String sDate = DateUtils.formatDate(entity.startDate, "yyyy-MM-dd HH:mm:ss");
            params.put("startDate", sDate);
            String eDate = DateUtils.formatDate(entity.endDate, "yyyy-MM-dd HH:mm:ss");
            params.put("endDate", eDate);
            params.put("type", entity.type);
            // The literal comes first, so a null type falls to the else branch: "indate" sends a
            // day count, and any other type sends a fixed use period.
            if ("indate".equals(entity.type)) {
                params.put("limitDay", entity.limitDay);
            } else {
                params.put("useStartDate", entity.useStartDate);
                params.put("useEndDate", entity.useEndDate);
            }
            // Optional values are left out of the map when null or empty, so the server sees them
            // as absent rather than blank.
            if (entity.count != null) {
                params.put("count", entity.count);
            }
            if (!TextUtils.isEmpty(entity.rules)) {
                params.put("instructions", entity.rules);
            }
            if (!TextUtils.isEmpty(entity.applicationScope)) {
                params.put("applicationScope", entity.applicationScope);
            }
            if (!TextUtils.isEmpty(entity.detail)) {
                params.put("detail", entity.detail);
            }
            if (entity.limitedCount != null) {
                params.put("buyMax", entity.limitedCount);
            }
            return ApiClient.getInstance().create(VoucherApi.class).postAction(params);
        } catch (ParseException e) {
            e.printStackTrace();
            // The fallback emits a single response with code 209 and then completes, so
            // subscribers receive a bad date through onNext like a server reply, not through
            // onError.
            return Observable.create(new Observable.OnSubscribe<ApiResponse>() {
                @Override
                public void call(Subscriber<? super ApiResponse> subscriber) {
                    ApiResponse response = new ApiResponse();
                    response.code = 209;
                    response.message = "时间错误";
                    subscriber.onNext(response);
                    subscriber.onCompleted();
                }
            });
        }
    }

    /**
     * 获取优惠券列表
     *
     * @param shopId 商家 id
     * @param token  token
     * @param status 优惠券状态
     * @return 优惠券列表
     */
    public Observable<ApiResponse<List<VoucherEntity>>> listVouchers(String shopId, String token, int status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "list");
        params.put("shopId", shopId);
        params.put("token", token);
        // The status filter is sent under the key state.
        params.put("state", status);
        return ApiClient.getInstance().create(VoucherApi.class).listVouchers(params);
    }

    /**
     * @param shopId 商家 id
     * @param token  token
     * @param id     优惠券 id
     * @return 优惠券详情
     */
    public Observable<ApiResponse<VoucherEntity>> getVoucherDetail(String shopId, String token, int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "detail");
        params.put("shopId", shopId);
        params.put("token", token);
        params.put("id", id);
        return ApiClient.getInstance().create(VoucherApi.class).getVoucherDetail(params);
    }

    /**
     * 申请优惠券
     *
     * @param shopId 商家 id
     * @param token  token
     * @param id     优惠券 id
     * @return api 结果
     */
    public Observable<ApiResponse> applyVoucher(String shopId, String token, int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "apply");
        params.put("shopId", shopId);
        params.put("token", token);
        params.put("id", id);
        // add, apply and useVoucher all post through postAction; only the method entry tells them
        // apart.
        return ApiClient.getInstance().create(VoucherApi.class).postAction(params);
    }

    /**
     * 获取优惠券可用次数
     *
     * @param shopId 商家 id
     * @param token  token
     * @param code   优惠券码
     * @return 优惠券信息
     */
    public Observable<ApiResponse<UsableVoucherEntity>> getVoucherCount(String shopId, String token, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "getVoucherCount");
        params.put("shopId", shopId);
        params.put("token", token);
        // The code is sent under voucherCode, the same key useVoucher uses.
        params.put("voucherCode", code);
        return ApiClient.getInstance().create(VoucherApi.class).getVoucherCount(params);
    }

    /**
     * Posts the useVoucher action with the code under voucherCode and the chosen count as
     * selectCount.
     */
    public Observable<ApiResponse> useVoucher(String shopId, String token, String code, int count) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "useVoucher");
        params.put("shopId", shopId);
        params.put("token", token);
        params.put("voucherCode", code);
        params.put("selectCount", count);
        return ApiClient.getInstance().create(VoucherApi.class).postAction(params);
    }
}
