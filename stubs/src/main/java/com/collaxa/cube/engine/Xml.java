// Stand-in for the BPEL engine: the DOM work of the engine stand-in (parsing, copying, string
// values and printing of the elements that variables and messages hold).
package com.collaxa.cube.engine;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class Xml {

    private static final Map<String, Element> CACHE = new ConcurrentHashMap<>();

    private Xml() {
    }

    public static Document newDocument() {
        return builder().newDocument();
    }

    /** The document element of a new document parsed from xml. */
    public static Element parse(String xml) {
        try {
            return builder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (SAXException | IOException e) {
            throw new IllegalArgumentException("not well-formed XML: " + xml, e);
        }
    }

    public static Element parse(Path file) throws IOException, SAXException {
        return builder().parse(file.toFile()).getDocumentElement();
    }

    /** Parses xml once; each call hands out a fresh copy, as the document element of its own document. */
    public static Element cached(String xml) {
        return own(CACHE.computeIfAbsent(xml, Xml::parse));
    }

    /** A copy of element as the document element of a new document. */
    public static Element own(Element element) {
        Document document = newDocument();
        document.appendChild(document.importNode(element, true));
        return document.getDocumentElement();
    }

    /** Gives target the attributes and children of source; target keeps its name. */
    public static void replaceContent(Element target, Element source) {
        NamedNodeMap attributes = target.getAttributes();
        for (int i = attributes.getLength() - 1; i >= 0; i--) {
            if (!isNamespaceDeclaration(attributes.item(i))) {
                target.removeAttributeNode((Attr) attributes.item(i));
            }
        }
        while (target.hasChildNodes()) {
            target.removeChild(target.getFirstChild());
        }
        Document document = target.getOwnerDocument();
        attributes = source.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            if (!isNamespaceDeclaration(attributes.item(i))) {
                target.setAttributeNodeNS((Attr) document.importNode(attributes.item(i), true));
            }
        }
        for (Node child = source.getFirstChild(); child != null; child = child.getNextSibling()) {
            target.appendChild(document.importNode(child, true));
        }
    }

    /** The XPath string value of a node, the first node of a node list, a number or a boolean. */
    public static String string(Object value) {
        if (value instanceof NodeList) {
            NodeList nodes = (NodeList) value;
            return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
        }
        if (value instanceof Node) {
            // A document node gives null here, because DOM's getTextContent answers null for it,
            // while the XPath string value of a root node is all of its descendant text joined.
            return ((Node) value).getTextContent();
        }
        if (value instanceof Double) {
            double number = (Double) value;
            if (Double.isNaN(number) || Double.isInfinite(number)) {
                return String.valueOf(number);
            }
            // A whole number beyond the long range, such as 1e20, is cut to 9223372036854775807 by
            // the long cast here, while XPath writes it out in full as 100000000000000000000.
            return number == Math.rint(number) ? Long.toString((long) number)
                    : BigDecimal.valueOf(number).toPlainString();
        }
        return String.valueOf(value);
    }

    /** The XML text of node, indented, without the whitespace that stood between its elements. */
    public static String print(Node node) {
        StringWriter out = new StringWriter();
        transform(stripWhitespace(node.cloneNode(true)), new StreamResult(out), true);
        return out.toString();
    }

    public static void write(Node node, Path file) {
        transform(node, new StreamResult(file.toFile()), false);
    }

    private static Node stripWhitespace(Node node) {
        for (Node child = node.getFirstChild(); child != null; ) {
            Node next = child.getNextSibling();
            if (child.getNodeType() == Node.TEXT_NODE && child.getTextContent().isBlank()) {
                node.removeChild(child);
            } else {
                stripWhitespace(child);
            }
            child = next;
        }
        return node;
    }

    private static void transform(Node node, Result result, boolean indent) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(new DOMSource(node), result);
        } catch (TransformerException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isNamespaceDeclaration(Node attribute) {
        return XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attribute.getNamespaceURI());
    }

    private static DocumentBuilder builder() {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }
}
