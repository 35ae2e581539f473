/*
 * Fills the two @Inject fields of BarcodeScannerActivity, the presenter and the beep manager, from
 * providers handed in at construction. injectMembers asks each provider for a value and assigns it
 * through the static setters, presenter first, then beep manager. These setters write straight to
 * the fields, so the fields must not be private. The activity's onCreate requests injection before
 * it binds views or calls mPresenter.onAttach, so both fields hold values by then.
 */
package work.waybill.app.ui.scanner;

import com.google.zxing.client.android.BeepManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeScannerActivity_MembersInjector implements MembersInjector<BarcodeScannerActivity> {
  private final Provider<BarcodeScannerMvpPresenter<BarcodeScannerMvpView>> mPresenterProvider;

  private final Provider<BeepManager> beepManagerProvider;

  public BarcodeScannerActivity_MembersInjector(
      Provider<BarcodeScannerMvpPresenter<BarcodeScannerMvpView>> mPresenterProvider,
      Provider<BeepManager> beepManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.beepManagerProvider = beepManagerProvider;
  }

  public static MembersInjector<BarcodeScannerActivity> create(
      Provider<BarcodeScannerMvpPresenter<BarcodeScannerMvpView>> mPresenterProvider,
      Provider<BeepManager> beepManagerProvider) {
    return new BarcodeScannerActivity_MembersInjector(mPresenterProvider, beepManagerProvider);
  }

  @Override
  public void injectMembers(BarcodeScannerActivity instance) {
    // get() is called again on every injectMembers call; whether that yields a new or a shared
    // presenter is up to the provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectBeepManager(instance, beepManagerProvider.get());
  }

  public static void injectMPresenter(
      BarcodeScannerActivity instance,
      BarcodeScannerMvpPresenter<BarcodeScannerMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectBeepManager(
      BarcodeScannerActivity instance, BeepManager beepManager) {
    instance.beepManager = beepManager;
  }
}
