package unnamed;

/**
 * Kinds of in-app action a WebView link can name (ActionUrlResult.actionType). 0 = none.
 */
public final class UrlActionType {
	/** Start the action at index actionParam of the page's own actions. */
	public static final int ACTION = 1;
	/** Show the action group whose id is actionParam ("actionitems:" + id). */
	public static final int ACTIONGROUP = 2;
}
