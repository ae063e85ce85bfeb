/*
 * Dagger factory that binds IRepositoryManager: get takes a RepositoryManager from the given
 * provider, passes it to AppModule.provideRepositoryManager and rejects a null result. The static
 * proxy performs the same call with a ready instance and without the null check.
 */
package com.dalvotix.arms.di.module;

import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.integration.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AppModule#provideRepositoryManager}.
 */
public final class AppModule_ProvideRepositoryManagerFactory implements Factory<IRepositoryManager> {
  private final AppModule module;

  /**
   * In the component, this provider is the cached RepositoryManager provider, so the bound
   * interface and the concrete class share one object.
   */
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public AppModule_ProvideRepositoryManagerFactory(AppModule module, Provider<RepositoryManager> repositoryManagerProvider) {
    assert module != null;
    this.module = module;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IRepositoryManager get() {
    // The provider is queried before the module call, so building the interface may first build
    // the RepositoryManager and its Retrofit chain.
    return Preconditions.checkNotNull(
        module.provideRepositoryManager(repositoryManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRepositoryManager> create(AppModule module, Provider<RepositoryManager> repositoryManagerProvider) {
    return new AppModule_ProvideRepositoryManagerFactory(module, repositoryManagerProvider);
  }

  public static IRepositoryManager proxyProvideRepositoryManager(AppModule instance, RepositoryManager repositoryManager) {
    return instance.provideRepositoryManager(repositoryManager);
  }
}
