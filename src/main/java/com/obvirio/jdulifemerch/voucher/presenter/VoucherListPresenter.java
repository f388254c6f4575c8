/*
 * Loads the voucher list for one tab of the list fragment. The repository response is unwrapped by
 * ErrorTransformer and moved onto the RxTransformers schedulers. The resulting list is then handed
 * to the fragment.
 */
package com.obvirio.jdulifemerch.voucher.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.entity.VoucherEntity;
import com.obvirio.jdulifemerch.voucher.VoucherListFragment;

import java.util.List;

import javax.inject.Inject;

public class VoucherListPresenter extends VoucherBasePresenter<VoucherListFragment> {
    @Inject
    public VoucherListPresenter(Context context) {
        super(context);
    }

    public void loadVoucherList(String shopId, String token, int tab) {
        addSubscription(service.listVouchers(shopId, token, tab)
                .map(new ErrorTransformer(context))
                .compose(RxTransformers.<Object>applySchedulers())
                .subscribe(new ResultSubscriber(view) {

                    @Override
                    public void onNext(Object result) {
                        // A result that is not a List fails at this cast. Because of erasure, the
                        // element type is not checked here.
                        showVouchers((List<VoucherEntity>) result);
                    }

                    public void showVouchers(List<VoucherEntity> list) {
                        view.showVouchers(list);
                    }
                }));
    }
}
