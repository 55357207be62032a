/*
 * Builds and injects the graph for MessageDetailActivity from a MessageDetailModule and an
 * AppComponent. The app component is asked for the repository manager and the RxErrorHandler on
 * each request. The repository manager and the component itself make a UserModel, which the module
 * adapts into the contract model. The module also supplies the view, a list, an adapter over that
 * list, and a layout manager. MessageDetailPresenter takes model, view, error handler, list and
 * adapter. The inject path then hands presenter, layout manager, adapter and list to the activity.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageDetailModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageDetailModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageDetailModule_ProvideMessageDetailAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageDetailModule_ProvideNotificationModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageDetailModule_ProvideNotificationViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageDetailModule_ProvideUserListFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.NotificationContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MessageDetailPresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MessageDetailPresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MessageDetailActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.MessageDetailActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.MessageDetailAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MessageDetailActivity. The message list is scoped, so the activity, the presenter and the
 * adapter all hold the same list.
 */
public final class DaggerMessageDetailComponent implements MessageDetailComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideNotificationModelProvider;

  private Provider<NotificationContract.View> provideNotificationViewProvider;

  /**
   * Typed as List<Object>, so it may hold entries of any type. The one memoized instance is shared
   * by adapter, presenter and activity.
   */
  private Provider<List<Object>> provideUserListProvider;

  /**
   * Memoized and built from the list provider, so it always wraps the same List the activity
   * receives.
   */
  private Provider<MessageDetailAdapter> provideMessageDetailAdapterProvider;

  private Provider<MessageDetailPresenter> messageDetailPresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Not memoized: each get() asks the app component afresh.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerMessageDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order follows dependencies: every field is set before a later factory is given it, because
    // factories keep the provider references they receive.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideNotificationModelProvider = DoubleCheck.provider(MessageDetailModule_ProvideNotificationModelFactory.create(builder.messageDetailModule, userModelProvider));
    this.provideNotificationViewProvider = DoubleCheck.provider(MessageDetailModule_ProvideNotificationViewFactory.create(builder.messageDetailModule));
    // Creating this wrapper does not call the app component; it must simply exist before the
    // presenter factory below takes it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.provideUserListProvider = DoubleCheck.provider(MessageDetailModule_ProvideUserListFactory.create(builder.messageDetailModule));
    // Passed the list provider itself, not a list, so adapter and list stay tied to one memoized
    // instance.
    this.provideMessageDetailAdapterProvider = DoubleCheck.provider(MessageDetailModule_ProvideMessageDetailAdapterFactory.create(builder.messageDetailModule, provideUserListProvider));
    // Memoized, so one presenter per component; it shares the list and adapter providers used by
    // the inject path.
    this.messageDetailPresenterProvider = DoubleCheck.provider(MessageDetailPresenter_Factory.create(provideNotificationModelProvider, provideNotificationViewProvider, rxErrorHandlerProvider, provideUserListProvider, provideMessageDetailAdapterProvider));
    // Memoized, so one component should serve one activity: a second inject would receive this
    // same LayoutManager object.
    this.provideLayoutManagerProvider = DoubleCheck.provider(MessageDetailModule_ProvideLayoutManagerFactory.create(builder.messageDetailModule));
  }

  @Override
  public void inject(MessageDetailActivity activity) {
    injectMessageDetailActivity(activity);
  }

  private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
    // Each get() creates its object only the first time. Whatever call first needs the list
    // creates it, and the adapter and list injected afterwards are those same objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, messageDetailPresenterProvider.get());
    MessageDetailActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MessageDetailActivity_MembersInjector.injectMAdapter(instance, provideMessageDetailAdapterProvider.get());
    MessageDetailActivity_MembersInjector.injectMNotifications(instance, provideUserListProvider.get());
    return instance;
  }

  public static final class Builder {
    private MessageDetailModule messageDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks MessageDetailModule before AppComponent and throws IllegalStateException naming the
     * missing one. The builder keeps its state, so repeated build() calls give independent
     * components.
     */
    public MessageDetailComponent build() {
      if (messageDetailModule == null) {
        throw new IllegalStateException(MessageDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageDetailComponent(this);
    }

    public Builder messageDetailModule(MessageDetailModule messageDetailModule) {
      // Null fails at once with NullPointerException; calling again replaces the earlier module.
      this.messageDetailModule = Preconditions.checkNotNull(messageDetailModule);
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

    @Override
    public IRepositoryManager get() {
      // No caching here: repositoryManager() is called on every get(), and null throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Looked up on every call as well; a null error handler throws NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
