/*
 * Binds each chosen gift to an item_gift_selected row: the gift's name, its selected count with an
 * x prefix, and its picture loaded through ImageLoader.
 */
package com.obvirio.jdulifemerch.ui.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.GiftGoodsEntity;
import com.obvirio.jdulifemerch.util.ImageLoader;

import java.util.List;

/**
 * 页面说明：
 * 已选赠品列表的适配器
 */
public class GiftSelectedAdapter extends BaseQuickAdapter<GiftGoodsEntity, BaseViewHolder>{

    public GiftSelectedAdapter(List<GiftGoodsEntity> data) {
        super(R.layout.item_gift_selected, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftGoodsEntity item) {
        helper.setText(R.id.tv_gift_selected_item_title, item.name);
        // The count is joined after "x", so a selectedCount of 3 reads x3.
        helper.setText(R.id.tv_gift_selected_count, "x" + item.selectedCount);
        ImageView ivGiftSelectedItemPic = helper.getView(R.id.iv_gift_selected_item_pic);
        // mis_default_error is handed to the loader as the fallback drawable for this picture.
        ImageLoader.loadImage(mContext, ivGiftSelectedItemPic, item.pic, R.drawable.mis_default_error);
    }
}
