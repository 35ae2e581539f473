/*
 * Spinner adapter that shows strings from its own list in the spinner row layout, for both the
 * closed spinner and its dropdown. addContent replaces the list contents and refreshes the
 * spinner.
 */
package work.waybill.app.ui.rusheets.update;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import work.waybill.app.R;

public class StatusAdapter extends ArrayAdapter<String> {

  ArrayList<String> list;
  Context context;

  public StatusAdapter(Context context, int resource, ArrayList<String> data) {
    // The superclass gets no data. getCount and getView both read the list kept here, which is the
    // caller's list by reference.
    super(context, resource);
    this.list = data;
    this.context = context;
  }

  public void addContent(List<String> data) {
    this.list.clear();
    this.list.addAll(data);
    notifyDataSetChanged();
  }

  /**
   * An index at or past the end returns "" instead of throwing.
   */
  public String getContent(int index) {
    if (list.size() > index)
      return this.list.get(index);
    else
      return "";
  }

  @Override
  public int getCount() {
    return list.size();
  }

  @Override
  public View getView(int position, View convertview, ViewGroup parent) {
    // A new row is inflated on every call, and any recycled convertview is ignored.
    convertview = LayoutInflater.from(context).inflate(R.layout.spinnerlayout, null, false);
    TextView tv = convertview.findViewById(R.id.spinnertext);
    tv.setText(list.get(position));
    return convertview;
  }

  @Override
  public View getDropDownView(int position, View convertview, ViewGroup parent) {
    return getView(position, convertview, parent);
  }
}
