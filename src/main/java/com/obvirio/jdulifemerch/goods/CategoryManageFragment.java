/*
 * Shows the store's category tree and reloads it on demand. onResume calls the presenter while
 * needRefresh is set, and showCategories clears the flag. markNeedRefresh, or a RESULT_OK coming
 * back from EditCategoryActivity, sets it again, so the next resume fetches a fresh tree.
 */
package com.obvirio.jdulifemerch.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpFragment;
import com.obvirio.jdulifemerch.entity.CategoryEntity;
import com.obvirio.jdulifemerch.goods.adapter.CategoryAdapter;
import com.obvirio.jdulifemerch.goods.presenter.CategoryManagePresenter;

import java.util.List;

/**
 * 商品分类：所有分类的两级树；添加打开 EditCategoryActivity，成功后重新加载
 */
public class CategoryManageFragment extends BaseMvpFragment<CategoryManagePresenter> {
    /**
     * Marks the EditCategoryActivity request, so onActivityResult ignores results for any other
     * request.
     */
    private static final int REQUEST_EDIT_CATEGORY = 3001;

    private RecyclerView mRecyclerView;
    private CategoryAdapter adapter;

    public static CategoryManageFragment newInstance() {
        return new CategoryManageFragment();
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_category_manage, container, false);
        mRecyclerView = view.findViewById(R.id.rv_category_manage);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is recreated with each view, so showCategories fills the adapter of the view
        // currently shown.
        adapter = new CategoryAdapter();
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only showCategories clears the flag, so every resume loads again until a tree has been
        // shown.
        if (needRefresh) {
            presenter.loadCategories(getStoreId(), getToken());
        }
    }

    /**
     * Replaces the whole tree; null is passed through to the adapter unchanged.
     */
    public void showCategories(@Nullable List<CategoryEntity> categories) {
        needRefresh = false;
        adapter.setTree(categories);
    }

    public void markNeedRefresh() {
        needRefresh = true;
    }

    public void openEditCategory() {
        // Goes through the fragment's startActivityForResult, so the result arrives in this
        // fragment's onActivityResult, not only the activity's.
        EditCategoryActivity.startForResult(this, REQUEST_EDIT_CATEGORY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onResume follows and reloads the tree
        if (requestCode == REQUEST_EDIT_CATEGORY && resultCode == Activity.RESULT_OK) {
            needRefresh = true;
        }
    }
}
