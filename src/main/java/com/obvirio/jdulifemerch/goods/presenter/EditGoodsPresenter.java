package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;
import android.support.annotation.ae;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.goods.EditGoodsActivity;
import com.obvirio.jdulifemerch.net.ApiException;

import f.d.p;
import f.h_2;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class EditGoodsPresenter extends GoodsBasePresenter<EditGoodsActivity> {
    @Inject
    public EditGoodsPresenter(Context context) {
        super(context);
    }

    /**
     * pictures may be null or empty. All files go in one upload, and the single returned string
     * becomes goods.pic.
     */
    public void saveGoods(final String shopId, final String token, final GoodsEntity goods,
                          @ae List<File> pictures) {
        // 如果有图片 则先上传图片
        h_2<ApiResponse> o;
        if (pictures != null && pictures.size() > 0) {
            o = uploadImages(pictures).n(new p<ApiResponse<String>, h_2<ApiResponse>>() {
                @Override
                public h_2<ApiResponse> call(ApiResponse<String> response) {
                    return onUploaded(response);
                }

                public h_2<ApiResponse> onUploaded(ApiResponse<String> response) {
                    // Any code other than 200 ends the chain with the server message, and the
                    // goods are not added.
                    if (response.code == 200) {
                        // Overwrites the caller's goods, so any earlier pic value is replaced.
                        goods.pic = response.data;
                        return model.addGoods(shopId, token, goods);
                    } else {
                        return h_2.a(new ApiException(response.message));
                    }
                }
            });
        } else {
            o = model.addGoods(shopId, token, goods);
        }
        addSubscription(o.a(RxTransformers.applySchedulers())
                .b(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.onSubmitSuccess();
                    }
                }));
    }

    private h_2<ApiResponse<String>> uploadImages(List<File> pictures) {
        return model.uploadPictures(pictures);
    }
}
