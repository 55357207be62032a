/*
 * Builds the main screen's object graph and injects both a presenter and a list of page fragments.
 * The Builder needs a MainModule and an AppComponent. A UserModel made from the app component's
 * repository manager and the component itself is adapted by the module into the contract model.
 * With the module's view, that model yields MainPresenter. The fragment list comes from the module
 * alone and is independent of that chain.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.base.BaseFragment;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MainModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MainModule_ProvideFragmentListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MainModule_ProvideMainModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MainModule_ProvideMainViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.MainContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MainPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MainPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Wires MainActivity with its presenter and the scoped list that holds its page fragments.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  /**
   * Memoized, so every activity injected through this component shares one presenter.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Memoized: each inject through this component receives the very same List, so a change made
   * through one holder is seen by every other.
   */
  private Provider<List<BaseFragment>> provideFragmentListProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fields are set in dependency order because each factory keeps the provider it is given; a
    // provider read before its assignment would be null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideMainModelProvider = DoubleCheck.provider(MainModule_ProvideMainModelFactory.create(builder.mainModule, userModelProvider));
    this.provideMainViewProvider = DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(provideMainModelProvider, provideMainViewProvider));
    // Depends only on the module, so its position among these lines does not affect the graph.
    this.provideFragmentListProvider = DoubleCheck.provider(MainModule_ProvideFragmentListFactory.create(builder.mainModule));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Each get() builds its object only on its first call, so the first inject does all the
    // creating and later injects reuse those objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    MainActivity_MembersInjector.injectMFragmentList(instance, provideFragmentListProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks MainModule before AppComponent; if both are missing, only MainModule is reported in
     * the IllegalStateException.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Null fails at once with NullPointerException; a later call replaces the earlier module.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not cached here: every get() calls repositoryManager() again, and a null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
