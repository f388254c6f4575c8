/*
 * Fetches the need-login answer for an OS and version pair by passing the call straight to the
 * shared API service's isNeedLogin request.
 */
package com.obvirio.jdulifemerch.ui.main.model;

import com.obvirio.jdulifemerch.net.ApiClient;
import com.obvirio.jdulifemerch.entity.IsNeedLoginEntity;

import rx.Observable;

public class NeedLoginModel {
    public Observable<IsNeedLoginEntity> requestIsNeedLogin(String os, String version) {
        return ApiClient.getInstance()
                        .getApiService()
                        .isNeedLogin(os, version);
    }
}
