/*
 * Builds the runtime model of the BPEL process named CD as blocks and nodes registered in a
 * BPELCubeMap. Each element is linked to its parent by a parent block id and to the elements that
 * run before and after it by entry and exit token ids. addMaps$process hands off to
 * addMaps$process$0, which builds the chain from top to bottom. The chain runs from an outer try
 * and main sequence to a pick that waits for an InitiateConnectDisconnect message, then initial
 * assignments, a switch that picks a response URL, and a scope that loops over each
 * connect/disconnect event, calls GetMeter and branches on its result. The only state shared
 * across the code is the map passed in.
 */
package daldalor.cd;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELOnMessageBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELPickBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELPickDecisionBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSequenceBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSwitchBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELTryBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELWhileBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1AssignNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1InvokeNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1OnMessageNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1SwitchConditionNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1WhileConditionNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXTo;

import java.util.ArrayList;
import java.util.List;

// Registers the blocks and nodes of the CD process in the cube map.
class BIN0
{
	/**
	 * Entry point for registering this process. It forwards the map and context unchanged to
	 * addMaps$process$0, and any CubeException raised while building the elements passes straight
	 * back to the caller.
	 */
	static void addMaps$process(BPELCubeMap map, ICubeContext context) throws CubeException
	{
        addMaps$process$0(map,context);
	}

	/**
	 * Creates each block and node in the same order as the process tree, parents before children,
	 * and registers each one with map.add. Assign nodes get their copy operations as an ordered
	 * list. Switch condition nodes get a condition list and a target list that line up by index.
	 */
	static void addMaps$process$0(BPELCubeMap map, ICubeContext context) throws CubeException
	{
        // Root of the tree, with id BpPrc0. The try, catch and sequence elements below refer back
        // to it by this id as their parent or exit token.
        BPELProcessBlock bpp0 = new BPELProcessBlock(); 
        bpp0.setId("BpPrc0");
        map.add(bpp0);
        bpp0.setLineNumber(35);
        // Location strings grow by one letter for each level of nesting, and siblings differ in
        // the last letter. The main sequence is "AE", its pick is "AEA", and the first and second
        // copy operations of InitialAssignments are "AEAAAAA" and "AEAAAAB".
        bpp0.setLocation( "A" );
        bpp0.setName("CD");
        // These prefixes are what the XPath in this method's queries and expressions relies on.
        // "client" qualifies every request, response and notification path. "bpws" provides
        // getVariableData. "util" and "ns5" qualify the GetMeter request and result. "ora"
        // provides getPreference, addQuotes and getCurrentDateTime. The empty prefix and "bpws"
        // are bound to the same namespace URI.
        bpp0.registerNSPrefix("", "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
        bpp0.registerNSPrefix("xref", "http://www.oracle.com/XSL/Transform/java/oracle.tip.xref.xpath.XRefXPathFunctions");
        bpp0.registerNSPrefix("bpws", "http://schemas.xmlsoap.org/ws/2003/03/business-process/");
        bpp0.registerNSPrefix("bpel2", "http://docs.oasis-open.org/wsbpel/2.0/process/executable");
        bpp0.registerNSPrefix("xsd", "http://www.w3.org/2001/XMLSchema");
        bpp0.registerNSPrefix("ns2", "http://schemas.oracle.com/xpath/extension/ldap");
        bpp0.registerNSPrefix("ns1", "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.Xpath20");
        bpp0.registerNSPrefix("med", "http://schemas.oracle.com/mediator/xpath");
        bpp0.registerNSPrefix("ns4", "cpsm_V4.1_Release");
        bpp0.registerNSPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
        bpp0.registerNSPrefix("ns3", "http://www.oracle.com/XSL/Transform/java/oracle.tip.pc.services.functions.ExtFunc");
        bpp0.registerNSPrefix("ns5", "http://xmlns.oracle.com/sgg/test/Meters");
        bpp0.registerNSPrefix("util", "http://xmlns.oracle.com/sgg/test");
        bpp0.registerNSPrefix("hwf", "http://xmlns.oracle.com/bpel/workflow/xpath");
        bpp0.registerNSPrefix("client", "http://www.multispeak.org/Version_4.1_Release");
        bpp0.registerNSPrefix("ids", "http://xmlns.oracle.com/bpel/services/IdentityService/xpath");
        bpp0.registerNSPrefix("bpelx", "http://schemas.oracle.com/bpel/extension");
        bpp0.registerNSPrefix("mhdr", "http://www.oracle.com/XSL/Transform/java/oracle.tip.mediator.service.common.functions.MediatorExtnFunction");
        bpp0.registerNSPrefix("dvm", "http://www.oracle.com/XSL/Transform/java/oracle.tip.dvm.LookupValue");
        bpp0.registerNSPrefix("socket", "http://www.oracle.com/XSL/Transform/java/oracle.tip.adapter.socket.ProtocolTranslator");
        bpp0.registerNSPrefix("bpm", "http://xmlns.oracle.com/bpmn20/extensions");
        bpp0.registerNSPrefix("xdk", "http://schemas.oracle.com/bpel/extension/xpath/function/xdk");
        bpp0.registerNSPrefix("ora", "http://schemas.oracle.com/xpath/extension");
        // Control enters the process through the outer try BpTry0, so every activity below runs
        // inside its catch handling.
        bpp0.setEntryTokensVA(new String[]{"BpTry0"});
        bpp0.setMethodName("process");
        bpp0.setTransactionType("not-supported");

        // The outer try lists three exit tokens. BpCFt0 and BpCAl1 are the targets of the two
        // catch transitions added below, and BpPrc0 is the normal return to the process root. Its
        // single entry token starts the main sequence.
        BPELTryBlock btb0 = new BPELTryBlock(); 
        btb0.setId("BpTry0");
        btb0.setParentBlockId("BpPrc0");
        map.add(btb0);
        btb0.setLineNumber(35);
        btb0.setExitTokensVA(new String[]{"BpCFt0","BpCAl1","BpPrc0"});
        btb0.setEntryTokensVA(new String[]{"BpSeq4"});
        btb0.setHasEventHandlers(false);
        // The specific UtilityFault transition is added first. Its fault constant is passed for
        // both the first and second argument, and a match routes to BpCFt0.
        btb0.addCatchTransition(C0.Q__http_xmlns_oracle_com_sgg_test_UtilityFault_0, C0.Q__http_xmlns_oracle_com_sgg_test_UtilityFault_0, "BpCFt0");
        // Null is given for both fault arguments, which makes this the general catch. It is added
        // after the specific one and routes to BpCAl1.
        btb0.addCatchTransition(null,null,"BpCAl1");

        // The main sequence has only the pick as its entry and returns to BpTry0 when it finishes.
        BPELSequenceBlock bsb0 = new BPELSequenceBlock(); 
        bsb0.setId("BpSeq4");
        bsb0.setParentBlockId("BpTry0");
        map.add(bsb0);
        bsb0.setLineNumber(362);
        bsb0.setLocation( "AE" );
        bsb0.setName("main");
        bsb0.setExitTokensVA(new String[]{"BpTry0"});
        bsb0.setEntryTokensVA(new String[]{"BpPck0"});

        // The pick named Pick_CD has one decision block as its entry. Once the chosen branch ends,
        // control goes back to the main sequence.
        BPELPickBlock bpb0 = new BPELPickBlock(); 
        bpb0.setId("BpPck0");
        bpb0.setParentBlockId("BpSeq4");
        map.add(bpb0);
        bpb0.setLineNumber(363);
        bpb0.setLocation( "AEA" );
        bpb0.setName("Pick_CD");
        bpb0.setExitTokensVA(new String[]{"BpSeq4"});
        bpb0.setEntryTokensVA(new String[]{"BpPDB0"});

        // The decision block only has an entry token, BpOMs0, which is the single onMessage it
        // waits on. No exit tokens are set for it here.
        BPELPickDecisionBlock bpdb0 = new BPELPickDecisionBlock(); 
        bpdb0.setId("BpPDB0");
        bpdb0.setParentBlockId("BpPck0");
        map.add(bpdb0);
        bpdb0.setLineNumber(363);
        bpdb0.setEntryTokensVA(new String[]{"BpOMs0"});

        // Receiving InitiateConnectDisconnect on partner link CD_Server creates the process
        // instance. Because it is two-way, a reply on the same operation is owed later. The body
        // goes into initiateConnectDisconnectInputVariable, which every later read of the request
        // depends on. The exit tokens lead back to the decision block and on to the handler block
        // BpOMB0.
        BPEL1OnMessageNode bomn0 = new BPEL1OnMessageNode(); 
        bomn0.setId("BpOMs0");
        bomn0.setParentBlockId("BpPDB0");
        map.add(bomn0);
        bomn0.setLineNumber(367);
        bomn0.setLocation( "AEAA" );
        bomn0.setExitTokensVA(new String[]{"BpPDB0","BpOMB0"});
        bomn0.setIsCreateInstance(true);
        bomn0.setPartnerLinkName("CD_Server");
        bomn0.setOperationName("InitiateConnectDisconnect");
        bomn0.setVariableName("initiateConnectDisconnectInputVariable");
        bomn0.setInputMessageType( C0.Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnectSoapIn_4);
        bomn0.setIsTwoWay(true);
        bomn0.setInputElementType( C0.Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnect_8);
        bomn0.setPortType( C0.Q__http_www_multispeak_org_Version_4_1_Release_CD_ServerSoap_b);
        bomn0.setMyRole("CD_ServerSoap");
        // The same header variable is listed both as received and as modified. InitialAssignments
        // later overwrites it with a literal header.
        bomn0.setHeaderVariableNamesVA(new String[]{"initiateConnectDisconnectInputMultiSpeakMsgHeader"});
        bomn0.setModifiedHeaderVariableNamesVA(new String[]{"initiateConnectDisconnectInputMultiSpeakMsgHeader"});

        // The handler block is parented by the pick itself, not by the decision block, so when the
        // handler sequence ends control returns to BpPck0.
        BPELOnMessageBlock bomb0 = new BPELOnMessageBlock(); 
        bomb0.setId("BpOMB0");
        bomb0.setParentBlockId("BpPck0");
        map.add(bomb0);
        bomb0.setLineNumber(367);
        bomb0.setExitTokensVA(new String[]{"BpPck0"});
        bomb0.setEntryTokensVA(new String[]{"BpSeq5"});

        // The handler sequence InitiateConnectDisconnect starts at BpAss8. Its children then hand
        // off to one another through their own exit tokens: BpAss8 to BpSwt4, BpSwt4 to BpScp2,
        // and BpScp2 to BpRpl2.
        BPELSequenceBlock bsb1 = new BPELSequenceBlock(); 
        bsb1.setId("BpSeq5");
        bsb1.setParentBlockId("BpOMB0");
        map.add(bsb1);
        bsb1.setLineNumber(368);
        bsb1.setLocation( "AEAAA" );
        bsb1.setName("InitiateConnectDisconnect");
        bsb1.setExitTokensVA(new String[]{"BpOMB0"});
        bsb1.setEntryTokensVA(new String[]{"BpAss8"});

        // InitialAssignments sets up every output message and flag before any branch runs. Its
        // exit token goes straight to the response-URL switch.
        BPEL1AssignNode ban0 = new BPEL1AssignNode(); 
        ban0.setId("BpAss8");
        ban0.setParentBlockId("BpSeq5");
        map.add(ban0);
        ban0.setLineNumber(369);
        ban0.setLocation( "AEAAAA" );
        ban0.setName("InitialAssignments");
        ban0.setExitTokensVA(new String[]{"BpSwt4"});
        // The incoming header variable is listed for early purge on this node. Its last use in
        // this method is op7 in this same assign, which overwrites it.
        ban0.setEarlyPurgeVariables(new String[]{"initiateConnectDisconnectInputMultiSpeakMsgHeader"});
	
        // The capacity of 8 matches the eight copies op0 to op7. They are added in the order they
        // must run.
        ArrayList<CXAssignFromToOp> um0 = new ArrayList<CXAssignFromToOp>(8);

        // Writes an empty response skeleton into the parameters part of the output variable. Later
        // copies such as op27 target InitiateConnectDisconnectResult, so that element has to exist
        // before they run.
        CXAssignFromToOp op0 = new CXAssignFromToOp();
        op0.setLineNumber(370);
        op0.setLocation( "AEAAAAA" );
        op0.setParentContext(ban0);
        op0.setOperation(0);

        CXFrom op0From = new CXFrom(); 
        op0From.setLineNumber(371);
        op0From.setLocation( "AEAAAAAA" );
        op0From.setLiteralValue("<InitiateConnectDisconnectResponse xmlns=\"http://www.multispeak.org/Version_4.1_Release\">\n                  <InitiateConnectDisconnectResult/>\n                </InitiateConnectDisconnectResponse>\n");
        op0From.setParentContext(ban0);

        op0.setFrom(op0From);
        op0.setIgnoreMissingFromData(false);
        op0.setInsertMissingToData(0);
        op0.setCopyQName(false);


        CXTo op0To = new CXTo(); 
        op0To.setLineNumber(377);
        op0To.setLocation( "AEAAAAAB" );
        op0To.setPart("parameters");
        op0To.setQuery("/client:InitiateConnectDisconnectResponse");
        op0To.setVariable("initiateConnectDisconnectOutputVariable");
        op0To.setContiguousXPath(false);
        op0.setTo(op0To);
        op0To.setParentContext(op0);
		um0.add(op0);

        // Fills the reply header variable with a fixed literal header. op2 writes the same literal
        // to the notification header, so each outgoing message has its own copy.
        CXAssignFromToOp op1 = new CXAssignFromToOp();
        op1.setLineNumber(379);
        op1.setLocation( "AEAAAAB" );
        op1.setParentContext(ban0);
        op1.setOperation(0);

        CXFrom op1From = new CXFrom(); 
        op1From.setLineNumber(380);
        op1From.setLocation( "AEAAAABA" );
        op1From.setLiteralValue("<MultiSpeakMsgHeader xmlns=\"http://www.multispeak.org/Version_4.1_Release\" BuildString=\"PR\" Company=\"Oracle\" AppName=\"Sensus\"/>\n");
        op1From.setParentContext(ban0);

        op1.setFrom(op1From);
        op1.setIgnoreMissingFromData(false);
        op1.setInsertMissingToData(0);
        op1.setCopyQName(false);


        CXTo op1To = new CXTo(); 
        op1To.setLineNumber(385);
        op1To.setLocation( "AEAAAABB" );
        op1To.setPart("MultiSpeakMsgHeader");
        op1To.setQuery("/client:MultiSpeakMsgHeader");
        op1To.setVariable("initiateConnectDisconnectOutputMultiSpeakMsgHeader");
        op1To.setContiguousXPath(false);
        op1.setTo(op1To);
        op1To.setParentContext(op1);
		um0.add(op1);

        CXAssignFromToOp op2 = new CXAssignFromToOp();
        op2.setLineNumber(387);
        op2.setLocation( "AEAAAAC" );
        op2.setParentContext(ban0);
        op2.setOperation(0);

        CXFrom op2From = new CXFrom(); 
        op2From.setLineNumber(388);
        op2From.setLocation( "AEAAAACA" );
        op2From.setLiteralValue("<MultiSpeakMsgHeader xmlns=\"http://www.multispeak.org/Version_4.1_Release\" BuildString=\"PR\" Company=\"Oracle\" AppName=\"Sensus\"/>\n");
        op2From.setParentContext(ban0);

        op2.setFrom(op2From);
        op2.setIgnoreMissingFromData(false);
        op2.setInsertMissingToData(0);
        op2.setCopyQName(false);


        CXTo op2To = new CXTo(); 
        op2To.setLineNumber(393);
        op2To.setLocation( "AEAAAACB" );
        op2To.setPart("MultiSpeakMsgHeader");
        op2To.setQuery("/client:MultiSpeakMsgHeader");
        op2To.setVariable("cdStatesChangedNotificationMultiSpeakMsgHeader");
        op2To.setContiguousXPath(false);
        op2.setTo(op2To);
        op2To.setParentContext(op2);
		um0.add(op2);

        // The target has no query, so the whole parameters part of the notification is replaced by
        // this skeleton with empty stateChanges and transactionID. Any copy into that part must
        // therefore come after this one.
        CXAssignFromToOp op3 = new CXAssignFromToOp();
        op3.setLineNumber(395);
        op3.setLocation( "AEAAAAD" );
        op3.setParentContext(ban0);
        op3.setOperation(0);

        CXFrom op3From = new CXFrom(); 
        op3From.setLineNumber(396);
        op3From.setLocation( "AEAAAADA" );
        op3From.setLiteralValue("<CDStatesChangedNotification xmlns=\"http://www.multispeak.org/Version_4.1_Release\">\n                  <stateChanges/>\n                  <transactionID/>\n                </CDStatesChangedNotification>\n");
        op3From.setParentContext(ban0);

        op3.setFrom(op3From);
        op3.setIgnoreMissingFromData(false);
        op3.setInsertMissingToData(0);
        op3.setCopyQName(false);


        CXTo op3To = new CXTo(); 
        op3To.setLineNumber(402);
        op3To.setLocation( "AEAAAADB" );
        op3To.setPart("parameters");
        op3To.setVariable("cdStatesChangedNotificationInputVariable");
        op3To.setContiguousXPath(false);
        op3.setTo(op3To);
        op3To.setParentContext(op3);
		um0.add(op3);

        // Copies the request's transactionID into the notification. This has to follow op3; if it
        // ran first, op3's whole-part replacement would wipe it out.
        CXAssignFromToOp op4 = new CXAssignFromToOp();
        op4.setLineNumber(404);
        op4.setLocation( "AEAAAAE" );
        op4.setParentContext(ban0);
        op4.setOperation(0);

        CXFrom op4From = new CXFrom(); 
        op4From.setLineNumber(406);
        op4From.setLocation( "AEAAAAEA" );
        op4From.setPart("parameters");
        op4From.setQuery("/client:InitiateConnectDisconnect/client:transactionID");
        op4From.setVariable("initiateConnectDisconnectInputVariable");
        op4From.setParentContext(ban0);

        op4.setFrom(op4From);
        op4.setIgnoreMissingFromData(false);
        op4.setInsertMissingToData(0);
        op4.setCopyQName(false);


        CXTo op4To = new CXTo(); 
        op4To.setLineNumber(408);
        op4To.setLocation( "AEAAAAEB" );
        op4To.setPart("parameters");
        op4To.setQuery("/client:CDStatesChangedNotification/client:transactionID");
        op4To.setVariable("cdStatesChangedNotificationInputVariable");
        op4To.setContiguousXPath(false);
        op4.setTo(op4To);
        op4To.setParentContext(op4);
		um0.add(op4);

        // The XPath false() starts synchReplySent at false for the rest of the instance.
        CXAssignFromToOp op5 = new CXAssignFromToOp();
        op5.setLineNumber(410);
        op5.setLocation( "AEAAAAF" );
        op5.setParentContext(ban0);
        op5.setOperation(0);

        CXFrom op5From = new CXFrom(); 
        op5From.setLineNumber(411);
        op5From.setLocation( "AEAAAAFA" );
        op5From.setExpression("false()");
        op5From.setExpressionLanguageURI("xpath");
        op5From.setParentContext(ban0);

        op5.setFrom(op5From);
        op5.setIgnoreMissingFromData(false);
        op5.setInsertMissingToData(0);
        op5.setCopyQName(false);


        CXTo op5To = new CXTo(); 
        op5To.setLineNumber(412);
        op5To.setLocation( "AEAAAAFB" );
        op5To.setVariable("synchReplySent");
        op5To.setContiguousXPath(false);
        op5.setTo(op5To);
        op5To.setParentContext(op5);
		um0.add(op5);

        // blockResponse starts false here. op17 later ORs into it on each async failure, so this
        // is the value seen when no meter reports a failure.
        CXAssignFromToOp op6 = new CXAssignFromToOp();
        op6.setLineNumber(414);
        op6.setLocation( "AEAAAAG" );
        op6.setParentContext(ban0);
        op6.setOperation(0);

        CXFrom op6From = new CXFrom(); 
        op6From.setLineNumber(415);
        op6From.setLocation( "AEAAAAGA" );
        op6From.setExpression("false()");
        op6From.setExpressionLanguageURI("xpath");
        op6From.setParentContext(ban0);

        op6.setFrom(op6From);
        op6.setIgnoreMissingFromData(false);
        op6.setInsertMissingToData(0);
        op6.setCopyQName(false);


        CXTo op6To = new CXTo(); 
        op6To.setLineNumber(416);
        op6To.setLocation( "AEAAAAGB" );
        op6To.setVariable("blockResponse");
        op6To.setContiguousXPath(false);
        op6.setTo(op6To);
        op6To.setParentContext(op6);
		um0.add(op6);

        // Replaces the request header variable with a literal header that has UserID and Pwd
        // attributes. There is no query, so the whole MultiSpeakMsgHeader part is overwritten.
        CXAssignFromToOp op7 = new CXAssignFromToOp();
        op7.setLineNumber(418);
        op7.setLocation( "AEAAAAH" );
        op7.setParentContext(ban0);
        op7.setOperation(0);

        CXFrom op7From = new CXFrom(); 
        op7From.setLineNumber(419);
        op7From.setLocation( "AEAAAAHA" );
        op7From.setLiteralValue("<MultiSpeakMsgHeader xmlns=\"http://www.multispeak.org/Version_4.1_Release\" BuildString=\"PR\" Company=\"Oracle\" AppName=\"Sensus\" UserID=\"MultiSpeakUserID\" Pwd=\"MultiSpeakPwd\"/>\n");
        op7From.setParentContext(ban0);

        op7.setFrom(op7From);
        op7.setIgnoreMissingFromData(false);
        op7.setInsertMissingToData(0);
        op7.setCopyQName(false);


        CXTo op7To = new CXTo(); 
        op7To.setLineNumber(422);
        op7To.setLocation( "AEAAAAHB" );
        op7To.setPart("MultiSpeakMsgHeader");
        op7To.setVariable("initiateConnectDisconnectInputMultiSpeakMsgHeader");
        op7To.setContiguousXPath(false);
        op7.setTo(op7To);
        op7To.setParentContext(op7);
		um0.add(op7);

        ban0.setOperations(um0);

        // SwitchHasResponseURL chooses where the response URL comes from. Its exit token is the
        // ValidateMeterIDs scope BpScp2, so the next step in the handler sequence comes from here
        // and not from BpSeq5.
        BPELSwitchBlock bsb2 = new BPELSwitchBlock(); 
        bsb2.setId("BpSwt4");
        bsb2.setParentBlockId("BpSeq5");
        map.add(bsb2);
        bsb2.setLineNumber(425);
        bsb2.setLocation( "AEAAAB" );
        bsb2.setName("SwitchHasResponseURL");
        bsb2.setExitTokensVA(new String[]{"BpScp2"});
        bsb2.setEntryTokensVA(new String[]{"BpSwN4"});

        BPEL1SwitchConditionNode bsn0 = new BPEL1SwitchConditionNode(); 
        bsn0.setId("BpSwN4");
        bsn0.setParentBlockId("BpSwt4");
        map.add(bsn0);
        bsn0.setLineNumber(425);
        // Targets line up by index with the condition list built below. Index 0 (URL present) goes
        // to BpAss9, and index 1 (the null otherwise) goes to BpAss10.
        bsn0.setTargetTokens(new String[]{"BpAss9","BpAss10"});

		List um1 = new ArrayList(1);
		CXExprHolderImpl cs0 = new CXExprHolderImpl();
        // An absent or empty responseURL element gives string-length 0, which fails this test. For
        // example, <responseURL/> falls through to AssignDefaultResponseURL, while any non-empty
        // value is copied from the request.
        cs0.setExpression("string-length(bpws:getVariableData('initiateConnectDisconnectInputVariable','parameters','/client:InitiateConnectDisconnect/client:responseURL')) > 0");
        cs0.setExpressionLanguageURI("xpath");
        cs0.setExpressionType(2);
        cs0.setName("expression");
        cs0.setLineNumber(426);
        cs0.setParentContext(bsn0);
		um1.add(cs0);
		// the otherwise branch has no condition
		um1.add(null);
		bsn0.setConditions(um1);

        // The first branch copies the caller's responseURL into the process variable responseURL.
        // Its exit token returns to the switch.
        BPEL1AssignNode ban1 = new BPEL1AssignNode(); 
        ban1.setId("BpAss9");
        ban1.setParentBlockId("BpSwt4");
        map.add(ban1);
        ban1.setLineNumber(432);
        ban1.setLocation( "AEAAABAB" );
        ban1.setName("AssignResponseURL");
        ban1.setExitTokensVA(new String[]{"BpSwt4"});
	
        ArrayList<CXAssignFromToOp> um2 = new ArrayList<CXAssignFromToOp>(1);

        CXAssignFromToOp op8 = new CXAssignFromToOp();
        op8.setLineNumber(433);
        op8.setLocation( "AEAAABABA" );
        op8.setParentContext(ban1);
        op8.setOperation(0);

        CXFrom op8From = new CXFrom(); 
        op8From.setLineNumber(436);
        op8From.setLocation( "AEAAABABAA" );
        op8From.setPart("parameters");
        op8From.setQuery("/client:InitiateConnectDisconnect/client:responseURL");
        op8From.setVariable("initiateConnectDisconnectInputVariable");
        op8From.setParentContext(ban1);

        op8.setFrom(op8From);
        op8.setIgnoreMissingFromData(false);
        op8.setInsertMissingToData(0);
        op8.setCopyQName(false);


        CXTo op8To = new CXTo(); 
        op8To.setLineNumber(437);
        op8To.setLocation( "AEAAABABAB" );
        op8To.setVariable("responseURL");
        op8To.setContiguousXPath(false);
        op8.setTo(op8To);
        op8To.setParentContext(op8);
		um2.add(op8);

        ban1.setOperations(um2);

        // The otherwise branch fills the same responseURL variable from the preference
        // url.cb.callback. Either way, responseURL is set once the switch exits.
        BPEL1AssignNode ban2 = new BPEL1AssignNode(); 
        ban2.setId("BpAss10");
        ban2.setParentBlockId("BpSwt4");
        map.add(ban2);
        ban2.setLineNumber(442);
        ban2.setLocation( "AEAAABBA" );
        ban2.setName("AssignDefaultResponseURL");
        ban2.setExitTokensVA(new String[]{"BpSwt4"});
	
        ArrayList<CXAssignFromToOp> um3 = new ArrayList<CXAssignFromToOp>(1);

        CXAssignFromToOp op9 = new CXAssignFromToOp();
        op9.setLineNumber(443);
        op9.setLocation( "AEAAABBAA" );
        op9.setParentContext(ban2);
        op9.setOperation(0);

        CXFrom op9From = new CXFrom(); 
        op9From.setLineNumber(444);
        op9From.setLocation( "AEAAABBAAA" );
        op9From.setExpression("ora:getPreference('url.cb.callback')");
        op9From.setExpressionLanguageURI("xpath");
        op9From.setParentContext(ban2);

        op9.setFrom(op9From);
        op9.setIgnoreMissingFromData(false);
        op9.setInsertMissingToData(0);
        op9.setCopyQName(false);


        CXTo op9To = new CXTo(); 
        op9To.setLineNumber(445);
        op9To.setLocation( "AEAAABBAAB" );
        op9To.setVariable("responseURL");
        op9To.setContiguousXPath(false);
        op9.setTo(op9To);
        op9To.setParentContext(op9);
		um3.add(op9);

        ban2.setOperations(um3);

		// The scope is an instance of the nested class BpScp.BpScp2, and no id is set for it in
		// this method. Its parent and the other properties are set here. Its entry is the inner
		// try BpTry3, its exit token BpRpl2 is the next step of the handler sequence, and BpCoH2
		// is its compensate token.
		BpScp.BpScp2 wcs0 = new BpScp.BpScp2(); 
        wcs0.setParentBlockId("BpSeq5");
        map.add(wcs0);
        wcs0.setLineNumber(450);
        wcs0.setLocation("AEAAAC");
        wcs0.setName("ValidateMeterIDs");
        wcs0.setExitTokensVA(new String[]{"BpRpl2"});
        wcs0.setEntryTokensVA(new String[]{"BpTry3"});
        wcs0.setScopeName("ValidateMeterIDs");
        wcs0.setCompensateToken("BpCoH2");

        // The inner try has no catch transitions added and no event handlers. A fault raised
        // inside ValidateMeterIDs gets no catch transition at this level; the UtilityFault and
        // general catches are registered on the outer try BpTry0.
        BPELTryBlock btb1 = new BPELTryBlock(); 
        btb1.setId("BpTry3");
        btb1.setParentBlockId("BpScp2");
        map.add(btb1);
        btb1.setLineNumber(450);
        btb1.setExitTokensVA(new String[]{"BpScp2"});
        btb1.setEntryTokensVA(new String[]{"BpSeq6"});
        btb1.setHasEventHandlers(false);

        BPELSequenceBlock bsb3 = new BPELSequenceBlock(); 
        bsb3.setId("BpSeq6");
        bsb3.setParentBlockId("BpTry3");
        map.add(bsb3);
        bsb3.setLineNumber(474);
        bsb3.setLocation( "AEAAACC" );
        bsb3.setName("ValidateMeterIDs");
        bsb3.setExitTokensVA(new String[]{"BpTry3"});
        bsb3.setEntryTokensVA(new String[]{"BpAss11"});

        // AssignLoop prepares the loop state and exits into the while block. It must finish first
        // because the loop condition reads both count and maxIndex.
        BPEL1AssignNode ban3 = new BPEL1AssignNode(); 
        ban3.setId("BpAss11");
        ban3.setParentBlockId("BpSeq6");
        map.add(ban3);
        ban3.setLineNumber(475);
        ban3.setLocation( "AEAAACCA" );
        ban3.setName("AssignLoop");
        ban3.setExitTokensVA(new String[]{"BpWhl0"});
		
        ArrayList<CXAssignFromToOp> um4 = new ArrayList<CXAssignFromToOp>(3);

        CXAssignFromToOp op10 = new CXAssignFromToOp();
        op10.setLineNumber(476);
        op10.setLocation( "AEAAACCAA" );
        op10.setParentContext(ban3);
        op10.setOperation(0);

        CXFrom op10From = new CXFrom(); 
        op10From.setLineNumber(477);
        op10From.setLocation( "AEAAACCAAA" );
        // The request skeleton has an empty id attribute. That gives op15 an existing @id to
        // overwrite with each meter's number on every pass.
        op10From.setLiteralValue("<GetMeterRequest xmlns=\"http://www.multispeak.org/Version_4.1_Release\" id=\"\"/>\n");
        op10From.setParentContext(ban3);

        op10.setFrom(op10From);
        op10.setIgnoreMissingFromData(false);
        op10.setInsertMissingToData(0);
        op10.setCopyQName(false);


        CXTo op10To = new CXTo(); 
        op10To.setLineNumber(482);
        op10To.setLocation( "AEAAACCAAB" );
        op10To.setPart("payload");
        op10To.setQuery("/util:GetMeterRequest");
        op10To.setVariable("getMeterInputVariable");
        op10To.setContiguousXPath(false);
        op10.setTo(op10To);
        op10To.setParentContext(op10);
		um4.add(op10);

        CXAssignFromToOp op11 = new CXAssignFromToOp();
        op11.setLineNumber(484);
        op11.setLocation( "AEAAACCAB" );
        op11.setParentContext(ban3);
        op11.setOperation(0);

        CXFrom op11From = new CXFrom(); 
        op11From.setLineNumber(485);
        op11From.setLocation( "AEAAACCABA" );
        // maxIndex becomes the number of connectDisconnectEvent elements. With no events it is 0,
        // so the loop test 1 <= 0 fails and the loop body never runs. With three events it is 3.
        op11From.setExpression("count(bpws:getVariableData('initiateConnectDisconnectInputVariable','parameters','/client:InitiateConnectDisconnect/client:cdEvents/client:connectDisconnectEvent'))");
        op11From.setExpressionLanguageURI("xpath");
        op11From.setParentContext(ban3);

        op11.setFrom(op11From);
        op11.setIgnoreMissingFromData(false);
        op11.setInsertMissingToData(0);
        op11.setCopyQName(false);


        CXTo op11To = new CXTo(); 
        op11To.setLineNumber(486);
        op11To.setLocation( "AEAAACCABB" );
        op11To.setVariable("maxIndex");
        op11To.setContiguousXPath(false);
        op11.setTo(op11To);
        op11To.setParentContext(op11);
		um4.add(op11);

        CXAssignFromToOp op12 = new CXAssignFromToOp();
        op12.setLineNumber(488);
        op12.setLocation( "AEAAACCAC" );
        op12.setParentContext(ban3);
        op12.setOperation(0);

        CXFrom op12From = new CXFrom(); 
        op12From.setLineNumber(489);
        op12From.setLocation( "AEAAACCACA" );
        // count starts at 1 because XPath positional predicates are 1-based. op13 uses count
        // directly as the index of the event to read.
        op12From.setExpression("1");
        op12From.setExpressionLanguageURI("xpath");
        op12From.setParentContext(ban3);

        op12.setFrom(op12From);
        op12.setIgnoreMissingFromData(false);
        op12.setInsertMissingToData(0);
        op12.setCopyQName(false);


        CXTo op12To = new CXTo(); 
        op12To.setLineNumber(490);
        op12To.setLocation( "AEAAACCACB" );
        op12To.setVariable("count");
        op12To.setContiguousXPath(false);
        op12.setTo(op12To);
        op12To.setParentContext(op12);
		um4.add(op12);

        ban3.setOperations(um4);

        // ForEachMeterID enters through its condition node and exits back to the ValidateMeterIDs
        // sequence. The early-purge list names the loop working variables, including count,
        // maxIndex, meterID, loadActionCode and the GetMeter messages.
        BPELWhileBlock bwb0 = new BPELWhileBlock(); 
        bwb0.setId("BpWhl0");
        bwb0.setParentBlockId("BpSeq6");
        map.add(bwb0);
        bwb0.setLineNumber(494);
        bwb0.setLocation( "AEAAACCB" );
        bwb0.setName("ForEachMeterID");
        bwb0.setExitTokensVA(new String[]{"BpSeq6"});
        bwb0.setEarlyPurgeVariables(new String[]{"connectDisconnectEventElement","maxIndex","setLoadActionCodeInputVariable","meterID","getMeterOutputVariable","setLoadActionCodeOutputVariable","count","loadActionCode","getMeterInputVariable","cdStateChangeElement"});
        bwb0.setEntryTokensVA(new String[]{"BpWhN0"});

        // The condition node's two exit tokens are the loop body BpSeq7, taken when the test
        // holds, and BpWhl0, which leaves the loop.
        BPEL1WhileConditionNode bcn0 = new BPEL1WhileConditionNode(); 
        bcn0.setId("BpWhN0");
        bcn0.setParentBlockId("BpWhl0");
        map.add(bcn0);
        bcn0.setLineNumber(494);
        bcn0.setExitTokensVA(new String[]{"BpSeq7","BpWhl0"});

        CXExprHolderImpl bwb1 = new CXExprHolderImpl();
        // The body is entered only while count is at most maxIndex. For example, with maxIndex 3
        // the body is entered for count 3 and the loop ends once count is 4.
        bwb1.setExpression("bpws:getVariableData('count') <= bpws:getVariableData('maxIndex')");
        bwb1.setExpressionLanguageURI("xpath");
        bwb1.setExpressionType(2);
        bwb1.setName("BpWhN0");
        bwb1.setLineNumber(494);
        bcn0.setExpression(bwb1);
        bwb1.setParentContext(bcn0);

        // After the body ends, its exit token leads back to BpWhN0, so the condition is tested
        // again before every pass.
        BPELSequenceBlock bsb4 = new BPELSequenceBlock(); 
        bsb4.setId("BpSeq7");
        bsb4.setParentBlockId("BpWhl0");
        map.add(bsb4);
        bsb4.setLineNumber(500);
        bsb4.setLocation( "AEAAACCBB" );
        bsb4.setName("MeterLoop");
        bsb4.setExitTokensVA(new String[]{"BpWhN0"});
        bsb4.setEntryTokensVA(new String[]{"BpAss12"});

        // AssignMeter picks out the current event and prepares the GetMeter request before the
        // invoke runs. The four copies depend on each other, so their order in the list matters.
        BPEL1AssignNode ban4 = new BPEL1AssignNode(); 
        ban4.setId("BpAss12");
        ban4.setParentBlockId("BpSeq7");
        map.add(ban4);
        ban4.setLineNumber(501);
        ban4.setLocation( "AEAAACCBBA" );
        ban4.setName("AssignMeter");
        ban4.setExitTokensVA(new String[]{"BpInv2"});
	
        ArrayList<CXAssignFromToOp> um5 = new ArrayList<CXAssignFromToOp>(4);

        CXAssignFromToOp op13 = new CXAssignFromToOp();
        op13.setLineNumber(502);
        op13.setLocation( "AEAAACCBBAA" );
        op13.setParentContext(ban4);
        op13.setOperation(0);

        CXFrom op13From = new CXFrom(); 
        op13From.setLineNumber(503);
        op13From.setLocation( "AEAAACCBBAAA" );
        // The path is built at run time from count. With count 2 it reads
        // /client:InitiateConnectDisconnect/client:cdEvents/client:connectDisconnectEvent[2] from
        // the request and stores that event element in connectDisconnectEventElement.
        op13From.setExpression("bpws:getVariableData('initiateConnectDisconnectInputVariable','parameters',concat('/client:InitiateConnectDisconnect/client:cdEvents/client:connectDisconnectEvent[', bpws:getVariableData('count'), ']'))");
        op13From.setExpressionLanguageURI("xpath");
        op13From.setParentContext(ban4);

        op13.setFrom(op13From);
        op13.setIgnoreMissingFromData(false);
        op13.setInsertMissingToData(0);
        op13.setCopyQName(false);


        CXTo op13To = new CXTo(); 
        op13To.setLineNumber(504);
        op13To.setLocation( "AEAAACCBBAAB" );
        op13To.setVariable("connectDisconnectEventElement");
        op13To.setContiguousXPath(false);
        op13.setTo(op13To);
        op13To.setParentContext(op13);
		um5.add(op13);

        CXAssignFromToOp op14 = new CXAssignFromToOp();
        op14.setLineNumber(506);
        op14.setLocation( "AEAAACCBBAB" );
        op14.setParentContext(ban4);
        op14.setOperation(0);

        CXFrom op14From = new CXFrom(); 
        op14From.setLineNumber(508);
        op14From.setLocation( "AEAAACCBBABA" );
        // The query starts at connectDisconnectEvent because that element is now the content of
        // the variable op13 just filled. This is why op13 must run before it.
        op14From.setQuery("/client:connectDisconnectEvent/client:meterID/@meterNo");
        op14From.setVariable("connectDisconnectEventElement");
        op14From.setParentContext(ban4);

        op14.setFrom(op14From);
        op14.setIgnoreMissingFromData(false);
        op14.setInsertMissingToData(0);
        op14.setCopyQName(false);


        CXTo op14To = new CXTo(); 
        op14To.setLineNumber(509);
        op14To.setLocation( "AEAAACCBBABB" );
        op14To.setVariable("meterID");
        op14To.setContiguousXPath(false);
        op14.setTo(op14To);
        op14To.setParentContext(op14);
		um5.add(op14);

        CXAssignFromToOp op15 = new CXAssignFromToOp();
        op15.setLineNumber(511);
        op15.setLocation( "AEAAACCBBAC" );
        op15.setParentContext(ban4);
        op15.setOperation(0);

        CXFrom op15From = new CXFrom(); 
        op15From.setLineNumber(512);
        op15From.setLocation( "AEAAACCBBACA" );
        // Copies the meterID variable that op14 just set into @id of the request skeleton built in
        // AssignLoop. This overwrites the previous pass's value.
        op15From.setVariable("meterID");
        op15From.setParentContext(ban4);

        op15.setFrom(op15From);
        op15.setIgnoreMissingFromData(false);
        op15.setInsertMissingToData(0);
        op15.setCopyQName(false);


        CXTo op15To = new CXTo(); 
        op15To.setLineNumber(514);
        op15To.setLocation( "AEAAACCBBACB" );
        op15To.setPart("payload");
        op15To.setQuery("/util:GetMeterRequest/@id");
        op15To.setVariable("getMeterInputVariable");
        op15To.setContiguousXPath(false);
        op15.setTo(op15To);
        op15To.setParentContext(op15);
		um5.add(op15);

        CXAssignFromToOp op16 = new CXAssignFromToOp();
        op16.setLineNumber(516);
        op16.setLocation( "AEAAACCBBAD" );
        op16.setParentContext(ban4);
        op16.setOperation(0);

        CXFrom op16From = new CXFrom(); 
        op16From.setLineNumber(518);
        op16From.setLocation( "AEAAACCBBADA" );
        // The requested loadActionCode is stored apart from the event. The SwitchOperation test
        // and the failure records both read this variable.
        op16From.setQuery("/client:connectDisconnectEvent/client:loadActionCode");
        op16From.setVariable("connectDisconnectEventElement");
        op16From.setParentContext(ban4);

        op16.setFrom(op16From);
        op16.setIgnoreMissingFromData(false);
        op16.setInsertMissingToData(0);
        op16.setCopyQName(false);


        CXTo op16To = new CXTo(); 
        op16To.setLineNumber(519);
        op16To.setLocation( "AEAAACCBBADB" );
        op16To.setVariable("loadActionCode");
        op16To.setContiguousXPath(false);
        op16.setTo(op16To);
        op16To.setParentContext(op16);
		um5.add(op16);

        ban4.setOperations(um5);

        // Calls GetMeter on partner link UtilityOps.UtilService using the request prepared in
        // AssignMeter. The reply lands in getMeterOutputVariable, which every condition in the
        // following switches reads.
        BPEL1InvokeNode bin0 = new BPEL1InvokeNode(); 
        bin0.setId("BpInv2");
        bin0.setParentBlockId("BpSeq7");
        map.add(bin0);
        bin0.setLineNumber(526);
        bin0.setLocation( "AEAAACCBBB" );
        bin0.setName("InvokeGetMeter");
        bin0.setExitTokensVA(new String[]{"BpSwt5"});
        bin0.setPartnerLinkName("UtilityOps.UtilService");
        bin0.setOperationName("GetMeter");
        bin0.setInputVariableName("getMeterInputVariable");
        bin0.setInputMessageType( C0.Q__http_xmlns_oracle_com_sgg_test_GetMeterInput_j);
        bin0.setOutputVariableName("getMeterOutputVariable");
        bin0.setOutputMessageType( C0.Q__http_xmlns_oracle_com_sgg_test_GetMeterOutput_n);

        // IsMeterDefined exits to BpAss19 once the branch it chose has finished.
        BPELSwitchBlock bsb5 = new BPELSwitchBlock(); 
        bsb5.setId("BpSwt5");
        bsb5.setParentBlockId("BpSeq7");
        map.add(bsb5);
        bsb5.setLineNumber(527);
        bsb5.setLocation( "AEAAACCBBC" );
        bsb5.setName("IsMeterDefined");
        bsb5.setExitTokensVA(new String[]{"BpAss19"});
        bsb5.setEntryTokensVA(new String[]{"BpSwN5"});

        BPEL1SwitchConditionNode bsn1 = new BPEL1SwitchConditionNode(); 
        bsn1.setId("BpSwN5");
        bsn1.setParentBlockId("BpSwt5");
        map.add(bsn1);
        bsn1.setLineNumber(527);

		List um6 = new ArrayList(1);
		CXExprHolderImpl bcs0 = new CXExprHolderImpl();
        // The test is true when GetMeter returned at least one Meter element. In that case the
        // target at index 0, SwitchOperation, is chosen; otherwise the null condition at index 1
        // selects BpAss18.
        bcs0.setExpression("count(bpws:getVariableData('getMeterOutputVariable','payload','/util:GetMeterResult/ns5:Meter')) > 0");
        bcs0.setExpressionLanguageURI("xpath");
        bcs0.setExpressionType(2);
        bcs0.setName("expression");
        bcs0.setLineNumber(528);
        bcs0.setParentContext(bsn1);
		um6.add(bcs0);
		um6.add(null);
		bsn1.setConditions(um6);
        bsn1.setTargetTokens(new String[]{"BpSwt6","BpAss18"});

        // SwitchOperation is nested in IsMeterDefined, and its exit token returns control to that
        // outer switch.
        BPELSwitchBlock bsb6 = new BPELSwitchBlock(); 
        bsb6.setId("BpSwt6");
        bsb6.setParentBlockId("BpSwt5");
        map.add(bsb6);
        bsb6.setLineNumber(534);
        bsb6.setLocation( "AEAAACCBBCAB" );
        bsb6.setName("SwitchOperation");
        bsb6.setExitTokensVA(new String[]{"BpSwt5"});
        bsb6.setEntryTokensVA(new String[]{"BpSwN6"});

        BPEL1SwitchConditionNode bsn2 = new BPEL1SwitchConditionNode(); 
        bsn2.setId("BpSwN6");
        bsn2.setParentBlockId("BpSwt6");
        map.add(bsn2);
        bsn2.setLineNumber(534);
	
        // Three conditions plus a null otherwise, paired with four targets. AsyncOperationFailure
        // goes to BpSeq8, a loadActionCode matching the request goes to BpSeq9,
        // SyncOperationFailure goes to BpSeq10, and anything else goes to BpSeq11. Under BPEL
        // switch rules the first true case wins, so an async failure is handled as such even when
        // the codes match.
        List um7 = new ArrayList(3);
        CXExprHolderImpl bcs1 = new CXExprHolderImpl();
        bcs1.setExpression("bpws:getVariableData('getMeterOutputVariable','payload','/util:GetMeterResult/ns5:Meter/@executionStatus') = 'AsyncOperationFailure'");
        bcs1.setExpressionLanguageURI("xpath");
        bcs1.setExpressionType(2);
        bcs1.setName("expression");
        bcs1.setLineNumber(535);
        bcs1.setParentContext(bsn2);
        um7.add(bcs1);

        CXExprHolderImpl bcs2 = new CXExprHolderImpl();
        bcs2.setExpression("bpws:getVariableData('getMeterOutputVariable','payload','/util:GetMeterResult/ns5:Meter/@loadActionCode') = bpws:getVariableData('loadActionCode')");
        bcs2.setExpressionLanguageURI("xpath");
        bcs2.setExpressionType(2);
        bcs2.setName("expression");
        bcs2.setLineNumber(589);
        bcs2.setParentContext(bsn2);
        um7.add(bcs2);

        CXExprHolderImpl bcs3 = new CXExprHolderImpl();
        bcs3.setExpression("bpws:getVariableData('getMeterOutputVariable','payload','/util:GetMeterResult/ns5:Meter/@executionStatus') = 'SyncOperationFailure'");
        bcs3.setExpressionLanguageURI("xpath");
        bcs3.setExpressionType(2);
        bcs3.setName("expression");
        bcs3.setLineNumber(625);
        bcs3.setParentContext(bsn2);
        um7.add(bcs3);

        um7.add(null);
        bsn2.setConditions(um7);
        bsn2.setTargetTokens(new String[]{"BpSeq8","BpSeq9","BpSeq10","BpSeq11"});

        // The AsyncOperationFailure branch runs a single assign and returns to SwitchOperation.
        BPELSequenceBlock bsb7 = new BPELSequenceBlock(); 
        bsb7.setId("BpSeq8");
        bsb7.setParentBlockId("BpSwt6");
        map.add(bsb7);
        bsb7.setLineNumber(541);
        bsb7.setLocation( "AEAAACCBBCABAB" );
        bsb7.setName("AsyncOperationFailure");
        bsb7.setExitTokensVA(new String[]{"BpSwt6"});
        bsb7.setEntryTokensVA(new String[]{"BpAss13"});

        // AssignAsycFailedResult builds a CDStateChange record for the current meter and adds it
        // to the notification. The seven copies run in list order: fill the template, then attach
        // it.
        BPEL1AssignNode ban5 = new BPEL1AssignNode(); 
        ban5.setId("BpAss13");
        ban5.setParentBlockId("BpSeq8");
        map.add(ban5);
        ban5.setLineNumber(542);
        ban5.setLocation( "AEAAACCBBCABABA" );
        ban5.setName("AssignAsycFailedResult");
        ban5.setExitTokensVA(new String[]{"BpSeq8"});
	
        ArrayList<CXAssignFromToOp> um8 = new ArrayList<CXAssignFromToOp>(7);

        CXAssignFromToOp op17 = new CXAssignFromToOp();
        op17.setLineNumber(543);
        op17.setLocation( "AEAAACCBBCABABAA" );
        op17.setParentContext(ban5);
        op17.setOperation(0);

        CXFrom op17From = new CXFrom(); 
        op17From.setLineNumber(544);
        op17From.setLocation( "AEAAACCBBCABABAAA" );
        // Combines the existing blockResponse with whether this meter's executionStatus is
        // ResponseTimeout, using the XPath or operator. For example, a timeout on the first event
        // sets it, and a different status on a later event still keeps the earlier value through
        // the or.
        op17From.setExpression("boolean(bpws:getVariableData('blockResponse')) or (bpws:getVariableData('getMeterOutputVariable','payload','/util:GetMeterResult/ns5:Meter/@executionStatus') = 'ResponseTimeout')");
        op17From.setExpressionLanguageURI("xpath");
        op17From.setParentContext(ban5);

        op17.setFrom(op17From);
        op17.setIgnoreMissingFromData(false);
        op17.setInsertMissingToData(0);
        op17.setCopyQName(false);


        CXTo op17To = new CXTo(); 
        op17To.setLineNumber(545);
        op17To.setLocation( "AEAAACCBBCABABAAB" );
        op17To.setVariable("blockResponse");
        op17To.setContiguousXPath(false);
        op17.setTo(op17To);
        op17To.setParentContext(op17);
		um8.add(op17);

        CXAssignFromToOp op18 = new CXAssignFromToOp();
        op18.setLineNumber(547);
        op18.setLocation( "AEAAACCBBCABABAB" );
        op18.setParentContext(ban5);
        op18.setOperation(0);

        CXFrom op18From = new CXFrom(); 
        op18From.setLineNumber(548);
        op18From.setLocation( "AEAAACCBBCABABABA" );
        // The template has empty meterNo, objectID and utility attributes and an empty
        // stateChange. The next four copies fill exactly these targets, so it must be written
        // first.
        op18From.setLiteralValue("<CDStateChange errorString=\"Meter OS has crashed\" xmlns=\"http://www.multispeak.org/Version_4.1_Release\">\n                                    <meterID meterNo=\"\" objectID=\"\" utility=\"\"/>\n                                    <stateChange/>\n                                  </CDStateChange>\n");
        op18From.setParentContext(ban5);

        op18.setFrom(op18From);
        op18.setIgnoreMissingFromData(false);
        op18.setInsertMissingToData(0);
        op18.setCopyQName(false);


        CXTo op18To = new CXTo(); 
        op18To.setLineNumber(555);
        op18To.setLocation( "AEAAACCBBCABABABB" );
        op18To.setVariable("cdStateChangeElement");
        op18To.setContiguousXPath(false);
        op18.setTo(op18To);
        op18To.setParentContext(op18);
		um8.add(op18);

        CXAssignFromToOp op19 = new CXAssignFromToOp();
        op19.setLineNumber(557);
        op19.setLocation( "AEAAACCBBCABABAC" );
        op19.setParentContext(ban5);
        op19.setOperation(0);

        CXFrom op19From = new CXFrom(); 
        op19From.setLineNumber(558);
        op19From.setLocation( "AEAAACCBBCABABACA" );
        // meterNo comes from the meterID variable set in AssignMeter, not from the GetMeter reply.
        op19From.setVariable("meterID");
        op19From.setParentContext(ban5);

        op19.setFrom(op19From);
        op19.setIgnoreMissingFromData(false);
        op19.setInsertMissingToData(0);
        op19.setCopyQName(false);


        CXTo op19To = new CXTo(); 
        op19To.setLineNumber(560);
        op19To.setLocation( "AEAAACCBBCABABACB" );
        op19To.setQuery("/client:CDStateChange/client:meterID/@meterNo");
        op19To.setVariable("cdStateChangeElement");
        op19To.setContiguousXPath(false);
        op19.setTo(op19To);
        op19To.setParentContext(op19);
		um8.add(op19);

        CXAssignFromToOp op20 = new CXAssignFromToOp();
        op20.setLineNumber(562);
        op20.setLocation( "AEAAACCBBCABABAD" );
        op20.setParentContext(ban5);
        op20.setOperation(0);

        CXFrom op20From = new CXFrom(); 
        op20From.setLineNumber(564);
        op20From.setLocation( "AEAAACCBBCABABADA" );
        // objectID is read directly from the current event element, which still holds the request
        // data for this pass.
        op20From.setQuery("/client:connectDisconnectEvent/client:meterID/@objectID");
        op20From.setVariable("connectDisconnectEventElement");
        op20From.setParentContext(ban5);

        op20.setFrom(op20From);
        op20.setIgnoreMissingFromData(false);
        op20.setInsertMissingToData(0);
        op20.setCopyQName(false);


        CXTo op20To = new CXTo(); 
        op20To.setLineNumber(566);
        op20To.setLocation( "AEAAACCBBCABABADB" );
        op20To.setQuery("/client:CDStateChange/client:meterID/@objectID");
        op20To.setVariable("cdStateChangeElement");
        op20To.setContiguousXPath(false);
        op20.setTo(op20To);
        op20To.setParentContext(op20);
		um8.add(op20);

        CXAssignFromToOp op21 = new CXAssignFromToOp();
        op21.setLineNumber(568);
        op21.setLocation( "AEAAACCBBCABABAE" );
        op21.setParentContext(ban5);
        op21.setOperation(0);

        CXFrom op21From = new CXFrom(); 
        op21From.setLineNumber(570);
        op21From.setLocation( "AEAAACCBBCABABAEA" );
        // utility is also taken from the current request event, so the record echoes what the
        // caller sent for this meter.
        op21From.setQuery("/client:connectDisconnectEvent/client:meterID/@utility");
        op21From.setVariable("connectDisconnectEventElement");
        op21From.setParentContext(ban5);

        op21.setFrom(op21From);
        op21.setIgnoreMissingFromData(false);
        op21.setInsertMissingToData(0);
        op21.setCopyQName(false);


        CXTo op21To = new CXTo(); 
        op21To.setLineNumber(572);
        op21To.setLocation( "AEAAACCBBCABABAEB" );
        op21To.setQuery("/client:CDStateChange/client:meterID/@utility");
        op21To.setVariable("cdStateChangeElement");
        op21To.setContiguousXPath(false);
        op21.setTo(op21To);
        op21To.setParentContext(op21);
		um8.add(op21);

        CXAssignFromToOp op22 = new CXAssignFromToOp();
        op22.setLineNumber(574);
        op22.setLocation( "AEAAACCBBCABABAF" );
        op22.setParentContext(ban5);
        op22.setOperation(0);

        CXFrom op22From = new CXFrom(); 
        op22From.setLineNumber(575);
        op22From.setLocation( "AEAAACCBBCABABAFA" );
        // stateChange is set to the loadActionCode the caller asked for on this event.
        op22From.setVariable("loadActionCode");
        op22From.setParentContext(ban5);

        op22.setFrom(op22From);
        op22.setIgnoreMissingFromData(false);
        op22.setInsertMissingToData(0);
        op22.setCopyQName(false);


        CXTo op22To = new CXTo(); 
        op22To.setLineNumber(577);
        op22To.setLocation( "AEAAACCBBCABABAFB" );
        op22To.setQuery("/client:CDStateChange/client:stateChange");
        op22To.setVariable("cdStateChangeElement");
        op22To.setContiguousXPath(false);
        op22.setTo(op22To);
        op22To.setParentContext(op22);
		um8.add(op22);

        CXAssignFromToOp op23 = new CXAssignFromToOp();
        op23.setLineNumber(579);
        op23.setLocation( "AEAAACCBBCABABAG" );
        op23.setParentContext(ban5);
        // Unlike the earlier copies, this one is created with operation code 1. It takes the whole
        // CDStateChange element built above and targets stateChanges in the notification, whose
        // skeleton op3 created.
        op23.setOperation(1);

        CXFrom op23From = new CXFrom(); 
        op23From.setLineNumber(581);
        op23From.setLocation( "AEAAACCBBCABABAGA" );
        op23From.setQuery("/client:CDStateChange");
        op23From.setVariable("cdStateChangeElement");
        op23From.setParentContext(ban5);

        op23.setFrom(op23From);
        op23.setIgnoreMissingFromData(false);
        op23.setInsertMissingToData(0);
        op23.setCopyQName(false);


        CXTo op23To = new CXTo(); 
        op23To.setLineNumber(584);
        op23To.setLocation( "AEAAACCBBCABABAGB" );
        op23To.setPart("parameters");
        op23To.setQuery("/client:CDStatesChangedNotification/client:stateChanges");
        op23To.setVariable("cdStatesChangedNotificationInputVariable");
        op23To.setContiguousXPath(false);
        op23.setTo(op23To);
        op23To.setParentContext(op23);
		um8.add(op23);

        ban5.setOperations(um8);

        // The IdenticalLoadActionCode branch is taken when the meter already reports the requested
        // code. It writes an error into the reply and returns to SwitchOperation.
        BPELSequenceBlock bsb8 = new BPELSequenceBlock(); 
        bsb8.setId("BpSeq9");
        bsb8.setParentBlockId("BpSwt6");
        map.add(bsb8);
        bsb8.setLineNumber(595);
        bsb8.setLocation( "AEAAACCBBCABBB" );
        bsb8.setName("IdenticalLoadActionCode");
        bsb8.setExitTokensVA(new String[]{"BpSwt6"});
        bsb8.setEntryTokensVA(new String[]{"BpAss14"});

        BPEL1AssignNode ban6 = new BPEL1AssignNode(); 
        ban6.setId("BpAss14");
        ban6.setParentBlockId("BpSeq9");
        map.add(ban6);
        ban6.setLineNumber(596);
        ban6.setLocation( "AEAAACCBBCABBBA" );
        ban6.setName("AssignFailedResult");
        ban6.setExitTokensVA(new String[]{"BpSeq9"});
	
        // Four copies: create errorObject, set its errorString, set its eventTime, then attach it
        // to the reply result.
        ArrayList<CXAssignFromToOp> um9 = new ArrayList<CXAssignFromToOp>(4);

        CXAssignFromToOp op24 = new CXAssignFromToOp();
        op24.setLineNumber(597);
        op24.setLocation( "AEAAACCBBCABBBAA" );
        op24.setParentContext(ban6);
        op24.setOperation(0);

        CXFrom op24From = new CXFrom(); 
        op24From.setLineNumber(598);
        op24From.setLocation( "AEAAACCBBCABBBAAA" );
        // The errorObject skeleton has empty errorString and eventTime attributes, which op25 and
        // op26 then fill.
        op24From.setLiteralValue("<errorObject errorString=\"\" eventTime=\"\" xmlns=\"http://www.multispeak.org/Version_4.1_Release\"/>\n");
        op24From.setParentContext(ban6);

        op24.setFrom(op24From);
        op24.setIgnoreMissingFromData(false);
        op24.setInsertMissingToData(0);
        op24.setCopyQName(false);


        CXTo op24To = new CXTo(); 
        op24To.setLineNumber(603);
        op24To.setLocation( "AEAAACCBBCABBBAAB" );
        op24To.setQuery("/client:errorObject");
        op24To.setVariable("errorObject");
        op24To.setContiguousXPath(false);
        op24.setTo(op24To);
        op24To.setParentContext(op24);
		um9.add(op24);

        CXAssignFromToOp op25 = new CXAssignFromToOp();
        op25.setLineNumber(605);
        op25.setLocation( "AEAAACCBBCABBBAB" );
        op25.setParentContext(ban6);
        op25.setOperation(0);

        CXFrom op25From = new CXFrom(); 
        op25From.setLineNumber(606);
        op25From.setLocation( "AEAAACCBBCABBBABA" );
        // Builds the text as 'Meter ', then the meterID passed through ora:addQuotes, then ' is
        // already set to ', then the loadActionCode passed through ora:addQuotes.
        op25From.setExpression("concat('Meter ', ora:addQuotes(bpws:getVariableData('meterID')), ' is already set to ', ora:addQuotes(bpws:getVariableData('loadActionCode')))");
        op25From.setExpressionLanguageURI("xpath");
        op25From.setParentContext(ban6);

        op25.setFrom(op25From);
        op25.setIgnoreMissingFromData(false);
        op25.setInsertMissingToData(0);
        op25.setCopyQName(false);


        CXTo op25To = new CXTo(); 
        op25To.setLineNumber(608);
        op25To.setLocation( "AEAAACCBBCABBBABB" );
        op25To.setQuery("/client:errorObject/@errorString");
        op25To.setVariable("errorObject");
        op25To.setContiguousXPath(false);
        op25.setTo(op25To);
        op25To.setParentContext(op25);
		um9.add(op25);

        CXAssignFromToOp op26 = new CXAssignFromToOp();
        op26.setLineNumber(610);
        op26.setLocation( "AEAAACCBBCABBBAC" );
        op26.setParentContext(ban6);
        op26.setOperation(0);

        CXFrom op26From = new CXFrom(); 
        op26From.setLineNumber(611);
        op26From.setLocation( "AEAAACCBBCABBBACA" );
        // Joins the date formatted yyyy-MM-dd, the letter T and the time formatted HH:mm:ss into
        // one eventTime value, using two separate getCurrentDateTime calls.
        op26From.setExpression("concat(ora:getCurrentDateTime('yyyy-MM-dd'),'T',ora:getCurrentDateTime('HH:mm:ss'))");
        op26From.setExpressionLanguageURI("xpath");
        op26From.setParentContext(ban6);

        op26.setFrom(op26From);
        op26.setIgnoreMissingFromData(false);
        op26.setInsertMissingToData(0);
        op26.setCopyQName(false);


        CXTo op26To = new CXTo(); 
        op26To.setLineNumber(613);
        op26To.setLocation( "AEAAACCBBCABBBACB" );
        op26To.setQuery("/client:errorObject/@eventTime");
        op26To.setVariable("errorObject");
        op26To.setContiguousXPath(false);
        op26.setTo(op26To);
        op26To.setParentContext(op26);
		um9.add(op26);

        CXAssignFromToOp op27 = new CXAssignFromToOp();
        op27.setLineNumber(615);
        op27.setLocation( "AEAAACCBBCABBBAD" );
        op27.setParentContext(ban6);
        // Also uses operation code 1. It moves the completed errorObject into
        // InitiateConnectDisconnectResult, which exists because op0 put it in the response
        // skeleton.
        op27.setOperation(1);

        CXFrom op27From = new CXFrom(); 
        op27From.setLineNumber(617);
        op27From.setLocation( "AEAAACCBBCABBBADA" );
        op27From.setQuery("/client:errorObject");
        op27From.setVariable("errorObject");
        op27From.setParentContext(ban6);

        op27.setFrom(op27From);
        op27.setIgnoreMissingFromData(false);
        op27.setInsertMissingToData(0);
        op27.setCopyQName(false);


        CXTo op27To = new CXTo(); 
        op27To.setLineNumber(620);
        op27To.setLocation( "AEAAACCBBCABBBADB" );
        op27To.setPart("parameters");
        op27To.setQuery("/client:InitiateConnectDisconnectResponse/client:InitiateConnectDisconnectResult");
        op27To.setVariable("initiateConnectDisconnectOutputVariable");
        op27To.setContiguousXPath(false);
        op27.setTo(op27To);
        op27To.setParentContext(op27);
		um9.add(op27);

        ban6.setOperations(um9);

        // The SyncOperationFailure branch starts at BpAss15 and, like its sibling branches, exits
        // back to SwitchOperation.
        BPELSequenceBlock bsb9 = new BPELSequenceBlock(); 
        bsb9.setId("BpSeq10");
        bsb9.setParentBlockId("BpSwt6");
        map.add(bsb9);
        bsb9.setLineNumber(631);
        bsb9.setLocation( "AEAAACCBBCABCB" );
        bsb9.setName("SyncOperationFailure");
        bsb9.setExitTokensVA(new String[]{"BpSwt6"});
        bsb9.setEntryTokensVA(new String[]{"BpAss15"});
	}
    
}
