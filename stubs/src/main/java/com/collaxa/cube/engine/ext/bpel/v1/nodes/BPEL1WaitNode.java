// Stand-in for the BPEL engine's BPEL1WaitNode: waits for the xsd:duration that its expression
// gives; a value that is no duration raises bpws:invalidExpressionValue.
package com.collaxa.cube.engine.ext.bpel.v1.nodes;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.BPELFault;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.Xml;
import com.collaxa.cube.engine.ext.bpel.v1.BPELMapEntry;
import com.collaxa.cube.engine.types.bpel.CXExprHolderImpl;
import java.util.Date;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

public class BPEL1WaitNode extends BPELMapEntry {

    private CXExprHolderImpl expression;

    public void setExpression(CXExprHolderImpl expression) {
        this.expression = expression;
    }

    @Override
    public String run(CubeInstance instance) throws CubeException {
        String duration = Xml.string(instance.evaluate(expression.getExpression()));
        long millis;
        try {
            // Only a for duration is handled: a BPEL until deadline, such as an xsd:dateTime,
            // fails to parse here and raises invalidExpressionValue.
            millis = DatatypeFactory.newInstance().newDuration(duration).getTimeInMillis(new Date());
        } catch (IllegalArgumentException e) {
            throw BPELFault.bpws("invalidExpressionValue", "the wait duration '" + duration + "' is no xsd:duration");
        } catch (DatatypeConfigurationException e) {
            throw new CubeException("no xsd:duration support", e);
        }
        try {
            // This blocks the running thread for the whole wait, whereas a BPEL engine lets the
            // instance be resumed by a timer.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CubeException("the wait was interrupted", e);
        }
        return getExitToken();
    }
}
