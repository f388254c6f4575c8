package com.obvirio.jdulifemerch.ui.user.turnoverstatus;

import android.support.annotation.ae;
import android.support.v4.m.a_2;
import android.widget.CheckedTextView;

import com.b.a.a.a.c_2;
import com.b.a.a.a.e_2;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.entity.OrderStatusEntity;

import java.util.List;

/**
 * Shows order-status choices as checkable items, with at most one item checked at a time.
 */
public class TurnoverStatusAdapter extends c_2<OrderStatusEntity, e_2> {

    /**
     * Data index 3 starts as the selection. An index with no bound view simply leaves every item
     * unchecked.
     */
    private int selectedPosition = 3;

    private a_2<Integer, CheckedTextView> viewMap = new a_2<>();

    public TurnoverStatusAdapter(@ae List<OrderStatusEntity> data) {
        super(R.layout.item_turnover_status, data);
    }

    @Override
    protected void a(e_2 helper, OrderStatusEntity item) {
        CheckedTextView checkedTextView = (CheckedTextView) helper.g(R.id.tv_turnover_status_item);
        checkedTextView.setText(item.desc);
        // Position in the data list, without header rows
        int p = helper.e() - x();
        // Keeps the view bound to each data index, so a selection change can update the checked
        // views without rebinding them.
        viewMap.put(p, checkedTextView);
        checkedTextView.setChecked(p == selectedPosition);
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
