/*
 * CheckBox that sets its typeface during construction: each constructor runs init after super,
 * passing the context, the XML attributes (or null) and a default face to DTEFontsUtil.
 */
package com.alrirex.mydte.views.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.alrirex.mydte.utils.DTEFontsUtil;
import com.alrirex.mydte.utils.DTEFontsUtil.DTEFontFace;

public class FontCheckBox extends CheckBox
{
	/**
	 * Default face handed to the font helper along with the attributes for every instance.
	 */
	private static final DTEFontFace defaultCheckBoxFontFace = DTEFontFace.FONT_AVENIR_NEXT_LTPRO_LIGHT;

	public FontCheckBox(final Context context)
    {
	    super(context);
	    init(context, null);
    }

	public FontCheckBox(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	public FontCheckBox(final Context context, final AttributeSet attrs, final int defStyle)
	{
        super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(final Context context, final AttributeSet attrs)
	{
		// Skipped in layout preview edit mode, so the helper runs only in the real app.
		if (!isInEditMode())
		{
			DTEFontsUtil.setTypefaceOnView(context, attrs, this, defaultCheckBoxFontFace);
		}
	}
}
