/*
 * Presenter contract for the gallery screen, adding a loadData request.
 */
package work.waybill.app.ui.gallery;

import work.waybill.app.ui.base.MvpPresenter;

public interface GalleryMvpPresenter<V extends GalleryMvpview> extends MvpPresenter<V> {
    void loadData();
}
