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
import work.waybill.app.data.network.model.Products;

/**
 * Spinner adapter of a runsheet's products, shown by name. Like StatusAdapter, it keeps its own
 * list; a null list empties it.
 */
public class ProductListAdapter extends ArrayAdapter<Products> {

  ArrayList<Products> list;
  Context context;

  public ProductListAdapter(Context context, int resource, ArrayList<Products> data) {
    super(context, resource);
    this.list = data;
    this.context = context;
  }

  public void addContent(List<Products> data) {
    this.list.clear();
    if (data != null) {
      this.list.addAll(data);
    }
    notifyDataSetChanged();
  }

  /**
   * An index at or past the end gives an empty string, as in StatusAdapter.
   */
  public String getContent(int index) {
    if (list.size() > index)
      return this.list.get(index).getProductName();
    else
      return "";
  }

  /**
   * An index at or past the end gives 0, the id of "All".
   */
  public int getProductId(int index) {
    if (list.size() > index)
      return this.list.get(index).getId();
    else
      return 0;
  }

  @Override
  public int getCount() {
    return list.size();
  }

  @Override
  public View getView(int position, View convertview, ViewGroup parent) {
    convertview = LayoutInflater.from(context).inflate(R.layout.spinnerlayout, null, false);
    TextView tv = convertview.findViewById(R.id.spinnertext);
    tv.setText(list.get(position).getProductName());
    return convertview;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    return getView(position, convertView, parent);
  }
}
