/*
 * Barcode scanning screen that inherits all behaviour from the library's CaptureActivity
 * unchanged.
 */
package work.waybill.app.utils;

import com.journeyapps.barcodescanner.CaptureActivity;

public class ScannerActivity extends CaptureActivity {
}
