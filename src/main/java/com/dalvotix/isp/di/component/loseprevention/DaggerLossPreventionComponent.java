/*
 * Supplies a LossPreventionActivity with its presenter through a provider graph built from a
 * LossPreventionModule and an AppComponent. Callers use builder(), set both inputs, then call
 * build(). build() passes the Builder to the constructor, whose initialize() wires each provider
 * once. Services from AppComponent are fetched fresh on each get(), while the model, the contract
 * model, the view and the presenter are cached by DoubleCheck for the life of this component.
 * inject() is the only entry point that consumes the graph.
 */
package com.dalvotix.isp.di.component.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.loseprevention.LossPreventionModule;
import com.dalvotix.isp.di.module.loseprevention.LossPreventionModule_ProvideLossPreventionModelFactory;
import com.dalvotix.isp.di.module.loseprevention.LossPreventionModule_ProvideLossPreventionViewFactory;
import com.dalvotix.isp.mvp.contract.loseprevention.LossPreventionContract;
import com.dalvotix.isp.mvp.model.loseprevention.LossPreventionModel;
import com.dalvotix.isp.mvp.model.loseprevention.LossPreventionModel_Factory;
import com.dalvotix.isp.mvp.presenter.loseprevention.LossPreventionPresenter;
import com.dalvotix.isp.mvp.presenter.loseprevention.LossPreventionPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.LossPreventionActivity;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.LossPreventionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The fields are written once, in initialize(), and never reassigned, so a component's graph is
 * fixed from the moment it is built.
 */
public final class DaggerLossPreventionComponent implements LossPreventionComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<LossPreventionModel> lossPreventionModelProvider;

  private Provider<LossPreventionContract.Model> provideLossPreventionModelProvider;

  /**
   * Cached after the first get(); every consumer that goes through this component sees one view
   * object, produced by the module.
   */
  private Provider<LossPreventionContract.View> provideLossPreventionViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LossPreventionPresenter> lossPreventionPresenterProvider;

  private MembersInjector<LossPreventionActivity> lossPreventionActivityMembersInjector;

  private DaggerLossPreventionComponent(Builder builder) {
    // Has effect only with assertions enabled; the private constructor is reached only from
    // build(), which passes a non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Ordering matters because each factory takes provider references at creation time: the three
   * AppComponent providers come first, then the model, the module wrappers and the remaining
   * services, and the presenter and injector come last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The model depends on the repository manager, Gson and Application, all declared just above.
    // DoubleCheck ensures that the factory builds it only on first demand.
    this.lossPreventionModelProvider =
        DoubleCheck.provider(
            LossPreventionModel_Factory.create(
                MembersInjectors.<LossPreventionModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module can adapt or replace the concrete model before it is exposed as
    // LossPreventionContract.Model; the result is cached separately from the concrete model.
    this.provideLossPreventionModelProvider =
        DoubleCheck.provider(
            LossPreventionModule_ProvideLossPreventionModelFactory.create(builder.lossPreventionModule, lossPreventionModelProvider));

    // Depends only on the module, so it can be placed anywhere before the presenter line.
    this.provideLossPreventionViewProvider =
        DoubleCheck.provider(LossPreventionModule_ProvideLossPreventionViewFactory.create(builder.lossPreventionModule));

    // Unlike the cached providers, these forwarders add no memoization and call AppComponent on
    // each get().
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Takes six providers, in the parameter order of LossPreventionPresenter_Factory.create();
    // swapping two of the same type would compile but change which value goes to which slot.
    this.lossPreventionPresenterProvider =
        DoubleCheck.provider(
            LossPreventionPresenter_Factory.create(
                MembersInjectors.<LossPreventionPresenter>noOp(),
                provideLossPreventionModelProvider,
                provideLossPreventionViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built after the presenter provider, which it keeps for injectMembers().
    this.lossPreventionActivityMembersInjector = LossPreventionActivity_MembersInjector.create(lossPreventionPresenterProvider);
  }

  /**
   * Repeated calls, even with different activities, receive the presenter cached at the first call
   * on this component.
   */
  @Override
  public void inject(LossPreventionActivity activity) {
    lossPreventionActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The Builder can be obtained only through builder(); each setter returns the Builder so that
   * calls can be chained before build().
   */
  public static final class Builder {
    private LossPreventionModule lossPreventionModule;

    private AppComponent appComponent;

    private Builder() {}

    public LossPreventionComponent build() {
      // Reports the first missing input only; with neither set, the message mentions
      // LossPreventionModule.
      if (lossPreventionModule == null) {
        throw new IllegalStateException(LossPreventionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLossPreventionComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; calling the setter again replaces the
     * earlier module.
     */
    public Builder lossPreventionModule(LossPreventionModule lossPreventionModule) {
      this.lossPreventionModule = Preconditions.checkNotNull(lossPreventionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * A thin bridge so that a Dagger factory can consume an AppComponent method as a Provider; it
   * holds only the AppComponent reference.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Guards against a null from AppComponent by throwing NullPointerException with a fixed
      // message.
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
