/*
 * Assembles everything an ArticleActivity needs from two inputs: an AppComponent for app-wide
 * services and an ArticleModule for the screen's model and view bindings. Callers go through
 * builder(), set both inputs, call build(), and then call inject(activity). build() refuses to run
 * if either input is missing. initialize wires a chain of providers in dependency order, from
 * AppComponent adapters through the cached ArticleModel and the module's model and view to the
 * cached ArticlePresenter handed to the activity. Wiring creates nothing; each object is built on
 * the first get() of its provider.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.ArticleModule;
import com.dalvotix.isp.di.module.ArticleModule_ProvideArticleModelFactory;
import com.dalvotix.isp.di.module.ArticleModule_ProvideArticleViewFactory;
import com.dalvotix.isp.mvp.contract.ArticleContract;
import com.dalvotix.isp.mvp.model.ArticleModel;
import com.dalvotix.isp.mvp.model.ArticleModel_Factory;
import com.dalvotix.isp.mvp.presenter.ArticlePresenter;
import com.dalvotix.isp.mvp.presenter.ArticlePresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.ArticleActivity;
import com.dalvotix.isp.mvp.ui.activity.ArticleActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is assigned once in initialize. Two components built from the same Builder share its
 * ArticleModule object, but each has its own cached model, view and presenter.
 */
public final class DaggerArticleComponent implements ArticleComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck caches this: the first get() constructs one ArticleModel, and every later get() on
   * this component returns that same object.
   */
  private Provider<ArticleModel> articleModelProvider;

  /**
   * Wraps the module's model binding, which is fed from articleModelProvider; its result is cached
   * separately.
   */
  private Provider<ArticleContract.Model> provideArticleModelProvider;

  private Provider<ArticleContract.View> provideArticleViewProvider;

  /**
   * This adapter and the next two are not cached, so each get() asks the AppComponent again.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ArticlePresenter> articlePresenterProvider;

  private MembersInjector<ArticleActivity> articleActivityMembersInjector;

  /**
   * Reached only through build(), after both inputs are checked; the assert fires only when the
   * runtime enables assertions.
   */
  private DaggerArticleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields passed to it when it is created, so a
   * field used before its assignment would be passed as null. For example, the presenter needs
   * provideArticleModelProvider, which needs articleModelProvider, which needs the three
   * AppComponent adapters, so those are assigned first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // noOp means no members are injected into the model after construction; the factory receives
    // the repository manager, Gson and Application adapters.
    this.articleModelProvider =
        DoubleCheck.provider(
            ArticleModel_Factory.create(
                MembersInjectors.<ArticleModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideArticleModelProvider =
        DoubleCheck.provider(
            ArticleModule_ProvideArticleModelFactory.create(
                builder.articleModule, articleModelProvider));

    // Needs only the module; because it is cached, every consumer on this component gets the same
    // view object.
    this.provideArticleViewProvider =
        DoubleCheck.provider(ArticleModule_ProvideArticleViewFactory.create(builder.articleModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Built on first use from the model, the view and four app-wide providers, then cached, so
    // repeated inject calls on one component share a single presenter.
    this.articlePresenterProvider =
        DoubleCheck.provider(
            ArticlePresenter_Factory.create(
                MembersInjectors.<ArticlePresenter>noOp(),
                provideArticleModelProvider,
                provideArticleViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.articleActivityMembersInjector =
        ArticleActivity_MembersInjector.create(articlePresenterProvider);
  }

  @Override
  public void inject(ArticleActivity activity) {
    articleActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ArticleModule articleModule;

    private AppComponent appComponent;

    private Builder() {}

    public ArticleComponent build() {
      // Example: builder().appComponent(c).build() throws IllegalStateException with
      // "com.dalvotix.isp.di.module.ArticleModule must be set"; the module is checked before the
      // AppComponent.
      if (articleModule == null) {
        throw new IllegalStateException(ArticleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleComponent(this);
    }

    public Builder articleModule(ArticleModule articleModule) {
      // A null argument fails here with NullPointerException, so build() only has to catch setters
      // that were never called; the last value set wins.
      this.articleModule = Preconditions.checkNotNull(articleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider. get() calls through every time, and a
   * null result raises NullPointerException with the message below instead of reaching a factory.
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
   * The remaining adapters repeat this pattern for gson(), Application(), rxErrorHandler(),
   * imageLoader() and appManager().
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
