package work.waybill.app.ui.pickup.SummaryFragment;

import work.waybill.app.ui.base.MvpPresenter;

/**
 * Adds nothing to MvpPresenter; it is the type the module binding returns.
 */
public interface SummaryMvpPresenter<V extends SummaryMvpView> extends MvpPresenter<V> {

}
