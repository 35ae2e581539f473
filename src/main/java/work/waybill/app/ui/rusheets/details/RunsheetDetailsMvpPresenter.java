/*
 * Declares the calls the runsheet details screen makes on its presenter: loading details, adding a
 * comment, uploading one file or a batch of files, and starting or finishing a runsheet, each
 * keyed by a runsheet id.
 */
package work.waybill.app.ui.rusheets.details;

import work.waybill.app.ui.base.MvpPresenter;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface RunsheetDetailsMvpPresenter<V extends RunsheetDetailsMvpView> extends MvpPresenter<V> {

    public void getRunsheetDetails(int runsheetId);

    public void addComment(String s, int runsheetId);

    public String getBaseURL();

    public void uploadDocument(String path, int runsheetId);

    public void uploadMultipleDocuments(String path, int runsheetId, String msg);

    public void startRunsheetNow(int runsheetId);

    public void finishRunsheetNow(int runsheetId);
}
