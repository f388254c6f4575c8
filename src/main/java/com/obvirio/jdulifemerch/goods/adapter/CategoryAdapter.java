/*
 * Flattens a two-level category tree into one list for a BaseQuickAdapter. setTree places each
 * top-level category directly before its children, and convert marks child rows and the selected
 * row by changing only the displayed text. The public selected field is read at bind time, so
 * after changing it the rows must be rebound to show the new mark.
 */
package com.obvirio.jdulifemerch.goods.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a two-level category tree: each top-level category followed by its children, indented.
 */
public class CategoryAdapter extends BaseQuickAdapter<CategoryEntity, BaseViewHolder> {
    /**
     * The category chosen earlier, marked in its row (matched by id); may be null.
     */
    public CategoryEntity selected;

    public CategoryAdapter() {
        super(R.layout.item_category, null);
    }

    /**
     * tree may be null (the presenters pass an empty answer through).
     */
    public void setTree(@Nullable List<CategoryEntity> tree) {
        // For parents A with children a1 and a2, followed by B with none, the rows become A, a1,
        // a2, B; a null tree gives an empty list.
        List<CategoryEntity> rows = new ArrayList<>();
        if (tree != null) {
            for (CategoryEntity parent : tree) {
                rows.add(parent);
                if (parent.children != null) {
                    rows.addAll(parent.children);
                }
            }
        }
        setNewData(rows);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        // Rows with pid -1 get no prefix, and all other rows are indented with two full-width
        // spaces. The mark is added when equals matches selected, and a null selected never
        // matches.
        helper.setText(R.id.tv_item_category_name, (item.pid == -1 ? "" : "　　") + item.name + (item.equals(selected) ? " ✓" : ""));
        helper.setText(R.id.tv_item_category_status, item.status);
    }
}
