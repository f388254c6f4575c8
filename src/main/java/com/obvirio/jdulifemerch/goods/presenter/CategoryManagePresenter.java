/*
 * Loads every category of a shop for the management screen and hands it to the view as a two-level
 * tree. The request runs on the IO scheduler. ErrorTransformer turns the response into its
 * category list, and the anonymous mapper regroups that list. The result is delivered on the main
 * thread. A failed load also asks the view to mark itself for refresh.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.entity.CategoryEntity;
import com.obvirio.jdulifemerch.goods.CategoryManageFragment;
import com.obvirio.jdulifemerch.net.ErrorTransformer;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryManagePresenter extends GoodsBasePresenter<CategoryManageFragment> {
    @Inject
    public CategoryManagePresenter(Context context) {
        super(context);
    }

    public void loadCategories(String shopId, String token) {
        // Passing null and -1 leaves out both the status and pid filters.
        addSubscription(model.getGoodsTypes(shopId, token, null, -1)
                .map(new ErrorTransformer(context))
                .map(new Func1<List<CategoryEntity>, List<CategoryEntity>>() {
                    @Override
                    public List<CategoryEntity> call(List<CategoryEntity> parent) {
                        return buildCategoryTree(parent);
                    }

                    // Groups the flat list into top-level categories with their children
                    public List<CategoryEntity> buildCategoryTree(List<CategoryEntity> categories) {
                        // Null or empty input is returned as is, so the view may receive null.
                        if (categories == null || categories.isEmpty()) {
                            return categories;
                        }
                        List<CategoryEntity> parentCategories = new ArrayList<>();
                        for (CategoryEntity category : categories) {
                            if (category.pid == -1) {
                                parentCategories.add(category);
                            }
                        }
                        // Removes the roots from the received list itself, so the child scan below
                        // only looks at non-root entries.
                        categories.removeAll(parentCategories);
                        // Example: A(id 1, pid -1), B(id 2, pid 1) and C(id 3, pid 2) give [A with
                        // children [B]]. C hangs under a non-root and is not in the result.
                        for (CategoryEntity parent : parentCategories) {
                            List<CategoryEntity> children = new ArrayList<>();
                            for (CategoryEntity child : categories) {
                                if (child.pid == parent.id) {
                                    children.add(child);
                                }
                            }
                            parent.children = children;
                        }
                        return parentCategories;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<CategoryEntity>>(view) {
                    @Override
                    public void onNext(List<CategoryEntity> result) {
                        onCategoriesLoaded(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Called after ResultSubscriber's own error handling has run.
                        view.markNeedRefresh();
                    }

                    public void onCategoriesLoaded(List<CategoryEntity> categories) {
                        view.showCategories(categories);
                    }
                }));
    }
}
