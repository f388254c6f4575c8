/*
 * Displays one spec's name and its attribute rows for editing; the spec arrives as a serializable
 * intent extra and its attrList is edited in place. Adding goes through a dialog, built once,
 * whose confirm button sends the trimmed name to the presenter. Deleting asks for confirmation,
 * then sends the attribute's id and row position. The presenter reports back through onAttrAdded
 * and onAttrDeleted, which update spec.attrList and redraw the rows with showAttrs. Each
 * successful change sets specChanged, so leaving with back hands RESULT_OK to a caller that
 * started this screen for a result.
 */
package com.obvirio.jdulifemerch.goods;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.goods.presenter.EditSpecPresenter;
import com.obvirio.jdulifemerch.util.DensityUtils;
import com.obvirio.jdulifemerch.util.ToastUtils;
import com.obvirio.jdulifemerch.entity.SpecAttrEntity;
import com.obvirio.jdulifemerch.entity.SpecEntity;

import java.util.ArrayList;
import java.util.List;

public class EditSpecActivity extends BaseMvpActivity<EditSpecPresenter> implements View.OnClickListener {
    /**
     * Intent key shared by the three start helpers and onCreate; the value put under it must be a
     * SpecEntity, because onCreate casts it back from the serializable extra.
     */
    private static final String SPEC_EXTRA = "spec";

    @BindView(R.id.toolbar_spec_edit)
    Toolbar mToolbar;

    @BindView(R.id.tv_edit_spec_name)
    TextView mTvSpecName;

    @BindView(R.id.ll_edit_spec_attr_container)
    LinearLayout mLlAttrContainer;
    @BindView(R.id.iv_spec_edit_add_attr)
    ImageView mIvAddAttr;

    /**
     * Built on the first add and kept afterwards, so text typed in attrNameInput lasts between
     * dialog openings until onAttrAdded clears it.
     */
    private View attrFormView;
    private EditText attrNameInput;
    /**
     * Created on the first add and reused; onAttrAdded dismisses it, so it stays open if the
     * request never succeeds.
     */
    private android.support.v7.app.AlertDialog attrDialog;

    /**
     * Holds the list whose indexes match the visible rows; add and delete change this list and
     * then redraw from it.
     */
    private SpecEntity spec;
    /**
     * Set by onAttrAdded and onAttrDeleted and read only in onBackPressed to decide whether to
     * report RESULT_OK.
     */
    private boolean specChanged;

    /**
     * Starts the screen without asking for a result, so the caller is not told about changes; use
     * the startForResult variants for that.
     */
    public static void start(Activity activity, SpecEntity spec) {
        activity.startActivity(new Intent(activity, EditSpecActivity.class)
                .putExtra(SPEC_EXTRA, spec));
    }

    public static void startForResult(Activity activity, SpecEntity spec, int reqCode) {
        activity.startActivityForResult(new Intent(activity, EditSpecActivity.class)
                .putExtra(SPEC_EXTRA, spec), reqCode);
    }

    /**
     * Starting through the fragment sends the result to that fragment's onActivityResult rather
     * than to the host activity.
     */
    public static void startForResultFromFragment(Fragment fragment, SpecEntity spec, int reqCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), EditSpecActivity.class)
                .putExtra(SPEC_EXTRA, spec), reqCode);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_spec);
        // Null when the screen is started without the extra.
        spec = (SpecEntity) getIntent().getSerializableExtra(SPEC_EXTRA);
        initToolbar();
        // On a missing spec, only the toolbar's back works; no listeners are bound and nothing is
        // shown, so the add button does nothing.
        if (spec == null) {
            ToastUtils.showToast(this, "数据出错，请尝试返回重新进入");
            return;
        }
        bindListeners();
        showSpec(spec);
    }

    private void initToolbar() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void bindListeners() {
        mIvAddAttr.setOnClickListener(this);
    }

    private void showSpec(SpecEntity spec) {
        mTvSpecName.setText(spec.name);
        showAttrs(spec.attrList);
    }

    /**
     * Reuses row views instead of rebuilding them. With 5 rows and 3 attributes, rows 3 and 4 are
     * hidden and rows 0 to 2 are shown and relabelled. With 2 rows and 4 attributes, rows 0 and 1
     * are reused and two new rows are inflated and appended. A null list counts as empty and hides
     * every row.
     */
    private void showAttrs(List<SpecAttrEntity> attrs) {
        int attrCount = attrs != null ? attrs.size() : 0;
        // 多余的条目隐藏，留待复用
        if (mLlAttrContainer.getChildCount() > attrCount) {
            for (int i = attrCount; i < mLlAttrContainer.getChildCount(); i++) {
                mLlAttrContainer.getChildAt(i).setVisibility(View.GONE);
            }
        }
        View attrView = null;
        for (int i = 0; i < attrCount; i++) {
            if (i < mLlAttrContainer.getChildCount()) {
                attrView = mLlAttrContainer.getChildAt(i);
                attrView.setVisibility(View.VISIBLE);
            } else {
                attrView = LayoutInflater.from(this).inflate(R.layout.item_spec_attr_edit, mLlAttrContainer, false);
                // The row view, not its index, is captured, and its position is looked up when
                // clicked. Visible rows always come first in the container, so that index equals
                // the attribute's position in spec.attrList.
                final View deleteItem = attrView;
                TextView delView = attrView.findViewById(R.id.tv_item_spec_attr_edit_del);
                delView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDeleteAttr(mLlAttrContainer.indexOfChild(deleteItem));
                    }
                });
                mLlAttrContainer.addView(attrView);
            }
            TextView attrNameView = attrView.findViewById(R.id.tv_item_spec_attr_edit_name);
            attrNameView.setText(attrs.get(i).name);
        }
    }

    private void showAddAttrDialog() {
        if (attrFormView == null) {
            attrFormView = createAttrFormView();
        }
        if (attrDialog == null) {
            attrDialog = new android.support.v7.app.AlertDialog
                    .Builder(this)
                    .setTitle(R.string.add_spec_attr)
                    .setView(attrFormView)
                    .create();
        }
        attrDialog.show();
    }

    /**
     * Builds the add form in code: a name field padded by 12dp and a confirm button 35dp high,
     * each converted to pixels with DensityUtils.
     */
    private View createAttrFormView() {
        int padding = 12;
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtils.dip2px(this, padding);
        params.bottomMargin = DensityUtils.dip2px(this, padding);
        attrNameInput = new EditText(this);
        attrNameInput.setTextSize(14);
        attrNameInput.setHint(R.string.pls_input_attr_name);
        attrNameInput.setPadding(DensityUtils.dip2px(this, padding),
                DensityUtils.dip2px(this, padding),
                DensityUtils.dip2px(this, padding),
                DensityUtils.dip2px(this, padding));

        Button btnConfirm = new Button(this);
        int confirmBtnHeight = 35;
        btnConfirm.setPadding(0, 0, 0, 0);
        btnConfirm.setTextSize(16);
        btnConfirm.setTextColor(Color.WHITE);
        btnConfirm.setText(R.string.confirm);
        btnConfirm.setBackgroundResource(R.drawable.shape_rect_round2_primary);
        LinearLayout.LayoutParams btnParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dip2px(this, confirmBtnHeight));
        btnParams.bottomMargin = DensityUtils.dip2px(this, padding);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so input made only of spaces is rejected with a toast and
                // the dialog stays open.
                String name = attrNameInput.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(EditSpecActivity.this, getString(R.string.pls_input_attr_name));
                    return;
                }

                // The dialog is not closed here; it closes only when the presenter calls
                // onAttrAdded.
                submitAttr(name);
            }
        });
        form.addView(attrNameInput, params);
        form.addView(btnConfirm, btnParams);
        return form;
    }

    private void submitAttr(String name) {
        // Uses spec.id from the intent extra, so this needs a non-null spec, which onCreate
        // guarantees before the add button gets its listener.
        mPresenter.addSpecAttr(getStoreId(), getToken(), spec.id, name);
    }

    /**
     * position is fixed when the dialog opens and checked against the list again when the user
     * confirms.
     */
    private void confirmDeleteAttr(final int position) {
        new android.support.v7.app.AlertDialog
                .Builder(this)
                .setTitle(R.string.del_tips)
                .setMessage(R.string.be_sure_del_spec_item)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (spec.attrList == null) {
                            return;
                        }
                        if (position < spec.attrList.size()) {
                            // The position goes to the presenter together with the id so that
                            // onAttrDeleted can remove the matching row.
                            mPresenter.deleteSpecAttr(getStoreId(), getToken(), spec.attrList.get(position).id, position);
                        }
                    }
                }).setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Drops the attribute at position from the list, then redraws the rows. The deleted row's view
     * is not removed: the rows after it take the next labels and the last row is hidden for reuse.
     * An out-of-range position only triggers a redraw.
     */
    private void removeAttr(int position) {
        if (spec.attrList == null) {
            return;
        }
        if (position < spec.attrList.size()) {
            spec.attrList.remove(position);
        }
        showAttrs(spec.attrList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_spec_edit_add_attr:
                showAddAttrDialog();
                break;
        }
    }

    /**
     * Creates the list if the spec had no attributes yet, so the first addition also works on a
     * spec whose attrList is null.
     */
    public void onAttrAdded(SpecAttrEntity item) {
        List<SpecAttrEntity> attrList = spec.attrList;
        if (attrList == null) {
            attrList = new ArrayList<>();
            spec.attrList = attrList;
        }
        attrList.add(item);
        // Clears the field so that the reused dialog opens empty next time.
        if (attrNameInput != null) {
            attrNameInput.setText("");
        }
        if (attrDialog != null) {
            attrDialog.dismiss();
        }
        specChanged = true;
        showAttrs(attrList);
    }

    /**
     * Additions and deletes set specChanged, so RESULT_OK is sent whenever the attributes changed.
     */
    @Override
    public void onBackPressed() {
        if (specChanged) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    /**
     * Called after a successful delete request; shows a success toast and removes the row at the
     * position passed to deleteSpecAttr.
     */
    public void onAttrDeleted(int position) {
        ToastUtils.showToast(this, getString(R.string.option_success));
        specChanged = true;
        removeAttr(position);
    }
}
