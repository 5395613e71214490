// Stand-in for the caller's callback server (partner link CB_Server): takes
// CDStatesChangedNotification with its endpoint URI and header, hands it to the start's output,
// and answers an empty CDStatesChangedNotificationResponse.
package stubs;

import com.collaxa.cube.engine.PartnerService;
import com.collaxa.cube.engine.Xml;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import org.w3c.dom.Element;

public final class CallbackServer implements PartnerService {

    private final PrintStream out;

    public CallbackServer(PrintStream out) {
        this.out = out;
    }

    public List<Element> invoke(String operation, List<Element> input, List<Element> headers,
            Map<String, String> properties) {
        Main.print(out, operation + " to " + properties.get("endpointURI"), headers, input);
        return List.of(Xml.parse("<CDStatesChangedNotificationResponse xmlns=\"" + Main.MULTISPEAK + "\"/>"));
    }
}
