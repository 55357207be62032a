/*
 * Wires the dependencies of SeekforFragment from a SeekModule and an AppComponent. initialize
 * builds a chain of memoized providers, from the repository-backed CarModel through the module's
 * model, view, query list, adapter and layout manager. On inject, the fragment receives a
 * SeekPresenter and a layout manager. The presenter is constructed from the model and view, then
 * given the query list and the adapter through field injection. Every provider except the
 * presenter path is wrapped in DoubleCheck, so one component instance hands the same objects to
 * every fragment it injects.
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
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SeekforFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SeekforFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSeekForComponent implements SeekForComponent {
  private Provider<CarModel> carModelProvider;

  private Provider<List<NewCar>> provideSeekForListProvider;

  private Provider<SeekForAdapter> provideSeekAdapterProvider;

  private Provider<CarContract.SeekView> provideCarViewProvider;

  private Provider<CarContract.Model> provideCarModelProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerSeekForComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The repository manager provider and the app component provider must exist before the
    // CarModel factory captures them; reordering these assignments would pass null providers.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.appComponentProvider = InstanceFactory.create(builder.appComponent);

    // Memoized so that every request for the model within this component reuses one CarModel.
    this.carModelProvider =
        DoubleCheck.provider(CarModel_Factory.create(repositoryManagerProvider, appComponentProvider));

    this.provideCarModelProvider =
        DoubleCheck.provider(
            SeekModule_ProvideCarModelFactory.create(builder.seekModule, carModelProvider));

    this.provideCarViewProvider =
        DoubleCheck.provider(
            SeekModule_ProvideCarViewFactory.create(builder.seekModule));

    // The list is memoized, so the query list injected into the presenter is the same object the
    // adapter factory receives through this provider.
    this.provideSeekForListProvider =
        DoubleCheck.provider(
            SeekModule_ProvideSeekForListFactory.create(builder.seekModule));

    // The adapter depends on the list provider, so this assignment has to follow the list
    // provider's.
    this.provideSeekAdapterProvider =
        DoubleCheck.provider(
            SeekModule_ProvideSeekAdapterFactory.create(
                builder.seekModule, provideSeekForListProvider));

    // The layout manager is memoized too: each fragment injected by the same component receives
    // the identical instance.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            SeekModule_ProvideLayoutManagerFactory.create(builder.seekModule));
  }

  @Override
  public void inject(SeekforFragment fragment) {
    injectSeekforFragment(fragment);
  }

  private SeekforFragment injectSeekforFragment(SeekforFragment instance) {
    // The presenter is built before the layout manager is requested. Neither depends on the other,
    // so this order has no effect on the result.
    BaseFragment_MembersInjector.injectMPresenter(instance, getSeekPresenter());
    SeekforFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }
  /**
   * Constructor injection supplies the model and view, and the presenter is then passed through
   * field injection before being returned.
   */
  private SeekPresenter getSeekPresenter() {
    return injectSeekPresenter(
        SeekPresenter_Factory.newSeekPresenter(
            provideCarModelProvider.get(), provideCarViewProvider.get()));
  }
  /**
   * The query list and adapter come from memoized providers, so repeated inject calls give each
   * new presenter the same list and adapter objects.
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
     * Throws IllegalStateException naming whichever dependency was never set, checking the module
     * first.
     */
    public SeekForComponent build() {
      if (seekModule == null) {
        throw new IllegalStateException(SeekModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeekForComponent(this);
    }

    /**
     * A null argument raises NullPointerException immediately instead of being stored.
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
   * Defers the app component's repositoryManager() call until the CarModel factory first asks for
   * it, and turns a null result into a NullPointerException with a fixed message.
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
