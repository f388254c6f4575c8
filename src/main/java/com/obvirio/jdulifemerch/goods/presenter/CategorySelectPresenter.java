/*
 * Loads the shop's categories for a picker screen, filtered by a fixed status value and optionally
 * by parent, and shows them as a tree built around the requested parent id. The call runs on the
 * IO scheduler and ErrorTransformer turns the response into the list. The mapper regroups it, and
 * the view gets the result on the main thread.
 */
package com.obvirio.jdulifemerch.goods.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.entity.CategoryEntity;
import com.obvirio.jdulifemerch.goods.CategorySelectActivity;
import com.obvirio.jdulifemerch.net.ErrorTransformer;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategorySelectPresenter extends GoodsBasePresenter<CategorySelectActivity> {
    @Inject
    public CategorySelectPresenter(Context context) {
        super(context);
    }

    public void loadEnabledCategories(String shopId, String token, int pid) {
        // The status string is sent as a filter. A pid of -1 is not sent, so the request carries
        // no parent filter.
        addSubscription(model.getGoodsTypes(shopId, token, "启用", pid)
                .map(new ErrorTransformer(context))
                .map(new Func1<List<CategoryEntity>, List<CategoryEntity>>() {
                    @Override
                    public List<CategoryEntity> call(List<CategoryEntity> parent) {
                        return buildCategoryTree(parent);
                    }

                    // Groups the flat list into top-level categories with their children
                    public List<CategoryEntity> buildCategoryTree(List<CategoryEntity> categories) {
                        // Null or empty input is passed through untouched, so showCategories may
                        // get null.
                        if (categories == null || categories.isEmpty()) {
                            return categories;
                        }
                        List<CategoryEntity> parentCategories = new ArrayList<>();
                        for (CategoryEntity category : categories) {
                            // Entries whose pid is the requested one become roots: with pid -1
                            // the top-level categories, otherwise the children of that parent.
                            if (category.pid == pid) {
                                parentCategories.add(category);
                            }
                        }
                        // Takes the roots out of the received list, so only the remaining entries
                        // are scanned as children.
                        categories.removeAll(parentCategories);
                        // Example with pid 5: X(id 7, pid 5) and Y(id 9, pid 7) give [X with
                        // children [Y]]. Entries more than one level below a root are left out.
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

                    public void onCategoriesLoaded(List<CategoryEntity> categories) {
                        view.showCategories(categories);
                    }
                }));
    }
}
