/*
 * Wires the password-change screen: ChangePwdActivity receives a ChangePwdPresenter built from a
 * ChangePwdModule and objects exported by an AppComponent. Builder.build insists on both inputs,
 * then the private constructor calls initialize, which creates every provider in dependency order.
 * Services from the AppComponent pass through the nested adapter classes, which fetch on each
 * get() and reject null. The model, the module's model and view bindings, and the presenter are
 * DoubleCheck-wrapped. Within one component instance they are therefore built once and shared by
 * all later inject calls.
 */
package com.dalvotix.isp.di.component.user;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.user.ChangePwdModule;
import com.dalvotix.isp.di.module.user.ChangePwdModule_ProvideChangePwdModelFactory;
import com.dalvotix.isp.di.module.user.ChangePwdModule_ProvideChangePwdViewFactory;
import com.dalvotix.isp.mvp.contract.user.ChangePwdContract;
import com.dalvotix.isp.mvp.model.user.ChangePwdModel;
import com.dalvotix.isp.mvp.model.user.ChangePwdModel_Factory;
import com.dalvotix.isp.mvp.presenter.user.ChangePwdPresenter;
import com.dalvotix.isp.mvp.presenter.user.ChangePwdPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.user.ChangePwdActivity;
import com.dalvotix.isp.mvp.ui.activity.user.ChangePwdActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChangePwdComponent implements ChangePwdComponent {
  /**
   * One of six AppComponent-backed providers; none of them caches, so each get() asks the
   * AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached concrete model; the module's contract binding below wraps this single instance.
   */
  private Provider<ChangePwdModel> changePwdModelProvider;

  /**
   * The presenter is handed this ChangePwdContract.Model binding rather than the concrete
   * ChangePwdModel.
   */
  private Provider<ChangePwdContract.Model> provideChangePwdModelProvider;

  /**
   * View binding produced by the module alone, also cached.
   */
  private Provider<ChangePwdContract.View> provideChangePwdViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so two activities injected through the same component instance share the presenter and
   * therefore its view binding too.
   */
  private Provider<ChangePwdPresenter> changePwdPresenterProvider;

  private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;

  /**
   * Only Builder.build calls this, after checking both inputs; the assert takes effect only with
   * assertions enabled.
   */
  private DaggerChangePwdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories hold on to the provider objects passed to them, so every provider field must be set
   * before a later step reads it; reordering would give a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The model takes the repository manager, Gson and Application, and the noOp injector adds no
    // field injection afterwards.
    this.changePwdModelProvider =
        DoubleCheck.provider(
            ChangePwdModel_Factory.create(
                MembersInjectors.<ChangePwdModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Depends on changePwdModelProvider, which is why that field is assigned first.
    this.provideChangePwdModelProvider =
        DoubleCheck.provider(
            ChangePwdModule_ProvideChangePwdModelFactory.create(
                builder.changePwdModule, changePwdModelProvider));

    this.provideChangePwdViewProvider =
        DoubleCheck.provider(ChangePwdModule_ProvideChangePwdViewFactory.create(builder.changePwdModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Argument order matches ChangePwdPresenter_Factory.create: contract model, view, error
    // handler, Application, image loader, app manager.
    this.changePwdPresenterProvider =
        DoubleCheck.provider(
            ChangePwdPresenter_Factory.create(
                MembersInjectors.<ChangePwdPresenter>noOp(),
                provideChangePwdModelProvider,
                provideChangePwdViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Only the presenter provider is passed, so the presenter is all this component injects into
    // ChangePwdActivity.
    this.changePwdActivityMembersInjector =
        ChangePwdActivity_MembersInjector.create(changePwdPresenterProvider);
  }

  @Override
  public void inject(ChangePwdActivity activity) {
    changePwdActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePwdModule changePwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent; for example, with neither set the error names
     * "com.dalvotix.isp.di.module.user.ChangePwdModule must be set".
     */
    public ChangePwdComponent build() {
      if (changePwdModule == null) {
        throw new IllegalStateException(ChangePwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePwdComponent(this);
    }

    /**
     * Rejects null here with a NullPointerException; a second call simply overwrites the stored
     * module.
     */
    public Builder changePwdModule(ChangePwdModule changePwdModule) {
      this.changePwdModule = Preconditions.checkNotNull(changePwdModule);
      return this;
    }

    /**
     * Same null check as the module setter; the AppComponent is required by build as well.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Fetches the repository manager on every get(); a null from the AppComponent becomes a
   * NullPointerException carrying this message.
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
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

  /**
   * Used twice in initialize: by the model factory and by the presenter factory.
   */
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
