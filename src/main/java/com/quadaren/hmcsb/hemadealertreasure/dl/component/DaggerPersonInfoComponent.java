/*
 * Wires PersonInfoActivity's dependencies from a PersonInfoModule and an AppComponent and injects
 * four fields: presenter, layout manager, info list and adapter. The AppComponent gives UserModel
 * its repository manager and itself, and gives PersonInfoPresenter an RxErrorHandler. The module
 * supplies the layout manager, the list, the model and view contracts, and the adapter. Module-
 * and model-backed providers are memoized with DoubleCheck, so one component instance hands the
 * same objects to every inject call. The adapter factory gets the same memoized list provider that
 * fills the activity's list field, so both see one list object.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PersonInfoModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PersonInfoModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PersonInfoModule_ProvidePersonInfoAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PersonInfoModule_ProvidePersonInfoListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PersonInfoModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PersonInfoModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PersonInfoActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PersonInfoActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PersonInfoAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.personInfo.PersonInfoPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.personInfo.PersonInfoPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonInfoComponent implements PersonInfoComponent {
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<List<Object>> providePersonInfoListProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.PersonInfo> provideUserViewProvider;

  private Provider<PersonInfoPresenter> personInfoPresenterProvider;

  private Provider<PersonInfoAdapter> providePersonInfoAdapterProvider;

  /**
   * Stays unmemoized: each get() reads rxErrorHandler() from the AppComponent afresh.
   */
  private AppComponentRxErrorHandlerProvider rxErrorHandlerProvider;

  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private DaggerPersonInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider values passed to create, so the assignments follow dependency
   * order. The repository, AppComponent and error-handler providers must exist before the model
   * and presenter lines, and the list provider before the adapter line. Otherwise a factory would
   * hold a null provider and fail on first use.
   */
  private void initialize(final Builder builder) {
    // Depends only on the module, so it can come first. Memoized, so the activity gets one layout
    // manager per component.
    this.provideLayoutManagerProvider = DoubleCheck.provider(PersonInfoModule_ProvideLayoutManagerFactory.create(builder.personInfoModule));
    this.providePersonInfoListProvider = DoubleCheck.provider(PersonInfoModule_ProvidePersonInfoListFactory.create(builder.personInfoModule));
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // UserModel is built once, from the repository manager and the AppComponent, on the first
    // request that reaches it.
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(PersonInfoModule_ProvideUserModelFactory.create(builder.personInfoModule, userModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(PersonInfoModule_ProvideUserViewFactory.create(builder.personInfoModule));
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    // The presenter takes the module's model and view plus the AppComponent's error handler. Being
    // memoized, it is created on the first inject call and reused after.
    this.personInfoPresenterProvider = DoubleCheck.provider(PersonInfoPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider, rxErrorHandlerProvider));
    // Takes the list provider rather than a list, so the adapter factory and the activity's
    // injected list resolve to the same memoized object.
    this.providePersonInfoAdapterProvider = DoubleCheck.provider(PersonInfoModule_ProvidePersonInfoAdapterFactory.create(builder.personInfoModule, providePersonInfoListProvider));
  }

  @Override
  public void inject(PersonInfoActivity activity) {
    injectPersonInfoActivity(activity);
  }

  private PersonInfoActivity injectPersonInfoActivity(PersonInfoActivity instance) {
    // The presenter goes in through the base-activity injector; the three activity-specific fields
    // follow through PersonInfoActivity's own injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, personInfoPresenterProvider.get());
    PersonInfoActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    PersonInfoActivity_MembersInjector.injectMInfos(instance, providePersonInfoListProvider.get());
    PersonInfoActivity_MembersInjector.injectMAdapter(instance, providePersonInfoAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PersonInfoModule personInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent and fails with IllegalStateException on the first
     * one missing. Null cannot arrive here, since both setters reject it.
     */
    public PersonInfoComponent build() {
      if (personInfoModule == null) {
        throw new IllegalStateException(PersonInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonInfoComponent(this);
    }

    public Builder personInfoModule(PersonInfoModule personInfoModule) {
      this.personInfoModule = Preconditions.checkNotNull(personInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null repository manager from the AppComponent throws NullPointerException here, when
     * UserModel is first built during injection.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same lazy null check for the error handler, reached when the presenter is first created.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
