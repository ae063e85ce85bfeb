/*
 * Builds and injects the dependencies of LoseRecordDetailActivity. Builder stores a
 * LoseRecordDetailModule and an AppComponent, and build() throws IllegalStateException unless both
 * are present. initialize() links providers in dependency order: AppComponent services first, then
 * a cached model, then the module's model and view bindings, then a cached presenter, and finally
 * the activity's members injector. Each DoubleCheck-wrapped provider yields a single object per
 * component, so repeated inject() calls on one component hand out the same presenter. The
 * AppComponent-backed adapters re-query the AppComponent on each get().
 */
package com.dalvotix.isp.di.component.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.loseprevention.LoseRecordDetailModule;
import com.dalvotix.isp.di.module.loseprevention.LoseRecordDetailModule_ProvideLoseRecordDetailModelFactory;
import com.dalvotix.isp.di.module.loseprevention.LoseRecordDetailModule_ProvideLoseRecordDetailViewFactory;
import com.dalvotix.isp.mvp.contract.loseprevention.LoseRecordDetailContract;
import com.dalvotix.isp.mvp.model.loseprevention.LoseRecordDetailModel;
import com.dalvotix.isp.mvp.model.loseprevention.LoseRecordDetailModel_Factory;
import com.dalvotix.isp.mvp.presenter.loseprevention.LoseRecordDetailPresenter;
import com.dalvotix.isp.mvp.presenter.loseprevention.LoseRecordDetailPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.LoseRecordDetailActivity;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.LoseRecordDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoseRecordDetailComponent implements LoseRecordDetailComponent {
  /**
   * Plain delegating provider; every get() asks the AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck-cached model built once from the repository manager, Gson and Application
   * providers.
   */
  private Provider<LoseRecordDetailModel> loseRecordDetailModelProvider;

  /**
   * Contract Model from the module, built over the concrete model provider; cached, so the module
   * method runs once per component.
   */
  private Provider<LoseRecordDetailContract.Model> provideLoseRecordDetailModelProvider;

  /**
   * Cached view binding drawn from the module only.
   */
  private Provider<LoseRecordDetailContract.View> provideLoseRecordDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; every activity injected by this component receives the same instance.
   */
  private Provider<LoseRecordDetailPresenter> loseRecordDetailPresenterProvider;

  private MembersInjector<LoseRecordDetailActivity> loseRecordDetailActivityMembersInjector;

  /**
   * Private; reached only from Builder.build() after its checks. The assert runs only when JVM
   * assertions are enabled.
   */
  private DaggerLoseRecordDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Fresh Builder; set loseRecordDetailModule() and appComponent() before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: factories are handed the provider fields' current values, so each provider
    // must be assigned before any line that passes it on.
    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The noOp injector means the model gets only its constructor dependencies.
    this.loseRecordDetailModelProvider =
        DoubleCheck.provider(
            LoseRecordDetailModel_Factory.create(
                MembersInjectors.<LoseRecordDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the concrete model provider through the module's provide method.
    this.provideLoseRecordDetailModelProvider =
        DoubleCheck.provider(
            LoseRecordDetailModule_ProvideLoseRecordDetailModelFactory.create(builder.loseRecordDetailModule, loseRecordDetailModelProvider));

    this.provideLoseRecordDetailViewProvider =
        DoubleCheck.provider(LoseRecordDetailModule_ProvideLoseRecordDetailViewFactory.create(builder.loseRecordDetailModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Presenter inputs, in order: model, view, error handler, Application, image loader and app
    // manager providers, all set above.
    this.loseRecordDetailPresenterProvider =
        DoubleCheck.provider(
            LoseRecordDetailPresenter_Factory.create(
                MembersInjectors.<LoseRecordDetailPresenter>noOp(),
                provideLoseRecordDetailModelProvider,
                provideLoseRecordDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Created last, since it captures the presenter provider.
    this.loseRecordDetailActivityMembersInjector = LoseRecordDetailActivity_MembersInjector.create(loseRecordDetailPresenterProvider);
  }

  @Override
  public void inject(LoseRecordDetailActivity activity) {
    // Fills the activity's injected members from the cached presenter provider.
    loseRecordDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoseRecordDetailModule loseRecordDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so it is the one named when both inputs are missing.
     */
    public LoseRecordDetailComponent build() {
      if (loseRecordDetailModule == null) {
        throw new IllegalStateException(LoseRecordDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoseRecordDetailComponent(this);
    }

    /**
     * A null argument throws a NullPointerException immediately; calling again replaces the stored
     * module.
     */
    public Builder loseRecordDetailModule(LoseRecordDetailModule loseRecordDetailModule) {
      this.loseRecordDetailModule = Preconditions.checkNotNull(loseRecordDetailModule);
      return this;
    }

    /**
     * Same null check; the two setters may be called in any order.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Provider over AppComponent.repositoryManager(); get() delegates every call and throws a
   * NullPointerException with the given message when the result is null.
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
   * Same delegation for gson().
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

  /**
   * Same delegation for Application().
   */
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

  /**
   * Same delegation for rxErrorHandler().
   */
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

  /**
   * Same delegation for imageLoader().
   */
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

  /**
   * Same delegation for appManager(), with no caching of the result.
   */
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
