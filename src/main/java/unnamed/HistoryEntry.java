package unnamed;

/**
 * One page of a screen's history: the address it was loaded from, and whether it is a content
 * page (fetched from the server and rendered by the app) or a web page (loaded by the WebView).
 */
public final class HistoryEntry {
	public final String url;
	public final boolean content;
	public final boolean web;

	public HistoryEntry(String url, boolean content, boolean web) {
		this.url = url;
		this.content = content;
		this.web = web;
	}
}
