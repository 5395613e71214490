// The start: does the BPEL engine host's part for the CD process. It reads a request (a SOAP 1.1
// envelope), delivers it on CD_Server with the utility service and callback server stand-ins bound,
// prints the synchronous reply as the process sends it, then each callback as it is sent.
package stubs;

import com.collaxa.cube.engine.CubeEngine;
import com.collaxa.cube.engine.Xml;
import daldalor.cd.BPEL_BIN;
import daldalor.cd.C0;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class Main {

    static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String MULTISPEAK = C0.S_NS_client_5;

    private Main() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: Main request.xml meters.xml [preferences.properties]");
            System.exit(2);
        }
        run(System.out, args);
    }

    /** Runs the request args[0] against the meter table args[1], with the preferences args[2] if given. */
    public static void run(PrintStream out, String... args) throws Exception {
        CubeEngine engine = new CubeEngine(new BPEL_BIN(), args.length > 2 ? Path.of(args[2]) : null);
        engine.bind(C0.Q__http_xmlns_oracle_com_sgg_test_UtilService_1g, new UtilService(Path.of(args[1])));
        engine.bind(C0.Q__http_www_multispeak_org_Version_4_1_Release_CB_ServerSoap_1d, new CallbackServer(out));
        Element envelope = Xml.parse(Path.of(args[0]));
        List<Element> body = children(envelope, "Body");
        String operation = body.get(0).getLocalName();
        engine.deliver(operation, children(envelope, "Header"), body,
                (headers, reply) -> print(out, "reply to " + operation, headers, reply));
    }

    private static List<Element> children(Element envelope, String name) {
        List<Element> children = new ArrayList<>();
        Node parent = envelope.getElementsByTagNameNS(SOAP, name).item(0);
        for (Node child = parent == null ? null : parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                children.add((Element) child);
            }
        }
        return children;
    }

    /** Prints a message as a SOAP envelope, under a title line. */
    static void print(PrintStream out, String title, List<Element> headers, List<Element> body) {
        Document document = Xml.newDocument();
        Element envelope = (Element) document.appendChild(document.createElementNS(SOAP, "soap:Envelope"));
        Element header = (Element) envelope.appendChild(document.createElementNS(SOAP, "soap:Header"));
        Element bodyElement = (Element) envelope.appendChild(document.createElementNS(SOAP, "soap:Body"));
        headers.forEach(element -> header.appendChild(document.importNode(element, true)));
        body.forEach(element -> bodyElement.appendChild(document.importNode(element, true)));
        out.println("--- " + title);
        out.println(Xml.print(document));
        out.flush();
    }
}
