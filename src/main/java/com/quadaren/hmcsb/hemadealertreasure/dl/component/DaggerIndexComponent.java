/*
 * Builds the object graph for IndexActivity. build() requires both an IndexModule and an
 * AppComponent, initialize() chains providers from repository access to UserModel to
 * IndexPresenter, and inject() sets the activity's presenter field. The model, view and presenter
 * providers are wrapped in DoubleCheck, so each object is created at most once per component.
 * Repeated inject() calls therefore hand out the same presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IndexModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IndexModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.IndexModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index.IndexActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index.IndexContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index.IndexPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.mine.index.IndexPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIndexComponent implements IndexComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<IndexContract.View> provideUserViewProvider;

  /**
   * The presenter is cached with DoubleCheck, so a second inject() reuses the first presenter
   * rather than building another.
   */
  private Provider<IndexPresenter> indexPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerIndexComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() keeps the provider objects it receives, so assignment follows dependencies.
   * repositoryManagerProvider and appComponentProvider must exist before UserModel_Factory, and
   * the model and view providers must exist before IndexPresenter_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider =
          (Provider) InstanceFactory.create(builder.appComponent);
    // Caching the UserModel means the module's provideUserModel always receives one model
    // instance, however often it is asked.
    this.userModelProvider =
          DoubleCheck.provider(
            UserModel_Factory.create(
                repositoryManagerProvider,
                appComponentProvider));
    this.provideUserModelProvider =
          DoubleCheck.provider(
            IndexModule_ProvideUserModelFactory.create(
                builder.indexModule,
                userModelProvider));
    this.provideUserViewProvider =
          DoubleCheck.provider(
            IndexModule_ProvideUserViewFactory.create(
                builder.indexModule));
    this.indexPresenterProvider =
          DoubleCheck.provider(
            IndexPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider));
  }

  @Override
  public void inject(IndexActivity activity) {
    injectIndexActivity(activity);
  }

  private IndexActivity injectIndexActivity(IndexActivity instance) {
    // The first get() builds the presenter, which in turn creates the model and view through their
    // providers. Later calls return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    return instance;
  }

  /**
   * Calls repositoryManager() on every get() instead of storing the result; a null result becomes
   * a NullPointerException with this message.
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
    private IndexModule indexModule;

    private AppComponent appComponent;

    private Builder() {}

    public IndexComponent build() {
      // There is no default module here, so both setters must be called first. The module is
      // checked before the AppComponent, and whichever is missing is named in the
      // IllegalStateException.
      if (indexModule == null) {
        throw new IllegalStateException(IndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIndexComponent(this);
    }

    public Builder indexModule(IndexModule indexModule) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.indexModule = Preconditions.checkNotNull(indexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
