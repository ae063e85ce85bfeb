/*
 * Assembles the dependencies of a BrowserActivity from an AppComponent, which supplies app-wide
 * services, and a BrowserModule, which supplies the screen's model and view. A caller obtains a
 * Builder, sets both inputs, calls build(), and then passes the activity to inject. initialize
 * links providers so that the cached BrowserPresenter draws on the cached BrowserModel, the
 * module's model and view bindings, and four AppComponent services. No object exists until the
 * first get() reaches it, which normally happens inside inject.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.BrowserModule;
import com.dalvotix.isp.di.module.BrowserModule_ProvideBrowserModelFactory;
import com.dalvotix.isp.di.module.BrowserModule_ProvideBrowserViewFactory;
import com.dalvotix.isp.mvp.contract.BrowserContract;
import com.dalvotix.isp.mvp.model.BrowserModel;
import com.dalvotix.isp.mvp.model.BrowserModel_Factory;
import com.dalvotix.isp.mvp.presenter.BrowserPresenter;
import com.dalvotix.isp.mvp.presenter.BrowserPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.general.BrowserActivity;
import com.dalvotix.isp.mvp.ui.activity.general.BrowserActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are set once during initialize and never reassigned; cached instances live as long as
 * this component object.
 */
public final class DaggerBrowserComponent implements BrowserComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached: one BrowserModel per component, created on the first get().
   */
  private Provider<BrowserModel> browserModelProvider;

  /**
   * The module's model binding receives browserModelProvider; whatever it returns is cached again
   * at this level.
   */
  private Provider<BrowserContract.Model> provideBrowserModelProvider;

  private Provider<BrowserContract.View> provideBrowserViewProvider;

  /**
   * Not cached, like the three adapters assigned earlier: every get() on these re-reads the
   * AppComponent.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BrowserPresenter> browserPresenterProvider;

  private MembersInjector<BrowserActivity> browserActivityMembersInjector;

  /**
   * Only build() calls this, so both builder fields are already non-null; the assert is checked
   * only when assertions are enabled.
   */
  private DaggerBrowserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each factory is handed the current value of the
   * provider fields. Moving the presenter above provideBrowserModelProvider, for instance, would
   * give it a null model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // noOp skips member injection on the model; the factory is given the repository manager, Gson
    // and Application adapters.
    this.browserModelProvider =
        DoubleCheck.provider(
            BrowserModel_Factory.create(
                MembersInjectors.<BrowserModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideBrowserModelProvider =
        DoubleCheck.provider(
            BrowserModule_ProvideBrowserModelFactory.create(
                builder.browserModule, browserModelProvider));

    // Depends on the module alone; caching makes every get() on this component return one view
    // object.
    this.provideBrowserViewProvider =
        DoubleCheck.provider(BrowserModule_ProvideBrowserViewFactory.create(builder.browserModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Cached, so however many times inject runs on this component, the same presenter is supplied;
    // its first construction pulls the model, view, error handler, Application, image loader and
    // app manager.
    this.browserPresenterProvider =
        DoubleCheck.provider(
            BrowserPresenter_Factory.create(
                MembersInjectors.<BrowserPresenter>noOp(),
                provideBrowserModelProvider,
                provideBrowserViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.browserActivityMembersInjector =
        BrowserActivity_MembersInjector.create(browserPresenterProvider);
  }

  @Override
  public void inject(BrowserActivity activity) {
    browserActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two inputs until build(); setters can be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private BrowserModule browserModule;

    private AppComponent appComponent;

    private Builder() {}

    public BrowserComponent build() {
      // Example: calling build() with only appComponent set throws IllegalStateException with
      // "com.dalvotix.isp.di.module.BrowserModule must be set"; if both are missing, the module
      // message is the one reported.
      if (browserModule == null) {
        throw new IllegalStateException(BrowserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrowserComponent(this);
    }

    public Builder browserModule(BrowserModule browserModule) {
      // Rejects null immediately with NullPointerException rather than letting build() see an
      // unset field.
      this.browserModule = Preconditions.checkNotNull(browserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider. Each get() calls through without
   * caching and throws NullPointerException with the message below if the component returns null.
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
   * Same pass-through pattern for gson(); the adapters that follow do the same for Application(),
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
