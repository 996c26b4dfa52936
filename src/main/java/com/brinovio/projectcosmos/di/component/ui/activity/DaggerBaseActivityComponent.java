/*
 * Has the same shape as the other activity components, but inject adds nothing to a BaseActivity:
 * injectBaseActivity returns the instance untouched. The builder carries no state, so create() and
 * builder().build() yield equivalent components.
 */
package com.brinovio.projectcosmos.di.component.ui.activity;

import com.brinovio.projectcosmos.di.module.ui.activity.BaseActivityModule;
import com.brinovio.projectcosmos.mvp.base.activity.BaseActivity;

import dagger.internal.Preconditions;

public final class DaggerBaseActivityComponent implements BaseActivityComponent {
  private DaggerBaseActivityComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static BaseActivityComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    return instance;
  }

  public static final class Builder {
    private Builder() {
    }

    public BaseActivityComponent build() {
      return new DaggerBaseActivityComponent(this);
    }

    /**
     * @deprecated This module needs no arguments. It is ok to call this method, but is not necessary.
     */
    @Deprecated
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // The module is only null-checked and then discarded, so passing one changes nothing, while
      // a null argument throws.
      Preconditions.checkNotNull(baseActivityModule);
      return this;
    }
  }
}
