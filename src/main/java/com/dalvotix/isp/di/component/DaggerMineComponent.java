/*
 * Builds what the Mineragment fragment needs. Builder gathers a MineModule and an AppComponent,
 * build() insists on both, and initialize() links providers from AppComponent bridges through the
 * model, the module's contract model and view, and the presenter, ending in a members injector for
 * the fragment. Bridges re-query the AppComponent on every get(). The model, contract model, view
 * and presenter sit behind DoubleCheck, so each is created on first demand and then reused for as
 * long as this component instance lives.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.MineModule;
import com.dalvotix.isp.di.module.MineModule_ProvideMineFModelFactory;
import com.dalvotix.isp.di.module.MineModule_ProvideMineFViewFactory;
import com.dalvotix.isp.mvp.contract.MineContract;
import com.dalvotix.isp.mvp.model.MineModel;
import com.dalvotix.isp.mvp.model.MineModel_Factory;
import com.dalvotix.isp.mvp.presenter.MinePresenter;
import com.dalvotix.isp.mvp.presenter.MinePresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.Mineragment;
import com.dalvotix.isp.mvp.ui.fragment.Mineragment_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so instances exist only through Builder.build(). Each instance holds
 * separate caches for the model, view and presenter.
 */
public final class DaggerMineComponent implements MineComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Both MineModel_Factory and MinePresenter_Factory are handed this same bridge to the
   * Application.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Cached per component, so MineModule's model method always receives the same MineModel.
   */
  private Provider<MineModel> mineModelProvider;

  private Provider<MineContract.Model> provideMineFModelProvider;

  /**
   * The view comes solely from MineModule and is cached after the first request.
   */
  private Provider<MineContract.View> provideMineFViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Once built, this presenter is returned unchanged on every later get() from this component.
   */
  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<Mineragment> mineragmentMembersInjector;

  private DaggerMineComponent(Builder builder) {
    // Only active when JVM assertions are enabled. build() is the only caller and always passes
    // itself, so the builder cannot be null in practice.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order carries meaning. Each create() call reads the provider fields at call time,
   * so a field must be set before it is passed on. Otherwise the factory would receive null, as
   * mineModelProvider would if it moved below provideMineFModelProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The factory gets a noOp members injector plus the three bridges as its inputs. Wrapping the
    // factory in DoubleCheck turns it into one MineModel per component.
    this.mineModelProvider =
        DoubleCheck.provider(
            MineModel_Factory.create(
                MembersInjectors.<MineModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // MineModule receives the cached MineModel. The outer DoubleCheck runs the module method at
    // most once per component.
    this.provideMineFModelProvider =
        DoubleCheck.provider(
            MineModule_ProvideMineFModelFactory.create(
                builder.mineModule, mineModelProvider));

    this.provideMineFViewProvider =
        DoubleCheck.provider(MineModule_ProvideMineFViewFactory.create(builder.mineModule));

    // Left uncached. Each get() re-enters the AppComponent, so whether the same error handler
    // comes back is up to the AppComponent.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Seven inputs: two cached module values and five bridges (including the Application bridge
    // also used by the model). After the first get() builds the presenter, DoubleCheck answers
    // later calls without touching any of them.
    this.minePresenterProvider =
        DoubleCheck.provider(
            MinePresenter_Factory.create(
                MembersInjectors.<MinePresenter>noOp(),
                provideMineFModelProvider,
                provideMineFViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Wraps the presenter provider, not an instance, so presenter creation is deferred until the
    // injector calls get().
    this.mineragmentMembersInjector =
        Mineragment_MembersInjector.create(minePresenterProvider);
  }

  @Override
  public void inject(Mineragment fragment) {
    // Every presenter the injector takes from the cached provider is the same object, so repeated
    // inject() calls on one component share it.
    mineragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both parts are mandatory. The setters may be called in any order and repeated, with the last
   * value kept.
   */
  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are unset the message names
     * MineModule. Each call makes a new component with its own caches.
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder mineModule(MineModule mineModule) {
      // A null argument throws NullPointerException immediately instead of surfacing later in
      // build().
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider that stores only the component
   * reference and calls the method on every get().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message the first
      // time the model is built.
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
      // Reached from both the model and presenter factories through the shared
      // ApplicationProvider, so a null Application fails on either path.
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
      // Same null guard as the sibling bridges. Every AppComponent value this component hands out
      // goes through such a check.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
