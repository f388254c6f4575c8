/*
 * Edits a spend-and-save act with a required amount, a reduction amount, a period, the goods it
 * applies to and a description. An act from start() is copied into the views by fillViews;
 * otherwise a new one is made with an empty goods list and the picker's period. The picker
 * listener writes dates into act as they change, and the goods picker's result replaces act.goods.
 * validate() reads the text fields into act only when the button is pressed. A valid act gets type
 * "fullOff" and goes to the presenter, and onSubmitSuccess returns RESULT_OK to the caller.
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
import com.obvirio.jdulifemerch.act.presenter.EditReductionActPresenter;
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

/**
 * Screen that creates or edits a "fullOff" act (spend X, save Y), in the shape of
 * EditSecondDiscountActActivity. The caller gets RESULT_OK after a successful save.
 */
public class EditReductionActActivity extends BaseMvpActivity<EditReductionActPresenter> implements View.OnClickListener {
  private static final String ACT_KEY = "_act";
  /**
   * Request code the goods picker is started with, and the only one onActivityResult handles.
   */
  private static final int REQUEST_CODE_SELECT_GOODS = 2000;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.tv_toolbar_title)
  TextView mTvToolbarTitle;
  @BindView(R.id.et_reduction_act_title)
  EditText mEtTitle;
  @BindView(R.id.et_reduction_act_required_amount)
  EditText mEtRequireAmount;
  @BindView(R.id.et_reduction_act_reduction_amount)
  EditText mEtReductionAmount;
  @BindView(R.id.tv_reduction_act_select_goods)
  TextView mTvGoodsSelect;
  @BindView(R.id.time_picker_reduction_act)
  TimePeriodView mTimePicker;
  @BindView(R.id.et_reduction_act_desc)
  EditText mEtDesc;
  @BindView(R.id.btn_reduction_act_submit)
  Button mBtnSubmit;
  @BindView(R.id.rv_reduction_act_goods)
  RecyclerView mRvGoods;
  private ActEntity act;
  private GoodsSelectAdapter goodsAdapter;
  /**
   * Goods handed to the picker as the current choice; it stays null for a new act until a pick
   * returns, and then holds what the picker sent back.
   */
  private Set<GoodsEntity> selectedGoods;

  public static void start(Activity activity, int requestCode, @Nullable ActEntity act) {
    Intent intent = new Intent(activity, EditReductionActActivity.class);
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
    setContentView(R.layout.activity_edit_reduction_act);
    act = (ActEntity) getIntent().getSerializableExtra(ACT_KEY);

    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    mTvToolbarTitle.setText(R.string.edit_reduction_act);
    mRvGoods.setNestedScrollingEnabled(false);
    if (act != null) {
      fillViews();
    } else {
      // The goods list is sent as goodsIds, so it must not be null even when no goods are picked.
      act = new ActEntity();
      act.goods = new ArrayList<>();
      // The period is seeded from the picker, so a save without touching it still sends the dates
      // shown.
      act.startDate = DateUtils.toMillis(mTimePicker.getStartDate());
      act.endDate = DateUtils.toMillis(mTimePicker.getEndDate());
    }
    bindListeners();
  }

  /**
   * Copies the loaded act into the views; a null goods list becomes an empty one before it is
   * shown and copied into selectedGoods.
   */
  private void fillViews() {
    mEtTitle.setText(act.title);
    mEtRequireAmount.setText(String.valueOf(act.moneyRequirement));
    mEtReductionAmount.setText(String.valueOf(act.discountMoney));
    mEtDesc.setText(act.desc);
    mTimePicker.setStartDate(DateUtils.longToDate(act.startDate));
    mTimePicker.setEndDate(DateUtils.longToDate(act.endDate));
    if (act.goods == null) {
      act.goods = new ArrayList<>();
    }
    showGoods(act.goods);
    selectedGoods = new HashSet<>(act.goods);
  }

  private void bindListeners() {
    mBtnSubmit.setOnClickListener(this);
    mTvGoodsSelect.setOnClickListener(this);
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

  /**
   * The adapter, layout manager and divider are created on the first call only, so a later call
   * after a new pick just swaps the data and does not add a second divider.
   */
  private void showGoods(List<GoodsEntity> goods) {
    if (goodsAdapter == null) {
      goodsAdapter = new GoodsSelectAdapter(null, false);
      mRvGoods.setLayoutManager(new LinearLayoutManager(this));
      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
      dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical));
      mRvGoods.addItemDecoration(dividerItemDecoration);
      mRvGoods.setAdapter(goodsAdapter);
    }
    goodsAdapter.setNewData(goods);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_reduction_act_select_goods:
        GoodsSelectActivity.start(this, REQUEST_CODE_SELECT_GOODS, selectedGoods);
        break;
      case R.id.btn_reduction_act_submit:
        if (validate()) {
          // The type is set only after validation passes, so an edited act is always saved as
          // "fullOff".
          act.type = "fullOff";
          mPresenter.saveReductionAct(getToken(), getStoreId(), act);
        }
    }
  }

  /**
   * Checks the title, both amounts (numbers above 0) and the description; the first failure shows
   * a toast and stops.
   */
  private boolean validate() {
    act.title = mEtTitle.getText().toString().trim();
    if (TextUtils.isEmpty(act.title)) {
      ToastUtils.showToast(this, R.string.pls_input_act_title);
      return false;
    }
    // Both amounts are parsed in one try, and if either fails both are reset to 0. For example
    // "100" and "abc" give 0 and 0, and the check below then shows the number-format toast.
    try {
      act.moneyRequirement = Float.parseFloat(mEtRequireAmount.getText().toString().trim());
      act.discountMoney = Float.parseFloat(mEtReductionAmount.getText().toString().trim());
    } catch (NumberFormatException e) {
      act.moneyRequirement = act.discountMoney = 0;
    }
    // Each amount must be above 0: 100 and 20 pass, while 100 and 0 fail.
    if (act.moneyRequirement <= 0 || act.discountMoney <= 0) {
      ToastUtils.showToast(this, R.string.num_format_erro_tips);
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
    // Any other request code, a cancelled picker or a result without data is ignored.
    if (requestCode == REQUEST_CODE_SELECT_GOODS && resultCode == Activity.RESULT_OK && data != null) {
      selectedGoods = (Set<GoodsEntity>) data.getSerializableExtra(GoodsSelectActivity.EXTRA_SELECTED);
      if (selectedGoods != null) {
        // act.goods is rebuilt from the returned set, so its order follows the set's iteration
        // order; a null set keeps the previous goods.
        act.goods = new ArrayList<>(selectedGoods);
        showGoods(act.goods);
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
