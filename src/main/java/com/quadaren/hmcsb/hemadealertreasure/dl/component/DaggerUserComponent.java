/*
 * Builds the object graph for UserActivity from a UserModule and an AppComponent. initialize()
 * turns the AppComponent into both a repository-manager provider and a plain instance provider,
 * and feeds both into UserModel. The module's model method wraps UserModel, and the result is
 * combined with the module's view, info list, adapter and two car lists to make a UserPresenter.
 * Everything except the repository-manager adapter is cached with DoubleCheck. As a result, the
 * lists and adapter that injectUserActivity places on the activity are the very objects the
 * presenter received.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UserModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UserModule_ProvideInfoListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UserModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UserModule_ProvideNewCarListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UserModule_ProvideOldCarListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UserModule_ProvideUserAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UserModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UserModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Car;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.UserPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.UserPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UserActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UserActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.UserInfoAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerUserComponent implements UserComponent {
  private Provider<UserModel> userModelProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Always returns the single AppComponent given to the builder, so UserModel can take the
   * component itself as a dependency.
   */
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.UserPage> provideUserViewProvider;

  /**
   * One cached list object, handed to the adapter method, the presenter and the activity alike.
   */
  private Provider<List<Object>> provideInfoListProvider;

  private Provider<UserInfoAdapter> provideUserAdapterProvider;

  private Provider<List<Car>> provideOldCarListProvider;

  private Provider<List<NewCar>> provideNewCarListProvider;

  private Provider<UserPresenter> userPresenterProvider;

  /**
   * Its only consumer is the activity; the presenter factory is not given this provider.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository-manager and AppComponent providers must be assigned before UserModel_Factory
   * captures them. In the same way, the info list must exist before the adapter, and all six
   * inputs must exist before the presenter line. Otherwise a factory would hold null and fail at
   * its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // UserModel is built once per component, from both the repository manager and the
    // AppComponent.
    this.userModelProvider =
        DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserModelFactory.create(
                builder.userModule, userModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(UserModule_ProvideUserViewFactory.create(builder.userModule));
    this.provideInfoListProvider =
        DoubleCheck.provider(UserModule_ProvideInfoListFactory.create(builder.userModule));
    // The module's adapter method receives the same cached info list that is later passed to the
    // presenter and the activity.
    this.provideUserAdapterProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserAdapterFactory.create(builder.userModule, provideInfoListProvider));
    this.provideOldCarListProvider =
        DoubleCheck.provider(UserModule_ProvideOldCarListFactory.create(builder.userModule));
    this.provideNewCarListProvider =
        DoubleCheck.provider(UserModule_ProvideNewCarListFactory.create(builder.userModule));
    // The arguments follow the order UserPresenter_Factory.create takes them: model, view, info
    // list, adapter, old cars, new cars. Swapping two List providers of compatible types would not
    // be caught by the compiler.
    this.userPresenterProvider =
        DoubleCheck.provider(
            UserPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider,
                provideInfoListProvider,
                provideUserAdapterProvider,
                provideOldCarListProvider,
                provideNewCarListProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(UserModule_ProvideLayoutManagerFactory.create(builder.userModule));
  }

  @Override
  public void inject(UserActivity activity) {
    injectUserActivity(activity);
  }

  /**
   * The presenter is injected first, and its get() builds every cached object except the layout
   * manager. The next lines then read cached values. Injecting a second UserActivity through the
   * same component gives it these same objects.
   */
  private UserActivity injectUserActivity(UserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
    UserActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    UserActivity_MembersInjector.injectMInfos(instance, provideInfoListProvider.get());
    UserActivity_MembersInjector.injectMAdapter(instance, provideUserAdapterProvider.get());
    UserActivity_MembersInjector.injectMOldCars(instance, provideOldCarListProvider.get());
    UserActivity_MembersInjector.injectMNewCars(instance, provideNewCarListProvider.get());
    return instance;
  }

  /**
   * Both inputs are required, and the setters may be called in any order before build().
   */
  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming the first
     * one that is missing.
     */
    public UserComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder userModule(UserModule userModule) {
      // A null argument throws NullPointerException here, before build() is ever reached.
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached, so every get() calls repositoryManager() on the AppComponent. UserModel, being
   * cached, triggers this only once.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager becomes a NullPointerException with this message at the point
      // UserModel is built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
