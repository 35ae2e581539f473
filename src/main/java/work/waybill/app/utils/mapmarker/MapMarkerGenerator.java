package work.waybill.app.utils.mapmarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.core.graphics.ColorUtils;

/**
 * Makes map marker icons: the text centred on a rounded shape in the style's colour, in black or
 * white, whichever reads better on it.
 */
public class MapMarkerGenerator {

    /**
     * Background colours by style: 1 default, 2 white, 3 red, 4 blue, 5 green, 6 purple, 7 orange.
     * Any other style gets the default.
     */
    private static final int[] STYLE_COLORS = {
            0xFFBDBDBD, Color.WHITE, 0xFFD32F2F, 0xFF1565C0, 0xFF2E7D32, 0xFF7B1FA2, 0xFFEF6C00
    };

    private final float mDensity;
    private int mColor = STYLE_COLORS[0];

    public MapMarkerGenerator(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setStyle(int style) {
        mColor = style >= 1 && style <= STYLE_COLORS.length ? STYLE_COLORS[style - 1] : STYLE_COLORS[0];
    }

    public Bitmap makeIcon(String text) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(14 * mDensity);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ColorUtils.calculateContrast(Color.WHITE, mColor)
                >= ColorUtils.calculateContrast(Color.BLACK, mColor) ? Color.WHITE : Color.BLACK);

        int padding = (int) (8 * mDensity);
        int height = (int) Math.ceil(textPaint.getTextSize()) + 2 * padding;
        int width = Math.max(height, (int) Math.ceil(textPaint.measureText(text)) + 2 * padding);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapePaint.setColor(mColor);
        float corner = 6 * mDensity;
        canvas.drawRoundRect(new RectF(0, 0, width, height), corner, corner, shapePaint);

        // The baseline sits so that the text's ascent and descent are centred vertically.
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, width / 2f, height / 2f - (metrics.ascent + metrics.descent) / 2f, textPaint);
        return bitmap;
    }
}
