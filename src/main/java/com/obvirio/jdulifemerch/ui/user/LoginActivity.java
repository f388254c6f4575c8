/*
 * Checks both inputs locally, then hands them to LoginPresenter, which answers with onLoginSuccess
 * or onLoginFailed. Success writes the user's fields to StoreSettings, marks the session as logged
 * in, registers the store's push tag and replaces this screen with MainActivity. The loggedOut
 * extra decides whether an expiry toast is shown and the other screens are finished first.
 */
package com.obvirio.jdulifemerch.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.User;
import com.obvirio.jdulifemerch.push.PushManager;
import com.obvirio.jdulifemerch.ui.main.MainActivity;
import com.obvirio.jdulifemerch.ui.user.presenter.LoginPresenter;
import com.obvirio.jdulifemerch.util.ActivityStack;
import com.obvirio.jdulifemerch.util.StoreSettings;
import com.obvirio.jdulifemerch.util.ToastUtils;

/**
 * Login screen: name and password go to LoginPresenter.login; a successful login keeps the session
 * in StoreSettings and opens the main screen.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> {
    private static final String EXTRA_LOGGED_OUT = "logged_out";

    private EditText mEtName;
    private EditText mEtPassword;

    /**
     * loggedOut true: the caller has already logged out (settings). false: the server no longer
     * accepts the session, so this screen clears it and finishes the other screens.
     */
    public static void start(Context context, boolean loggedOut) {
        Intent intent = new Intent(context, LoginActivity.class).putExtra(EXTRA_LOGGED_OUT, loggedOut);
        // Starting an activity from a non-Activity context, such as a service, needs the new-task
        // flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mEtName = findViewById(R.id.et_login_name);
        mEtPassword = findViewById(R.id.et_login_password);
        // A missing extra counts as true, so a plain launch shows no toast.
        if (!getIntent().getBooleanExtra(EXTRA_LOGGED_OUT, true)) {
            ToastUtils.showToast(this, R.string.user_login_expired);
            ActivityStack.getInstance().finishAllExceptLogin();
        }
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = mEtName.getText().toString().trim();
                // The password is not trimmed, so spaces count; the name is, so a name of only
                // spaces is treated as empty.
                String password = mEtPassword.getText().toString();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
                    ToastUtils.showToast(LoginActivity.this, R.string.user_login_empty);
                    return;
                }
                mPresenter.login(name, password);
            }
        });
    }

    public void onLoginSuccess(User user) {
        StoreSettings.setToken(this, user.token);
        StoreSettings.setStoreId(this, user.id);
        StoreSettings.setStoreName(this, user.sellerName);
        StoreSettings.setLogo(this, user.logo);
        StoreSettings.setTelephone(this, user.tel);
        StoreSettings.setAddress(this, user.address);
        StoreSettings.setStoreCode(this, user.sellerCode);
        // type must be an integer string such as "2", since a non-numeric value throws
        // NumberFormatException; an empty or null type is skipped and the stored type stays.
        if (!TextUtils.isEmpty(user.type)) {
            StoreSettings.setStoreType(this, Integer.parseInt(user.type));
        }
        // Set after every field, since MainActivity opens its main content only when
        // StoreSettings.isLogin holds.
        StoreSettings.setLogin(this);
        // Pushes are addressed by the store's tag; logout (StoreSettings.logout) deletes it again.
        StoreSettings.handleStoreTag(this, PushManager.ACTION_ADD, 1);
        // finish removes login from the back stack, so pressing back on the main screen does not
        // return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void onLoginFailed(String message) {
        // An empty or null message falls back to the generic failure text.
        ToastUtils.showToast(this, TextUtils.isEmpty(message) ? getString(R.string.user_login_failed) : message);
    }
}
