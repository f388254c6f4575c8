package com.obvirio.jdulifemerch.ui.order.adapter;

import android.widget.ImageView;

import com.b.a.a.a.c_2;
import com.b.a.a.a.e_2;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.GiftGoodsEntity;
import com.obvirio.jdulifemerch.util.ImageUtils;

import java.util.List;

/**
 * 页面说明：
 * 已选赠品列表的适配器
 */
public class GiftSelectedAdapter extends c_2<GiftGoodsEntity, e_2>{

    public GiftSelectedAdapter(List<GiftGoodsEntity> data) {
        super(R.layout.item_gift_selected, data);
    }

    /**
     * Fills one selected-gift row: the count gets an "x" prefix, so a selectedCount of 3 shows as
     * "x3", and mis_default_error stands in for the picture.
     */
    @Override
    protected void a(e_2 helper, GiftGoodsEntity item) {
        helper.a(R.id.tv_gift_selected_item_title, item.name);
        helper.a(R.id.tv_gift_selected_count, "x" + item.selectedCount);
        ImageView ivGiftSelectedItemPic = helper.g(R.id.iv_gift_selected_item_pic);
        ImageUtils.loadImage(p, ivGiftSelectedItemPic, item.pic, R.drawable.mis_default_error);
    }
}
