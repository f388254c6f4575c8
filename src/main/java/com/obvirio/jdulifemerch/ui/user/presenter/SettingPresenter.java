/*
 * Drives SettingActivity. It loads the shop settings, saves the open or closed state with its
 * hours, and checks the merchant state. Each request goes through the shared ShopRepository, is
 * registered with addSubscription, and reaches the view on the Android main thread. loadSettings
 * passes its response through ErrorTransformer before the SettingEntity reaches the view. The two
 * other requests use ResponseSubscriber and call the view only from onSuccess.
 */
package com.obvirio.jdulifemerch.ui.user.presenter;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ApiResponse;
import com.obvirio.jdulifemerch.base.ResponseSubscriber;
import com.obvirio.jdulifemerch.base.ResultSubscriber;
import com.obvirio.jdulifemerch.base.RxTransformers;
import com.obvirio.jdulifemerch.entity.SettingEntity;
import com.obvirio.jdulifemerch.net.ErrorTransformer;
import com.obvirio.jdulifemerch.ui.user.SettingActivity;

import javax.inject.Inject;

public class SettingPresenter extends BaseUserPresenter<SettingActivity> {

    private SettingEntity setting;
    private ApiResponse apiResponse;

    @Inject
    public SettingPresenter(Context context) {
        super(context);
    }

    public void loadSettings(String id, String token) {
        addSubscription(shopRepository.querySettings(encode(id), encode(token))
                .map(new ErrorTransformer<SettingEntity>(context))
                .compose(RxTransformers.<SettingEntity>applySchedulers())
                .subscribe(new ResultSubscriber<SettingEntity>(view) {
                    @Override
                    public void onNext(SettingEntity setting) {
                        showSetting(setting);
                    }

                    public void showSetting(SettingEntity setting) {
                        view.showSetting(setting);
                    }
                }));
    }

    /**
     * The arguments go to updateOpenState as given, without encode. The repository leaves an empty
     * openTime or closeTime out of the request, so for example only the open flag and credentials
     * are sent when both are empty.
     */
    public void saveOpenState(String id, String token, int isOpen, String openTime, String closeTime) {
        addSubscription(shopRepository.updateOpenState(id, token, isOpen, openTime, closeTime)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.showModifySuccess();
                    }
                }));
    }

    /**
     * The merchant id is encoded first, and a successful response sends the view to its login
     * screen.
     */
    public void fetchMerchantState(String merchantId) {
        addSubscription(shopRepository.fetchMerchantState(encode(merchantId))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(view) {
                    @Override
                    public void onSuccess() {
                        view.navigateToLogin();
                    }
                }));
    }
}
