/*
 * Renders each voucher as a coupon row. The title joins the price, a middle string and the
 * denomination, with the two amounts enlarged. Another line shows the remaining count, or a fixed
 * literal when there is no count, with the text size chosen from that count. A third line shows
 * the start and end dates as a period. A row is marked activated when the voucher's status or the
 * adapter's status is 3.
 */
package com.obvirio.jdulifemerch.voucher.adapter;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.VoucherEntity;
import com.obvirio.jdulifemerch.global.MyApp;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.NumberUtils;

import java.text.ParseException;
import java.util.List;

public class VoucherAdapter extends BaseQuickAdapter<VoucherEntity, BaseViewHolder> {

    private String datePattern = "yyyy/MM/dd";
    /**
     * Stays -1 when the one-argument constructor is used, so only item.status can activate a row
     * then.
     */
    private int status = -1;

    /**
     * The format strings are read once, when the adapter is built, so MyApp.getAppContext() must
     * already be available at that point.
     */
    private String leftCountFormat = MyApp.getAppContext().getString(R.string.left_count_format);
    private String periodFormat = MyApp.getAppContext().getString(R.string.coupon_period_format);
    private String titleMiddle = MyApp.getAppContext().getString(R.string.coupon_list_title_middle_str);


    public VoucherAdapter(@Nullable List<VoucherEntity> data) {
        super(R.layout.item_coupon, data);
    }

    public VoucherAdapter(@Nullable List<VoucherEntity> data, int status) {
        super(R.layout.item_coupon, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherEntity item) {
        // Either status being 3 activates the row; for example, an adapter built with status 3
        // activates every row whatever each item's status.
        helper.itemView.setActivated(item.status == 3 || status == 3);
        ((TextView) helper.getView(R.id.tv_coupon_item_period)).setTextSize(computeTextSize(item.count));
        // Both spans scale by 1.8, so the price and the denomination are enlarged equally. Two
        // instances are needed because setting one span object again moves it instead of adding a
        // second span.
        RelativeSizeSpan smallSpan = new RelativeSizeSpan(1.8f);
        RelativeSizeSpan largeSpan = new RelativeSizeSpan(1.8f);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(NumberUtils.formatToTwoDecimals(item.price));
        // Lengths are read after each append, so one span covers exactly the price text (0 to
        // priceLength) and the other the denomination (middleLength to finalLength). The middle
        // string keeps its normal size; for example, a five-character price with a three-character
        // middle string puts the second span from 8 onward.
        int priceLength = builder.length();
        builder.append(titleMiddle);
        int middleLength = builder.length();
        builder.append(NumberUtils.formatToTwoDecimals(item.denomination));
        int finalLength = builder.length();
        builder.setSpan(smallSpan, 0, priceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(largeSpan, middleLength, finalLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_coupon_item_title, builder);
        // A null count shows the fixed literal instead of filling leftCountFormat.
        helper.setText(R.id.tv_coupon_item_period, item.count == null ? "\u4e0d\u9650" : String.format(leftCountFormat, item.count));
        try {
            String text = String.format(periodFormat, DateUtils.formatDate(item.startDate, datePattern), DateUtils.formatDate(item.endDate, datePattern));
            helper.setText(R.id.tv_coupon_item_no, text);
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tv_coupon_item_no, "");
        }
    }

    /**
     * Null or below 1000 gives 14, 1000 to 9999 gives 13, and 10000 or more gives 12; for example,
     * 2500 gives 13.
     */
    private float computeTextSize(Integer count) {
        if (count == null) {
            return 14f;
        } else if (count < 1000) {
            return 14f;
        } else if (count < 10000) {
            return 13f;
        } else {
            return 12f;
        }
    }
}
