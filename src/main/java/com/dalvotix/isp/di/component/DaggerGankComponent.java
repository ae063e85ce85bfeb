/*
 * Builds the object graph that gives a GankActivity its presenter, using a GankModule and a parent
 * AppComponent. The Builder collects both inputs, build() checks them, and the private constructor
 * runs initialize once to link the providers in dependency order. The chain runs from repository
 * manager to GankModel, then to the module's contract model and view, then to GankPresenter, and
 * finally to the activity's members injector. Model, view and presenter are each cached per
 * component instance. Values taken from the AppComponent are requested from it again on every
 * provider call.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.GankModule;
import com.dalvotix.isp.di.module.GankModule_ProvideMainMessageModelFactory;
import com.dalvotix.isp.di.module.GankModule_ProvideMainMessageViewFactory;
import com.dalvotix.isp.mvp.contract.GankContract;
import com.dalvotix.isp.mvp.model.GankModel;
import com.dalvotix.isp.mvp.model.GankModel_Factory;
import com.dalvotix.isp.mvp.presenter.GankPresenter;
import com.dalvotix.isp.mvp.presenter.GankPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.GankActivity;
import com.dalvotix.isp.mvp.ui.activity.GankActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGankComponent implements GankComponent {
  /**
   * Reads repositoryManager() from the parent component on each get. Here it is the only input
   * GankModel receives.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<GankModel> gankModelProvider;

  /**
   * Exposes the model as the contract type, made by GankModule from the cached GankModel. The
   * presenter therefore always sees one model object per component.
   */
  private Provider<GankContract.Model> provideMainMessageModelProvider;

  private Provider<GankContract.View> provideMainMessageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every presenter drawn through this component is the same GankPresenter instance.
   */
  private Provider<GankPresenter> gankPresenterProvider;

  private MembersInjector<GankActivity> gankActivityMembersInjector;

  private DaggerGankComponent(Builder builder) {
    // build() is the only caller and passes itself, so this check always holds.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each provider field once. The order matters because each factory keeps the provider
   * references it receives at that moment. Moving a line above the one that assigns its input
   * would hand the factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck keeps the first GankModel created and returns it afterwards. The noOp injector
    // means no member injection runs on the model after its constructor.
    this.gankModelProvider =
        DoubleCheck.provider(
            GankModel_Factory.create(MembersInjectors.<GankModel>noOp(), repositoryManagerProvider));

    this.provideMainMessageModelProvider =
        DoubleCheck.provider(
            GankModule_ProvideMainMessageModelFactory.create(
                builder.gankModule, gankModelProvider));

    // The view depends only on the module, with no other inputs, and is cached like the model.
    this.provideMainMessageViewProvider =
        DoubleCheck.provider(GankModule_ProvideMainMessageViewFactory.create(builder.gankModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Nothing is constructed here. The presenter, and through it the contract model, view and
    // GankModel, is built on the first get of this provider.
    this.gankPresenterProvider =
        DoubleCheck.provider(
            GankPresenter_Factory.create(
                MembersInjectors.<GankPresenter>noOp(),
                provideMainMessageModelProvider,
                provideMainMessageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector only keeps the presenter provider. Activity fields are filled when inject is
    // called.
    this.gankActivityMembersInjector =
        GankActivity_MembersInjector.create(gankPresenterProvider);
  }

  /**
   * Any number of activities may pass through here. All of them draw from the same cached
   * presenter provider of this component.
   */
  @Override
  public void inject(GankActivity activity) {
    gankActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null immediately with a NullPointerException. Calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder {
    private GankModule gankModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * These checks catch a setter that was never called. Each successful build creates a separate
     * component, so two build calls yield two unrelated cached presenters.
     */
    public GankComponent build() {
      if (gankModule == null) {
        throw new IllegalStateException(GankModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGankComponent(this);
    }

    public Builder gankModule(GankModule gankModule) {
      this.gankModule = Preconditions.checkNotNull(gankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Holds the parent component rather than a value, so each get calls repositoryManager() anew and
   * caches nothing.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the parent turns into a NullPointerException with this message, raised when
      // the value is first requested rather than at build time.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
