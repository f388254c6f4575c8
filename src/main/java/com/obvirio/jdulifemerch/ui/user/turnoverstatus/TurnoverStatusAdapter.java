package com.obvirio.jdulifemerch.ui.user.turnoverstatus;

import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.OrderStatusEntity;

import java.util.List;

/**
 * Shows order-status choices as checkable items, with at most one item checked at a time.
 */
public class TurnoverStatusAdapter extends BaseQuickAdapter<OrderStatusEntity, BaseViewHolder> {

    /**
     * Data index 3 starts as the selection. An index with no bound view simply leaves every item
     * unchecked.
     */
    private int selectedPosition = 3;

    private ArrayMap<Integer, CheckedTextView> viewMap = new ArrayMap<>();

    public TurnoverStatusAdapter(@Nullable List<OrderStatusEntity> data) {
        super(R.layout.item_turnover_status, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderStatusEntity item) {
        CheckedTextView checkedTextView = helper.getView(R.id.tv_turnover_status_item);
        checkedTextView.setText(item.desc);
        // Position in the data list, without header rows
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Keeps the view bound to each data index, so a selection change can update the checked
        // views without rebinding them. A recycled view leaves the index it showed before.
        viewMap.values().remove(checkedTextView);
        viewMap.put(position, checkedTextView);
        checkedTextView.setChecked(position == selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Unchecks the old view and checks the new one directly. An index whose view is not in the map
     * is only recorded and shows at its next bind. Selecting the current index again does nothing.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition == position) return;

        CheckedTextView currentView = viewMap.get(selectedPosition);
        if (currentView != null) {
            currentView.setChecked(false);
        }

        currentView = viewMap.get(position);
        if (currentView != null) {
            currentView.setChecked(true);
        }

        selectedPosition = position;
    }
}
