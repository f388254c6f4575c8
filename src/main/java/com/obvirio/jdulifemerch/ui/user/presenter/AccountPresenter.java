/*
 * Loads and saves a shop's account details for AccountInfoActivity through the shared
 * ShopRepository, and registers each RxJava chain with addSubscription. loadShopInfo fetches
 * seller info using the encoded id and token, then passes the resulting ShopEntity to the view.
 * saveAccountInfo can upload a logo file first, then posts the shop fields, and tells the view
 * only after the save succeeds.
 */
package com.obvirio.jdulifemerch.ui.user.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.entity.ShopEntity;
import com.obvirio.jdulifemerch.net.ApiException;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.ui.user.AccountInfoActivity;

import rx.Observable;

import java.io.File;
import java.util.Arrays;

import javax.inject.Inject;

public class AccountPresenter extends BaseUserPresenter<AccountInfoActivity> {

    @Inject
    public AccountPresenter(Context context) {
        super(context);
    }

    /**
     * ErrorTransformer maps each ApiResponse to its ShopEntity before applySchedulers sets the
     * threads, so onNext receives the entity itself.
     */
    public void loadShopInfo(String id, String token) {
        addSubscription(shopRepository.fetchSellerInfo(encode(id), encode(token))
                .map(new ErrorTransformer<ShopEntity>(context))
                .compose(RxTransformers.<ShopEntity>applySchedulers())
                .subscribe(new ResultSubscriber<ShopEntity>(view) {
                    @Override
                    public void onNext(ShopEntity shopEntity) {
                        showShopInfo(shopEntity);
                    }

                    public void showShopInfo(ShopEntity shopEntity) {
                        view.showShopInfo(shopEntity);
                    }
                }));
    }

    /**
     * A logo upload changes entity in place, so the caller's object ends up holding the uploaded
     * logo value.
     */
    public void saveAccountInfo(final String id, final String token, final ShopEntity entity, File logoFile) {

        // A new logo is uploaded first; the shop info is then saved with the uploaded logo
        Observable<ApiResponse> source;
        // A null or missing file skips the upload, and the entity is saved with the logo it
        // already has; updateShopInfo leaves out an empty logo.
        if (logoFile != null && logoFile.exists()) {
            Observable<ApiResponse<String>> uploadSource = uploadLogo(logoFile);
            source = uploadSource.flatMap(new rx.functions.Func1<ApiResponse<String>, Observable<ApiResponse>>() {
                @Override
                public Observable<ApiResponse> call(ApiResponse<String> response) {
                    return buildShopSaveRequest(response);
                }

                public Observable<ApiResponse> buildShopSaveRequest(ApiResponse<String> response) {
                    // Only code 200 counts as a good upload. Any other code ends the chain with an
                    // ApiException that carries the server message, and the shop save is never
                    // sent.
                    if(response.code == 200) {
                        entity.logo = response.data;
                        return shopRepository.updateShopInfo(id, token, entity);
                    }

                    return Observable.error(new ApiException(response.message));
                }
            });
        } else {
            source = shopRepository.updateShopInfo(id, token, entity);
        }

        // onShopInfoUpdated gets the same entity that was sent, including the new logo when one
        // was uploaded.
        addSubscription(source.compose(RxTransformers.applySchedulers())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.onShopInfoUpdated(entity);
                    }
                }));
    }

    /**
     * uploadPictures takes a list, so the single file goes in as a one-element list.
     */
    private Observable<ApiResponse<String>> uploadLogo(File logo) {
        return shopRepository.uploadPictures(Arrays.asList(logo));
    }
}
