/*
 * Lists half-price goods as rows with a name, a discount field and a count field. When editable,
 * it writes edits back into the GoodsEntity at the row's data index. onCreateViewHolder installs
 * DecimalInputFilter on the discount field and sets both fields' enabled and focusable state from
 * the editable flag. convertGoods unhooks each field's previous watcher through the view tag,
 * fills the fields, and then binds fresh watchers with bindDiscountWatcher and bindCountWatcher.
 * The two watchers follow the same scheme and differ only in the type they parse and the field
 * they update.
 */
package com.obvirio.jdulifemerch.act.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.util.NumberUtils;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.widget.DecimalInputFilter;

import java.util.List;

public class HalfPriceGoodsAdapter extends BaseQuickAdapter {

    private boolean editable;

    /**
     * Rows built through this constructor are editable.
     */
    public HalfPriceGoodsAdapter(@Nullable List data) {
        this(data, true);
    }

    public HalfPriceGoodsAdapter(@Nullable List<GoodsEntity> data, boolean editable) {
        super(R.layout.item_half_price_goods, data);
        this.editable = editable;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertGoods(helper, (GoodsEntity) item);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh = super.onCreateViewHolder(parent, viewType);

        EditText et_discount = vh.getView(R.id.et_half_price_goods_discount);
        EditText et_pcsCount = vh.getView(R.id.et_half_price_goods_count);
        // setFilters replaces the field's whole filter array, so any filters declared on this view
        // in the layout are dropped.
        et_discount.setFilters(new InputFilter[]{new DecimalInputFilter()});
        et_discount.setEnabled(editable);
        et_pcsCount.setEnabled(editable);
        et_discount.setFocusable(editable);
        et_pcsCount.setFocusable(editable);

        return vh;
    }

    protected void convertGoods(BaseViewHolder helper, GoodsEntity item) {
        helper.setText(R.id.tv_half_price_goods_item_name, item.name);
        EditText et_discount = helper.getView(R.id.et_half_price_goods_discount);
        // The watchers of the row's earlier item go first, so these setText calls cannot write into it.
        et_discount.removeTextChangedListener((TextWatcher) et_discount.getTag());
        // The cast truncates toward zero, so a zero difference means a whole number. For example,
        // 5.0 goes through String.valueOf and shows "5.0", while 4.35 gives a difference of 0.35
        // and goes through NumberUtils.formatToTwoDecimals.
        int discount = (int) item.discount;
        et_discount.setText(item.discount - discount == 0 ? String.valueOf(item.discount) : NumberUtils.formatToTwoDecimals(item.discount));
        EditText et_pcsCount = helper.getView(R.id.et_half_price_goods_count);
        et_pcsCount.removeTextChangedListener((TextWatcher) et_pcsCount.getTag());
        et_pcsCount.setText(String.valueOf(item.gcount));
        // Both watchers are bound only after both setText calls, so filling the fields does not
        // trigger a write-back.
        if (editable) {
            // Layout position minus the header count gives the mData index; with two headers,
            // layout position 5 is item 3.
            bindDiscountWatcher(et_discount, helper.getLayoutPosition() - getHeaderLayoutCount());
            bindCountWatcher(et_pcsCount, helper.getLayoutPosition() - getHeaderLayoutCount());
        }
    }

    private void bindDiscountWatcher(final EditText et_discount, final int position) {
        Object tag = et_discount.getTag();
        if (tag instanceof TextWatcher) {
            et_discount.removeTextChangedListener((TextWatcher) tag);
        }

        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text stores 0. Text that Float.parseFloat rejects, such as ".", shows a toast
            // and also stores 0, so the item never keeps the last valid value after an invalid
            // edit.
            @Override
            public void afterTextChanged(Editable s) {
                GoodsEntity item = (GoodsEntity) mData.get(position);
                if (item != null) {
                    float discount = 0;
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            discount = Float.parseFloat(s.toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            ToastUtils.showToast(mContext, R.string.num_format_erro_tips);
                        }
                    }
                    item.discount = discount;
                }
            }
        };
        et_discount.addTextChangedListener(tw);

        // The tag holds the live watcher so the next bind of this recycled view can remove it
        // before setting text.
        et_discount.setTag(tw);
    }

    private void bindCountWatcher(final EditText et_pcsCount, final int position) {
        Object tag = et_pcsCount.getTag();
        if (tag instanceof TextWatcher) {
            et_pcsCount.removeTextChangedListener((TextWatcher) tag);
        }

        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Works like the discount watcher but parses an int. For example, "12" stores 12,
            // empty text stores 0, and an overflowing "3000000000" shows a toast and stores 0.
            @Override
            public void afterTextChanged(Editable s) {
                GoodsEntity item = (GoodsEntity) mData.get(position);
                if (item != null) {
                    int gcount = 0;
                    if (!TextUtils.isEmpty(s)) {
                        try {
                            gcount = Integer.parseInt(s.toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            ToastUtils.showToast(mContext, R.string.num_format_erro_tips);
                        }
                    }
                    item.gcount = gcount;
                }
            }
        };
        et_pcsCount.addTextChangedListener(tw);

        et_pcsCount.setTag(tw);
    }

}
