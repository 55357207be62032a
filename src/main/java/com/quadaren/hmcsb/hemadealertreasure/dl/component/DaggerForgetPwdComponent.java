/*
 * Assembles the object graph for ForgetPasswordActivity from a ForgetPwdModule and an
 * AppComponent. Unlike the user-model components, FinalModel needs only the repository manager,
 * and the presenter takes just a model and a view, with no error handler. The AppComponent is
 * still required because the repository manager is read from it. Each DoubleCheck provider builds
 * its object once on first use, and inject stores that single presenter on the activity through
 * BaseActivity's members injector.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ForgetPwdModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ForgetPwdModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.ForgetPwdModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.FinalContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.FinalModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.FinalModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ForgetPasswordPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ForgetPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ForgetPasswordActivity with its presenter over the finance model.
 */
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  private Provider<FinalModel> finalModelProvider;

  private Provider<FinalContract.Model> provideUserModelProvider;

  private Provider<FinalContract.ForgetPassword> provideUserViewProvider;

  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private DaggerForgetPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order; a factory created before its input provider would
   * capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // FinalModel depends only on the repository manager and is cached for the life of the
    // component.
    this.finalModelProvider = DoubleCheck.provider(FinalModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(ForgetPwdModule_ProvideUserModelFactory.create(builder.forgetPwdModule, finalModelProvider));
    this.provideUserViewProvider = DoubleCheck.provider(ForgetPwdModule_ProvideUserViewFactory.create(builder.forgetPwdModule));
    // The presenter is built from the module's FinalContract model and view, nothing else, and
    // only when first requested.
    this.forgetPasswordPresenterProvider = DoubleCheck.provider(ForgetPasswordPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {
    injectForgetPasswordActivity(forgetPasswordActivity);
  }

  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    // The first call builds the model, the view and the presenter; later calls reuse the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, forgetPasswordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgetPwdModule forgetPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public ForgetPwdComponent build() {
      // Both inputs are required; a missing one fails here with an IllegalStateException naming
      // its class.
      if (forgetPwdModule == null) {
        throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdComponent(this);
    }

    public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {
      // A null module throws a NullPointerException right away instead of surfacing at build time.
      this.forgetPwdModule = Preconditions.checkNotNull(forgetPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the repository manager from the AppComponent on every get, turning a null result into a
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
