/*
 * Supplies a ChooseFaultTypeActivity with its presenter by combining app-wide services from an
 * AppComponent with the model and view bindings of a ChooseFaultTypeModule. A caller takes
 * builder(), sets chooseFaultTypeModule and appComponent, calls build(), and then calls
 * inject(activity). initialize links providers from AppComponent adapters through a cached
 * ChooseFaultTypeModel and the module's provideChooseBugType model and view bindings to a cached
 * ChooseFaultTypePresenter. Nothing is instantiated while wiring; the first inject pulls the chain
 * into existence.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.ChooseFaultTypeModule;
import com.dalvotix.isp.di.module.ChooseFaultTypeModule_ProvideChooseBugTypeModelFactory;
import com.dalvotix.isp.di.module.ChooseFaultTypeModule_ProvideChooseBugTypeViewFactory;
import com.dalvotix.isp.mvp.contract.ChooseFaultTypeContract;
import com.dalvotix.isp.mvp.model.ChooseFaultTypeModel;
import com.dalvotix.isp.mvp.model.ChooseFaultTypeModel_Factory;
import com.dalvotix.isp.mvp.presenter.ChooseFaultTypePresenter;
import com.dalvotix.isp.mvp.presenter.ChooseFaultTypePresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.ChooseFaultTypeActivity;
import com.dalvotix.isp.mvp.ui.activity.ChooseFaultTypeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field is assigned once in initialize. Cached providers keep one instance per component
 * object, so separate components built from one Builder share only the module instance, not the
 * model, view or presenter.
 */
public final class DaggerChooseFaultTypeComponent implements ChooseFaultTypeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck-cached: one ChooseFaultTypeModel is built on the first get(), and the same object
   * is returned afterwards.
   */
  private Provider<ChooseFaultTypeModel> chooseFaultTypeModelProvider;

  /**
   * Wraps the module's model binding, which is given chooseFaultTypeModelProvider; its own result
   * is cached on top of that.
   */
  private Provider<ChooseFaultTypeContract.Model> provideChooseBugTypeModelProvider;

  private Provider<ChooseFaultTypeContract.View> provideChooseBugTypeViewProvider;

  /**
   * Uncached, like the three adapters assigned before the model: each get() re-queries the
   * AppComponent.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChooseFaultTypePresenter> chooseFaultTypePresenterProvider;

  private MembersInjector<ChooseFaultTypeActivity> chooseFaultTypeActivityMembersInjector;

  /**
   * Only build() invokes this, after checking both inputs; the assert matters only when the
   * runtime has assertions turned on.
   */
  private DaggerChooseFaultTypeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow the dependency order, since every factory captures the provider field
   * values current at its creation. For example, the presenter needs
   * provideChooseBugTypeModelProvider, which needs chooseFaultTypeModelProvider, which needs the
   * repository manager, Gson and Application adapters, so those are set first. A reordering would
   * pass null into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // noOp means no member injection runs on the model once it is constructed; the factory
    // receives the three AppComponent adapters.
    this.chooseFaultTypeModelProvider =
        DoubleCheck.provider(
            ChooseFaultTypeModel_Factory.create(
                MembersInjectors.<ChooseFaultTypeModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideChooseBugTypeModelProvider =
        DoubleCheck.provider(
            ChooseFaultTypeModule_ProvideChooseBugTypeModelFactory.create(builder.chooseFaultTypeModule, chooseFaultTypeModelProvider));

    // Depends on the module alone; because it is cached, this component always returns the same
    // view object.
    this.provideChooseBugTypeViewProvider =
        DoubleCheck.provider(ChooseFaultTypeModule_ProvideChooseBugTypeViewFactory.create(builder.chooseFaultTypeModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Cached, so every inject through this component gets one presenter; it is constructed on
    // first use from the model, the view, the error handler, Application, the image loader and the
    // app manager.
    this.chooseFaultTypePresenterProvider =
        DoubleCheck.provider(
            ChooseFaultTypePresenter_Factory.create(
                MembersInjectors.<ChooseFaultTypePresenter>noOp(),
                provideChooseBugTypeModelProvider,
                provideChooseBugTypeViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector holds the presenter provider rather than a presenter, which keeps construction
    // deferred until injectMembers runs.
    this.chooseFaultTypeActivityMembersInjector = ChooseFaultTypeActivity_MembersInjector.create(chooseFaultTypePresenterProvider);
  }

  @Override
  public void inject(ChooseFaultTypeActivity activity) {
    chooseFaultTypeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs for build(); setters can be called in any order, and a later call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ChooseFaultTypeModule chooseFaultTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChooseFaultTypeComponent build() {
      // Example: builder().appComponent(c).build() throws IllegalStateException with
      // "com.dalvotix.isp.di.module.ChooseFaultTypeModule must be set"; when both are missing,
      // this module message is the one seen, because it is checked first.
      if (chooseFaultTypeModule == null) {
        throw new IllegalStateException(ChooseFaultTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseFaultTypeComponent(this);
    }

    public Builder chooseFaultTypeModule(ChooseFaultTypeModule chooseFaultTypeModule) {
      // Null is rejected here with NullPointerException, so build() only has to catch fields that
      // were never set.
      this.chooseFaultTypeModule = Preconditions.checkNotNull(chooseFaultTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Presents AppComponent.repositoryManager() as a Provider. get() calls through on every request
   * without caching and throws NullPointerException with the message below if the component
   * returns null.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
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
   * Same pass-through for gson(); the adapters below repeat it for Application(),
   * rxErrorHandler(), imageLoader() and appManager().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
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

  private static class com_dalvotix_arms_di_component_AppComponent_Application
      implements Provider<Application> {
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

  private static class com_dalvotix_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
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

  private static class com_dalvotix_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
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

  private static class com_dalvotix_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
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
