/*
 * View contract for the gallery screen, declaring separate folder-view and file-view set-up calls.
 */
package work.waybill.app.ui.gallery;

import work.waybill.app.ui.base.MvpView;

public interface GalleryMvpview extends MvpView {
    void setUpFolderView();

    void setUpFileView();
}
