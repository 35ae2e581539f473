/*
 * Builds the presenter for injection. create stores the three providers, and each get call takes a
 * DataManager, a SchedulerProvider and a CompositeDisposable from them to construct a new
 * WaitingRunsheetDetailsPresenter. The view type V passes through unchanged, so one factory serves
 * any WaitingRunsheetDetailsMvpView.
 */
package work.waybill.app.ui.rusheets.waiting.details;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class WaitingRunsheetDetailsPresenter_Factory<V extends WaitingRunsheetDetailsMvpView>
        implements Factory<WaitingRunsheetDetailsPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> mSchedulerProvider;

    private final Provider<CompositeDisposable> mCompositeDisposableProvider;

    public WaitingRunsheetDetailsPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> mSchedulerProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.mSchedulerProvider = mSchedulerProvider;
        this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    }

    @Override
    public WaitingRunsheetDetailsPresenter<V> get() {
        return new WaitingRunsheetDetailsPresenter<V>(
                dataManagerProvider.get(),
                mSchedulerProvider.get(),
                mCompositeDisposableProvider.get());
    }

    /**
     * A static entry point that only wraps the three providers; no presenter is built until get is
     * called.
     */
    public static <V extends WaitingRunsheetDetailsMvpView>
    Factory<WaitingRunsheetDetailsPresenter<V>> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> mSchedulerProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider) {
        return new WaitingRunsheetDetailsPresenter_Factory<V>(
                dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
    }
}
