/*
 * Fills EditGoodsActivity's view fields by finding each id under a root view and casting it to the
 * field's type, then empties them again in unbind(). All eleven lookups are required, so the
 * layout must contain every id with the matching view class. unbind() is allowed only once.
 */
package com.obvirio.jdulifemerch.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvirio.jdulifemerch.R;

public class EditGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value marks the binding as already released and makes a repeated
   * call throw.
   */
  private EditGoodsActivity mTarget;

  @UiThread
  public EditGoodsActivity_ViewBinding(EditGoodsActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGoodsActivity_ViewBinding(EditGoodsActivity target, View source) {
    this.mTarget = target;

    // Each lookup is required: a missing id or a view of another class fails, with the quoted
    // field name in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_goods_edit, "field 'mToolbar'", Toolbar.class);
    target.mTvAddSpec = Utils.findRequiredViewAsType(source, R.id.tv_edit_goods_add_spec, "field 'mTvAddSpec'", TextView.class);
    target.mLlSpecContainer = Utils.findRequiredViewAsType(source, R.id.ll_edit_goods_spec_container, "field 'mLlSpecContainer'", LinearLayout.class);
    target.mTvSpecEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_edit_goods_empty_spec_tips, "field 'mTvSpecEmptyTips'", TextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_edit_goods_submit, "field 'mBtnSubmit'", Button.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_edit_goods_name, "field 'mEtName'", EditText.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_edit_goods_category, "field 'mTvCategory'", TextView.class);
    target.mEtFeature = Utils.findRequiredViewAsType(source, R.id.et_edit_goods_feature, "field 'mEtFeature'", EditText.class);
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_edit_goods_desc, "field 'mEtDesc'", EditText.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_edit_goods_pic, "field 'mRvPic'", RecyclerView.class);
    target.mCbIsPreSell = Utils.findRequiredViewAsType(source, R.id.cb_edit_goods_is_pre_sell, "field 'mCbIsPreSell'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGoodsActivity target = this.mTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    // Clearing the fields drops the activity's hold on the views; any field bound above must be
    // listed here too.
    target.mToolbar = null;
    target.mTvAddSpec = null;
    target.mLlSpecContainer = null;
    target.mTvSpecEmptyTips = null;
    target.mBtnSubmit = null;
    target.mEtName = null;
    target.mTvCategory = null;
    target.mEtFeature = null;
    target.mEtDesc = null;
    target.mRvPic = null;
    target.mCbIsPreSell = null;
  }
}
