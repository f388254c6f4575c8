/*
 * Submits a new goods entry, first uploading any picture files and storing the upload result on
 * the entity. The save request goes through addGoods either way, and the view is told once
 * ResponseSubscriber reports success.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.goods.EditGoodsActivity;
import com.obvirio.jdulifemerch.net.ApiException;

import rx.functions.Func1;
import rx.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class EditGoodsPresenter extends GoodsBasePresenter<EditGoodsActivity> {
    @Inject
    public EditGoodsPresenter(Context context) {
        super(context);
    }

    public void saveGoods(final String shopId, final String token, final GoodsEntity goods,
                          @Nullable List<File> pictures) {
        // 如果有图片 则先上传图片
        Observable<ApiResponse> save;
        // A null or empty list skips the upload and saves the goods with whatever pic it already
        // has.
        if (pictures != null && pictures.size() > 0) {
            save = uploadImages(pictures).flatMap(new Func1<ApiResponse<String>, Observable<ApiResponse>>() {
                @Override
                public Observable<ApiResponse> call(ApiResponse<String> response) {
                    return onUploaded(response);
                }

                public Observable<ApiResponse> onUploaded(ApiResponse<String> response) {
                    // Only a 200 code continues to addGoods. Any other code becomes an
                    // ApiException with the server message, and nothing is saved.
                    if (response.code == 200) {
                        // All pictures share one upload request, so the single returned string
                        // becomes the goods' pic value.
                        goods.pic = response.data;
                        return model.addGoods(shopId, token, goods);
                    } else {
                        return Observable.error(new ApiException(response.message));
                    }
                }
            });
        } else {
            save = model.addGoods(shopId, token, goods);
        }
        addSubscription(save.compose(RxTransformers.applySchedulers())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.onSubmitSuccess();
                    }
                }));
    }

    /**
     * Passes the whole list to a single model upload call.
     */
    private Observable<ApiResponse<String>> uploadImages(List<File> pictures) {
        return model.uploadPictures(pictures);
    }
}
