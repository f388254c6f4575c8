package com.obvirio.jdulifemerch.ui.main.model;

import com.obvirio.jdulifemerch.api.ApiClient;
import com.obvirio.jdulifemerch.entity.IsNeedLoginEntity;

import f.h_2;

public class NeedLoginModel {
    public h_2<IsNeedLoginEntity> requestIsNeedLogin(String os, String version) {
        // Keeps no state; each call returns a fresh request from the ApiClient service.
        return ApiClient.getInstance()
                        .getApiService()
                        .isNeedLogin(os, version);
    }
}
