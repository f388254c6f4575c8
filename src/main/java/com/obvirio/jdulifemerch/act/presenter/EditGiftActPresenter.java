/*
 * Saves a gift activity for an EditGiftActActivity. Without gift goods the ActEntity is submitted
 * at once. With goods, each goods picture is first uploaded, clones carrying the returned picture
 * values are appended to act.giveGoods, and only then is submitActivity called. Both paths end in
 * view.onSubmitSuccess through ResponseSubscriber.
 */
package com.obvirio.jdulifemerch.act.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.act.EditGiftActActivity;
import com.obvirio.jdulifemerch.net.ApiException;
import com.obvirio.jdulifemerch.entity.ActEntity;
import com.obvirio.jdulifemerch.entity.GoodsEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * @Description: 编辑满赠活动presenter
 */
public class EditGiftActPresenter extends BaseActPresenter<EditGiftActActivity>{

    @Inject
    public EditGiftActPresenter(Context context) {
        super(context);
    }

    public void saveGiftAct(final String token, final String merchantId, final ActEntity act, List<GoodsEntity> goods){

        Observable<ApiResponse> submit;
        // null and an empty list are treated alike: no upload runs.
        if (goods == null || goods.isEmpty()){
            submit = actRepository.submitActivity(token, merchantId, act);
        } else {
            // Items are mapped in list order and each upload blocks until its single response
            // arrives, so uploads run one after another; e.g. two goods give two upload calls, one
            // list of two copies, then one submitActivity call.
            submit = Observable.from(goods)
                    .map(new Func1<GoodsEntity, GoodsEntity>() {
                        @Override
                        public GoodsEntity call(GoodsEntity goodsEntity) {
                            try {
                                return upload(goodsEntity);
                            } catch (Exception e){
                                e.printStackTrace();
                                throw new ApiException("上传图片失败");
                            }
                        }

                        /**
                         * 上传赠品的图片，返回带有上传后图片地址的副本
                         */
                        private GoodsEntity upload(GoodsEntity goodsEntity) throws Exception{
                            GoodsEntity copy = goodsEntity.clone();
                            ApiResponse<String> apiResponse = uploadGoodsPic(goodsEntity).toBlocking().single();
                            // Only code 200 counts as success; the clone's pic then holds the
                            // returned data, while the entity in goods keeps its file path.
                            if (apiResponse.code == 200){
                                copy.pic = apiResponse.data;
                            } else {
                                throw new ApiException(apiResponse.message);
                            }
                            return copy;
                        }
                    })
                    .toList()
                    .flatMap(new Func1<List<GoodsEntity>, Observable<ApiResponse>>() {
                        @Override
                        public Observable<ApiResponse> call(List<GoodsEntity> uploadedGoods) {
                            // act is changed in place: the copies are appended after any gifts it
                            // already holds, so a second call with the same act appends them
                            // again.
                            if (act.giveGoods == null){
                                act.giveGoods = new ArrayList<>();
                            }
                            act.giveGoods.addAll(uploadedGoods);
                            return actRepository.submitActivity(token, merchantId, act);
                        }
                    });
        }
        Subscription subscription = submit.compose(RxTransformers.<Object>applySchedulers())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.onSubmitSuccess();
                    }
                });
        addSubscription(subscription);
    }

    private Observable<ApiResponse<String>> uploadGoodsPic(GoodsEntity goodsEntity){
        // goodsEntity.pic is read as a file path and sent as a one-element list.
        return actRepository.uploadPictures(java.util.Collections.singletonList(new File(goodsEntity.pic)));
    }

}
