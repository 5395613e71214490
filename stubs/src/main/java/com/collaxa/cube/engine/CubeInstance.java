// Stand-in for the BPEL engine: one instance of a process, which runs the process map from the
// message that created it. Blocks that are running stand on a stack, each with its scope; a fault
// goes up that stack to the nearest try block that catches it.
package com.collaxa.cube.engine;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeScope;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.BPELMapEntry;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELBlock;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELTryBlock;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;
import com.collaxa.cube.engine.types.bpel.CXVariable;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.function.BiConsumer;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathEvaluationResult;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathFunctionException;
import javax.xml.xpath.XPathNodes;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class CubeInstance {

    private static final String ORA = "http://schemas.oracle.com/xpath/extension";

    private record Frame(BPELBlock block, CubeScope scope) {
    }

    private final CubeEngine engine;
    private final BPELCubeMap map;
    private final String partnerLinkName;
    private final String operationName;
    private final List<Element> messageHeaders;
    private final List<Element> messageBody;
    private final BiConsumer<List<Element>, List<Element>> caller;
    private final CubeScope rootScope = new CubeScope(null);
    private final Deque<Frame> frames = new ArrayDeque<>();
    private final XPath xpath = XPathFactory.newInstance().newXPath();
    /** The context of expressions, which reach data through bpws:getVariableData alone. */
    private final Document noContext = Xml.newDocument();
    private BPELFault fault;

    CubeInstance(CubeEngine engine, BPELCubeMap map, String partnerLinkName, String operationName,
            List<Element> messageHeaders, List<Element> messageBody, BiConsumer<List<Element>, List<Element>> caller) {
        this.engine = engine;
        this.map = map;
        this.partnerLinkName = partnerLinkName;
        this.operationName = operationName;
        this.messageHeaders = messageHeaders;
        this.messageBody = messageBody;
        this.caller = caller;
        xpath.setNamespaceContext(map.getProcessBlock());
        xpath.setXPathFunctionResolver((name, arity) -> args -> call(name, args));
    }

    /** Runs the instance until it ends; a fault that nothing catches ends it and is thrown. */
    void run() throws CubeException {
        engine.getProcess().initRootScope(rootScope, engine);
        String token = map.getProcessBlock().getId();
        while (token != null) {
            try {
                token = step(token);
            } catch (BPELFault raised) {
                token = handle(raised);
            }
        }
    }

    private String step(String token) throws CubeException {
        BPELMapEntry entry = map.get(token);
        for (Frame frame : frames) {
            if (frame.block() == entry) {
                // the flow has come back to a running block: the block ends
                leaveUntil(token);
                frames.pop();
                return ((BPELBlock) entry).end();
            }
        }
        leaveUntil(entry.getParentBlockId());
        return entry.run(this);
    }

    /** Ends the running blocks above the block with id, which must be running. */
    private void leaveUntil(String id) {
        while (!frames.isEmpty() && !frames.peek().block().getId().equals(id)) {
            frames.pop();
        }
        if (frames.isEmpty() && id != null) {
            throw new IllegalStateException("block " + id + " is not running");
        }
    }

    private String handle(BPELFault raised) throws BPELFault {
        while (!frames.isEmpty()) {
            BPELBlock block = frames.pop().block();
            String catchToken = block instanceof BPELTryBlock ? ((BPELTryBlock) block).getCatchToken(raised.getFaultName()) : null;
            if (catchToken != null) {
                fault = raised;
                return catchToken;
            }
        }
        throw raised;
    }

    /** Starts running block, in a new scope or in the current one; gives the block's scope. */
    public IScope enter(BPELBlock block, boolean opensScope) {
        CubeScope scope = opensScope ? new CubeScope(scope()) : scope();
        frames.push(new Frame(block, scope));
        return scope;
    }

    private CubeScope scope() {
        return frames.isEmpty() ? rootScope : frames.peek().scope();
    }

    public ICubeContext getContext() {
        return engine;
    }

    /** The fault that the running catch block handles. */
    public BPELFault getFault() {
        return fault;
    }

    public CXVariable variable(String name) throws CubeException {
        Object variable = scope().get(name);
        if (!(variable instanceof CXVariable)) {
            throw new CubeException("no variable " + name + " is declared");
        }
        return (CXVariable) variable;
    }

    public PartnerService partnerService(String partnerLink) throws CubeException {
        Object link = scope().get(partnerLink);
        if (!(link instanceof CXPartnerLink)) {
            throw new CubeException("no partner link " + partnerLink + " is declared");
        }
        return engine.getService(((CXPartnerLink) link).getPortType());
    }

    /** The part elements of the message variables, in order. */
    public List<Element> elements(String... variableNames) throws CubeException {
        List<Element> elements = new ArrayList<>();
        for (String name : variableNames) {
            elements.addAll(((CXMessageVariable) variable(name)).elements());
        }
        return elements;
    }

    /** Checks that an onMessage waits for the message that created the instance. */
    public void receive(String partnerLink, String operation) throws CubeException {
        if (!partnerLink.equals(partnerLinkName) || !operation.equals(operationName)) {
            throw new CubeException("no message for " + partnerLink + "." + operation);
        }
    }

    public List<Element> getMessageHeaders() {
        return messageHeaders;
    }

    public List<Element> getMessageBody() {
        return messageBody;
    }

    /** Hands a reply to the caller that waits on the operation of the message. */
    public void reply(List<Element> headers, List<Element> body) {
        caller.accept(headers, body);
    }

    /**
     * What bpws:getVariableData gives: a simple variable's value in its type, the element of an
     * element variable or of a part, or the nodes that a query selects in that element.
     */
    public Object data(String variable, String part, String query) throws CubeException {
        CXVariable value = variable(variable);
        if (part == null && query == null && value instanceof CXTypeVariable) {
            return ((CXTypeVariable) value).getTypedValue();
        }
        Element element = value.element(part);
        return query == null ? element : select(element, query);
    }

    public NodeList select(Node context, String query) throws BPELFault {
        try {
            return (NodeList) xpath.evaluate(query, context, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            throw expressionFault(query, e);
        }
    }

    /** The first node of nodes; bpws:selectionFailure where there is none. */
    public Node single(Object nodes, String variable, String query) throws BPELFault {
        NodeList list = (NodeList) nodes;
        if (list.getLength() == 0) {
            throw BPELFault.bpws("selectionFailure", "the query " + query + " selects nothing in variable " + variable);
        }
        return list.item(0);
    }

    /** The value of an expression: its first node where it gives nodes, else a string, number or boolean. */
    public Object evaluate(String expression) throws BPELFault {
        XPathEvaluationResult<?> result;
        try {
            result = xpath.evaluateExpression(expression, noContext);
        } catch (XPathExpressionException e) {
            throw expressionFault(expression, e);
        }
        if (result.type() != XPathEvaluationResult.XPathResultType.NODESET) {
            return result.value();
        }
        for (Node node : (XPathNodes) result.value()) {
            return node;
        }
        throw BPELFault.bpws("selectionFailure", "the expression " + expression + " selects nothing");
    }

    public boolean test(CXExprHolderImpl condition) throws BPELFault {
        try {
            return xpath.evaluateExpression(condition.getExpression(), noContext, Boolean.class);
        } catch (XPathExpressionException e) {
            throw expressionFault(condition.getExpression(), e);
        }
    }

    private static BPELFault expressionFault(String expression, XPathExpressionException e) {
        Throwable cause = e.getCause() != null ? e.getCause() : e;
        return BPELFault.bpws("subLanguageExecutionFault", expression + ": " + cause.getMessage());
    }

    private Object call(QName function, List<?> args) throws XPathFunctionException {
        try {
            switch (function.toString()) {
                case "{" + BPELFault.BPWS + "}getVariableData":
                    return data(argument(args, 0), argument(args, 1), argument(args, 2));
                case "{" + ORA + "}getPreference":
                    return engine.getPreference(argument(args, 0));
                case "{" + ORA + "}addQuotes":
                    return "'" + argument(args, 0) + "'";
                case "{" + ORA + "}getCurrentDateTime":
                    return new SimpleDateFormat(argument(args, 0)).format(new Date());
                case "{" + ORA + "}getFaultAsString":
                    return String.valueOf(fault);
                default:
                    throw new XPathFunctionException("no function " + function);
            }
        } catch (CubeException e) {
            throw new XPathFunctionException(e);
        }
    }

    private static String argument(List<?> args, int index) {
        return index < args.size() ? Xml.string(args.get(index)) : null;
    }
}
