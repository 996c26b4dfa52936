/*
 * Builds a component that keeps no state: the constructor ignores its Builder and
 * inject(ParseAndroidApplication) sets nothing, so create() and builder().build() give components
 * that behave alike.
 */
package com.brinovio.projectcosmos.di.component.app;

import com.brinovio.projectcosmos.application.ParseAndroidApplication;
import com.brinovio.projectcosmos.di.module.app.ParseAppModule;

import dagger.internal.Preconditions;

public final class DaggerParseAppComponent implements ParseAppComponent {
  private DaggerParseAppComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  public static ParseAppComponent create() {
    return builder().build();
  }

  @Override
  public void inject(ParseAndroidApplication parseAndroidApplication) {}

  public static final class Builder {
    private Builder() {}

    public ParseAppComponent build() {
      return new DaggerParseAppComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder parseAppModule(ParseAppModule parseAppModule) {
      // Only checks the argument for null, then drops it, so no module ever reaches the component.
      Preconditions.checkNotNull(parseAppModule);
      return this;
    }
  }
}
