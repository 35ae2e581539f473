/*
 * Dagger factory for the waiting-runsheet list presenter. get obtains a WaitingRunsheetPresenter
 * from the injected provider, passes it through the module's waitingRunsheetMvpPresenter method
 * and returns the result as the MVP presenter interface. create wraps the module and provider in a
 * new factory, and the static proxy invokes the module method with an already built presenter.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetMvpPresenter;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetMvpView;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetPresenter;

public final class ActivityModule_WaitingRunsheetMvpPresenterFactory implements Factory<WaitingRunsheetMvpPresenter<WaitingRunsheetMvpView>> {
  private final ActivityModule module;

  private final Provider<WaitingRunsheetPresenter<WaitingRunsheetMvpView>>
      presenterProvider;

  public ActivityModule_WaitingRunsheetMvpPresenterFactory(
      ActivityModule module,
      Provider<WaitingRunsheetPresenter<WaitingRunsheetMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WaitingRunsheetMvpPresenter<WaitingRunsheetMvpView> get() {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so a null presenter is never handed out.
    return Preconditions.checkNotNull(
        module.waitingRunsheetMvpPresenter(presenterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaitingRunsheetMvpPresenter<WaitingRunsheetMvpView>> create(
      ActivityModule module,
      Provider<WaitingRunsheetPresenter<WaitingRunsheetMvpView>> presenterProvider) {
    return new ActivityModule_WaitingRunsheetMvpPresenterFactory(module, presenterProvider);
  }

  public static WaitingRunsheetMvpPresenter<WaitingRunsheetMvpView> proxyWaitingRunsheetMvpPresenter(
      ActivityModule instance,
      WaitingRunsheetPresenter<WaitingRunsheetMvpView> presenter) {
    return instance.waitingRunsheetMvpPresenter(presenter);
  }
}
