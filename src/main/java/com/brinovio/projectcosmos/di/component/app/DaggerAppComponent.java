/*
 * Dagger component for the application. The builder or create() makes a component whose inject
 * does nothing, since no field of AndroidApplication is injected.
 */
package com.brinovio.projectcosmos.di.component.app;

import com.brinovio.projectcosmos.application.AndroidApplication;
import com.brinovio.projectcosmos.di.module.app.AppModule;

import dagger.internal.Preconditions;

/**
 * Component with no bindings: inject on the application is a no-op and the builder keeps no state,
 * so every instance behaves the same.
 */
public final class DaggerAppComponent implements AppComponent {
  private DaggerAppComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(); no module instance is needed because the component keeps none.
   */
  public static AppComponent create() {
    return builder().build();
  }

  @Override
  public void inject(AndroidApplication androidApplication) {}

  public static final class Builder {
    private Builder() {}

    public AppComponent build() {
      // Each call builds a new component; the builder is passed in, but the constructor reads
      // nothing from it.
      return new DaggerAppComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // The module is null-checked and then dropped, so passing one only fails fast on null.
      Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
