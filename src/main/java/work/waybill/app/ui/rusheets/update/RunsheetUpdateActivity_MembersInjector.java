/*
 * Fills the injected fields of RunsheetUpdateActivity from one Dagger provider per field.
 * injectMembers asks each provider for a value and assigns it straight to the field through a
 * static helper, in the order presenter, status, product, payment mode, location. The helpers
 * write the fields directly, so those fields must stay non-private and in the same package. No
 * constructor or setter of the activity is involved.
 */
package work.waybill.app.ui.rusheets.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunsheetUpdateActivity_MembersInjector implements MembersInjector<RunsheetUpdateActivity> {
  private final Provider<RunsheetUpdateMvpPresenter<RunsheetUpdateMvpView>> mPresenterProvider;

  private final Provider<StatusAdapter> statusAdapterProvider;

  private final Provider<ProductListAdapter> productListAdapterProvider;

  private final Provider<PaymentModeAdapter> paymentModeAdapterProvider;

  private final Provider<LocationAdapter> locationAdapterProvider;

  public RunsheetUpdateActivity_MembersInjector(
      Provider<RunsheetUpdateMvpPresenter<RunsheetUpdateMvpView>> mPresenterProvider,
      Provider<StatusAdapter> statusAdapterProvider,
      Provider<ProductListAdapter> productListAdapterProvider,
      Provider<PaymentModeAdapter> paymentModeAdapterProvider,
      Provider<LocationAdapter> locationAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.statusAdapterProvider = statusAdapterProvider;
    this.productListAdapterProvider = productListAdapterProvider;
    this.paymentModeAdapterProvider = paymentModeAdapterProvider;
    this.locationAdapterProvider = locationAdapterProvider;
  }

  /**
   * Factory equivalent to the constructor; it adds no logic.
   */
  public static MembersInjector<RunsheetUpdateActivity> create(
      Provider<RunsheetUpdateMvpPresenter<RunsheetUpdateMvpView>> mPresenterProvider,
      Provider<StatusAdapter> statusAdapterProvider,
      Provider<ProductListAdapter> productListAdapterProvider,
      Provider<PaymentModeAdapter> paymentModeAdapterProvider,
      Provider<LocationAdapter> locationAdapterProvider) {
    return new RunsheetUpdateActivity_MembersInjector(mPresenterProvider, statusAdapterProvider, productListAdapterProvider, paymentModeAdapterProvider, locationAdapterProvider);
  }

  /**
   * get() is called on each injection, so whether the presenter or an adapter is shared between
   * activities depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(RunsheetUpdateActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectStatusAdapter(instance, statusAdapterProvider.get());
    injectProductListAdapter(instance, productListAdapterProvider.get());
    injectPaymentModeAdapter(instance, paymentModeAdapterProvider.get());
    injectLocationAdapter(instance, locationAdapterProvider.get());
  }

  /**
   * Static, so a single field can be set without building the whole injector.
   */
  public static void injectMPresenter(RunsheetUpdateActivity instance,
      RunsheetUpdateMvpPresenter<RunsheetUpdateMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectStatusAdapter(RunsheetUpdateActivity instance,
      StatusAdapter statusAdapter) {
    instance.statusAdapter = statusAdapter;
  }

  public static void injectProductListAdapter(RunsheetUpdateActivity instance,
      ProductListAdapter productListAdapter) {
    instance.productListAdapter = productListAdapter;
  }

  public static void injectPaymentModeAdapter(RunsheetUpdateActivity instance,
      PaymentModeAdapter paymentModeAdapter) {
    instance.paymentModeAdapter = paymentModeAdapter;
  }

  public static void injectLocationAdapter(RunsheetUpdateActivity instance,
      LocationAdapter locationAdapter) {
    instance.locationAdapter = locationAdapter;
  }
}
