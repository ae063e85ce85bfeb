/*
 * Builds the dependency graph for TableFrFragment from an AppComponent and a TableFrModule.
 * Builder requires both inputs, build() creates the component, and initialize() assembles the
 * providers in dependency order: AppComponent adapters, then the concrete TableFrModel, then the
 * module's Model and View bindings, then the TableFrPresenter. The four model and presenter
 * providers are DoubleCheck-wrapped, so one component instance yields a single model, view and
 * presenter. inject() then uses the members injector to hand the presenter to the fragment.
 */
package com.dalvotix.isp.di.component.loseprevention;

import android.app.Application;

import com.google.gson.Gson;
import com.dalvotix.arms.di.component.AppComponent;
import com.dalvotix.arms.integration.AppManager;
import com.dalvotix.arms.integration.IRepositoryManager;
import com.dalvotix.arms.widget.imageloader.ImageLoader;
import com.dalvotix.isp.di.module.loseprevention.TableFrModule;
import com.dalvotix.isp.di.module.loseprevention.TableFrModule_ProvideTableFrModelFactory;
import com.dalvotix.isp.di.module.loseprevention.TableFrModule_ProvideTableFrViewFactory;
import com.dalvotix.isp.mvp.contract.loseprevention.TableFrContract;
import com.dalvotix.isp.mvp.model.loseprevention.TableFrModel;
import com.dalvotix.isp.mvp.model.loseprevention.TableFrModel_Factory;
import com.dalvotix.isp.mvp.presenter.loseprevention.TableFrPresenter;
import com.dalvotix.isp.mvp.presenter.loseprevention.TableFrPresenter_Factory;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.TableFrFragment;
import com.dalvotix.isp.mvp.ui.fragment.loseprevention.TableFrFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTableFrComponent implements TableFrComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete TableFrModel, built once from the repository manager, Gson and Application adapters.
   * It reaches the presenter only through provideTableFrModelProvider.
   */
  private Provider<TableFrModel> tableFrModelProvider;

  /**
   * Module binding that exposes the concrete model as TableFrContract.Model. It is cached, so the
   * presenter and any repeated request share one model.
   */
  private Provider<TableFrContract.Model> provideTableFrModelProvider;

  /**
   * View taken from the module alone. DoubleCheck keeps the first result, so every presenter
   * request inside this component gets the same View.
   */
  private Provider<TableFrContract.View> provideTableFrViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Its first get() triggers the model chain and all four remaining AppComponent adapters; later
   * calls return the stored presenter.
   */
  private Provider<TableFrPresenter> tableFrPresenterProvider;

  private MembersInjector<TableFrFragment> tableFrFragmentMembersInjector;

  /**
   * Reached only through build(), which has already rejected a missing module or AppComponent.
   */
  private DaggerTableFrComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory is handed provider fields by value, so every provider must be assigned before a
   * line that passes it on. Reordering, for example putting the presenter step first, would pass
   * null providers into TableFrPresenter_Factory. Nothing is constructed here; the first real
   * objects appear when inject() asks for the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_dalvotix_arms_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_dalvotix_arms_di_component_AppComponent_Application(builder.appComponent);

    // The noOp injector means the model receives its three dependencies only through its
    // constructor, with no field injection afterwards.
    this.tableFrModelProvider =
        DoubleCheck.provider(
            TableFrModel_Factory.create(
                MembersInjectors.<TableFrModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideTableFrModelProvider =
        DoubleCheck.provider(
            TableFrModule_ProvideTableFrModelFactory.create(builder.tableFrModule, tableFrModelProvider));

    this.provideTableFrViewProvider =
        DoubleCheck.provider(TableFrModule_ProvideTableFrViewFactory.create(builder.tableFrModule));

    this.rxErrorHandlerProvider =
        new com_dalvotix_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_dalvotix_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_dalvotix_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The AppComponent adapters passed here do not cache, while the model and view providers do,
    // so the presenter gets shared Model and View objects but fresh calls to AppComponent for the
    // rest.
    this.tableFrPresenterProvider =
        DoubleCheck.provider(
            TableFrPresenter_Factory.create(
                MembersInjectors.<TableFrPresenter>noOp(),
                provideTableFrModelProvider,
                provideTableFrViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.tableFrFragmentMembersInjector = TableFrFragment_MembersInjector.create(tableFrPresenterProvider);
  }

  /**
   * Places this component's single presenter into the fragment. A second fragment injected through
   * the same component would receive that same presenter.
   */
  @Override
  public void inject(TableFrFragment fragment) {
    tableFrFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TableFrModule tableFrModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so if neither was supplied the IllegalStateException
     * message names TableFrModule followed by "must be set".
     */
    public TableFrComponent build() {
      if (tableFrModule == null) {
        throw new IllegalStateException(TableFrModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTableFrComponent(this);
    }

    /**
     * A null argument fails right here with a NullPointerException instead of later in build().
     * Calling the setter again overwrites the stored module.
     */
    public Builder tableFrModule(TableFrModule tableFrModule) {
      this.tableFrModule = Preconditions.checkNotNull(tableFrModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }


  /**
   * Each nested adapter turns one AppComponent accessor into a Provider. It calls the accessor on
   * every get() and throws a NullPointerException with the shown message on a null result.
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
   * Last adapter, read only by the presenter factory, and like the others it stores nothing
   * between calls.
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
