/*
 * Loads the shop record through AccountPresenter on creation and fills six fields from it. Tapping
 * the logo opens a single-image picker; the chosen picture is previewed and kept until saving. The
 * save button copies the trimmed field texts back into the same ShopEntity and passes it, with the
 * picked file or null, to the presenter.
 */
package com.obvirio.jdulifemerch.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obvirio.jdulifemerch.R;
import com.obvirio.jdulifemerch.base.BaseMvpActivity;
import com.obvirio.jdulifemerch.entity.ShopEntity;
import com.obvirio.jdulifemerch.ui.user.presenter.AccountPresenter;
import com.obvirio.jdulifemerch.util.ImageLoader;
import com.obvirio.jdulifemerch.util.ToastUtils;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * The shop's info (GetSellerInfo): logo, phone numbers, contact person, email and ID. Saving
 * uploads a newly picked logo first, then sends the edits.
 */
public class AccountInfoActivity extends BaseMvpActivity<AccountPresenter> implements View.OnClickListener {
    /**
     * Request code that ties the picker's result to onActivityResult.
     */
    private static final int REQUEST_LOGO = 1;

    private ImageView mIvLogo;
    private EditText mEtTel;
    private EditText mEtLinkMan;
    private EditText mEtPhone;
    private EditText mEtEmail;
    private EditText mEtIdType;
    private EditText mEtIdCard;

    /**
     * Starts as an empty entity so saving works even if loading never delivers. After a load it is
     * the loaded object, so fields not shown here keep their loaded values.
     */
    private ShopEntity shop = new ShopEntity();
    /**
     * Null until a picture is picked; only the latest pick is kept.
     */
    private File logoFile;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountInfoActivity.class));
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mIvLogo = findViewById(R.id.iv_account_logo);
        mEtTel = findViewById(R.id.et_account_tel);
        mEtLinkMan = findViewById(R.id.et_account_link_man);
        mEtPhone = findViewById(R.id.et_account_phone);
        mEtEmail = findViewById(R.id.et_account_email);
        mEtIdType = findViewById(R.id.et_account_id_type);
        mEtIdCard = findViewById(R.id.et_account_id_card);
        mIvLogo.setOnClickListener(this);
        findViewById(R.id.btn_account_save).setOnClickListener(this);
        mPresenter.loadShopInfo(getStoreId(), getToken());
    }

    public void showShopInfo(ShopEntity shopEntity) {
        // A null reply leaves the current entity and fields as they are.
        if (shopEntity == null) return;
        shop = shopEntity;
        // Without a logo path, the layout's own image stays.
        if (!TextUtils.isEmpty(shop.logo)) {
            ImageLoader.loadImage(this, mIvLogo, shop.logo, R.mipmap.ic_launcher);
        }
        // setText with a null value shows an empty field.
        mEtTel.setText(shop.tel);
        mEtLinkMan.setText(shop.contactPerson);
        mEtPhone.setText(shop.personMobile);
        mEtEmail.setText(shop.email);
        mEtIdType.setText(shop.idtype);
        mEtIdCard.setText(shop.idCardNo);
    }

    public void onShopInfoUpdated(ShopEntity shopEntity) {
        ToastUtils.showToast(this, R.string.option_success);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the logo and the save button have this listener, so any other click is a save.
        if (v.getId() == R.id.iv_account_logo) {
            MultiImageSelector.create().showCamera(true).single().start(this, REQUEST_LOGO);
            return;
        }
        // Trimmed, so an entry of only spaces is sent as an empty string.
        shop.tel = mEtTel.getText().toString().trim();
        shop.contactPerson = mEtLinkMan.getText().toString().trim();
        shop.personMobile = mEtPhone.getText().toString().trim();
        shop.email = mEtEmail.getText().toString().trim();
        shop.idtype = mEtIdType.getText().toString().trim();
        shop.idCardNo = mEtIdCard.getText().toString().trim();
        mPresenter.saveAccountInfo(getStoreId(), getToken(), shop, logoFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code changes nothing and keeps any earlier pick.
        if (requestCode != REQUEST_LOGO || resultCode != RESULT_OK || data == null) return;
        List<String> paths = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
        // The picker runs in single mode, so only the first path is used.
        if (paths != null && !paths.isEmpty()) {
            logoFile = new File(paths.get(0));
            Glide.with(this).load(logoFile).into(mIvLogo);
        }
    }
}
