/*
 * Wires the picture editing screen: builds providers from a PictureModule and an AppComponent and
 * injects an EditPictureActivity with a presenter, grid layout manager, item list and picture
 * adapter. The model, view, layout manager, list and adapter are each cached per component through
 * DoubleCheck. The presenter is created with a plain constructor on every inject and gets no field
 * injection. The adapter is built over the same cached list that becomes the activity's mInfos, so
 * changes to that list are what the adapter shows.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.component;

import android.support.v7.widget.GridLayoutManager;

import com.mellania.mvpbase.base.BaseActivity_MembersInjector;
import com.mellania.mvpbase.di.component.AppComponent;
import com.mellania.mvpbase.integration.IRepositoryManager;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PictureModule;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PictureModule_ProvideCarListFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PictureModule_ProvideCarListModelFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PictureModule_ProvideCarViewFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PictureModule_ProvideLayoutManagerFactory;
import com.quadaren.hmcsb.hemadealertreasure.dl.module.PictureModule_ProvidePictureAdapterFactory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarListContract;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel;
import com.quadaren.hmcsb.hemadealertreasure.mvp.model.CarListModel_Factory;
import com.quadaren.hmcsb.hemadealertreasure.mvp.presenter.PicturePresenter;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditPictureActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.EditPictureActivity_MembersInjector;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.PictureAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerEditPictureComponent implements EditPictureComponent {
  private Provider<CarContract.Model> provideCarListModelProvider;

  private Provider<CarListModel> carListModelProvider;

  private Provider<CarListContract.EditPicture> provideCarViewProvider;

  private Provider<PictureAdapter> providePictureAdapterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<AppComponent> appComponentProvider;

  private Provider<GridLayoutManager> provideLayoutManagerProvider;

  private Provider<List<Object>> provideCarListProvider;

  private DaggerEditPictureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The CarListModel chain must exist before the module's model provider that wraps it, and the
   * list provider before the adapter provider that reads it; the view and layout manager depend
   * only on the module.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.appComponentProvider = InstanceFactory.create(builder.appComponent);
    // CarListModel is built once from the repository manager and AppComponent providers and then
    // reused through the CarContract.Model provider.
    this.carListModelProvider =
        DoubleCheck.provider(
            CarListModel_Factory.create(repositoryManagerProvider, appComponentProvider));
    this.provideCarListModelProvider =
        DoubleCheck.provider(
            PictureModule_ProvideCarListModelFactory.create(builder.pictureModule, carListModelProvider));
    this.provideCarViewProvider =
        DoubleCheck.provider(PictureModule_ProvideCarViewFactory.create(builder.pictureModule));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(PictureModule_ProvideLayoutManagerFactory.create(builder.pictureModule));
    this.provideCarListProvider =
        DoubleCheck.provider(PictureModule_ProvideCarListFactory.create(builder.pictureModule));
    this.providePictureAdapterProvider =
        DoubleCheck.provider(
            PictureModule_ProvidePictureAdapterFactory.create(builder.pictureModule, provideCarListProvider));
  }

  @Override
  public void inject(EditPictureActivity activity) {
    injectEditPictureActivity(activity);
  }

  /**
   * A new presenter on each call, made from the cached model and view; nothing else is injected
   * into it.
   */
  private PicturePresenter getPicturePresenter() {
    return new PicturePresenter(provideCarListModelProvider.get(), provideCarViewProvider.get());
  }

  /**
   * The presenter is set first, then the grid layout manager, list and adapter; since the list and
   * adapter come from cached providers, a second inject through the same component would share
   * them with the first activity.
   */
  private EditPictureActivity injectEditPictureActivity(EditPictureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPicturePresenter());
    EditPictureActivity_MembersInjector.injectMLayoutManager(
        instance, provideLayoutManagerProvider.get());
    EditPictureActivity_MembersInjector.injectMInfos(instance, provideCarListProvider.get());
    EditPictureActivity_MembersInjector.injectMAdapter(instance, providePictureAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PictureModule pictureModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws an IllegalStateException when the module or the AppComponent is missing, with the
     * module checked first.
     */
    public EditPictureComponent build() {
      if (pictureModule == null) {
        throw new IllegalStateException(PictureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditPictureComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException; a later call overwrites the stored module.
     */
    public Builder pictureModule(PictureModule pictureModule) {
      this.pictureModule = Preconditions.checkNotNull(pictureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the repository manager from the AppComponent on each get and turns a null result into a
   * NullPointerException with the message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
