/*
 * Connects a LoseRecordingFragment to its presenter through a provider graph built from a
 * LoseRecordingModule and an AppComponent. The Builder collects both inputs, and build() refuses
 * to continue if either one is missing. The constructor then runs initialize() once, creating each
 * provider before anything that takes it. Six nested providers forward to AppComponent methods on
 * every get(), while the model, the contract model, the view and the presenter are wrapped with
 * DoubleCheck, so each is made at most once per component. inject() hands the presenter to the
 * fragment through its members injector.
 */
package com.dalvotix.isp.di.component.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.loseprevention.LoseRecordingModule;
import com.dalvotix.isp.di.module.loseprevention.LoseRecordingModule_ProvideLoseRecordingModelFactory;
import com.dalvotix.isp.di.module.loseprevention.LoseRecordingModule_ProvideLoseRecordingViewFactory;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordingContract;
import com.dalvotix.isp.mvp.model.loseprevention.LoseRecordingModel;
import com.dalvotix.isp.mvp.model.loseprevention.LoseRecordingModel_Factory;
import com.dalvotix.isp.mvp.presenter.loseprevention.LoseRecordingPresenter;
import com.dalvotix.isp.mvp.presenter.loseprevention.LoseRecordingPresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.LoseRecordingFragment;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.LoseRecordingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only providers are held; no model or presenter exists until inject() first asks the presenter
 * provider for a value.
 */
public final class DaggerLoseRecordingComponent implements LoseRecordingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck caches the first LoseRecordingModel, so the contract-model provider below always
   * receives that same instance from this component.
   */
  private Provider<LoseRecordingModel> loseRecordingModelProvider;

  private Provider<LoseRecordingContract.Model> provideLoseRecordingModelProvider;

  /**
   * Its factory takes only the module, so the view comes from whatever the module holds; it is
   * cached after the first get().
   */
  private Provider<LoseRecordingContract.View> provideLoseRecordingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoseRecordingPresenter> loseRecordingPresenterProvider;

  private MembersInjector<LoseRecordingFragment> loseRecordingFragmentMembersInjector;

  private DaggerLoseRecordingComponent(Builder builder) {
    // This assert runs only when assertions are enabled. build() is the only caller and passes
    // itself, so it cannot fail from there.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned strictly in dependency order, because each factory receives the field's
   * value at the moment it is called. Moving the gson line below the model line, for example,
   * would pass a null provider to the model factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // noOp means the model gets no member injection after it is constructed. Its only inputs are
    // the repository manager, Gson and Application providers above.
    this.loseRecordingModelProvider =
        DoubleCheck.provider(
            LoseRecordingModel_Factory.create(
                MembersInjectors.<LoseRecordingModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the concrete model through the module so that the presenter sees it as
    // LoseRecordingContract.Model; caching here too means the module method runs at most once per
    // component.
    this.provideLoseRecordingModelProvider =
        DoubleCheck.provider(
            LoseRecordingModule_ProvideLoseRecordingModelFactory.create(builder.loseRecordingModule, loseRecordingModelProvider));

    this.provideLoseRecordingViewProvider =
        DoubleCheck.provider(LoseRecordingModule_ProvideLoseRecordingViewFactory.create(builder.loseRecordingModule));

    // These three AppComponent providers are not cached in this class, so any repeat request goes
    // back to AppComponent.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // ApplicationProvider feeds both the model and the presenter. For example, the first inject()
    // triggers this cached chain; a second inject() on the same component reuses the presenter
    // built the first time.
    this.loseRecordingPresenterProvider =
        DoubleCheck.provider(
            LoseRecordingPresenter_Factory.create(
                MembersInjectors.<LoseRecordingPresenter>noOp(),
                provideLoseRecordingModelProvider,
                provideLoseRecordingViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector captures the presenter provider, so this assignment has to come last.
    this.loseRecordingFragmentMembersInjector = LoseRecordingFragment_MembersInjector.create(loseRecordingPresenterProvider);
  }

  /**
   * Injecting several fragments through one component gives them all the same presenter; build a
   * new component to get a separate one.
   */
  @Override
  public void inject(LoseRecordingFragment fragment) {
    loseRecordingFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LoseRecordingModule loseRecordingModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoseRecordingComponent build() {
      // The module is checked before appComponent, so if both are missing, the exception names the
      // module.
      if (loseRecordingModule == null) {
        throw new IllegalStateException(LoseRecordingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoseRecordingComponent(this);
    }

    public Builder loseRecordingModule(LoseRecordingModule loseRecordingModule) {
      // A null argument throws NullPointerException here, earlier than the IllegalStateException
      // that build() raises for an input that was never set.
      this.loseRecordingModule = Preconditions.checkNotNull(loseRecordingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Each get() forwards straight to AppComponent.repositoryManager() with no caching; the other
   * nested classes follow the same pattern for their own methods.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null returned by AppComponent becomes a NullPointerException with this message, so a
      // null is never handed on to a factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
