/*
 * Adapts a list of TurnoverContentEntity items to rows of list_item_turnover, each showing a
 * remote image, a sold count, a currency amount and a name.
 */
package com.obvirio.jdulifemerch.ui.user;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.TurnoverContentEntity;
import com.obvirio.jdulifemerch.net.ApiClient;
import com.obvirio.jdulifemerch.util.NumberUtils;

import java.util.List;

public class TurnoverContentAdapter extends BaseQuickAdapter<TurnoverContentEntity, BaseViewHolder> {
    public TurnoverContentAdapter(@Nullable List<TurnoverContentEntity> data) {
        // The row layout is fixed here, and the data list goes straight to the base adapter.
        super(R.layout.list_item_turnover, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TurnoverContentEntity item) {
        ImageView imageView = helper.getView(R.id.iv_item_turnover);
        // The image URL is the API base URL joined directly to item.pic with no separator added,
        // and the launcher icon is shown if loading fails.
        Glide.with(mContext)
                .load(ApiClient.getBaseUrl() + item.pic)
                .error(R.mipmap.ic_launcher)
                .into(imageView);
        // Appending an empty string turns the count into text, so the CharSequence overload of
        // setText is the one called.
        helper.setText(R.id.tv_item_turnover_count, item.count + "");
        // The sales volume goes through the two-decimal formatter and is prefixed with the yuan
        // sign.
        helper.setText(R.id.tv_item_turnover_amount, "￥" + NumberUtils.formatToTwoDecimals(item.salesVolume));
        helper.setText(R.id.tv_item_turnover_title, item.name);
    }
}
