/*
 * Application-wide component whose only exposed binding is the Context read by the activity and
 * fragment components.
 */
package com.obvirio.jdulifemerch.di.component;

import android.content.Context;

import com.obvirio.jdulifemerch.di.module.AppModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Context getContext();//提供app的context,必须要显示声明
}
