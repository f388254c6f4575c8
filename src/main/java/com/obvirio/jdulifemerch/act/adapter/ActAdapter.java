/*
 * Binds each ActEntity to one item_act row: a red or gray background from its open flag, the
 * title, a start-to-end date range in a short month-day pattern, and an entry-count line. Both
 * format strings are read from resources once, in the constructor, and reused for every row.
 */
package com.obvirio.jdulifemerch.act.adapter;

import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.ActEntity;
import com.obvirio.jdulifemerch.global.MyApp;
import com.obvirio.jdulifemerch.util.DateUtils;

import java.text.ParseException;
import java.util.List;

public class ActAdapter extends BaseQuickAdapter<ActEntity, BaseViewHolder> {

    private String goodsCountFormat;
    private String dateFormat;
    /**
     * Compared with "discount" on every bind, so it must not be null; for that type the
     * goods-count text is blanked instead of formatted.
     */
    private String type;

    public ActAdapter(@Nullable List<ActEntity> data, String type) {
        super(R.layout.item_act, data);
        this.goodsCountFormat = MyApp.getAppContext().getString(R.string.act_goods_count_format);
        this.dateFormat = MyApp.getAppContext().getString(R.string.chinese_date_format_only_month_day);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActEntity item) {
        RelativeLayout rlItem = helper.getView(R.id.rl_act_item);
        rlItem.setBackgroundResource(item.open ? R.drawable.bg_act_red : R.drawable.bg_act_gray);
        helper.setText(R.id.tv_act_item_title, item.title);
        // If either date fails to parse, the exception is only logged and setText is skipped, so a
        // recycled row keeps the time text of the item it showed before.
        try {
            helper.setText(R.id.tv_act_item_time_period,
                    DateUtils.formatDate(item.startDate, dateFormat) + "-" + DateUtils.formatDate(item.endDate, dateFormat));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_act_item_goods_count, type.equals("discount") ? "" : String.format(goodsCountFormat, item.entryCount));
    }

}
