/*
 * Assembles the object graph for IllegalHandleOrderActivity from an IllegalHandlerOrderModule and
 * an AppComponent. Unlike the other values, the presenter is not cached.
 * getIllegalHandlerOrderPresenter builds one from the cached model and view, then member-injects
 * the cached order list and adapter into it. The activity then receives that presenter plus the
 * same adapter and list and a cached layout manager, so the presenter and the activity work on one
 * list object. Only the repository manager comes from the AppComponent, read lazily through
 * RepositoryManagerProvider.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalHandlerOrderModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalHandlerOrderModule_ProvideHistoryCarsListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalHandlerOrderModule_ProvideIllegalHanderOrderModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalHandlerOrderModule_ProvideIllegalHandlerOrderAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalHandlerOrderModule_ProvideIllegalHandlerOrderViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IllegalHandlerOrderModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.IllegalHandlerOrderContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.IllegalHandlerOrderModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.IllegalOrderInfo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.IllegalHandlerOrderPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.IllegalHandlerOrderPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.IllegalHandlerOrderPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.IllegalHandleOrderActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.IllegalHandleOrderActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.IllegalHandlerOrderAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerIllegalHanderOrderComponent implements IllegalHanderOrderComponent {
  private Provider<IllegalHandlerOrderAdapter> provideIllegalHandlerOrderAdapterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Stored as the bare factory, not wrapped in DoubleCheck. Caching happens one step later in
   * provideIllegalHanderOrderModelProvider, so this factory is asked for a model only once per
   * component.
   */
  private IllegalHandlerOrderModel_Factory illegalHandlerOrderModelProvider;

  private Provider<IllegalHandlerOrderContract.Model> provideIllegalHanderOrderModelProvider;

  private Provider<IllegalHandlerOrderContract.View> provideIllegalHandlerOrderViewProvider;

  private Provider<List<IllegalOrderInfo>> provideHistoryCarsListProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerIllegalHanderOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call. Each inject on this component therefore gives the
   * activity a different presenter, yet all of them share the one cached model, view, list and
   * adapter.
   */
  private IllegalHandlerOrderPresenter getIllegalHandlerOrderPresenter() {
    return injectIllegalHandlerOrderPresenter(
        IllegalHandlerOrderPresenter_Factory.newIllegalHandlerOrderPresenter(
            provideIllegalHanderOrderModelProvider.get(), provideIllegalHandlerOrderViewProvider.get()));
  }

  /**
   * Wires providers so each exists before a later factory takes it: the repository manager before
   * the model factory, and the history list before the adapter. No model, list or adapter is built
   * until the first get().
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // Takes only the repository manager; this graph keeps no AppComponent provider.
    this.illegalHandlerOrderModelProvider =
        IllegalHandlerOrderModel_Factory.create(repositoryManagerProvider);

    this.provideIllegalHanderOrderModelProvider =
        DoubleCheck.provider(
            IllegalHandlerOrderModule_ProvideIllegalHanderOrderModelFactory.create(
                builder.illegalHandlerOrderModule, illegalHandlerOrderModelProvider));

    this.provideIllegalHandlerOrderViewProvider =
        DoubleCheck.provider(
            IllegalHandlerOrderModule_ProvideIllegalHandlerOrderViewFactory.create(
                builder.illegalHandlerOrderModule));

    this.provideHistoryCarsListProvider =
        DoubleCheck.provider(
            IllegalHandlerOrderModule_ProvideHistoryCarsListFactory.create(
                builder.illegalHandlerOrderModule));

    // Bound to provideHistoryCarsListProvider, so the adapter displays the same cached list that
    // both the presenter and the activity hold.
    this.provideIllegalHandlerOrderAdapterProvider =
        DoubleCheck.provider(
            IllegalHandlerOrderModule_ProvideIllegalHandlerOrderAdapterFactory.create(
                builder.illegalHandlerOrderModule, provideHistoryCarsListProvider));

    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            IllegalHandlerOrderModule_ProvideLayoutManagerFactory.create(
                builder.illegalHandlerOrderModule));
  }

  @Override
  public void inject(IllegalHandleOrderActivity activity) {
    injectIllegalHandleOrderActivity(activity);
  }

  /**
   * Fills mList and mAdapter after construction. Both providers are cached, so these are the same
   * objects the activity receives in injectIllegalHandleOrderActivity.
   */
  private IllegalHandlerOrderPresenter injectIllegalHandlerOrderPresenter(
      IllegalHandlerOrderPresenter instance) {
    IllegalHandlerOrderPresenter_MembersInjector.injectMList(
        instance, provideHistoryCarsListProvider.get());
    IllegalHandlerOrderPresenter_MembersInjector.injectMAdapter(
        instance, provideIllegalHandlerOrderAdapterProvider.get());
    return instance;
  }

  private IllegalHandleOrderActivity injectIllegalHandleOrderActivity(
      IllegalHandleOrderActivity instance) {
    // Building the presenter first means the list and adapter are created during presenter
    // injection. The activity's later gets return those instances.
    BaseActivity_MembersInjector.injectMPresenter(instance, getIllegalHandlerOrderPresenter());
    IllegalHandleOrderActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    IllegalHandleOrderActivity_MembersInjector.injectMAdapter(
        instance, provideIllegalHandlerOrderAdapterProvider.get());
    IllegalHandleOrderActivity_MembersInjector.injectMList(
        instance, provideHistoryCarsListProvider.get());
    return instance;
  }

  public static final class Builder {
    private IllegalHandlerOrderModule illegalHandlerOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, with appComponent set but illegalHandlerOrderModule missing, build throws
     * IllegalStateException with the module's canonical name followed by " must be set".
     */
    public IllegalHanderOrderComponent build() {
      if (illegalHandlerOrderModule == null) {
        throw new IllegalStateException(
            IllegalHandlerOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIllegalHanderOrderComponent(this);
    }

    public Builder illegalHandlerOrderModule(
        IllegalHandlerOrderModule illegalHandlerOrderModule) {
      this.illegalHandlerOrderModule = Preconditions.checkNotNull(illegalHandlerOrderModule);
      return this;
    }

    /**
     * Throws NullPointerException at once on null, so build's check only catches a setter that was
     * never called.
     */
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
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
