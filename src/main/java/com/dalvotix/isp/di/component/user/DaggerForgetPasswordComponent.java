/*
 * Assembles what ForgetPasswordActivity needs: a ForgetPasswordPresenter whose model and view come
 * from ForgetPasswordModule and whose shared services come from an AppComponent. Builder.build
 * requires both inputs, and the private constructor runs initialize to create the providers in
 * dependency order. Each AppComponent service is read through a nested adapter class that calls
 * the component on every get() and rejects a null result. The model, the module bindings named
 * provideSendCaptcha…, and the presenter are DoubleCheck-wrapped. They are built at most once per
 * component instance and reused across inject calls.
 */
package com.dalvotix.isp.di.component.user;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.user.ForgetPasswordModule;
import com.dalvotix.isp.di.module.user.ForgetPasswordModule_ProvideSendCaptchaModelFactory;
import com.dalvotix.isp.di.module.user.ForgetPasswordModule_ProvideSendCaptchaViewFactory;
import com.dalvotix.isp.mvp.contract.user.ForgetPasswordContract;
import com.dalvotix.isp.mvp.model.user.ForgetPasswordModel;
import com.dalvotix.isp.mvp.model.user.ForgetPasswordModel_Factory;
import com.dalvotix.isp.mvp.presenter.user.ForgetPasswordPresenter;
import com.dalvotix.isp.mvp.presenter.user.ForgetPasswordPresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.user.ForgetPasswordActivity;
import com.dalvotix.isp.mvp.ui.activity.user.ForgetPasswordActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  /**
   * First of six providers forwarding to the AppComponent; they cache nothing, so every get()
   * calls the component method again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached ForgetPasswordModel; the module's provideSendCaptcha model binding wraps this one
   * instance.
   */
  private Provider<ForgetPasswordModel> forgetPasswordModelProvider;

  /**
   * Contract-typed model as returned by the module; this is what the presenter receives.
   */
  private Provider<ForgetPasswordContract.Model> provideSendCaptchaModelProvider;

  /**
   * Module-made view binding, cached for the life of the component instance.
   */
  private Provider<ForgetPasswordContract.View> provideSendCaptchaViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized: all activities injected through the same component instance share this presenter,
   * and its model and view.
   */
  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  /**
   * Only reachable via Builder.build, which has already thrown if anything is missing; the assert
   * runs only with assertions enabled.
   */
  private DaggerForgetPasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The sequence is load-bearing: factories keep references to the providers they receive, so an
   * input field must be assigned before the line that uses it, otherwise a null provider is
   * captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // Built from the repository manager, Gson and Application; the noOp injector means no fields
    // are injected after construction.
    this.forgetPasswordModelProvider =
        DoubleCheck.provider(
            ForgetPasswordModel_Factory.create(
                MembersInjectors.<ForgetPasswordModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Reads forgetPasswordModelProvider, which the previous step must already have set.
    this.provideSendCaptchaModelProvider =
        DoubleCheck.provider(
            ForgetPasswordModule_ProvideSendCaptchaModelFactory.create(
                builder.forgetPasswordModule, forgetPasswordModelProvider));

    // Needs nothing beyond the module instance held by the builder.
    this.provideSendCaptchaViewProvider =
        DoubleCheck.provider(ForgetPasswordModule_ProvideSendCaptchaViewFactory.create(builder.forgetPasswordModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The six arguments follow ForgetPasswordPresenter_Factory.create's parameter order: contract
    // model, view, error handler, Application, image loader, app manager.
    this.forgetPasswordPresenterProvider =
        DoubleCheck.provider(
            ForgetPasswordPresenter_Factory.create(
                MembersInjectors.<ForgetPasswordPresenter>noOp(),
                provideSendCaptchaModelProvider,
                provideSendCaptchaViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector is built from the presenter provider alone, so the presenter is the only thing
    // this component places on ForgetPasswordActivity.
    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivity_MembersInjector.create(forgetPasswordPresenterProvider);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    forgetPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ForgetPasswordModule forgetPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module first, AppComponent second; missing the module throws IllegalStateException with
     * "com.dalvotix.isp.di.module.user.ForgetPasswordModule must be set".
     */
    public ForgetPasswordComponent build() {
      if (forgetPasswordModule == null) {
        throw new IllegalStateException(ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }

    /**
     * Null fails here with a NullPointerException rather than later in build; calling twice keeps
     * the last module.
     */
    public Builder forgetPasswordModule(ForgetPasswordModule forgetPasswordModule) {
      this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);
      return this;
    }

    /**
     * AppComponent is mandatory too; null is refused immediately.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Calls the AppComponent once per get(); checkNotNull converts a null answer into a
   * NullPointerException with this message before it reaches the model.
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
   * Supplies the Application to both the model factory and the presenter factory.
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
