package unnamed;

/**
 * How the HTML-mode screen shows its pages: with a fixed title the page titles are not shown.
 */
public final class HtmlViewOptions {
	public boolean fixedTitle;

	public HtmlViewOptions(boolean fixedTitle) {
		this.fixedTitle = fixedTitle;
	}
}
