/*
 * Builds the graph for the password-update screen and sets UpdatePasswordPresenter on
 * UpdatePasswordActivity. The Builder takes an UpdatePwdModule and an AppComponent. Only the
 * repository manager is drawn from the AppComponent, and it feeds FinalModel. The module exposes
 * that model and the view under FinalContract types, and the presenter is built from just those
 * two providers, with no RxErrorHandler in this graph.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UpdatePwdModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UpdatePwdModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.UpdatePwdModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.FinalModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.FinalModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.UpdatePasswordPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.UpdatePasswordPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.UpdatePasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires UpdatePasswordActivity with its presenter over the finance model.
 */
public final class DaggerUpdatePwdComponent implements UpdatePwdComponent {
  /**
   * The FinalModel is created once, on first demand, because DoubleCheck memoizes it.
   */
  private Provider<FinalModel> finalModelProvider;

  /**
   * Despite its name, this provider yields a FinalContract.Model backed by FinalModel, not a user
   * model.
   */
  private Provider<FinalContract.Model> provideUserModelProvider;

  private Provider<FinalContract.UpdatePassword> provideUserViewProvider;

  private Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerUpdatePwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only providers set on earlier lines, since the factories capture them
   * now. The presenter factory takes exactly two providers here, model and view.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.finalModelProvider = DoubleCheck.provider(FinalModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(UpdatePwdModule_ProvideUserModelFactory.create(builder.updatePwdModule, finalModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(UpdatePwdModule_ProvideUserViewFactory.create(builder.updatePwdModule));
    this.updatePasswordPresenterProvider = DoubleCheck.provider(UpdatePasswordPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(UpdatePasswordActivity updatePasswordActivity) {
    injectUpdatePasswordActivity(updatePasswordActivity);
  }

  /**
   * On first use this creates the FinalModel, module bindings and presenter in order. Each later
   * call reuses the same presenter and assigns it to the activity's presenter member.
   */
  private UpdatePasswordActivity injectUpdatePasswordActivity(UpdatePasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, updatePasswordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UpdatePwdModule updatePwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Refuses to build when either the module or the AppComponent is missing, throwing
     * IllegalStateException with that type's name.
     */
    public UpdatePwdComponent build() {
      if (updatePwdModule == null) {
        throw new IllegalStateException(UpdatePwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdatePwdComponent(this);
    }

    /**
     * A null module triggers an immediate NullPointerException.
     */
    public Builder updatePwdModule(UpdatePwdModule updatePwdModule) {
      this.updatePwdModule = Preconditions.checkNotNull(updatePwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the repository manager from the AppComponent on each get(), turning a null into a
   * NullPointerException with the message shown.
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
