/*
 * Supplies the runsheet details screen's presenter to the injection graph under the
 * RunsheetDetailsMvpPresenter interface type. get() pulls a RunsheetDetailsPresenter from
 * presenterProvider, gives it to ActivityModule.provideRunsheetDetailPresenter, and returns what
 * that method produces.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.rusheets.details.RunsheetDetailsMvpPresenter;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsMvpView;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsPresenter;

public final class ActivityModule_ProvideRunsheetDetailPresenterFactory implements Factory<RunsheetDetailsMvpPresenter<RunsheetDetailsMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter handed to the module; it is consulted each time get() runs.
   */
  private final Provider<RunsheetDetailsPresenter<RunsheetDetailsMvpView>> presenterProvider;

  public ActivityModule_ProvideRunsheetDetailPresenterFactory(ActivityModule module,
      Provider<RunsheetDetailsPresenter<RunsheetDetailsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RunsheetDetailsMvpPresenter<RunsheetDetailsMvpView> get() {
    // The provider is called before the module method; if the module returns null, checkNotNull
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRunsheetDetailPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RunsheetDetailsMvpPresenter<RunsheetDetailsMvpView>> create(
      ActivityModule module,
      Provider<RunsheetDetailsPresenter<RunsheetDetailsMvpView>> presenterProvider) {
    return new ActivityModule_ProvideRunsheetDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Runs the module method on a presenter the caller already has, without the provider lookup or
   * the null check in get().
   */
  public static RunsheetDetailsMvpPresenter<RunsheetDetailsMvpView> proxyProvideRunsheetDetailPresenter(
      ActivityModule instance, RunsheetDetailsPresenter<RunsheetDetailsMvpView> presenter) {
    return instance.provideRunsheetDetailPresenter(presenter);
  }
}
