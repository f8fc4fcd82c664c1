/*
 * Inflates txt_title_view into this layout and keeps its FrameTextView with id text in a field, so
 * the owning module page can set a title on it.
 */
package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1704488.R;
import cn.ralrotra.client1704488.component.FrameTextView;

class TextTitle extends LinearLayout {

	final ModulePageLayout outer;
	FrameTextView text;
	public TextTitle(ModulePageLayout layout, Context context) {
		super(context);
		outer = layout;
		inflate(context, R.layout.txt_title_view, this);
		text = (FrameTextView)findViewById(R.id.text);
	}

}
