package unnamed;

/**
 * A confirm dialog of the form screen; owner names the screen it submits.
 */
public final class ActionDialogHolder {
	public final ActionOwner owner;

	public ActionDialogHolder(ActionOwner owner) {
		this.owner = owner;
	}
}
