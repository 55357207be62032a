/*
 * Wires the dependencies of SeekHistoryFragment using the same SeekModule graph as the search-for
 * fragment. The Builder requires a SeekModule and an AppComponent. initialize chains memoized
 * providers from the repository-backed CarModel through the module's model, view, list, adapter
 * and layout manager. On inject, the fragment gets a new SeekPresenter, a layout manager and an
 * adapter. The presenter is also given the query list and the adapter. Because the adapter
 * provider is memoized, the fragment and its presenter hold the same SeekForAdapter object, so
 * changes the presenter makes to that adapter are made to the fragment's adapter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekModule_ProvideCarModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekModule_ProvideSeekAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SeekModule_ProvideSeekForListFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SeekPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SeekPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SeekPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeekForAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SeekHistoryFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SeekHistoryFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSeekHistoryComponent implements SeekHistoryComponent {
  private Provider<CarModel> carModelProvider;

  private Provider<List<NewCar>> provideSeekForListProvider;

  private Provider<SeekForAdapter> provideSeekAdapterProvider;

  private Provider<CarContract.SeekView> provideCarViewProvider;

  private Provider<CarContract.Model> provideCarModelProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerSeekHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These two providers are created first because the CarModel factory below keeps references to
    // them; assigning them later would leave it with nulls.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.appComponentProvider = InstanceFactory.create(builder.appComponent);

    // DoubleCheck builds the CarModel on first get() and returns that instance afterwards for this
    // component.
    this.carModelProvider =
        DoubleCheck.provider(CarModel_Factory.create(repositoryManagerProvider, appComponentProvider));

    this.provideCarModelProvider =
        DoubleCheck.provider(
            SeekModule_ProvideCarModelFactory.create(builder.seekModule, carModelProvider));

    this.provideCarViewProvider =
        DoubleCheck.provider(
            SeekModule_ProvideCarViewFactory.create(builder.seekModule));

    // One memoized list per component, shared by the presenter's query field and the adapter
    // factory.
    this.provideSeekForListProvider =
        DoubleCheck.provider(
            SeekModule_ProvideSeekForListFactory.create(builder.seekModule));

    // Must come after the list provider, which it takes as input. The result is memoized, so every
    // get() returns one adapter.
    this.provideSeekAdapterProvider =
        DoubleCheck.provider(
            SeekModule_ProvideSeekAdapterFactory.create(
                builder.seekModule, provideSeekForListProvider));

    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            SeekModule_ProvideLayoutManagerFactory.create(builder.seekModule));
  }

  @Override
  public void inject(SeekHistoryFragment fragment) {
    injectSeekHistoryFragment(fragment);
  }

  private SeekHistoryFragment injectSeekHistoryFragment(SeekHistoryFragment instance) {
    // getSeekPresenter already asks for the adapter, so the adapter passed to the fragment a few
    // steps later is the instance the presenter holds.
    BaseFragment_MembersInjector.injectMPresenter(instance, getSeekPresenter());
    // The layout manager is memoized, so every fragment injected through this component gets the
    // same instance.
    SeekHistoryFragment_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    // The adapter injected here is the same object injected into the presenter, because both calls
    // read the one memoized provider.
    SeekHistoryFragment_MembersInjector.injectMAdapter(instance, provideSeekAdapterProvider.get());
    return instance;
  }
  /**
   * A fresh presenter is constructed on every injection from the shared model and view, then
   * completed by field injection.
   */
  private SeekPresenter getSeekPresenter() {
    return injectSeekPresenter(
        SeekPresenter_Factory.newSeekPresenter(
            provideCarModelProvider.get(), provideCarViewProvider.get()));
  }
  /**
   * The query list is set before the adapter. Both values are memoized, so each presenter from
   * this component sees the same list and adapter objects.
   */
  private SeekPresenter injectSeekPresenter(SeekPresenter instance) {
    SeekPresenter_MembersInjector.injectMQuerys(instance, provideSeekForListProvider.get());

    SeekPresenter_MembersInjector.injectMAdapter(instance, provideSeekAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SeekModule seekModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so when both are missing the exception names
     * SeekModule.
     */
    public SeekHistoryComponent build() {
      if (seekModule == null) {
        throw new IllegalStateException(SeekModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeekHistoryComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for a null module, so build only has to detect a
     * setter that was never called.
     */
    public Builder seekModule(SeekModule seekModule) {
      this.seekModule = Preconditions.checkNotNull(seekModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches the repository manager from the app component on each get(). Since the CarModel is
   * memoized, this happens only once per component in practice, and a null result raises
   * NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
