package ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;

import com.dralerex.flags.R;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.regex.Pattern;

public abstract class ResourceUtils {
	private static final TypedValue styledAttributeCache = new TypedValue();
	public static final int[] attrsBuffer = new int[1];
	public static final Pattern bracePattern = Pattern.compile("[{}]");

	/**
	 * The first '$' in str is replaced by the copy icon, so str must contain one. Non-positive
	 * width or height falls back to the intrinsic size. With
	 * no drawable, the text is returned unstyled.
	 */
	public static SpannableString createCopyIconSpannable(Context context, String str, int width, int height) {
		int dollarIndex = str.indexOf('$');
		SpannableString spannableString = new SpannableString(str);
		Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.icon_hint_copy);
		if (drawable != null) {
			if (width <= 0 || height <= 0) {
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			} else {
				drawable.setBounds(0, 0, width, height);
			}
			spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), dollarIndex, dollarIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spannableString;
	}

	/**
	 * Uses the theme's value for attr if present, else colorRes. Opaque red is only
	 * getColor's fallback. attrsBuffer is shared between calls.
	 */
	public static int getColorAttr(Context context, int attr, int colorRes) {
		int[] attrs = attrsBuffer;
		attrs[0] = attr;
		TypedArray styled = context.obtainStyledAttributes(attrs);
		if (styled.hasValue(0)) {
			colorRes = styled.getColor(0, Color.RED);
		} else {
			colorRes = context.getColor(colorRes);
		}
		styled.recycle();
		return colorRes;
	}

	public static String getStringWithoutBraces(Context context, int resId) {
		String string = context.getString(resId);
		// The scan skips the regex for brace-free strings. Any brace found means all braces are
		// removed.
		for (int i = string.length() - 1; i >= 0; i--) {
			char c = string.charAt(i);
			if (c == '{' || c == '}') {
				return bracePattern.matcher(string).replaceAll("");
			}
		}
		return string;
	}

	public static boolean isRtl(Context context) {
		Resources resources;
		if (context == null || (resources = context.getResources()) == null) {
			return false;
		}
		Configuration configuration = resources.getConfiguration();
		// A missing context, resources or configuration counts as left to right.
		return configuration != null && configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
	}
}
