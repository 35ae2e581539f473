package work.waybill.app.ui.rusheets.update;

import android.content.Context;

import java.util.ArrayList;

/**
 * Spinner adapter of the location texts; it works as StatusAdapter does.
 */
public class LocationAdapter extends StatusAdapter {

  public LocationAdapter(Context context, int resource, ArrayList<String> data) {
    super(context, resource, data);
  }
}
