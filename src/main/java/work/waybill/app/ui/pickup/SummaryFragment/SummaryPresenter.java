/*
 * A presenter for the summary screen. Its injected constructor takes the data manager, scheduler
 * provider and disposable container and passes them to BasePresenter; everything else it has comes
 * from that base class.
 */
package work.waybill.app.ui.pickup.SummaryFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import work.waybill.app.data.DataManager;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

/**
 * Has no summary-specific logic: the pickup is sent by CreatePickupActivity's presenter.
 */
public class SummaryPresenter<V extends SummaryMvpView> extends BasePresenter<V>
    implements SummaryMvpPresenter<V> {
  @Inject
  public SummaryPresenter(DataManager mDataManager,
                          SchedulerProvider mSchedulerProvider,
                          CompositeDisposable mCompositeDisposable) {
    super(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
