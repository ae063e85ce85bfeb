/*
 * Builds the dependency graph behind a CategoryFragment, taking app-wide services from an
 * AppComponent and the model and view bindings from a CategoryModule. Use goes builder(), both
 * setters, build(), then inject(fragment). build() throws if either input was never set.
 * initialize chains providers from AppComponent adapters through a cached CategoryModel and the
 * module bindings up to a cached CategoryPresenter, which the members injector draws on. Creation
 * is lazy, so wiring itself constructs no model, view or presenter.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.CategoryModule;
import com.dalvotix.isp.di.module.CategoryModule_ProvideCategoryModelFactory;
import com.dalvotix.isp.di.module.CategoryModule_ProvideCategoryViewFactory;
import com.dalvotix.isp.mvp.contract.CategoryContract;
import com.dalvotix.isp.mvp.model.CategoryModel;
import com.dalvotix.isp.mvp.model.CategoryModel_Factory;
import com.dalvotix.isp.mvp.presenter.CategoryPresenter;
import com.dalvotix.isp.mvp.presenter.CategoryPresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.CategoryFragment;
import com.dalvotix.isp.mvp.ui.fragment.CategoryFragment_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fields are written once in initialize. The cached ones hold one instance per component, so a
 * second component from the same Builder shares the CategoryModule object but not the cached
 * model, view or presenter.
 */
public final class DaggerCategoryComponent implements CategoryComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck-wrapped: the first get() constructs a CategoryModel, and later calls return it.
   */
  private Provider<CategoryModel> categoryModelProvider;

  /**
   * Feeds categoryModelProvider into the module's model binding and caches what that binding
   * returns.
   */
  private Provider<CategoryContract.Model> provideCategoryModelProvider;

  private Provider<CategoryContract.View> provideCategoryViewProvider;

  /**
   * This adapter and the next two are uncached pass-throughs, so each get() queries the
   * AppComponent again.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CategoryPresenter> categoryPresenterProvider;

  private MembersInjector<CategoryFragment> categoryFragmentMembersInjector;

  /**
   * Called only from build() once both inputs are confirmed non-null; the assert is active only
   * with assertions enabled.
   */
  private DaggerCategoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments follows dependencies, because every factory captures the provider
   * fields as they stand when it is created. If the presenter were wired before
   * provideCategoryModelProvider, it would receive null there.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // noOp means nothing is member-injected into the model after construction; the factory gets
    // the repository manager, Gson and Application adapters.
    this.categoryModelProvider =
        DoubleCheck.provider(
            CategoryModel_Factory.create(
                MembersInjectors.<CategoryModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideCategoryModelProvider =
        DoubleCheck.provider(
            CategoryModule_ProvideCategoryModelFactory.create(
                builder.categoryModule, categoryModelProvider));

    // Only the module is needed; caching means the same view object is returned for the life of
    // this component.
    this.provideCategoryViewProvider =
        DoubleCheck.provider(CategoryModule_ProvideCategoryViewFactory.create(builder.categoryModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Cached like the model, so every fragment injected through this component receives one shared
    // presenter, built on first use from the model, view and four app-wide providers.
    this.categoryPresenterProvider =
        DoubleCheck.provider(
            CategoryPresenter_Factory.create(
                MembersInjectors.<CategoryPresenter>noOp(),
                provideCategoryModelProvider,
                provideCategoryViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.categoryFragmentMembersInjector =
        CategoryFragment_MembersInjector.create(categoryPresenterProvider);
  }

  @Override
  public void inject(CategoryFragment fragment) {
    categoryFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Keeps the two inputs until build(); setters may run in any order, and calling one again
   * overwrites the earlier value.
   */
  public static final class Builder {
    private CategoryModule categoryModule;

    private AppComponent appComponent;

    private Builder() {}

    public CategoryComponent build() {
      // Example: builder().appComponent(c).build() throws IllegalStateException with
      // "com.dalvotix.isp.di.module.CategoryModule must be set"; the module check runs first, so
      // it is the one reported when both are missing.
      if (categoryModule == null) {
        throw new IllegalStateException(CategoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategoryComponent(this);
    }

    public Builder categoryModule(CategoryModule categoryModule) {
      // A null here throws NullPointerException at once, so build() only needs to detect setters
      // that were never called.
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider. get() calls through every time without
   * caching, and a null return throws NullPointerException with the message below.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for gson(); the adapters after it do likewise for Application(),
   * rxErrorHandler(), imageLoader() and appManager().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dalvotix_arms_di_component_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dalvotix_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dalvotix_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_dalvotix_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
