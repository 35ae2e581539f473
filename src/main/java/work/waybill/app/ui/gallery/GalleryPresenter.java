/*
 * Attaching is all it takes: onAttach calls loadData, which only asks the view to set up its
 * folder view. The injected data manager, schedulers and disposables go to the base presenter and
 * are not touched here.
 */
package work.waybill.app.ui.gallery;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import work.waybill.app.data.DataManager;
import work.waybill.app.ui.base.BasePresenter;
import work.waybill.app.utils.rx.SchedulerProvider;

/**
 * The gallery reads the device's images itself; the presenter only starts it with the folder view.
 */
public class GalleryPresenter<V extends GalleryMvpview> extends BasePresenter<V>
        implements GalleryMvpPresenter<V> {

    @Inject
    public GalleryPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Runs after super.onAttach so getMvpView returns the view just attached.
        loadData();
    }

    @Override
    public void loadData() {
        getMvpView().setUpFolderView();
    }
}
