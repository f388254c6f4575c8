/*
 * Base for the app's activities. It registers each instance with ActivityStack from onCreate until
 * onDestroy. It binds ButterKnife views whenever a content view is set and releases them on
 * destroy.
 */
package com.obvirio.jdulifemerch.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.obvirio.jdulifemerch.util.ActivityStack;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Binds the @BindView fields when the content view is set, and keeps ActivityStack's stack of
 * open activities.
 */
public class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().pushActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding has to follow super.setContentView, because the @BindView ids are looked up in
        // the view tree that call installs.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // unbinder stays null if no content view was ever set, hence the check. Nulling it
        // afterwards keeps a second onDestroy pass from unbinding twice.
        ActivityStack.getInstance().removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
