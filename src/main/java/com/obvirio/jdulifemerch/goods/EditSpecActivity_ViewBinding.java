/*
 * Butter Knife binder for EditSpecActivity: the constructor looks up the four @BindView fields by
 * id under a root view and assigns them, and unbind sets them back to null.
 */
package com.obvirio.jdulifemerch.goods;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obvirio.jdulifemerch.R;

public class EditSpecActivity_ViewBinding implements Unbinder {
    private EditSpecActivity target;

    @UiThread
    public EditSpecActivity_ViewBinding(EditSpecActivity target) {
        // Binds against the window's decor view, so it must run after setContentView has installed
        // the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditSpecActivity_ViewBinding(EditSpecActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without these ids fails at bind time.
        target.mToolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_spec_edit, "field 'mToolbar'", Toolbar.class);
        target.mTvSpecName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_edit_spec_name, "field 'mTvSpecName'", TextView.class);
        target.mLlAttrContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_edit_spec_attr_container, "field 'mLlAttrContainer'", LinearLayout.class);
        target.mIvAddAttr = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_spec_edit_add_attr, "field 'mIvAddAttr'", ImageView.class);
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        EditSpecActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbar = null;
        target.mTvSpecName = null;
        target.mLlAttrContainer = null;
        target.mIvAddAttr = null;

    }
}
