/*
 * Collects a goods item's name, category, feature, description, pre-sale flag, up to five pictures
 * and one or more spec rows with price, original price and stock, then submits them through the
 * presenter. Spec rows are inflated into mLlSpecContainer and mirrored by index in skuList. A
 * row's attributes and the category come back from SpecSelectActivity and CategorySelectActivity
 * through onActivityResult, keyed by request code, while pictures come from MultiImageSelector
 * into the grid adapter. Submitting builds a GoodsEntity and stops with a toast at the first
 * missing or unparsable field. Otherwise it calls saveGoods with the store id, token, entity and
 * picture files.
 */
package com.obvirio.jdulifemerch.goods;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.goods.presenter.EditGoodsPresenter;
import com.obvirio.jdulifemerch.util.DensityUtils;
import com.obvirio.jdulifemerch.util.ScreenUtils;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.entity.CategoryEntity;
import com.obvirio.jdulifemerch.entity.GoodsEntity;
import com.obvirio.jdulifemerch.entity.SelectedFileEntity;
import com.obvirio.jdulifemerch.entity.SkuEntity;
import com.obvirio.jdulifemerch.entity.SpecAttrEntity;
import com.obvirio.jdulifemerch.widget.DecimalInputFilter;
import com.obvirio.jdulifemerch.widget.InterceptLongClickLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.nereo.multi_image_selector.MultiImageSelector;

public class EditGoodsActivity extends BaseMvpActivity<EditGoodsPresenter> implements View.OnClickListener {
    /**
     * 选择规格的请求码
     */
    private static final int REQUEST_SPEC = 2000;

    /**
     * 选择分类的请求码
     */
    private static final int REQUEST_CATEGORY = 2001;

    /**
     * Key for the id passed by the second start(); when the first start() is used the extra is
     * absent and getIntExtra falls back to -1.
     */
    private static final String EXTRA_GOODS_ID = "goods_id";

    /**
     * 图片最大数量
     */
    private static final int MAX_PIC_COUNT = 5;

    @BindView(R.id.toolbar_goods_edit)
    Toolbar mToolbar;

    @BindView(R.id.tv_edit_goods_add_spec)
    TextView mTvAddSpec;

    @BindView(R.id.ll_edit_goods_spec_container)
    LinearLayout mLlSpecContainer;

    @BindView(R.id.tv_edit_goods_empty_spec_tips)
    TextView mTvSpecEmptyTips;

    @BindView(R.id.btn_edit_goods_submit)
    Button mBtnSubmit;

    @BindView(R.id.et_edit_goods_name)
    EditText mEtName;

    @BindView(R.id.tv_edit_goods_category)
    TextView mTvCategory;

    @BindView(R.id.et_edit_goods_feature)
    EditText mEtFeature;

    @BindView(R.id.et_edit_goods_desc)
    EditText mEtDesc;

    @BindView(R.id.rv_edit_goods_pic)
    RecyclerView mRvPic;

    /**
     * Grid adapter capped at MAX_PIC_COUNT entries; its data gives both the remaining selection
     * quota and the files sent on submit.
     */
    private me.nereo.multi_image_selector.adapter.PictureGridAdapter<SelectedFileEntity> picAdapter;

    /**
     * Distinct from REQUEST_SPEC and REQUEST_CATEGORY so onActivityResult can tell the picture
     * result apart.
     */
    private static final int REQUEST_PIC = 2002;

    @BindView(R.id.cb_edit_goods_is_pre_sell)
    CheckBox mCbIsPreSell;

    /**
     * 正在编辑的规格项下标
     */
    private int editingSpecIndex = -1;

    /**
     * One SkuEntity per spec row: index i here matches child i of mLlSpecContainer, so every add
     * or remove must touch both. Null until the first row is added.
     */
    List<SkuEntity> skuList;

    public static void start(Activity from) {
        Intent intent = new Intent(from, EditGoodsActivity.class);
        from.startActivity(intent);
    }

    public static void start(Activity from, int goodsId) {
        Intent intent = new Intent(from, EditGoodsActivity.class);
        intent.putExtra(EXTRA_GOODS_ID, goodsId);
        from.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_goods);

        getIntent().getIntExtra(EXTRA_GOODS_ID, -1);

        setupToolbar();

        bindClickListeners();

        setupPicGrid();
    }

    private void setupToolbar() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow behaves like the system back key.
                onBackPressed();
            }
        });
    }

    private void bindClickListeners() {
        mTvAddSpec.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mTvCategory.setOnClickListener(this);
    }

    private void setupPicGrid() {
        picAdapter = new me.nereo.multi_image_selector.adapter.PictureGridAdapter<SelectedFileEntity>(this, MAX_PIC_COUNT) {
            @Override
            protected void bind(ImageView imageView, SelectedFileEntity entity) {
                // Cell size is the screen width less six 12 dp gaps, split over five columns. For
                // example, on a 1080 px screen where 12 dp is 36 px, (1080 - 216) / 5 gives 172 px
                // after integer division; width and height are equal, so cells are square.
                int itemWidth = (ScreenUtils.getScreenWidth(EditGoodsActivity.this) - DensityUtils.dip2px(EditGoodsActivity.this, 12.0F) * 6) / MAX_PIC_COUNT;
                RelativeLayout.LayoutParams params = new RelativeLayout
                        .LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.width = itemWidth;
                params.height = itemWidth;
                imageView.setLayoutParams(params);
                Glide.with(EditGoodsActivity.this).load(entity.filePath).into(imageView);
            }
        };

        picAdapter.setOnAddClickListener(new me.nereo.multi_image_selector.adapter.PictureGridAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                List<SelectedFileEntity> picList = picAdapter.getData();
                // Asks the selector only for the free slots, e.g. with 2 pictures already chosen,
                // 5 - 2 = 3.
                int allowSelectCount = picList != null ? (MAX_PIC_COUNT - picList.size()) : MAX_PIC_COUNT;
                MultiImageSelector.create().showCamera(true).count(allowSelectCount).multi().start(EditGoodsActivity.this, REQUEST_PIC);
            }
        });

        // The column count equals MAX_PIC_COUNT, matching the width split used in bind().
        GridLayoutManager layoutManager = new GridLayoutManager(this, MAX_PIC_COUNT);
        mRvPic.setLayoutManager(layoutManager);
        mRvPic.setAdapter(picAdapter);

    }

    /**
     * 向容器中添加一项规格item
     */
    private void addSpecItem() {
        // Only the two price fields receive a DecimalInputFilter here; the stock field keeps
        // whatever input handling the layout gives it.
        View addedView = LayoutInflater.from(this).inflate(R.layout.item_new_spec, null);
        final TextView tvAttr = addedView.findViewById(R.id.tv_item_new_spec_attr);
        EditText etPrice = addedView.findViewById(R.id.et_item_new_spec_price);
        EditText etOriginPrice = addedView.findViewById(R.id.et_item_new_original_price);
        etPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
        etOriginPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});

        tvAttr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row index is taken at click time, not when the row is created, so it stays
                // correct after earlier rows are deleted. This relies on the attribute text being
                // a direct child of the row root.
                selectSpecAttr(mLlSpecContainer.indexOfChild((View) v.getParent()));
            }
        });

        // The delete prompt is wired only when the inflated root is an
        // InterceptLongClickLinearLayout; otherwise the row cannot be removed by long press.
        addedView.setLongClickable(true);
        if (addedView instanceof InterceptLongClickLinearLayout) {
            ((InterceptLongClickLinearLayout) addedView).setPriorLongClickListener(new InterceptLongClickLinearLayout.OnPriorLongClickListener() {
                @Override
                public boolean onPriorLongClick(View view) {
                    confirmDeleteSpec(mLlSpecContainer.indexOfChild(view));
                    return true;
                }
            });
        }
        mLlSpecContainer.addView(addedView);

        //保存到list中
        if (skuList == null) {
            skuList = new ArrayList<>();
        }
        // The new SkuEntity has no attrs yet, so validateSkus rejects it until a spec is chosen
        // for this row.
        SkuEntity sku = new SkuEntity();
        skuList.add(sku);
    }

    private void selectSpecAttr(int position) {
        // Remembered so that onActivityResult knows which row the returned spec attributes belong
        // to.
        editingSpecIndex = position;
        openSpecSelect(position);
    }

    private void openSpecSelect(int position) {
        SpecSelectActivity.start(this, REQUEST_SPEC);
    }

    /**
     * position is fixed when the long press happens and is reused when the user confirms.
     */
    private void confirmDeleteSpec(final int position) {
        new AlertDialog.Builder(this).setTitle(R.string.del_tips).setMessage(R.string.be_sure_del_spec_item)
                .setPositiveButton(R.string.del, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeSpec(position);
            }
        }).setNegativeButton(R.string.cancel, null).show();

    }

    /**
     * 移除某项规格
     *
     * @param position 要删除的item的坐标
     */
    private void removeSpec(int position) {
        // The bounds checks keep an out-of-range position from throwing, and both collections are
        // trimmed at the same index so they stay aligned.
        if (position < mLlSpecContainer.getChildCount()) {
            mLlSpecContainer.removeViewAt(position);
        }

        if (skuList != null && position < skuList.size()) {
            skuList.remove(position);
        }

        // Restores the empty hint that onClick hides when a row is added.
        if (mLlSpecContainer.getChildCount() == 0) {
            mTvSpecEmptyTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交保存
     */
    private void submit() {
        GoodsEntity entity = buildGoodsEntity();

        if (entity != null) {
            // With no pictures the presenter gets null rather than an empty list; otherwise each
            // entity's File is passed in grid order.
            List<SelectedFileEntity> seletedPicList = picAdapter.getData();
            if (seletedPicList == null || seletedPicList.isEmpty()) {
                mPresenter.saveGoods(getStoreId(), getToken(), entity, null);
            } else {
                List<File> picFileList = new ArrayList<>();
                for (SelectedFileEntity selectedFile : seletedPicList) {
                    picFileList.add(selectedFile.file);
                }

                mPresenter.saveGoods(getStoreId(), getToken(), entity, picFileList);
            }

        }
    }

    private GoodsEntity buildGoodsEntity() {

        // Each check runs only if the previous one passed, so messageId holds the first missing
        // field and the user sees a single toast. Every path that falls through to the toast sets
        // it.
        int messageId = 0;
        GoodsEntity entity = new GoodsEntity();

        entity.isPreSelling = mCbIsPreSell.isChecked();

        entity.name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(entity.name)) {
            messageId = R.string.pls_input_goods_name;
        } else {
            // The category id lives in the view's tag, set by onActivityResult; a null tag means
            // no category has been picked yet.
            Integer goodsCategoryId = (Integer) mTvCategory.getTag();

            if (goodsCategoryId == null) {
                messageId = R.string.pls_select_goods_category;
            } else {
                entity.typeId = goodsCategoryId;

                entity.feature = mEtFeature.getText().toString().trim();
                if (TextUtils.isEmpty(entity.feature)) {
                    messageId = R.string.pls_input_goods_feature;
                } else {
                    entity.desc = mEtDesc.getText().toString().trim();

                    if (TextUtils.isEmpty(entity.desc)) {
                        messageId = R.string.pls_input_goods_desc;
                    } else {

                        if (skuList == null || skuList.isEmpty()) {
                            messageId = R.string.pls_select_spec;
                        } else {

                            // validateSkus shows its own toast, so this path returns null without
                            // reaching the shared toast below.
                            if (validateSkus()) {
                                //所有规格项都已填写完整
                                entity.skuList = skuList;
                                return entity;
                            } else {
                                //有规格项未填完整
                                return null;
                            }
                        }
                    }
                }
            }
        }

        ToastUtils.showToast(this, getString(messageId));
        return null;
    }

    /**
     * Walks the rows in order and stops with a toast at the first incomplete one. For each row,
     * attrs must be set; then price, original price and stock are read from the row's views and
     * parsed into its SkuEntity, so a row can be partly filled before a later field fails. Rows
     * beyond the container's child count are skipped. Returns true only when every checked row
     * parses.
     */
    private boolean validateSkus() {
        for (int i = 0; i < skuList.size(); i++) {
            SkuEntity sku = skuList.get(i);
            if (i < mLlSpecContainer.getChildCount()) {
                try {
                    String errorMessage;
                    if (TextUtils.isEmpty(sku.attrs)) {
                        errorMessage = getString(R.string.pls_select_spec);
                    } else {
                        ViewGroup specItem = (ViewGroup) mLlSpecContainer.getChildAt(i);

                        String price = ((TextView) specItem.findViewById(R.id.et_item_new_spec_price)).getText().toString().trim();
                        if (TextUtils.isEmpty(price)) {
                            errorMessage = getString(R.string.pls_input_price);
                        } else {
                            sku.price = Float.parseFloat(price);
                            String originalPrice = ((TextView) specItem.findViewById(R.id.et_item_new_original_price)).getText().toString().trim();
                            if (TextUtils.isEmpty(originalPrice)) {
                                errorMessage = getString(R.string.pls_input_original_price);
                            } else {
                                sku.oprice = Float.parseFloat(originalPrice);
                                String stock = ((TextView) specItem.findViewById(R.id.et_item_new_original_stock_count)).getText().toString().trim();
                                if (TextUtils.isEmpty(stock)) {
                                    errorMessage = getString(R.string.pls_input_stock_count);
                                } else {
                                    sku.stock = Integer.parseInt(stock);
                                    // continue skips the error toast and moves to the next row;
                                    // every other branch falls through to the toast below.
                                    continue;
                                }
                            }
                        }
                    }
                    ToastUtils.showToast(this, errorMessage);
                    return false;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(this, getString(R.string.num_format_erro_tips));
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_edit_goods_add_spec) {
            // Adding a row hides the empty hint and makes sure the container is shown; removeSpec
            // restores the hint when the last row goes.
            if (mTvSpecEmptyTips.getVisibility() == View.VISIBLE) {
                mTvSpecEmptyTips.setVisibility(View.GONE);
            }
            if (mLlSpecContainer.getVisibility() != View.VISIBLE) {
                mLlSpecContainer.setVisibility(View.VISIBLE);
            }
            addSpecItem();
        } else if (viewId == R.id.btn_edit_goods_submit) {
            submit();
        } else if (viewId == R.id.tv_edit_goods_category) {
            openCategorySelect();
        }
    }

    private void openCategorySelect() {
        CategorySelectActivity.start(this, REQUEST_CATEGORY, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SPEC) {
            //选择了规格属性
            if (resultCode == RESULT_OK && data != null) {
                //获取返回的规格属性值
                List<Map<String, SpecAttrEntity>> selectedSpecAttrList = (List<Map<String, SpecAttrEntity>>) data.getSerializableExtra("selected_specs");
                // Ignored when no row started the selection, i.e. editingSpecIndex is -1.
                if (selectedSpecAttrList != null && editingSpecIndex != -1) {
                    StringBuilder attrIdsBuilder = new StringBuilder();

                    // Relies on the attribute TextView being the first child of the row layout.
                    ViewGroup specItem = (ViewGroup) mLlSpecContainer.getChildAt(editingSpecIndex);
                    TextView tvAttr = (TextView) specItem.getChildAt(0);

                    //在界面上显示出来
                    StringBuilder showBuilder = new StringBuilder();
                    // Every entry from every map adds a leading separator, which is cut off later.
                    // For example, entries (id 3, Red) and (id 7, XL) build ",3,7" and "、Red、XL",
                    // which become attrs "3,7" and the label "Red、XL".
                    for (Map<String, SpecAttrEntity> map : selectedSpecAttrList) {
                        Set<Map.Entry<String, SpecAttrEntity>> entrySet = map.entrySet();
                        for (Map.Entry<String, SpecAttrEntity> entry : entrySet) {
                            attrIdsBuilder.append(",");
                            attrIdsBuilder.append(entry.getValue().id);

                            showBuilder.append("、");
                            showBuilder.append(entry.getValue().name);
                        }
                    }

                    if(showBuilder.length()>1){
                        tvAttr.setText(showBuilder.substring(1));
                    }


                    // validateSkus checks this attrs string to decide whether the row has a spec;
                    // an empty selection leaves the previous value in place.
                    if (editingSpecIndex < skuList.size()) {
                        SkuEntity sku = skuList.get(editingSpecIndex);
                        if (attrIdsBuilder.length() > 0) {
                            sku.attrs = attrIdsBuilder.substring(1);
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_CATEGORY) {
            //选择了分类节点
            if (resultCode == RESULT_OK && data != null) {

                CategoryEntity selectedCategory = (CategoryEntity) data.getSerializableExtra("_selected_entity");
                if (selectedCategory != null) {
                    // Stored as an Integer tag so that buildGoodsEntity can read it back as the
                    // goods typeId.
                    mTvCategory.setTag(Integer.valueOf(selectedCategory.id));
                    mTvCategory.setText(selectedCategory.name);
                }
            }
        } else if (requestCode == REQUEST_PIC) {
            if (resultCode == RESULT_OK) {
                //获取选择的图片
                List<String> imgPathList = data.getStringArrayListExtra("select_result");
                if (imgPathList != null && !imgPathList.isEmpty()) {
                    // Each returned path is wrapped with its File and appended, so new pictures
                    // follow the ones already in the grid.
                    for (int i = 0; i < imgPathList.size(); i++) {
                        SelectedFileEntity entity = new SelectedFileEntity();
                        entity.filePath = imgPathList.get(i);
                        entity.file = new File(entity.filePath);
                        picAdapter.add(entity);
                    }
                }
            }
        }
    }

    /**
     * Shows a success toast and closes the screen, returning to whichever activity started it.
     */
    public void onSubmitSuccess() {
        ToastUtils.showToast(this, getString(R.string.option_success));
        //关闭当前页面
        finish();
    }
}
