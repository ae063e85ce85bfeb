/*
 * Builds the coach index screen's objects from a CoachIndexModule and an AppComponent, both of
 * which the Builder must receive before build() succeeds. initialize only wires providers: six
 * nested adapters forward shared app objects from the AppComponent, and the model, the module's
 * contract Model and View, and the presenter are each wrapped in DoubleCheck so each is created
 * once per component, on first demand. inject hands a CoachIndexActivity to a members injector
 * built over the presenter provider.
 */
package com.dalvotix.isp.di.component.index;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.index.CoachIndexModule;
import com.dalvotix.isp.di.module.index.CoachIndexModule_ProvideCoachIndexModelFactory;
import com.dalvotix.isp.di.module.index.CoachIndexModule_ProvideCoachIndexViewFactory;
import com.dalvotix.isp.mvp.contract.index.CoachIndexContract;
import com.dalvotix.isp.mvp.model.index.CoachIndexModel;
import com.dalvotix.isp.mvp.model.index.CoachIndexModel_Factory;
import com.dalvotix.isp.mvp.presenter.index.CoachIndexPresenter;
import com.dalvotix.isp.mvp.presenter.index.CoachIndexPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.index.CoachIndexActivity;
import com.dalvotix.isp.mvp.ui.activity.index.CoachIndexActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCoachIndexComponent implements CoachIndexComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CoachIndexModel> coachIndexModelProvider;

  private Provider<CoachIndexContract.Model> provideCoachIndexModelProvider;

  private Provider<CoachIndexContract.View> provideCoachIndexViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CoachIndexPresenter> coachIndexPresenterProvider;

  private MembersInjector<CoachIndexActivity> coachIndexActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both the module
   * and the AppComponent are set before initialize reads them.
   */
  private DaggerCoachIndexComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores providers only; no model, view or presenter is constructed here. Order matters because
   * each factory receives the field values current at that moment, so moving the presenter
   * assignment above the model or view assignments would pass it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck memoizes: the first get() runs the factory with the repository manager, Gson and
    // Application, and every later get() on this component returns that same model. noOp means
    // nothing further is injected into the model after construction.
    this.coachIndexModelProvider =
        DoubleCheck.provider(
            CoachIndexModel_Factory.create(
                MembersInjectors.<CoachIndexModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideCoachIndexModelProvider =
        DoubleCheck.provider(
            CoachIndexModule_ProvideCoachIndexModelFactory.create(builder.coachIndexModule, coachIndexModelProvider));

    // The view binding depends only on the module instance, not on the AppComponent, and memoizing
    // it means every request on this component sees one view object.
    this.provideCoachIndexViewProvider =
        DoubleCheck.provider(CoachIndexModule_ProvideCoachIndexViewFactory.create(builder.coachIndexModule));

    // This bridge and the two after it are not wrapped in DoubleCheck, so each get() calls the
    // AppComponent method again.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Six providers go in, in this order: contract model, contract view, error handler,
    // Application, image loader, app manager. Because the result is memoized, one presenter serves
    // every request made on this component instance.
    this.coachIndexPresenterProvider =
        DoubleCheck.provider(
            CoachIndexPresenter_Factory.create(
                MembersInjectors.<CoachIndexPresenter>noOp(),
                provideCoachIndexModelProvider,
                provideCoachIndexViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.coachIndexActivityMembersInjector = CoachIndexActivity_MembersInjector.create(coachIndexPresenterProvider);
  }

  @Override
  public void inject(CoachIndexActivity activity) {
    // The presenter provider behind this injector is memoized, so repeated inject calls on one
    // component can only be given the same presenter.
    coachIndexActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CoachIndexModule coachIndexModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent. For example, a builder given only an
     * AppComponent throws IllegalStateException whose message is CoachIndexModule's canonical name
     * followed by " must be set". Calling build() twice gives two components with separate
     * memoized objects but the same module and AppComponent.
     */
    public CoachIndexComponent build() {
      if (coachIndexModule == null) {
        throw new IllegalStateException(CoachIndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoachIndexComponent(this);
    }

    public Builder coachIndexModule(CoachIndexModule coachIndexModule) {
      // checkNotNull throws NullPointerException at once on a null argument, so null never reaches
      // build(); calling the setter again replaces the earlier module.
      this.coachIndexModule = Preconditions.checkNotNull(coachIndexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Forwards to the AppComponent on every call without caching; a null return becomes a
      // NullPointerException carrying this message.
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
      // Same forwarding as the other adapters; the app manager is the last of the presenter's six
      // inputs.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
