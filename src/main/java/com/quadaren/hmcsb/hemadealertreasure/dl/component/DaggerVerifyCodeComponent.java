/*
 * Builds the graph for the verification-code screen and sets VerifyCodePresenter on
 * VerifyCodeActivity. After build() confirms that a VerifyCodeModule and an AppComponent were
 * supplied, initialize() chains the repository manager and the AppComponent into UserModel. The
 * module then exposes the model and a UserContract.VerifyCode view, and the presenter takes only
 * those two. Every object past the providers is created lazily on the first inject().
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyCodeModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyCodeModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.VerifyCodeModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VerifyCodePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.VerifyCodePresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.VerifyCodeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires VerifyCodeActivity with its presenter only.
 */
public final class DaggerVerifyCodeComponent implements VerifyCodeComponent {
  /**
   * Always yields the very AppComponent the builder received; UserModel takes it alongside the
   * repository manager.
   */
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.VerifyCode> provideUserViewProvider;

  /**
   * DoubleCheck makes this presenter a single instance per component, shared by every activity
   * injected through it.
   */
  private Provider<VerifyCodePresenter> verifyCodePresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerVerifyCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows dependencies: repository manager and AppComponent first, then the model,
   * then the module bindings, then the presenter. Each factory holds the provider references it is
   * given, so a later assignment would leave it with null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(VerifyCodeModule_ProvideUserModelFactory.create(builder.verifyCodeModule, userModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(VerifyCodeModule_ProvideUserViewFactory.create(builder.verifyCodeModule));
    this.verifyCodePresenterProvider = DoubleCheck.provider(VerifyCodePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(VerifyCodeActivity verifyCodeActivity) {
    injectVerifyCodeActivity(verifyCodeActivity);
  }

  /**
   * The first get() builds the whole chain, and the presenter is stored through the base activity
   * injector. The instance returned here goes unused by inject().
   */
  private VerifyCodeActivity injectVerifyCodeActivity(VerifyCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, verifyCodePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VerifyCodeModule verifyCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first unset input, checking the module before the
     * AppComponent.
     */
    public VerifyCodeComponent build() {
      if (verifyCodeModule == null) {
        throw new IllegalStateException(VerifyCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyCodeComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately; repeated calls overwrite the
     * previous module.
     */
    public Builder verifyCodeModule(VerifyCodeModule verifyCodeModule) {
      this.verifyCodeModule = Preconditions.checkNotNull(verifyCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Nothing is cached between calls: every get() asks the AppComponent for its repository manager,
   * and a null result becomes a NullPointerException.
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
