/*
 * Supplies ResetPasswordPresenter instances, building each one from a DataManager, a
 * SchedulerProvider and a CompositeDisposable read from three providers. The providers are
 * captured at construction and queried only inside get().
 */
package work.waybill.app.ui.resetpassword;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class ResetPasswordPresenter_Factory<V extends ResetPasswordMvpView>
        implements Factory<ResetPasswordPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> mSchedulerProvider;

    private final Provider<CompositeDisposable> mCompositeDisposableProvider;

    public ResetPasswordPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> mSchedulerProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.mSchedulerProvider = mSchedulerProvider;
        this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    }

    @Override
    public ResetPasswordPresenter<V> get() {
        // There is no caching. Every get() builds a new presenter and reads each provider again,
        // so any sharing of dependencies comes from how the providers are scoped.
        return new ResetPasswordPresenter<V>(
                dataManagerProvider.get(),
                mSchedulerProvider.get(),
                mCompositeDisposableProvider.get());
    }

    /**
     * Generic over the view type, so the same factory serves any ResetPasswordMvpView subtype.
     * create only wraps the providers and reads none of them.
     */
    public static <V extends ResetPasswordMvpView>
    Factory<ResetPasswordPresenter<V>> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> mSchedulerProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider) {
        return new ResetPasswordPresenter_Factory<V>(
                dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
    }
}
