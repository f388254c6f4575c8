/*
 * Shared base for the user-screen presenters that talk to the shop backend. It gives each subclass
 * the process-wide ShopRepository on top of the Context-holding presenter.
 */
package com.obvirio.jdulifemerch.ui.user.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.BaseView;
import com.obvirio.jdulifemerch.base.ContextRxPresenter;
import com.obvirio.jdulifemerch.ui.user.shop.ShopRepository;

public class BaseUserPresenter<V extends BaseView> extends ContextRxPresenter<V> {

    protected ShopRepository shopRepository = ShopRepository.getInstance();

    public BaseUserPresenter(Context context) {
        super(context);
    }
}
