/*
 * Runs the CD process end to end through stubs.Main.run, driven by a request file, a meter table
 * and a preferences file. What Main prints is split into the reply and any callback, and the meter
 * table is read back to see which load action codes were written. A new temporary directory and
 * meter table are made before each test, so writes never carry from one test to another. Within a
 * single test, a second run sees the first run's writes. The delay preference is "0" for ordinary
 * runs and a non-number where a test needs a fault after the reply.
 */
package daldalor.cd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.collaxa.cube.engine.CubeEngine;
import com.collaxa.cube.engine.Xml;
import com.collaxa.cube.engine.core.CubeScope;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import stubs.Main;

/** The jobs of the CD process, each run as the start runs it: a request file, a meter table, preferences. */
class CDProcessTest {

    /**
     * CALLBACK is put into the request's responseURL. DEFAULT_CALLBACK is written as the
     * url.cb.callback preference, where the callback goes when the request has no responseURL.
     */
    private static final String CALLBACK = "http://localhost:7101/caller";
    private static final String DEFAULT_CALLBACK = "http://localhost:7101/default";

    /**
     * JUnit makes a fresh directory for each test. The meter table, request and preferences all
     * live in it.
     */
    @TempDir
    Path dir;
    private Path meters;

    @BeforeEach
    void writeMeterTable() throws Exception {
        // There is one meter per executionStatus the tests need. M1 and M2 succeed, M3 fails
        // asynchronously, M4 fails synchronously and M5 times out. M2 starts as Disconnect and the
        // rest as Connect. So asking M1 to Disconnect is a change, and asking it to Connect is
        // rejected as already set.
        meters = Files.writeString(dir.resolve("meters.xml"),
                "<Meters xmlns=\"http://xmlns.oracle.com/sgg/test/Meters\">"
                + "<Meter id=\"M1\" loadActionCode=\"Connect\" executionStatus=\"Success\"/>"
                + "<Meter id=\"M2\" loadActionCode=\"Disconnect\" executionStatus=\"Success\"/>"
                + "<Meter id=\"M3\" loadActionCode=\"Connect\" executionStatus=\"AsyncOperationFailure\"/>"
                + "<Meter id=\"M4\" loadActionCode=\"Connect\" executionStatus=\"SyncOperationFailure\"/>"
                + "<Meter id=\"M5\" loadActionCode=\"Connect\" executionStatus=\"ResponseTimeout\"/>"
                + "</Meters>");
    }

    @Test
    void loadBuildsTheWholeMapAndTheRootScope() throws Exception {
        BPEL_BIN process = new BPEL_BIN();
        CubeEngine engine = new CubeEngine(process, null);
        // The entry count pins the size of the map, so adding or removing a block in the process
        // changes this number.
        assertEquals(87, engine.getMap().getEntries().size());
        assertInstanceOf(BpScp.BpScp2.class, engine.getMap().get("BpScp2"));
        assertEquals("InitiateConnectDisconnect", process.getInitiationInfos()[0].getOperationName());

        // A root scope with no parent, filled the same way CubeInstance.run fills its own before
        // the first step.
        CubeScope root = new CubeScope(null);
        process.initRootScope(root, engine);
        // Every partner link and variable declared at the root, plus __correlationAliases. The
        // name is passed as the assertion message, so a failure says which entry is absent.
        for (String name : List.of("CD_Server", "UtilityOps.UtilService", "CB_Server",
                "initiateConnectDisconnectInputVariable", "initiateConnectDisconnectInputMultiSpeakMsgHeader",
                "initiateConnectDisconnectOutputVariable", "initiateConnectDisconnectOutputMultiSpeakMsgHeader",
                "cdStatesChangedNotificationInputVariable", "cdStatesChangedNotificationOutputVariable",
                "cdStatesChangedNotificationMultiSpeakMsgHeader", "synchReplySent", "blockResponse",
                "responseURL", "errorObject", "UtilityFault", "__correlationAliases")) {
            assertNotNull(root.get(name), name);
        }
    }

    @Test
    void goodEventsSetTheMetersAndCallBackAfterTheReply() throws Exception {
        String request = request(CALLBACK, event("M1", "Disconnect"), event("M2", "Connect"));
        // Two sections are expected: the synchronous reply first, then the callback.
        List<String> out = run(request, "0");

        assertEquals(2, out.size());
        assertTrue(out.get(0).startsWith("reply to InitiateConnectDisconnect"));
        assertFalse(out.get(0).contains("errorObject"));
        assertEquals("Disconnect", loadActionCode("M1"));
        assertEquals("Connect", loadActionCode("M2"));
        String callback = out.get(1);
        assertTrue(callback.startsWith("CDStatesChangedNotification to " + CALLBACK));
        // The callback repeats the request's transaction id, and for each event the meter's
        // attributes and the requested code. The expected text includes the printed newline and
        // indentation, so a change in output formatting breaks these checks.
        assertTrue(callback.contains("<transactionID>T-1</transactionID>"));
        assertTrue(callback.contains("<meterID meterNo=\"M1\" objectID=\"OBJ-M1\" utility=\"U\"/>\n"
                + "          <stateChange>Disconnect</stateChange>"));
        assertTrue(callback.contains("<meterID meterNo=\"M2\" objectID=\"OBJ-M2\" utility=\"U\"/>\n"
                + "          <stateChange>Connect</stateChange>"));

        // the table was written back: the same request now finds both codes set
        out = run(request, "0");
        // The same request run again finds M1 already Disconnect, so it is rejected. Only the
        // reply is printed, with no callback.
        assertEquals(1, out.size());
        assertTrue(out.get(0).contains("errorString=\"Meter 'M1' is already set to 'Disconnect'\""));
    }

    @Test
    void noResponseUrlCallsBackTheDefaultUrl() throws Exception {
        // Passing null leaves responseURL out of the request entirely.
        List<String> out = run(request(null, event("M1", "Disconnect")), "0");
        assertEquals(2, out.size());
        assertTrue(out.get(1).startsWith("CDStatesChangedNotification to " + DEFAULT_CALLBACK));
    }

    @Test
    void rejectedEventsAreGatheredInTheReplyAndTheOthersStillRun() throws Exception {
        // Four events: M9 is not in the table, M1 already holds Connect, M4 fails synchronously,
        // and only M2 is a real change.
        List<String> out = run(request(CALLBACK, event("M9", "Connect"), event("M1", "Connect"),
                event("M4", "Disconnect"), event("M2", "Connect")), "0");

        assertEquals(1, out.size(), "no callback after a rejection");
        String reply = out.get(0);
        // Each indexOf finds one error entry. The chain unknown > 0, same > unknown, exploded >
        // same proves the errors keep the events' order, and the first comparison also rules out
        // -1 for not found.
        int unknown = reply.indexOf("errorString=\"MeterNo 'M9' does not exist\"");
        int same = reply.indexOf("errorString=\"Meter 'M1' is already set to 'Connect'\"");
        int exploded = reply.indexOf("errorString=\"MeterNo 'M4' has exploded\"");
        assertTrue(unknown > 0 && same > unknown && exploded > same, reply);
        // eventTime must be a stamp shaped like 2000-01-31T12:00:00. (?s) lets the dots cross the
        // reply's newlines.
        assertTrue(reply.matches("(?s).*eventTime=\"\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\".*"), reply);
        // M2's change is written despite the rejections. M4 keeps Connect because its Disconnect
        // failed synchronously.
        assertEquals("Connect", loadActionCode("M2"));
        assertEquals("Connect", loadActionCode("M4"));
    }

    @Test
    void asyncOperationFailureWinsOverAnIdenticalCodeAndGoesIntoTheCallback() throws Exception {
        // M3 already holds Connect, yet no already-set error appears in the reply. Its
        // AsyncOperationFailure text goes into the callback instead.
        List<String> out = run(request(CALLBACK, event("M3", "Connect")), "0");

        assertEquals(2, out.size());
        assertFalse(out.get(0).contains("errorObject"));
        assertTrue(out.get(1).contains("<CDStateChange errorString=\"Meter OS has crashed\">\n"
                + "          <meterID meterNo=\"M3\" objectID=\"OBJ-M3\" utility=\"U\"/>\n"
                + "          <stateChange>Connect</stateChange>"));
    }

    @Test
    void responseTimeoutBlocksTheCallbackAlsoForLaterEvents() throws Exception {
        // M5 times out first, and M3 and M1 come after it. The result is one section with no
        // callback, while M5 and M1 are still written as Disconnect.
        List<String> out = run(request(CALLBACK, event("M5", "Disconnect"), event("M3", "Disconnect"),
                event("M1", "Disconnect")), "0");

        assertEquals(1, out.size());
        assertFalse(out.get(0).contains("errorObject"));
        assertEquals("Disconnect", loadActionCode("M5"));
        assertEquals("Disconnect", loadActionCode("M1"));
    }

    @Test
    void utilityFaultIsAnsweredInTheReply() throws Exception {
        // An empty meterNo makes the utility service fault. Its text lands in the reply, and there
        // is no callback even though the first event was valid.
        List<String> out = run(request(CALLBACK, event("M1", "Disconnect"), event("", "Connect")), "0");

        assertEquals(1, out.size());
        assertTrue(out.get(0).startsWith("reply to InitiateConnectDisconnect"));
        assertTrue(out.get(0).contains("errorString=\"GetMeter: the request names no meter id\""));
    }

    @Test
    void faultBeforeTheReplyIsAnsweredInTheReply() throws Exception {
        // The meterID has no objectID, so the query for @objectID selects nothing.
        // CubeInstance.single turns that into bpws:selectionFailure, raised before the reply, so
        // the reply carries it and M1 keeps Connect.
        String noObjectId = "<ms:connectDisconnectEvent><ms:meterID meterNo=\"M1\" utility=\"U\"/>"
                + "<ms:loadActionCode>Disconnect</ms:loadActionCode></ms:connectDisconnectEvent>";
        List<String> out = run(request(CALLBACK, noObjectId), "0");

        assertEquals(1, out.size());
        assertTrue(out.get(0).startsWith("reply to InitiateConnectDisconnect"));
        assertTrue(out.get(0).contains("errorString=\"{http://schemas.xmlsoap.org/ws/2003/03/business-process/}"
                + "selectionFailure: the query /client:connectDisconnectEvent/client:meterID/@objectID"));
        assertEquals("Connect", loadActionCode("M1"));
    }

    @Test
    void faultAfterTheReplyIsAnsweredByACallback() throws Exception {
        // The delay is spliced into the wait duration P0Y0M0DT0H0M…S, so "0" gives P0Y0M0DT0H0M0S.
        // "soon" gives P0Y0M0DT0H0MsoonS, which faults as invalidExpressionValue after the reply,
        // so the fault goes out in the callback.
        List<String> out = run(request(CALLBACK, event("M1", "Disconnect")), "soon");

        assertEquals(2, out.size());
        assertFalse(out.get(0).contains("errorObject"));
        assertTrue(out.get(1).startsWith("CDStatesChangedNotification to " + CALLBACK));
        assertTrue(out.get(1).contains("<CDStateChange errorString=\"{http://schemas.xmlsoap.org/ws/2003/03/"
                + "business-process/}invalidExpressionValue: the wait duration 'P0Y0M0DT0H0MsoonS'"));
        assertTrue(out.get(1).contains("<transactionID>T-1</transactionID>"));
    }

    @Test
    void zeroEventsCallBackWithNoStateChanges() throws Exception {
        // A request with an empty cdEvents still gets both a reply and a callback, whose
        // stateChanges element is empty.
        List<String> out = run(request(CALLBACK), "0");

        assertEquals(2, out.size());
        assertTrue(out.get(1).contains("<stateChanges/>"));
    }

    /** Runs the start on the request; gives what it printed, a section for the reply and each callback. */
    private List<String> run(String request, String delaySeconds) throws Exception {
        // Each call rewrites request.xml and preferences.properties but leaves meters.xml as the
        // last run wrote it.
        Path requestFile = Files.writeString(dir.resolve("request.xml"), request);
        // url.cb.callback gives the default callback address, and timeout.delay.seconds gives the
        // delay for this run.
        Path preferences = Files.writeString(dir.resolve("preferences.properties"),
                "url.cb.callback=" + DEFAULT_CALLBACK + "\ntimeout.delay.seconds=" + delaySeconds + "\n");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The print stream autoflushes into UTF-8 bytes. Main.run then gets the paths of the
        // request, the meter table and the preferences, in that order.
        Main.run(new PrintStream(bytes, true, StandardCharsets.UTF_8), requestFile.toString(), meters.toString(),
                preferences.toString());
        // Each printed section starts with "--- ". Splitting "--- reply…--- CDStates…" gives "",
        // "reply…", "CDStates…", and the filter drops the empty first piece, leaving two sections.
        return Arrays.stream(bytes.toString(StandardCharsets.UTF_8).split("--- "))
                .filter(section -> !section.isEmpty()).collect(Collectors.toList());
    }

    /**
     * Builds a SOAP envelope with a MultiSpeakMsgHeader header. The events are joined into
     * cdEvents in the given order, responseURL appears only when it is non-null, and transactionID
     * is always T-1.
     */
    private static String request(String responseUrl, String... events) {
        return "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:ms=\"http://www.multispeak.org/Version_4.1_Release\">"
                + "<soap:Header><ms:MultiSpeakMsgHeader UserID=\"caller\"/></soap:Header>"
                + "<soap:Body><ms:InitiateConnectDisconnect><ms:cdEvents>" + String.join("", events) + "</ms:cdEvents>"
                + (responseUrl == null ? "" : "<ms:responseURL>" + responseUrl + "</ms:responseURL>")
                + "<ms:transactionID>T-1</ms:transactionID></ms:InitiateConnectDisconnect></soap:Body></soap:Envelope>";
    }

    /**
     * objectID is "OBJ-" plus the meter number: M1 gives OBJ-M1, which the callback checks expect.
     * utility is always U.
     */
    private static String event(String meterNo, String loadActionCode) {
        return "<ms:connectDisconnectEvent><ms:meterID meterNo=\"" + meterNo + "\" objectID=\"OBJ-" + meterNo
                + "\" utility=\"U\"/><ms:loadActionCode>" + loadActionCode + "</ms:loadActionCode></ms:connectDisconnectEvent>";
    }

    private String loadActionCode(String id) throws Exception {
        // Parses the table file again on each call and matches Meter by local name in any
        // namespace. An id missing from the table gives null.
        NodeList list = Xml.parse(meters).getElementsByTagNameNS("*", "Meter");
        for (int i = 0; i < list.getLength(); i++) {
            Element meter = (Element) list.item(i);
            if (meter.getAttribute("id").equals(id)) {
                return meter.getAttribute("loadActionCode");
            }
        }
        return null;
    }
}
