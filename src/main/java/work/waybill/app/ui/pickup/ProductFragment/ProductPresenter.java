/*
 * Presenter for the product page with no behavior of its own; it only hands its data manager,
 * scheduler provider and disposable container to BasePresenter.
 */
package work.waybill.app.ui.pickup.ProductFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import work.waybill.app.data.DataManager;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

public class ProductPresenter<V extends ProductMvpView> extends BasePresenter<V>
    implements ProductMvpPresenter<V> {
  /**
   * Marked for injection so the dependency graph can build it from these three objects.
   */
  @Inject
  public ProductPresenter(DataManager mDataManager,
                            SchedulerProvider mSchedulerProvider,
                            CompositeDisposable mCompositeDisposable) {
    super(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }
}
