/*
 * Builds the graph that gives a SettingActivity its SettingPresenter. UserModel is made from the
 * repository manager and the AppComponent passed to the Builder. The module adapts it to the
 * contract model and supplies the view, and the presenter joins the two. Objects are first created
 * when inject requests the presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SettingModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SettingModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SettingModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SettingPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SettingPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires SettingActivity with its presenter; model, view and presenter live as long as the
 * component.
 */
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * The Builder's AppComponent, exposed as a provider for UserModel. It returns the same instance
   * on every get().
   */
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.Setting> provideUserViewProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider fields passed to it. A
   * field used before it is set would be stored as null and fail when get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // UserModel needs both the repository bridge and the component itself, which is why
    // appComponentProvider was set on the line before.
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider = DoubleCheck.provider(SettingModule_ProvideUserModelFactory.create(builder.settingModule, userModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(SettingModule_ProvideUserViewFactory.create(builder.settingModule));
    this.settingPresenterProvider = DoubleCheck.provider(SettingPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  /**
   * Sets only the presenter field from the activity base class. A second inject on this component
   * reuses the same presenter.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates the module first, then the AppComponent; an unset input throws
     * IllegalStateException naming its class.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    /**
     * Rejects null right away with NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the parent for its repository manager on every get() without caching. A null result
   * throws with the message below.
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
}
