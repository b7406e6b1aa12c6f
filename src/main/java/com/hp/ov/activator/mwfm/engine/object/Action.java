package com.hp.ov.activator.mwfm.engine.object;

import com.hp.ov.activator.mwfmNLS.MsgHandler;

import org.w3c.dom.Element;

/**
 * The action a node runs, named by the node's Action element.
 */
public class Action implements ObjectConstants {

	public String name;

	public Action(String name) {
		this.name = name;
	}

	//  This method creates the Action object from a node element of the XML document.

	public static Action getConfiguration(Element nodeElement) throws ConfigException {
		return new Action(Node.getOptionalNodeValue(nodeElement, "Action"));
	}

	public void checkConsistency() throws ConfigException {

		// Check for a non-empty action name.
		if (name == null || name.trim().equals("")) {
			throw new ConfigException(MsgHandler.getString("1879", "Action name cannot be empty"));
		}
	}
}
