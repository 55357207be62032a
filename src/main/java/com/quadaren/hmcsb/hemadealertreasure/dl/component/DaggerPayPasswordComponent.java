/*
 * Builds the dependencies of PayPasswordActivity and injects its presenter. A Builder collects a
 * PayPasswordModule and an AppComponent, and the constructor wires the provider chain once. The
 * AppComponent's repository manager and the AppComponent itself feed UserModel. The module turns
 * UserModel into the UserContract.Model and also supplies the view, and both go into
 * PayPasswordPresenter. Every provider except the two that read the AppComponent is memoized with
 * DoubleCheck, so one component instance creates at most one model, view and presenter.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PayPasswordModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PayPasswordModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PayPasswordModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PayPasswordPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PayPasswordPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PayPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPayPasswordComponent implements PayPasswordComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.PayPassword> provideUserViewProvider;

  private Provider<PayPasswordPresenter> payPasswordPresenterProvider;

  /**
   * Not memoized: each get() asks the AppComponent again, though it is read only when
   * userModelProvider first builds the model.
   */
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private DaggerPayPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider values passed to create, so the order is fixed. A line moved
   * above the one that assigns its input would keep a null provider and fail on its first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    // Wraps the AppComponent that build() already checked, returning that same object from every
    // get().
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            PayPasswordModule_ProvideUserModelFactory.create(
                builder.payPasswordModule, userModelProvider));
    this.provideUserViewProvider =
        DoubleCheck.provider(
            PayPasswordModule_ProvideUserViewFactory.create(builder.payPasswordModule));
    this.payPasswordPresenterProvider =
        DoubleCheck.provider(
            PayPasswordPresenter_Factory.create(provideUserModelProvider, provideUserViewProvider));
  }

  @Override
  public void inject(PayPasswordActivity activity) {
    injectPayPasswordActivity(activity);
  }

  private PayPasswordActivity injectPayPasswordActivity(PayPasswordActivity instance) {
    // The first call builds the whole chain: repository manager, UserModel, module model and view,
    // then the presenter. Later calls on this component, even for another activity instance, get
    // the same presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, payPasswordPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PayPasswordModule payPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each setter already rejects null, so these checks catch only a setter that was never called.
     * They throw IllegalStateException naming the missing class, checking the module first.
     */
    public PayPasswordComponent build() {
      if (payPasswordModule == null) {
        throw new IllegalStateException(PayPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayPasswordComponent(this);
    }

    public Builder payPasswordModule(PayPasswordModule payPasswordModule) {
      this.payPasswordModule = Preconditions.checkNotNull(payPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Runs lazily, so an AppComponent that returns null here fails with NullPointerException on
     * first injection, not at build().
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
