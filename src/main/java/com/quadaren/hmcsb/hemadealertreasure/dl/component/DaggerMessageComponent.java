/*
 * Builds and injects the graph for MessageFragment from a MessageModule and an AppComponent. Two
 * lookups go to the app component on each request: the repository manager and the RxErrorHandler.
 * The repository manager and the component itself make a UserModel, which the module turns into
 * the contract model. The module also supplies the view, the notification list, an adapter built
 * over that list, and a layout manager. MessagePresenter receives the model, view, error handler,
 * list and adapter. The inject path then sets presenter, layout manager, adapter and list on the
 * fragment.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.RecyclerView;

import com.mellania.mvpbase.base.BaseFragment_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageModule_ProvideNotificationAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageModule_ProvideNotificationModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageModule_ProvideNotificationViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.MessageModule_ProvideUserListFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.UserContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.UserModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Notification;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MessagePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.MessagePresenter_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.NotificationAdapter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MessageFragment;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.fragment.MessageFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MessageFragment. The notification list is scoped, so the fragment, the presenter and the
 * adapter all hold the same list.
 */
public final class DaggerMessageComponent implements MessageComponent {
  private Provider<AppComponent> appComponentProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideNotificationModelProvider;

  private Provider<UserContract.MessagePage> provideNotificationViewProvider;

  /**
   * Memoized; the adapter, the presenter and the fragment all reach this one List, so a change
   * made through any of them is visible to the others.
   */
  private Provider<List<Notification>> provideUserListProvider;

  private Provider<NotificationAdapter> provideNotificationAdapterProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Not memoized: every get() goes back to the app component.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider is assigned before any later factory receives it; the factories keep these
    // references, so moving a line above its inputs would pass null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideNotificationModelProvider = DoubleCheck.provider(MessageModule_ProvideNotificationModelFactory.create(builder.messageModule, userModelProvider));
    this.provideNotificationViewProvider = DoubleCheck.provider(MessageModule_ProvideNotificationViewFactory.create(builder.messageModule));
    // Only wraps the app component, so creating it here does not call rxErrorHandler() yet; it
    // must exist before the presenter factory below takes it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.provideUserListProvider = DoubleCheck.provider(MessageModule_ProvideUserListFactory.create(builder.messageModule));
    // Receives the list provider rather than a list, so the adapter is built over the same
    // memoized List whenever it is first needed.
    this.provideNotificationAdapterProvider = DoubleCheck.provider(MessageModule_ProvideNotificationAdapterFactory.create(builder.messageModule, provideUserListProvider));
    // Memoized, and given the same list and adapter providers that the inject path uses, so
    // presenter and fragment work on identical objects.
    this.messagePresenterProvider = DoubleCheck.provider(MessagePresenter_Factory.create(provideNotificationModelProvider, provideNotificationViewProvider, rxErrorHandlerProvider, provideUserListProvider, provideNotificationAdapterProvider));
    // Depends only on the module; memoized, so a second inject through this component receives the
    // same LayoutManager.
    this.provideLayoutManagerProvider = DoubleCheck.provider(MessageModule_ProvideLayoutManagerFactory.create(builder.messageModule));
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    injectMessageFragment(messageFragment);
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    // Whichever request runs first creates the list and adapter, and every later request returns
    // those same objects. The order of these four calls therefore does not change what the
    // fragment ends up holding.
    BaseFragment_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
    MessageFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    MessageFragment_MembersInjector.injectMAdapter(instance, provideNotificationAdapterProvider.get());
    MessageFragment_MembersInjector.injectMNotifications(instance, provideUserListProvider.get());
    return instance;
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks MessageModule before AppComponent, throwing IllegalStateException with the missing
     * class's name; a second build() gives a fresh component with its own memoized list and
     * adapter.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder messageModule(MessageModule messageModule) {
      // Null fails at once with NullPointerException; a later call replaces the earlier module.
      this.messageModule = Preconditions.checkNotNull(messageModule);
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
      // Calls repositoryManager() on every get(); a null result throws NullPointerException with
      // this message.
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
      // Same pattern for the error handler: looked up on every call, and null is rejected with
      // NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
