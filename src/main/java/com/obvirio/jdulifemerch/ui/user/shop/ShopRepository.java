/*
 * Turns shop-related backend calls into parameter maps and returns the resulting Observables to
 * the presenters. One instance is shared through a holder class. Turnover, settings, merchant
 * state and open state go through ApiClient's general service. Seller info and shop updates go
 * through ShopService, created from ApiClient. Optional values enter the map only when non-empty,
 * so the server sees them as absent rather than blank.
 */
package com.obvirio.jdulifemerch.ui.user.shop;

import android.text.TextUtils;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.base.BaseRepository;
import com.obvirio.jdulifemerch.entity.SettingEntity;
import com.obvirio.jdulifemerch.entity.ShopEntity;
import com.obvirio.jdulifemerch.entity.TurnoverEntity;
import com.obvirio.jdulifemerch.net.ApiClient;

import rx.Observable;

import java.util.HashMap;
import java.util.Map;

public class ShopRepository extends BaseRepository {

    private ShopRepository() {
    }

    /**
     * The holder class is initialized on the first call, which creates the instance. JVM class
     * initialization makes sure this happens once, even across threads.
     */
    public static ShopRepository getInstance() {
        return ShopRepository.SingletonHolder.INSTANCE;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either value drops the state filter. For
     * example, state "" sends only id, token, start and end.
     */
    public Observable<ApiResponse<TurnoverEntity>> queryTurnover(String id, String token,
                                                          String start, String end,
                                                          String state) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("token", token);
        params.put("start", start);
        params.put("end", end);
        if (!TextUtils.isEmpty(state)) {
            params.put("state", state);
        }
        return ApiClient.getInstance().getApiService().getTurnover(params);
    }

    public Observable<ApiResponse<SettingEntity>> querySettings(String id, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("token", token);
        return ApiClient.getInstance().getApiService().getSetting(params);
    }

    /**
     * Only the id is sent; this request carries no token.
     */
    public Observable<ApiResponse> fetchMerchantState(String merchantId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", merchantId);
        return ApiClient.getInstance().getApiService().fetchMerchantState(params);
    }

    /**
     * isOpen is sent unchanged under the open key. openTime and closeTime are renamed to startDate
     * and endDate, and each is dropped when it is empty.
     */
    public Observable<ApiResponse> updateOpenState(String id, String token, int isOpen,
                                            String openTime, String closeTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("token", token);
        params.put("open", isOpen);
        if (!TextUtils.isEmpty(openTime)) {
            params.put("startDate", openTime);
        }
        if (!TextUtils.isEmpty(closeTime)) {
            params.put("endDate", closeTime);
        }
        return ApiClient.getInstance().getApiService().updateOpenState(params);
    }

    /**
     * Unlike the calls above, this one goes through ShopService, which sends the map as GET query
     * parameters.
     */
    public Observable<ApiResponse<ShopEntity>> fetchSellerInfo(String id, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("token", token);
        return ApiClient.getInstance().create(ShopService.class).getSellerInfo(params);
    }

    /**
     * Only non-empty shop fields are sent. Empty fields are left out, not sent as blanks. Keys
     * differ from field names: contactPerson goes as linkMan, personMobile as phone, idCardNo as
     * idcard.
     */
    public Observable<ApiResponse> updateShopInfo(String id, String token, ShopEntity shop) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("token", token);
        if(!TextUtils.isEmpty(shop.logo)) {
            params.put("logo", shop.logo);
        }
        if(!TextUtils.isEmpty(shop.tel)) {
            params.put("tel", shop.tel);
        }
        if(!TextUtils.isEmpty(shop.contactPerson)) {
            params.put("linkMan", shop.contactPerson);
        }
        if(!TextUtils.isEmpty(shop.email)) {
            params.put("email", shop.email);
        }
        if(!TextUtils.isEmpty(shop.personMobile)) {
            params.put("phone", shop.personMobile);
        }

        if(!TextUtils.isEmpty(shop.idtype)) {
            params.put("idtype", shop.idtype);
        }

        if(!TextUtils.isEmpty(shop.idCardNo)) {
            params.put("idcard", shop.idCardNo);
        }

        // postSetData sends the map as a form-encoded POST. id and token are always included, even
        // when every shop field is empty.
        return ApiClient.getInstance().create(ShopService.class).postSetData(params);
    }

    /**
     * Holder class whose static field creates the instance when the holder is first used.
     */
    private static class SingletonHolder {
        static ShopRepository INSTANCE = new ShopRepository();
    }
}
