// Stand-in for the BPEL engine's CXFrom: the source of a copy or of an outgoing property, a
// literal, an XPath expression, or a variable with an optional part and query.
package com.collaxa.cube.engine.types.bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.CubeInstance;
import com.collaxa.cube.engine.Xml;

public class CXFrom extends CXSourceItem {

    private String literalValue;
    private String expression;
    private String expressionLanguageURI;
    private String variable;
    private String part;
    private String query;

    public void setLiteralValue(String literalValue) {
        this.literalValue = literalValue;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public void setExpressionLanguageURI(String expressionLanguageURI) {
        this.expressionLanguageURI = expressionLanguageURI;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * The value: an element, an attribute, or a string, number or boolean. A query that selects
     * nothing raises bpws:selectionFailure.
     */
    public Object value(CubeInstance instance) throws CubeException {
        if (literalValue != null) {
            return Xml.parse(literalValue);
        }
        if (expression != null) {
            return instance.evaluate(expression);
        }
        Object data = instance.data(variable, part, query);
        return query == null ? data : instance.single(data, variable, query);
    }
}
