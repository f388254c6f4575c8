/*
 * Lets the user choose which kind of promotion to create. Each of the four entries opens the
 * matching edit screen for a result, passing null as the third argument. When an edit screen
 * returns RESULT_OK, the promotions screen is brought to the top and this screen closes; any other
 * result leaves the user here.
 */
package com.obvirio.jdulifemerch.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseActivity;

public class AddActIndexActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for the four edit screens; onActivityResult does not check them and reads only
     * resultCode.
     */
    private static final int REQUEST_REDUCTION = 2000;
    private static final int REQUEST_DISCOUNT = 2001;
    private static final int REQUEST_HALF_PRICE = 2002;
    private static final int REQUEST_GIFT = 2003;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;

    @BindView(R.id.tv_add_act_index_reduction)
    TextView mTvReduction;  //满减活动

    @BindView(R.id.tv_add_act_index_gift)
    TextView mTvGift;   //满赠活动

    @BindView(R.id.tv_add_act_index_discount)
    TextView mTvDiscount;   //折扣活动

    @BindView(R.id.tv_add_act_index_half_price)
    TextView mTvHalfPrice;  //第二件半价活动

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AddActIndexActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_act_index);

        initToolbar();
        initListeners();
    }

    private void initToolbar() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvToolbarTitle.setText(R.string.add_act);
    }

    private void initListeners() {
        // This activity is the single listener for all four entries and tells them apart by view
        // id.
        mTvReduction.setOnClickListener(this);
        mTvGift.setOnClickListener(this);
        mTvDiscount.setOnClickListener(this);
        mTvHalfPrice.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids are compared in a chain of if checks; a view whose id matches none of them does
        // nothing.
        int id = view.getId();
        if (id == R.id.tv_add_act_index_reduction) {
            EditReductionActActivity.start(this, REQUEST_REDUCTION, null);
            return;
        }
        if (id == R.id.tv_add_act_index_gift) {
            EditGiftActActivity.start(this, REQUEST_GIFT, null);
            return;
        }
        if (id == R.id.tv_add_act_index_discount) {
            EditDiscountActActivity.start(this, REQUEST_DISCOUNT, null);
            return;
        }
        if (id == R.id.tv_add_act_index_half_price) {
            EditSecondDiscountActActivity.start(this, REQUEST_HALF_PRICE, null);
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A promotion was created: back to the promotions screen, made anew so its lists load again.
        if (resultCode == RESULT_OK) {
            // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing ActActivity in the
            // task; finish also ends this screen.
            startActivity(new Intent(this, ActActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }
}
