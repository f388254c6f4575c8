/*
 * The Application for the whole app. onCreate stores the instance for static getAppContext callers
 * and builds the AppComponent. BaseMvpActivity and BaseMvpFragment read that component when they
 * build their own.
 */
package com.obvirio.jdulifemerch.global;

import android.app.Application;
import android.content.Context;

import com.obvirio.jdulifemerch.di.component.AppComponent;
import com.obvirio.jdulifemerch.di.component.AppComponentImpl;
import com.obvirio.jdulifemerch.di.module.AppModule;

/**
 * The manifest's application: holds the app Context for static callers and the AppComponent that
 * the activity and fragment components depend on.
 */
public class MyApp extends Application {
    private static MyApp instance;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything reached while the component is built can already use
        // getAppContext.
        instance = this;
        appComponent = AppComponentImpl.builder().appModule(new AppModule(this)).build();
    }

    /**
     * Returns null until MyApp.onCreate has run.
     */
    public static Context getAppContext() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
