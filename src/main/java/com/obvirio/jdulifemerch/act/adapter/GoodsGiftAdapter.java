/*
 * Shows gift goods as rows with a picture, a name and a count field. When editable, it writes each
 * edited count back into the matching GoodsEntity in the adapter's data list. onCreateViewHolder
 * fixes the count field's enabled state once per holder. convertGoods then unhooks the previous
 * watcher, fills the row, and calls bindCountWatcher to attach a fresh watcher tied to the row's
 * data index. Each EditText's tag holds its current watcher, which is how the next bind finds and
 * removes it.
 */
package com.obvirio.jdulifemerch.act.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.util.ImageLoader;
import com.obvirio.jdulifemerch.util.ToastUtils;

import java.util.List;

public class GoodsGiftAdapter extends BaseQuickAdapter {

    /**
     * Set only in the constructors, so the enabled state chosen when a holder is created stays
     * right for every later bind.
     */
    private boolean editable;

    public GoodsGiftAdapter(@Nullable List<GoodsEntity> data, boolean editable) {
        super(R.layout.item_goods_gift, data);
        this.editable = editable;
    }

    /**
     * Rows built through this constructor are editable.
     */
    public GoodsGiftAdapter(@Nullable List data) {
        this(data, true);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh = super.onCreateViewHolder(parent, viewType);
        EditText et_pcsCount = vh.getView(R.id.et_goods_gift_item_count);
        et_pcsCount.setEnabled(editable);
        return vh;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertGoods(helper, (GoodsEntity) item);
    }

    protected void convertGoods(BaseViewHolder helper, GoodsEntity item) {
        ImageView iv_pic = helper.getView(R.id.iv_goods_gift_item_pic);
        helper.setText(R.id.tv_goods_gift_item_name, item.name);
        EditText et_pcsCount = helper.getView(R.id.et_goods_gift_item_count);
        // The watcher of the row's earlier item goes first, so this setText cannot write into it.
        et_pcsCount.removeTextChangedListener((TextWatcher) et_pcsCount.getTag());
        et_pcsCount.setText(String.valueOf(item.gcount));
        ImageLoader.loadImage(mContext,iv_pic, item.pic, R.drawable.mis_default_error);
        // The new watcher is attached after setText, so filling the field does not fire it.
        if (editable) {
            // Layout position counts header rows; with one header, the row at layout position 3
            // maps to mData index 2.
            bindCountWatcher(et_pcsCount, helper.getLayoutPosition() - getHeaderLayoutCount());
        }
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

            // Empty text stores 0. Text that does not parse as an int, such as "99999999999",
            // which overflows int, shows a toast and also stores 0. The position was captured at
            // bind time, so the watcher writes to whichever item sat at that index when the row
            // was bound.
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

        // Keeps the live watcher on the view so the next bind of this recycled row can remove it
        // before setting new text.
        et_pcsCount.setTag(tw);
    }

}
