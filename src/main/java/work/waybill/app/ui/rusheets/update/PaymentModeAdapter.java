package work.waybill.app.ui.rusheets.update;

import android.content.Context;

import java.util.ArrayList;

/**
 * Spinner adapter of the payment mode texts; it works as StatusAdapter does.
 */
public class PaymentModeAdapter extends StatusAdapter {

  public PaymentModeAdapter(Context context, int resource, ArrayList<String> data) {
    super(context, resource, data);
  }
}
