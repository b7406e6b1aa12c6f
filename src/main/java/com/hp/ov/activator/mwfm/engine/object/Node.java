package com.hp.ov.activator.mwfm.engine.object;

import com.hp.ov.activator.mwfmNLS.MsgHandler;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

public class Node implements ObjectConstants {

	public String name;
	public String description;
	public Action action;
	public String state;
	
	//  Should persistence be disabled for this node?
	public boolean disablePersistence;

	/**
	 * State is left null with this constructor.
	 */
	public Node(String name, String description, Action action) {
		this.name = name;
		this.description = description;
		this.action = action;
	}
	

	public Node(String name, String description, Action action, String state) {
		this.name = name;
		this.description = description;
		this.action = action;
		this.state = state;
	}
	
	//  This method creates the Node object from a node element of the XML document.

	public static Node getConfiguration(Element element) throws ConfigException {
		// A missing Name is accepted here and only rejected later by checkConsistency.
		String name = getOptionalNodeValue(element, "Name");
		String description = getOptionalNodeValue(element, "Description");
		String state = getOptionalNodeValue(element, "State");
		Action action = Action.getConfiguration(element);
		
		return new Node(name, description, action, state);
	}

	//  Gets the value of an optional node.

	protected static String getOptionalNodeValue(Element element, String nodeName) throws DOMException {
		String nodeValue = null;
		// getElementsByTagName searches all descendants, not only direct children, so the first
		// match in document order is used, even one nested deeper. item(0) gives null when there
		// is no match.
		Element node = (Element)element.getElementsByTagName(nodeName).item(0);
		if (node != null) {
			org.w3c.dom.Node firstChild = node.getFirstChild();
			// An element with no content gives null, the same as a missing element. Only the first
			// child node is read.
			if (firstChild != null) {
				nodeValue = firstChild.getNodeValue().trim();
			}
		}
	
		return nodeValue;
	}

	public void checkConsistency() throws ConfigException {

		// Check for a non-empty name.
		if (name == null || name.trim().equals("")) {
			throw new ConfigException(MsgHandler.getString("1878", "Name cannot be empty"));
		}

		action.checkConsistency();
	}

	// Returns True if this node points to the specified node.

	public boolean pointsTo(String s) throws ConfigException {
		// This method should never be invoked in this class! 
		throw new ConfigException(MsgHandler.getString("1881", "This method should never be invoked in this class!"));
	}

	// Changes the next node object.

	public boolean changeNextNode(String oldNext, String newNext) throws ConfigException {
		// This method should never be invoked in this class! 
		throw new ConfigException(MsgHandler.getString("1881", "This method should never be invoked in this class!"));
	}
}
