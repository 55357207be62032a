/*
 * Sets SeekPresenter's field-injected list and adapter on an existing instance. Each injectMembers
 * call reads one value from each of its two providers, and SeekPresenter_Factory also uses the
 * static helpers.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.presenter;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.NewCar;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.SeekForAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SeekPresenter_MembersInjector implements MembersInjector<SeekPresenter> {
  private final Provider<List<NewCar>> mQuerysProvider;

  private final Provider<SeekForAdapter> mAdapterProvider;

  public SeekPresenter_MembersInjector(
      Provider<List<NewCar>> mQuerysProvider, Provider<SeekForAdapter> mAdapterProvider) {
    this.mQuerysProvider = mQuerysProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SeekPresenter> create(
      Provider<List<NewCar>> mQuerysProvider, Provider<SeekForAdapter> mAdapterProvider) {
    return new SeekPresenter_MembersInjector(mQuerysProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SeekPresenter instance) {
    injectMQuerys(instance, mQuerysProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works because the field has no access modifier and this class
   * sits in the presenter's package.
   */
  public static void injectMQuerys(SeekPresenter instance, List<NewCar> mQuerys) {
    instance.mQuerys = mQuerys;
  }

  public static void injectMAdapter(SeekPresenter instance, SeekForAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
