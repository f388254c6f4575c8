/*
 * Shows each spec as an expandable group with its attributes as children and returns the picked
 * attributes. The adapter starts empty; showSpecs fills it and expands every group. confirm walks
 * all groups, collects each attribute flagged isSelected, and refuses to finish when nothing is
 * picked.
 */
package com.obvirio.jdulifemerch.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.SpecAttrEntity;
import com.obvirio.jdulifemerch.entity.SpecEntity;
import com.obvirio.jdulifemerch.goods.adapter.SpecExpandableAdapter;
import com.obvirio.jdulifemerch.goods.presenter.SpecSelectPresenter;
import com.obvirio.jdulifemerch.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择规格属性：每个规格至多选一个属性，结果为 "selected_specs" 下的 List<Map<规格名, 属性>>
 */
public class SpecSelectActivity extends BaseMvpActivity<SpecSelectPresenter> {
    public static final String EXTRA_SELECTED = "selected_specs";

    private ExpandableListView mListView;
    private SpecExpandableAdapter adapter;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SpecSelectActivity.class), requestCode);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spec_select);
        ((Toolbar) findViewById(R.id.toolbar_spec_select)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mListView = findViewById(R.id.elv_spec_select);
        // Created with no groups, so the list is empty until showSpecs supplies data.
        adapter = new SpecExpandableAdapter(null, this);
        mListView.setAdapter(adapter);
        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The adapter records the pick; returning true marks the click as handled.
                adapter.selectChild(groupPosition, childPosition);
                return true;
            }
        });
        findViewById(R.id.btn_spec_select_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        // the presenter takes (token, shop id)
        mPresenter.loadSpecs(getToken(), getStoreId());
    }

    public void showSpecs(List<SpecEntity> specs) {
        adapter.setGroups(specs);
        adapter.notifyDataSetChanged();
        // Every group is opened after new data so all attributes are visible without tapping a
        // header.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
    }

    private void confirm() {
        // Each picked attribute becomes its own one-entry map. For example, with Red picked under
        // Color and M under Size, the result is [{Color=Red}, {Size=M}].
        ArrayList<HashMap<String, SpecAttrEntity>> selected = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            SpecEntity spec = adapter.groupAt(i);
            // Indexes come from the adapter's child count but are read from spec.attrList, so the
            // two must have the same size.
            for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                if (spec.attrList.get(j).isSelected) {
                    HashMap<String, SpecAttrEntity> map = new HashMap<>();
                    map.put(spec.name, spec.attrList.get(j));
                    selected.add(map);
                }
            }
        }
        // With nothing picked, a toast is shown and the activity stays open with no result set.
        if (selected.isEmpty()) {
            ToastUtils.showToast(this, R.string.pls_select_spec);
            return;
        }
        // The list is put as the concrete ArrayList of HashMaps, both of which are Serializable.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED, selected));
        finish();
    }
}
