/*
 * Builds a horizontal bottom navigation bar whose tabs are added one at a time with addItem. Each
 * tab is an equally weighted vertical layout holding an icon and an optional label. itemLayouts
 * and navItems are parallel lists, and setCurrentItem walks them together by index to switch each
 * tab between its selected and normal icon and text colour. A tap on a tab first notifies the
 * OnItemClickListener with its position and then selects that tab.
 */
package com.obvirio.jdulifemerch.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.util.DensityUtils;
import com.jakewharton.rxbinding.view.RxView;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BottomNav extends LinearLayout {

    /**
     * This counter is shared by every BottomNav. It starts at 1 and changes only through
     * compareAndSet in generateViewId.
     */
    private static final AtomicInteger idGenerator = new AtomicInteger(0x001);

    /**
     * Each bar takes two ids when it is constructed, and every tab reuses them. This works because
     * findViewById is called on the tab's own layout, not on the bar.
     */
    private int iconId = generateViewId();

    private int labelId = generateViewId();

    private List<View> itemLayouts = new ArrayList<>();

    private List<NavItem> navItems = new ArrayList<>();

    /**
     * -1 matches no tab, so the first call with a real position repaints every tab.
     */
    private int currentItem = -1;

    private OnItemClickListener onItemClickListener;

    public BottomNav(Context context) {
        this(context, null);
    }

    public BottomNav(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.white));
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(0, DensityUtils.dip2px(context, 6), 0, DensityUtils.dip2px(context, 6));
    }

    public void addItem(NavItem item) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // MATCH_PARENT with weight 1 on every tab makes the tabs split the bar's width equally.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(item.getNormalIcon());
        imageView.setId(iconId);
        layout.addView(imageView);
        // A tab with null or empty text gets no TextView, which is why setCurrentItem checks the
        // label for null.
        if (!TextUtils.isEmpty(item.getText())) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setId(labelId);
            textView.setText(item.text);
            textView.setTextColor(getResources().getColor(item.getNormalTextColor()));
            textView.setTextSize(10);
            layout.addView(textView);
        }
        addView(layout, params);
        if (!itemLayouts.contains(layout)) {
            itemLayouts.add(layout);
        }
        // The layout was just created, so it is never already in the list and its position is
        // always the last index. The click handler captures that final copy.
        final int position = itemLayouts.indexOf(layout);
        RxView.clicks(layout).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemSelected(position);
                }
                // The listener sees the position before the tabs are repainted. A repeat tap on
                // the current tab still reaches the listener, but setCurrentItem returns early.
                setCurrentItem(position);
            }
        });
        if (!navItems.contains(item)) {
            navItems.add(item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setCurrentItem(int item) {
        if (currentItem == item) {
            return;
        }
        NavItem navItem;
        View layout;
        ImageView imageView;
        TextView textView;
        for (int i = 0; i < itemLayouts.size(); i++) {
            layout = itemLayouts.get(i);
            imageView = layout.findViewById(iconId);
            textView = layout.findViewById(labelId);
            navItem = navItems.get(i);
            // A position outside 0..size-1 matches no tab, so every tab is drawn normal while
            // currentItem still records that position.
            if (i == item) {
                imageView.setImageResource(navItem.getSelectedIcon());
                if (textView != null) {
                    textView.setTextColor(getResources().getColor(navItem.getSelectedTextColor()));
                }
            } else {
                imageView.setImageResource(navItem.getNormalIcon());
                if (textView != null) {
                    textView.setTextColor(getResources().getColor(navItem.getNormalTextColor()));
                }
            }
        }
        currentItem = item;
    }

    /**
     * Returns a new view id, wrapping back to 1 once 0x00FFFFFF would be exceeded.
     */
    public static int generateViewId() {
        int i;
        int j;
        do {
            i = idGenerator.get();
            if (i + 1 > 0x00FFFFFF) {
                j = 1;
            } else {
                j = i + 1;
            }
        } while (!idGenerator.compareAndSet(i, j));
        return i;
    }

    public static class NavItem {
        private int normalTextColor;
        private int selectedTextColor;
        private int normalIcon;
        private int selectedIcon;
        private String text;

        public NavItem(int normalTextColor, int selectedTextColor, int normalIcon, int selectedIcon, String text) {
            this.normalTextColor = normalTextColor;
            this.selectedTextColor = selectedTextColor;
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
        }

        public int getNormalTextColor() {
            return normalTextColor;
        }

        public int getSelectedTextColor() {
            return selectedTextColor;
        }

        public int getNormalIcon() {
            return normalIcon;
        }

        public int getSelectedIcon() {
            return selectedIcon;
        }

        public String getText() {
            return text;
        }


    }

    public interface OnItemClickListener {
        void onItemSelected(int selectPosition);
    }
}
