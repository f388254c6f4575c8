/*
 * Base for the voucher presenters. It adds a VoucherRepository handle, read from
 * VoucherRepository.getInstance when each presenter is constructed, on top of the Context-aware Rx
 * presenter.
 */
package com.obvirio.jdulifemerch.voucher.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.BaseView;
import com.obvirio.jdulifemerch.base.ContextRxPresenter;
import com.obvirio.jdulifemerch.voucher.remote.VoucherRepository;

public class VoucherBasePresenter<V extends BaseView> extends ContextRxPresenter<V> {

    protected VoucherRepository service = VoucherRepository.getInstance();

    public VoucherBasePresenter(Context context) {
        super(context);
    }

}
