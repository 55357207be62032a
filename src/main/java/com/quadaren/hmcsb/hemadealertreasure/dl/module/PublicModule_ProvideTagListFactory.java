/*
 * Supplies Dagger with the List<Tag> from PublicModule.provideTagList and rejects null. get()
 * calls the held module every time, and proxyProvideTagList applies the same check to whatever
 * module instance is passed in.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Tag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PublicModule_ProvideTagListFactory implements Factory<List<Tag>> {
  private final PublicModule module;

  public PublicModule_ProvideTagListFactory(PublicModule module) {
    this.module = module;
  }

  @Override
  public List<Tag> get() {
    // Nothing is cached here, so each get() calls provideTagList again, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTagList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublicModule_ProvideTagListFactory create(PublicModule module) {
    return new PublicModule_ProvideTagListFactory(module);
  }

  public static List<Tag> proxyProvideTagList(PublicModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTagList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
