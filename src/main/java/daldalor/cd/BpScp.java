/*
 * Sets up one scope block by declaring ten variables in the given scope, each with a starting XML
 * value. Type variables get an xsd int or string type from C0 and a placeholder element. Message
 * variables get a message type and one payload part with an element QName. Element variables get
 * an element QName and a template. Each declareAndSet runs before that variable's setters, so the
 * scope holds the same object the setters then fill.
 */
package daldalor.cd;

import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELScopeBlock;
import com.collaxa.cube.engine.types.bpel.CXElementVariable;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXPart;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;

import java.util.ArrayList;

final class BpScp {

    /**
     * Overrides only __initScope, so the rest of its behaviour comes from BPELScopeBlock.
     */
    static final class BpScp2 extends BPELScopeBlock {
        protected void __initScope(IScope scope, ICubeContext ctx) throws Exception {
            // The base setup runs before any declaration here, so these variables are added after
            // whatever it places in the scope.
            super.__initScope(scope, ctx);

            // variables

            {
                // Each braced block keeps its own var, so the name can be reused. count and
                // maxIndex share the int type constant and the same placeholder literal.
                CXTypeVariable var = new CXTypeVariable();
                scope.declareAndSet("count", var);
                var.setName("count");
                var.setType(C0.Q__http_www_w3_org_2001_XMLSchema_int_d);
                // The value is an element parsed from the literal by the inherited
                // getCachedDOMElement, not a number. Every type variable here starts from this
                // same literal.
                var.setValue(getCachedDOMElement("<t xmlns=\"\"/>"));
            }
            {
                CXTypeVariable var = new CXTypeVariable();
                scope.declareAndSet("maxIndex", var);
                var.setName("maxIndex");
                var.setType(C0.Q__http_www_w3_org_2001_XMLSchema_int_d);
                var.setValue(getCachedDOMElement("<t xmlns=\"\"/>"));
            }
            {
                CXTypeVariable var = new CXTypeVariable();
                scope.declareAndSet("meterID", var);
                var.setName("meterID");
                var.setType(C0.Q__http_www_w3_org_2001_XMLSchema_string_h);
                var.setValue(getCachedDOMElement("<t xmlns=\"\"/>"));
            }
            {
                CXMessageVariable var;
                var = new CXMessageVariable();
                scope.declareAndSet("getMeterInputVariable", var);
                var.setName("getMeterInputVariable");
                var.setMessageType(C0.Q__http_xmlns_oracle_com_sgg_test_GetMeterInput_j);
                // The list is sized for the single part added next. That part is named payload,
                // and the starting value is stored under the same key payload by put below.
                var.setParts(new ArrayList(1));
                {
                    CXPart part;
                    part = new CXPart();
                    part.setName("payload");
                    part.setElement(C0.Q__http_xmlns_oracle_com_sgg_test_GetMeterRequest_l);
                    var.getParts().add(part);
                }
                // The request template starts with an empty id attribute.
                var.put(
                    "payload",
                    getCachedDOMElement(
                        "<GetMeterRequest id=\"\" xmlns=\"http://xmlns.oracle.com/sgg/test\"/>\n"
                    )
                );
            }
            {
                CXMessageVariable var;
                var = new CXMessageVariable();
                scope.declareAndSet("getMeterOutputVariable", var);
                var.setName("getMeterOutputVariable");
                var.setMessageType(C0.Q__http_xmlns_oracle_com_sgg_test_GetMeterOutput_n);
                var.setParts(new ArrayList(1));
                {
                    CXPart part;
                    part = new CXPart();
                    part.setName("payload");
                    part.setElement(C0.Q__http_xmlns_oracle_com_sgg_test_GetMeterResult_p);
                    var.getParts().add(part);
                }
                // The result template is a bare element with no attributes or children.
                var.put(
                    "payload",
                    getCachedDOMElement(
                        "<GetMeterResult xmlns=\"http://xmlns.oracle.com/sgg/test\"/>\n"
                    )
                );
            }
            {
                // Element variables take an element QName and a value directly, with no parts
                // list.
                CXElementVariable var;
                var = new CXElementVariable();
                scope.declareAndSet("cdStateChangeElement", var);
                var.setName("cdStateChangeElement");
                var.setElement(C0.Q__http_www_multispeak_org_Version_4_1_Release_CDStateChange_r);
                // The template already holds a meterID child with empty meterNo, objectID and
                // utility attributes, and an empty stateChange child.
                var.setValue(getCachedDOMElement(
                    "<CDStateChange xmlns=\"http://www.multispeak.org/Version_4.1_Release\">\n" +
                    "   <meterID meterNo=\"\" objectID=\"\" utility=\"\"/>\n" +
                    "   <stateChange/>\n" +
                    "</CDStateChange>\n"
                ));
            }
            {
                CXTypeVariable var = new CXTypeVariable();
                scope.declareAndSet("loadActionCode", var);
                var.setName("loadActionCode");
                var.setType(C0.Q__http_www_w3_org_2001_XMLSchema_string_h);
                var.setValue(getCachedDOMElement("<t xmlns=\"\"/>"));
            }
            {
                CXElementVariable var;
                var = new CXElementVariable();
                scope.declareAndSet("connectDisconnectEventElement", var);
                var.setName("connectDisconnectEventElement");
                var.setElement(C0.Q__http_www_multispeak_org_Version_4_1_Release_connectDisconnectEvent_t);
                // Unlike CDStateChange, this template is a bare element with no children.
                var.setValue(getCachedDOMElement(
                    "<connectDisconnectEvent xmlns=\"http://www.multispeak.org/Version_4.1_Release\"/>\n"
                ));
            }
            {
                CXMessageVariable var;
                var = new CXMessageVariable();
                scope.declareAndSet("setLoadActionCodeInputVariable", var);
                var.setName("setLoadActionCodeInputVariable");
                var.setMessageType(C0.Q__http_xmlns_oracle_com_sgg_test_SetLoadActionCodeInput_v);
                var.setParts(new ArrayList(1));
                {
                    CXPart part;
                    part = new CXPart();
                    part.setName("payload");
                    part.setElement(C0.Q__http_xmlns_oracle_com_sgg_test_SetLoadActionCodeRequest_x);
                    var.getParts().add(part);
                }
                // The request template starts with both value and id empty.
                var.put(
                    "payload",
                    getCachedDOMElement(
                        "<SetLoadActionCodeRequest value=\"\" id=\"\" xmlns=\"http://xmlns.oracle.com/sgg/test\"/>\n"
                    )
                );
            }
            {
                CXMessageVariable var;
                var = new CXMessageVariable();
                scope.declareAndSet("setLoadActionCodeOutputVariable", var);
                var.setName("setLoadActionCodeOutputVariable");
                var.setMessageType(C0.Q__http_xmlns_oracle_com_sgg_test_SetLoadActionCodeOutput_z);
                var.setParts(new ArrayList(1));
                {
                    CXPart part;
                    part = new CXPart();
                    part.setName("payload");
                    part.setElement(C0.Q__http_xmlns_oracle_com_sgg_test_SetLoadActionCodeResult_11);
                    var.getParts().add(part);
                }
                // Like GetMeterResult, the result template is a bare element.
                var.put(
                    "payload",
                        getCachedDOMElement("<SetLoadActionCodeResult xmlns=\"http://xmlns.oracle.com/sgg/test\"/>\n"
                    )
                );
            }
        }
    }
}
