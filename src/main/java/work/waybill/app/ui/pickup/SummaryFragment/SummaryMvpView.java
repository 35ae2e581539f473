package work.waybill.app.ui.pickup.SummaryFragment;

import work.waybill.app.ui.base.MvpView;

/**
 * Declares no methods beyond MvpView; SummaryFragment implements it.
 */
public interface SummaryMvpView extends MvpView {

}
