/*
 * Dagger module binding the Context it was given. MyApp passes itself, so the binding is the
 * application.
 */
package com.obvirio.jdulifemerch.di.module;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }
}
