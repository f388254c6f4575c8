/*
 * Lets the user create or edit a "second item discount" promotion and hands it to the presenter to
 * save as type "halfSale". onCreate reads an optional ActEntity from the intent. An existing act
 * fills the form; otherwise a new act is built with the time picker's default dates. That single
 * act object is the shared state: the time listener writes its dates, the goods picker result
 * writes its goods, and validate copies title and description into it before saving.
 * finishWithSuccess reports RESULT_OK to the opener and closes the screen.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.act.adapter.HalfPriceGoodsAdapter;
import com.obvirio.jdulifemerch.act.presenter.EditSecondDiscountActPresenter;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.entity.ActEntity;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.goods.GoodsSelectActivity;
import com.obvirio.jdulifemerch.widget.TimePeriodView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EditSecondDiscountActActivity extends BaseMvpActivity<EditSecondDiscountActPresenter> implements View.OnClickListener {
  /**
   * start writes the act to the intent under this extra key, and onCreate reads it back from
   * there.
   */
  private static final String ACT_KEY = "_act";
  /**
   * Lets onActivityResult tell the goods picker's reply apart from any other result.
   */
  private static final int REQUEST_CODE_SELECT_GOODS = 2000;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.tv_toolbar_title)
  TextView mTvToolbarTitle;
  @BindView(R.id.et_second_discount_act_title)
  EditText mEtTitle;
  @BindView(R.id.et_second_discount_act_desc)
  EditText mEtDesc;
  @BindView(R.id.time_second_discount_price_act)
  TimePeriodView mTimePicker;
  @BindView(R.id.btn_second_discount_act_submit)
  Button mBtnSubmit;
  @BindView(R.id.tv_edit_second_discount_add_goods)
  TextView mTvGoodsSelect;
  @BindView(R.id.rv_second_discount_goods)
  RecyclerView mRvGoods;
  /**
   * The act being edited. initAct makes it non-null, and every listener below writes into this
   * same object.
   */
  private ActEntity act;
  private HalfPriceGoodsAdapter goodsAdapter;
  /**
   * The goods selection passed to the picker each time it opens. For a new act it stays null until
   * the picker first returns.
   */
  private Set<GoodsEntity> selectedGoods;

  /**
   * A null act opens the screen for a new promotion. The outcome reaches the caller's
   * onActivityResult under requestCode.
   */
  public static void start(Activity activity, int requestCode, @Nullable ActEntity act) {
    Intent intent = new Intent(activity, EditSecondDiscountActActivity.class);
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
    setContentView(R.layout.activity_edit_half_price_act);
    // Null when start was called without an act.
    act = (ActEntity) getIntent().getSerializableExtra(ACT_KEY);

    initToolbar();
    // initAct runs before bindListeners, so the time listener can rely on act being non-null.
    initAct();
    bindListeners();
  }

  private void initAct() {
    // Turning off nested scrolling makes the goods list move with the surrounding page instead of
    // scrolling on its own.
    mRvGoods.setNestedScrollingEnabled(false);

    if (act != null) {
      fillViews();
    } else {
      act = new ActEntity();
      // A new act takes the picker's initial dates, so it has both dates even if the picker is
      // never touched.
      act.startDate = DateUtils.toMillis(mTimePicker.getStartDate());
      act.endDate = DateUtils.toMillis(mTimePicker.getEndDate());
    }

  }

  private void initToolbar() {
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    mTvToolbarTitle.setText(R.string.edit_second_discount_act);
  }

  private void fillViews() {
    mEtTitle.setText(act.title);
    mEtDesc.setText(act.desc);
    mTimePicker.setStartDate(DateUtils.longToDate(act.startDate));
    mTimePicker.setEndDate(DateUtils.longToDate(act.endDate));
    showGoods(act.goods);
    // An existing act needs a non-null goods list here, because the HashSet copy throws on null.
    selectedGoods = new HashSet<>(act.goods);
  }

  private void bindListeners() {
    mBtnSubmit.setOnClickListener(this);
    mTvGoodsSelect.setOnClickListener(this);

    mTimePicker.setOnTimePickerListener(new TimePeriodView.TimeInterceptor() {
      @Override
      public boolean accept(Date date, boolean isStart) {
        // Every pick is accepted (the method returns true) and is stored in the act as epoch
        // milliseconds, the same unit fillViews converts back.
        long time = DateUtils.toMillis(date);
        if (isStart) {
          act.startDate = time;
        } else {
          act.endDate = time;
        }
        return true;
      }
    });
  }

  private void showGoods(@Nullable List<GoodsEntity> selected) {
    // The adapter, layout manager and divider are set up on first show only, so later calls just
    // replace the data.
    if (goodsAdapter == null) {
      goodsAdapter = createGoodsAdapter();
    }
    goodsAdapter.setNewData(selected);
  }

  private HalfPriceGoodsAdapter createGoodsAdapter() {
    HalfPriceGoodsAdapter adapter = new HalfPriceGoodsAdapter(null);
    mRvGoods.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
      DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical));
    mRvGoods.addItemDecoration(dividerItemDecoration);
    mRvGoods.setAdapter(adapter);

    return adapter;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_edit_second_discount_add_goods:
        // Opens the goods picker with the current selection. The chosen set comes back through
        // onActivityResult.
        GoodsSelectActivity.start(this, REQUEST_CODE_SELECT_GOODS, selectedGoods);
        break;
      case R.id.btn_second_discount_act_submit:
        submit();
    }
  }

  private void submit() {
    if (validate()) {
      // The type is stamped only at submit time, so both new and loaded acts are saved as
      // "halfSale".
      act.type = "halfSale";
      mPresenter.saveSecondDiscountAct(getToken(), getStoreId(), act);
    }
  }

  /**
   * Checks title, then goods, then each discount, then description, stopping at the first failure
   * with a toast. The trimmed title and description are written into act as it goes, so a failed
   * check can still leave the new text in the act.
   */
  private boolean validate() {
    act.title = mEtTitle.getText().toString().trim();
    if (TextUtils.isEmpty(act.title)) {
      ToastUtils.showToast(this, R.string.pls_input_act_title);
      return false;
    }

    if (act.goods == null || act.goods.isEmpty()) {
      ToastUtils.showToast(this, R.string.pls_select_goods);
      return false;
    }

    for (GoodsEntity goodsEntity : act.goods) {
      // Each discount must lie strictly between 0 and 1. For example, 0.5 passes, while 0 or 1
      // shows the error.
      if (goodsEntity.discount <= 0 || goodsEntity.discount >= 1) {
        ToastUtils.showToast(this, R.string.discount_should_between_0_and_1);
        return false;
      }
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
    // Cancelled picks, other request codes and a null data intent are all ignored.
    if (requestCode == REQUEST_CODE_SELECT_GOODS && resultCode == Activity.RESULT_OK && data != null) {
      // The returned set replaces the previous selection entirely rather than adding to it.
      selectedGoods = (Set<GoodsEntity>) data.getSerializableExtra("_selected_goods");
      if (selectedGoods != null) {
        List<GoodsEntity> goodsEntities = new ArrayList<>();
        for (GoodsEntity entity : selectedGoods) {
          // 设置默认的活动商品数量和活动价格折扣
          if (entity.gcount <= 0) {
            entity.gcount = 1;
          }
          // For example, a count of 0 becomes 1 and a discount of 1.2 becomes 0.5, so newly picked
          // goods already pass validate's discount check.
          if (entity.discount <= 0 || entity.discount >= 1) {
            entity.discount = 0.5f;
          }

          // The entities are changed in place, so the objects held in selectedGoods carry the same
          // defaults.
          goodsEntities.add(entity);
        }
        // act.goods is rebuilt from the whole set each time, and the list view is refreshed from
        // it.
        act.goods = goodsEntities;
        showGoods(act.goods);
      }
    }
  }

  /**
   * Shows a success toast, then hands RESULT_OK back to the activity that opened this screen via
   * start, and finishes.
   */
  public void finishWithSuccess() {
    ToastUtils.showToast(this, R.string.option_success);
    setResult(RESULT_OK);
    finish();
  }
}
