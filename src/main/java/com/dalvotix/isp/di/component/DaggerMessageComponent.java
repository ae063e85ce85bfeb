/*
 * Assembles the objects MessageActivity needs. A Builder collects a MessageModule and an
 * AppComponent, and build() checks both and runs initialize(), which links provider objects into a
 * chain that ends in the activity's members injector. Shared services (repository manager, Gson,
 * Application, error handler, image loader, app manager) come from the AppComponent through small
 * bridging providers that ask it again on every get(). The model, the module's contract model and
 * view, and the presenter are wrapped in DoubleCheck, so each is built on its first get() and then
 * reused for the life of one component instance.
 */
package com.dalvotix.isp.di.component;

import android.app.Application;

import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.MessageModule;
import com.dalvotix.isp.di.module.MessageModule_ProvideMessageModelFactory;
import com.dalvotix.isp.di.module.MessageModule_ProvideMessageViewFactory;
import com.dalvotix.isp.mvp.contract.MessageContract;
import com.dalvotix.isp.mvp.model.MessageModel;
import com.dalvotix.isp.mvp.model.MessageModel_Factory;
import com.dalvotix.isp.mvp.presenter.MessagePresenter;
import com.dalvotix.isp.mvp.presenter.MessagePresenter_Factory;
import com.dalvotix.isp.mvp.ui.activity.MessageActivity;
import com.dalvotix.isp.mvp.ui.activity.MessageActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from Builder.build(), because the constructor is private. Each instance
 * keeps its own DoubleCheck caches, so two components never share a model, view or presenter.
 */
public final class DaggerMessageComponent implements MessageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * One bridge is shared by the model factory and the presenter factory, so both reach the
   * Application through the same AppComponent call.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Cached per component, so every consumer of this provider, including the module's model method,
   * sees one MessageModel.
   */
  private Provider<MessageModel> messageModelProvider;

  private Provider<MessageContract.Model> provideMessageModelProvider;

  private Provider<MessageContract.View> provideMessageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * After the first get(), every later get() returns the same MessagePresenter without rebuilding
   * its seven inputs.
   */
  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private DaggerMessageComponent(Builder builder) {
    // This check only runs when JVM assertions are enabled. The constructor is private and reached
    // only from build(), which always passes its own non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create() call receives the current value of the fields it is given,
   * so a provider must be assigned before it is passed on. Moving the messageModelProvider
   * assignment below provideMessageModelProvider, for example, would hand null to the module
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The noOp injector means nothing is injected into MessageModel beyond what the factory is
    // given. The three bridge providers above are the factory's inputs, and DoubleCheck makes the
    // result a per-component singleton.
    this.messageModelProvider =
        DoubleCheck.provider(
            MessageModel_Factory.create(
                MembersInjectors.<MessageModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's model method is handed the cached MessageModel. The second DoubleCheck means
    // that method runs at most once per component.
    this.provideMessageModelProvider =
        DoubleCheck.provider(
            MessageModule_ProvideMessageModelFactory.create(
                builder.messageModule, messageModelProvider));

    // The view depends only on the module, so whatever view the module supplies is fetched once
    // and then cached.
    this.provideMessageViewProvider =
        DoubleCheck.provider(MessageModule_ProvideMessageViewFactory.create(builder.messageModule));

    // These three bridges are not wrapped in DoubleCheck. Any sharing of the error handler, image
    // loader or app manager therefore depends on the AppComponent itself.
    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter factory receives the cached contract model and view plus four uncached
    // AppComponent bridges. DoubleCheck ensures that a second get() returns the first presenter
    // without calling any of these providers again.
    this.messagePresenterProvider =
        DoubleCheck.provider(
            MessagePresenter_Factory.create(
                MembersInjectors.<MessagePresenter>noOp(),
                provideMessageModelProvider,
                provideMessageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector keeps the presenter provider, not a presenter, so no presenter exists until
    // something calls get() on it.
    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(messagePresenterProvider);
  }

  @Override
  public void inject(MessageActivity activity) {
    // Any presenter this injector obtains comes from the cached provider, so repeated inject()
    // calls on one component meet the same presenter object.
    messageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required parts. The setters may be called in any order and more than once,
   * and the last value wins.
   */
  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, so when both parts are missing the message names MessageModule.
     * Each successful call returns a new component with fresh caches.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder messageModule(MessageModule messageModule) {
      // checkNotNull throws NullPointerException right here, so a null module fails at the setter
      // rather than later in build().
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager() method to a Provider. It keeps only the
   * component reference and asks it afresh on every get().
   */
  private static class com_dalvotix_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_dalvotix_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException carrying this message. A misconfigured
      // AppComponent therefore fails when the model is first built, not when the component is
      // created.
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
      // Called through the shared ApplicationProvider by both the model and presenter factories,
      // so a null Application stops either build path.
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
      // Same null guard as the other bridges. This is the last AppComponent value the presenter
      // factory is given.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
