/*
 * Builds the dependencies of NewBrowserActivity. The Builder demands a NewBrowserModule and an
 * AppComponent, then initialize() links providers: AppComponent bridges feed NewBrowserModel,
 * which feeds the module's contract model. That model, the module's view and more bridges feed
 * NewBrowserPresenter, whose provider backs the activity's members injector. Bridges call the
 * AppComponent anew on each get(). The model, contract model, view and presenter are wrapped in
 * DoubleCheck, so each is built lazily once and then held for the life of this component instance.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.NewBrowserModule;
import com.dalvotix.isp.di.module.NewBrowserModule_ProvideNewBrowserModelFactory;
import com.dalvotix.isp.di.module.NewBrowserModule_ProvideNewBrowserViewFactory;
import com.dalvotix.isp.mvp.contract.NewBrowserContract;
import com.dalvotix.isp.mvp.model.NewBrowserModel;
import com.dalvotix.isp.mvp.model.NewBrowserModel_Factory;
import com.dalvotix.isp.mvp.presenter.NewBrowserPresenter;
import com.dalvotix.isp.mvp.presenter.NewBrowserPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.general.NewBrowserActivity;
import com.dalvotix.isp.mvp.ui.activity.general.NewBrowserActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Created only by Builder.build() through the private constructor. Each instance caches its own
 * model, view and presenter, which are not shared with other instances.
 */
public final class DaggerNewBrowserComponent implements NewBrowserComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory, so both reach the Application through
   * one bridge.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck-cached, so the module's model method always receives the same NewBrowserModel
   * within one component.
   */
  private Provider<NewBrowserModel> newBrowserModelProvider;

  private Provider<NewBrowserContract.Model> provideNewBrowserModelProvider;

  /**
   * The view depends only on NewBrowserModule and is held after the first request.
   */
  private Provider<NewBrowserContract.View> provideNewBrowserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * After its first construction, this presenter is what every later get() on this component
   * returns.
   */
  private Provider<NewBrowserPresenter> newBrowserPresenterProvider;

  private MembersInjector<NewBrowserActivity> newBrowserActivityMembersInjector;

  private DaggerNewBrowserComponent(Builder builder) {
    // Only checked when JVM assertions are enabled. The private constructor's sole caller,
    // build(), always passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create() call receives the field values
   * at that moment. If, say, newBrowserModelProvider were assigned after
   * provideNewBrowserModelProvider, the module factory would be given null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // No members are injected into the model after it is built (noOp). Its inputs are the
    // repository-manager, Gson and Application bridges, and DoubleCheck keeps one instance per
    // component.
    this.newBrowserModelProvider =
        DoubleCheck.provider(
            NewBrowserModel_Factory.create(
                MembersInjectors.<NewBrowserModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // NewBrowserModule's model method gets the cached NewBrowserModel. Being wrapped in
    // DoubleCheck, that method runs at most once per component.
    this.provideNewBrowserModelProvider =
        DoubleCheck.provider(
            NewBrowserModule_ProvideNewBrowserModelFactory.create(
                builder.newBrowserModule, newBrowserModelProvider));

    // Only the module is needed to produce the view. The result is cached after the first get().
    this.provideNewBrowserViewProvider =
        DoubleCheck.provider(
            NewBrowserModule_ProvideNewBrowserViewFactory.create(builder.newBrowserModule));

    // Not cached here. Each request goes back to the AppComponent, so any reuse of the error
    // handler, image loader or app manager happens inside the AppComponent.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter depends on the cached contract model and view plus four bridges. The first
    // get() builds it. Any later get() returns that instance without calling the seven providers
    // again.
    this.newBrowserPresenterProvider =
        DoubleCheck.provider(
            NewBrowserPresenter_Factory.create(
                MembersInjectors.<NewBrowserPresenter>noOp(),
                provideNewBrowserModelProvider,
                provideNewBrowserViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Holds the presenter provider rather than a presenter, so no presenter is made until the
    // injector asks for one.
    this.newBrowserActivityMembersInjector =
        NewBrowserActivity_MembersInjector.create(newBrowserPresenterProvider);
  }

  @Override
  public void inject(NewBrowserActivity activity) {
    // Because the presenter provider caches, repeated inject() calls through one component can
    // only ever receive the same presenter object.
    newBrowserActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers the two required inputs. The setters may be used in any order and repeated, with the
   * last value winning.
   */
  public static final class Builder {
    private NewBrowserModule newBrowserModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder with neither part set reports NewBrowserModule.
     * Every successful call yields a new, independent component.
     */
    public NewBrowserComponent build() {
      if (newBrowserModule == null) {
        throw new IllegalStateException(NewBrowserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewBrowserComponent(this);
    }

    public Builder newBrowserModule(NewBrowserModule newBrowserModule) {
      // Rejects null at once with NullPointerException, so the problem appears at the setter
      // rather than inside build().
      this.newBrowserModule = Preconditions.checkNotNull(newBrowserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Presents AppComponent.repositoryManager() as a Provider. It stores only the component and
   * calls the method on every get().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException with the message shown,
      // on the first build of the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
      // Used by both the model and the presenter factories via the shared ApplicationProvider, so
      // a null Application fails either one.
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
      // The app manager is checked the same way as every other AppComponent value passed through
      // these bridges.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
