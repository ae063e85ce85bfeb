/*
 * Builds the object graph for the user-list screen and fills a UserListActivity from it. Builder
 * collects a UserListModule and an AppComponent, and build refuses to go on unless both are set.
 * The constructor then runs initialize, which creates each Provider in dependency order, building
 * each one from providers assigned before it. App-wide services are read from the AppComponent
 * through small adapter classes that reject null. The UserListModel, the module's Model and View,
 * and the UserListPresenter are wrapped in DoubleCheck, so each is created on first use and then
 * reused for the life of this component. inject hands the activity to a members injector backed by
 * the presenter provider.
 */
package com.dalvotix.isp.di.component.user;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.user.UserListModule;
import com.dalvotix.isp.di.module.user.UserListModule_ProvideUserListModelFactory;
import com.dalvotix.isp.di.module.user.UserListModule_ProvideUserListViewFactory;
import com.dalvotix.isp.mvp.contract.user.UserListContract;
import com.dalvotix.isp.mvp.model.user.UserListModel;
import com.dalvotix.isp.mvp.model.user.UserListModel_Factory;
import com.dalvotix.isp.mvp.presenter.user.UserListPresenter;
import com.dalvotix.isp.mvp.presenter.user.UserListPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.user.UserListActivity;
import com.dalvotix.isp.mvp.ui.activity.user.UserListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserListComponent implements UserListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Caches one UserListModel per component; provideUserListModelProvider reads from it, so the
   * contract Model and this field resolve to the same object.
   */
  private Provider<UserListModel> userListModelProvider;

  private Provider<UserListContract.Model> provideUserListModelProvider;

  /**
   * Yields the View stored in the UserListModule, cached after the first read.
   */
  private Provider<UserListContract.View> provideUserListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UserListPresenter> userListPresenterProvider;

  private MembersInjector<UserListActivity> userListActivityMembersInjector;

  private DaggerUserListComponent(Builder builder) {
    // Only checked with assertions enabled; the constructor is private and build, its only caller,
    // passes its own Builder, so builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These adapters are not wrapped in DoubleCheck, so each get() calls the AppComponent method
    // again; whether the same object comes back is up to AppComponent.
    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The first get() builds the model from the repository manager, Gson and Application, and
    // later calls return that instance; the noOp injector adds no field injection after
    // construction.
    this.userListModelProvider =
        DoubleCheck.provider(
            UserListModel_Factory.create(
                MembersInjectors.<UserListModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Must follow userListModelProvider, because assigning it first would hand the factory a field
    // that is still null.
    this.provideUserListModelProvider =
        DoubleCheck.provider(
            UserListModule_ProvideUserListModelFactory.create(builder.userListModule, userListModelProvider));

    // Depends only on the module, so its place only has to be before the presenter.
    this.provideUserListViewProvider =
        DoubleCheck.provider(UserListModule_ProvideUserListViewFactory.create(builder.userListModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Needs all six providers above, so it comes after them; being wrapped in DoubleCheck, every
    // inject call on one component receives the same presenter.
    this.userListPresenterProvider =
        DoubleCheck.provider(
            UserListPresenter_Factory.create(
                MembersInjectors.<UserListPresenter>noOp(),
                provideUserListModelProvider,
                provideUserListViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Comes last because it reads the finished presenter provider.
    this.userListActivityMembersInjector = UserListActivity_MembersInjector.create(userListPresenterProvider);
  }

  @Override
  public void inject(UserListActivity activity) {
    // Example: two activities injected through the same component both get the one cached
    // presenter; a fresh presenter needs a new component from builder().
    userListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called, in either order, before build; each call to build makes a new
   * component with its own cached instances.
   */
  public static final class Builder {
    private UserListModule userListModule;

    private AppComponent appComponent;

    private Builder() {}

    public UserListComponent build() {
      // A missing module or AppComponent fails here with an IllegalStateException naming that
      // class, such as com.dalvotix.isp.di.module.user.UserListModule must be set, rather than
      // later during injection.
      if (userListModule == null) {
        throw new IllegalStateException(UserListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserListComponent(this);
    }

    public Builder userListModule(UserListModule userListModule) {
      // Null is rejected at once with a NullPointerException; calling the setter again replaces
      // the earlier module.
      this.userListModule = Preconditions.checkNotNull(userListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as the module setter: null throws right away, and a later call overwrites the
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Delegates to AppComponent.repositoryManager on every get(); the five classes below follow the
   * same pattern for their own service.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from AppComponent into a NullPointerException with this message, so injected
      // fields never receive null.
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
