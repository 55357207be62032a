/*
 * Supplies one PosterEditPresenter to two screens, PosterEditActivity and SharePictureActivity,
 * from a PosterEditModule and an AppComponent. The AppComponent's repository manager and the
 * AppComponent itself feed CommonModel. The module turns CommonModel into the CommonContract.Model
 * and also supplies the CommonContract.PosterEdit view, and both build the presenter. The
 * presenter provider is memoized, so both inject methods on one component instance receive the
 * same presenter object.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PosterEditModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PosterEditModule_ProvideCommonModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PosterEditModule_ProvideCommonViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CommonContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CommonModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PosterEditPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PosterEditPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.PosterEditActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SharePictureActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPosterEditComponent implements PosterEditComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<CommonContract.Model> provideCommonModelProvider;

  private Provider<CommonContract.PosterEdit> provideCommonViewProvider;

  private Provider<PosterEditPresenter> posterEditPresenterProvider;

  /**
   * Delegates to the AppComponent on each get() without caching; memoization happens one level up
   * in commonModelProvider.
   */
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private DaggerPosterEditComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider values given to create, so inputs are assigned before their
   * users. Reordering would leave a factory holding a null provider that fails on first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideCommonModelProvider =
        DoubleCheck.provider(
            PosterEditModule_ProvideCommonModelFactory.create(
                builder.posterEditModule, commonModelProvider));
    this.provideCommonViewProvider =
        DoubleCheck.provider(
            PosterEditModule_ProvideCommonViewFactory.create(builder.posterEditModule));
    // Memoized: the first inject call, from either activity, creates the presenter and fixes its
    // model and view for the life of this component.
    this.posterEditPresenterProvider =
        DoubleCheck.provider(
            PosterEditPresenter_Factory.create(provideCommonModelProvider, provideCommonViewProvider));
  }

  @Override
  public void inject(PosterEditActivity activity) {
    injectPosterEditActivity(activity);
  }

  @Override
  public void inject(SharePictureActivity activity) {
    injectSharePictureActivity(activity);
  }

  private PosterEditActivity injectPosterEditActivity(PosterEditActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, posterEditPresenterProvider.get());
    return instance;
  }

  /**
   * Uses the same presenter provider as PosterEditActivity, so a separate component must be built
   * for SharePictureActivity to get its own presenter.
   */
  private SharePictureActivity injectSharePictureActivity(SharePictureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, posterEditPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PosterEditModule posterEditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; the module is checked first, and a missing one throws
     * IllegalStateException with its class name.
     */
    public PosterEditComponent build() {
      if (posterEditModule == null) {
        throw new IllegalStateException(PosterEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPosterEditComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build() only has to detect an unset
     * value.
     */
    public Builder posterEditModule(PosterEditModule posterEditModule) {
      this.posterEditModule = Preconditions.checkNotNull(posterEditModule);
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
     * Throws NullPointerException if the AppComponent yields no repository manager. This surfaces
     * on the first injection, when CommonModel is built.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
