package unnamed;

/**
 * What ApiClient.handleUrl decided for a WebView link.
 */
public final class ActionUrlResult {
	/** A UrlActionType value, or 0 when the link names no page action. */
	public int actionType;
	/** The index or group id the action type refers to. */
	public String actionParam = "";
	/** True when the WebView itself should load the link (an ordinary web page). */
	public boolean handledByWebView;
	/** True when the content screen should reload with actionUrl / actionData ("" keeps the old one). */
	public boolean reloadContent;
	public String actionUrl = "";
	public String actionData = "";
}
