/*
 * Wires the real-name screen: a builder collects a RealnameModule and an AppComponent, initialize
 * turns them into a chain of providers, and inject hands the finished presenter to a
 * RealnameActivity. The chain runs from the app component's repository manager and the app
 * component itself into UserModel, then through the module's model and view bindings, into
 * RealnamePresenter. Every provider except the repository one is wrapped in DoubleCheck, so each
 * object is built once per component and shared by later injections.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RealnameModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RealnameModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.RealnameModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RealnamePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.RealnamePresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.RealnameActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRealnameComponent implements RealnameComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.Realname> provideUserViewProvider;

  private Provider<RealnamePresenter> realnamePresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerRealnameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because each factory receives provider fields that must already
   * be assigned; moving a line above the one that fills its input would pass a still-null field.
   * Nothing is built here, since objects are only made on the first get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            RealnameModule_ProvideUserModelFactory.create(
                builder.realnameModule, userModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(RealnameModule_ProvideUserViewFactory.create(builder.realnameModule));
    this.realnamePresenterProvider =
        DoubleCheck.provider(
            RealnamePresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(RealnameActivity activity) {
    injectRealnameActivity(activity);
  }

  /**
   * Because realnamePresenterProvider is memoized, injecting two activities through the same
   * component gives both the same presenter instance.
   */
  private RealnameActivity injectRealnameActivity(RealnameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, realnamePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RealnameModule realnameModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required and the setters may be called in any order, but a missing one fails
     * here with IllegalStateException naming the absent type, before any provider is created.
     */
    public RealnameComponent build() {
      if (realnameModule == null) {
        throw new IllegalStateException(RealnameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRealnameComponent(this);
    }

    /**
     * A null module is rejected at this call with NullPointerException rather than being deferred
     * to build.
     */
    public Builder realnameModule(RealnameModule realnameModule) {
      this.realnameModule = Preconditions.checkNotNull(realnameModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls repositoryManager() on every get without caching, and a null result raises
   * NullPointerException with the message below. Since userModelProvider is memoized, this
   * normally runs once per component.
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
