/*
 * Binds goods rows for one status list: name, minimum price, picture, and an action button whose
 * label depends on status. Every row registers the button as a child click target, so the hosting
 * screen decides what a tap does for each status.
 */
package com.obvirio.jdulifemerch.goods.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.util.ImageLoader;

import java.util.List;

/**
 * Goods rows of one status list. The row button publishes a 未发布 item and takes an 已发布 item off
 * the shelf; items under review have no button.
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder> {

    public GoodsAdapter(@Nullable List<GoodsEntity> data) {
        super(R.layout.item_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity item) {
        helper.setText(R.id.tv_goods_item_name, item.name);
        // priceMin is turned into text with String.valueOf and then placed into the currency
        // format string.
        helper.setText(R.id.tv_goods_item_price, mContext.getString(R.string.rmb_amout_format, String.valueOf(item.priceMin)));
        ImageLoader.loadImage(mContext, helper.getView(R.id.iv_goods_item_pic), item.pic, R.drawable.mis_default_error);
        TextView btnOpt = helper.getView(R.id.btn_goods_item_opt);
        // The constant is compared first, so a null status falls through to the hidden-button
        // branch instead of throwing.
        if (GoodsEntity.LIST_STATUS_DRAFTS.equals(item.status)) {
            btnOpt.setVisibility(View.VISIBLE);
            btnOpt.setText(R.string.publish);
        } else if (GoodsEntity.LIST_STATUS_PUBLISHED.equals(item.status)) {
            btnOpt.setVisibility(View.VISIBLE);
            btnOpt.setText(R.string.off_shelf);
        } else {
            // GONE removes the button's space from the row; the click registration below still
            // runs for every row.
            btnOpt.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.btn_goods_item_opt);
    }
}
