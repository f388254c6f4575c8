/*
 * Pages through the merchant's goods with status 已发布 for GoodsSelectActivity and marks the ones
 * already picked. Both load methods send the same request with the shared page counter and pass
 * the ErrorTransformer result through markSelectedGoods. That work runs on the io scheduler, and
 * results reach the main thread. The first method resets page to 1 and shows the list, while the
 * second appends to it. The counter only advances after a page has been delivered.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.obvirio.jdulifemerch.base.NoProgressSubscriber;
import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.goods.GoodsSelectActivity;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * 选取选商品时的业务逻辑处理
 */
public class GoodsSelectPresenter extends GoodsBasePresenter<GoodsSelectActivity> {
    /**
     * Next page to request, shared by both load methods; a failed request does not advance it.
     */
    private int page = 1;

    @Inject
    public GoodsSelectPresenter(Context context) {
        super(context);
    }

    public void loadPublishedGoods(String merchId, final String token, @Nullable final Set<GoodsEntity> selected) {
        page = 1;

        addSubscription(model.getGoods(merchId, token, "已发布", page)
                .map(new ErrorTransformer(context))
                .map(new rx.functions.Func1<List<GoodsEntity>, List<GoodsEntity>>() {
                    @Override
                    public List<GoodsEntity> call(List<GoodsEntity> goodsEntities) {
                        return markSelectedGoods(goodsEntities, selected);
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<GoodsEntity>>(view) {
                    @Override
                    public void onNext(List<GoodsEntity> goodsEntities) {
                        view.showGoods(goodsEntities);
                        // After the first page is shown this becomes 2, the page
                        // loadMorePublishedGoods requests next.
                        ++page;
                    }
                }));
    }

    /**
     * 加载更多
     */
    public void loadMorePublishedGoods(String merchId, final String token, @Nullable final Set<GoodsEntity> selected) {
        addSubscription(model.getGoods(merchId, token, "已发布", page)
                .map(new ErrorTransformer(context))
                .map(new rx.functions.Func1<List<GoodsEntity>, List<GoodsEntity>>() {
                    @Override
                    public List<GoodsEntity> call(List<GoodsEntity> goodsEntities) {
                        return markSelectedGoods(goodsEntities, selected);
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NoProgressSubscriber<List<GoodsEntity>>(view) {
                    @Override
                    public void onNext(List<GoodsEntity> goodsEntities) {
                        view.appendGoods(goodsEntities);
                        ++page;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view shows the end-of-list state, and page stays where it
                        // was.
                        view.showLoadEnd();
                    }
                }));
    }

    /**
     * 上一次已经选过的商品，需要标记一下
     * <p>
     * 标记的条件：商品的 id 相同
     *
     * @param goodsEntities 服务器返回的商品数据
     * @param selected      已选择的商品
     * @return 标记后的商品列表
     */
    private List<GoodsEntity> markSelectedGoods(List<GoodsEntity> goodsEntities, @Nullable Set<GoodsEntity> selected) {
        // With a null or empty selection the server list is returned unchanged, as the same
        // object.
        if (selected == null || selected.isEmpty()) {
            return goodsEntities;
        }

        // 记录列表中已选商品的位置及对应的已选商品
        android.support.v4.util.SimpleArrayMap<Integer, GoodsEntity> selectedPos = new android.support.v4.util.SimpleArrayMap<>();

        // Checks every list position against every selected item, so the cost grows with list size
        // times selection size.
        for (int i = 0; i < goodsEntities.size(); i++) {
            GoodsEntity goodsInList = goodsEntities.get(i);

            for (GoodsEntity selectedItem : selected) {
                // Items match by id through this linear scan, not through the Set's own lookup.
                if (goodsInList.id == selectedItem.id) {
                    // If two selected items share an id, the later one visited overwrites the
                    // earlier, leaving one entry per position.
                    selectedPos.put(i, selectedItem);
                }
            }
        }

        if (selectedPos.size() > 0) {
            for (int i = 0; i < selectedPos.size(); i++) {
                // Puts the selected instance at that position: for server ids [5, 7, 9] and one
                // selected item with id 7, position 1 is replaced by that selected object.
                goodsEntities.set(selectedPos.keyAt(i), selectedPos.valueAt(i));
            }
        }

        // The incoming list is changed in place, so it must support set whenever a match is found.
        return goodsEntities;
    }
}
