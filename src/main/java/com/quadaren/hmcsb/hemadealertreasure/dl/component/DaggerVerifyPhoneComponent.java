/*
 * Builds the graph for the phone-verification screen and sets VerifyPhonePresenter on
 * VerifyPhoneActivity. build() first checks that a VerifyPhoneModule and an AppComponent were set.
 * initialize() then routes the repository manager and the AppComponent into UserModel and passes
 * that through the module to get a UserContract.Model, next to the module's
 * UserContract.VerifyPhone view. The presenter depends on those two alone, and all of it is
 * created lazily on the first inject().
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyPhoneModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyPhoneModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyPhoneModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VerifyPhonePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VerifyPhonePresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyPhoneActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires VerifyPhoneActivity with its presenter only.
 */
public final class DaggerVerifyPhoneComponent implements VerifyPhoneComponent {
  /**
   * Holds the builder's AppComponent so UserModel can take it through a Provider; get() never
   * returns anything else.
   */
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.VerifyPhone> provideUserViewProvider;

  /**
   * DoubleCheck memoizes the presenter, so repeated inject() calls on one component share one
   * instance.
   */
  private Provider<VerifyPhonePresenter> verifyPhonePresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerVerifyPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line uses only providers assigned above it, since the factories retain the references
   * they receive. The module is passed directly to the two module factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(VerifyPhoneModule_ProvideUserModelFactory.create(builder.verifyPhoneModule, userModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(VerifyPhoneModule_ProvideUserViewFactory.create(builder.verifyPhoneModule));
    this.verifyPhonePresenterProvider = DoubleCheck.provider(VerifyPhonePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(VerifyPhoneActivity verifyPhoneActivity) {
    injectVerifyPhoneActivity(verifyPhoneActivity);
  }

  /**
   * The first call builds the user model, the module bindings and the presenter. The presenter is
   * then written into the activity's presenter member.
   */
  private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, verifyPhonePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VerifyPhoneModule verifyPhoneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing input, the module before the
     * AppComponent.
     */
    public VerifyPhoneComponent build() {
      if (verifyPhoneModule == null) {
        throw new IllegalStateException(VerifyPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyPhoneComponent(this);
    }

    /**
     * Throws NullPointerException immediately on null, and a later call replaces the stored
     * module.
     */
    public Builder verifyPhoneModule(VerifyPhoneModule verifyPhoneModule) {
      this.verifyPhoneModule = Preconditions.checkNotNull(verifyPhoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent for the repository manager each time get() runs and converts a null into
   * a NullPointerException with the message given.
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
