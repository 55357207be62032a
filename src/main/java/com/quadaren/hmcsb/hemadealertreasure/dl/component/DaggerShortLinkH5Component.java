/*
 * Supplies a ShortLinkH5Activity with its presenter. The Builder requires a ShortLinkH5Module and
 * an AppComponent. initialize() turns the app's repository manager and app component into a
 * UserModel, passes it through the module's model binding, and pairs it with the module's view
 * binding in ShortLinkH5Presenter. Every provider except the repository-manager bridge is wrapped
 * in DoubleCheck, so one component instance hands the same presenter to each activity it injects.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShortLinkH5Module;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShortLinkH5Module_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShortLinkH5Module_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShortLinkH5Presenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShortLinkH5Presenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShortLinkH5Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShortLinkH5Component implements ShortLinkH5Component {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.ShortLinkH5> provideUserViewProvider;

  private Provider<ShortLinkH5Presenter> shortLinkH5PresenterProvider;

  /**
   * Uncached bridge; it asks the app component on every get().
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerShortLinkH5Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // Created lazily: the UserModel is only built when the presenter first asks for the model
    // binding.
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ShortLinkH5Module_ProvideUserModelFactory.create(
                builder.shortLinkH5Module, userModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            ShortLinkH5Module_ProvideUserViewFactory.create(builder.shortLinkH5Module));
    // The presenter receives providers, so model and view construction is deferred until its first
    // get().
    this.shortLinkH5PresenterProvider =
        DoubleCheck.provider(
            ShortLinkH5Presenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(ShortLinkH5Activity shortLinkH5Activity) {
    injectShortLinkH5Activity(shortLinkH5Activity);
  }

  private ShortLinkH5Activity injectShortLinkH5Activity(ShortLinkH5Activity instance) {
    // Only the presenter field is set, and the first call here instantiates the model, view and
    // presenter chain.
    BaseActivity_MembersInjector.injectMPresenter(instance, shortLinkH5PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ShortLinkH5Module shortLinkH5Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing either dependency raises IllegalStateException with that type's canonical name.
     */
    public ShortLinkH5Component build() {
      if (shortLinkH5Module == null) {
        throw new IllegalStateException(ShortLinkH5Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShortLinkH5Component(this);
    }

    public Builder shortLinkH5Module(ShortLinkH5Module shortLinkH5Module) {
      // Null is rejected immediately with NullPointerException, so build() only checks for setters
      // that were never called.
      this.shortLinkH5Module = Preconditions.checkNotNull(shortLinkH5Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as the Provider that UserModel_Factory consumes.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Re-queried on each get(); a null result throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
