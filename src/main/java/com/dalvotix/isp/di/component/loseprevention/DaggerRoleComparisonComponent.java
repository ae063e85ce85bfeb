/*
 * Wires the role-comparison screen by turning an AppComponent and a RoleComparisonModule into a
 * chain of providers that ends in a RoleComparisonPresenter placed into RoleComparisonActivity.
 * Builder collects both inputs and null-checks them, build() fails if either is missing, and the
 * constructor runs initialize() once to create every provider. App-wide objects (repository
 * manager, Gson, Application, error handler, image loader, app manager) come through small adapter
 * providers that ask AppComponent on each get(). The concrete model, the module's Model and View
 * bindings and the presenter are wrapped in DoubleCheck, so each is created at most once per
 * component instance and then reused.
 */
package com.dalvotix.isp.di.component.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.loseprevention.RoleComparisonModule;
import com.dalvotix.isp.di.module.loseprevention.RoleComparisonModule_ProvideRoleComparisonModelFactory;
import com.dalvotix.isp.di.module.loseprevention.RoleComparisonModule_ProvideRoleComparisonViewFactory;
import com.dalvotix.isp.mvp.contract.loseprevention.RoleComparisonContract;
import com.dalvotix.isp.mvp.model.loseprevention.RoleComparisonModel;
import com.dalvotix.isp.mvp.model.loseprevention.RoleComparisonModel_Factory;
import com.dalvotix.isp.mvp.presenter.loseprevention.RoleComparisonPresenter;
import com.dalvotix.isp.mvp.presenter.loseprevention.RoleComparisonPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.RoleComparisonActivity;
import com.dalvotix.isp.mvp.ui.activity.loseprevention.RoleComparisonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRoleComparisonComponent implements RoleComparisonComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model, cached by DoubleCheck. It is read only by provideRoleComparisonModelProvider,
   * which passes it through the module so the presenter sees it as the contract's Model type.
   */
  private Provider<RoleComparisonModel> roleComparisonModelProvider;

  private Provider<RoleComparisonContract.Model> provideRoleComparisonModelProvider;

  /**
   * View supplied by the module with no other inputs. It is cached, so every presenter request
   * within this component receives the same View object.
   */
  private Provider<RoleComparisonContract.View> provideRoleComparisonViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Top of the graph. Its first get() pulls the Model, the View and four AppComponent objects to
   * build the presenter, and later calls return that same presenter.
   */
  private Provider<RoleComparisonPresenter> roleComparisonPresenterProvider;

  private MembersInjector<RoleComparisonActivity> roleComparisonActivityMembersInjector;

  /**
   * Only build() calls this, after both builder fields passed their checks, so initialize() always
   * receives a module and an AppComponent that are not null.
   */
  private DaggerRoleComparisonComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create() call captures the current value of the provider fields
   * passed to it, so a provider must be assigned before any line that hands it on. Moving the
   * presenter step above the model step would give the factory a null provider. Only providers are
   * made here; actual objects are first built on inject().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // noOp means no field injection runs on the model after construction; it gets the repository
    // manager, Gson and Application as constructor arguments from the three adapters above.
    this.roleComparisonModelProvider =
        DoubleCheck.provider(
            RoleComparisonModel_Factory.create(
                MembersInjectors.<RoleComparisonModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideRoleComparisonModelProvider =
        DoubleCheck.provider(
            RoleComparisonModule_ProvideRoleComparisonModelFactory.create(builder.roleComparisonModule, roleComparisonModelProvider));

    this.provideRoleComparisonViewProvider =
        DoubleCheck.provider(RoleComparisonModule_ProvideRoleComparisonViewFactory.create(builder.roleComparisonModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The Application adapter is shared with the model chain. Because the adapters do not cache,
    // each get() asks AppComponent again rather than reusing a stored value.
    this.roleComparisonPresenterProvider =
        DoubleCheck.provider(
            RoleComparisonPresenter_Factory.create(
                MembersInjectors.<RoleComparisonPresenter>noOp(),
                provideRoleComparisonModelProvider,
                provideRoleComparisonViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.roleComparisonActivityMembersInjector = RoleComparisonActivity_MembersInjector.create(roleComparisonPresenterProvider);
  }

  /**
   * Writes the cached presenter into the given activity. Injecting a second activity with the same
   * component hands it the same presenter, so a fresh presenter needs a freshly built component.
   */
  @Override
  public void inject(RoleComparisonActivity activity) {
    roleComparisonActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RoleComparisonModule roleComparisonModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither input was set the exception names
     * RoleComparisonModule. The message is the missing type's canonical class name followed by
     * "must be set".
     */
    public RoleComparisonComponent build() {
      if (roleComparisonModule == null) {
        throw new IllegalStateException(RoleComparisonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRoleComparisonComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() only reports the module as
     * missing if this setter was never called. A second call replaces the earlier module.
     */
    public Builder roleComparisonModule(RoleComparisonModule roleComparisonModule) {
      this.roleComparisonModule = Preconditions.checkNotNull(roleComparisonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Each adapter below forwards get() to the matching AppComponent method on every call and throws
   * a NullPointerException with the shown message if that method returns null.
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

  /**
   * Used only by the presenter factory. Like the other adapters it keeps no copy, so any
   * single-instance behaviour comes from AppComponent itself.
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
