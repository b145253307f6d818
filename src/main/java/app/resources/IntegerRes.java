/*
 * Two int identifiers, one a blank final set in the static block.
 */
package app.resources;

public final class IntegerRes {
	public static final int abc_action_bar_embed_tabs;
	public static final int abc_config_actionMenuItemAllCaps = 2131034113;

	static {
		abc_action_bar_embed_tabs = 2131034112;
	}
}
