/*
 * Builds the object graph for LimitMoveStandardActivity. The Builder takes a
 * LimitMoveStandardModule and an AppComponent, initialize() links providers from the repository
 * manager through UserModel to the presenter, and inject() sets the activity's presenter, city
 * list, adapter and layout manager. Every module-backed provider and the presenter are cached by
 * DoubleCheck, so one component hands out a single List<Object> that the adapter, presenter and
 * activity all share. It also hands out one adapter that both presenter and activity hold, and
 * repeated inject() calls reuse all of these objects.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.LimitMoveStandardModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.LimitMoveStandardModule_ProvideAccountListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.LimitMoveStandardModule_ProvideCityListAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.LimitMoveStandardModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.LimitMoveStandardModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.LimitMoveStandardModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.LimitMoveStandardPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.LimitMoveStandardPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LimitMoveStandardActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.LimitMoveStandardActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.CityListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerLimitMoveStandardComponent implements LimitMoveStandardComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.LimitMoveStandard> provideUserViewProvider;

  /**
   * This one cached list feeds the adapter factory, the presenter factory and the activity's
   * cities field. Items added through any of them appear in the others, because all three refer to
   * the same list object.
   */
  private Provider<List<Object>> provideAccountListProvider;

  private Provider<CityListAdapter> provideCityListAdapterProvider;

  private Provider<LimitMoveStandardPresenter> limitMoveStandardPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerLimitMoveStandardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() keeps the provider references it receives, so providers are assigned before the
   * ones that consume them. The account list comes before the adapter, and both come before the
   * presenter. The layout manager comes last because no other provider takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider =
          (Provider) InstanceFactory.create(builder.appComponent);
    this.userModelProvider =
          DoubleCheck.provider(
            UserModel_Factory.create(
                repositoryManagerProvider,
                appComponentProvider));
    this.provideUserModelProvider =
          DoubleCheck.provider(
            LimitMoveStandardModule_ProvideUserModelFactory.create(
                builder.limitMoveStandardModule,
                userModelProvider));
    this.provideUserViewProvider =
          DoubleCheck.provider(
            LimitMoveStandardModule_ProvideUserViewFactory.create(
                builder.limitMoveStandardModule));
    this.provideAccountListProvider =
          DoubleCheck.provider(
            LimitMoveStandardModule_ProvideAccountListFactory.create(
                builder.limitMoveStandardModule));
    this.provideCityListAdapterProvider =
          DoubleCheck.provider(
            LimitMoveStandardModule_ProvideCityListAdapterFactory.create(
                builder.limitMoveStandardModule,
                provideAccountListProvider));
    // The presenter receives the same cached list and adapter instances that
    // injectLimitMoveStandardActivity later gives the activity.
    this.limitMoveStandardPresenterProvider =
          DoubleCheck.provider(
            LimitMoveStandardPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider,
                provideAccountListProvider,
                provideCityListAdapterProvider));
    this.provideLayoutManagerProvider =
          DoubleCheck.provider(
            LimitMoveStandardModule_ProvideLayoutManagerFactory.create(
                builder.limitMoveStandardModule));
  }

  @Override
  public void inject(LimitMoveStandardActivity activity) {
    injectLimitMoveStandardActivity(activity);
  }

  private LimitMoveStandardActivity injectLimitMoveStandardActivity(
      LimitMoveStandardActivity instance) {
    // Getting the presenter first creates the model, view, list and adapter through its factory.
    // The get() calls that follow return those cached objects rather than new ones.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, limitMoveStandardPresenterProvider.get());
    LimitMoveStandardActivity_MembersInjector.injectCities(
        instance, provideAccountListProvider.get());
    LimitMoveStandardActivity_MembersInjector.injectMAdapter(
        instance, provideCityListAdapterProvider.get());
    // The layout manager is created on this first get() and then cached. Injecting a second
    // activity with the same component would hand it the same layout manager.
    LimitMoveStandardActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Waits until UserModel is first built before calling appComponent.repositoryManager(), and
   * turns a null result into a NullPointerException with this message.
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

  public static final class Builder {
    private LimitMoveStandardModule limitMoveStandardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are required, and the module is checked first.
     * Whichever is missing is named in the IllegalStateException.
     */
    public LimitMoveStandardComponent build() {
      if (limitMoveStandardModule == null) {
        throw new IllegalStateException(
            LimitMoveStandardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLimitMoveStandardComponent(this);
    }

    public Builder limitMoveStandardModule(LimitMoveStandardModule limitMoveStandardModule) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.limitMoveStandardModule = Preconditions.checkNotNull(limitMoveStandardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
