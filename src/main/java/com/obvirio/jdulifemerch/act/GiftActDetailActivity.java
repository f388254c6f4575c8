/*
 * Shows one gift promotion, loaded by an integer id, without any editing. onCreate reads the id,
 * prepares both lists and the button listener, then asks the presenter to load the act. showAct
 * fills the screen and shows the button only for the draft status. The button asks the presenter
 * to disable the act, and onSubmitSuccess reloads it by the same id so every view is redrawn. Both
 * adapters are created on first display and reused on each reload.
 */
package com.obvirio.jdulifemerch.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.act.presenter.GiftActDetailPresenter;
import com.obvirio.jdulifemerch.act.adapter.GoodsGiftAdapter;
import com.obvirio.jdulifemerch.goods.adapter.GoodsSelectAdapter;
import com.obvirio.jdulifemerch.util.NumberUtils;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.entity.ActEntity;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.widget.TimePeriodView;

import java.util.List;

public class GiftActDetailActivity extends BaseMvpActivity<GiftActDetailPresenter> implements View.OnClickListener {
  /**
   * start writes the id to the intent under this extra key, and onCreate reads it back.
   */
  private static final String ACT_ID_KEY = "_act_id";
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.tv_toolbar_title)
  TextView mTvToolbarTitle;
  @BindView(R.id.tv_gift_act_detail_status)
  TextView mTvStatus;
  @BindView(R.id.tv_gift_act_detail_title)
  TextView mTvTitle;
  @BindView(R.id.tv_gift_act_detail_required_amount)
  TextView mTvRequiredAmount;
  @BindView(R.id.time_gift_act_detail_price_act)
  TimePeriodView mTimePicker;
  @BindView(R.id.rv_gift_act_detail_goods_gift)
  RecyclerView mRvGoodsGift;
  @BindView(R.id.rv_gift_act_detail_goods)
  RecyclerView mRvGoods;
  @BindView(R.id.btn_gift_act_detail_submit)
  Button mBtnSubmit;
  @BindView(R.id.tv_gift_act_detail_desc)
  TextView mTvDesc;
  /**
   * Is -1 when the intent carried no id; the value is still passed to the presenter unchanged.
   */
  private int actId;

  /**
   * Both adapters start null and are built on the first showAct. Later loads only swap their data.
   */
  private GoodsSelectAdapter goodsAdapter;
  private GoodsGiftAdapter giftAdapter;

  public static void start(Activity activity, int actId) {
    Intent intent = new Intent(activity, GiftActDetailActivity.class);
    intent.putExtra(ACT_ID_KEY, actId);
    // Uses plain startActivity, so no result goes back to the caller.
    activity.startActivity(intent);
  }

  @Override
  protected void injectDependencies() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gift_act_detail);
    actId = getIntent().getIntExtra(ACT_ID_KEY, -1);

    initToolbar();
    initRecyclerViews();
    bindListeners();

    // Loading comes last, after the lists and listener exist, so showAct has all of its views
    // ready.
    loadAct(actId);
  }

  private void loadAct(int actId) {
    mPresenter.loadGiftAct(getToken(), getStoreId(), actId);
  }

  private void initToolbar() {
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    mTvToolbarTitle.setText(R.string.gift_of_above_act);
  }

  private void initRecyclerViews() {
    // Both lists sit inside the page's scroll, so their own nested scrolling is turned off.
    mRvGoods.setNestedScrollingEnabled(false);
    mRvGoodsGift.setNestedScrollingEnabled(false);
  }

  private void bindListeners() {
    mBtnSubmit.setOnClickListener(this);
  }

  public void showAct(ActEntity act) {
    // Only a draft shows the button; every other status hides it.
    if (act.state == ActEntity.STATUS_DRALFT) {
      mBtnSubmit.setVisibility(View.VISIBLE);
      mBtnSubmit.setClickable(true);
    } else {
      mBtnSubmit.setVisibility(View.GONE);
      mBtnSubmit.setClickable(true);
    }

    mTvStatus.setText(ActEntity.getStatusDescByStatus(act.state));
    mTvTitle.setText(act.title);
    // The required amount passes through NumberUtils before being placed into the rmb_amout_format
    // string.
    mTvRequiredAmount.setText(getString(R.string.rmb_amout_format, NumberUtils.formatToTwoDecimals(act.moneyRequirement)));
    mTimePicker.setStartDate(DateUtils.longToDate(act.startDate));
    mTimePicker.setEndDate(DateUtils.longToDate(act.endDate));

    // A null or empty description hides the view entirely rather than showing only the label.
    if (TextUtils.isEmpty(act.desc)) {
      mTvDesc.setVisibility(View.GONE);
    } else {
      mTvDesc.setVisibility(View.VISIBLE);
      mTvDesc.setText("活动介绍：\n" + act.desc);
    }

    // Ordinary goods and gift goods go into separate lists, each with its own adapter.
    showGoods(act.goods);
    showGiftGoods(act.giveGoods);
  }

  private void showGiftGoods(List<GoodsEntity> giveGoods) {
    if (giftAdapter == null) {
      giftAdapter = createGiftAdapter();
    }
    // Passing a new list replaces what the gift adapter showed before, so a reload does not
    // append.
    giftAdapter.setNewData(giveGoods);
  }


  private void showGoods(List<GoodsEntity> goods) {
    if (goodsAdapter == null) {
      goodsAdapter = createGoodsAdapter();
    }
    goodsAdapter.setNewData(goods);
  }

  private GoodsSelectAdapter createGoodsAdapter() {
    // A null initial list leaves the adapter empty until showGoods supplies data.
    GoodsSelectAdapter adapter = new GoodsSelectAdapter(null, false);
    mRvGoods.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
      DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical));
    mRvGoods.addItemDecoration(dividerItemDecoration);
    mRvGoods.setAdapter(adapter);

    return adapter;
  }

  private GoodsGiftAdapter createGiftAdapter() {
    // Same setup as the goods list, but it is attached to the gift RecyclerView.
    GoodsGiftAdapter adapter = new GoodsGiftAdapter(null, false);
    mRvGoodsGift.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
      DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical));
    mRvGoodsGift.addItemDecoration(dividerItemDecoration);
    mRvGoodsGift.setAdapter(adapter);

    return adapter;
  }

  @Override
  public void onClick(View v) {
    // Only the submit button is registered, and the id check keeps any other view from triggering
    // the disable call.
    if (v.getId() == R.id.btn_gift_act_detail_submit) {
      // Disables the act by the same id that was loaded.
      mPresenter.disableGiftAct(getToken(), getStoreId(), actId);
    }
  }

  public void onSubmitSuccess() {
    ToastUtils.showToast(this, R.string.option_success);
    // The screen is refreshed by a full reload rather than by editing views in place, so status,
    // button and lists all come from fresh data.
    loadAct(actId);
  }
}
