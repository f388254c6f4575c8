/*
 * Lets the user pick one of the store's enabled categories from a tree. start passes the current
 * choice, which the adapter marks. A tap on an existing item returns it with RESULT_OK and
 * finishes. Leaving by back or the toolbar sets no result, so the caller sees RESULT_CANCELED.
 */
package com.obvirio.jdulifemerch.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.CategoryEntity;
import com.obvirio.jdulifemerch.goods.adapter.CategoryAdapter;
import com.obvirio.jdulifemerch.goods.presenter.CategorySelectPresenter;

import java.util.List;

/**
 * 选择一个启用的分类，结果为 EXTRA_SELECTED 下的 CategoryEntity；传入的分类标为已选
 */
public class CategorySelectActivity extends BaseMvpActivity<CategorySelectPresenter> {
    /**
     * The same key carries the preselected category in and the chosen one back out.
     */
    public static final String EXTRA_SELECTED = "_selected_entity";

    private CategoryAdapter adapter;

    /**
     * selected may be null when nothing has been chosen yet; the putExtra overload used needs
     * CategoryEntity to be Serializable.
     */
    public static void start(Activity activity, int requestCode, @Nullable CategoryEntity selected) {
        activity.startActivityForResult(new Intent(activity, CategorySelectActivity.class)
                .putExtra(EXTRA_SELECTED, selected), requestCode);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_select);
        ((Toolbar) findViewById(R.id.toolbar_category_select)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_category_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CategoryAdapter();
        // Null when start got no selection, and then nothing is marked.
        adapter.selected = (CategoryEntity) getIntent().getSerializableExtra(EXTRA_SELECTED);
        // The listener is attached to the RecyclerView, not the adapter. The position is looked up
        // in this activity's adapter field rather than the callback's adapter argument.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CategoryEntity category = CategorySelectActivity.this.adapter.getItem(position);
                // Taps that resolve to no item are ignored, so the screen stays open.
                if (category != null) {
                    setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED, category));
                    finish();
                }
            }
        });
        // The adapter is attached before loading starts, so showCategories always has an adapter
        // to fill.
        recyclerView.setAdapter(adapter);
        mPresenter.loadEnabledCategories(getStoreId(), getToken(), -1);
    }

    public void showCategories(@Nullable List<CategoryEntity> categories) {
        // Replaces the displayed tree; null goes to the adapter unchanged.
        adapter.setTree(categories);
    }
}
