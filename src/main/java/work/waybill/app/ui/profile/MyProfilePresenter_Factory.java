/*
 * Builds a MyProfilePresenter by reading a DataManager, a SchedulerProvider and a
 * CompositeDisposable from three providers when get() runs. The providers are stored at
 * construction and queried again on each get() call, so whether presenters share dependencies
 * depends on how those providers are scoped.
 */
package work.waybill.app.ui.profile;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class MyProfilePresenter_Factory<V extends MyProfileMvpView>
        implements Factory<MyProfilePresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> mSchedulerProvider;

    private final Provider<CompositeDisposable> mCompositeDisposableProvider;

    public MyProfilePresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> mSchedulerProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.mSchedulerProvider = mSchedulerProvider;
        this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    }

    @Override
    public MyProfilePresenter<V> get() {
        // Every call constructs a new presenter. The factory keeps no instance of its own.
        return new MyProfilePresenter<V>(
                dataManagerProvider.get(),
                mSchedulerProvider.get(),
                mCompositeDisposableProvider.get());
    }

    /**
     * Static entry point that only wraps the three providers. None of them is read until get() is
     * called.
     */
    public static <V extends MyProfileMvpView> Factory<MyProfilePresenter<V>> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> mSchedulerProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider) {
        return new MyProfilePresenter_Factory<V>(
                dataManagerProvider, mSchedulerProvider, mCompositeDisposableProvider);
    }
}
