/*
 * Shared base for the goods presenters: it passes the context up to ContextRxPresenter and gives
 * each subclass the GoodsRepository instance as model for its requests.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.BaseView;
import com.obvirio.jdulifemerch.base.ContextRxPresenter;
import com.obvirio.jdulifemerch.goods.api.GoodsRepository;

/**
 * 商品基本 Presenter
 *
 * @param <V> 商品 View
 */
public class GoodsBasePresenter<V extends BaseView> extends ContextRxPresenter<V> {
    protected GoodsRepository model = GoodsRepository.getInstance();

    public GoodsBasePresenter(Context context) {
        super(context);
    }
}
