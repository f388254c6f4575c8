/*
 * Looks up each view that EditCategoryActivity needs under a root view and stores it in the
 * activity's fields, then sets those fields back to null in unbind(). All nine lookups are
 * required, so the layout must hold every id with the matching view class. unbind() may run only
 * once per binding.
 */
package com.obvirio.jdulifemerch.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvirio.jdulifemerch.R;

public class EditCategoryActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(), which treats a null value here as a second call and throws.
   */
  private EditCategoryActivity target;

  @UiThread
  public EditCategoryActivity_ViewBinding(EditCategoryActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCategoryActivity_ViewBinding(EditCategoryActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or belongs to a
    // view of another class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_category_edit, "field 'mToolbar'", Toolbar.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_edit_category_name, "field 'mEtName'", EditText.class);
    target.mRgCategoryType = Utils.findRequiredViewAsType(source, R.id.rg_edit_category_type, "field 'mRgCategoryType'", RadioGroup.class);
    target.mLlParentCategory = Utils.findRequiredViewAsType(source, R.id.ll_edit_category_parent_category, "field 'mLlParentCategory'", LinearLayout.class);
    target.mTvParent = Utils.findRequiredViewAsType(source, R.id.tv_edit_category_parent, "field 'mTvParent'", TextView.class);
    target.mCbIsPostageFree = Utils.findRequiredViewAsType(source, R.id.cb_edit_category_free_postage, "field 'mCbIsPostageFree'", CheckBox.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_edit_category_pic, "field 'mIvPic'", ImageView.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.btn_edit_category_submit, "field 'mBtnSave'", Button.class);
    target.mEtPriority = Utils.findRequiredViewAsType(source, R.id.et_edit_category_priority, "field 'mEtPriority'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree; a field bound in the
    // constructor should be cleared here too.
    target.mToolbar = null;
    target.mEtName = null;
    target.mRgCategoryType = null;
    target.mLlParentCategory = null;
    target.mTvParent = null;
    target.mCbIsPostageFree = null;
    target.mIvPic = null;
    target.mBtnSave = null;
    target.mEtPriority = null;
  }
}
