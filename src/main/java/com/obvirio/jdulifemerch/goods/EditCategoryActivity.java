/*
 * Collects a new category from a form and hands it to the presenter. Checking the sub-category
 * button reveals the parent row. The parent comes from CategorySelectActivity and the picture from
 * MultiImageSelector, both arriving through onActivityResult. submit validates every field before
 * calling the presenter, and finishWithSuccess returns RESULT_OK so CategoryManageFragment reloads
 * its tree.
 */
package com.obvirio.jdulifemerch.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.CategoryEntity;
import com.obvirio.jdulifemerch.goods.presenter.EditCategoryPresenter;
import com.obvirio.jdulifemerch.util.ToastUtils;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 添加分类：名称、级别（一级 / 二级及其上级分类）、是否包邮、图片、排序
 */
public class EditCategoryActivity extends BaseMvpActivity<EditCategoryPresenter> implements View.OnClickListener {
    /**
     * Both codes are told apart in onActivityResult.
     */
    private static final int REQUEST_PARENT = 3101;
    private static final int REQUEST_PIC = 3102;

    @BindView(R.id.toolbar_category_edit)
    Toolbar mToolbar;
    @BindView(R.id.et_edit_category_name)
    EditText mEtName;
    @BindView(R.id.rg_edit_category_type)
    RadioGroup mRgCategoryType;
    @BindView(R.id.ll_edit_category_parent_category)
    LinearLayout mLlParentCategory;
    @BindView(R.id.tv_edit_category_parent)
    TextView mTvParent;
    @BindView(R.id.cb_edit_category_free_postage)
    CheckBox mCbIsPostageFree;
    @BindView(R.id.iv_edit_category_pic)
    ImageView mIvPic;
    @BindView(R.id.btn_edit_category_submit)
    Button mBtnSave;
    @BindView(R.id.et_edit_category_priority)
    EditText mEtPriority;

    /**
     * Kept even if the user switches back to top level. submit reads it only while the
     * sub-category button is checked.
     */
    private CategoryEntity parent;
    /**
     * Local file path of the picked image; null until one is picked, and copied as is into the
     * entity.
     */
    private String picPath;

    public static void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), EditCategoryActivity.class), requestCode);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_category);
        // Listeners are wired only after setContentView, because the bound views do not exist
        // before it.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mRgCategoryType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // only a sub category has a parent
                mLlParentCategory.setVisibility(checkedId == R.id.rb_edit_category_sub ? View.VISIBLE : View.GONE);
            }
        });
        mLlParentCategory.setOnClickListener(this);
        mIvPic.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_edit_category_parent_category:
                // The current parent is passed along so the picker marks it.
                CategorySelectActivity.start(this, REQUEST_PARENT, parent);
                break;
            case R.id.iv_edit_category_pic:
                // single() limits the picker to one image, and showCamera(true) adds a camera
                // entry.
                MultiImageSelector.create().showCamera(true).single().start(this, REQUEST_PIC);
                break;
            case R.id.btn_edit_category_submit:
                submit();
                break;
        }
    }

    /**
     * Builds the entity field by field and returns at the first invalid field with a toast, so the
     * presenter is called only when every check passes.
     */
    private void submit() {
        CategoryEntity category = new CategoryEntity();
        // Trimmed first, so a name made only of spaces counts as empty.
        category.name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(category.name)) {
            ToastUtils.showToast(this, R.string.pls_input_category_name);
            return;
        }
        // For a top-level category, pid is not set here and keeps whatever value CategoryEntity
        // starts with.
        if (mRgCategoryType.getCheckedRadioButtonId() == R.id.rb_edit_category_sub) {
            if (parent == null) {
                ToastUtils.showToast(this, R.string.pls_select_parent_category);
                return;
            }
            category.pid = parent.id;
        }
        // Priority is optional, and an empty field leaves the entity's priority untouched. For
        // example, "12" becomes 12, while "1.5" or "99999999999" throws NumberFormatException and
        // stops the submit.
        String priority = mEtPriority.getText().toString().trim();
        if (!TextUtils.isEmpty(priority)) {
            try {
                category.priority = Integer.parseInt(priority);
            } catch (NumberFormatException e) {
                ToastUtils.showToast(this, R.string.num_format_erro_tips);
                return;
            }
        }
        category.isFreePostage = mCbIsPostageFree.isChecked();
        category.pic = picPath;
        // The token and store id are read from StoreSettings at submit time.
        mPresenter.saveCategory(getStoreId(), getToken(), category);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the current parent and picture
        // as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PARENT) {
            CategoryEntity selected = (CategoryEntity) data.getSerializableExtra(CategorySelectActivity.EXTRA_SELECTED);
            // the tree has two levels: a parent must be a top-level category
            if (selected != null && selected.pid != -1) {
                // The previous parent, if any, is kept when a sub category is refused.
                ToastUtils.showToast(this, R.string.pls_select_parent_category);
            } else if (selected != null) {
                parent = selected;
                mTvParent.setText(selected.name);
            }
        } else if (requestCode == REQUEST_PIC) {
            List<String> paths = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            if (paths != null && !paths.isEmpty()) {
                // Only the first path is used, since the picker was opened in single mode.
                picPath = paths.get(0);
                // Glide loads the local file into the view asynchronously.
                Glide.with(this).load(picPath).into(mIvPic);
            }
        }
    }

    public void finishWithSuccess() {
        // The RESULT_OK set here makes CategoryManageFragment's onActivityResult mark its list for
        // reload.
        ToastUtils.showToast(this, R.string.option_success);
        setResult(RESULT_OK);
        finish();
    }
}
