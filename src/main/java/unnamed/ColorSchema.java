package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import cn.ralrotra.client1704488.R;

/**
 * The colours a dynamic page draws its modules with, read from the app's colour resources.
 * Background style n (1 to 7) paints backgroundColors[n] under text of textColors[n]; index 0
 * is the text colour of rows without a background style.
 */
public class ColorSchema
{
	public int[] backgroundColors;
	public int[] textColors;
	/** Stripes of background style 8. */
	public int evenRowColor0;
	public int oddRowColor0;
	/** Stripes of background style 9. */
	public int evenRowColor1;
	public int oddRowColor1;
	public int lineColor1;
	public int lineColor2;
	/** Fill of a highlighted text cell. */
	public int highlightColor;

	public ColorSchema(Context context)
	{
		this.backgroundColors = readColors(context, R.array.module_background_colors);
		this.textColors = readColors(context, R.array.module_text_colors);
		this.evenRowColor0 = context.getResources().getColor(R.color.module_even_row0);
		this.oddRowColor0 = context.getResources().getColor(R.color.module_odd_row0);
		this.evenRowColor1 = context.getResources().getColor(R.color.module_even_row1);
		this.oddRowColor1 = context.getResources().getColor(R.color.module_odd_row1);
		this.lineColor1 = context.getResources().getColor(R.color.module_line1);
		this.lineColor2 = context.getResources().getColor(R.color.module_line2);
		this.highlightColor = context.getResources().getColor(R.color.module_highlight);
	}

	private static int[] readColors(Context context, int arrayId)
	{
		TypedArray array = context.getResources().obtainTypedArray(arrayId);
		int[] colors = new int[array.length()];
		for (int i = 0; i < colors.length; i++)
			colors[i] = array.getColor(i, 0);
		array.recycle();
		return colors;
	}
}
