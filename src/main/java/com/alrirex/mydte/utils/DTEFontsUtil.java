package com.alrirex.mydte.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's font faces. A face stands for a font file under assets/fonts; where the file is
 * missing the view keeps its typeface.
 */
public class DTEFontsUtil {

    public enum DTEFontFace {
        FONT_AVENIR_NEXT_LTPRO_LIGHT("fonts/AvenirNextLTPro-Light.otf"),
        FONT_AVENIR_NEXT_LTPRO_REGULAR("fonts/AvenirNextLTPro-Regular.otf");

        final String assetPath;

        DTEFontFace(String assetPath) {
            this.assetPath = assetPath;
        }
    }

    public static void setTypefaceOnView(Context context, DTEFontFace fontFace, TextView view) {
        try {
            view.setTypeface(Typeface.createFromAsset(context.getAssets(), fontFace.assetPath));
        } catch (RuntimeException e) {
            DLog.printStackTrace(e);
        }
    }

    public static void setTypefaceOnView(Context context, AttributeSet attrs, TextView view, DTEFontFace defaultFontFace) {
        setTypefaceOnView(context, defaultFontFace, view);
    }
}
