/*
 * Builds the graph that gives a PasswordActivity its PasswordPresenter. Unlike the record and
 * order graphs, UserModel receives both the repository manager and the AppComponent itself,
 * wrapped as a provider. The module supplies the model binding and the view, and the presenter
 * takes both. Everything except the repository bridge is cached by DoubleCheck and first built
 * when inject asks for the presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PasswordModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PasswordModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PasswordModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PasswordPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PasswordPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PasswordActivity with its presenter only.
 */
public final class DaggerPasswordComponent implements PasswordComponent {
  /**
   * Wraps the exact AppComponent passed to the Builder, so that it can go where a Provider is
   * expected. Every get() returns that same object.
   */
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.Password> provideUserViewProvider;

  private Provider<PasswordPresenter> passwordPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Must be assigned before the next line, which captures it for UserModel.
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // One UserModel per component, built from the repository bridge and the wrapped AppComponent.
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(PasswordModule_ProvideUserModelFactory.create(builder.passwordModule, userModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(PasswordModule_ProvideUserViewFactory.create(builder.passwordModule));
    this.passwordPresenterProvider = DoubleCheck.provider(PasswordPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(PasswordActivity passwordActivity) {
    injectPasswordActivity(passwordActivity);
  }

  /**
   * Sets only the presenter field of the activity base class. Calling inject twice on one
   * component gives both activities the same presenter.
   */
  private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, passwordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PasswordModule passwordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated first, then the AppComponent, which also backs appComponentProvider
     * and the repository bridge.
     */
    public PasswordComponent build() {
      if (passwordModule == null) {
        throw new IllegalStateException(PasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPasswordComponent(this);
    }

    public Builder passwordModule(PasswordModule passwordModule) {
      this.passwordModule = Preconditions.checkNotNull(passwordModule);
      return this;
    }

    /**
     * Rejects null immediately with NullPointerException instead of deferring the error to
     * build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks the parent again and never caches; a null result fails with the message below.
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
