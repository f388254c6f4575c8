/*
 * Binds goods rows with name, picture and a check box, for both pickable and read-only lists. The
 * selectable flag is fixed at construction, and the box's checked state is read from each item's
 * isSelected, so toggling an item means changing that flag and rebinding the row.
 */
package com.obvirio.jdulifemerch.goods.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.util.ImageLoader;

import java.util.List;

/**
 * Goods rows with a check box showing isSelected; the box is hidden when the list is not selectable.
 */
public class GoodsSelectAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder> {

    private boolean selectable;

    public GoodsSelectAdapter(@Nullable List<GoodsEntity> data, boolean selectable) {
        super(R.layout.item_goods_select, data);
        this.selectable = selectable;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity item) {
        helper.setText(R.id.tv_goods_select_item_name, item.name);
        ImageLoader.loadImage(mContext, helper.getView(R.id.iv_goods_select_item_pic), item.pic, R.drawable.mis_default_error);
        CheckBox checkBox = helper.getView(R.id.cb_goods_select_item);
        // A non-selectable list hides the box entirely rather than disabling it.
        checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // Set on every bind because row views are recycled and would otherwise keep a previous
        // item's state.
        checkBox.setChecked(item.isSelected);
    }
}
