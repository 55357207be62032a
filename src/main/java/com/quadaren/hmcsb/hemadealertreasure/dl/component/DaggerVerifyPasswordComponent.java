/*
 * Builds the graph for the password-verification screen and sets VerifyPasswordPresenter on
 * VerifyPasswordActivity. The Builder must receive a VerifyPasswordModule and an AppComponent
 * before build() succeeds. The repository manager and the AppComponent feed UserModel, the module
 * adapts it to UserContract.Model and supplies a UserContract.VerifyPassword view, and the
 * presenter is built from those two providers only. The presenter is not constructed until
 * inject() is called.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyPasswordModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyPasswordModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyPasswordModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VerifyPasswordPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VerifyPasswordPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires VerifyPasswordActivity with its presenter only.
 */
public final class DaggerVerifyPasswordComponent implements VerifyPasswordComponent {
  /**
   * Returns the builder's AppComponent unchanged on every call, so UserModel can receive it as a
   * Provider.
   */
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.VerifyPassword> provideUserViewProvider;

  /**
   * Memoized by DoubleCheck: the first get() creates the presenter and each later get() returns
   * it.
   */
  private Provider<VerifyPasswordPresenter> verifyPasswordPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerVerifyPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned bottom-up through the dependency chain because each factory captures
   * provider references at creation time. Swapping two lines could give a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(VerifyPasswordModule_ProvideUserModelFactory.create(builder.verifyPasswordModule, userModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(VerifyPasswordModule_ProvideUserViewFactory.create(builder.verifyPasswordModule));
    this.verifyPasswordPresenterProvider = DoubleCheck.provider(VerifyPasswordPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(VerifyPasswordActivity verifyPasswordActivity) {
    injectVerifyPasswordActivity(verifyPasswordActivity);
  }

  /**
   * Pulls the single presenter, building the model and view on the first call, and places it in
   * the activity's presenter member via the base activity injector.
   */
  private VerifyPasswordActivity injectVerifyPasswordActivity(VerifyPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, verifyPasswordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VerifyPasswordModule verifyPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. The module is checked first, and an IllegalStateException carrying
     * the missing class's canonical name is thrown.
     */
    public VerifyPasswordComponent build() {
      if (verifyPasswordModule == null) {
        throw new IllegalStateException(VerifyPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyPasswordComponent(this);
    }

    /**
     * Rejects null with an immediate NullPointerException rather than waiting for build().
     */
    public Builder verifyPasswordModule(VerifyPasswordModule verifyPasswordModule) {
      this.verifyPasswordModule = Preconditions.checkNotNull(verifyPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Re-queries the AppComponent for the repository manager on each get() and throws
   * NullPointerException with the message below if it is null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
