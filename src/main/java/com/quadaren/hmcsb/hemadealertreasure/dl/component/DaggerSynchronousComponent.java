/*
 * Builds the graph behind the synchronous screens and gives one presenter to both a fragment and
 * an activity type. The Builder needs a SynchronousModule and an AppComponent. From the
 * AppComponent it takes only the repository manager, for SynchronousModel, and the RxErrorHandler,
 * for the presenter. The module adapts the model and supplies the view, and SynchronousPresenter
 * is built from those two plus the error handler. Unlike the user-model components, no Provider of
 * the AppComponent itself is kept.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SynchronousModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SynchronousModule_ProvideModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.SynchronousModule_ProvideViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.SynchchronousContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.SynchronousModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.SynchronousModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SynchronousPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.SynchronousPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SynchronousBaseActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.SynchronousFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires SynchronousFragment and SynchronousBaseActivity with their presenter; each target builds
 * its own component with its own SynchronousModule.
 */
public final class DaggerSynchronousComponent implements SynchronousComponent {
  /**
   * Memoized, so the model is built at most once for this component.
   */
  private Provider<SynchronousModel> synchronousModelProvider;

  private Provider<SynchchronousContract.Model> provideModelProvider;

  private Provider<SynchchronousContract.View> provideViewProvider;

  /**
   * One memoized presenter serves both inject() overloads. If a fragment and an activity are
   * injected through the same component instance, they share it.
   */
  private Provider<SynchronousPresenter> synchronousPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerSynchronousComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each factory keeps the providers passed to it. The repository
   * manager and error handler providers must exist before the factories that take them are
   * created. SynchronousModel_Factory receives only the repository manager provider, not the
   * AppComponent.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.synchronousModelProvider = DoubleCheck.provider(SynchronousModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(SynchronousModule_ProvideModelFactory.create(builder.synchronousModule, synchronousModelProvider));
    this.provideViewProvider = DoubleCheck.provider(SynchronousModule_ProvideViewFactory.create(builder.synchronousModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.synchronousPresenterProvider = DoubleCheck.provider(SynchronousPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The overload is chosen by the static type of the argument, and it routes to the fragment
   * injector.
   */
  @Override
  public void inject(SynchronousFragment fragment) {
    injectSynchronousFragment(fragment);
  }

  /**
   * Routes to the activity injector; the presenter it receives is the same memoized instance the
   * fragment overload uses.
   */
  @Override
  public void inject(SynchronousBaseActivity activity) {
    injectSynchronousBaseActivity(activity);
  }

  /**
   * Writes the presenter through BaseFragment_MembersInjector rather than the activity injector,
   * because the target extends the base fragment.
   */
  private SynchronousFragment injectSynchronousFragment(SynchronousFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, synchronousPresenterProvider.get());
    return instance;
  }

  private SynchronousBaseActivity injectSynchronousBaseActivity(SynchronousBaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, synchronousPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SynchronousModule synchronousModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set; the first one missing raises IllegalStateException naming its
     * class.
     */
    public SynchronousComponent build() {
      if (synchronousModule == null) {
        throw new IllegalStateException(SynchronousModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSynchronousComponent(this);
    }

    /**
     * Throws NullPointerException on null right away; calling it twice keeps the last module.
     */
    public Builder synchronousModule(SynchronousModule synchronousModule) {
      this.synchronousModule = Preconditions.checkNotNull(synchronousModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the AppComponent afresh on each get() and rejects a null result with a
   * NullPointerException and the given message.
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

  /**
   * Supplies the RxErrorHandler the presenter factory requires, re-reading it from the
   * AppComponent per call.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
