/*
 * Supplies the runsheet list screen's presenter to the injection graph as a
 * RunsheetListMvpPresenter. get() fetches a RunsheetListPresenter from presenterProvider, passes
 * it to ActivityModule.provideRunsheetListPresneter, and returns that method's result.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.rusheets.list.RunsheetListMvpPresenter;
import work.waybill.app.ui.rusheets.list.RunsheetListMvpView;
import work.waybill.app.ui.rusheets.list.RunsheetListPresenter;

public final class ActivityModule_ProvideRunsheetListPresneterFactory implements Factory<RunsheetListMvpPresenter<RunsheetListMvpView>> {
  private final ActivityModule module;

  /**
   * Provides the concrete presenter; it is asked for one on every get() call rather than once up
   * front.
   */
  private final Provider<RunsheetListPresenter<RunsheetListMvpView>> presenterProvider;

  public ActivityModule_ProvideRunsheetListPresneterFactory(ActivityModule module,
      Provider<RunsheetListPresenter<RunsheetListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RunsheetListMvpPresenter<RunsheetListMvpView> get() {
    // When the module method returns null, checkNotNull throws NullPointerException with this
    // message, so a null never leaves get().
    return Preconditions.checkNotNull(module.provideRunsheetListPresneter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RunsheetListMvpPresenter<RunsheetListMvpView>> create(
      ActivityModule module,
      Provider<RunsheetListPresenter<RunsheetListMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRunsheetListPresneterFactory(module, presenterProvider);
  }

  /**
   * Hands a caller-supplied presenter straight to the module method, bypassing presenterProvider
   * and the null check.
   */
  public static RunsheetListMvpPresenter<RunsheetListMvpView> proxyProvideRunsheetListPresneter(
      ActivityModule instance, RunsheetListPresenter<RunsheetListMvpView> presenter) {
    return instance.provideRunsheetListPresneter(presenter);
  }
}
