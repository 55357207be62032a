/*
 * Wires one subscribe presenter into four activities and four fragments. The static builder
 * collects a SubcribleModule and an AppComponent, and build() rejects either one if it is missing.
 * initialize() then chains the providers: SubscribeModel draws its repository manager from the
 * AppComponent, the module turns it into the contract model, and the presenter combines that model
 * with the module's view. Each link except the repository-manager adapter is wrapped in
 * DoubleCheck, so nothing is constructed until the first inject call. From then on, every target
 * injected through the same component instance receives the same presenter, model and view.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SubcribleModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SubcribleModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SubcribleModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SubscribeContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.SubscribeModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.SubscribeModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SubscribePresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditNewCarSubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditOldSubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MySubscribeActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SubscribeManagerActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarSubManagerFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.NewCarSubscribeFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarSubManagerFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.OldCarSubscribeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubscribleComponent implements SubscribleComponent {
  /**
   * Contract model from the module's provide method, built from subscribeModelProvider and cached
   * for the life of this component.
   */
  private Provider<SubscribeContract.Model> provideUserModelProvider;

  private Provider<SubscribeModel> subscribeModelProvider;

  /**
   * Not cached: each get() asks the AppComponent again, although the DoubleCheck around
   * subscribeModelProvider means it is normally read only once.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SubscribeContract.View> provideUserViewProvider;

  /**
   * Presenter shared by all eight inject targets of this component instance.
   */
  private Provider<SubscribePresenter> subscribePresenterProvider;

  /**
   * Reached only through Builder.build(), which has already checked that both the module and the
   * AppComponent are non-null.
   */
  private DaggerSubscribleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields handed to it at this moment. A
   * provider must be assigned before any line that passes it on. Moving the presenter line above
   * the model lines would hand its factory a null provider, which would fail only at the first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view comes from the module alone, with no other dependency.
    this.provideUserViewProvider =
        DoubleCheck.provider(SubcribleModule_ProvideUserViewFactory.create(builder.subcribleModule));
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck makes SubscribeModel a single instance per component, so its repository manager
    // is fetched once, when the model is first built.
    this.subscribeModelProvider =
        DoubleCheck.provider(SubscribeModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider =
        DoubleCheck.provider(
            SubcribleModule_ProvideUserModelFactory.create(
                builder.subcribleModule, subscribeModelProvider));
    // The presenter takes the view, then the model. Its first get() runs the whole chain: view,
    // repository manager, SubscribeModel, contract model, presenter.
    this.subscribePresenterProvider =
        DoubleCheck.provider(
            SubscribePresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  /**
   * Each overload here only forwards to its private injectX method. The overloads differ only in
   * whether the base fragment or base activity injector sets the presenter.
   */
  @Override
  public void inject(OldCarSubscribeFragment fragment) {
    injectOldCarSubscribeFragment(fragment);
  }

  @Override
  public void inject(OldCarSubManagerFragment fragment) {
    injectOldCarSubManagerFragment(fragment);
  }

  @Override
  public void inject(NewCarSubscribeFragment fragment) {
    injectNewCarSubscribeFragment(fragment);
  }

  @Override
  public void inject(SubscribeManagerActivity activity) {
    injectSubscribeManagerActivity(activity);
  }

  @Override
  public void inject(MySubscribeActivity activity) {
    injectMySubscribeActivity(activity);
  }

  @Override
  public void inject(NewCarSubManagerFragment fragment) {
    injectNewCarSubManagerFragment(fragment);
  }

  @Override
  public void inject(EditOldSubscribeActivity activity) {
    injectEditOldSubscribeActivity(activity);
  }

  @Override
  public void inject(EditNewCarSubscribeActivity activity) {
    injectEditNewCarSubscribeActivity(activity);
  }

  /**
   * Sets the presenter field declared on the base fragment. The first such call in a component
   * builds the chain, and later calls return the cached object. For example, an
   * OldCarSubscribeFragment and a MySubscribeActivity injected from one component end up holding
   * the same presenter.
   */
  private OldCarSubscribeFragment injectOldCarSubscribeFragment(
      OldCarSubscribeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, subscribePresenterProvider.get());
    return instance;
  }

  private OldCarSubManagerFragment injectOldCarSubManagerFragment(
      OldCarSubManagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, subscribePresenterProvider.get());
    return instance;
  }

  private NewCarSubscribeFragment injectNewCarSubscribeFragment(
      NewCarSubscribeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, subscribePresenterProvider.get());
    return instance;
  }

  /**
   * Activities receive the presenter through the base activity injector rather than the fragment
   * one. The presenter instance is the same.
   */
  private SubscribeManagerActivity injectSubscribeManagerActivity(
      SubscribeManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, subscribePresenterProvider.get());
    return instance;
  }

  private MySubscribeActivity injectMySubscribeActivity(MySubscribeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, subscribePresenterProvider.get());
    return instance;
  }

  private NewCarSubManagerFragment injectNewCarSubManagerFragment(
      NewCarSubManagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, subscribePresenterProvider.get());
    return instance;
  }

  private EditOldSubscribeActivity injectEditOldSubscribeActivity(
      EditOldSubscribeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, subscribePresenterProvider.get());
    return instance;
  }

  private EditNewCarSubscribeActivity injectEditNewCarSubscribeActivity(
      EditNewCarSubscribeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, subscribePresenterProvider.get());
    return instance;
  }

  /**
   * The setters may be called in any order, and calling one again replaces the earlier value.
   * Inputs are only validated, never used, until build().
   */
  public static final class Builder {
    private SubcribleModule subcribleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the canonical class name of the first missing input,
     * with the module checked before the AppComponent.
     */
    public SubscribleComponent build() {
      if (subcribleModule == null) {
        throw new IllegalStateException(SubcribleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubscribleComponent(this);
    }

    public Builder subcribleModule(SubcribleModule subcribleModule) {
      // checkNotNull throws NullPointerException at once, so a null argument fails here rather
      // than being reported later as "must be set".
      this.subcribleModule = Preconditions.checkNotNull(subcribleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to the Provider type that SubscribeModel_Factory
   * expects.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException carrying this message at the
      // moment the model is first built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
