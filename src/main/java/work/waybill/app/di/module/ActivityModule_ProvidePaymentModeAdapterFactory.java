/*
 * Lets the injection graph obtain a PaymentModeAdapter by calling
 * ActivityModule.providePaymentModeAdapter, which needs no other dependencies.
 */
package work.waybill.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import work.waybill.app.ui.rusheets.update.PaymentModeAdapter;

public final class ActivityModule_ProvidePaymentModeAdapterFactory implements Factory<PaymentModeAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidePaymentModeAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PaymentModeAdapter get() {
    // Each call runs the module method again; a null result raises NullPointerException with this
    // message instead of being returned.
    return Preconditions.checkNotNull(module.providePaymentModeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentModeAdapter> create(ActivityModule module) {
    return new ActivityModule_ProvidePaymentModeAdapterFactory(module);
  }

  /**
   * Direct call to the module method, without the null check that get() applies.
   */
  public static PaymentModeAdapter proxyProvidePaymentModeAdapter(ActivityModule instance) {
    return instance.providePaymentModeAdapter();
  }
}
