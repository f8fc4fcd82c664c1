package unnamed;

/**
 * One page of a screen's history: the address it was loaded from, and whether it is a web page
 * (loaded by the WebView) rather than a content page (fetched from the server and rendered by the
 * app). The callers also pass whether it is a content page; nothing reads it.
 */
public final class HistoryEntry {
	public final String url;
	public final boolean web;

	public HistoryEntry(String url, boolean content, boolean web) {
		this.url = url;
		this.web = web;
	}
}
