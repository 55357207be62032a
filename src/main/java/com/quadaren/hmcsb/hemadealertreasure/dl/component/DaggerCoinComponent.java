/*
 * Builds the coin screens' object graph from a CoinModule and an AppComponent, and injects it into
 * MyCoinActivity, CoinDetailActivity or CoinFragment. The Builder checks both inputs, and
 * initialize wires the providers once. Each inject builds a fresh CoinPresenter, while the coin
 * list, adapter, position and layout manager come from DoubleCheck-memoized providers shared
 * across every target of one component. The activities receive only the presenter; the fragment
 * also receives the shared view objects.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CoinModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CoinModule_ProvideAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CoinModule_ProvideCoinListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CoinModule_ProvideCoinModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CoinModule_ProvideCoinViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CoinModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.CoinModule_ProviderPostionFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CoinContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CoinModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CoinModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CoinPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CoinPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.CoinPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.CoinDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MyCoinActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CoinAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CoinFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.CoinFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerCoinComponent implements CoinComponent {
  private Provider<List<Object>> provideCoinListProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<CoinAdapter> provideAdapterProvider;

  /**
   * Memoized CoinModel built from the repository manager and from the AppComponent itself via
   * InstanceFactory.
   */
  private Provider<CoinModel> coinModelProvider;

  private Provider<CoinContract.Model> provideCoinModelProvider;

  private Provider<CoinContract.View> provideCoinViewProvider;

  private Provider<AppComponent> appComponentProvider;

  /**
   * Memoized Integer from CoinModule_ProviderPostionFactory; every presenter and fragment of one
   * component gets the same value.
   */
  private Provider<Integer> providerPostionProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerCoinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter from the shared model and view on each call, then sets its list,
   * adapter and position. Two injections therefore give two presenters over the same list and
   * adapter.
   */
  private CoinPresenter getCoinPresenter() {
    return injectCoinPresenter(CoinPresenter_Factory.newCoinPresenter(provideCoinModelProvider.get(), provideCoinViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The repository manager and AppComponent providers come first because the CoinModel factory
    // needs both, and the list provider likewise precedes the adapter factory that takes it.
    // Reordering would pass a still-null field.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.coinModelProvider = DoubleCheck.provider(CoinModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideCoinModelProvider = DoubleCheck.provider(CoinModule_ProvideCoinModelFactory.create(builder.coinModule, coinModelProvider));
    this.provideCoinViewProvider = DoubleCheck.provider(CoinModule_ProvideCoinViewFactory.create(builder.coinModule));
    this.provideCoinListProvider = DoubleCheck.provider(CoinModule_ProvideCoinListFactory.create(builder.coinModule));
    // The adapter factory takes the memoized coin list, the same instance injected as mList into
    // presenters and the fragment.
    this.provideAdapterProvider = DoubleCheck.provider(CoinModule_ProvideAdapterFactory.create(builder.coinModule, provideCoinListProvider));
    this.providerPostionProvider = DoubleCheck.provider(CoinModule_ProviderPostionFactory.create(builder.coinModule));
    this.provideLayoutManagerProvider = DoubleCheck.provider(CoinModule_ProvideLayoutManagerFactory.create(builder.coinModule));
  }

  @Override
  public void inject(MyCoinActivity activity) {
    injectMyCoinActivity(activity);
  }

  @Override
  public void inject(CoinDetailActivity activity) {
    injectCoinDetailActivity(activity);
  }

  @Override
  public void inject(CoinFragment fragment) {
    injectCoinFragment(fragment);
  }

  /**
   * Field injection after construction: the values come from memoized providers, so repeated calls
   * hand out the same list, adapter and position.
   */
  private CoinPresenter injectCoinPresenter(CoinPresenter instance) {
    CoinPresenter_MembersInjector.injectMList(instance, provideCoinListProvider.get());
    CoinPresenter_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    CoinPresenter_MembersInjector.injectPosition(instance, providerPostionProvider.get());
    return instance;
  }

  private MyCoinActivity injectMyCoinActivity(MyCoinActivity instance) {
    // Activities get only a presenter; unlike CoinFragment, they receive no adapter, list or
    // layout manager from this component.
    BaseActivity_MembersInjector.injectMPresenter(instance, getCoinPresenter());
    return instance;
  }

  private CoinDetailActivity injectCoinDetailActivity(CoinDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCoinPresenter());
    return instance;
  }

  private CoinFragment injectCoinFragment(CoinFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCoinPresenter());
    // This CoinAdapter is the same instance that the presenter built in the line above received as
    // its adapter.
    CoinFragment_MembersInjector.injectCoinAdapter(instance, provideAdapterProvider.get());
    CoinFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    CoinFragment_MembersInjector.injectMList(instance, provideCoinListProvider.get());
    CoinFragment_MembersInjector.injectPosition(instance, providerPostionProvider.get());
    return instance;
  }

  /**
   * Uncached Provider over AppComponent.repositoryManager that throws NullPointerException on a
   * null result; only the memoized CoinModel factory uses it.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CoinModule coinModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or AppComponent stops the build with IllegalStateException naming the
     * absent class, with the module checked first.
     */
    public CoinComponent build() {
      if (coinModule == null) {
        throw new IllegalStateException(CoinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoinComponent(this);
    }

    public Builder coinModule(CoinModule coinModule) {
      // Null is refused here with NullPointerException, so build only has to catch a setter never
      // called.
      this.coinModule = Preconditions.checkNotNull(coinModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
