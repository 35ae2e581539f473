/*
 * Supplies the runsheet update screen's presenter to the injection graph under the
 * RunsheetUpdateMvpPresenter interface type. get() takes a RunsheetUpdatePresenter from
 * presenterProvider, passes it to ActivityModule.provideRunsheetUpdatePresenter, and returns that
 * method's result.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.rusheets.update.RunsheetUpdateMvpPresenter;
import work.waybill.app.ui.rusheets.update.RunsheetUpdateMvpView;
import work.waybill.app.ui.rusheets.update.RunsheetUpdatePresenter;

public final class ActivityModule_ProvideRunsheetUpdatePresenterFactory implements Factory<RunsheetUpdateMvpPresenter<RunsheetUpdateMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter given to the module; it is consulted each time get() is
   * called.
   */
  private final Provider<RunsheetUpdatePresenter<RunsheetUpdateMvpView>> presenterProvider;

  public ActivityModule_ProvideRunsheetUpdatePresenterFactory(ActivityModule module,
      Provider<RunsheetUpdatePresenter<RunsheetUpdateMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RunsheetUpdateMvpPresenter<RunsheetUpdateMvpView> get() {
    // The provider is resolved first, then the module method; a null return makes checkNotNull
    // throw NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideRunsheetUpdatePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RunsheetUpdateMvpPresenter<RunsheetUpdateMvpView>> create(
      ActivityModule module,
      Provider<RunsheetUpdatePresenter<RunsheetUpdateMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRunsheetUpdatePresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module method on an existing presenter, skipping both the provider lookup and the
   * null check that get() performs.
   */
  public static RunsheetUpdateMvpPresenter<RunsheetUpdateMvpView> proxyProvideRunsheetUpdatePresenter(
      ActivityModule instance, RunsheetUpdatePresenter<RunsheetUpdateMvpView> presenter) {
    return instance.provideRunsheetUpdatePresenter(presenter);
  }
}
