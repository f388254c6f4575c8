/*
 * Lists a store's specs and routes every edit through EditSpecActivity. Tapping a row opens that
 * spec for editing, and adding a spec goes through a name dialog and the presenter, then straight
 * into the editor for the new spec. A needRefresh flag ties these paths together: it is raised
 * when an editor is launched after adding or returns RESULT_OK, and onResume reloads the list
 * while it stays raised. It is cleared only when showSpecs receives a list.
 */
package com.obvirio.jdulifemerch.goods;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpFragment;
import com.obvirio.jdulifemerch.entity.SpecAttrEntity;
import com.obvirio.jdulifemerch.entity.SpecEntity;
import com.obvirio.jdulifemerch.goods.presenter.SpecManagePresenter;
import com.obvirio.jdulifemerch.util.ToastUtils;

import java.util.List;

/**
 * 商品规格：规格列表，点击进入 EditSpecActivity 编辑属性；添加规格用对话框
 */
public class SpecManageFragment extends BaseMvpFragment<SpecManagePresenter> {
    /**
     * One request code serves both the tap-to-edit path and the post-add path, so onActivityResult
     * handles them alike.
     */
    private static final int REQUEST_EDIT_SPEC = 3201;

    private BaseQuickAdapter<SpecEntity, BaseViewHolder> adapter;

    public static SpecManageFragment newInstance() {
        return new SpecManageFragment();
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spec_manage, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_spec_manage);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; rows appear only when showSpecs supplies them.
        adapter = new BaseQuickAdapter<SpecEntity, BaseViewHolder>(R.layout.item_spec_manage, null) {
            @Override
            protected void convert(BaseViewHolder helper, SpecEntity item) {
                StringBuilder attrs = new StringBuilder();
                if (item.attrList != null) {
                    for (SpecAttrEntity attr : item.attrList) {
                        // The separator is added only once something is in the builder, so
                        // attributes S, M, L come out as "S、M、L" with no leading separator.
                        attrs.append(attrs.length() > 0 ? "、" : "").append(attr.name);
                    }
                }
                helper.setText(R.id.tv_item_spec_manage_name, item.name);
                helper.setText(R.id.tv_item_spec_manage_attrs, attrs);
            }
        };
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The field is named explicitly because the listener's adapter parameter shadows
                // it.
                SpecEntity spec = SpecManageFragment.this.adapter.getItem(position);
                if (spec != null) {
                    EditSpecActivity.startForResultFromFragment(SpecManageFragment.this, spec, REQUEST_EDIT_SPEC);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when flagged, so returning from an editor without changes does not refetch.
        if (needRefresh) {
            requestRefresh();
        }
    }

    public void requestRefresh() {
        // Loads with store id first and token second.
        presenter.loadSpecs(getStoreId(), getToken());
    }

    public void showSpecs(List<SpecEntity> specs) {
        // Cleared only when a list arrives, so until then every onResume asks again.
        needRefresh = false;
        adapter.setNewData(specs);
    }

    public void showAddSpecDialog() {
        final EditText input = new EditText(getContext());
        input.setHint(R.string.pls_input_spec_name);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.add_spec)
                .setView(input)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Input is trimmed, so a name of only spaces counts as empty and gets the
                        // hint toast instead of a request. The dialog closes either way.
                        String name = input.getText().toString().trim();
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.showToast(getContext(), R.string.pls_input_spec_name);
                        } else {
                            presenter.addSpec(getStoreId(), getToken(), name);
                        }
                    }
                }).setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * A spec was added: its attributes are added on EditSpecActivity, and the list reloads on return.
     */
    public void onSpecAdded(SpecEntity spec) {
        // The flag is raised before launching, so the list reloads on return even if the editor
        // does not report RESULT_OK.
        needRefresh = true;
        EditSpecActivity.startForResultFromFragment(this, spec, REQUEST_EDIT_SPEC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the spec editor raises the flag; other codes and results leave it
        // unchanged.
        if (requestCode == REQUEST_EDIT_SPEC && resultCode == Activity.RESULT_OK) {
            needRefresh = true;
        }
    }
}
