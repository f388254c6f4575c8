/*
 * Edits a discount act held in one ActEntity and saves it through the presenter. start() may pass
 * an existing act: onCreate copies it into the fields, or otherwise makes a new entity seeded with
 * the picker's current period. The picker listener keeps startDate and endDate in the entity as
 * the user changes them. Title, discount and description are read from the text fields only in
 * validate(), when the button is pressed. After a valid check the type is set to "discount" and
 * the presenter saves; onSubmitSuccess returns RESULT_OK and closes the screen.
 */
package com.obvirio.jdulifemerch.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.act.presenter.EditDiscountActPresenter;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.ActEntity;
import com.obvirio.jdulifemerch.util.DateUtils;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.widget.TimePeriodView;

import java.util.Date;

/**
 * Screen that creates or edits a "discount" act: title, one discount for the whole shop, period and
 * description. The caller gets RESULT_OK after a successful save.
 */
public class EditDiscountActActivity extends BaseMvpActivity<EditDiscountActPresenter> implements View.OnClickListener {
  /**
   * Intent key for the serialized ActEntity; the extra is absent when a new act is being created.
   */
  private static final String ACT_KEY = "_act";
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.tv_toolbar_title)
  TextView mTvToolbarTitle;
  @BindView(R.id.et_discount_act_title)
  EditText mEtTitle;
  @BindView(R.id.et_discount_act_discount)
  EditText mEtDiscount;
  @BindView(R.id.time_picker_discount_act)
  TimePeriodView mTimePicker;
  @BindView(R.id.et_discount_act_desc)
  EditText mEtDesc;
  @BindView(R.id.btn_discount_act_submit)
  Button mBtnSubmit;
  /**
   * The entity being edited; it is never null after onCreate, because a missing extra is replaced
   * by a new one.
   */
  private ActEntity act;

  public static void start(Activity activity, int requestCode, @Nullable ActEntity act) {
    Intent intent = new Intent(activity, EditDiscountActActivity.class);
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
    setContentView(R.layout.activity_edit_discount_act);
    act = (ActEntity) getIntent().getSerializableExtra(ACT_KEY);

    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    mTvToolbarTitle.setText(R.string.edit_discount_act);
    if (act != null) {
      mEtTitle.setText(act.title);
      mEtDiscount.setText(String.valueOf(act.discount));
      mEtDesc.setText(act.desc);
      mTimePicker.setStartDate(DateUtils.longToDate(act.startDate));
      mTimePicker.setEndDate(DateUtils.longToDate(act.endDate));
    } else {
      act = new ActEntity();
      // A new act takes its period from the picker's initial dates, so saving without touching the
      // picker still sends the period the user sees.
      act.startDate = DateUtils.toMillis(mTimePicker.getStartDate());
      act.endDate = DateUtils.toMillis(mTimePicker.getEndDate());
    }
    mBtnSubmit.setOnClickListener(this);
    // The listener accepts every date it is offered and copies each change into act straight away,
    // so the entity always holds the picker's current period.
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
    if (v.getId() == R.id.btn_discount_act_submit && validate()) {
      // The type is set only here, after validation passes, so an edited act is always saved as
      // "discount".
      act.type = "discount";
      mPresenter.saveDiscountAct(getToken(), getStoreId(), act);
    }
  }

  /**
   * Checks the title, the discount (a number strictly between 0 and 1) and the description; the
   * first failure shows a toast and stops.
   */
  private boolean validate() {
    // Fields checked before a failure are already stored in act; the next press reads all of them
    // again, so nothing stale is sent.
    act.title = mEtTitle.getText().toString().trim();
    if (TextUtils.isEmpty(act.title)) {
      ToastUtils.showToast(this, R.string.pls_input_act_title);
      return false;
    }
    try {
      // For example "0.85" parses to 0.85 and goes on to the range check, while "abc" or an empty
      // field throws and shows the number-format toast.
      act.discount = Float.parseFloat(mEtDiscount.getText().toString().trim());
    } catch (NumberFormatException e) {
      ToastUtils.showToast(this, R.string.num_format_erro_tips);
      return false;
    }
    // Both ends are excluded: 0 and 1 fail, and so do -0.2 and 1.5.
    if (act.discount <= 0 || act.discount >= 1) {
      ToastUtils.showToast(this, R.string.discount_should_between_0_and_1);
      return false;
    }
    act.desc = mEtDesc.getText().toString().trim();
    if (TextUtils.isEmpty(act.desc)) {
      ToastUtils.showToast(this, R.string.pls_input_act_desc);
      return false;
    }
    return true;
  }

  /**
   * RESULT_OK tells the caller, which started this screen for a result, that a save happened.
   */
  public void onSubmitSuccess() {
    ToastUtils.showToast(this, R.string.option_success);
    setResult(RESULT_OK);
    finish();
  }
}
