/*
 * Produces an AuthenResultAdapter for Dagger. get() requests a List<Object> from its provider and
 * passes it to AuthenResultModule.provideAuthenResultAdapter, so the adapter is built over
 * whatever list instance that provider returns. The static proxy takes the list directly and makes
 * no provider call.
 */
package com.quadaren.hmcsb.hemadealertreasure.dl.module;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.adapter.AuthenResultAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AuthenResultModule_ProvideAuthenResultAdapterFactory
        implements Factory<AuthenResultAdapter> {
    private final AuthenResultModule module;
    private final Provider<List<Object>> listProvider;
    public AuthenResultModule_ProvideAuthenResultAdapterFactory(
            AuthenResultModule module, Provider<List<Object>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }
    @Override
    public AuthenResultAdapter get() {
        // Each get() looks up the list afresh. A null adapter from the module method throws a
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(
                module.provideAuthenResultAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    public static AuthenResultModule_ProvideAuthenResultAdapterFactory create(
            AuthenResultModule module, Provider<List<Object>> listProvider) {
        return new AuthenResultModule_ProvideAuthenResultAdapterFactory(module, listProvider);
    }
    public static AuthenResultAdapter proxyProvideAuthenResultAdapter(
            AuthenResultModule instance, List<Object> list) {
        return Preconditions.checkNotNull(
                instance.provideAuthenResultAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
    }
}
