package unnamed;

import java.io.Serializable;

/**
 * One name/value pair sent along with a direct action.
 */
public final class ActionParam implements Serializable {
	private static final long serialVersionUID = 1L;

	public String name;
	public String value;

	public ActionParam(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
