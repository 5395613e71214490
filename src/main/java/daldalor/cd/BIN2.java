/*
 * Fills a BPELCubeMap with the activity and block entries for part of a BPEL process: a reply path
 * in sequence BpSeq1, the handlers of scope BpScp0, and a process-level catch-all that sends
 * either a callback or a late reply. Each entry gets an id, a parent block id and exit tokens, and
 * blocks also get entry tokens. A block's entry token names its first child, and each child's exit
 * token names the next sibling, or the parent once the child is the last step, so control flows by
 * id rather than by Java calls. Switch condition nodes choose among target tokens by evaluating
 * XPath conditions. Assign nodes carry ordered lists of copy operations, each pairing a CXFrom
 * source with a CXTo target. addMaps$process passes its arguments straight to addMaps$process$64,
 * which adds every entry in one fixed pass.
 */
package daldalor.cd;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCatchAllBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELCompensationHandlerBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELScopeBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSequenceBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELSwitchBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELTryBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1AssignNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1CompensateNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1InvokeNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReplyNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1SwitchConditionNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1TerminateNode;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Populates the BPEL1 block map of the process.
 */
class BIN2 {

    /**
     * Adds all generated block map entries to the provided BPEL map.
     *
     * @param map the BPEL map to populate
     * @param pCtx the ICubeContext for the process
     * @throws CubeException if there is an error building the block maps
     */
    static void addMaps$process(BPELCubeMap map, ICubeContext pCtx) throws CubeException {
        // The entries added and their order are exactly those of addMaps$process$64, because this
        // method does nothing else; a CubeException thrown there propagates unchanged, since
        // nothing here catches it.
        addMaps$process$64(map, pCtx);
    }

    /**
     * Adds the generated block map entries to the provided BPEL map.
     *
     * @param map the BPEL map to populate
     * @param pCtx the ICubeContext for the process
     * @throws CubeException if there is an error building the block maps
     */
    static void addMaps$process$64(BPELCubeMap map, ICubeContext pCtx) throws CubeException {

// BpAss3 is a step of sequence BpSeq1 and builds both the reply body and its header, so that the
// reply node BpRpl0, named by its exit token, has a complete message to send.
BPEL1AssignNode bn180=new BPEL1AssignNode();
bn180.setId("BpAss3");
bn180.setParentBlockId("BpSeq1");
map.add(bn180);
 // The numeric position and the location string tie this node to its place in the process
 // definition; each nested operation, source and target below gets its own pair in the same way.
 bn180.setLineNumber(173) ; bn180.setLocation("ADAABBAA") ; 
bn180.setName("BuildReply");
bn180.setExitTokensVA(new String[] {            "BpRpl0"}) ;
{List cxOperations= new ArrayList(4);
// First copy: a literal header element goes into the MultiSpeakMsgHeader part of the header
// variable, which the reply at BpRpl0 later sends through setHeaderVariableNamesVA.
CXAssignFromToOp operation215 = new CXAssignFromToOp();
operation215.setLineNumber(174) ; operation215.setLocation("ADAABBAAA") ; operation215.setParentContext(bn180) ;
 operation215.setOperation(0);
CXFrom fromAssignFromToOption218 = new CXFrom();
fromAssignFromToOption218.setLineNumber(175) ; fromAssignFromToOption218.setLocation("ADAABBAAAA") ;         fromAssignFromToOption218.setLiteralValue("<MultiSpeakMsgHeader xmlns=\"http://www.multispeak.org/Version_4.1_Release\" BuildString=\"PR\" Company=\"Oracle\" AppName=\"Sensus\"/>\n") ;
// A source's parent context is the assign node itself, while a target's parent context, set after
// setTo, is its own operation; the same pairing is repeated for every copy in this method.
fromAssignFromToOption218.setParentContext(bn180);
operation215.setFrom( fromAssignFromToOption218) ;
 operation215.setIgnoreMissingFromData( false );
 operation215.setInsertMissingToData( 0 );
 operation215.setCopyQName( false );
CXTo toAssignFromToOption219 = new CXTo();
toAssignFromToOption219.setLineNumber(182) ; toAssignFromToOption219.setLocation("ADAABBAAAB") ; 
        // The target query selects the header element inside that part, so the literal replaces it
        // as a whole.
        toAssignFromToOption219.setPart( "MultiSpeakMsgHeader" );         toAssignFromToOption219.setQuery( "/client:MultiSpeakMsgHeader" );         toAssignFromToOption219.setVariable( "initiateConnectDisconnectOutputMultiSpeakMsgHeader" );
 toAssignFromToOption219.setContiguousXPath( false );
operation215.setTo( toAssignFromToOption219) ;
toAssignFromToOption219.setParentContext(operation215);
cxOperations.add(operation215);
// Second copy: the response template, with an errorObject whose four attributes are empty, is
// written into the parameters part of the output variable.
CXAssignFromToOp operation216 = new CXAssignFromToOp();
operation216.setLineNumber(184) ; operation216.setLocation("ADAABBAAB") ; operation216.setParentContext(bn180) ;
 operation216.setOperation(0);
CXFrom fromAssignFromToOption220 = new CXFrom();
fromAssignFromToOption220.setLineNumber(185) ; fromAssignFromToOption220.setLocation("ADAABBAABA") ;         fromAssignFromToOption220.setLiteralValue("<InitiateConnectDisconnectResponse xmlns=\"http://www.multispeak.org/Version_4.1_Release\">\n                    <InitiateConnectDisconnectResult>\n                      <errorObject objectID=\"\" errorString=\"\" nounType=\"\" eventTime=\"\"/>\n                    </InitiateConnectDisconnectResult>\n                  </InitiateConnectDisconnectResponse>\n") ;
fromAssignFromToOption220.setParentContext(bn180);
operation216.setFrom( fromAssignFromToOption220) ;
 operation216.setIgnoreMissingFromData( false );
 operation216.setInsertMissingToData( 0 );
 operation216.setCopyQName( false );
CXTo toAssignFromToOption221 = new CXTo();
toAssignFromToOption221.setLineNumber(194) ; toAssignFromToOption221.setLocation("ADAABBAABB") ; 
        // No query is set on this target, so the template replaces the entire parameters part
        // instead of a node inside it.
        toAssignFromToOption221.setPart( "parameters" );         toAssignFromToOption221.setVariable( "initiateConnectDisconnectOutputVariable" );
 toAssignFromToOption221.setContiguousXPath( false );
operation216.setTo( toAssignFromToOption221) ;
toAssignFromToOption221.setParentContext(operation216);
cxOperations.add(operation216);
// Third copy: the faultString element of the fault part of variable UtilityFault fills the
// errorString attribute that the template left empty.
CXAssignFromToOp operation217 = new CXAssignFromToOp();
operation217.setLineNumber(196) ; operation217.setLocation("ADAABBAAC") ; operation217.setParentContext(bn180) ;
 operation217.setOperation(0);
CXFrom fromAssignFromToOption222 = new CXFrom();
fromAssignFromToOption222.setLineNumber(198) ; fromAssignFromToOption222.setLocation("ADAABBAACA") ; 
        fromAssignFromToOption222.setPart( "fault" );         fromAssignFromToOption222.setQuery( "/util:UtilityFault/util:faultString" );         fromAssignFromToOption222.setVariable( "UtilityFault" );
fromAssignFromToOption222.setParentContext(bn180);
operation217.setFrom( fromAssignFromToOption222) ;
 operation217.setIgnoreMissingFromData( false );
 operation217.setInsertMissingToData( 0 );
 operation217.setCopyQName( false );
CXTo toAssignFromToOption223 = new CXTo();
toAssignFromToOption223.setLineNumber(201) ; toAssignFromToOption223.setLocation("ADAABBAACB") ; 
        toAssignFromToOption223.setPart( "parameters" );         toAssignFromToOption223.setQuery( "/client:InitiateConnectDisconnectResponse/client:InitiateConnectDisconnectResult/client:errorObject/@errorString" );         toAssignFromToOption223.setVariable( "initiateConnectDisconnectOutputVariable" );
 toAssignFromToOption223.setContiguousXPath( false );
operation217.setTo( toAssignFromToOption223) ;
toAssignFromToOption223.setParentContext(operation217);
cxOperations.add(operation217);
// Fourth copy: a timestamp goes into eventTime. The expression joins the date read with pattern
// yyyy-MM-dd, a literal T, and the time read with pattern HH:mm:ss, giving a value shaped like
// yyyy-MM-ddTHH:mm:ss.
CXAssignFromToOp operation218 = new CXAssignFromToOp();
operation218.setLineNumber(203) ; operation218.setLocation("ADAABBAAD") ; operation218.setParentContext(bn180) ;
 operation218.setOperation(0);
CXFrom fromAssignFromToOption224 = new CXFrom();
fromAssignFromToOption224.setLineNumber(204) ; fromAssignFromToOption224.setLocation("ADAABBAADA") ; 
        fromAssignFromToOption224.setExpression( "concat(ora:getCurrentDateTime('yyyy-MM-dd'),'T',ora:getCurrentDateTime('HH:mm:ss'))" );         fromAssignFromToOption224.setExpressionLanguageURI( "xpath" );
fromAssignFromToOption224.setParentContext(bn180);
operation218.setFrom( fromAssignFromToOption224) ;
 operation218.setIgnoreMissingFromData( false );
 operation218.setInsertMissingToData( 0 );
 operation218.setCopyQName( false );
CXTo toAssignFromToOption225 = new CXTo();
toAssignFromToOption225.setLineNumber(207) ; toAssignFromToOption225.setLocation("ADAABBAADB") ; 
        toAssignFromToOption225.setPart( "parameters" );         toAssignFromToOption225.setQuery( "/client:InitiateConnectDisconnectResponse/client:InitiateConnectDisconnectResult/client:errorObject/@eventTime" );         toAssignFromToOption225.setVariable( "initiateConnectDisconnectOutputVariable" );
 toAssignFromToOption225.setContiguousXPath( false );
operation218.setTo( toAssignFromToOption225) ;
toAssignFromToOption225.setParentContext(operation218);
cxOperations.add(operation218);
// The operations are attached only after all four have been built and added, so the node receives
// the complete list in its final order.
bn180.setOperations(cxOperations);}

     // BpRpl0 sends initiateConnectDisconnectOutputVariable as the answer to operation
     // InitiateConnectDisconnect on partner link CD_Server. Its exit token BpSeq1 returns control
     // to the parent sequence, so this reply is the last step of that sequence.
     BPEL1ReplyNode bn181=new BPEL1ReplyNode();
bn181.setId("BpRpl0");
bn181.setParentBlockId("BpSeq1");
map.add(bn181);
 bn181.setLineNumber(215) ; bn181.setLocation("ADAABBAB") ; 
bn181.setName("ReplyInError");
bn181.setExitTokensVA(new String[] {            "BpSeq1"}) ;
bn181.setVariableName("initiateConnectDisconnectOutputVariable") ;
bn181.setOperationName("InitiateConnectDisconnect") ;
bn181.setPartnerLinkName("CD_Server") ;
bn181.setMessageType(C0.Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnectSoapOut_13) ;
// The header variable filled by BpAss3's first copy travels with this reply, which is why that
// copy must run before control reaches this node.
bn181.setHeaderVariableNamesVA( new String[]{
                "initiateConnectDisconnectOutputMultiSpeakMsgHeader"});

{BPELCatchAllBlock bn182=new BPELCatchAllBlock();
// BpCAl0 is the catch-all block of scope BpScp0; its single entry token BpTer0 makes a terminate
// node its only step, and its exit token returns to BpScp0.
bn182.setId("BpCAl0");
bn182.setParentBlockId("BpScp0");
map.add(bn182);
 bn182.setLineNumber(84) ; bn182.setLocation("ADAAAA") ; 
bn182.setExitTokensVA(new String[] {            "BpScp0"}) ;
bn182.setEntryTokensVA(new String[] {            "BpTer0"}) ;
{BPEL1TerminateNode bn183=new BPEL1TerminateNode();
// BpTer0 is a child of BpCAl0 and exits back to it, so a fault caught by BpScp0's catch-all leads
// straight to termination. Under the BPEL standard, a terminate activity ends the process
// instance.
bn183.setId("BpTer0");
bn183.setParentBlockId("BpCAl0");
map.add(bn183);
 bn183.setLineNumber(85) ; bn183.setLocation("ADAAAAA") ; 
bn183.setName("Terminate");
bn183.setExitTokensVA(new String[] {            "BpCAl0"}) ;
}
}

 {BPELCompensationHandlerBlock bn184=new BPELCompensationHandlerBlock();
// BpCoH0 is the compensation handler of scope BpScp0; unlike most entries in this map, neither it
// nor its compensate node receives a location string.
bn184.setId("BpCoH0");
bn184.setParentBlockId("BpScp0");
map.add(bn184);
 bn184.setLineNumber(82) ; 
{bn184.setExitTokensVA(new String[] {                "BpScp0"});}
{bn184.setEntryTokensVA(new String[] {                "BpCom0"});}
{BPEL1CompensateNode bn185=new BPEL1CompensateNode();
bn185.setId("BpCom0");
bn185.setParentBlockId("BpCoH0");
map.add(bn185);
 bn185.setLineNumber(82) ; 
{bn185.setExitTokensVA(new String[] {                "BpCoH0"});}
// The compensate node names its own parent, BpCoH0, as its container block, the same id that its
// parent id and its exit token carry.
bn185.setCompensateContainerBlockId("BpCoH0") ;
}
}

 {BPELCatchAllBlock bn186=new BPELCatchAllBlock();
// BpCAl1 is a catch-all block attached to the process block BpPrc0. Its only entry token is scope
// BpScp1, so the whole recovery path that follows runs inside that scope.
bn186.setId("BpCAl1");
bn186.setParentBlockId("BpPrc0");
map.add(bn186);
 bn186.setLineNumber(221) ; bn186.setLocation("ADB") ; 
bn186.setExitTokensVA(new String[] {            "BpPrc0"}) ;
bn186.setEntryTokensVA(new String[] {            "BpScp1"}) ;
{BPELScopeBlock bn187=new BPELScopeBlock();
// Scope CatchAllScope enters through try block BpTry2, and its compensate token BpCoH1 matches the
// compensation handler registered at the end of this method.
bn187.setId("BpScp1");
bn187.setParentBlockId("BpCAl1");
map.add(bn187);
 bn187.setLineNumber(222) ; bn187.setLocation("ADBA") ; 
bn187.setName("CatchAllScope");
bn187.setExitTokensVA(new String[] {            "BpCAl1"}) ;
bn187.setEntryTokensVA(new String[] {            "BpTry2"}) ;
bn187.setScopeName( "CatchAllScope" );
// BpCoH1 must match the id given to the handler block registered below, or the scope's compensate
// token names no entry in the map.
bn187.setCompensateToken( "BpCoH1" );
{BPELTryBlock bn188=new BPELTryBlock();
// BpTry2 wraps switch BpSwt2. Its two exit tokens cover both outcomes: BpCAl2 is the fault path
// and BpScp1 is normal completion.
bn188.setId("BpTry2");
bn188.setParentBlockId("BpScp1");
map.add(bn188);
 bn188.setLineNumber(222) ; 
bn188.setExitTokensVA(new String[] {                "BpCAl2" ,                "BpScp1"});
bn188.setEntryTokensVA(new String[] {                "BpSwt2"});
bn188.setHasEventHandlers( false );
// A catch transition with a null fault name and a null variable leads to the catch-all block
// BpCAl2, which means a fault raised while sending the callback or the late reply is not handled
// again and ends in the terminate node BpTer1.
bn188.addCatchTransition(null,null,"BpCAl2");
{BPELSwitchBlock bn189=new BPELSwitchBlock();
// SwitchReplySent decides how to report the fault: when synchReplySent holds a value, branch
// BpSeq2 sends a notification by invoke, and otherwise branch BpSeq3 replies to the original
// request.
bn189.setId("BpSwt2");
bn189.setParentBlockId("BpTry2");
map.add(bn189);
 bn189.setLineNumber(228) ; bn189.setLocation("ADBAB") ; 
bn189.setName("SwitchReplySent");
bn189.setExitTokensVA(new String[] {            "BpTry2"}) ;
// synchReplySent is marked for early purge here; within this map, only the condition in BpSwN2,
// which runs inside this switch, reads it.
bn189.setEarlyPurgeVariables( new String[]{
                "synchReplySent"});
bn189.setEntryTokensVA(new String[] {            "BpSwN2"}) ;
{BPEL1SwitchConditionNode bn190=new BPEL1SwitchConditionNode();
bn190.setId("BpSwN2");
bn190.setParentBlockId("BpSwt2");
map.add(bn190);
 bn190.setLineNumber(228) ; 
{List conditions= new ArrayList(1);{CXExprHolderImpl conditional226 = new CXExprHolderImpl();
// boolean() is applied to the value of synchReplySent. If it evaluates to true, the first target
// BpSeq2 runs.
conditional226.setExpression( "boolean(bpws:getVariableData('synchReplySent'))" );
 conditional226.setExpressionLanguageURI( "xpath" );
 conditional226.setExpressionType( 2 );
 conditional226.setName( "expression" );
conditional226.setLineNumber(229) ;
conditional226.setParentContext(bn190);
conditions.add(conditional226);}
// a null condition marks the otherwise branch
conditions.add(null);
bn190.setConditions(conditions);}
// Target tokens pair with the conditions list by position: the expression above selects BpSeq2,
// and the null otherwise entry selects BpSeq3.
bn190.setTargetTokens(new String[] {                "BpSeq2",                "BpSeq3"});}
{BPELSequenceBlock bn191=new BPELSequenceBlock();
// AsyncResponse runs three steps in order: BpAss4 builds the notification, BpSwt3 picks the
// endpoint, and BpInv1 sends it. Then control exits back to BpSwt2.
bn191.setId("BpSeq2");
bn191.setParentBlockId("BpSwt2");
map.add(bn191);
 bn191.setLineNumber(235) ; bn191.setLocation("ADBABAB") ; 
bn191.setName("AsyncResponse");
{bn191.setExitTokensVA(new String[] {                "BpSwt2"});}
{bn191.setEntryTokensVA(new String[] {                "BpAss4"});}
{BPEL1AssignNode bn192=new BPEL1AssignNode();
bn192.setId("BpAss4");
bn192.setParentBlockId("BpSeq2");
map.add(bn192);
 bn192.setLineNumber(236) ; bn192.setLocation("ADBABABA") ; 
bn192.setName("BuildReponse");
// This exit token names switch BpSwt3 rather than the parent, because the sequence continues there
// after the message has been built.
bn192.setExitTokensVA(new String[] {            "BpSwt3"}) ;
{List cxOperations= new ArrayList(4);
// The header copy fills cdStatesChangedNotificationMultiSpeakMsgHeader, which BpInv1 sends as its
// input header.
CXAssignFromToOp operation227 = new CXAssignFromToOp();
operation227.setLineNumber(237) ; operation227.setLocation("ADBABABAA") ; operation227.setParentContext(bn192) ;
 operation227.setOperation(0);
CXFrom fromAssignFromToOption229 = new CXFrom();
fromAssignFromToOption229.setLineNumber(238) ; fromAssignFromToOption229.setLocation("ADBABABAAA") ;         fromAssignFromToOption229.setLiteralValue("<MultiSpeakMsgHeader xmlns=\"http://www.multispeak.org/Version_4.1_Release\" BuildString=\"PR\" Company=\"Oracle\" AppName=\"Sensus\"/>\n") ;
fromAssignFromToOption229.setParentContext(bn192);
operation227.setFrom( fromAssignFromToOption229) ;
 operation227.setIgnoreMissingFromData( false );
 operation227.setInsertMissingToData( 0 );
 operation227.setCopyQName( false );
CXTo toAssignFromToOption230 = new CXTo();
toAssignFromToOption230.setLineNumber(245) ; toAssignFromToOption230.setLocation("ADBABABAAB") ; 
        toAssignFromToOption230.setPart( "MultiSpeakMsgHeader" );         toAssignFromToOption230.setQuery( "/client:MultiSpeakMsgHeader" );         toAssignFromToOption230.setVariable( "cdStatesChangedNotificationMultiSpeakMsgHeader" );
 toAssignFromToOption230.setContiguousXPath( false );
operation227.setTo( toAssignFromToOption230) ;
toAssignFromToOption230.setParentContext(operation227);
cxOperations.add(operation227);
// The notification template, with an empty errorString attribute and an empty transactionID
// element, replaces the CDStatesChangedNotification element of the invoke's input variable.
CXAssignFromToOp operation228 = new CXAssignFromToOp();
operation228.setLineNumber(247) ; operation228.setLocation("ADBABABAB") ; operation228.setParentContext(bn192) ;
 operation228.setOperation(0);
CXFrom fromAssignFromToOption231 = new CXFrom();
fromAssignFromToOption231.setLineNumber(248) ; fromAssignFromToOption231.setLocation("ADBABABABA") ;         fromAssignFromToOption231.setLiteralValue("<CDStatesChangedNotification xmlns=\"http://www.multispeak.org/Version_4.1_Release\">\n                    <stateChanges>\n                      <CDStateChange errorString=\"\"/>\n                    </stateChanges>\n                    <transactionID/>\n                  </CDStatesChangedNotification>\n") ;
fromAssignFromToOption231.setParentContext(bn192);
operation228.setFrom( fromAssignFromToOption231) ;
 operation228.setIgnoreMissingFromData( false );
 operation228.setInsertMissingToData( 0 );
 operation228.setCopyQName( false );
CXTo toAssignFromToOption232 = new CXTo();
toAssignFromToOption232.setLineNumber(258) ; toAssignFromToOption232.setLocation("ADBABABABB") ; 
        toAssignFromToOption232.setPart( "parameters" );         toAssignFromToOption232.setQuery( "/client:CDStatesChangedNotification" );         toAssignFromToOption232.setVariable( "cdStatesChangedNotificationInputVariable" );
 toAssignFromToOption232.setContiguousXPath( false );
operation228.setTo( toAssignFromToOption232) ;
toAssignFromToOption232.setParentContext(operation228);
cxOperations.add(operation228);
// getFaultAsString supplies the text of the current fault, which is written into the errorString
// attribute of the template's CDStateChange element.
CXAssignFromToOp operation229 = new CXAssignFromToOp();
operation229.setLineNumber(260) ; operation229.setLocation("ADBABABAC") ; operation229.setParentContext(bn192) ;
 operation229.setOperation(0);
CXFrom fromAssignFromToOption233 = new CXFrom();
fromAssignFromToOption233.setLineNumber(261) ; fromAssignFromToOption233.setLocation("ADBABABACA") ; 
        fromAssignFromToOption233.setExpression( "ora:getFaultAsString()" );         fromAssignFromToOption233.setExpressionLanguageURI( "xpath" );
fromAssignFromToOption233.setParentContext(bn192);
operation229.setFrom( fromAssignFromToOption233) ;
 operation229.setIgnoreMissingFromData( false );
 operation229.setInsertMissingToData( 0 );
 operation229.setCopyQName( false );
CXTo toAssignFromToOption234 = new CXTo();
toAssignFromToOption234.setLineNumber(264) ; toAssignFromToOption234.setLocation("ADBABABACB") ; 
        toAssignFromToOption234.setPart( "parameters" );         toAssignFromToOption234.setQuery( "/client:CDStatesChangedNotification/client:stateChanges/client:CDStateChange/@errorString" );         toAssignFromToOption234.setVariable( "cdStatesChangedNotificationInputVariable" );
 toAssignFromToOption234.setContiguousXPath( false );
operation229.setTo( toAssignFromToOption234) ;
toAssignFromToOption234.setParentContext(operation229);
cxOperations.add(operation229);
// The transactionID of the original InitiateConnectDisconnect request is copied into the
// notification, so both messages carry the same value.
CXAssignFromToOp operation230 = new CXAssignFromToOp();
operation230.setLineNumber(266) ; operation230.setLocation("ADBABABAD") ; operation230.setParentContext(bn192) ;
 operation230.setOperation(0);
CXFrom fromAssignFromToOption235 = new CXFrom();
fromAssignFromToOption235.setLineNumber(269) ; fromAssignFromToOption235.setLocation("ADBABABADA") ; 
        fromAssignFromToOption235.setPart( "parameters" );         fromAssignFromToOption235.setQuery( "/client:InitiateConnectDisconnect/client:transactionID" );         fromAssignFromToOption235.setVariable( "initiateConnectDisconnectInputVariable" );
fromAssignFromToOption235.setParentContext(bn192);
operation230.setFrom( fromAssignFromToOption235) ;
 operation230.setIgnoreMissingFromData( false );
 operation230.setInsertMissingToData( 0 );
 operation230.setCopyQName( false );
CXTo toAssignFromToOption236 = new CXTo();
toAssignFromToOption236.setLineNumber(272) ; toAssignFromToOption236.setLocation("ADBABABADB") ; 
        toAssignFromToOption236.setPart( "parameters" );         toAssignFromToOption236.setQuery( "/client:CDStatesChangedNotification/client:transactionID" );         toAssignFromToOption236.setVariable( "cdStatesChangedNotificationInputVariable" );
 toAssignFromToOption236.setContiguousXPath( false );
operation230.setTo( toAssignFromToOption236) ;
toAssignFromToOption236.setParentContext(operation230);
cxOperations.add(operation230);
bn192.setOperations(cxOperations);}
}

{BPELSwitchBlock bn193=new BPELSwitchBlock();
bn193.setId("BpSwt3");
bn193.setParentBlockId("BpSeq2");
map.add(bn193);
 bn193.setLineNumber(275) ; bn193.setLocation("ADBABABB") ; 
bn193.setName("SwitchHasResponseURL");
bn193.setExitTokensVA(new String[] {            "BpInv1"}) ;
// The request variable is marked for early purge here because, within this map, its last readers
// are BpAss4, which runs earlier, and BpSwN3 and BpAss5, which run inside this switch.
bn193.setEarlyPurgeVariables( new String[]{
                "initiateConnectDisconnectInputVariable"});
bn193.setEntryTokensVA(new String[] {            "BpSwN3"}) ;
{BPEL1SwitchConditionNode bn194=new BPEL1SwitchConditionNode();
bn194.setId("BpSwN3");
bn194.setParentBlockId("BpSwt3");
map.add(bn194);
 bn194.setLineNumber(275) ; 
{List conditions= new ArrayList(1);{CXExprHolderImpl conditional237 = new CXExprHolderImpl();
// string-length of the request's responseURL is tested against zero. For example, a 20-character
// URL gives 20 > 0 and selects BpAss5, while an empty responseURL element gives 0 and falls to the
// otherwise branch BpAss6.
conditional237.setExpression( "string-length(bpws:getVariableData('initiateConnectDisconnectInputVariable','parameters','/client:InitiateConnectDisconnect/client:responseURL')) > 0" );
 conditional237.setExpressionLanguageURI( "xpath" );
 conditional237.setExpressionType( 2 );
 conditional237.setName( "expression" );
conditional237.setLineNumber(276) ;
conditional237.setParentContext(bn194);
conditions.add(conditional237);}
// a null condition marks the otherwise branch
conditions.add(null);
bn194.setConditions(conditions);}
// The first target, BpAss5, pairs with the length test, and the second, BpAss6, pairs with the
// null otherwise entry.
bn194.setTargetTokens(new String[] {                "BpAss5",                "BpAss6"});}
{BPEL1AssignNode bn195=new BPEL1AssignNode();
// AssignResponseURL takes the caller-supplied responseURL from the request and writes it into
// variable responseURL.
bn195.setId("BpAss5");
bn195.setParentBlockId("BpSwt3");
map.add(bn195);
 bn195.setLineNumber(282) ; bn195.setLocation("ADBABABBAB") ; 
bn195.setName("AssignResponseURL");
bn195.setExitTokensVA(new String[] {            "BpSwt3"}) ;
{List cxOperations= new ArrayList(1);
CXAssignFromToOp operation231 = new CXAssignFromToOp();
operation231.setLineNumber(283) ; operation231.setLocation("ADBABABBABA") ; operation231.setParentContext(bn195) ;
 operation231.setOperation(0);
CXFrom fromAssignFromToOption238 = new CXFrom();
fromAssignFromToOption238.setLineNumber(286) ; fromAssignFromToOption238.setLocation("ADBABABBABAA") ; 
        fromAssignFromToOption238.setPart( "parameters" );         fromAssignFromToOption238.setQuery( "/client:InitiateConnectDisconnect/client:responseURL" );         fromAssignFromToOption238.setVariable( "initiateConnectDisconnectInputVariable" );
fromAssignFromToOption238.setParentContext(bn195);
operation231.setFrom( fromAssignFromToOption238) ;
 operation231.setIgnoreMissingFromData( false );
 operation231.setInsertMissingToData( 0 );
 operation231.setCopyQName( false );
CXTo toAssignFromToOption239 = new CXTo();
toAssignFromToOption239.setLineNumber(287) ; toAssignFromToOption239.setLocation("ADBABABBABAB") ; 
                // Only a variable is named on this target, with no part and no query, so the copy
                // replaces the whole responseURL variable.
                toAssignFromToOption239.setVariable( "responseURL" );
 toAssignFromToOption239.setContiguousXPath( false );
operation231.setTo( toAssignFromToOption239) ;
toAssignFromToOption239.setParentContext(operation231);
cxOperations.add(operation231);
bn195.setOperations(cxOperations);}
}

{BPEL1AssignNode bn196=new BPEL1AssignNode();
// AssignDefaultResponseURL is the fallback when the request carries no responseURL; it fills the
// same variable, so BpInv1 sees a value on either branch.
bn196.setId("BpAss6");
bn196.setParentBlockId("BpSwt3");
map.add(bn196);
 bn196.setLineNumber(292) ; bn196.setLocation("ADBABABBBA") ; 
bn196.setName("AssignDefaultResponseURL");
bn196.setExitTokensVA(new String[] {            "BpSwt3"}) ;
{List cxOperations= new ArrayList(1);
CXAssignFromToOp operation232 = new CXAssignFromToOp();
operation232.setLineNumber(293) ; operation232.setLocation("ADBABABBBAA") ; operation232.setParentContext(bn196) ;
 operation232.setOperation(0);
CXFrom fromAssignFromToOption240 = new CXFrom();
fromAssignFromToOption240.setLineNumber(294) ; fromAssignFromToOption240.setLocation("ADBABABBBAAA") ; 
        // getPreference reads the configured preference named url.cb.callback and supplies its
        // value as the default endpoint.
        fromAssignFromToOption240.setExpression( "ora:getPreference('url.cb.callback')" );         fromAssignFromToOption240.setExpressionLanguageURI( "xpath" );
fromAssignFromToOption240.setParentContext(bn196);
operation232.setFrom( fromAssignFromToOption240) ;
 operation232.setIgnoreMissingFromData( false );
 operation232.setInsertMissingToData( 0 );
 operation232.setCopyQName( false );
CXTo toAssignFromToOption241 = new CXTo();
toAssignFromToOption241.setLineNumber(295) ; toAssignFromToOption241.setLocation("ADBABABBBAAB") ; 
                toAssignFromToOption241.setVariable( "responseURL" );
 toAssignFromToOption241.setContiguousXPath( false );
operation232.setTo( toAssignFromToOption241) ;
toAssignFromToOption241.setParentContext(operation232);
cxOperations.add(operation232);
bn196.setOperations(cxOperations);}
}
}

{BPEL1InvokeNode bn197=new BPEL1InvokeNode();
// BpInv1 calls operation CDStatesChangedNotification on partner link CB_Server. It sends the input
// variable together with the header built in BpAss4, stores the answer in the output variable, and
// then exits to BpSeq2, which ends the sequence.
bn197.setId("BpInv1");
bn197.setParentBlockId("BpSeq2");
map.add(bn197);
 bn197.setLineNumber(306) ; bn197.setLocation("ADBABABC") ; 
bn197.setName("Invoke_CDStatesChangedNotification");
bn197.setExitTokensVA(new String[] {            "BpSeq2"}) ;
// All four variables this invoke uses are marked for early purge; after BpSeq2 ends, no later step
// in this map reads any of them.
bn197.setEarlyPurgeVariables( new String[]{
                "cdStatesChangedNotificationMultiSpeakMsgHeader",                "responseURL",                "cdStatesChangedNotificationOutputVariable",                "cdStatesChangedNotificationInputVariable"});
bn197.setPartnerLinkName("CB_Server") ;
bn197.setOperationName("CDStatesChangedNotification") ;
bn197.setInputHeaderVariableNames( new String[]{
                "cdStatesChangedNotificationMultiSpeakMsgHeader"});
bn197.setInputVariableName("cdStatesChangedNotificationInputVariable") ;
bn197.setInputMessageType(C0.Q__http_www_multispeak_org_Version_4_1_Release_CDStatesChangedNotificationSoapIn_15) ;
bn197.setOutputVariableName("cdStatesChangedNotificationOutputVariable") ;
bn197.setOutputMessageType(C0.Q__http_www_multispeak_org_Version_4_1_Release_CDStatesChangedNotificationSoapOu_17) ;
{Map outgoingProperties= new HashMap(1);
CXFrom propertyEntry258 = new CXFrom();
propertyEntry258.setLineNumber(307) ; propertyEntry258.setLocation("ADBABABCA") ; 
                propertyEntry258.setVariable( "responseURL" );
 propertyEntry258.setParentContext(bn197);
outgoingProperties.put("endpointURI" , propertyEntry258);
bn197.setOutgoingProperties(outgoingProperties);}
}
}

{BPELSequenceBlock bn198=new BPELSequenceBlock();
// NoReplyYet handles the case where the caller is still waiting for an answer: BpAss7 builds an
// error reply and BpRpl1 sends it.
bn198.setId("BpSeq3");
bn198.setParentBlockId("BpSwt2");
map.add(bn198);
 bn198.setLineNumber(312) ; bn198.setLocation("ADBABBA") ; 
bn198.setName("NoReplyYet");
{bn198.setExitTokensVA(new String[] {                "BpSwt2"});}
{bn198.setEntryTokensVA(new String[] {                "BpAss7"});}
{BPEL1AssignNode bn199=new BPEL1AssignNode();
bn199.setId("BpAss7");
bn199.setParentBlockId("BpSeq3");
map.add(bn199);
 bn199.setLineNumber(313) ; bn199.setLocation("ADBABBAA") ; 
bn199.setName("BuildReply");
bn199.setExitTokensVA(new String[] {            "BpRpl1"}) ;
bn199.setEarlyPurgeVariables( new String[]{
                "errorObject"});
{List cxOperations= new ArrayList(4);
CXAssignFromToOp operation233 = new CXAssignFromToOp();
operation233.setLineNumber(314) ; operation233.setLocation("ADBABBAAA") ; operation233.setParentContext(bn199) ;
 operation233.setOperation(0);
CXFrom fromAssignFromToOption242 = new CXFrom();
fromAssignFromToOption242.setLineNumber(315) ; fromAssignFromToOption242.setLocation("ADBABBAAAA") ;         fromAssignFromToOption242.setLiteralValue("<MultiSpeakMsgHeader xmlns=\"http://www.multispeak.org/Version_4.1_Release\" BuildString=\"PR\" Company=\"Oracle\" AppName=\"Sensus\"/>\n") ;
fromAssignFromToOption242.setParentContext(bn199);
operation233.setFrom( fromAssignFromToOption242) ;
 operation233.setIgnoreMissingFromData( false );
 operation233.setInsertMissingToData( 0 );
 operation233.setCopyQName( false );
CXTo toAssignFromToOption243 = new CXTo();
toAssignFromToOption243.setLineNumber(322) ; toAssignFromToOption243.setLocation("ADBABBAAAB") ; 
        toAssignFromToOption243.setPart( "MultiSpeakMsgHeader" );         toAssignFromToOption243.setQuery( "/client:MultiSpeakMsgHeader" );         toAssignFromToOption243.setVariable( "initiateConnectDisconnectOutputMultiSpeakMsgHeader" );
 toAssignFromToOption243.setContiguousXPath( false );
operation233.setTo( toAssignFromToOption243) ;
toAssignFromToOption243.setParentContext(operation233);
cxOperations.add(operation233);
CXAssignFromToOp operation234 = new CXAssignFromToOp();
operation234.setLineNumber(324) ; operation234.setLocation("ADBABBAAB") ; operation234.setParentContext(bn199) ;
 operation234.setOperation(0);
CXFrom fromAssignFromToOption244 = new CXFrom();
fromAssignFromToOption244.setLineNumber(325) ; fromAssignFromToOption244.setLocation("ADBABBAABA") ;         fromAssignFromToOption244.setLiteralValue("<InitiateConnectDisconnectResponse xmlns=\"http://www.multispeak.org/Version_4.1_Release\">\n                    <InitiateConnectDisconnectResult>\n                      <errorObject objectID=\"\" errorString=\"\" nounType=\"\" eventTime=\"\"/>\n                    </InitiateConnectDisconnectResult>\n                  </InitiateConnectDisconnectResponse>\n") ;
fromAssignFromToOption244.setParentContext(bn199);
operation234.setFrom( fromAssignFromToOption244) ;
 operation234.setIgnoreMissingFromData( false );
 operation234.setInsertMissingToData( 0 );
 operation234.setCopyQName( false );
CXTo toAssignFromToOption245 = new CXTo();
toAssignFromToOption245.setLineNumber(335) ; toAssignFromToOption245.setLocation("ADBABBAABB") ; 
        // The query selects the response root element inside the parameters part, so the template
        // replaces that element; the errorString and eventTime copies that follow then write into
        // it.
        toAssignFromToOption245.setPart( "parameters" );         toAssignFromToOption245.setQuery( "/client:InitiateConnectDisconnectResponse" );         toAssignFromToOption245.setVariable( "initiateConnectDisconnectOutputVariable" );
 toAssignFromToOption245.setContiguousXPath( false );
operation234.setTo( toAssignFromToOption245) ;
toAssignFromToOption245.setParentContext(operation234);
cxOperations.add(operation234);
CXAssignFromToOp operation235 = new CXAssignFromToOp();
operation235.setLineNumber(337) ; operation235.setLocation("ADBABBAAC") ; operation235.setParentContext(bn199) ;
 operation235.setOperation(0);
CXFrom fromAssignFromToOption246 = new CXFrom();
fromAssignFromToOption246.setLineNumber(338) ; fromAssignFromToOption246.setLocation("ADBABBAACA") ; 
        // getFaultAsString is used here because a catch-all carries no typed fault variable, so
        // the text comes from the current fault itself.
        fromAssignFromToOption246.setExpression( "ora:getFaultAsString()" );         fromAssignFromToOption246.setExpressionLanguageURI( "xpath" );
fromAssignFromToOption246.setParentContext(bn199);
operation235.setFrom( fromAssignFromToOption246) ;
 operation235.setIgnoreMissingFromData( false );
 operation235.setInsertMissingToData( 0 );
 operation235.setCopyQName( false );
CXTo toAssignFromToOption247 = new CXTo();
toAssignFromToOption247.setLineNumber(341) ; toAssignFromToOption247.setLocation("ADBABBAACB") ; 
        toAssignFromToOption247.setPart( "parameters" );         toAssignFromToOption247.setQuery( "/client:InitiateConnectDisconnectResponse/client:InitiateConnectDisconnectResult/client:errorObject/@errorString" );         toAssignFromToOption247.setVariable( "initiateConnectDisconnectOutputVariable" );
 toAssignFromToOption247.setContiguousXPath( false );
operation235.setTo( toAssignFromToOption247) ;
toAssignFromToOption247.setParentContext(operation235);
cxOperations.add(operation235);
CXAssignFromToOp operation236 = new CXAssignFromToOp();
operation236.setLineNumber(343) ; operation236.setLocation("ADBABBAAD") ; operation236.setParentContext(bn199) ;
 operation236.setOperation(0);
CXFrom fromAssignFromToOption248 = new CXFrom();
fromAssignFromToOption248.setLineNumber(344) ; fromAssignFromToOption248.setLocation("ADBABBAADA") ; 
        // This timestamp is built in the same way as in BpAss3: a date in yyyy-MM-dd form, a
        // literal T, and a time in HH:mm:ss form, joined into one string.
        fromAssignFromToOption248.setExpression( "concat(ora:getCurrentDateTime('yyyy-MM-dd'),'T',ora:getCurrentDateTime('HH:mm:ss'))" );         fromAssignFromToOption248.setExpressionLanguageURI( "xpath" );
fromAssignFromToOption248.setParentContext(bn199);
operation236.setFrom( fromAssignFromToOption248) ;
 operation236.setIgnoreMissingFromData( false );
 operation236.setInsertMissingToData( 0 );
 operation236.setCopyQName( false );
CXTo toAssignFromToOption249 = new CXTo();
toAssignFromToOption249.setLineNumber(347) ; toAssignFromToOption249.setLocation("ADBABBAADB") ; 
        toAssignFromToOption249.setPart( "parameters" );         toAssignFromToOption249.setQuery( "/client:InitiateConnectDisconnectResponse/client:InitiateConnectDisconnectResult/client:errorObject/@eventTime" );         toAssignFromToOption249.setVariable( "initiateConnectDisconnectOutputVariable" );
 toAssignFromToOption249.setContiguousXPath( false );
operation236.setTo( toAssignFromToOption249) ;
toAssignFromToOption249.setParentContext(operation236);
cxOperations.add(operation236);
bn199.setOperations(cxOperations);}
}

{BPEL1ReplyNode bn200=new BPEL1ReplyNode();
// ReplyinError answers InitiateConnectDisconnect on CD_Server with the reply built by BpAss7 and
// then exits to BpSeq3, which is the last step of that branch.
bn200.setId("BpRpl1");
bn200.setParentBlockId("BpSeq3");
map.add(bn200);
 bn200.setLineNumber(355) ; bn200.setLocation("ADBABBAB") ; 
bn200.setName("ReplyinError");
bn200.setExitTokensVA(new String[] {            "BpSeq3"}) ;
// The output variable and its header are marked for early purge right after the reply that sends
// them, since no later step in this map reads either of them.
bn200.setEarlyPurgeVariables( new String[]{
                "initiateConnectDisconnectOutputVariable",                "initiateConnectDisconnectOutputMultiSpeakMsgHeader"});
bn200.setVariableName("initiateConnectDisconnectOutputVariable") ;
bn200.setOperationName("InitiateConnectDisconnect") ;
bn200.setPartnerLinkName("CD_Server") ;
bn200.setMessageType(C0.Q__http_www_multispeak_org_Version_4_1_Release_InitiateConnectDisconnectSoapOut_13) ;
bn200.setHeaderVariableNamesVA( new String[]{
                "initiateConnectDisconnectOutputMultiSpeakMsgHeader"});
}
}
}
}

 {BPELCatchAllBlock bn201=new BPELCatchAllBlock();
// BpCAl2 is the target of BpTry2's catch transition. It runs only terminate node BpTer1, so a
// fault raised in the recovery path ends the instance instead of starting another round of fault
// handling.
bn201.setId("BpCAl2");
bn201.setParentBlockId("BpScp1");
map.add(bn201);
 bn201.setLineNumber(224) ; bn201.setLocation("ADBAAA") ; 
bn201.setExitTokensVA(new String[] {            "BpScp1"}) ;
bn201.setEntryTokensVA(new String[] {            "BpTer1"}) ;
{BPEL1TerminateNode bn202=new BPEL1TerminateNode();
bn202.setId("BpTer1");
bn202.setParentBlockId("BpCAl2");
map.add(bn202);
 // Both terminate nodes in this map carry the same name, Terminate, and are told apart only by
 // their ids, BpTer0 and BpTer1.
 bn202.setLineNumber(225) ; bn202.setLocation("ADBAAAA") ; 
bn202.setName("Terminate");
bn202.setExitTokensVA(new String[] {            "BpCAl2"}) ;
}
}

 {BPELCompensationHandlerBlock bn203=new BPELCompensationHandlerBlock();
// BpCoH1 is the compensation handler of scope CatchAllScope, and its id is the compensate token
// given to that scope. Like BpCoH0, neither it nor its compensate node gets a location string.
bn203.setId("BpCoH1");
bn203.setParentBlockId("BpScp1");
map.add(bn203);
 bn203.setLineNumber(222) ; 
{bn203.setExitTokensVA(new String[] {                "BpScp1"});}
{bn203.setEntryTokensVA(new String[] {                "BpCom1"});}
{BPEL1CompensateNode bn204=new BPEL1CompensateNode();
bn204.setId("BpCom1");
bn204.setParentBlockId("BpCoH1");
map.add(bn204);
 bn204.setLineNumber(222) ; 
{bn204.setExitTokensVA(new String[] {                "BpCoH1"});}
// As in BpCoH0, the compensate node names its own parent handler as its container, matching both
// its parent id and its exit token.
bn204.setCompensateContainerBlockId("BpCoH1") ;
}
}
}
}
    }
}
