/*
 * Saves a category, uploading its picture first when the picture field points at an existing local
 * file. Both paths end in the same addGoodsType request, and a success response makes the view
 * finish.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.entity.CategoryEntity;
import com.obvirio.jdulifemerch.goods.EditCategoryActivity;
import com.obvirio.jdulifemerch.net.ApiException;

import rx.functions.Func1;
import rx.Observable;

import java.io.File;
import java.util.Arrays;

import javax.inject.Inject;

public class EditCategoryPresenter extends GoodsBasePresenter<EditCategoryActivity> {
    @Inject
    public EditCategoryPresenter(Context context) {
        super(context);
    }

    public void saveCategory(final String shopId, final String token, final CategoryEntity category) {
        // Stays null when there is no picture or the path is not an existing file; the check below
        // then falls back to a direct save.
        Observable<ApiResponse> save = null;
        // A local picture is uploaded first and its returned address is saved
        if (!TextUtils.isEmpty(category.pic)) {
            File file = new File(category.pic);
            if (file.exists()) {
                save = uploadImage(file).flatMap(new Func1<ApiResponse<String>, Observable<ApiResponse>>() {
                    @Override
                    public Observable<ApiResponse> call(ApiResponse<String> response) {
                        return onUploaded(response);
                    }

                    public Observable<ApiResponse> onUploaded(ApiResponse<String> response) {
                        // A non-200 upload ends the chain with an ApiException carrying the server
                        // message, so the category is never saved.
                        if (response.code == 200) {
                            // Overwrites pic on the caller's own entity, so the entity keeps the
                            // uploaded address after this call.
                            category.pic = response.data;
                            return model.addGoodsType(shopId, token, category);
                        } else {
                            return Observable.error(new ApiException(response.message));
                        }
                    }
                });
            }
        }
        if (save == null) {
            save = model.addGoodsType(shopId, token, category);
        }
        addSubscription(save.compose(RxTransformers.applySchedulers())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.finishWithSuccess();
                    }
                }));
    }

    private Observable<ApiResponse<String>> uploadImage(File file) {
        // Wraps the single file in a one-element list for the multi-file upload call.
        return model.uploadPictures(Arrays.asList(file));
    }
}
