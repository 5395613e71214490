// Stand-in for the BPEL engine: a partner service that the host binds to a port type, which the
// invoke activities of a process call.
package com.collaxa.cube.engine;

import com.collaxa.cube.CubeException;
import java.util.List;
import java.util.Map;
import org.w3c.dom.Element;

public interface PartnerService {

    /**
     * Answers operation with the part elements of its output message, or throws the BPELFault that
     * it answers instead.
     */
    List<Element> invoke(String operation, List<Element> input, List<Element> headers,
            Map<String, String> properties) throws CubeException;
}
