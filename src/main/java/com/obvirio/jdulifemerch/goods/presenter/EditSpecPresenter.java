/*
 * Adds and deletes attributes of a spec type on the server and reports each result back to the
 * edit screen. Both calls run through applySchedulers, and each notifies the view only on success.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.entity.SpecAttrEntity;
import com.obvirio.jdulifemerch.goods.EditSpecActivity;
import com.obvirio.jdulifemerch.net.ErrorTransformer;

import javax.inject.Inject;

public class EditSpecPresenter extends GoodsBasePresenter<EditSpecActivity> {
    @Inject
    public EditSpecPresenter(Context context) {
        super(context);
    }

    public void addSpecAttr(String shopId, String token, int typeId, final String attrName) {
        // The server answers with an Integer that becomes the new attribute's id.
        addSubscription(model.addSkuAddr(shopId, token, typeId, attrName)
                .map(new ErrorTransformer(context))
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ResultSubscriber<Integer>(view) {
                    @Override
                    public void onNext(Integer result) {
                        handleAttrId(result);
                    }

                    // Builds the entity locally from the typed name and the returned id instead of
                    // reloading the list.
                    public void handleAttrId(Integer id) {
                        SpecAttrEntity entity = new SpecAttrEntity();
                        entity.name = attrName;
                        entity.id = id;
                        view.onAttrAdded(entity);
                    }
                }));
    }

    /**
     * id is the server id of the attribute. position is the row index, handed back unchanged to
     * onAttrDeleted.
     */
    public void deleteSpecAttr(String shopId, String token, int id, final int position) {
        addSubscription(model.deleteSkuAddr(shopId, token, id)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.onAttrDeleted(position);
                    }
                }));
    }
}
