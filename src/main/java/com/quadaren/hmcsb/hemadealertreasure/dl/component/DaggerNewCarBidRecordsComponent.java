/*
 * Builds the graph for the new-car bid-records fragment and injects its presenter, list, adapter
 * and layout manager. build() requires both a NewCarBidRecordsModule and an AppComponent.
 * initialize() then wraps almost every provider in DoubleCheck, so each value is made once per
 * component, including the presenter itself. As a result, the same thread list object reaches the
 * presenter, the adapter and the fragment's mInfos field, and the same adapter reaches both
 * presenter and fragment. Data the presenter adds to that list is therefore visible through the
 * fragment's adapter without copying.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarBidRecordsModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarBidRecordsModule_ProvideCarAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarBidRecordsModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarBidRecordsModule_ProvideModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarBidRecordsModule_ProvideThreadListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.NewCarBidRecordsModule_ProvideViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.RecordContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.RecordModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarBidRecordsPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.NewCarBidRecordsPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NewCarBidRecordsAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarBidRecordsFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarBidRecordsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerNewCarBidRecordsComponent implements NewCarBidRecordsComponent {
  private Provider<NewCarBidRecordsPresenter> newCarBidRecordsPresenterProvider;

  private Provider<List<Object>> provideThreadListProvider;

  private Provider<NewCarBidRecordsAdapter> provideCarAdapterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<RecordModel> recordModelProvider;

  private Provider<RecordContract.Model> provideModelProvider;

  private Provider<CarContract.BidRecords> provideViewProvider;

  /**
   * Like the repository manager provider, this one is not cached and asks the app component on
   * every get().
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerNewCarBidRecordsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The repository manager provider must exist before RecordModel_Factory receives it, and the
    // model provider before the module's model factory wraps it.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.recordModelProvider =
        DoubleCheck.provider(RecordModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            NewCarBidRecordsModule_ProvideModelFactory.create(
                builder.newCarBidRecordsModule, recordModelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            NewCarBidRecordsModule_ProvideViewFactory.create(builder.newCarBidRecordsModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The list provider is created before the adapter and presenter providers because both take it
    // as an input. Because it is cached, they end up holding one List instance.
    this.provideThreadListProvider =
        DoubleCheck.provider(
            NewCarBidRecordsModule_ProvideThreadListFactory.create(
                builder.newCarBidRecordsModule));
    this.provideCarAdapterProvider =
        DoubleCheck.provider(
            NewCarBidRecordsModule_ProvideCarAdapterFactory.create(
                builder.newCarBidRecordsModule, provideThreadListProvider));
    // The presenter is cached, unlike the presenters in the credit and color graphs. Injecting the
    // same component twice hands out the same presenter. It receives the model, the view, the
    // error handler, the shared list and the shared adapter.
    this.newCarBidRecordsPresenterProvider =
        DoubleCheck.provider(
            NewCarBidRecordsPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                provideThreadListProvider,
                provideCarAdapterProvider));
    // Only the fragment uses the layout manager, so it has no ordering link to the presenter
    // chain.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            NewCarBidRecordsModule_ProvideLayoutManagerFactory.create(
                builder.newCarBidRecordsModule));
  }

  @Override
  public void inject(NewCarBidRecordsFragment newCarBidRecordsFragment) {
    injectNewCarBidRecordsFragment(newCarBidRecordsFragment);
  }

  private NewCarBidRecordsFragment injectNewCarBidRecordsFragment(
      NewCarBidRecordsFragment instance) {
    // Fetching the presenter first triggers creation of the cached list and adapter. The next two
    // lines then return those same objects rather than new ones.
    BaseFragment_MembersInjector.injectMPresenter(instance, newCarBidRecordsPresenterProvider.get());
    NewCarBidRecordsFragment_MembersInjector.injectMInfos(instance, provideThreadListProvider.get());
    NewCarBidRecordsFragment_MembersInjector.injectMAdapter(instance, provideCarAdapterProvider.get());
    NewCarBidRecordsFragment_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewCarBidRecordsModule newCarBidRecordsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The setters throw NullPointerException on null, so these branches only fire when a setter
     * was skipped. The exception names the missing type.
     */
    public NewCarBidRecordsComponent build() {
      if (newCarBidRecordsModule == null) {
        throw new IllegalStateException(NewCarBidRecordsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewCarBidRecordsComponent(this);
    }

    public Builder newCarBidRecordsModule(NewCarBidRecordsModule newCarBidRecordsModule) {
      this.newCarBidRecordsModule = Preconditions.checkNotNull(newCarBidRecordsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Checked on every call, so a null error handler from the app component fails here with this
      // message.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
