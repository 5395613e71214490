// Stand-in for the BPEL engine: the host. It loads a process, binds partner services to port types,
// holds the process's preferences, and creates and runs an instance for each message that an
// initiation info of the process takes.
package com.collaxa.cube.engine;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.ext.bpel.v1.BPEL1Process;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.BiConsumer;
import javax.xml.namespace.QName;
import org.w3c.dom.Element;

public final class CubeEngine implements ICubeContext {

    /** The preferences that ship beside the process class, unless a run names other ones. */
    private static final String PREFERENCES = "preferences.properties";

    private final BPEL1Process process;
    private final BPELCubeMap map;
    private final Properties preferences = new Properties();
    private final Map<QName, PartnerService> services = new HashMap<>();

    public CubeEngine(BPEL1Process process, Path preferencesFile) throws CubeException, IOException {
        this.process = process;
        this.map = process.getMap("process", this);
        try (InputStream in = preferencesFile == null ? process.getClass().getResourceAsStream(PREFERENCES)
                : Files.newInputStream(preferencesFile)) {
            preferences.load(in);
        }
    }

    public BPEL1Process getProcess() {
        return process;
    }

    public BPELCubeMap getMap() {
        return map;
    }

    public void bind(QName portType, PartnerService service) {
        services.put(portType, service);
    }

    PartnerService getService(QName portType) throws CubeException {
        PartnerService service = services.get(portType);
        if (service == null) {
            throw new CubeException("no service is bound to port type " + portType);
        }
        return service;
    }

    /** A preference of the process; one that is not set is empty. */
    String getPreference(String name) {
        return preferences.getProperty(name, "");
    }

    /**
     * Delivers a message to the operation and runs the instance it creates; caller takes the reply
     * (its header and body elements) as the instance sends it.
     */
    public void deliver(String operation, List<Element> headers, List<Element> body,
            BiConsumer<List<Element>, List<Element>> caller) throws CubeException {
        for (InitiationInfo info : process.getInitiationInfos()) {
            if (info.getOperationName().equals(operation)) {
                new CubeInstance(this, map, info.getPartnerLinkName(), operation, headers, body, caller).run();
                return;
            }
        }
        throw new CubeException("no initiation info of the process takes " + operation);
    }
}
