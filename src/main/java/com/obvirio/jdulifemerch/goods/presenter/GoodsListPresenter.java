/*
 * Loads a merchant's goods page by page for GoodsListFragment and switches single goods to another
 * status. loadGoods restarts at page 1 and replaces the shown list, while loadMoreGoods requests
 * the page held in the shared page counter and appends to it. Both run the request on the io
 * scheduler, deliver on the main thread and register it through addSubscription. The counter moves
 * forward only after a page has been delivered. The two status methods send a fixed status string
 * and report a label back to the view on success.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.NoProgressSubscriber;
import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.goods.GoodsListFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * 商家的商品列表业务逻辑处理
 */
public class GoodsListPresenter extends GoodsBasePresenter<GoodsListFragment> {
    /**
     * Next page to request. It starts at 1 and grows only when a page arrives, so a failed request
     * leaves it pointing at the same page.
     */
    private int page = 1;

    @Inject
    public GoodsListPresenter(Context context) {
        super(context);
    }

    public void loadGoods(String merchId, String token, String status) {
        // Reset before the request so a refresh always fetches the first page: after three pages
        // have loaded, page is 4 and goes back to 1 here.
        page = 1;

        addSubscription(model.getGoods(merchId, token, status, page)
                .map(new ErrorTransformer(context))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<GoodsEntity>>(view) {
                    @Override
                    public void onNext(List<GoodsEntity> goodsEntities) {
                        view.showGoods(goodsEntities);
                        // Once page 1 is shown the counter becomes 2, which is the page
                        // loadMoreGoods will ask for next.
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Besides the default error handling, the view is flagged as needing a
                        // refresh because no first page was shown.
                        view.markNeedRefresh();
                    }
                }));
    }

    public void loadMoreGoods(String merchId, String token, String status) {
        // Uses page without resetting it, so it continues from wherever the last successful load
        // stopped.
        addSubscription(model.getGoods(merchId, token, status, page)
                .map(new ErrorTransformer(context))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NoProgressSubscriber<List<GoodsEntity>>(view) {
                    @Override
                    public void onNext(List<GoodsEntity> goodsEntities) {
                        view.appendGoods(goodsEntities);
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // page is not advanced here, so the next load-more asks for the same page
                        // again.
                        view.stopLoadMore();
                    }
                }));
    }

    /**
     * 将某个商品的状态切换为“待审核”状态
     *
     * @param shopId shopId
     * @param itemId itemId
     */
    public void changeStatusToPending(String shopId, int itemId) {
        // The status string goes to the server as is and the view gets the same text back on
        // success.
        addSubscription(model.updateGoodsStatus(shopId, itemId, "待审核")
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.onOptSuccess("待审核");
                    }
                }));
    }

    /**
     * 将某个商品的状态切换为“已下架”状态
     * 即：商品下架后在界面上显示为“未发布”状态
     *
     * @param shopId id
     * @param itemId itemId
     */
    public void changeStatusToOffShelf(String shopId, int itemId) {
        addSubscription(model.updateGoodsStatus(shopId, itemId, "已下架")
                .compose(RxTransformers.applySchedulers())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        // The label given to the view differs from the status sent to the server.
                        view.onOptSuccess("未发布");
                    }
                }));
    }

}
