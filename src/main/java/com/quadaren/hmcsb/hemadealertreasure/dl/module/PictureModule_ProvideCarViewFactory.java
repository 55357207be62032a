/*
 * Exposes the CarListContract.EditPicture view stored in PictureModule, throwing if the module
 * hands back null.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.contract.CarListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PictureModule_ProvideCarViewFactory implements Factory<CarListContract.EditPicture> { private final PictureModule module;

  public PictureModule_ProvideCarViewFactory(PictureModule module) {
    this.module = module;
  }

  /**
   * Returns the object given to the PictureModule constructor on every call; if that was null,
   * this call throws NullPointerException with the message below.
   */
  @Override
  public CarListContract.EditPicture get() {
    return Preconditions.checkNotNull(
      module.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PictureModule_ProvideCarViewFactory create(PictureModule module) {
    return new PictureModule_ProvideCarViewFactory(module);
  }

  /**
   * Static variant taking the module instance directly, with the same null check.
   */
  public static CarListContract.EditPicture proxyProvideCarView(PictureModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
