/*
 * Dagger Factory that builds RunsheetUpdatePresenter instances from three providers. The
 * constructor only stores the providers. Each get call then pulls a data manager, scheduler
 * provider and composite disposable from them and passes them to a new presenter. The static
 * create method is an alternative to calling the constructor directly.
 */
package work.waybill.app.ui.rusheets.update;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import work.waybill.app.data.DataManager;
import work.waybill.app.utils.rx.SchedulerProvider;

public final class RunsheetUpdatePresenter_Factory<V extends RunsheetUpdateMvpView>
		implements
		Factory<RunsheetUpdatePresenter<V>>
{
	private final Provider<DataManager> dataManagerProvider;
	private final Provider<SchedulerProvider> mSchedulerProvider;
	private final Provider<CompositeDisposable> mCompositeDisposableProvider;

	public RunsheetUpdatePresenter_Factory(
			Provider<DataManager> dataManagerProvider,
			Provider<SchedulerProvider> mSchedulerProvider,
			Provider<CompositeDisposable> mCompositeDisposableProvider
	)
	{
		this.dataManagerProvider = dataManagerProvider;
		this.mSchedulerProvider = mSchedulerProvider;
		this.mCompositeDisposableProvider = mCompositeDisposableProvider;
	}

	@Override
	public RunsheetUpdatePresenter<V> get() {
		return new RunsheetUpdatePresenter<V>(
				dataManagerProvider.get(), 
				mSchedulerProvider.get(), 
				mCompositeDisposableProvider.get()
		);
	}

	/**
	 * Same as the constructor but returned as a Factory, with V inferred at the call site.
	 */
	public static <V extends RunsheetUpdateMvpView> Factory<RunsheetUpdatePresenter<V>> create(
			Provider<DataManager> dataManagerProvider,
			Provider<SchedulerProvider> mSchedulerProvider,
			Provider<CompositeDisposable> mCompositeDisposableProvider
	)
	{
		return new RunsheetUpdatePresenter_Factory<V>(
				dataManagerProvider, 
				mSchedulerProvider, 
				mCompositeDisposableProvider
		);
	}
}
