/*
 * Assembles the object graph for a ShareListActivity. The Builder requires a ShareListModule and
 * an AppComponent. initialize() links the providers so that a UserModel built from the app's
 * repository manager backs the module's model binding. One cached account list feeds both the
 * adapter and the presenter, and the presenter also receives the module's view and the app's
 * RxErrorHandler. Unlike a per-call presenter, ShareListPresenter is memoized here, so every
 * inject on one component instance hands out the same presenter, list, adapter and layout manager.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShareListModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShareListModule_ProvideAccountListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShareListModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShareListModule_ProvideShareListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShareListModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ShareListModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShareListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ShareListPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShareListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ShareListActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.ShareListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShareListComponent implements ShareListComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.ShareList> provideUserViewProvider;

  /**
   * The single list instance reaches the adapter factory, the presenter constructor and the
   * activity's mInfos field, so all three observe the same contents.
   */
  private Provider<List<Object>> provideAccountListProvider;

  private Provider<ShareListAdapter> provideShareListAdapterProvider;

  /**
   * Cached, so repeated inject calls on this component reuse one presenter rather than
   * constructing a new one.
   */
  private Provider<ShareListPresenter> shareListPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  /**
   * Not cached; each get() asks the app component again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerShareListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // Lazily memoized: UserModel is only constructed when the presenter is first requested.
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ShareListModule_ProvideUserModelFactory.create(
                builder.shareListModule, userModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            ShareListModule_ProvideUserViewFactory.create(builder.shareListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.provideAccountListProvider =
        DoubleCheck.provider(
            ShareListModule_ProvideAccountListFactory.create(builder.shareListModule));
    this.provideShareListAdapterProvider =
        DoubleCheck.provider(
            ShareListModule_ProvideShareListAdapterFactory.create(
                builder.shareListModule, provideAccountListProvider));
    // The five providers go in constructor order: model, view, error handler, account list,
    // adapter. Because the list and adapter providers are cached, the presenter gets the same
    // instances the activity is injected with below.
    this.shareListPresenterProvider =
        DoubleCheck.provider(
            ShareListPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                provideAccountListProvider,
                provideShareListAdapterProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            ShareListModule_ProvideLayoutManagerFactory.create(builder.shareListModule));
  }

  @Override
  public void inject(ShareListActivity shareListActivity) {
    injectShareListActivity(shareListActivity);
  }

  private ShareListActivity injectShareListActivity(ShareListActivity instance) {
    // The first get() here triggers construction of the whole chain: UserModel, model binding,
    // view, error handler, list and adapter. Later gets return cached objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, shareListPresenterProvider.get());
    ShareListActivity_MembersInjector.injectMInfos(instance, provideAccountListProvider.get());
    ShareListActivity_MembersInjector.injectMAdapter(
        instance, provideShareListAdapterProvider.get());
    ShareListActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ShareListModule shareListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters are mandatory; an unset one fails with IllegalStateException naming its class.
     */
    public ShareListComponent build() {
      if (shareListModule == null) {
        throw new IllegalStateException(ShareListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShareListComponent(this);
    }

    public Builder shareListModule(ShareListModule shareListModule) {
      // Rejects null at once with NullPointerException rather than deferring the error to build().
      this.shareListModule = Preconditions.checkNotNull(shareListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() to the Provider type that UserModel_Factory takes.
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

  /**
   * Bridges AppComponent.rxErrorHandler() to a Provider for the presenter. It is re-queried on
   * each get(), and a null result throws NullPointerException with the message below.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
