package com.obvirio.jdulifemerch.ui.user;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.a.a.l;
import com.b.a.a.a.c_2;
import com.b.a.a.a.e_2;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.TurnoverContentEntity;
import com.obvirio.jdulifemerch.util.NumberUtils;

import java.util.List;

/**
 * Renders one list_item_turnover row per TurnoverContentEntity. The initial data list may be null.
 */
public class TurnoverContentAdapter extends c_2<TurnoverContentEntity, e_2> {
    public TurnoverContentAdapter(@Nullable List<TurnoverContentEntity> data) {
        super(R.layout.list_item_turnover, data);
    }

    @Override
    protected void a(e_2 helper, TurnoverContentEntity item) {
        ImageView imageView = (ImageView) helper.g(R.id.iv_item_turnover);
        // The image address is a fixed prefix with item.pic appended exactly as given.
        l.c(p)
                .a("http://static.example/" + item.pic)
                .j(R.mipmap.ic_launcher)
                .a(imageView);
        // Concatenating with "" turns count into text. The amount is shown with the yuan sign and
        // two decimals.
        helper.a(R.id.tv_item_turnover_count, item.count + "");
        helper.a(R.id.tv_item_turnover_amount, "￥" + NumberUtils.formatToTwoDecimals(item.salesVolume));
        helper.a(R.id.tv_item_turnover_title, item.name);
    }
}
