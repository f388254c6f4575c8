/*
 * Implements AppComponent by wrapping AppModule's context binding in a memoized provider. Every
 * getContext call on one instance therefore returns the Context produced by the first call. The
 * builder must be given a non-null AppModule before build.
 */
package com.obvirio.jdulifemerch.di.component;

import android.content.Context;

import com.obvirio.jdulifemerch.di.module.AppModule;
import com.obvirio.jdulifemerch.di.module.AppModule_ProvideContextFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class AppComponentImpl implements AppComponent {
  private Provider<Context> contextProvider;

  private AppComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck stores the first result of the module's provider method; dependent components
    // reach it only through getContext.
    this.contextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
