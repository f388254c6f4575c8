/*
 * Edits a spend-and-get-gifts act. The ActEntity passed to start(), or a new one, holds the title,
 * required amount, period, chosen goods and description. Goods come back from GoodsSelectActivity
 * and replace act.goods. Each gift is built from the typed name plus one picture from
 * MultiImageSelector and goes into two lists: gifts, which the gift adapter shows, and newGifts,
 * which holds only the gifts added here. On submit, validate() fills and checks the entity, the
 * type is set to "fullGift", and the presenter gets the act together with newGifts;
 * onSubmitSuccess returns RESULT_OK.
 */
package com.obvirio.jdulifemerch.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.act.adapter.GoodsGiftAdapter;
import com.obvirio.jdulifemerch.act.presenter.EditGiftActPresenter;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.ActEntity;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.goods.GoodsSelectActivity;
import com.obvirio.jdulifemerch.goods.adapter.GoodsSelectAdapter;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.widget.TimePeriodView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * Screen that creates or edits a "fullGift" act (spend X, get gifts). A new gift is the name typed
 * above "add gift" plus the picture then picked; its count is edited in its row. On save the
 * presenter uploads each new gift's picture first and then submits the act.
 */
public class EditGiftActActivity extends BaseMvpActivity<EditGiftActPresenter> implements View.OnClickListener {
  private static final String ACT_KEY = "_act";
  /**
   * The two request codes are told apart in onActivityResult, which routes each result by the code
   * its screen was started with.
   */
  private static final int REQUEST_CODE_SELECT_GOODS = 2000;
  private static final int REQUEST_CODE_GIFT_PIC = 2001;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.tv_toolbar_title)
  TextView mTvToolbarTitle;
  @BindView(R.id.et_gift_act_title)
  EditText mEtTitle;
  @BindView(R.id.et_gift_act_required_amount)
  EditText mEtRequireAmount;
  @BindView(R.id.time_picker_gift_act)
  TimePeriodView mTimePicker;
  @BindView(R.id.tv_gift_act_select_goods)
  TextView mTvGoodsSelect;
  @BindView(R.id.rv_gift_act_goods)
  RecyclerView mRvGoods;
  @BindView(R.id.et_gift_act_gift_name)
  EditText mEtGiftName;
  @BindView(R.id.tv_gift_act_add_gift)
  TextView mTvAddGift;
  @BindView(R.id.rv_gift_act_gifts)
  RecyclerView mRvGifts;
  @BindView(R.id.et_gift_act_desc)
  EditText mEtDesc;
  @BindView(R.id.btn_gift_act_submit)
  Button mBtnSubmit;
  private ActEntity act;
  private GoodsSelectAdapter goodsAdapter;
  private GoodsGiftAdapter giftAdapter;
  /**
   * Goods picked so far, handed to GoodsSelectActivity as the current choice; for a new act it
   * stays null until the first pick returns.
   */
  private Set<GoodsEntity> selectedGoods;
  /** The gifts shown: the act's earlier gifts, then the new ones. */
  private List<GoodsEntity> gifts = new ArrayList<>();
  /** Gifts added here, whose pic is still a local file path. */
  private List<GoodsEntity> newGifts = new ArrayList<>();

  public static void start(Activity activity, int requestCode, @Nullable ActEntity act) {
    Intent intent = new Intent(activity, EditGiftActActivity.class);
    if (act != null) {
      intent.putExtra(ACT_KEY, act);
    }
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void injectDependencies() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_gift_act);
    act = (ActEntity) getIntent().getSerializableExtra(ACT_KEY);

    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    mTvToolbarTitle.setText(R.string.edit_gift_act);
    mRvGoods.setNestedScrollingEnabled(false);
    mRvGifts.setNestedScrollingEnabled(false);
    // The goods adapter starts with no data. The gift adapter is built on the gifts list itself,
    // so adding to gifts and calling notifyDataSetChanged is enough to show a new gift.
    goodsAdapter = new GoodsSelectAdapter(null, false);
    mRvGoods.setLayoutManager(new LinearLayoutManager(this));
    mRvGoods.setAdapter(goodsAdapter);
    giftAdapter = new GoodsGiftAdapter(gifts, true);
    mRvGifts.setLayoutManager(new LinearLayoutManager(this));
    mRvGifts.setAdapter(giftAdapter);

    if (act != null) {
      mEtTitle.setText(act.title);
      mEtRequireAmount.setText(String.valueOf(act.moneyRequirement));
      mEtDesc.setText(act.desc);
      mTimePicker.setStartDate(DateUtils.longToDate(act.startDate));
      mTimePicker.setEndDate(DateUtils.longToDate(act.endDate));
      // A null goods list is replaced by an empty one, so the adapter, the HashSet copy and the
      // later save all get a list.
      if (act.goods == null) {
        act.goods = new ArrayList<>();
      }
      goodsAdapter.setNewData(act.goods);
      // The set is a separate copy; a later pick replaces both the set and act.goods instead of
      // changing the old list in place.
      selectedGoods = new HashSet<>(act.goods);
      if (act.giveGoods != null) {
        // Earlier gifts are only copied into gifts for display; newGifts stays empty for them, so
        // they are not handed to the presenter as new.
        gifts.addAll(act.giveGoods);
      }
    } else {
      act = new ActEntity();
      act.goods = new ArrayList<>();
      // A new act takes the picker's initial period, so saving without touching the picker still
      // sends the dates shown.
      act.startDate = DateUtils.toMillis(mTimePicker.getStartDate());
      act.endDate = DateUtils.toMillis(mTimePicker.getEndDate());
    }
    bindListeners();
  }

  private void bindListeners() {
    mBtnSubmit.setOnClickListener(this);
    mTvGoodsSelect.setOnClickListener(this);
    mTvAddGift.setOnClickListener(this);
    mTimePicker.setOnTimePickerListener(new TimePeriodView.TimeInterceptor() {
      @Override
      public boolean accept(Date date, boolean isStart) {
        if (isStart) {
          act.startDate = DateUtils.toMillis(date);
        } else {
          act.endDate = DateUtils.toMillis(date);
        }
        return true;
      }
    });
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_gift_act_select_goods:
        GoodsSelectActivity.start(this, REQUEST_CODE_SELECT_GOODS, selectedGoods);
        break;
      case R.id.tv_gift_act_add_gift:
        // The name is read from the field when the picture returns, so it must be there first;
        // with an empty name the image picker is not opened.
        if (TextUtils.isEmpty(mEtGiftName.getText().toString().trim())) {
          ToastUtils.showToast(this, R.string.pls_input_gift_name);
          break;
        }
        // single() limits the pick to one image, and showCamera(true) also offers taking a photo;
        // the result arrives under REQUEST_CODE_GIFT_PIC.
        MultiImageSelector.create().showCamera(true).single().start(this, REQUEST_CODE_GIFT_PIC);
        break;
      case R.id.btn_gift_act_submit:
        if (validate()) {
          act.type = "fullGift";
          // Only the new gifts are uploaded and added; act.giveGoods keeps the earlier ones.
          mPresenter.saveGiftAct(getToken(), getStoreId(), act, newGifts);
        }
    }
  }

  /**
   * Checks the title, the required amount (a number above 0), that there is a gift, and the
   * description; the first failure shows a toast and stops.
   */
  private boolean validate() {
    act.title = mEtTitle.getText().toString().trim();
    if (TextUtils.isEmpty(act.title)) {
      ToastUtils.showToast(this, R.string.pls_input_act_title);
      return false;
    }
    try {
      // For example "100" parses to 100 and passes, while "abc" or an empty field becomes 0; bad
      // text and non-positive amounts therefore end on the same toast.
      act.moneyRequirement = Float.parseFloat(mEtRequireAmount.getText().toString().trim());
    } catch (NumberFormatException e) {
      act.moneyRequirement = 0;
    }
    if (act.moneyRequirement <= 0) {
      ToastUtils.showToast(this, R.string.num_format_erro_tips);
      return false;
    }
    // The check counts gifts, not newGifts, so an act whose earlier gifts were loaded passes
    // without any new gift.
    if (gifts.isEmpty()) {
      ToastUtils.showToast(this, R.string.pls_add_gift);
      return false;
    }
    act.desc = mEtDesc.getText().toString().trim();
    if (TextUtils.isEmpty(act.desc)) {
      ToastUtils.showToast(this, R.string.pls_input_act_desc);
      return false;
    }
    return true;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker or a result without data leaves every list and field unchanged.
    if (resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    if (requestCode == REQUEST_CODE_SELECT_GOODS) {
      // The extra is cast to the set GoodsSelectActivity returns; when it is null, the previous
      // choice and act.goods stay as they were.
      selectedGoods = (Set<GoodsEntity>) data.getSerializableExtra(GoodsSelectActivity.EXTRA_SELECTED);
      if (selectedGoods != null) {
        // act.goods is rebuilt from the set, so its order follows the set's iteration order rather
        // than the order of picking.
        act.goods = new ArrayList<>(selectedGoods);
        goodsAdapter.setNewData(act.goods);
      }
    } else if (requestCode == REQUEST_CODE_GIFT_PIC) {
      List<String> paths = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
      // Only the first path is used; a null or empty result adds no gift.
      if (paths != null && !paths.isEmpty()) {
        // A new gift keeps the entity's id -1, which the repository sends as 0.
        GoodsEntity gift = new GoodsEntity();
        gift.name = mEtGiftName.getText().toString().trim();
        // Each new gift starts with a count of 1.
        gift.gcount = 1;
        gift.pic = paths.get(0);
        newGifts.add(gift);
        gifts.add(gift);
        giftAdapter.notifyDataSetChanged();
        // Clearing the name means the next gift needs a new name typed before another picture can
        // be picked.
        mEtGiftName.setText("");
      }
    }
  }

  public void onSubmitSuccess() {
    ToastUtils.showToast(this, R.string.option_success);
    setResult(RESULT_OK);
    // finish() comes after setResult, so the caller receives RESULT_OK when this screen closes.
    finish();
  }
}
