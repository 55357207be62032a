/*
 * Assembles the objects a ViolationOrderDetailActivity needs and hands them over through inject.
 * The Builder collects a ViolationOrderDetailModule and an AppComponent. initialize turns them
 * into a chain of providers, and inject pulls a presenter, layout manager, adapter and list from
 * that chain. Every module binding is wrapped in DoubleCheck, so one component instance yields a
 * single model, view, list, adapter and layout manager. As a result, the activity and its
 * presenter hold the same adapter and the same list object.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ViolationOrderDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ViolationOrderDetailModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ViolationOrderDetailModule_ProvideOrderListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ViolationOrderDetailModule_ProvideViolaitonOrderDetailAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ViolationOrderDetailModule_ProvideViolationOrderDetailModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ViolationOrderDetailModule_ProvideViolationOrderDetailViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.ViolationOrderDetailContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.ViolationOrderDetailModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ViolaitonOrderDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ViolaitonOrderDetailPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ViolaitonOrderDetailPresenter_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ViolationOrderDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ViolationOrderDetailActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ViolationOrderDetailAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerViolationOrderDetailComponent implements ViolationOrderDetailComponent {
  /**
   * Caches the model that the module builds from the model factory; it is read only when a
   * presenter is constructed.
   */
  private Provider<ViolationOrderDetailContract.Model> provideViolationOrderDetailModelProvider;

  private Provider<ViolationOrderDetailContract.View> provideViolationOrderDetailViewProvider;

  /**
   * One list per component: the same object is injected into both the presenter and the activity,
   * and it is handed to the adapter's module factory.
   */
  private Provider<List<Object>> provideOrderListProvider;

  private Provider<ViolationOrderDetailAdapter> provideViolaitonOrderDetailAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Asks the AppComponent for the repository manager on request; only the model factory consumes
   * it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Unscoped, so each get here makes a new model, but it is reached only through the cached model
   * provider above.
   */
  private ViolationOrderDetailModel_Factory violationOrderDetailModelProvider;

  /**
   * Only Builder.build calls this, after rejecting a missing module or AppComponent, so initialize
   * can read both builder fields without checks.
   */
  private DaggerViolationOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter on every call from the cached model and view, then sets its adapter
   * and list fields; each inject call triggers this once.
   */
  private ViolaitonOrderDetailPresenter getViolaitonOrderDetailPresenter() {
    return injectViolaitonOrderDetailPresenter(
        ViolaitonOrderDetailPresenter_Factory.newViolaitonOrderDetailPresenter(
            provideViolationOrderDetailModelProvider.get(),
            provideViolationOrderDetailViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created first because the model factory below takes it as input; for the same reason, the
    // list provider must exist before the adapter factory that reads it.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.violationOrderDetailModelProvider =
        ViolationOrderDetailModel_Factory.create(repositoryManagerProvider);
    // DoubleCheck.provider returns the wrapped factory's first result on every later get, which
    // makes each binding a single instance per component.
    this.provideViolationOrderDetailModelProvider = DoubleCheck.provider(
        ViolationOrderDetailModule_ProvideViolationOrderDetailModelFactory.create(builder.violationOrderDetailModule, violationOrderDetailModelProvider));
    this.provideViolationOrderDetailViewProvider = DoubleCheck.provider(
        ViolationOrderDetailModule_ProvideViolationOrderDetailViewFactory.create(builder.violationOrderDetailModule));
    this.provideOrderListProvider = DoubleCheck.provider(
        ViolationOrderDetailModule_ProvideOrderListFactory.create(builder.violationOrderDetailModule));
    this.provideViolaitonOrderDetailAdapterProvider = DoubleCheck.provider(
        ViolationOrderDetailModule_ProvideViolaitonOrderDetailAdapterFactory.create(builder.violationOrderDetailModule, provideOrderListProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(
        ViolationOrderDetailModule_ProvideLayoutManagerFactory.create(builder.violationOrderDetailModule));
  }

  @Override
  public void inject(ViolationOrderDetailActivity activity) {
    injectViolationOrderDetailActivity(activity);
  }

  private ViolaitonOrderDetailPresenter injectViolaitonOrderDetailPresenter(
      ViolaitonOrderDetailPresenter instance) {
    // Field injection runs after construction, so the presenter's constructor cannot yet see the
    // adapter or the list.
    ViolaitonOrderDetailPresenter_MembersInjector.injectMAdapter(instance, provideViolaitonOrderDetailAdapterProvider.get());
    ViolaitonOrderDetailPresenter_MembersInjector.injectMList(instance, provideOrderListProvider.get());
    return instance;
  }

  private ViolationOrderDetailActivity injectViolationOrderDetailActivity(
      ViolationOrderDetailActivity instance) {
    // The presenter is built before the other fields are set; it receives the same cached adapter
    // and list that the following calls give to the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, getViolaitonOrderDetailPresenter());
    ViolationOrderDetailActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    ViolationOrderDetailActivity_MembersInjector.injectMAdapter(instance, provideViolaitonOrderDetailAdapterProvider.get());
    ViolationOrderDetailActivity_MembersInjector.injectMList(instance, provideOrderListProvider.get());
    return instance;
  }

  /**
   * Defers the call to appComponent.repositoryManager until get and repeats it on every get
   * without caching; a null result throws NullPointerException with the message shown.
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
    private ViolationOrderDetailModule violationOrderDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type; the module is checked before the
     * AppComponent, so when both are unset only the module is reported.
     */
    public ViolationOrderDetailComponent build() {
      if (violationOrderDetailModule == null) {
        throw new IllegalStateException(ViolationOrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViolationOrderDetailComponent(this);
    }

    public Builder violationOrderDetailModule(
        ViolationOrderDetailModule violationOrderDetailModule) {
      // A null argument throws NullPointerException here rather than at build, and a second call
      // replaces the earlier module.
      this.violationOrderDetailModule = Preconditions.checkNotNull(violationOrderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
