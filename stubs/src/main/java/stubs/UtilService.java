// Stand-in for the utility service (partner link UtilityOps.UtilService): a meter table kept in an
// XML file of Meter elements with the attributes id, loadActionCode and executionStatus.
package stubs;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.BPELFault;
import com.collaxa.cube.engine.PartnerService;
import com.collaxa.cube.engine.Xml;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class UtilService implements PartnerService {

    static final String UTIL = "http://xmlns.oracle.com/sgg/test";
    static final String METERS = "http://xmlns.oracle.com/sgg/test/Meters";

    private final Path table;

    public UtilService(Path table) {
        this.table = table;
    }

    /**
     * GetMeter answers a GetMeterResult with a copy of the meter whose id the request names, or
     * none; SetLoadActionCode sets that meter's loadActionCode to the request's value and writes
     * the table back. Either answers a UtilityFault where the id is empty, SetLoadActionCode also
     * where it names no meter.
     */
    public List<Element> invoke(String operation, List<Element> input, List<Element> headers,
            Map<String, String> properties) throws CubeException {
        Element request = input.get(0);
        String id = request.getAttribute("id");
        if (id.isEmpty()) {
            throw fault(operation + ": the request names no meter id");
        }
        Element meters = read();
        Element meter = null;
        NodeList list = meters.getElementsByTagNameNS(METERS, "Meter");
        for (int i = 0; i < list.getLength(); i++) {
            if (id.equals(((Element) list.item(i)).getAttribute("id"))) {
                meter = (Element) list.item(i);
            }
        }
        switch (operation) {
            case "GetMeter":
                Element result = Xml.parse("<GetMeterResult xmlns=\"" + UTIL + "\"/>");
                if (meter != null) {
                    result.appendChild(result.getOwnerDocument().importNode(meter, true));
                }
                return List.of(result);
            case "SetLoadActionCode":
                if (meter == null) {
                    throw fault(operation + ": there is no meter '" + id + "'");
                }
                meter.setAttribute("loadActionCode", request.getAttribute("value"));
                Xml.write(meters.getOwnerDocument(), table);
                return List.of(Xml.parse("<SetLoadActionCodeResult xmlns=\"" + UTIL + "\"/>"));
            default:
                throw new CubeException("the utility service has no operation " + operation);
        }
    }

    private Element read() throws CubeException {
        try {
            return Xml.parse(table);
        } catch (IOException | SAXException e) {
            throw new CubeException("the meter table " + table + " cannot be read", e);
        }
    }

    private static BPELFault fault(String faultString) {
        Element fault = Xml.parse("<UtilityFault xmlns=\"" + UTIL + "\"><faultString/></UtilityFault>");
        fault.getFirstChild().setTextContent(faultString);
        return new BPELFault(new QName(UTIL, "UtilityFault"), faultString, List.of(fault));
    }
}
