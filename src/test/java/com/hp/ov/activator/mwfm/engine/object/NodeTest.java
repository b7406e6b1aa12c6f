/*
 * Tests how Node reads its configuration. An inner XML fragment is wrapped in a Node element,
 * parsed with the JDK DOM parser and passed to Node.getConfiguration. The tests then check the
 * resulting fields and how checkConsistency, pointsTo and changeNextNode respond.
 */
package com.hp.ov.activator.mwfm.engine.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class NodeTest {

    /**
     * Wraps the fragment in a Node root element and parses it from its UTF-8 bytes.
     */
    static Node parse(String inner) throws Exception {
        String xml = "<Node>" + inner + "</Node>";
        Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        return Node.getConfiguration(element);
    }

    /**
     * Passes only if checkConsistency throws ConfigException with exactly this message.
     */
    static void assertInconsistent(Node node, String message) {
        try {
            node.checkConsistency();
            fail();
        } catch (ConfigException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void getConfigurationReadsNodeAndAction() throws Exception {
        Node node = parse("<Name> start </Name><Description>First step</Description>"
                + "<State>ready</State><Action>ask_user</Action>");
        // The spaces around ' start ' are trimmed from the name.
        assertEquals("start", node.name);
        assertEquals("First step", node.description);
        assertEquals("ready", node.state);
        assertEquals("ask_user", node.action.name);
        node.checkConsistency();
    }

    @Test
    public void checkConsistencyRejectsEmptyNameOrAction() throws Exception {
        // A name of only spaces counts as empty, and so does a missing Action element.
        assertInconsistent(parse("<Name> </Name><Action>ask_user</Action>"), "Name cannot be empty");
        assertInconsistent(parse("<Name>start</Name>"), "Action name cannot be empty");
    }

    @Test
    public void pointsToAndChangeNextNodeRefuse() throws Exception {
        Node node = parse("<Name>start</Name><Action>ask_user</Action>");
        try {
            // This node must refuse both next-node operations with ConfigException.
            node.pointsTo("next");
            fail();
        } catch (ConfigException expected) {
        }
        try {
            node.changeNextNode("next", "other");
            fail();
        } catch (ConfigException expected) {
        }
    }
}
