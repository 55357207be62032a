/*
 * Assembles the object graph for FunnyTopicListActivity from a FunnyTopicListModule and an
 * AppComponent, then fills the activity's presenter, layout manager, video list and adapter
 * fields. The Builder collects both inputs and refuses to build until each is set. The constructor
 * then runs initialize once, which wires every provider in dependency order. Most providers are
 * wrapped in DoubleCheck, so within one component each value is made on first request and reused
 * afterwards. That is how the activity, presenter and adapter end up sharing one video list.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTopicListModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTopicListModule_ProVideoListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTopicListModule_ProvideFunnyTopicdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTopicListModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTopicListModule_ProvideUserModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.FunnyTopicListModule_ProvideUserViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.FunnyVideo;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.FunnyTopicListPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.FunnyTopicListPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTopicListActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.FunnyTopicListActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.FunnyTopicListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DaggerFunnyTopicListComponent implements FunnyTopicListComponent {
  private Provider<FunnyTopicListPresenter> funnyTopicListPresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.FunnyTopicList> provideUserViewProvider;

  private Provider<GridLayoutManager> provideLayoutManagerProvider;

  /**
   * The one ArrayList of FunnyVideo that the adapter, the presenter and the activity's mInfos all
   * receive, because DoubleCheck returns the first instance on every later get().
   */
  private Provider<ArrayList<FunnyVideo>> proVideoListProvider;

  private Provider<FunnyTopicListAdapter> provideFunnyTopicdapterProvider;

  /**
   * Only Builder.build reaches this, after it has rejected a missing module or AppComponent, so
   * initialize can read both builder fields without null checks.
   */
  private DaggerFunnyTopicListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it takes as arguments; moving an assignment above
   * one of its inputs would hand a still-null field to the factory. No model, list, adapter or
   * presenter is built here, only wired; those are made on the first get() call.
   */
  private void initialize(final Builder builder) {

    // Holds the AppComponent rather than its repository manager, so the manager is fetched only
    // when get() is called.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.appComponentProvider = InstanceFactory.create(builder.appComponent);

    // DoubleCheck keeps one UserModel per component, and the module's model method receives that
    // same instance.
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            FunnyTopicListModule_ProvideUserModelFactory.create(
                builder.funnyTopicListModule, userModelProvider));

    this.provideUserViewProvider =
        DoubleCheck.provider(
            FunnyTopicListModule_ProvideUserViewFactory.create(builder.funnyTopicListModule));

    this.proVideoListProvider =
        DoubleCheck.provider(
            FunnyTopicListModule_ProVideoListFactory.create(builder.funnyTopicListModule));

    // The adapter factory takes proVideoListProvider, so the adapter is bound to the same cached
    // list that the presenter and the activity later get.
    this.provideFunnyTopicdapterProvider =
        DoubleCheck.provider(
            FunnyTopicListModule_ProvideFunnyTopicdapterFactory.create(
                builder.funnyTopicListModule, proVideoListProvider));

    this.funnyTopicListPresenterProvider =
        DoubleCheck.provider(
            FunnyTopicListPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider,
                proVideoListProvider,
                provideFunnyTopicdapterProvider));

    // Has no inputs and only injectFunnyTopicListActivity reads it, so its place at the end of
    // initialize does not matter.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            FunnyTopicListModule_ProvideLayoutManagerFactory.create(builder.funnyTopicListModule));
  }

  @Override
  public void inject(FunnyTopicListActivity activity) {
    injectFunnyTopicListActivity(activity);
  }

  /**
   * The presenter get() comes first and creates the model, view, list and adapter on first use;
   * the later list and adapter gets return those cached instances.
   */
  private FunnyTopicListActivity injectFunnyTopicListActivity(FunnyTopicListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, funnyTopicListPresenterProvider.get());
    FunnyTopicListActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    FunnyTopicListActivity_MembersInjector.injectMInfos(instance, proVideoListProvider.get());
    FunnyTopicListActivity_MembersInjector.injectMAdapter(
        instance, provideFunnyTopicdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FunnyTopicListModule funnyTopicListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, calling appComponent(...) but never funnyTopicListModule(...) makes build throw
     * IllegalStateException with the module's canonical class name followed by " must be set"; the
     * module is checked before the AppComponent.
     */
    public FunnyTopicListComponent build() {
      if (funnyTopicListModule == null) {
        throw new IllegalStateException(
            FunnyTopicListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFunnyTopicListComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so build's own null checks only catch
     * setters that were never called.
     */
    public Builder funnyTopicListModule(FunnyTopicListModule funnyTopicListModule) {
      this.funnyTopicListModule = Preconditions.checkNotNull(funnyTopicListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent on every call and turns a null repository manager into a
     * NullPointerException with this message instead of passing it on.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
