/*
 * Builds the root-scope entries of a CD process instance. Three partner links are declared first.
 * Then twelve variables follow, each a message, simple or element variable already holding empty
 * XML of its declared shape. The last two methods change neither the scope nor the alias set. The
 * test expects every name declared here to be present after BPEL_BIN.initRootScope, which
 * CubeInstance.run calls on a fresh root scope before its first step.
 */
package daldalor.cd;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.types.bpel.CXElementVariable;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Root-scope setup of the process: the partner links, and the variables that the map uses and no
 * scope declares, each seeded like those of BpScp.BpScp2.
 */
final class L0 {

    /**
     * CubeInstance.partnerService finds a link by name in the current scope and asks the engine
     * for the service bound to the link's port type. The two links with a partner role therefore
     * set the port type a start must pass to CubeEngine.bind. CD_Server sets only my role and no
     * port type.
     */
    static void initPartnerLinks_2(IScope rootScope, ICubeContext ctx) {
        {
            // The process's own role: InitiateConnectDisconnect arrives on it.
            CXPartnerLink link = new CXPartnerLink();
            rootScope.declareAndSet("CD_Server", link);
            link.setName("CD_Server");
            link.setPartnerLinkType(C0.Q__http_www_multispeak_org_Version_4_1_Release_CD_Server_19);
            link.setMyRole("CD_ServerSoap");
        }
        {
            CXPartnerLink link = new CXPartnerLink();
            rootScope.declareAndSet("UtilityOps.UtilService", link);
            link.setName("UtilityOps.UtilService");
            // The partner link type and the port type are different constants. Only the port type
            // is the key that CubeEngine.getService looks up.
            link.setPartnerLinkType(C0.Q__http_xmlns_oracle_com_sgg_test_Util_1i);
            link.setPartnerRole("UtilService");
            link.setPortType(C0.Q__http_xmlns_oracle_com_sgg_test_UtilService_1g);
        }
        {
            CXPartnerLink link = new CXPartnerLink();
            rootScope.declareAndSet("CB_Server", link);
            link.setName("CB_Server");
            link.setPartnerLinkType(C0.Q__http_www_multispeak_org_Version_4_1_Release_CB_Server_1b);
            link.setPartnerRole("CB_ServerSoap");
            link.setPortType(C0.Q__http_www_multispeak_org_Version_4_1_Release_CB_ServerSoap_1d);
        }
    }

    /**
     * Each block builds one variable, registers it under its name and sets its type. Message
     * variables get their single part and then, through self.getCachedDOMElement, an empty element
     * under that part's name. Simple and element variables get an empty value.
     * CubeInstance.elements collects a message variable's part elements in part order, and data
     * reads a part's element. Seeding here means every part already holds an element before the
     * instance's first step.
     */
    static void initVariables_5(IScope rootScope, ICubeContext ctx, BPEL_BIN self) {
        {
            CXMessageVariable var;
            var = new CXMessageVariable();
            rootScope.declareAndSet("initiateConnectDisconnectInputVariable", var);
            var.setName("initiateConnectDisconnectInputVariable");
            var.setMessageType(C0.Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnectSoapIn_4);
            // Initial capacity one, because each message variable in this method has exactly one
            // part.
            var.setParts(new ArrayList(1));
            {
                CXPart part;
                part = new CXPart();
                part.setName("parameters");
                part.setElement(C0.Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnect_8);
                var.getParts().add(part);
            }
            // The element stored under parameters is the empty InitiateConnectDisconnect element
            // in the MultiSpeak 4.1 namespace. Its part name must equal the part name set just
            // above, since data looks parts up by that name.
            var.put(
                "parameters",
                self.getCachedDOMElement(
                    "<InitiateConnectDisconnect xmlns=\"http://www.multispeak.org/Version_4.1_Release\"/>\n"
                )
            );
        }
        {
            CXMessageVariable var;
            var = new CXMessageVariable();
            // This variable and initiateConnectDisconnectOutputMultiSpeakMsgHeader share one
            // message type, one part name and one part element.
            rootScope.declareAndSet("initiateConnectDisconnectInputMultiSpeakMsgHeader", var);
            var.setName("initiateConnectDisconnectInputMultiSpeakMsgHeader");
            var.setMessageType(C0.Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnectMultiSpe_1q);
            var.setParts(new ArrayList(1));
            {
                CXPart part;
                part = new CXPart();
                part.setName("MultiSpeakMsgHeader");
                part.setElement(C0.Q__http_www_multispeak_org_Version_4_1_Release_MultiSpeakMsgHeader_1s);
                var.getParts().add(part);
            }
            var.put(
                "MultiSpeakMsgHeader",
                self.getCachedDOMElement(
                    "<MultiSpeakMsgHeader xmlns=\"http://www.multispeak.org/Version_4.1_Release\"/>\n"
                )
            );
        }
        {
            CXMessageVariable var;
            var = new CXMessageVariable();
            rootScope.declareAndSet("initiateConnectDisconnectOutputVariable", var);
            var.setName("initiateConnectDisconnectOutputVariable");
            var.setMessageType(C0.Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnectSoapOut_13);
            var.setParts(new ArrayList(1));
            {
                CXPart part;
                part = new CXPart();
                part.setName("parameters");
                part.setElement(C0.Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnectResponse_1k);
                var.getParts().add(part);
            }
            var.put(
                "parameters",
                self.getCachedDOMElement(
                    "<InitiateConnectDisconnectResponse xmlns=\"http://www.multispeak.org/Version_4.1_Release\"/>\n"
                )
            );
        }
        {
            CXMessageVariable var;
            var = new CXMessageVariable();
            rootScope.declareAndSet("initiateConnectDisconnectOutputMultiSpeakMsgHeader", var);
            var.setName("initiateConnectDisconnectOutputMultiSpeakMsgHeader");
            // Same message type constant as the input header variable above, so the two header
            // variables have the same shape.
            var.setMessageType(C0.Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnectMultiSpe_1q);
            var.setParts(new ArrayList(1));
            {
                CXPart part;
                part = new CXPart();
                part.setName("MultiSpeakMsgHeader");
                part.setElement(C0.Q__http_www_multispeak_org_Version_4_1_Release_MultiSpeakMsgHeader_1s);
                var.getParts().add(part);
            }
            var.put(
                "MultiSpeakMsgHeader",
                self.getCachedDOMElement(
                    "<MultiSpeakMsgHeader xmlns=\"http://www.multispeak.org/Version_4.1_Release\"/>\n"
                )
            );
        }
        {
            CXMessageVariable var;
            var = new CXMessageVariable();
            // The notification variables use the operation name that the test sees printed on each
            // callback, with one message type for the request and another for the response.
            rootScope.declareAndSet("cdStatesChangedNotificationInputVariable", var);
            var.setName("cdStatesChangedNotificationInputVariable");
            var.setMessageType(C0.Q__http_www_multispeak_org_Version_4_1_Release_CDStatesChangedNotificationSoapIn_15);
            var.setParts(new ArrayList(1));
            {
                CXPart part;
                part = new CXPart();
                part.setName("parameters");
                part.setElement(C0.Q__http_www_multispeak_org_Version_4_1_Release_CDStatesChangedNotification_1m);
                var.getParts().add(part);
            }
            var.put(
                "parameters",
                self.getCachedDOMElement(
                    "<CDStatesChangedNotification xmlns=\"http://www.multispeak.org/Version_4.1_Release\"/>\n"
                )
            );
        }
        {
            CXMessageVariable var;
            var = new CXMessageVariable();
            rootScope.declareAndSet("cdStatesChangedNotificationOutputVariable", var);
            var.setName("cdStatesChangedNotificationOutputVariable");
            var.setMessageType(C0.Q__http_www_multispeak_org_Version_4_1_Release_CDStatesChangedNotificationSoapOu_17);
            var.setParts(new ArrayList(1));
            {
                CXPart part;
                part = new CXPart();
                part.setName("parameters");
                part.setElement(C0.Q__http_www_multispeak_org_Version_4_1_Release_CDStatesChangedNotificationRespon_1o);
                var.getParts().add(part);
            }
            var.put(
                "parameters",
                self.getCachedDOMElement(
                    "<CDStatesChangedNotificationResponse xmlns=\"http://www.multispeak.org/Version_4.1_Release\"/>\n"
                )
            );
        }
        {
            CXMessageVariable var;
            var = new CXMessageVariable();
            rootScope.declareAndSet("cdStatesChangedNotificationMultiSpeakMsgHeader", var);
            var.setName("cdStatesChangedNotificationMultiSpeakMsgHeader");
            // This header variable has a message type of its own but the same MultiSpeakMsgHeader
            // part element as the two InitiateConnectDisconnect header variables.
            var.setMessageType(C0.Q__http_www_multispeak_org_Version_4_1_Release_CDStatesChangedNotificationMultiS_1u);
            var.setParts(new ArrayList(1));
            {
                CXPart part;
                part = new CXPart();
                part.setName("MultiSpeakMsgHeader");
                part.setElement(C0.Q__http_www_multispeak_org_Version_4_1_Release_MultiSpeakMsgHeader_1s);
                var.getParts().add(part);
            }
            var.put(
                "MultiSpeakMsgHeader",
                self.getCachedDOMElement(
                    "<MultiSpeakMsgHeader xmlns=\"http://www.multispeak.org/Version_4.1_Release\"/>\n"
                )
            );
        }
        {
            // Simple variables keep their value as one element named t in no namespace. When
            // getVariableData names no part and no query, CubeInstance.data returns getTypedValue,
            // so expressions see the value in the XML Schema type set here rather than the
            // element.
            CXTypeVariable var = new CXTypeVariable();
            rootScope.declareAndSet("synchReplySent", var);
            var.setName("synchReplySent");
            var.setType(C0.Q__http_www_w3_org_2001_XMLSchema_boolean_1y);
            var.setValue(self.getCachedDOMElement("<t xmlns=\"\"/>"));
        }
        {
            CXTypeVariable var = new CXTypeVariable();
            rootScope.declareAndSet("blockResponse", var);
            var.setName("blockResponse");
            var.setType(C0.Q__http_www_w3_org_2001_XMLSchema_boolean_1y);
            var.setValue(self.getCachedDOMElement("<t xmlns=\"\"/>"));
        }
        {
            CXTypeVariable var = new CXTypeVariable();
            // A string-typed variable. In the test, a request with no responseURL sends the
            // callback to the url.cb.callback preference instead.
            rootScope.declareAndSet("responseURL", var);
            var.setName("responseURL");
            var.setType(C0.Q__http_www_w3_org_2001_XMLSchema_string_h);
            var.setValue(self.getCachedDOMElement("<t xmlns=\"\"/>"));
        }
        {
            // An element variable: its value is the element itself, not a part. CubeInstance.data
            // therefore hands it back when getVariableData names only the variable. It starts as
            // an empty errorObject element in the MultiSpeak namespace.
            CXElementVariable var;
            var = new CXElementVariable();
            rootScope.declareAndSet("errorObject", var);
            var.setName("errorObject");
            var.setElement(C0.Q__http_www_multispeak_org_Version_4_1_Release_errorObject_1w);
            var.setValue(self.getCachedDOMElement(
                "<errorObject xmlns=\"http://www.multispeak.org/Version_4.1_Release\"/>\n"
            ));
        }
        {
            CXMessageVariable var;
            var = new CXMessageVariable();
            rootScope.declareAndSet("UtilityFault", var);
            var.setName("UtilityFault");
            // Message type and part element use the same constant. The single part, named fault,
            // starts as an empty UtilityFault element.
            var.setMessageType(C0.Q__http_xmlns_oracle_com_sgg_test_UtilityFault_0);
            var.setParts(new ArrayList(1));
            {
                CXPart part;
                part = new CXPart();
                part.setName("fault");
                part.setElement(C0.Q__http_xmlns_oracle_com_sgg_test_UtilityFault_0);
                var.getParts().add(part);
            }
            var.put(
                "fault",
                self.getCachedDOMElement(
                    "<UtilityFault xmlns=\"http://xmlns.oracle.com/sgg/test\"/>\n"
                )
            );
        }
    }

    /**
     * Adds nothing to the scope. CubeEngine.deliver creates a new instance for each message of an
     * initiation operation, so no message has to be matched to a running instance.
     */
    static void initCorrelationSets_8(IScope rootScope, ICubeContext ctx) {
        // The process declares no correlation sets.
    }

    /**
     * Reads and writes nothing, so the set comes back just as the caller passed it.
     */
    static void initPropertyAliases_11(IScope rootScope, ICubeContext ctx, HashSet aliases) {
        // The process declares no property aliases, so the set stays empty.
    }
}
